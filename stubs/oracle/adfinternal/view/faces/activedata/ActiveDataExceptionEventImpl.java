// Stand-in for the host UI framework's ActiveDataExceptionEventImpl.
package oracle.adfinternal.view.faces.activedata;

import oracle.adf.view.rich.event.ActiveDataExceptionEvent;
import oracle.binding.DataExceptionEvent;

/**
 * Hands a data exception on to active data listeners.
 */
public class ActiveDataExceptionEventImpl extends ActiveDataExceptionEvent
{
  private static final long serialVersionUID = 1L;
  private final transient DataExceptionEvent m_exceptionEvent;

  public ActiveDataExceptionEventImpl(Object source, DataExceptionEvent exceptionEvent)
  {
    super(source);
    m_exceptionEvent = exceptionEvent;
  }

  public Exception getException()
  {
    return m_exceptionEvent.getException();
  }
}
