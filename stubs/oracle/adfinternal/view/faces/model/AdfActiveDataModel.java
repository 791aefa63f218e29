// Stand-in for the host UI framework's AdfActiveDataModel.
package oracle.adfinternal.view.faces.model;

import oracle.adf.view.rich.model.ActiveDataModel;
import oracle.jbo.uicli.binding.JUControlBinding;

/**
 * An active data model over a control binding.
 */
public interface AdfActiveDataModel extends ActiveDataModel
{
  public void setBinding(JUControlBinding binding);
  public JUControlBinding getBinding();
}
