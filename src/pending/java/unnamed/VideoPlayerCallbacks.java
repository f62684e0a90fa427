/*
 * Callbacks a video player implements to play, pause, release, and resize and position itself.
 */
package unnamed;

import com.google.ads.interactivemedia.v3.impl.data.ResizeAndPositionVideoMsgData;

public interface VideoPlayerCallbacks extends BaseCallbacks {
    void play();

    void resizeAndPosition(ResizeAndPositionVideoMsgData resizeAndPositionVideoMsgData);

    void pause();

    void release();
}
