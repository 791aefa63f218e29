// Stand-in for the host data binding framework's DataChangeListener.
package oracle.binding;

/**
 * Receives the data changes and exceptions that the data layer pushes.
 */
public interface DataChangeListener
{
  public void dataChanged(DataChangeEvent event);
  public void handleDataException(DataExceptionEvent event);
}
