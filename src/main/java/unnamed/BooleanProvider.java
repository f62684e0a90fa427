/*
 * Single-method contract that reports, as a boolean, whether something is available.
 */
package unnamed;

public interface BooleanProvider {
    boolean isAvailable();
}
