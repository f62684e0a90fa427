/*
 * Describes how one calendar item cell is drawn: insets, text, background and stroke colors,
 * stroke width and a shape. create() reads these values from a style resource's
 * MaterialCalendarItem attributes. applyTo() turns them into a ripple over a shaped background,
 * inset within the given TextView, and sets the view's text color. All fields are final, so one
 * style object can be applied to many views.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.widget.TextView;

public final class CalendarItemStyle {
   public final Rect insets;
   public final ColorStateList textColor;
   public final ColorStateList backgroundColor;
   public final ColorStateList strokeColor;
   public final int strokeWidth;
   public final ShapeAppearanceModel itemShape;

   /**
    * Each inset side is checked by Preconditions before storing, so a negative inset is rejected;
    * the other arguments are stored as given.
    */
   public CalendarItemStyle(ColorStateList backgroundColor, ColorStateList textColor, ColorStateList strokeColor, int strokeWidth, ShapeAppearanceModel itemShape, Rect insets) {
      Preconditions.checkNotNegative(insets.left);
      Preconditions.checkNotNegative(insets.top);
      Preconditions.checkNotNegative(insets.right);
      Preconditions.checkNotNegative(insets.bottom);
      this.insets = insets;
      this.textColor = textColor;
      this.backgroundColor = backgroundColor;
      this.strokeColor = strokeColor;
      this.strokeWidth = strokeWidth;
      this.itemShape = itemShape;
   }

   public static CalendarItemStyle create(Context context, int styleResId) {
      // A style id of 0 names no resource, so it is rejected before any attributes are obtained.
      Preconditions.checkArgument("Cannot create a CalendarItemStyle with a styleResId of 0", styleResId != 0);
      TypedArray attributes = context.obtainStyledAttributes(styleResId, Styleables.MaterialCalendarItem);
      // Rect takes left, top, right and bottom in that order, so attribute indexes 0, 2, 1 and 3
      // feed those sides; a missing attribute gives 0 pixels.
      Rect rect = new Rect(attributes.getDimensionPixelOffset(0, 0), attributes.getDimensionPixelOffset(2, 0), attributes.getDimensionPixelOffset(1, 0), attributes.getDimensionPixelOffset(3, 0));
      ColorStateList backgroundColor = ColorStateLists.getColorStateList(context, attributes, 4);
      ColorStateList textColor = ColorStateLists.getColorStateList(context, attributes, 9);
      ColorStateList strokeColor = ColorStateLists.getColorStateList(context, attributes, 7);
      int dimensionPixelSize = attributes.getDimensionPixelSize(8, 0);
      // The shape and its overlay come from resource references, with 0 used for either one when
      // it is unset.
      int resourceId = attributes.getResourceId(5, 0);
      int overlayResourceId = attributes.getResourceId(6, 0);
      ShapeAppearanceModel shapeAppearanceModel = ShapeAppearanceModel.builder(context, resourceId, overlayResourceId).build();
      // TypedArray must not be read after recycle(), so it is recycled only after every value
      // above has been extracted.
      attributes.recycle();
      return new CalendarItemStyle(backgroundColor, textColor, strokeColor, dimensionPixelSize, shapeAppearanceModel, rect);
   }

   public final void applyTo(TextView view) {
      // Both drawables get the same shape: one is the visible background and the other serves only
      // as the ripple mask, which bounds where the ripple draws.
      MaterialShapeDrawable backgroundDrawable = new MaterialShapeDrawable();
      MaterialShapeDrawable maskDrawable = new MaterialShapeDrawable();
      ShapeAppearanceModel shapeAppearanceModel = this.itemShape;
      backgroundDrawable.setShapeAppearanceModel(shapeAppearanceModel);
      maskDrawable.setShapeAppearanceModel(shapeAppearanceModel);
      backgroundDrawable.setFillColor(this.backgroundColor);
      // The stroke width is written directly into the drawable state, which bypasses any setter,
      // so invalidateSelf() is needed to trigger a redraw.
      backgroundDrawable.drawableState.strokeWidth = this.strokeWidth;
      backgroundDrawable.invalidateSelf();
      MaterialShapeDrawable.DrawableState drawableState = backgroundDrawable.drawableState;
      ColorStateList currentStrokeColor = drawableState.strokeColor;
      ColorStateList strokeColor = this.strokeColor;
      // This is a reference comparison, so only a different ColorStateList object updates the
      // stroke. onStateChange then resolves that color for the drawable's current state.
      if (currentStrokeColor != strokeColor) {
         drawableState.strokeColor = strokeColor;
         backgroundDrawable.onStateChange(backgroundDrawable.getState());
      }
      ColorStateList textColor = this.textColor;
      view.setTextColor(textColor);
      // The ripple uses the text color at alpha 30 of 255, about 12 percent opacity.
      RippleDrawable rippleDrawable = new RippleDrawable(textColor.withAlpha(30), backgroundDrawable, maskDrawable);
      Rect rect = this.insets;
      // InsetDrawable draws the ripple and background inside the view's edges by the stored pixel
      // amounts.
      view.setBackground(new InsetDrawable(rippleDrawable, rect.left, rect.top, rect.right, rect.bottom));
   }
}
