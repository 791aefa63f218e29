package oracle.adfinternal.model.dvt.binding.transform;

import oracle.adf.model.dvt.binding.common.CubicBinding;
import oracle.jbo.domain.DomainInterface;

/**
 * Value conversions for the cubic bindings.
 */
public class Utils
{
  /**
   * A data layer domain value comes back as the Java value it wraps, any other value unchanged.
   */
  public static Object convertToJavaValueIfNecessary(CubicBinding binding, Object value)
  {
    if (value instanceof DomainInterface)
      return ((DomainInterface) value).getData();
    return value;
  }
}
