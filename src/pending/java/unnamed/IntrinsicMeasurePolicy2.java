/*
 * Measure policy over rows of measurables that derives all four intrinsic sizes from its single
 * measure method. Each default method wraps every child of every row in a
 * DefaultIntrinsicMeasurable tagged Min or Max and Width or Height, keeps the row structure,
 * builds constraints from the given width or height, and calls measure through an
 * IntrinsicScopeAdapter carrying the caller's layout direction. Height queries return
 * activeCount() of the result and width queries return pendingCount(), so implementers only supply
 * measure.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.ui.layout.MeasureScope;

public
interface IntrinsicMeasurePolicy2
{
    /**
     * The only abstract method: receives nested lists of measurables, one inner list per row, plus
     * constraints encoded in a long, and its result supplies the intrinsic sizes below.
     */
    SessionStateProvider2 measure(MeasureScope measureScope, ArrayList arrayList, long constraints);

    /**
     * Each child is wrapped so that measuring it reports its max intrinsic height; the result's
     * activeCount() is returned as the height for the given width.
     */
    default int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicScope, ArrayList children, int width)
    {
        // Output keeps the shape of children: one new list per row, in the same order, so measure
        // sees the rows as the caller grouped them.
        ArrayList spanList = new ArrayList(children.size());
        // An empty children list gives an empty spanList, and measure is still called once.
        int size = children.size();
        for (int i = 0; i < size; i++)
        {
            // Each element of children must itself be a List of IntrinsicMeasurable, or these
            // casts throw ClassCastException.
            List spanItems = (List) children.get(i);
            ArrayList row = new ArrayList(spanItems.size());
            int rowsize = spanItems.size();

            for (int row1index = 0; row1index < rowsize; row1index++)
            {
                IntrinsicMeasurable measurable = (IntrinsicMeasurable) spanItems.get(row1index);
                row.add(new DefaultIntrinsicMeasurable(measurable, IntrinsicMinMax.Max, IntrinsicWidthHeight.Height));
            }
            spanList.add(row);
        }
        // Constraints come from 0 and the given width; the trailing 13 is passed through unchanged
        // and matches the call in minIntrinsicHeight.
        long l = Logger3.createConstraints(0, width, 0, 0, 13);
        return measure(new IntrinsicScopeAdapter(intrinsicScope, intrinsicScope.getLayoutDirection()), spanList, l).activeCount();
    }

    /**
     * Width counterpart: children wrapped as Max and Width, constraints built from the given
     * height, and pendingCount() taken as the width.
     */
    default int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicScope, ArrayList children,
                                  int height)
    {
        ArrayList spanList = new ArrayList(children.size());
        int size = children.size();
        for (int i = 0; i < size; i++)
        {
            List spanItems = (List) children.get(i);
            ArrayList row = new ArrayList(spanItems.size());
            int rowsize = spanItems.size();

            for (int row1index = 0; row1index < rowsize; row1index++)
            {
                IntrinsicMeasurable measurable = (IntrinsicMeasurable) spanItems.get(row1index);
                row.add(new DefaultIntrinsicMeasurable(measurable, IntrinsicMinMax.Max, IntrinsicWidthHeight.Width));
            }
            spanList.add(row);
        }
        // Height-driven constraints pass 7 as the last argument instead of 13; minIntrinsicWidth
        // makes the same call.
        long l = Logger3.createConstraints(0, 0, 0, height, 7);
        return measure(new IntrinsicScopeAdapter(intrinsicScope, intrinsicScope.getLayoutDirection()), spanList, l).pendingCount();
    }

    /**
     * Same as maxIntrinsicHeight except that each child is wrapped with IntrinsicMinMax.Min.
     */
    default int minIntrinsicHeight(IntrinsicMeasureScope intrinsicScope, ArrayList children, int width)
    {
        ArrayList spanList = new ArrayList(children.size());
        int size = children.size();
        for (int i = 0; i < size; i++)
        {
            List spanItems = (List) children.get(i);
            ArrayList row = new ArrayList(spanItems.size());
            int rowsize = spanItems.size();

            for (int row1index = 0; row1index < rowsize; row1index++)
            {
                IntrinsicMeasurable measurable = (IntrinsicMeasurable) spanItems.get(row1index);
                row.add(new DefaultIntrinsicMeasurable(measurable, IntrinsicMinMax.Min, IntrinsicWidthHeight.Height));
            }
            spanList.add(row);
        }
        long l = Logger3.createConstraints(0, width, 0, 0, 13);
        return measure(new IntrinsicScopeAdapter(intrinsicScope, intrinsicScope.getLayoutDirection()), spanList, l).activeCount();
    }

    /**
     * Same as maxIntrinsicWidth except that each child is wrapped with IntrinsicMinMax.Min.
     */
    default int minIntrinsicWidth(IntrinsicMeasureScope intrinsicScope, ArrayList children,
                                  int height)
    {
        ArrayList spanList = new ArrayList(children.size());
        int size = children.size();
        for (int i = 0; i < size; i++)
        {
            List spanItems = (List) children.get(i);
            ArrayList row = new ArrayList(spanItems.size());
            int rowsize = spanItems.size();

            for (int row1index = 0; row1index < rowsize; row1index++)
            {
                IntrinsicMeasurable measurable = (IntrinsicMeasurable) spanItems.get(row1index);
                row.add(new DefaultIntrinsicMeasurable(measurable, IntrinsicMinMax.Min, IntrinsicWidthHeight.Width));
            }
            spanList.add(row);
        }
        long l = Logger3.createConstraints(0, 0, 0, height, 7);
        return measure(new IntrinsicScopeAdapter(intrinsicScope, intrinsicScope.getLayoutDirection()), spanList, l).pendingCount();
    }

}
