// Stand-in for the host data binding framework's JUControlBinding.
package oracle.jbo.uicli.binding;

/**
 * Base of the control bindings.
 */
public class JUControlBinding
{
}
