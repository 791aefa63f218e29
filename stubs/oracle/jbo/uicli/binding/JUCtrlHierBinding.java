// Stand-in for the host data binding framework's JUCtrlHierBinding.
package oracle.jbo.uicli.binding;

import oracle.adf.model.DataControl;

/**
 * A hierarchical control binding with the data change event policy it was built with.
 */
public class JUCtrlHierBinding extends JUControlBinding
{
  private final DataControl.DataChangeEventPolicy m_policy;
  private final JUCtrlHierNodeBinding m_rootNodeBinding;

  public JUCtrlHierBinding(DataControl.DataChangeEventPolicy policy,
                           JUCtrlHierNodeBinding rootNodeBinding)
  {
    m_policy = policy;
    m_rootNodeBinding = rootNodeBinding;
  }

  public DataControl.DataChangeEventPolicy getDataChangeEventPolicy()
  {
    return m_policy;
  }

  /**
   * Null where the binding has no root node binding.
   */
  public JUCtrlHierNodeBinding getRootNodeBinding()
  {
    return m_rootNodeBinding;
  }
}
