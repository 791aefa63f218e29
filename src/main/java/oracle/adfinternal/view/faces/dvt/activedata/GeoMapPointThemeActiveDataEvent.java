/*
 * Wraps a geo map data change event so that its change list becomes active data entries for a
 * point theme, each one carrying the theme's definition state and the map binding, with UPDATE_KEY
 * entries left out.
 */
package oracle.adfinternal.view.faces.dvt.activedata;

import java.util.ArrayList;
import java.util.List;

import oracle.adf.view.rich.event.ActiveDataEntry;
import oracle.adfinternal.model.dvt.binding.geoMap.GeoMapDefinitionState;
import oracle.adfinternal.view.faces.dvt.model.binding.geoMap.FacesGeoMapBinding;
import oracle.binding.DataChangeEntry;
import oracle.binding.DataChangeEvent;

/**
 * Pushed model event notification for a geo map. 
 */
public class GeoMapPointThemeActiveDataEvent extends CommonActiveDataEvent
{

  // For serialization
  private static final long serialVersionUID = 1L;

  public GeoMapPointThemeActiveDataEvent(DataChangeEvent event, GeoMapDefinitionState defState, FacesGeoMapBinding facesBinding)
  {
    super(event, facesBinding);
    // The field initializers below run after super returns and before this body, so these
    // assignments are not overwritten by their null defaults.
    m_defState = defState;
    m_facesBinding = facesBinding;
  }

  /**
   * @see oracle.adf.view.rich.event.ActiveDataUpdateEvent#getChangeList()
   */
  public List<ActiveDataEntry> getChangeList()
  {
    // The list is built once and reused on later calls; if the event has no change list the result
    // is null, and the check runs again on each call.
    if (m_changeList == null && m_event.getChangeList() != null)
    {
      m_changeList = new ArrayList<ActiveDataEntry>();
      for (DataChangeEntry entry : m_event.getChangeList())
      {
        // We don't dispatch away UPDATE_KEY events!
        if (!DataChangeEntry.DataChangeType.UPDATE_KEY.equals(entry.getChangeType()))
          m_changeList.add(new GeoMapPointThemeActiveDataEntry(entry, m_defState, m_facesBinding));
      }
    }

    return m_changeList;
  }

  protected GeoMapDefinitionState m_defState = null;
  protected ArrayList<ActiveDataEntry> m_changeList = null;
  protected FacesGeoMapBinding m_facesBinding = null;
}
