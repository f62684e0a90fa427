/*
 * Holds shared constant instances: boxed Float values, reusable PointF slots, an identity
 * transform, an empty color filter, path and integer array, the default typeface, a one-pixel
 * ALPHA_8 bitmap and a text tag. Interface fields are static and final, so every user gets the
 * same objects, and the mutable PointF, Path and Bitmap instances are shared by all callers rather
 * than held per caller.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Typeface;

public interface DefaultValues {
    PointF firstPoint = new PointF();
    PointF secondPoint = new PointF();
    /**
     * The font sizes run 15, 16 and 17 in the order Large, Medium, Small; the Alias fields further
     * down refer to these same Float objects.
     */
    Float fontSizeLarge = Float.valueOf(15.0f);
    Float fontSizeMedium = Float.valueOf(16.0f);
    Float fontSizeSmall = Float.valueOf(17.0f);
    PointF thirdPoint = new PointF();
    PointF fourthPoint = new PointF();
    Float minimumStrokeWidth = Float.valueOf(0.0f);
    PointF fifthPoint = new PointF();
    TransformValue IdentityMatrix = new TransformValue();
    Float defaultStrokeWidth = Float.valueOf(1.0f);
    Float scaleOnePointOne = Float.valueOf(1.1f);
    Float scaleOnePointTwo = Float.valueOf(1.2f);
    Float scaleOnePointThree = Float.valueOf(1.3f);
    /**
     * zeroOffset and zeroOffsetAlias are the very Float object held in minimumStrokeWidth, so even
     * a reference comparison between them holds.
     */
    Float zeroOffset = minimumStrokeWidth;
    Float zeroOffsetAlias = zeroOffset;
    Float scaleTwo = Float.valueOf(2.0f);
    Float scaleThree = Float.valueOf(3.0f);
    Float scaleFour = Float.valueOf(4.0f);
    Float scaleFive = Float.valueOf(5.0f);
    Float scaleSix = Float.valueOf(6.0f);
    Float scaleSeven = Float.valueOf(7.0f);
    Float scaleEight = Float.valueOf(8.0f);
    Float scaleNine = Float.valueOf(9.0f);
    Float scaleTen = Float.valueOf(10.0f);
    Float scaleEleven = Float.valueOf(11.0f);
    Float scaleTwelve = Float.valueOf(12.0f);
    Float scaleTwelvePointOne = Float.valueOf(12.1f);
    Float scaleThirteen = Float.valueOf(13.0f);
    Float scaleFourteen = Float.valueOf(14.0f);
    Float fontSizeLargeAlias = fontSizeLarge;
    Float fontSizeMediumAlias = fontSizeMedium;
    Float fontSizeSmallAlias = fontSizeSmall;
    Float scaleEighteen = Float.valueOf(18.0f);
    ColorFilter emptyColorFilter = new ColorFilter();
    Integer[] emptyIntegerArray = new Integer[0];
    Typeface defaultTypeface = Typeface.DEFAULT;
    Bitmap placeholderBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
    String dynamicTextTag = dynamicTextTagValue();

    static String dynamicTextTagValue() {
        return "dynamic_text";
    }

    Path emptyPath = new Path();
}
