/*
 * Adds tick-mark support to a seek bar on top of the base helper. loadFromAttributes reads the
 * thumb, the tick-mark drawable and its tint from styled attributes, and applyTickMarkTint applies
 * any tint that was set to a mutated copy of the drawable. drawTickMarks then paints max + 1
 * evenly spaced marks across the padded width, centred vertically.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.misazo.player.R;

public final class SeekBarHelper
        extends BaseSeekBarHelper {

    public Drawable tickMark;
    public final SeekBarView seekBar;
    public ColorStateList tintList = null;
    public PorterDuff.Mode tintMode = null;
    /**
     * These flags record whether the attributes set a tint at all, so a null tint list or mode is
     * still applied once it is set.
     */
    public boolean hasTintList = false;
    public boolean hasTintMode = false;

    public SeekBarHelper(SeekBarView view) {
        super(view);
        this.seekBar = view;
    }

    @Override
    public final void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        // The style attribute passed in is not used; R.attr.seekBarStyle is used for both the base
        // and the own attribute reads.
        super.loadFromAttributes(attrs, R.attr.seekBarStyle);
        SeekBarView seekBar = this.seekBar;
        Context context = seekBar.getContext();
        int[] styleable = StyleableAttributes.SEEK_BAR;
        TypedArrayWrapper wrapper = TypedArrayWrapper.obtain(R.attr.seekBarStyle, 0, context, attrs, styleable);
        TypedArray typedArray = wrapper.array;
        ViewCompatHelper.saveAttributeData(seekBar, seekBar.getContext(), styleable, attrs, wrapper.array, R.attr.seekBarStyle, 0);
        Drawable thumb = wrapper.getDrawableIfKnown(0);
        if (thumb != null) {
            seekBar.setThumb(thumb);
        }
        Drawable tickMarkDrawable = wrapper.getDrawable(1);
        // The old drawable's callback is cleared so it no longer invalidates this view.
        Drawable previous = this.tickMark;
        if (previous != null) {
            previous.setCallback(null);
        }
        this.tickMark = tickMarkDrawable;
        if (tickMarkDrawable != null) {
            tickMarkDrawable.setCallback(seekBar);
            tickMarkDrawable.setLayoutDirection(seekBar.getLayoutDirection());
            if (tickMarkDrawable.isStateful()) {
                tickMarkDrawable.setState(seekBar.getDrawableState());
            }
            applyTickMarkTint();
        }
        seekBar.invalidate();
        // Attribute indexes: 0 is the thumb, 1 the tick mark, 2 the tint list and 3 the tint mode.
        if (typedArray.hasValue(3)) {
            this.tintMode = TintModeParser.parseTintMode(typedArray.getInt(3, -1), this.tintMode);
            this.hasTintMode = true;
        }
        if (typedArray.hasValue(2)) {
            this.tintList = wrapper.getColorStateList(2);
            this.hasTintList = true;
        }
        wrapper.recycle();
        // Runs again because the tint values are only read after the earlier call made while
        // installing the drawable.
        applyTickMarkTint();
    }

    public final void applyTickMarkTint() {
        Drawable drawable = this.tickMark;
        if (drawable != null && (this.hasTintList || this.hasTintMode)) {
            // mutate gives the drawable its own state, so the tint does not reach other drawables
            // loaded from the same resource.
            drawable = drawable.mutate();
            this.tickMark = drawable;
            if (this.hasTintList) {
                drawable.setTintList(this.tintList);
            }
            if (this.hasTintMode) {
                this.tickMark.setTintMode(this.tintMode);
            }
            if (this.tickMark.isStateful()) {
                this.tickMark.setState(this.seekBar.getDrawableState());
            }
        }
    }

    public final void drawTickMarks(Canvas canvas) {
        int halfWidth;
        if (this.tickMark != null) {
            SeekBarView seekBar = this.seekBar;
            int max = seekBar.getMax();
            // Nothing is drawn for max 0 or 1.
            if (max > 1) {
                int intrinsicWidth = this.tickMark.getIntrinsicWidth();
                int intrinsicHeight = this.tickMark.getIntrinsicHeight();
                if (intrinsicWidth >= 0) {
                    // A negative intrinsic size means none is set, and that dimension falls back
                    // to a half size of 1.
                    halfWidth = intrinsicWidth / 2;
                } else {
                    halfWidth = 1;
                }
                int halfHeight = 1;
                if (intrinsicHeight >= 0) {
                    halfHeight = intrinsicHeight / 2;
                }
                this.tickMark.setBounds(-halfWidth, -halfHeight, halfWidth, halfHeight);
                // Example: width 400, padding 20 on each side and max 4 give a step of 90, so five
                // marks are drawn at x = 20, 110, 200, 290 and 380.
                float width = (float) (seekBar.getWidth() - seekBar.getPaddingLeft() - seekBar.getPaddingRight()) / max;
                int save = canvas.save();
                canvas.translate(seekBar.getPaddingLeft(), seekBar.getHeight() / 2);
                for (int tick = 0; tick <= max; tick++) {
                    this.tickMark.draw(canvas);
                    canvas.translate(width, 0.0f);
                }
                // Undoes all the translations so later drawing on the canvas is not shifted.
                canvas.restoreToCount(save);
            }
        }
    }
}
