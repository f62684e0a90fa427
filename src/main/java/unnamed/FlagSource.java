/*
 * Reports two boolean conditions, active and ready, for implementers to supply.
 */
package unnamed;

public interface FlagSource {
  boolean isActive();

  boolean isReady();
}
