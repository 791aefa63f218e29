/*
 * Geo map point theme binding that keeps the theme's definition state and overrides only the event
 * factory, so each delivered DataChangeEvent becomes a GeoMapPointThemeActiveDataEvent built with
 * that state; filtering by start count and tracking event ids stay in FacesCubicBinding.
 */
package oracle.adfinternal.view.faces.dvt.model.binding.geoMap;

import oracle.adf.model.DataControl;
import oracle.adf.view.rich.event.ActiveDataUpdateEvent;
import oracle.adfinternal.model.dvt.binding.geoMap.GeoMapDefinitionState;
import oracle.adfinternal.view.faces.dvt.activedata.GeoMapPointThemeActiveDataEvent;
import oracle.adfinternal.view.faces.dvt.model.binding.common.FacesCubicBinding;
import oracle.binding.DataChangeEvent;
import oracle.jbo.uicli.binding.JUCtrlHierNodeBinding;

/**
 * A geo map point theme binding; its active data events are GeoMapPointThemeActiveDataEvents.
 */
public class FacesGeoMapBinding extends FacesCubicBinding
{
  private final GeoMapDefinitionState m_defState;

  public FacesGeoMapBinding(DataControl.DataChangeEventPolicy policy,
                            JUCtrlHierNodeBinding rootNodeBinding,
                            GeoMapDefinitionState defState)
  {
    // The parent gets no cubic definition; the state is held here and given to each event instead.
    super(policy, rootNodeBinding, null);
    m_defState = defState;
  }

  protected ActiveDataUpdateEvent newActiveDataUpdateEvent(DataChangeEvent dce)
  {
    return new GeoMapPointThemeActiveDataEvent(dce, m_defState, this);
  }
}
