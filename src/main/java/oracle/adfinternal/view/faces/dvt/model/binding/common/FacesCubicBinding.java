package oracle.adfinternal.view.faces.dvt.model.binding.common;

import oracle.adf.model.DataControl;
import oracle.adf.model.dvt.binding.common.CubicBinding;
import oracle.adf.view.rich.event.ActiveDataUpdateEvent;
import oracle.adfinternal.model.dvt.binding.transform.TreeDefinition;
import oracle.adfinternal.view.faces.dvt.activedata.RowActiveDataEvent;
import oracle.adfinternal.view.faces.dvt.activedata.TreeActiveDataEvent;
import oracle.binding.DataChangeEvent;
import oracle.jbo.uicli.binding.JUCtrlHierNodeBinding;

/**
 * A cubic binding that feeds active data through its data model.
 */
public class FacesCubicBinding extends CubicBinding implements ActiveBinding
{
  private final ActiveBindingActiveDataModelImpl m_dataModel =
    new ActiveBindingActiveDataModelImpl(this);
  private boolean m_pushDataChangeEvents;
  private int m_startChangeCount;
  private int m_lastEventId;

  public FacesCubicBinding(DataControl.DataChangeEventPolicy policy,
                           JUCtrlHierNodeBinding rootNodeBinding, Object cubicDefinition)
  {
    super(policy, rootNodeBinding, cubicDefinition);
  }

  /**
   * The data model that the host starts and stops active data on; the source of the events.
   */
  public ActiveBindingActiveDataModelImpl getDataModel()
  {
    return m_dataModel;
  }

  public boolean isPushDataChangeEvents()
  {
    return m_pushDataChangeEvents;
  }

  public int getLastEventId()
  {
    return m_lastEventId;
  }

  /**
   * Events above startChangeCount are delivered until stopEvents; returns the current change
   * count.
   */
  public int startEvents(int startChangeCount)
  {
    m_startChangeCount = startChangeCount;
    m_pushDataChangeEvents = true;
    return m_lastEventId;
  }

  public void stopEvents()
  {
    m_pushDataChangeEvents = false;
  }

  /**
   * Null outside startEvents and stopEvents and for an event the listeners have already;
   * otherwise the event's id becomes the last event id.
   */
  public ActiveDataUpdateEvent createActiveDataUpdateEvent(DataChangeEvent dce)
  {
    if (!m_pushDataChangeEvents || dce.getEventId() <= m_startChangeCount)
      return null;
    m_lastEventId = dce.getEventId();
    return newActiveDataUpdateEvent(dce);
  }

  /**
   * The event of this binding's kind for a delivered DataChangeEvent.
   */
  protected ActiveDataUpdateEvent newActiveDataUpdateEvent(DataChangeEvent dce)
  {
    if (getCubicDefinition() instanceof TreeDefinition)
      return new TreeActiveDataEvent(dce, this);
    return new RowActiveDataEvent(dce, this);
  }

  public JUCtrlHierNodeBinding internalGetRootNodeBinding()
  {
    return getRootNodeBinding();
  }
}
