/*
 * Listener contract for layout callbacks in which every notification method has an empty default
 * body, so implementers override only the events they need. Only setEnabled and isEnabled must be
 * implemented.
 */
package unnamed;

import kotlin.Unit;

public interface LayoutListener {
    public static final class Defaults {
        /**
         * All four values are NaN as an unspecified marker; NaN never equals itself, so detect it
         * with isNaN rather than ==.
         */
        public static final Placeholder UNSPECIFIED = new Placeholder(Float.NaN, Float.NaN, Float.NaN, Float.NaN);
    }

    default void onAttach(Callbacks callbacks) {
    }

    default void onBoundsChange(Func1<? super Coordinates, Unit> listener) {
    }

    default void onDetach(Callbacks callbacks) {
    }

    default void onPositionChange(Func1<? super Coordinates, Unit> listener) {
    }

    default void onSemanticsChange(Callbacks callbacks) {
    }

    default void onSizeChange(Placeholder placeholder) {
    }

    void setEnabled(boolean enabled);

    boolean isEnabled();
}
