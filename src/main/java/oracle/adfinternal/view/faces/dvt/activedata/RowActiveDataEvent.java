/*
 * Turns a data change event on a cubic binding into active data entries, one row entry for each
 * change except UPDATE_KEY changes, built on the first call to getChangeList.
 */
package oracle.adfinternal.view.faces.dvt.activedata;

import java.util.ArrayList;
import java.util.List;

import oracle.adf.view.rich.event.ActiveDataEntry;
import oracle.adfinternal.view.faces.dvt.model.binding.common.FacesCubicBinding;
import oracle.binding.DataChangeEntry;
import oracle.binding.DataChangeEvent;

/**
 * Represents a set of DataChangeEvents when the model can push data changes.
 */
public class RowActiveDataEvent extends CommonActiveDataEvent
{

  // For serialization
  private static final long serialVersionUID = 1L;

  public RowActiveDataEvent(DataChangeEvent event, FacesCubicBinding cubicBinding)
  {
    super(event, cubicBinding);
  }

  /**
   * @see oracle.adf.view.rich.event.ActiveDataUpdateEvent#getChangeList()
   */
  public List<ActiveDataEntry> getChangeList()
  {
    // The list is built once and returned unchanged on later calls; a null change list from the
    // event yields null, and the check repeats on each call.
    if (m_changeList == null && m_event.getChangeList() != null)
    {
      m_changeList = new ArrayList<ActiveDataEntry>();
      for (DataChangeEntry entry : m_event.getChangeList())
      {
        // We don't dispatch away UPDATE_KEY events!
        if (!DataChangeEntry.DataChangeType.UPDATE_KEY.equals(entry.getChangeType()))
          m_changeList.add(new RowActiveDataEntry(entry, m_cubicBinding));
      }
    }

    return m_changeList;
  }
  
  protected ArrayList<ActiveDataEntry> m_changeList;
}
