/*
 * Contract for components that report whether they can be used yet, through isReady.
 */
package unnamed;

public interface Availability2 {

  boolean isReady();

}
