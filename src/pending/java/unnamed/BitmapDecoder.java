/*
 * Decodes an InputStream into an image through Android's ImageDecoder. canHandle rejects a stream
 * only when usePool is on and either no pool exists or com.bumptech.glide.load.a.b, given the
 * parsers, stream and pool, yields ImageType.UNKNOWN. decode first turns the whole stream into one
 * ByteBuffer. It either reads pooled 16 KiB chunks and copies them into a heap or direct buffer,
 * or calls ByteBuffers.readFully. It then wraps that buffer in an ImageDecoder.Source for
 * SourceBitmapDecoder with the requested size and options. Any exception, checked or not, leaves
 * decode unwrapped through sneakyThrow.
 */
package unnamed;

import android.graphics.ImageDecoder;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class BitmapDecoder implements ImageResourceDecoder {
    public final SourceBitmapDecoder decoder;
    public final ArrayList parsers;
    public final boolean useHeapBuffer;
    public final ByteArrayPool bytePool;
    /**
     * Turns on both the type check in canHandle and the chunked read in decode; when it is on but
     * bytePool is null, canHandle returns false and decode falls back to ByteBuffers.readFully.
     */
    public final boolean usePool;

    public BitmapDecoder(ArrayList parsers, boolean useHeapBuffer, ByteArrayPool bytePool, boolean usePool) {
        this.decoder = new SourceBitmapDecoder();
        this.parsers = parsers;
        this.useHeapBuffer = useHeapBuffer;
        this.bytePool = bytePool;
        this.usePool = usePool;
    }

    @Override
    public final boolean canHandle(Object source, DecodeOptions options) throws IOException {
        InputStream stream = (InputStream) source;
        if(this.usePool) {
            ByteArrayPool bytePool = this.bytePool;
            if(bytePool == null || com.bumptech.glide.load.a.b(this.parsers, stream, bytePool) == ImageHeaderParser.ImageType.UNKNOWN) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final DecodedResource decode(Object source, int width, int height, DecodeOptions options) throws IOException {
        try {
            InputStream stream = (InputStream) source;
            boolean usePool = this.usePool;
            boolean useHeapBuffer = this.useHeapBuffer;
            ByteBuffer buffer;
            readStream: {
                if(usePool) {
                    ByteArrayPool bytePool = this.bytePool;
                    if(bytePool != null) {
                        AtomicReference bufferRef = ByteBuffers.bufferRef;
                        ArrayList chunks = new ArrayList<>();
                        int handedOff = 0;
                        int total = 0;
                        byte[] pending;
                        Throwable failure;
                        // Read the stream into pooled 16 KiB chunks, then copy them into a single buffer
                        while(true) {
                            // Reset on each pass so that, after a break, it names only the chunk
                            // whose read threw, which the cleanup below returns to the pool.
                            pending = null;
                            byte[] chunk;
                            int filled;
                            try {
                                chunk = bytePool.get(16384, byte[].class);
                                filled = 0;
                            }
                            catch(Throwable readFailure) {
                                failure = readFailure;
                                break;
                            }
                            try {
                                int read;
                                // A single read may return fewer bytes than asked, so reading
                                // repeats until the chunk holds 16384 bytes or the stream reports
                                // end with -1.
                                for(; filled < 16384; filled += read) {
                                    read = stream.read(chunk, filled, 16384 - filled);
                                    if(read == -1) {
                                        break;
                                    }
                                }
                                // A full chunk means more data may follow, so the loop fetches
                                // another; a partly filled chunk marks the end and falls through
                                // to the copy; an empty chunk goes straight back to the pool. For
                                // a 40000-byte stream the chunks hold 16384, 16384 and 7232 bytes,
                                // and total ends at 40000.
                                if(filled != 0) {
                                    chunks.add(chunk);
                                    total += filled;
                                    if(filled >= 16384) {
                                        continue;
                                    }
                                }
                                else {
                                    bytePool.put(chunk);
                                }
                            }
                            catch(Throwable readFailure) {
                                failure = readFailure;
                                pending = chunk;
                                break;
                            }
                            try {
                                ByteBuffer combined;
                                if(useHeapBuffer) {
                                    combined = ByteBuffer.allocate(total);
                                }
                                else {
                                    combined = ByteBuffer.allocateDirect(total);
                                }
                                for(byte[] part : (ArrayList<byte[]>) chunks) {
                                    // Every chunk but the last is full, so copying min(total,
                                    // 16384) and subtracting it takes the right length from each:
                                    // with total 40000 the copies are 16384, 16384 and then 7232,
                                    // leaving total at 0. Each chunk returns to the pool right
                                    // after its copy.
                                    int min = Math.min(total, 16384);
                                    combined.put(part, 0, min);
                                    total -= min;
                                    bytePool.put(part);
                                }
                                chunks.clear();
                                handedOff = 1;
                                buffer = ByteBuffers.prepare(combined);
                                break readStream;
                            }
                            catch(Throwable copyFailure) {
                                failure = copyFailure;
                            }
                            break;
                        }
                        // Reached only on failure, including a failed bytePool.get: the chunk
                        // being filled and every collected chunk go back to the pool, then the
                        // original failure is rethrown.
                        if(handedOff == 0) {
                            if(pending != null) {
                                bytePool.put(pending);
                            }
                            for(byte[] part : (ArrayList<byte[]>) chunks) {
                                bytePool.put(part);
                            }
                        }
                        throw failure;
                    }
                }
                buffer = ByteBuffers.readFully(stream, useHeapBuffer);
            }
            ImageDecoder.Source imageSource = ImageDecoder.createSource(buffer);
            return this.decoder.decode(imageSource, width, height, options);
        }
        catch(Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
