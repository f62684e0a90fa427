/*
 * Reports two separate flags: whether something is enabled and whether it is visible.
 */
package unnamed;

public interface Availability3 {
    boolean isEnabled();
    boolean isVisible();
}
