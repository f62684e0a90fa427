/*
 * Single-method callback that is handed one boolean enabled flag.
 */
package unnamed;

public interface ToggleListener {
    void onToggled(boolean enabled);
}
