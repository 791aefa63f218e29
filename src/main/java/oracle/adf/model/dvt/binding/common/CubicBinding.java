package oracle.adf.model.dvt.binding.common;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.adf.model.DataControl;
import oracle.adfinternal.model.dvt.binding.transform.TransformNode;
import oracle.binding.DataChangeEntry;
import oracle.binding.DataChangeEvent;
import oracle.jbo.uicli.binding.JUCtrlHierBinding;
import oracle.jbo.uicli.binding.JUCtrlHierNodeBinding;

/**
 * A hierarchical binding over a cubic definition that keeps its nodes by key path.
 */
public class CubicBinding extends JUCtrlHierBinding
{
  private final Object m_cubicDefinition;
  private final Map<List<Object>, TransformNode> m_nodes =
    new HashMap<List<Object>, TransformNode>();

  public CubicBinding(DataControl.DataChangeEventPolicy policy,
                      JUCtrlHierNodeBinding rootNodeBinding, Object cubicDefinition)
  {
    super(policy, rootNodeBinding);
    m_cubicDefinition = cubicDefinition;
  }

  public Object getCubicDefinition()
  {
    return m_cubicDefinition;
  }

  /**
   * Inserts add a node at the entry's key path, below the node of its parent path where there is
   * one; REMOVE drops it. Other change types, and an event with no change list, leave the nodes
   * as they are.
   */
  public void updateNodes(DataChangeEvent event)
  {
    if (event.getChangeList() == null)
      return;
    for (DataChangeEntry entry : event.getChangeList())
    {
      List<Object> keyPath = Arrays.asList(entry.getKeyPath());
      TransformNode parent = m_nodes.get(keyPath.subList(0, keyPath.size() - 1));
      DataChangeEntry.DataChangeType type = entry.getChangeType();
      if (type == DataChangeEntry.DataChangeType.INSERT_BEFORE ||
          type == DataChangeEntry.DataChangeType.INSERT_AFTER)
      {
        TransformNode node = new TransformNode();
        m_nodes.put(keyPath, node);
        if (parent != null)
          parent.getChildren().add(node);
      }
      else if (type == DataChangeEntry.DataChangeType.REMOVE)
      {
        TransformNode node = m_nodes.remove(keyPath);
        if (parent != null)
          parent.getChildren().remove(node);
      }
    }
  }

  /**
   * The node at that key path, or null.
   */
  public TransformNode findNodeByDCEPath(Object[] keyPath)
  {
    return m_nodes.get(Arrays.asList(keyPath));
  }

  /**
   * The reference of the data cell held at that key path: its node there, or null.
   */
  public Object getQDR(Object[] keyPath)
  {
    return findNodeByDCEPath(keyPath);
  }
}
