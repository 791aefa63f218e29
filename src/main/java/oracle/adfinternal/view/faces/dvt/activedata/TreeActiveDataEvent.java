package oracle.adfinternal.view.faces.dvt.activedata;

import java.util.ArrayList;
import java.util.List;

import oracle.adf.view.rich.event.ActiveDataEntry;
import oracle.adfinternal.model.dvt.binding.transform.TransformNode;
import oracle.adfinternal.model.dvt.binding.transform.TreeDefinition;
import oracle.adfinternal.view.faces.dvt.model.binding.common.FacesCubicBinding;
import oracle.binding.DataChangeEntry;
import oracle.binding.DataChangeEvent;

/**
 * Represents a set of DataChangeEvents when the model can push data changes.
 */
public class TreeActiveDataEvent extends CommonActiveDataEvent
{

  // For serialization
  private static final long serialVersionUID = 1L;
  protected ArrayList<ActiveDataEntry> m_changeList;

  public TreeActiveDataEvent(DataChangeEvent event,
                               FacesCubicBinding cubicBinding)
  {
    super(event, cubicBinding);
  }

  /**
   * @see oracle.adf.view.rich.event.ActiveDataUpdateEvent#getChangeList()
   */
  public List<ActiveDataEntry> getChangeList()
  {
    // Built once and cached; null when the source event has no change list. Entries that pass the
    // filters keep their source order.
    if (m_changeList == null && m_event.getChangeList() != null)
    {
      m_changeList = new ArrayList<ActiveDataEntry>();
      // Assumes the binding's cubic definition is a TreeDefinition; it is fetched once, outside
      // the loop.
      TreeDefinition td = (TreeDefinition) m_cubicBinding.getCubicDefinition();
      
      for (DataChangeEntry entry : m_event.getChangeList())
      {
        // We don't dispatch away UPDATE_KEY events!
        if (DataChangeEntry.DataChangeType.UPDATE_KEY.equals(entry.getChangeType()))
          continue;

        // We don't dispatch UPDATEs for leaf-only trees when the binding is
        // pushing data change events, unless they target a known leaf node
        if (td.isLeafOnly() && m_cubicBinding.isPushDataChangeEvents() && DataChangeEntry.DataChangeType.UPDATE.equals(entry.getChangeType()))
        {
          // A null result (unknown path) and a non-leaf node are both skipped, so only updates to
          // known leaves survive this filter.
          TransformNode node = m_cubicBinding.findNodeByDCEPath(entry.getKeyPath());
          if (node == null || !node.isLeaf())
            continue;
        }

        m_changeList.add(new TreeActiveDataEntry(entry, m_cubicBinding));
      }
    }

    return m_changeList;
  }
}
