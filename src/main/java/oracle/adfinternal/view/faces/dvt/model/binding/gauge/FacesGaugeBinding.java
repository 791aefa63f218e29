/*
 * Gauge binding that passes no cubic definition and overrides only the event factory, so each
 * delivered DataChangeEvent becomes a GaugeActiveDataEvent; starting, stopping and event-id
 * filtering stay in FacesCubicBinding.
 */
package oracle.adfinternal.view.faces.dvt.model.binding.gauge;

import oracle.adf.model.DataControl;
import oracle.adf.view.rich.event.ActiveDataUpdateEvent;
import oracle.adfinternal.view.faces.dvt.activedata.GaugeActiveDataEvent;
import oracle.adfinternal.view.faces.dvt.model.binding.common.FacesCubicBinding;
import oracle.binding.DataChangeEvent;
import oracle.jbo.uicli.binding.JUCtrlHierNodeBinding;

/**
 * A gauge binding; its active data events are GaugeActiveDataEvents.
 */
public class FacesGaugeBinding extends FacesCubicBinding
{
  public FacesGaugeBinding(DataControl.DataChangeEventPolicy policy,
                           JUCtrlHierNodeBinding rootNodeBinding)
  {
    super(policy, rootNodeBinding, null);
  }

  /**
   * Reached from createActiveDataUpdateEvent only after the start-count check passes and the last
   * event id is recorded.
   */
  protected ActiveDataUpdateEvent newActiveDataUpdateEvent(DataChangeEvent dce)
  {
    return new GaugeActiveDataEvent(dce, this);
  }
}
