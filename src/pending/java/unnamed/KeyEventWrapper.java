/*
 * Wraps an Android KeyEvent as a value: equals hands both wrapped events to
 * ErrorReporter.areEqual, while hashCode and toString use the event directly.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventWrapper {
    public final KeyEvent nativeKeyEvent;

    public KeyEventWrapper(KeyEvent keyEvent) {
        this.nativeKeyEvent = keyEvent;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof KeyEventWrapper) && ErrorReporter.areEqual(this.nativeKeyEvent, ((KeyEventWrapper) obj).nativeKeyEvent);
    }

    @Override
    public final int hashCode() {
        return this.nativeKeyEvent.hashCode();
    }

    @Override
    public final String toString() {
        return "KeyEvent(nativeKeyEvent=" + this.nativeKeyEvent + ")";
    }
}
