/*
 * Helper bound to one ImageView that reads image source and tint attributes from XML, sets image
 * resources and reapplies a stored tint. loadAttributes falls back to a resource id only when the
 * view has no drawable, then applies a tint list and mode if present. setImageResource swaps the
 * drawable and then calls applyImageTint so tintInfo is applied to the new drawable. tintInfo is
 * never assigned in this file; applyImageTint does nothing until it is set from outside.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public final class ImageViewHelper {
    public final ImageView imageView;
    public TintInfo tintInfo;
    public int drawableResId = 0;

    public ImageViewHelper(ImageView imageView) {
        this.imageView = imageView;
    }

    public final void applyImageTint() {
        ImageView imageView;
        imageView = this.imageView;
        Drawable drawable = imageView.getDrawable();
        if (drawable != null) {
            DrawableHelper.fixDrawable(drawable);
        }
        if (drawable != null) {
            TintInfo tintInfo = this.tintInfo;
            if (tintInfo != null) {
                // Passes the view's current drawable state so the tint can resolve state-dependent
                // colours.
                ImageTinter.tintDrawable(drawable, tintInfo, imageView.getDrawableState());
            }
        }
    }

    public final void loadAttributes(AttributeSet attributeSet, int i) {
        ImageView imageView;
        imageView = this.imageView;
        Context context = imageView.getContext();
        int[] styleableAttrs = StyleableIds.STYLEABLE_ARRAY_6;
        TypedArrayWrapper wrapper = TypedArrayWrapper.obtain(i, 0, context, attributeSet, styleableAttrs);
        TypedArray typedArray = wrapper.typedArray;
        ImageView imageView2 = this.imageView;
        // The styled attribute data is also saved on the view before any value is read from the
        // typed array.
        AttributeApplier.saveAttributeData(imageView2, imageView2.getContext(), styleableAttrs, attributeSet, wrapper.typedArray, i, 0);
        try {
            Drawable drawable = imageView.getDrawable();
            // Attribute index 1 is consulted only when the view has no drawable yet; -1 marks the
            // attribute as absent.
            if (drawable == null) {
                int resourceId = typedArray.getResourceId(1, -1);
                if (resourceId != -1 && (drawable = ResourceLoader.getDrawable(imageView.getContext(), resourceId)) != null) {
                    imageView.setImageDrawable(drawable);
                }
            }
            if (drawable != null) {
                DrawableHelper.fixDrawable(drawable);
            }
            // Indices 2 and 3 are applied only when present, so an unset attribute leaves the
            // view's existing tint list or mode untouched.
            if (typedArray.hasValue(2)) {
                imageView.setImageTintList(wrapper.getColorStateList(2));
            }
            if (typedArray.hasValue(3)) {
                // A missing mode reads as -1, and null is passed as the fallback to parseTintMode.
                imageView.setImageTintMode(DrawableHelper.parseTintMode(typedArray.getInt(3, -1), null));
            }
        } finally {
            // Recycled in finally so the typed array is released even if loading a drawable
            // throws.
            wrapper.recycle();
        }
    }

    public final void setImageResource(int i) {
        ImageView imageView;
        imageView = this.imageView;
        // A resource id of 0 clears the image instead of loading anything; either way the tint is
        // reapplied afterwards.
        if (i != 0) {
            Drawable c = ResourceLoader.getDrawable(imageView.getContext(), i);
            if (c != null) {
                DrawableHelper.fixDrawable(c);
            }
            imageView.setImageDrawable(c);
        } else {
            imageView.setImageDrawable(null);
        }
        applyImageTint();
    }
}
