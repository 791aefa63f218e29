/*
 * Runs one binding kind the way a host would. It builds the binding on a root node binding and
 * registers a printing listener on the binding's data model. It then fires two data change events
 * and one data exception on the root, and prints the model's change count. The first argument
 * picks the kind, and the printed entries show what that kind lets through. The model is started
 * before the fires, because FacesCubicBinding builds no update event unless startEvents has run.
 */
import java.util.Arrays;
import java.util.Date;

import oracle.adf.model.DataControl;
import oracle.adf.view.rich.event.ActiveDataEntry;
import oracle.adf.view.rich.event.ActiveDataExceptionEvent;
import oracle.adf.view.rich.event.ActiveDataListener;
import oracle.adf.view.rich.event.ActiveDataUpdateEvent;
import oracle.adfinternal.model.dvt.binding.geoMap.GeoMapDefinitionState;
import oracle.adfinternal.model.dvt.binding.transform.TreeDefinition;
import oracle.adfinternal.view.faces.dvt.model.binding.common.ActiveBindingActiveDataModelImpl;
import oracle.adfinternal.view.faces.dvt.model.binding.common.FacesCubicBinding;
import oracle.adfinternal.view.faces.dvt.model.binding.gauge.FacesGaugeBinding;
import oracle.adfinternal.view.faces.dvt.model.binding.geoMap.FacesGeoMapBinding;
import oracle.binding.DataChangeEntry;
import oracle.binding.DataChangeEvent;
import oracle.binding.DataExceptionEvent;
import oracle.jbo.uicli.binding.JUCtrlHierNodeBinding;

/**
 * The start: does the host's part for one binding kind (table, tree, gauge or geomap) and prints
 * what its active data listener receives.
 */
public class ActiveDataExample
{
  public static void main(String[] args)
  {
    // Any value other than tree, gauge or geomap, and a missing argument, falls through to the
    // table binding, which has no cubic definition.
    String kind = args.length > 0 ? args[0] : "table";
    DataControl.DataChangeEventPolicy push = DataControl.DataChangeEventPolicy.PUSH;
    JUCtrlHierNodeBinding root = new JUCtrlHierNodeBinding();
    FacesCubicBinding binding;
    if ("tree".equals(kind))
      binding = new FacesCubicBinding(push, root, new TreeDefinition(true));
    else if ("gauge".equals(kind))
      binding = new FacesGaugeBinding(push, root);
    else if ("geomap".equals(kind))
      binding = new FacesGeoMapBinding(push, root, new GeoMapDefinitionState());
    else
      binding = new FacesCubicBinding(push, root, null);

    ActiveDataListener listener = new ActiveDataListener()
    {
      public void dataChanged(ActiveDataUpdateEvent event)
      {
        System.out.println("event " + event.getEventId());
        for (ActiveDataEntry entry : event.getChangeList())
        {
          // For the table kind, the first entry of event 2 prints as "  UPDATE [r1] Sales=11"; the
          // raw value is shown, not the formatted "$11".
          StringBuilder line = new StringBuilder("  " + entry.getChangeType() + " " +
                                                 Arrays.toString(entry.getKeyPath()));
          for (String name : entry.getAttributeNames())
            line.append(' ').append(name).append('=').append(entry.getAttributeValue(name));
          System.out.println(line);
        }
      }

      public void handleActiveDataExcepton(ActiveDataExceptionEvent event)
      {
        System.out.println("exception " + event.getException().getMessage());
      }
    };

    ActiveBindingActiveDataModelImpl model = binding.getDataModel();
    // A start count of 0 lets both events through, since an event is delivered only when its id is
    // above that count.
    model.startActiveData(null, 0, listener);
    DataChangeEntry.DataChangeType insert = DataChangeEntry.DataChangeType.INSERT_AFTER;
    DataChangeEntry.DataChangeType update = DataChangeEntry.DataChangeType.UPDATE;
    // CubicBinding.updateNodes handles entries in list order, so [r1] must come before its child
    // [r1, r2] for the child to be linked under it.
    root.fireDataChanged(new DataChangeEvent(1, new Date(), Arrays.asList(
      entry(insert, 10, "r1"), entry(insert, 20, "r1", "r2"))));
    // Event 2 touches an inner node, a leaf, a path no event inserted, and an UPDATE_KEY, which
    // has no listener-side change type, so the kinds print different subsets.
    root.fireDataChanged(new DataChangeEvent(2, new Date(), Arrays.asList(
      entry(update, 11, "r1"), entry(update, 21, "r1", "r2"), entry(update, 91, "r9"),
      entry(DataChangeEntry.DataChangeType.UPDATE_KEY, 12, "r1"))));
    root.fireDataException(new DataExceptionEvent(new IllegalStateException("data source lost")));
    System.out.println("change count " + model.getCurrentChangeCount());
    model.stopActiveData(null, listener);
  }

  /**
   * Gives one attribute, Sales, whose formatted value adds a dollar sign: entry(update, 11, "r1")
   * has key path [r1], raw 11 and formatted "$11", with no insert key path.
   */
  private static DataChangeEntry entry(DataChangeEntry.DataChangeType type, Object sales,
                                       Object... keyPath)
  {
    return new DataChangeEntry(type, keyPath, null, new String[] { "Sales" },
                               new Object[] { sales }, new Object[] { "$" + sales });
  }
}
