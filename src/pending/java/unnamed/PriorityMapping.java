/*
 * Maps Priority values to integer codes and back. Both tables are built once in the static block,
 * with DEFAULT, VERY_LOW and HIGHEST given 0, 1 and 2. The reverse SparseArray is then filled from
 * the forward map's entries.
 */
package unnamed;

import android.util.SparseArray;

import java.util.HashMap;

public final class PriorityMapping {
    public static final SparseArray<Priority> valueToPriority;
    public static final HashMap<Priority, Integer> priorityToValue;

    static {
        HashMap<Priority, Integer> priorityToValue2 = new HashMap<>();
        priorityToValue = priorityToValue2;
        priorityToValue2.put(Priority.DEFAULT, 0);
        priorityToValue2.put(Priority.VERY_LOW, 1);
        priorityToValue2.put(Priority.HIGHEST, 2);

        valueToPriority = new SparseArray<>();
        for (Priority pr : priorityToValue.keySet()) {
            valueToPriority.append(priorityToValue.get(pr), pr);
        }
    }

    /**
     * A priority missing from the map is logged and reads as 0, the same code as DEFAULT.
     */
    public static int getValue(Priority priority) {
        HashMap<Priority, Integer> hashMap = priorityToValue;
        if (hashMap.containsKey(priority)) {
            return hashMap.get(priority);
        }
        RecomposeHelper.log("PriorityMapping is missing known Priority value ", priority);
        return 0;
    }

    /**
     * Any code other than 0, 1 or 2 is reported and yields null, so callers must handle a null
     * priority.
     */
    public static Priority fromValue(int i) {
        SparseArray<Priority> sparseArray = valueToPriority;
        Priority priority = sparseArray.get(i);
        if (priority != null) {
            return priority;
        }
        ErrorLog.report(MessageFormatter.format(i, "Unknown Priority for value "));
        return null;
    }
}
