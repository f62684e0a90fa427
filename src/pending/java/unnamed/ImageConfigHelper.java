/*
 * Holds three unrelated helpers: a getter for the HARDWARE bitmap config, a message builder that
 * throws StateException, and a SelectionTransformer that builds a Selection from the layout's
 * resolved start and end.
 */
package unnamed;

import android.graphics.Bitmap;

public final class ImageConfigHelper implements SelectionTransformer {

    public static Bitmap.Config hardwareConfig() {
        return Bitmap.Config.HARDWARE;
    }

    // Builds a message from the given parts and always throws it.
    public static void throwFormatted(int capacity, int value, Object first, Object second, Object third) {
        // Parts are appended as first, value, second, third: (16, 3, "index ", " of ", "") gives
        // "index 3 of ".
        String message = new StringBuilder(capacity).append(first).append(value).append(second).append(third).toString();
        throw new StateException(message);
    }

    @Override
    public final Selection transform(SelectionInput input) {
        SelectionLayout layout = input.layout;
        // The third argument is true only when the input's cross status is CROSSED.
        return new Selection(layout.resolve(layout.start), layout.resolve(layout.end), input.getCrossStatus() == CrossStatus.CROSSED);
    }
}
