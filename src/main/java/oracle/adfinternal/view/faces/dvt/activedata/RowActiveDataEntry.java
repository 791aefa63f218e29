/*
 * Adapts one DataChangeEntry of the data layer to the UI framework's ActiveDataEntry. Key paths
 * and attribute names pass straight through, attribute values and formatted values are unwrapped
 * from data layer domain values through Utils, and the change type is looked up in a static table
 * that maps each data change type to the active data change type of the same name.
 */
package oracle.adfinternal.view.faces.dvt.activedata;

import java.util.HashMap;

import oracle.adf.view.rich.event.ActiveDataEntry;
import oracle.adfinternal.model.dvt.binding.transform.Utils;
import oracle.adfinternal.view.faces.dvt.model.binding.common.FacesCubicBinding;
import oracle.binding.DataChangeEntry;

/**
 * Row implementation of an Active Data Entry; the tree, gauge and geo map point theme entries
 * build on it.
 */
public class RowActiveDataEntry extends ActiveDataEntry
{

  public RowActiveDataEntry(DataChangeEntry entry, FacesCubicBinding facesBinding)
  {
    super();
    m_entry = entry;
    m_facesBinding = facesBinding;
  }

  public oracle.adf.view.rich.event.ActiveDataEntry.ChangeType getChangeType()
  {
    // Any change type with no entry in the table below, UPDATE_KEY among them, gives null here.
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

  public Object getAttributeValue(String key)
  {
    // A domain value comes back as the Java value it wraps; any other value, null included, comes
    // back unchanged.
    return Utils.convertToJavaValueIfNecessary(m_facesBinding, m_entry.getAttributeValue(key));
  }

  public Object getFormattedAttributeValue(String key)
  {
    return Utils.convertToJavaValueIfNecessary(m_facesBinding, m_entry.getFormattedAttributeValue(key));
  }


  /**
   * Every getter reads this entry, so it must not be null.
   */
  protected DataChangeEntry m_entry = null;
  protected FacesCubicBinding m_facesBinding = null;


  /**
   * Filled once by the static block below, when the class loads and so before any entry is built.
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
}
