// Stand-in for the host logging framework's ADFLogger, on java.util.logging.
package oracle.adf.share.logging;

import java.util.logging.LogManager;
import java.util.logging.Logger;

/**
 * A logger named after its class.
 */
public class ADFLogger extends Logger
{
  protected ADFLogger(String name)
  {
    super(name, null);
  }

  public static ADFLogger createADFLogger(Class<?> cls)
  {
    ADFLogger logger = new ADFLogger(cls.getName());
    LogManager.getLogManager().addLogger(logger);
    return logger;
  }
}
