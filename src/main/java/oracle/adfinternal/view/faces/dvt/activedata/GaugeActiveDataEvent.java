package oracle.adfinternal.view.faces.dvt.activedata;

import java.util.ArrayList;
import java.util.List;

import oracle.adf.view.rich.event.ActiveDataEntry;
import oracle.adfinternal.view.faces.dvt.model.binding.gauge.FacesGaugeBinding;
import oracle.binding.DataChangeEntry;
import oracle.binding.DataChangeEvent;

/**
 * Represents a set of DataChangeEvents when the Gauge model can push data changes.
 */
public class GaugeActiveDataEvent extends CommonActiveDataEvent
{

  // For serialization
  private static final long serialVersionUID = 1L;
  protected ArrayList<ActiveDataEntry> m_changeList;

  public GaugeActiveDataEvent(DataChangeEvent event,
                               FacesGaugeBinding facesBinding)
  {
    super(event, facesBinding);
  }

  /**
   * @see oracle.adf.view.rich.event.ActiveDataUpdateEvent#getChangeList()
   */
  public List<ActiveDataEntry> getChangeList()
  {
    // Built once on first call and then cached. It stays null when the source event has no change
    // list, so callers must handle a null return.
    if (m_changeList == null && m_event.getChangeList() != null)
    {
      m_changeList = new ArrayList<ActiveDataEntry>();
      for (DataChangeEntry entry : m_event.getChangeList())
      {
        // UPDATE_KEY entries are never passed on to listeners.
        if (DataChangeEntry.DataChangeType.UPDATE_KEY.equals(entry.getChangeType()))
          continue;
        
        // When the binding pushes data change events, skip entries whose
        // key path has no QDR
        if (m_cubicBinding.isPushDataChangeEvents() && (m_cubicBinding.getQDR(entry.getKeyPath()) == null) )
          continue;
          
        // The constructor hands a FacesGaugeBinding to the superclass, and this cast relies on
        // that.
        m_changeList.add(new GaugeActiveDataEntry(entry, (FacesGaugeBinding) m_cubicBinding));
      }
    }

    return m_changeList;
  }
}
