/*
 * Constraint-layout helper widget that measures a child widget through a measurer taken from
 * itself or its parent container. The measured size and baseline values are copied back onto that
 * widget.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

public class MeasurableWidgetGroup extends HelperWidget {
    public int minWidth = 0;
    public int minHeight = 0;
    public int maxWidth = 0;
    public int maxHeight = 0;
    public int paddingLeftValue = 0;
    public int paddingTopValue = 0;
    public boolean hasFixedBounds = false;
    public int measuredWidth = 0;
    public int measuredHeight = 0;
    public final BasicMeasure.Measure measureSpec = new BasicMeasure.Measure();
    public BasicMeasure.Measurer measurer = null;

    @Override
    public final void S() {
        // Only the first s0 entries of r0 are visited, and null slots are skipped.
        for (int index = 0; index < this.s0; index++) {
            ConstraintWidget widget = this.r0[index];
            if (widget != null) {
                widget.G = true;
            }
        }
    }

    public void onLayout(int left, int top, int right, int bottom) {
    }

    public final void measureWidget(ConstraintWidget widget, ConstraintWidget.DimensionBehaviour widthBehavior, int widthSpec, ConstraintWidget.DimensionBehaviour heightBehavior, int heightSpec) {
        BasicMeasure.Measurer measurerRef;
        // Walk up the parents until one provides a measurer.
        while (true) {
            measurerRef = this.measurer;
            if (measurerRef != null) {
                break;
            }
            ConstraintWidget parent = this.V;
            if (parent == null) {
                break;
            }
            // The parent is cast to ConstraintWidgetContainer, and its v0 is cached in measurer so
            // that later calls skip this lookup.
            this.measurer = ((ConstraintWidgetContainer) parent).v0;
        }
        // The single measureSpec object is refilled on every call, so its outputs are valid only
        // until the next measureWidget.
        BasicMeasure.Measure spec = this.measureSpec;
        spec.a = widthBehavior;
        spec.b = heightBehavior;
        spec.c = widthSpec;
        spec.d = heightSpec;
        ((ConstraintLayout.Measurer) measurerRef).measure(widget, spec);
        // The results are read back from the same spec after measure has filled it.
        widget.O(spec.e);
        widget.L(spec.f);
        widget.E = spec.h;
        widget.I(spec.g);
    }
}
