// Stand-in for the host data binding framework's DataChangeEntry.
package oracle.binding;

import java.util.Arrays;

/**
 * One change of a data change event, with its attribute values by name.
 */
public class DataChangeEntry
{
  public enum DataChangeType
  {
    INSERT_BEFORE, INSERT_AFTER, REFRESH, REMOVE, UPDATE, UPDATE_KEY
  }

  private final DataChangeType m_type;
  private final Object[] m_keyPath;
  private final Object[] m_insertKeyPath;
  private final String[] m_names;
  private final Object[] m_values;
  private final Object[] m_formattedValues;

  public DataChangeEntry(DataChangeType type, Object[] keyPath, Object[] insertKeyPath,
                         String[] names, Object[] values, Object[] formattedValues)
  {
    m_type = type;
    m_keyPath = keyPath;
    m_insertKeyPath = insertKeyPath;
    m_names = names;
    m_values = values;
    m_formattedValues = formattedValues;
  }

  public DataChangeType getChangeType()
  {
    return m_type;
  }

  public Object[] getKeyPath()
  {
    return m_keyPath;
  }

  public Object[] getInsertKeyPath()
  {
    return m_insertKeyPath;
  }

  public String[] getAttributeNames()
  {
    return m_names;
  }

  public Object getAttributeValue(String name)
  {
    return valueOf(m_values, name);
  }

  public Object getFormattedAttributeValue(String name)
  {
    return valueOf(m_formattedValues, name);
  }

  private Object valueOf(Object[] values, String name)
  {
    int index = Arrays.asList(m_names).indexOf(name);
    return index < 0 ? null : values[index];
  }
}
