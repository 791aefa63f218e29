package oracle.adfinternal.model.dvt.binding.transform;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of a cubic binding, with the nodes that lie below it.
 */
public class TransformNode
{
  private final List<TransformNode> m_children = new ArrayList<TransformNode>();

  public List<TransformNode> getChildren()
  {
    return m_children;
  }

  /**
   * True while no node lies below this one.
   */
  public boolean isLeaf()
  {
    return m_children.isEmpty();
  }
}
