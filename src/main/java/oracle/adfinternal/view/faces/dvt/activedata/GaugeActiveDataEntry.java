package oracle.adfinternal.view.faces.dvt.activedata;

import oracle.adfinternal.view.faces.dvt.model.binding.gauge.FacesGaugeBinding;
import oracle.binding.DataChangeEntry;

/**
 * Gauge implementation of an Active Data Entry; it behaves as the row entry does.
 */
public class GaugeActiveDataEntry extends RowActiveDataEntry
{
  public GaugeActiveDataEntry(DataChangeEntry entry, FacesGaugeBinding gaugeBinding)
  {
    super(entry, gaugeBinding);
  }
}
