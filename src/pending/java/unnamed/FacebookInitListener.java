/*
 * Sets the static g.q_2 flag to true on a true callback; false changes nothing.
 */
package unnamed;

public final class FacebookInitListener implements el5.a {
    @Override 
    public final void a(boolean enabled) {
        if (enabled) {
            com.facebook.g.q_2 = true;
        }
    }
}
