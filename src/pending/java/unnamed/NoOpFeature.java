/*
 * Empty class whose only role is to implement MarkerInterface.
 */
package unnamed;

public final class NoOpFeature implements MarkerInterface {
}
