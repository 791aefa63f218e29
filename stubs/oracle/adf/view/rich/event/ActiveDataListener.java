// Stand-in for the host UI framework's ActiveDataListener.
package oracle.adf.view.rich.event;

/**
 * Receives the active data events and exceptions of a data model.
 */
public interface ActiveDataListener
{
  public void dataChanged(ActiveDataUpdateEvent event);
  public void handleActiveDataExcepton(ActiveDataExceptionEvent event);
}
