/*
 * Abstract ConstraintLayout helper that can push its own visibility and elevation onto the views
 * it references. h reads the XML attributes and turns on applyVisibility or applyElevation. When
 * the helper is attached, each referenced view found in the parent gets the helper's visibility
 * and has the elevation added to its translationZ. setVisibility and setElevation call d after the
 * base setter, and f forwards the layout to e.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class VisibilityReferenceHelper extends androidx.constraintlayout.widget.b {
    public boolean applyVisibility;
    public boolean applyElevation;

    public VisibilityReferenceHelper(Context context, AttributeSet set) {
        super(context, set);
    }

    /**
     * The default does nothing; subclasses may override it.
     */
    public void onLayoutChanged(vli vli, int i, int i2) {
    }

    @Override // androidx.constraintlayout.widget.b, android.view.View
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Work happens only when an attribute enabled a flag and the direct parent is a
        // ConstraintLayout; entries whose view lookup in a_4 returns null are skipped.
        if (this.applyVisibility || this.applyElevation) {
            ViewParent parent = getParent();
            if (parent instanceof ConstraintLayout) {
                ConstraintLayout constraintLayout = (ConstraintLayout) parent;
                int visibility = getVisibility();
                float elevation = getElevation();
                for (int i = 0; i < this.b; i++) {
                    int i2 = this.a[i];
                    View view = constraintLayout.a_4.get(i2);
                    if (view != null) {
                        if (this.applyVisibility) {
                            view.setVisibility(visibility);
                        }
                        // Positive elevation is added on top of each view's current translationZ
                        // instead of replacing it; zero or negative elevation leaves views
                        // unchanged.
                        if (this.applyElevation && elevation > 0.0f) {
                            view.setTranslationZ(view.getTranslationZ() + elevation);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void f(ConstraintLayout constraintLayout) {
        e(constraintLayout);
    }

    @Override // androidx.constraintlayout.widget.b
    public void h(AttributeSet attrs) {
        super.h(attrs);
        if (attrs != null) {
            // Only attributes present in the set are visited through getIndex; index 6 sets
            // applyVisibility and 22 sets applyElevation, and neither flag is ever cleared here.
            TypedArray array = getContext().obtainStyledAttributes(attrs, brd.b);
            int indexCount = array.getIndexCount();
            for (int i = 0; i < indexCount; i++) {
                int index = array.getIndex(i);
                if (index == 6) {
                    this.applyVisibility = true;
                } else if (index == 22) {
                    this.applyElevation = true;
                }
            }
            // The TypedArray is recycled after the loop, so it must not be read afterwards.
            array.recycle();
        }
    }

    @Override // android.view.View
    public void setElevation(float elevation) {
        super.setElevation(elevation);
        d();
    }

    @Override // android.view.View
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        d();
    }
}
