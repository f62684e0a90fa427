/*
 * Holds a public boolean flag whose setter returns early when the value is unchanged.
 */
package unnamed;

public final class ToggleState {
    public boolean flag;

    public final void setFlag(boolean enabled) {
        if (this.flag == enabled) {
            return;
        }
        this.flag = enabled;
    }

    public static final class ToggleMarker {}
}
