package oracle.adfinternal.view.faces.dvt.activedata;

import oracle.adfinternal.view.faces.dvt.model.binding.common.FacesCubicBinding;
import oracle.binding.DataChangeEntry;

/**
 * Tree implementation of an Active Data Entry; it behaves as the row entry does.
 */
public class TreeActiveDataEntry extends RowActiveDataEntry
{
  public TreeActiveDataEntry(DataChangeEntry entry, FacesCubicBinding cubicBinding)
  {
    super(entry, cubicBinding);
  }
}
