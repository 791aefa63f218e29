/*
 * Drives each binding kind through its root node binding and records what reaches its data model's
 * listener. Helpers build single-attribute entries, push events whose timestamp is derived from
 * the id, start a binding with start count 0 and render the key paths of a recorded event. Each
 * test is therefore a sequence of pushes followed by assertions on the recorded change lists.
 */
package oracle.adfinternal.view.faces.dvt.model.binding.common;

import static oracle.adf.model.DataControl.DataChangeEventPolicy.PUSH;
import static oracle.binding.DataChangeEntry.DataChangeType.INSERT_AFTER;
import static oracle.binding.DataChangeEntry.DataChangeType.INSERT_BEFORE;
import static oracle.binding.DataChangeEntry.DataChangeType.REMOVE;
import static oracle.binding.DataChangeEntry.DataChangeType.UPDATE;
import static oracle.binding.DataChangeEntry.DataChangeType.UPDATE_KEY;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import oracle.adf.model.DataControl;
import oracle.adf.view.rich.event.ActiveDataEntry;
import oracle.adf.view.rich.event.ActiveDataExceptionEvent;
import oracle.adf.view.rich.event.ActiveDataListener;
import oracle.adf.view.rich.event.ActiveDataUpdateEvent;
import oracle.adf.view.rich.model.ActiveDataModel.ActiveDataPolicy;
import oracle.adfinternal.model.dvt.binding.geoMap.GeoMapDefinitionState;
import oracle.adfinternal.model.dvt.binding.transform.TreeDefinition;
import oracle.adfinternal.view.faces.dvt.model.binding.gauge.FacesGaugeBinding;
import oracle.adfinternal.view.faces.dvt.model.binding.geoMap.FacesGeoMapBinding;
import oracle.binding.DataChangeEntry;
import oracle.binding.DataChangeEvent;
import oracle.binding.DataExceptionEvent;
import oracle.jbo.domain.DomainInterface;
import oracle.jbo.uicli.binding.JUCtrlHierBinding;
import oracle.jbo.uicli.binding.JUCtrlHierNodeBinding;

import org.junit.Test;

/**
 * Each binding kind as the host joins it: pushed through its root node binding, received through
 * its data model.
 */
public class ActiveDataTest
{
  /**
   * One root per test instance; the binding under test is built on it, so pushes reach whichever
   * binding that test started.
   */
  private final JUCtrlHierNodeBinding m_root = new JUCtrlHierNodeBinding();
  private final Recorder m_recorder = new Recorder();

  /** Keeps each event with the change list it had when it was dispatched, and each exception. */
  private static class Recorder implements ActiveDataListener
  {
    final List<ActiveDataUpdateEvent> m_events = new ArrayList<>();
    final List<List<ActiveDataEntry>> m_changes = new ArrayList<>();
    final List<ActiveDataExceptionEvent> m_exceptions = new ArrayList<>();

    public void dataChanged(ActiveDataUpdateEvent event)
    {
      m_events.add(event);
      m_changes.add(event.getChangeList());
    }

    public void handleActiveDataExcepton(ActiveDataExceptionEvent event)
    {
      m_exceptions.add(event);
    }
  }

  /**
   * One attribute, v, with the same raw and formatted value, so either getter can check the
   * conversion.
   */
  private static DataChangeEntry entry(DataChangeEntry.DataChangeType type, Object value,
                                       Object... keyPath)
  {
    return new DataChangeEntry(type, keyPath, null, new String[] { "v" }, new Object[] { value },
                               new Object[] { value });
  }

  /**
   * The timestamp is the id in seconds, as epoch milliseconds: push(3, ...) gives 3000, which the
   * geo map test reads back as the event time.
   */
  private void push(int eventId, DataChangeEntry... entries)
  {
    m_root.fireDataChanged(new DataChangeEvent(eventId, new Date(1000L * eventId),
                                               Arrays.asList(entries)));
  }

  private <T extends FacesCubicBinding> T start(T binding)
  {
    // Null row keys and start count 0, so every push with a positive id is delivered.
    binding.getDataModel().startActiveData(null, 0, m_recorder);
    return binding;
  }

  /**
   * The argument is the index of the recorded event, not its id: in the tree test keyPaths(3) is
   * the event pushed with id 4.
   */
  private String keyPaths(int event)
  {
    List<List<Object>> keyPaths = new ArrayList<>();
    for (ActiveDataEntry entry : m_recorder.m_changes.get(event))
      keyPaths.add(Arrays.asList(entry.getKeyPath()));
    return keyPaths.toString();
  }

  private ActiveDataPolicy policyFor(DataControl.DataChangeEventPolicy policy)
  {
    // A fresh binding on the shared root, built only to read the policy its data model derives
    // from the data control policy.
    return new FacesCubicBinding(policy, m_root, null).getDataModel().getActiveDataPolicy();
  }

  @Test
  public void tableListenerGetsEveryEntryButUpdateKeyWithConvertedValues()
  {
    FacesCubicBinding binding = start(new FacesCubicBinding(PUSH, m_root, null));
    // The DomainInterface lambda wraps 42, which the entry hands back unwrapped; UPDATE_KEY is
    // dropped, while the update of r9, never inserted, still reaches a table listener.
    push(1, entry(INSERT_AFTER, (DomainInterface) () -> 42, "r1"), entry(UPDATE_KEY, 1, "r1"),
         entry(UPDATE, 2, "r9"));
    assertSame(binding.getDataModel(), m_recorder.m_events.get(0).getSource());
    assertEquals("[[r1], [r9]]", keyPaths(0));
    ActiveDataEntry inserted = m_recorder.m_changes.get(0).get(0);
    assertEquals(ActiveDataEntry.ChangeType.INSERT_AFTER, inserted.getChangeType());
    assertEquals(42, inserted.getAttributeValue("v"));
  }

  @Test
  public void leafOnlyTreeDropsUpdatesOfUnknownAndInnerNodesWhilePushing()
  {
    start(new FacesCubicBinding(PUSH, m_root, new TreeDefinition(true)));
    push(1, entry(INSERT_AFTER, 1, "r1"), entry(INSERT_AFTER, 2, "r1", "r2"));
    // After event 1, r1 has the child r2, so only the leaf [r1, r2] passes; r1 is an inner node
    // and r9 is unknown.
    push(2, entry(UPDATE, 1, "r1"), entry(UPDATE, 2, "r1", "r2"), entry(UPDATE, 9, "r9"));
    push(3, entry(REMOVE, 2, "r1", "r2"));
    // With r2 removed by event 3, r1 is a leaf again and its update passes.
    push(4, entry(UPDATE, 1, "r1"));
    assertEquals("[[r1], [r1, r2]]", keyPaths(0));
    assertEquals("[[r1, r2]]", keyPaths(1));
    assertEquals("[[r1]]", keyPaths(3));
  }

  @Test
  public void policyFollowsTheDataControlPolicy()
  {
    assertEquals(ActiveDataPolicy.STATIC, policyFor(DataControl.DataChangeEventPolicy.NONE));
    assertEquals(ActiveDataPolicy.ACTIVE, policyFor(DataControl.DataChangeEventPolicy.POLL));
    assertEquals(ActiveDataPolicy.ACTIVE, policyFor(PUSH));
    assertEquals(ActiveDataPolicy.PPR, policyFor(DataControl.DataChangeEventPolicy.PPR));
  }

  @Test
  public void changeCountFollowsTheEventsAboveTheStartCount()
  {
    ActiveBindingActiveDataModelImpl model = new FacesCubicBinding(PUSH, m_root, null).getDataModel();
    model.startActiveData(null, 5, m_recorder);
    // Id 5 is not above the start count 5, so it is dropped and the count stays 0.
    push(5, entry(UPDATE, 1, "r1"));
    assertEquals(0, model.getCurrentChangeCount());
    // Id 7 is delivered even though 6 never came, and the count becomes 7.
    push(7, entry(UPDATE, 1, "r1"));
    assertEquals(7, model.getCurrentChangeCount());
    assertEquals(1, m_recorder.m_events.size());
  }

  @Test
  public void exceptionReachesEveryListener()
  {
    ActiveBindingActiveDataModelImpl model = start(new FacesCubicBinding(PUSH, m_root, null)).getDataModel();
    Recorder other = new Recorder();
    model.startActiveData(null, 0, other);
    Exception failure = new IllegalStateException();
    m_root.fireDataException(new DataExceptionEvent(failure));
    assertSame(failure, m_recorder.m_exceptions.get(0).getException());
    assertSame(failure, other.m_exceptions.get(0).getException());
  }

  @Test(expected = IllegalArgumentException.class)
  public void bindingThatIsNotActiveIsRefused()
  {
    // Unlike FacesCubicBinding, which implements ActiveBinding, a plain JUCtrlHierBinding must be
    // refused at construction.
    new ActiveBindingActiveDataModelImpl(new JUCtrlHierBinding(PUSH, m_root));
  }

  @Test
  public void restartThenStopDeliversOnceAndStopsTheEvents()
  {
    FacesCubicBinding binding = start(new FacesCubicBinding(PUSH, m_root, null));
    // Restarting an already started model must not register the listener twice: one push yields
    // exactly one event.
    binding.getDataModel().restartAcitveData();
    push(1, entry(UPDATE, 1, "r1"));
    assertEquals(1, m_recorder.m_events.size());
    binding.getDataModel().stopActiveData(null, m_recorder);
    // Stopping the model also stops the binding, so push 2 below adds nothing.
    assertFalse(binding.isPushDataChangeEvents());
    push(2, entry(UPDATE, 1, "r1"));
    assertEquals(1, m_recorder.m_events.size());
  }

  @Test
  public void gaugeDropsUpdateKeyAndEntriesWithoutQdrWhilePushing()
  {
    start(new FacesGaugeBinding(PUSH, m_root));
    // The insert of r1 is recorded as an event with an empty change list.
    push(1, entry(INSERT_AFTER, 1, "r1"));
    // Of event 2 only the update of r1 remains; r9 was never inserted and UPDATE_KEY is dropped.
    push(2, entry(UPDATE, 2, "r1"), entry(UPDATE, 9, "r9"), entry(UPDATE_KEY, 3, "r1"));
    assertEquals("[]", keyPaths(0));
    assertEquals("[[r1]]", keyPaths(1));
  }

  @Test
  public void geoMapListenerGetsMappedEntriesWithTheEventsIdAndTime()
  {
    start(new FacesGeoMapBinding(PUSH, m_root, new GeoMapDefinitionState()));
    push(3, entry(INSERT_BEFORE, (DomainInterface) () -> "Oslo", "p1"), entry(UPDATE_KEY, 1, "p1"),
         entry(REMOVE, 2, "p2"));
    ActiveDataUpdateEvent event = m_recorder.m_events.get(0);
    assertEquals(3, event.getEventId());
    // The event time comes from the timestamp that push set, 1000 times the id.
    assertEquals(3000L, event.getEventTime());
    assertEquals("[[p1], [p2]]", keyPaths(0));
    List<ActiveDataEntry> changes = m_recorder.m_changes.get(0);
    assertEquals(ActiveDataEntry.ChangeType.INSERT_BEFORE, changes.get(0).getChangeType());
    assertEquals(ActiveDataEntry.ChangeType.REMOVE, changes.get(1).getChangeType());
    // The formatted value is converted too, so the wrapped Oslo comes back as a plain string.
    assertEquals("Oslo", changes.get(0).getFormattedAttributeValue("v"));
  }
}
