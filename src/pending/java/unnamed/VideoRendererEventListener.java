/*
 * Callback interface for video renderer events in which every method is a no-op default, so an
 * implementer overrides only what it needs. The nested EventDispatcher pairs a listener with a
 * handler and posts events to the handler's thread. With no listener it keeps no handler, and its
 * dispatches do nothing.
 */
package unnamed;

import android.os.Handler;

import java.util.Objects;

public interface VideoRendererEventListener {

   public final class EventDispatcher {
      public final Handler handler;
      public final VideoRendererEventListener listener;

      public EventDispatcher(Handler handler, VideoRendererEventListener listener) {
         // A null listener gives a null handler, which turns each dispatch into a no-op; a
         // listener given with a null handler throws NullPointerException here.
         this.handler = listener != null ? Objects.requireNonNull(handler) : null;
         this.listener = listener;
      }

      public final void dispatchVideoSizeChanged(VideoSize videoSize) {
         Handler handler = this.handler;
         if (handler != null) {
            // The event is posted rather than called directly, so it runs later on the handler's
            // thread; VideoSizeRunnable receives this dispatcher and the size.
            handler.post(new VideoSizeRunnable(this, videoSize));
         }
      }
   }

   default void onVideoDecoderInitialized(long startMs, long durationMs, String decoderName) {
   }

   default void onVideoDecoderInputFormatChanged(MediaFormat2 format, DecoderReuseEvaluation decoderReuseEvaluation) {
   }

   default void onVideoDecoderReleased(String decoderName) {
   }

   default void onVideoDisabled(DecoderCounters decoderCounters) {
   }

   default void onVideoEnabled(DecoderCounters decoderCounters) {
   }

   default void onVideoError(Exception error) {
   }

   default void onVideoFrameProcessingOffset(int count, long offset) {
   }

   default void onDroppedFrames(int count, long elapsedMs) {
   }

   default void onVideoInputFormatChanged(androidx.media3.exoplayer.b event) {
   }

   default void onVideoRenderedFirstFrame(long timeMs, Object output) {
   }

   default void onVideoSizeChanged(VideoSize videoSize) {
   }
}
