/*
 * Finds the ZIP end-of-central-directory record by reading up to maxCommentSize + 22 trailing
 * bytes and scanning back for the record signature whose comment-length field matches its distance
 * from the end. Returns a little-endian buffer starting at the record plus the record's absolute
 * file offset, or null when the file is under 22 bytes or no record matches.
 */
package unnamed;

import android.util.Pair;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ZipEndLocator {
    public static void requireLittleEndian(ByteBuffer byteBuffer) {
        if (byteBuffer.order() == ByteOrder.LITTLE_ENDIAN) {
            return;
        }
        ErrorLogger2.error("ByteBuffer byte order must be little endian");
    }

    public static Pair findEndOfCentralDirectory(RandomAccessFile randomAccessFile, int maxCommentSize) throws IOException {
        long fileSize = randomAccessFile.length();
        if (fileSize < 22L) {
            return null;
        }
        // A 1000-byte file with maxCommentSize 65535 reads min(65535, 978) + 22 = 1000 bytes, the
        // whole file.
        int commentReadSize = (int) Math.min(maxCommentSize, fileSize - 22L);
        ByteBuffer buffer = ByteBuffer.allocate(commentReadSize + 22);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        // bufferOffset is the file position of the buffer's first byte, used to turn the match
        // into an absolute offset.
        long bufferOffset = fileSize - buffer.capacity();
        randomAccessFile.seek(bufferOffset);
        randomAccessFile.readFully(buffer.array(), buffer.arrayOffset(), buffer.capacity());
        requireLittleEndian(buffer);
        int capacity = buffer.capacity();
        int recordOffset = -1;
        if (capacity >= 22) {
            int maxComment = capacity - 22;
            int limit = Math.min(maxComment, 65535);
            for (int commentLength = 0; commentLength < limit; commentLength++) {
                // Starting at commentLength 0 checks the last 22 bytes first, so the record
                // nearest the end wins; offset is where a record with that comment length would
                // begin.
                int offset = maxComment - commentLength;
                // 0x06054b50 is the end of central directory signature; the record ends with the comment length
                if (buffer.getInt(offset) == 101010256 && (char) buffer.getShort(offset + 20) == commentLength) {
                    recordOffset = offset;
                    break;
                }
            }
        }
        if (recordOffset == -1) {
            return null;
        }
        ((Buffer) buffer).position(recordOffset);
        // The slice runs from the record through end of file, comment included; a new slice is
        // big-endian by default, hence the reorder.
        ByteBuffer slice = buffer.slice();
        slice.order(ByteOrder.LITTLE_ENDIAN);
        return Pair.create(slice, Long.valueOf(bufferOffset + recordOffset));
    }
}
