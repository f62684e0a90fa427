/*
 * A subtype of PlayerEventListener that adds no methods of its own.
 */
package unnamed;

public interface PlayerStateListener extends PlayerEventListener {}
