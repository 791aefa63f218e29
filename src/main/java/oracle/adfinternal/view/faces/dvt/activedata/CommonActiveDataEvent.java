package oracle.adfinternal.view.faces.dvt.activedata;

import oracle.adf.view.rich.event.ActiveDataUpdateEvent;
import oracle.adfinternal.view.faces.dvt.model.binding.common.FacesCubicBinding;
import oracle.binding.DataChangeEvent;

/**
 * Base of the active data events that wrap one DataChangeEvent of a cubic binding.
 */
public abstract class CommonActiveDataEvent extends ActiveDataUpdateEvent
{

  // For serialization
  private static final long serialVersionUID = 1L;

  public CommonActiveDataEvent(DataChangeEvent event, FacesCubicBinding cubicBinding)
  {
    // The binding's data model becomes the event source, so cubicBinding must not be null.
    super(cubicBinding.getDataModel());
    m_event = event;
    m_cubicBinding = cubicBinding;
  }

  /**
   * @see oracle.adf.view.rich.event.ActiveDataUpdateEvent#getEventId()
   */
  public int getEventId()
  {
    // Id and time come straight from the wrapped DataChangeEvent.
    return m_event.getEventId();
  }

  /**
   * @see oracle.adf.view.rich.event.ActiveDataUpdateEvent#getEventTime()
   */
  public long getEventTime()
  {
    // The timestamp must be non-null; it is returned as epoch milliseconds.
    return m_event.getEventTimestamp().getTime();
  }

  protected DataChangeEvent m_event = null;
  protected FacesCubicBinding m_cubicBinding = null;
}
