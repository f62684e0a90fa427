/*
 * Serves three roles from one shared instance. It is a table of static design tokens (color roles,
 * opacities, corner shapes and sizes), a BoundsProvider that measures an activity's window, and a
 * ByteRangeReader over ads_mobile_sdk.zt3 buffers. The static block fills the tokens, and several
 * of them copy earlier ones, so each must be assigned after its source. computeBounds and the byte
 * methods keep no state, and create returns a fresh instance.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;

public final class ThemeTokens
implements BoundsProvider,
ByteRangeReader {
    /**
     * Shared instance; the int constructor body is empty, just like the no-argument one.
     */
    public static final ThemeTokens INSTANCE = new ThemeTokens(0);
    public static final ColorRole defaultContainerColor = ColorRole.Surface;
    public static final float fullOpacity;
    public static final ColorRole onSurfaceColor;
    public static final float disabledOpacity;
    public static final ColorRole disabledContentColor;
    public static final float disabledContainerOpacity;
    public static final ColorRole disabledContainerColor;
    public static final float disabledLabelOpacity;
    public static final ColorRole SurfaceContainerHighestToken;
    public static final float dividerOpacity;
    public static final ColorRole surfaceContainerColor;
    public static final ColorRole disabledTrackColor;
    public static final ShapeRole fullDimension;
    public static final float largeDimension;
    public static final ColorRole onPrimaryColor;
    public static final float mediumDimension;
    public static final ColorRole onPrimaryContainerColor;
    public static final ColorRole primaryColor;
    public static final float extraLargeDimension;
    public static final float containerHeight;
    public static final float outlineWidth;
    public static final ShapeRole textToken;
    public static final float containerWidth;
    public static final ColorRole outlineColor;
    public static final ColorRole borderColor;
    public static final float smallDimension;
    public static final ColorRole surfaceContainerColorAlias;
    public static final ColorRole surfaceContainerColorRef;

    static {
        fullOpacity = 1.0f;
        onSurfaceColor = ColorRole.OnSurface;
        disabledOpacity = 0.38f;
        // This copies onSurfaceColor, which is already set; disabledContainerColor and
        // disabledTrackColor then chain from it, so all three hold ColorRole.OnSurface.
        disabledContentColor = onSurfaceColor;
        disabledContainerOpacity = 0.12f;
        disabledContainerColor = disabledContentColor;
        disabledLabelOpacity = 0.38f;
        SurfaceContainerHighestToken = ColorRole.SurfaceContainerHighest;
        dividerOpacity = 0.38f;
        surfaceContainerColor = SurfaceContainerHighestToken;
        disabledTrackColor = disabledContainerColor;
        fullDimension = ShapeRole.CornerFull;
        largeDimension = 28.0f;
        onPrimaryColor = ColorRole.OnPrimary;
        mediumDimension = 24.0f;
        onPrimaryContainerColor = ColorRole.OnPrimaryContainer;
        primaryColor = ColorRole.Primary;
        extraLargeDimension = 40.0f;
        containerHeight = 32.0f;
        outlineWidth = 2.0f;
        // textToken shares the CornerFull shape role with fullDimension.
        textToken = fullDimension;
        containerWidth = 52.0f;
        outlineColor = ColorRole.Outline;
        borderColor = outlineColor;
        smallDimension = 16.0f;
        // This is a two-step alias: both this field and surfaceContainerColorRef end at
        // ColorRole.SurfaceContainerHighest through surfaceContainerColor.
        surfaceContainerColorAlias = surfaceContainerColor;
        surfaceContainerColorRef = surfaceContainerColorAlias;
    }

    public ThemeTokens() {
    }

    public ThemeTokens(int i) {
    }

    // Adds the navigation bar height when the bar sits at the bottom or right edge of the real display.
    @Override
    public Rect computeBounds(Activity activity) {
        Rect rect = new Rect();
        Display display = activity.getWindowManager().getDefaultDisplay();
        // getRectSize gives the area available to the app, which leaves out the navigation bar; in
        // multi-window mode that size is returned unchanged.
        display.getRectSize(rect);
        if (!activity.isInMultiWindowMode()) {
            Point point = new Point();
            display.getRealSize(point);
            Resources res = activity.getResources();
            int identifier = res.getIdentifier("navigation_bar_height", "dimen", "android");
            // getIdentifier returns 0 when the system dimension is missing, and the bar height
            // then counts as 0.
            int navigationBarHeight = identifier > 0 ? res.getDimensionPixelSize(identifier) : 0;
            int bottom = rect.bottom + navigationBarHeight;
            // If the bottom plus the bar height reaches the real display height, the bar is at the
            // bottom: with bottom 2200, bar 144 and real height 2344, the bottom becomes 2344 and
            // the right edge is not checked.
            if (bottom == point.y) {
                rect.bottom = bottom;
                return rect;
            }
            // Otherwise the bar is checked against the right edge; if neither edge matches, the
            // rect is returned as measured.
            int right = rect.right + navigationBarHeight;
            if (right == point.x) {
                rect.right = right;
            }
        }
        return rect;
    }

    @Override
    public ads_mobile_sdk.zt3 slice(ads_mobile_sdk.zt3 buffer, int startIndex, int endIndex) {
        // A valid range keeps 0 <= startIndex <= endIndex <= length; slicing 2 to 5 of a 10-byte
        // buffer copies bytes 2, 3 and 4.
        if (startIndex >= 0 && startIndex <= endIndex) {
            byte[] bytes = buffer.a;
            if (endIndex <= bytes.length) {
                if (startIndex > endIndex || endIndex > bytes.length) {
                    throw new IndexOutOfBoundsException();
                }
                int size = endIndex - startIndex;
                byte[] copy;
                // An empty range gets a new zero-length array without a call to arraycopy.
                if (size == 0) {
                    copy = new byte[0];
                } else {
                    copy = new byte[size];
                    System.arraycopy(bytes, startIndex, copy, 0, size);
                }
                // The copy is a separate array, so writes to the slice do not reach the source
                // buffer.
                return new ads_mobile_sdk.zt3(copy);
            }
        }
        // Reached for a negative start, a start past the end, or an end beyond the array.
        throw new IndexOutOfBoundsException();
    }

    @Override
    public ByteRangeReader create() {
        // Each call returns a new instance.
        return new ThemeTokens(0);
    }

    @Override
    public byte byteAt(ads_mobile_sdk.zt3 marker, int region) {
        return marker.a(region);
    }
}
