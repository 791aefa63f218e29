package oracle.adfinternal.model.dvt.binding.transform;

/**
 * The cubic definition of a tree binding.
 */
public class TreeDefinition
{
  private final boolean m_leafOnly;

  public TreeDefinition(boolean leafOnly)
  {
    m_leafOnly = leafOnly;
  }

  public boolean isLeafOnly()
  {
    return m_leafOnly;
  }
}
