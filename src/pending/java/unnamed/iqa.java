/*
 * Wraps a media codec behind buffer-level operations: getting, queueing and releasing input and
 * output buffers, flush, start, parameters and the output surface. A Factory creates instances
 * from a Configuration2 that bundles codec info, a media format, a second format object, a
 * surface, a crypto object and callbacks, and create may throw IOException.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public interface iqa {

    void flush();

    MediaFormat getOutputFormat();

    ByteBuffer getInputBuffer(int index);

    ByteBuffer getOutputBuffer(int index);

    void queueInputBuffer(int index, BufferCryptoInfo cryptoInfo, long presentationTimeUs, int flags);

    void start();

    public static final class Configuration2 {
        public final CodecInfo source;
        public final MediaFormat format;
        public final MediaFormat2 drmSession;
        public final Surface outputSurface;
        public final MediaCrypto crypto;
        public final CodecCallbacks callbacks;

        /**
         * The props argument is stored in the drmSession field.
         */
        public Configuration2(CodecInfo source, MediaFormat format, MediaFormat2 props, Surface surface, MediaCrypto crypto, CodecCallbacks callbacks) {
            this.source = source;
            this.format = format;
            this.drmSession = props;
            this.outputSurface = surface;
            this.crypto = crypto;
            this.callbacks = callbacks;
        }
    }

    public interface Factory {
        iqa create(Configuration2 configuration) throws IOException;
    }

    void releaseBuffer(int index);

    void queueSecureInputBuffer(int index, int offset, int size, long timeUs);

    void setParameters(Bundle params);

    void startCodec();

    void setOnFrameRenderedListener(CodecVideoRenderer.FrameListener listener, Handler handler);

    void setPresentationTime(int index, long timeNs);

    void setOutputSurface(Surface surface);

    /**
     * By default this reports false for any listener, so only implementations that override it say
     * otherwise.
     */
    default boolean isEnabled(CodecRendererHost.BufferListener listener) {
        return false;
    }

    /**
     * The default runs the task at once on the calling thread, so implementations without their
     * own codec thread need not override it.
     */
    default void runOnCodecThread(CodecTask task) {
        task.run();
    }

    void setCallbacks(ArrayList list);

    void setCodecConfig(ArrayList list);

    int dequeueInputBufferIndex();

    int dequeueOutputBufferIndex(MediaCodec.BufferInfo bufferInfo);

    void releaseOutputBuffer(int index);
}
