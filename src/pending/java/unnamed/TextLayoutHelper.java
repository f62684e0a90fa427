/*
 * Measures a string's width and ascent with its own TextPaint and tracks whether that measurement
 * is stale. Setting a new text style updates the paint's measure and draw state, marks the
 * measurement dirty, and notifies a weakly held callback. An asynchronous typeface load or a
 * failure does the same through the font callback. measure clears the dirty flag.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class TextLayoutHelper {
    public final TextPaint paint;
    public final TypefaceCallback typefaceCallback;

    public TextStyleSpec typeface;
    public float measuredWidth;
    public float measuredAscent;
    public boolean dirty;
    /**
     * Held weakly, so the helper does not keep the callback alive; every use checks get() for
     * null.
     */
    public WeakReference<Callback> callbackRef;

    public interface Callback {
        void onTextSizeChanged();

        int[] getState();

        boolean onStateChange(int[] iArr);
    }

    public TextLayoutHelper(Callback callback) {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        this.paint = new TextPaint(1);
        this.typefaceCallback = new TypefaceCallback(0) {
            @Override
            public final void onFailed(int i1) {
                TextLayoutHelper.this.dirty = true;
                Callback listener = (Callback) TextLayoutHelper.this.callbackRef.get();
                if (listener != null) {
                    listener.onTextSizeChanged();
                }
            }

            @Override
            public final void onLoaded(Typeface tf, boolean synchronous) {
                // Synchronous loads return without marking dirty or notifying; only asynchronous
                // loads and failures do.
                if (synchronous) {
                    return;
                }
                TextLayoutHelper.this.dirty = true;
                Callback listener = (Callback) TextLayoutHelper.this.callbackRef.get();
                if (listener != null) {
                    listener.onTextSizeChanged();
                }
            }
        };
        this.dirty = true;
        this.callbackRef = new WeakReference<>(null);
        this.callbackRef = new WeakReference<>(callback);
    }

    public final void measure(String str) {
        // A null string measures as width 0 and ascent 0. The ascent goes through abs because
        // Android font metrics report ascent as a negative value.
        this.measuredWidth = str == null ? 0.0f : this.paint.measureText((CharSequence) str, 0, str.length());
        this.measuredAscent = str != null ? Math.abs(this.paint.getFontMetrics().ascent) : 0.0f;
        this.dirty = false;
    }

    public final void setTypeface(TextStyleSpec appearance, Context context) {
        // Identity comparison: passing the same object again does nothing, even if its contents
        // changed.
        if (this.typeface != appearance) {
            this.typeface = appearance;
            Reference callbackReference = this.callbackRef;
            if (appearance != null) {
                TextPaint textPaint = this.paint;
                TypefaceCallback fontCallback = this.typefaceCallback;
                appearance.updateMeasureState(context, textPaint, fontCallback);
                Callback listener = (Callback) callbackReference.get();
                if (listener != null) {
                    // The listener's drawable state is copied into the paint after the
                    // measure-state update and before the draw-state update, so the draw state
                    // sees it.
                    textPaint.drawableState = listener.getState();
                }
                appearance.updateDrawState(context, textPaint, fontCallback);
                this.dirty = true;
            }
            // Runs even when the new style is null, so the callback also hears about clearing;
            // dirty is set only for a non-null style.
            Callback current = (Callback) callbackReference.get();
            if (current != null) {
                current.onTextSizeChanged();
                current.onStateChange(current.getState());
            }
        }
    }
}
