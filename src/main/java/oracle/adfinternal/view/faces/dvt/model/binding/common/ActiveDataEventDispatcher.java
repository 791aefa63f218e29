package oracle.adfinternal.view.faces.dvt.model.binding.common;

import oracle.adf.view.rich.event.ActiveDataExceptionEvent;
import oracle.adf.view.rich.event.ActiveDataUpdateEvent;

/**
 * Hands active data events and exceptions to the registered listeners.
 */
public interface ActiveDataEventDispatcher
{
  public void dispatchActiveDataEvent(ActiveDataUpdateEvent event);
  public void dispatchActiveDataException(ActiveDataExceptionEvent event);
}
