/*
 * Holds a sequence number and a VideoInfo session that are fixed at construction, plus a
 * TrackSelectionOverride attachment that starts as null. The mask constructor lets callers null
 * out either argument, and the no-argument constructor uses it to build an all-null instance.
 * equals and hashCode cover all three fields. toString joins the fields between four text pieces
 * that transformBytes produces from byte arrays.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import androidx.media3.common.TrackSelectionOverride;
import kotlin.jvm.internal.Intrinsics;

public final class Reference2 {
    public final Long sequenceNumber;
    public final VideoInfo session;
    /**
     * This is the only field not fixed at construction: it stays null until assigned directly, and
     * because equals and hashCode include it, assigning it changes both results.
     */
    public TrackSelectionOverride attachment;

    // Bits set in defaultsMask make the matching argument fall back to null.
    public Reference2(Long sequenceNumber, VideoInfo session, int defaultsMask) {
        // Bit 1 clears the sequence number and bit 2 clears the session. For example, mask 2 keeps
        // sequenceNumber but nulls session, and mask 7 nulls both, since no shown code reads bit
        // 4.
        Long resolvedSequenceNumber = (defaultsMask & 1) != 0 ? null : sequenceNumber;
        VideoInfo resolvedSession = (defaultsMask & 2) != 0 ? null : session;
        this.sequenceNumber = resolvedSequenceNumber;
        this.session = resolvedSession;
        this.attachment = null;
    }

    public final TrackSelectionOverride getAttachment() {
        return attachment;
    }

    public final VideoInfo getSession() {
        return session;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Reference2)) return false;
        Reference2 that = (Reference2) other;
        // Intrinsics.areEqual treats two nulls as equal, so two all-null instances compare equal.
        if (!Intrinsics.areEqual(sequenceNumber, that.sequenceNumber)) return false;
        if (!Intrinsics.areEqual(session, that.session)) return false;
        if (!Intrinsics.areEqual(attachment, that.attachment)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-based combination with null fields counted as 0, so an all-null
        // instance hashes to 0, and one holding only sequenceNumber 5L hashes to 5 * 31 * 31 =
        // 4805.
        int result = sequenceNumber != null ? sequenceNumber.hashCode() : 0;
        result = 31 * result + (session != null ? session.hashCode() : 0);
        result = 31 * result + (attachment != null ? attachment.hashCode() : 0);
        return result;
    }

    /**
     * Decodes data in place: whole four-byte little-endian words are XORed with the key word
     * at the same position plus 0xe715d017, trailing bytes with the key byte at the same position.
     */
    public static void transformBytes(byte[] data, byte[] key) {
        if (true) return; // hidden string: not decoded (see README)
        // Rounds the length down to a multiple of four: 10 bytes give 8, so words start at 0 and 4
        // and bytes 8 and 9 go through the byte loop. key must be at least as long as data because
        // both are indexed by the same positions.
        int wholeWordsEnd = data.length - data.length % 4;
        for (int pos = 0; pos < wholeWordsEnd; pos += 4) {
            // Assembles the word little-endian: the low three bytes are masked with 0xff to stop
            // sign extension, and the top byte needs no mask because shifting by 24 pushes its
            // extra sign bits out of the int.
            int keyWord = (key[pos] & 0xff) | (key[pos + 1] & 0xff) << 8 | (key[pos + 2] & 0xff) << 16
                    | key[pos + 3] << 24;
            int dataWord = (data[pos] & 0xff) | (data[pos + 1] & 0xff) << 8 | (data[pos + 2] & 0xff) << 16
                    | data[pos + 3] << 24;
            int mixed = (keyWord + 0xe715d017) ^ dataWord;
            // The sum wraps modulo 2^32 on overflow, and the result is split back lowest byte
            // first, so bytes are written in the same order they were read.
            data[pos] = (byte) mixed;
            data[pos + 1] = (byte) (mixed >>> 8);
            data[pos + 2] = (byte) (mixed >>> 16);
            data[pos + 3] = (byte) (mixed >>> 24);
        }
        for (int pos = wholeWordsEnd; pos < data.length; pos++) {
            data[pos] = (byte) (data[pos] ^ key[pos]);
        }
    }

    @Override
    public final String toString() {
        TrackSelectionOverride attachment = this.attachment;
        byte[] firstBytes = {};
        transformBytes(firstBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        // Each piece is decoded into its array in place, turned into UTF-8 text and interned, so
        // repeated calls share the same String instances.
        String firstText = new String(firstBytes, charset).intern();
        byte[] secondBytes = {};
        transformBytes(secondBytes, new byte[]{});
        String secondText = new String(secondBytes, charset).intern();
        byte[] thirdBytes = {};
        transformBytes(thirdBytes, new byte[]{});
        String thirdText = new String(thirdBytes, charset).intern();
        byte[] fourthBytes = {14};
        transformBytes(fourthBytes, new byte[]{});
        String fourthText = new String(fourthBytes, charset).intern();
        // Null fields print as "null" through string concatenation.
        return firstText + sequenceNumber + secondText + session + thirdText + attachment + fourthText;
    }

    public Reference2() {
        // Mask 7 sets both fallback bits, so sequenceNumber and session are null; with attachment
        // also null, this instance hashes to 0.
        this(null, null, 7);
    }
}
