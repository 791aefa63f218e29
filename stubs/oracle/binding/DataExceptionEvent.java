// Stand-in for the host data binding framework's DataExceptionEvent.
package oracle.binding;

/**
 * An exception that the data layer pushes instead of data.
 */
public class DataExceptionEvent
{
  private final Exception m_exception;

  public DataExceptionEvent(Exception exception)
  {
    m_exception = exception;
  }

  public Exception getException()
  {
    return m_exception;
  }
}
