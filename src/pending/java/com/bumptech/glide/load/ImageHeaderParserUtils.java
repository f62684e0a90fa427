/*
 * Asks a list of image header parsers, in list order, for an image's orientation or type, and
 * returns the first answer that is not the unknown value (-1 or UNKNOWN). The stream variants mark
 * the stream once and reset it after every parser, so each parser starts reading at the same byte.
 * A stream without mark support is first wrapped in a MarkableStream backed by the given pool. The
 * buffer variant saves and restores the buffer position instead.
 */
package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import unnamed.BufferPool;
import unnamed.IoUtils;
import unnamed.MarkableStream;

public final class ImageHeaderParserUtils {

    public static int getOrientation(List<ImageHeaderParser> parsers, InputStream is, BufferPool byteArrayPool) throws IOException {
        // A null stream returns -1 without asking any parser; an empty parser list also ends at
        // -1.
        if (is == null) {
            return -1;
        }
        if (!is.markSupported()) {
            is = new MarkableStream(is, byteArrayPool);
        }
        // Each parser may read at most this many bytes past the mark, since InputStream.reset may
        // throw an IOException once the read limit is exceeded.
        is.mark(5242880);
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            int orientation;
            try {
                orientation = parser.getOrientation(is, byteArrayPool);
            } finally {
                // Reset runs in finally, so a parser that throws still leaves the stream rewound;
                // the exception then propagates and later parsers are not tried.
                is.reset();
            }
            if (orientation != -1) {
                return orientation;
            }
        }
        return -1;
    }

    public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> parsers, InputStream is, BufferPool byteArrayPool) throws IOException {
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!is.markSupported()) {
            is = new MarkableStream(is, byteArrayPool);
        }
        is.mark(5242880);
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            ImageHeaderParser.ImageType type;
            try {
                type = parser.getType(is);
            } finally {
                // As in getOrientation, every parser sees the stream from the marked start,
                // whatever the previous parser consumed.
                is.reset();
            }
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * The buffer's position is restored after each parser; it is handed to IoUtils.closeQuietly
     * after every parser, including one that threw.
     */
    public static ImageHeaderParser.ImageType getTypeFromBuffer(List<ImageHeaderParser> parsers, ByteBuffer data) throws IOException {
        if (data == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        int position = data.position();
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            try {
                ImageHeaderParser.ImageType type = parser.getType(data);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                data.position(position);
                IoUtils.closeQuietly(data);
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
