/*
 * Adds accessors for renderer info and playback status.
 */
package unnamed;

public interface PlayerComponent extends nx3, oz2 {

  RendererInfo getRenderer();

  PlaybackStatus getPlaybackState();

}
