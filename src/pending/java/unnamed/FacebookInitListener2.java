/*
 * Completion callback that sets com.facebook.g.r to true only when enabled is true. A false result
 * leaves it untouched.
 */
package unnamed;

public final class FacebookInitListener2 implements InitCallbacks.Callback {
    @Override
    public final void onCompleted(boolean enabled) {
        if (enabled) {
            com.facebook.g.r = true;
        }
    }
}
