// Stand-in for the host data binding framework's DataControl.
package oracle.adf.model;

/**
 * A data control; only its data change event policy is used here.
 */
public interface DataControl
{
  public enum DataChangeEventPolicy
  {
    NONE, POLL, PUSH, PPR
  }
}
