// Stand-in for the host data binding framework's DomainInterface.
package oracle.jbo.domain;

/**
 * A data layer value that wraps a plain Java value.
 */
public interface DomainInterface
{
  public Object getData();
}
