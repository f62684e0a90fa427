/*
 * Derives all four intrinsic sizes from the single measure method, so an implementer only writes
 * measure. Each default wraps every measurable in an hz3 tagged Min or Max and Width or Height,
 * then calls measure once. That call gets a pw7 made from the scope and its layout direction. For
 * widths, the given i becomes the fourth value of j43.b and l() of the result is returned. For
 * heights, i becomes the second value and k() is returned.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface IntrinsicMeasurePolicy3 {
    default int maxIntrinsicWidth(aw7 scope, final List<? extends zv7> measurables, final int i) {
        // The list is sized to the input up front. An empty measurables list still makes one
        // measure call, with an empty list.
        ArrayList arrayList = new ArrayList(measurables.size());
        int size = measurables.size();
        for (int i2 = 0; i2 < size; i2++) {
            arrayList.add(new hz3(measurables.get(i2), bw7.Max, fw7.Width));
        }
        return measure(new pw7(scope, scope.getLayoutDirection()), arrayList, j43.b(0, 0, 0, i, 7)).l();
    }

    default int minIntrinsicWidth(aw7 scope, final List<? extends zv7> measurables, final int i) {
        ArrayList arrayList = new ArrayList(measurables.size());
        int size = measurables.size();
        for (int i2 = 0; i2 < size; i2++) {
            arrayList.add(new hz3(measurables.get(i2), bw7.Min, fw7.Width));
        }
        return measure(new pw7(scope, scope.getLayoutDirection()), arrayList, j43.b(0, 0, 0, i, 7)).l();
    }

    /**
     * This is the same as the width case except for the Height tag, the position of i in j43.b and
     * reading k().
     */
    default int maxIntrinsicHeight(aw7 scope, final List<? extends zv7> measurables, final int i) {
        ArrayList arrayList = new ArrayList(measurables.size());
        int size = measurables.size();
        for (int i2 = 0; i2 < size; i2++) {
            arrayList.add(new hz3(measurables.get(i2), bw7.Max, fw7.Height));
        }
        return measure(new pw7(scope, scope.getLayoutDirection()), arrayList, j43.b(0, i, 0, 0, 13)).k();
    }

    default int minIntrinsicHeight(aw7 scope, final List<? extends zv7> measurables, final int i) {
        ArrayList arrayList = new ArrayList(measurables.size());
        int size = measurables.size();
        for (int i2 = 0; i2 < size; i2++) {
            arrayList.add(new hz3(measurables.get(i2), bw7.Min, fw7.Height));
        }
        return measure(new pw7(scope, scope.getLayoutDirection()), arrayList, j43.b(0, i, 0, 0, 13)).k();
    }

    npa measure(opa scope, List<? extends fpa> measurables, long constraints);
}
