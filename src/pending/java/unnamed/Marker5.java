/*
 * Marker interface that adds nothing to ResolvedState.
 */
package unnamed;

public interface Marker5 extends ResolvedState {
}
