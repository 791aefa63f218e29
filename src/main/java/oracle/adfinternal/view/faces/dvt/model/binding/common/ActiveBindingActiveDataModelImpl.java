/*
 * Bridges a hierarchical control binding's data change notifications to registered active data
 * listeners. The binding, set from the constructor, must be both a JUCtrlHierBinding and an
 * ActiveBinding. startActiveData attaches this object to the root node and starts the binding's
 * events, and stopActiveData undoes both once the last listener leaves. Changes arrive through
 * dataChanged, are converted by the binding and fanned out to every listener.
 */
package oracle.adfinternal.view.faces.dvt.model.binding.common;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import oracle.adf.model.DataControl;
import oracle.adf.model.dvt.binding.common.CubicBinding;
import oracle.adf.view.rich.event.ActiveDataExceptionEvent;
import oracle.adf.view.rich.event.ActiveDataListener;
import oracle.adf.view.rich.event.ActiveDataUpdateEvent;
import oracle.adf.view.rich.model.ActiveDataModel;
import oracle.adfinternal.view.faces.activedata.ActiveDataExceptionEventImpl;
import oracle.adfinternal.view.faces.model.AdfActiveDataModel;
import oracle.adfinternal.view.faces.model.AdfActiveDataModelBase;
import oracle.binding.DataChangeEvent;
import oracle.binding.DataChangeListener;
import oracle.binding.DataExceptionEvent;
import oracle.jbo.uicli.binding.JUControlBinding;
import oracle.jbo.uicli.binding.JUCtrlHierBinding;
import oracle.jbo.uicli.binding.JUCtrlHierNodeBinding;

public class ActiveBindingActiveDataModelImpl
extends AdfActiveDataModelBase
implements AdfActiveDataModel, ActiveDataEventDispatcher,
           DataChangeListener
{
  private JUCtrlHierBinding m_controlBinding;
  private ActiveBinding  m_activeBinding;
  /**
   * Copy-on-write, so the dispatch loops iterate a snapshot and do not fail when a listener is
   * added or removed during dispatch, even though they run without the lock.
   */
  private List<ActiveDataListener> m_listeners =
     new CopyOnWriteArrayList<ActiveDataListener>();

  public ActiveBindingActiveDataModelImpl(JUCtrlHierBinding controlBinding)
  {
    super();
    // Throws IllegalArgumentException for a binding that is not both types, so both fields are set
    // on any constructed instance.
    setBinding(controlBinding);
  }

  public ActiveDataModel.ActiveDataPolicy getActiveDataPolicy()
  {
    DataControl.DataChangeEventPolicy policy =
        m_controlBinding.getDataChangeEventPolicy();
    // POLL and PUSH both map to ACTIVE; any policy value not listed throws
    // IllegalArgumentException.
    switch (policy)
    {
      case NONE:
        return ActiveDataModel.ActiveDataPolicy.STATIC;
      case POLL:
      case PUSH:
        return ActiveDataModel.ActiveDataPolicy.ACTIVE;
      case PPR:
        return ActiveDataModel.ActiveDataPolicy.PPR;
      default:
        throw new IllegalArgumentException("Unknown DataChangeEventPolicy" + policy);
    }
  }

  public void startActiveData(Collection<Object> rowKeys,
                              int startChangeCount,
                              ActiveDataListener listener)
  {
    // We need to hook up the datachange listener to have notifications flow
    JUCtrlHierNodeBinding root = m_controlBinding.getRootNodeBinding();
    // With no root node nothing happens: the listener is not added and the binding's events are
    // not started.
    if (root != null)
    {
      // The lock keeps listener registration and startEvents paired against the removal and
      // stopEvents in stopActiveData.
      synchronized (this)
      {
        root.addDataChangeListener(this);

        // Add the listener to our target list
        if (!m_listeners.contains(listener))
          m_listeners.add(listener);

        m_activeBinding.startEvents(startChangeCount);
      }
    }
  }

  public void stopActiveData(Collection<Object> rowKeys,
                             ActiveDataListener listener)
  {
    synchronized (this)
    {
      m_listeners.remove(listener);
      // Detaching and stopEvents happen only when the list ends up empty, which includes removing
      // an unknown listener from an already empty list.
      if (m_listeners.isEmpty())
      {
        JUCtrlHierNodeBinding root = m_activeBinding.internalGetRootNodeBinding();
        if (root != null)
        {
          root.removeDataChangeListener(this);
        }

        // Last listener gone: stop the binding's events
        m_activeBinding.stopEvents();
      }
    }
  }

  public int getCurrentChangeCount()
  {
    return m_activeBinding.getLastEventId();
  }

  // From DataChangeListener adapted to ActiveDataListener
  public void dataChanged(DataChangeEvent event)
  {
    // Let the binding build the active data event; null means nothing to dispatch
    ActiveDataUpdateEvent activeEvent = m_activeBinding.createActiveDataUpdateEvent(event);
    // A null event from the binding means nothing to send, so listeners are skipped, but the cubic
    // node update below still runs.
    if (activeEvent != null)
    {
      dispatchActiveDataEvent(activeEvent);
    }

    // Cubic bindings get the raw event to update their nodes after listeners have received the
    // active event.
    if (m_controlBinding instanceof CubicBinding)
    {
      ((CubicBinding)m_controlBinding).updateNodes(event);
    }
  }

  public void handleDataException(DataExceptionEvent exceptionEvent)
  {
    ActiveDataExceptionEvent activeException =
        new ActiveDataExceptionEventImpl(this, exceptionEvent);
    dispatchActiveDataException(activeException);
  }

  // From ActiveDataEventDispatcher
  public void dispatchActiveDataEvent(ActiveDataUpdateEvent event)
  {
    // Dispatch to all of our listeners
    for (ActiveDataListener listener : m_listeners)
    {
      listener.dataChanged(event);
    }
  }

  public void dispatchActiveDataException(ActiveDataExceptionEvent event)
  {
    // Dispatch to all of our listeners
    for (ActiveDataListener listener : m_listeners)
    {
      listener.handleActiveDataExcepton(event);
    }
  }

  // From AdfActiveDataModel
  public void setBinding(JUControlBinding binding)
  {
    if ((binding instanceof JUCtrlHierBinding) &&
        (binding instanceof ActiveBinding))
    {
      m_controlBinding = (JUCtrlHierBinding) binding;
      m_activeBinding  = (ActiveBinding) binding;
    }
    else
    {
      throw new IllegalArgumentException(
        "binding must be an instance of both JUCtrlHierBinding and ActiveBinding");
    }
  }

  // From AdfActiveDataModel
  public JUControlBinding getBinding()
  {
    return m_controlBinding;
  }

  /**
   * Re-runs startActiveData for each listener with the binding's last event id as the start count;
   * listeners already in the list are not added twice.
   */
  public void restartAcitveData()
  {
    for (ActiveDataListener listener : m_listeners)
      startActiveData(null, getCurrentChangeCount(), listener);
  }
}
