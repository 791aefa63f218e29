package oracle.adfinternal.view.faces.dvt.activedata;

import oracle.adf.share.logging.ADFLogger;
import oracle.adfinternal.model.dvt.binding.geoMap.GeoMapDefinitionState;
import oracle.adfinternal.view.faces.dvt.model.binding.geoMap.FacesGeoMapBinding;
import oracle.binding.DataChangeEntry;

/**
 * GeoMap point theme implementation of an Active Data Entry
 */
public class GeoMapPointThemeActiveDataEntry extends RowActiveDataEntry
{

  /**
   * Wraps one DataChangeEntry as the row entry does, keeping the theme's definition state.
   */
  public GeoMapPointThemeActiveDataEntry(DataChangeEntry entry, GeoMapDefinitionState defState, FacesGeoMapBinding facesBinding)
  {
    super(entry, facesBinding);
    m_defState = defState;
  }


  protected GeoMapDefinitionState m_defState = null;

  private static ADFLogger m_logger = ADFLogger.createADFLogger(GeoMapPointThemeActiveDataEntry.class);
}
