// Stand-in for the host data binding framework's DataChangeEvent.
package oracle.binding;

import java.util.Date;
import java.util.List;

/**
 * A set of data changes pushed by the data layer.
 */
public class DataChangeEvent
{
  private final int m_eventId;
  private final Date m_timestamp;
  private final List<DataChangeEntry> m_changeList;

  public DataChangeEvent(int eventId, Date timestamp, List<DataChangeEntry> changeList)
  {
    m_eventId = eventId;
    m_timestamp = timestamp;
    m_changeList = changeList;
  }

  public int getEventId()
  {
    return m_eventId;
  }

  public Date getEventTimestamp()
  {
    return m_timestamp;
  }

  public List<DataChangeEntry> getChangeList()
  {
    return m_changeList;
  }
}
