// Stand-in for the host data binding framework's JUCtrlHierNodeBinding.
package oracle.jbo.uicli.binding;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import oracle.binding.DataChangeEvent;
import oracle.binding.DataChangeListener;
import oracle.binding.DataExceptionEvent;

/**
 * A node binding; the data layer pushes its changes through it to each of its listeners once.
 */
public class JUCtrlHierNodeBinding
{
  private final Set<DataChangeListener> m_listeners =
    new CopyOnWriteArraySet<DataChangeListener>();

  public void addDataChangeListener(DataChangeListener listener)
  {
    m_listeners.add(listener);
  }

  public void removeDataChangeListener(DataChangeListener listener)
  {
    m_listeners.remove(listener);
  }

  public void fireDataChanged(DataChangeEvent event)
  {
    for (DataChangeListener listener : m_listeners)
      listener.dataChanged(event);
  }

  public void fireDataException(DataExceptionEvent event)
  {
    for (DataChangeListener listener : m_listeners)
      listener.handleDataException(event);
  }
}
