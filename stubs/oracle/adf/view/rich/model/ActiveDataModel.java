// Stand-in for the host UI framework's ActiveDataModel.
package oracle.adf.view.rich.model;

import java.util.Collection;

import oracle.adf.view.rich.event.ActiveDataListener;

/**
 * A model whose data can change while a component shows it.
 */
public interface ActiveDataModel
{
  public enum ActiveDataPolicy
  {
    STATIC, ACTIVE, PPR
  }

  public ActiveDataPolicy getActiveDataPolicy();
  public void startActiveData(Collection<Object> rowKeys, int startChangeCount,
                              ActiveDataListener listener);
  public void stopActiveData(Collection<Object> rowKeys, ActiveDataListener listener);
  public int getCurrentChangeCount();
}
