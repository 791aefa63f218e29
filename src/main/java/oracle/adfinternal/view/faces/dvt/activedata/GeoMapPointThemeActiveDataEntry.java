package oracle.adfinternal.view.faces.dvt.activedata;

import java.util.HashMap;

import oracle.adf.share.logging.ADFLogger;
import oracle.adf.view.rich.event.ActiveDataEntry;
import oracle.adfinternal.model.dvt.binding.geoMap.GeoMapDefinitionState;
import oracle.adfinternal.model.dvt.binding.transform.Utils;
import oracle.adfinternal.view.faces.dvt.model.binding.geoMap.FacesGeoMapBinding;
import oracle.binding.DataChangeEntry;

/**
 * GeoMap point theme implementation of an Active Data Entry
 */
public class GeoMapPointThemeActiveDataEntry extends ActiveDataEntry
{

  /**
   * Wraps one DataChangeEntry. Key paths and attribute names pass through unchanged, while
   * attribute values are converted through the binding.
   */
  public GeoMapPointThemeActiveDataEntry(DataChangeEntry entry, GeoMapDefinitionState defState, FacesGeoMapBinding facesBinding)
  {
    super();
    m_entry = entry;
    m_defState = defState;
    m_facesBinding = facesBinding;
  }

  /**
   * Returns null for any change type missing from the map, such as UPDATE_KEY. The event class
   * drops those before creating entries.
   */
  public oracle.adf.view.rich.event.ActiveDataEntry.ChangeType getChangeType()
  {
    return m_changeType.get(m_entry.getChangeType());
  }

  public Object[] getKeyPath()
  {
    return m_entry.getKeyPath();
  }

  public Object[] getInsertKeyPath()
  {
    return m_entry.getInsertKeyPath();
  }

  public String[] getAttributeNames()
  {
    return m_entry.getAttributeNames();
  }

  /**
   * Raw and formatted values both go through the same conversion with the binding, so callers get
   * Java values where a conversion applies.
   */
  public Object getAttributeValue(String key)
  {
    return Utils.convertToJavaValueIfNecessary(m_facesBinding, m_entry.getAttributeValue(key));
  }

  public Object getFormattedAttributeValue(String key)
  {
    return Utils.convertToJavaValueIfNecessary(m_facesBinding, m_entry.getFormattedAttributeValue(key));
  }


  protected DataChangeEntry m_entry = null;
  protected GeoMapDefinitionState m_defState = null;
  protected FacesGeoMapBinding m_facesBinding = null;


  /**
   * Shared by all instances and filled once at class load by the static block below; only these
   * five change types resolve.
   */
  protected static HashMap<DataChangeEntry.DataChangeType, ActiveDataEntry.ChangeType> m_changeType = new HashMap<DataChangeEntry.DataChangeType, ActiveDataEntry.ChangeType>();
  static
  {
    m_changeType.put(DataChangeEntry.DataChangeType.INSERT_BEFORE,
                     ActiveDataEntry.ChangeType.INSERT_BEFORE);
    m_changeType.put(DataChangeEntry.DataChangeType.INSERT_AFTER,
                     ActiveDataEntry.ChangeType.INSERT_AFTER);
    m_changeType.put(DataChangeEntry.DataChangeType.REFRESH,
                     ActiveDataEntry.ChangeType.REFRESH);
    m_changeType.put(DataChangeEntry.DataChangeType.REMOVE,
                     ActiveDataEntry.ChangeType.REMOVE);
    m_changeType.put(DataChangeEntry.DataChangeType.UPDATE,
                     ActiveDataEntry.ChangeType.UPDATE);
  }

  private static ADFLogger m_logger = ADFLogger.createADFLogger(GeoMapPointThemeActiveDataEntry.class);
}
