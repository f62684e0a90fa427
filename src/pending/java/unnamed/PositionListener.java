/*
 * A ResolvedState that can also be told to seek to a long position.
 */
package unnamed;

public interface PositionListener extends ResolvedState {
    void seekTo(long seekTo);
}
