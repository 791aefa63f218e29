// Stand-in for the host UI framework's ActiveDataExceptionEvent.
package oracle.adf.view.rich.event;

import java.util.EventObject;

/**
 * Tells active data listeners of an exception in the data layer.
 */
public abstract class ActiveDataExceptionEvent extends EventObject
{
  private static final long serialVersionUID = 1L;

  public ActiveDataExceptionEvent(Object source)
  {
    super(source);
  }

  public abstract Exception getException();
}
