/*
 * Declares two boolean queries, active and enabled, for implementers to answer.
 */
package unnamed;

public interface Toggleable {
    boolean isActive();

    boolean isEnabled();

}
