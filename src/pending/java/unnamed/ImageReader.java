/*
 * Gives Glide's decoder a single way to read an image from three kinds of source: a ByteBuffer, a
 * ParcelFileDescriptor or an InputStream. Where the parser loop is written out here, the
 * ImageHeaderParser list is tried in order and the first definite answer wins. The source is
 * rewound or reset around each parser so every parser starts at the beginning. decodeBitmap passes
 * the rewound source, together with the reader itself, to Downsampler. The ArrayPool passed in
 * supplies buffers for the parsers and for the buffered streams.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public interface ImageReader {
    /**
     * Reads from a ByteBuffer that is passed through ByteBufferUtil.rewind before every use, so
     * header checks and the full decode each start at the front.
     */
    final class ByteBufferReader implements ImageReader {
        public final ByteBuffer buffer;
        public final List<ImageHeaderParser> parsers;
        public final ArrayPool arrayPool;

        public ByteBufferReader(ByteBuffer byteBuffer, ArrayList arrayList, ArrayPool arrayPool) {
            this.buffer = byteBuffer;
            this.parsers = arrayList;
            this.arrayPool = arrayPool;
        }

        @Override
        public final Bitmap decodeBitmap(BitmapFactory.Options options) {
            ByteBuffer rewound = ByteBufferUtil.rewind(this.buffer);
            // The buffer is wrapped in an InputStream view for Downsampler, which also receives
            // this reader.
            return Downsampler.decodeStream(new ByteBufferUtil.ByteBufferStream(rewound), options, this);
        }

        /**
         * Returns true as soon as any parser's hasJpegMpf check succeeds. Returns false when the
         * parser list is empty or when rewinding yields null.
         */
        @Override
        public final boolean hasAlpha() throws IOException {
            ByteBuffer rewind = ByteBufferUtil.rewind(this.buffer);
            ArrayPool pool = this.arrayPool;
            if (rewind != null) {
                List<ImageHeaderParser> list = this.parsers;
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    ImageHeaderParser parser = list.get(i);
                    boolean result;
                    try {
                        result = parser.hasJpegMpf(rewind, pool);
                    } finally {
                        // Rewinds in finally so the next parser, or a later decode, starts at the
                        // buffer's beginning even if this parser threw.
                        ByteBufferUtil.rewind(rewind);
                    }
                    if (result) {
                        return true;
                    }
                }
            }
            return false;
        }

        /**
         * Left empty for buffer sources.
         */
        @Override
        public final void stopStream() {
        }

        /**
         * Returns the first orientation other than -1. A result of -1 means no parser found one,
         * which includes an empty parser list or a null rewound buffer.
         */
        @Override
        public final int getImageOrientation() throws IOException {
            ByteBuffer rewind = ByteBufferUtil.rewind(this.buffer);
            ArrayPool pool = this.arrayPool;
            if (rewind != null) {
                List<ImageHeaderParser> list = this.parsers;
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    ImageHeaderParser parser = list.get(i);
                    int orientation;
                    try {
                        orientation = parser.getOrientation(rewind, pool);
                    } finally {
                        ByteBufferUtil.rewind(rewind);
                    }
                    if (orientation != -1) {
                        return orientation;
                    }
                }
            }
            return -1;
        }

        @Override
        public final ImageHeaderParser.ImageType getImageType() throws IOException {
            ByteBuffer rewind = ByteBufferUtil.rewind(this.buffer);
            return com.bumptech.glide.load.a.c(this.parsers, rewind);
        }
    }

    /**
     * Reads through a ParcelFileDescriptorRewinder, which is rewound before and after each use so
     * every parser and the decode begin at the start of the file.
     */
    final class FileDescriptorReader implements ImageReader {
        public final ArrayPool arrayPool;
        public final List<ImageHeaderParser> parsers;
        public final ParcelFileDescriptorRewinder rewinder;

        public FileDescriptorReader(ParcelFileDescriptor parcelFileDescriptor, ArrayList arrayList, ArrayPool arrayPool) {
            // The pool and the parser list are checked for null before they are stored; the
            // descriptor goes straight to the rewinder.
            Preconditions.checkNotNull("Argument must not be null", arrayPool);
            this.arrayPool = arrayPool;
            Preconditions.checkNotNull("Argument must not be null", arrayList);
            this.parsers = arrayList;
            this.rewinder = new ParcelFileDescriptorRewinder(parcelFileDescriptor);
        }

        @Override
        public final Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException {
            return Downsampler.decodeFileDescriptor(this.rewinder.rewindAndGet().getFileDescriptor(), options, this);
        }

        /**
         * Each parser gets a new buffered stream over the rewound descriptor. Afterwards the
         * stream is released and the descriptor rewound again, on success and on failure alike,
         * before the next parser runs or the error propagates.
         */
        @Override
        public final boolean hasAlpha() throws IOException {
            ParcelFileDescriptorRewinder parcelFileDescriptorRewinder = this.rewinder;
            ArrayPool pool = this.arrayPool;
            List<ImageHeaderParser> list = this.parsers;
            int size = list.size();
            for (int i = 0; i < size; i++) {
                ImageHeaderParser imageHeaderParser = list.get(i);
                RecyclableBufferedInputStream stream = null;
                boolean result;
                try {
                    stream = new RecyclableBufferedInputStream(new FileInputStream(parcelFileDescriptorRewinder.rewindAndGet().getFileDescriptor()), pool);
                    result = imageHeaderParser.hasJpegMpf(stream, pool);
                } catch (Throwable th) {
                    // stream is still null if building it failed, so in that case there is nothing
                    // to release.
                    if (stream != null) {
                        stream.release();
                    }
                    parcelFileDescriptorRewinder.rewindAndGet();
                    throw th;
                }
                stream.release();
                parcelFileDescriptorRewinder.rewindAndGet();
                if (result) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public final void stopStream() {
        }

        /**
         * Runs the same open, release and rewind cycle for each parser as hasAlpha, stopping at
         * the first orientation other than -1.
         */
        @Override
        public final int getImageOrientation() throws IOException {
            ParcelFileDescriptorRewinder parcelFileDescriptorRewinder = this.rewinder;
            ArrayPool pool = this.arrayPool;
            List<ImageHeaderParser> list = this.parsers;
            int size = list.size();
            for (int i = 0; i < size; i++) {
                ImageHeaderParser imageHeaderParser = list.get(i);
                RecyclableBufferedInputStream stream = null;
                int orientation;
                try {
                    stream = new RecyclableBufferedInputStream(new FileInputStream(parcelFileDescriptorRewinder.rewindAndGet().getFileDescriptor()), pool);
                    orientation = imageHeaderParser.getOrientation(stream, pool);
                } catch (Throwable th) {
                    if (stream != null) {
                        stream.release();
                    }
                    parcelFileDescriptorRewinder.rewindAndGet();
                    throw th;
                }
                stream.release();
                parcelFileDescriptorRewinder.rewindAndGet();
                if (orientation != -1) {
                    return orientation;
                }
            }
            return -1;
        }

        /**
         * Runs the same cycle again and returns the first type other than UNKNOWN, or UNKNOWN when
         * no parser recognises the data.
         */
        @Override
        public final ImageHeaderParser.ImageType getImageType() throws IOException {
            ParcelFileDescriptorRewinder parcelFileDescriptorRewinder = this.rewinder;
            ArrayPool pool = this.arrayPool;
            List<ImageHeaderParser> list = this.parsers;
            int size = list.size();
            for (int i = 0; i < size; i++) {
                ImageHeaderParser imageHeaderParser = list.get(i);
                RecyclableBufferedInputStream stream = null;
                ImageHeaderParser.ImageType type;
                try {
                    stream = new RecyclableBufferedInputStream(new FileInputStream(parcelFileDescriptorRewinder.rewindAndGet().getFileDescriptor()), pool);
                    type = imageHeaderParser.getType(stream);
                } catch (Throwable th) {
                    if (stream != null) {
                        stream.release();
                    }
                    parcelFileDescriptorRewinder.rewindAndGet();
                    throw th;
                }
                stream.release();
                parcelFileDescriptorRewinder.rewindAndGet();
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            }
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
    }

    /**
     * Reads from a stream wrapped for rewinding. Each method except stopStream resets the buffered
     * stream before reading, so each call begins at the marked position.
     */
    final class StreamReader implements ImageReader {
        public final ArrayPool arrayPool;
        public final List<ImageHeaderParser> parsers;
        public final com.bumptech.glide.load.data.c rewindableStream;

        public StreamReader(SourceInputStream inputStream, ArrayList arrayList, ArrayPool arrayPool) {
            Preconditions.checkNotNull("Argument must not be null", arrayPool);
            this.arrayPool = arrayPool;
            Preconditions.checkNotNull("Argument must not be null", arrayList);
            this.parsers = arrayList;
            this.rewindableStream = new com.bumptech.glide.load.data.c(inputStream, arrayPool);
        }

        @Override
        public final Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException {
            RecyclableBufferedInputStream recyclableBufferedInputStream = this.rewindableStream.a;
            // The reset comes first; otherwise the decode would start wherever the last header
            // check left the stream.
            recyclableBufferedInputStream.reset();
            return Downsampler.decodeStream(recyclableBufferedInputStream, options, this);
        }

        @Override
        public final boolean hasAlpha() throws IOException {
            RecyclableBufferedInputStream recyclableBufferedInputStream = this.rewindableStream.a;
            recyclableBufferedInputStream.reset();
            ArrayPool pool = this.arrayPool;
            // The reset returns to the earlier mark. The new mark at that spot allows 5242880
            // bytes (5 MiB) of parser reads, beyond which a later reset may no longer return
            // there.
            recyclableBufferedInputStream.mark(5242880);
            List<ImageHeaderParser> list = this.parsers;
            int size = list.size();
            for (int i = 0; i < size; i++) {
                ImageHeaderParser parser = list.get(i);
                boolean result;
                try {
                    result = parser.hasJpegMpf(recyclableBufferedInputStream, pool);
                } finally {
                    // Resetting after each parser means the next one also starts at the marked
                    // position.
                    recyclableBufferedInputStream.reset();
                }
                if (result) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Moves the stream's position to the end of its current buffer, while holding the stream's
         * own monitor.
         */
        @Override
        public final void stopStream() {
            RecyclableBufferedInputStream recyclableBufferedInputStream = this.rewindableStream.a;
            synchronized (recyclableBufferedInputStream) {
                recyclableBufferedInputStream.position = recyclableBufferedInputStream.buf.length;
            }
        }

        /**
         * Orientation and type lookups reset the stream, then hand it along with the parsers and
         * the pool to the helper.
         */
        @Override
        public final int getImageOrientation() throws IOException {
            RecyclableBufferedInputStream recyclableBufferedInputStream = this.rewindableStream.a;
            recyclableBufferedInputStream.reset();
            return com.bumptech.glide.load.a.a(this.parsers, recyclableBufferedInputStream, this.arrayPool);
        }

        @Override
        public final ImageHeaderParser.ImageType getImageType() throws IOException {
            RecyclableBufferedInputStream recyclableBufferedInputStream = this.rewindableStream.a;
            recyclableBufferedInputStream.reset();
            return com.bumptech.glide.load.a.b(this.parsers, recyclableBufferedInputStream, this.arrayPool);
        }
    }

    Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException;

    boolean hasAlpha() throws IOException;

    void stopStream();

    int getImageOrientation() throws IOException;

    ImageHeaderParser.ImageType getImageType() throws IOException;
}
