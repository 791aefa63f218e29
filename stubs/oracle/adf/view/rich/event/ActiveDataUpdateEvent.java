// Stand-in for the host UI framework's ActiveDataUpdateEvent.
package oracle.adf.view.rich.event;

import java.util.EventObject;
import java.util.List;

/**
 * A set of active data changes, raised on the data model that is its source.
 */
public abstract class ActiveDataUpdateEvent extends EventObject
{
  private static final long serialVersionUID = 1L;

  public ActiveDataUpdateEvent(Object source)
  {
    super(source);
  }

  public abstract List<ActiveDataEntry> getChangeList();
  public abstract int getEventId();
  public abstract long getEventTime();
}
