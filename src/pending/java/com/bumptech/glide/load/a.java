/*
 * Asks a list of ImageHeaderParser instances, in list order, for an image's orientation or type
 * and returns the first answer that is not -1 or UNKNOWN. A null source or an empty list yields -1
 * or UNKNOWN. For streams, a and b make sure mark is supported, mark the start, and reset after
 * every parser, so each parser reads from the same position. c does the same for a ByteBuffer by
 * rewinding it after each parser.
 */
package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import unnamed.BufferPool;
import unnamed.ByteBufferHelper;
import unnamed.MarkSupportingInputStream;

public final class a {

    public static int a(List<ImageHeaderParser> parsers, InputStream is, BufferPool byteArrayPool) throws IOException {
        if (is == null) {
            return -1;
        }
        // Streams without mark support are wrapped in MarkSupportingInputStream backed by the pool
        // so that the reset calls below can work.
        if (!is.markSupported()) {
            is = new MarkSupportingInputStream(is, byteArrayPool);
        }
        // Allow each parser to read up to 5 MB before the stream is reset.
        is.mark(5242880);
        for (ImageHeaderParser parser : parsers) {
            try {
                int result = parser.getOrientation(is, byteArrayPool);
                if (result != -1) {
                    return result;
                }
            } finally {
                // Runs even when the parser throws, so the next parser starts at the mark; a
                // parser that reads past the 5 MB limit may make reset throw IOException.
                is.reset();
            }
        }
        return -1;
    }

    public static ImageHeaderParser.ImageType b(List<ImageHeaderParser> parsers, InputStream is, BufferPool byteArrayPool) throws IOException {
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!is.markSupported()) {
            is = new MarkSupportingInputStream(is, byteArrayPool);
        }
        // Uses the same 5 MB read limit as the orientation lookup.
        is.mark(5242880);
        for (ImageHeaderParser parser : parsers) {
            try {
                ImageHeaderParser.ImageType type = parser.getType(is);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                is.reset();
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    public static ImageHeaderParser.ImageType c(List<ImageHeaderParser> parsers, ByteBuffer buffer) throws IOException {
        if (buffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        for (ImageHeaderParser parser : parsers) {
            try {
                ImageHeaderParser.ImageType type = parser.getType(buffer);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                // Rewinding after each parser returns the buffer's position to zero, so the next
                // parser reads from the start.
                ByteBufferHelper.rewind(buffer);
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
