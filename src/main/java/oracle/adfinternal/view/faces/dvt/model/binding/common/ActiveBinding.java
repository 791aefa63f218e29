/*
 * Contract a binding must meet to feed active data: starting and stopping events from a change
 * count, the last event id, event conversion and root node access.
 */
package oracle.adfinternal.view.faces.dvt.model.binding.common;

import oracle.adf.view.rich.event.ActiveDataUpdateEvent;
import oracle.binding.DataChangeEvent;
import oracle.jbo.uicli.binding.JUCtrlHierNodeBinding;

public interface ActiveBinding
{
  public int getLastEventId();
  public int startEvents(int startChangeCount);
  public void stopEvents();
  public ActiveDataUpdateEvent createActiveDataUpdateEvent(DataChangeEvent dce);
  public JUCtrlHierNodeBinding internalGetRootNodeBinding();
}
