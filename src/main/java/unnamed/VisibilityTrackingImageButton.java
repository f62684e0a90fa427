/*
 * An ImageButton that keeps the last visibility set through the public setter apart from its
 * actual visibility. Internal code can hide or show it with fromUser false and later read back
 * what callers asked for.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class VisibilityTrackingImageButton extends ImageButton {
    public int userSetVisibility;

    public VisibilityTrackingImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Seeds the remembered value from the visibility the super constructor applied from
        // attributes.
        this.userSetVisibility = this.getVisibility();
    }

    public final void setVisibilityInternal(int visibility, boolean fromUser) {
        super.setVisibility(visibility);
        if (fromUser) {
            this.userSetVisibility = visibility;
        }
    }

    public final int getUserSetVisibility() {
        return this.userSetVisibility;
    }

    @Override
    public void setVisibility(int visibility) {
        this.setVisibilityInternal(visibility, true);
    }

    public VisibilityTrackingImageButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
}
