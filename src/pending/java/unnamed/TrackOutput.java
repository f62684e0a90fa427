/*
 * Sink interface for media samples: implementations take a format, sample bytes through write or
 * parse, and per-sample data through setInfo. appendFromStream and appendSample are defaults that
 * forward to parse and to write with 0 as the last argument, and onTimestamp does nothing by
 * default.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public interface TrackOutput {
    default int appendFromStream(DataReader dataReader, int i, boolean z) throws IOException {
        return parse(dataReader, i, z);
    }

    default void appendSample(int i, ParsableByteArray parsableByteArray) {
        write(parsableByteArray, i, 0);
    }

    void format(Format format);

    default void onTimestamp(long j) {
    }

    void setInfo(long timestamp, int flags, int size, int offset, CryptoInfo cryptoInfo);

    void write(ParsableByteArray parsableByteArray, int i, int i2);

    int parse(DataReader dataReader, int i, boolean z) throws IOException;

    public static final class CryptoInfo {
        public final int mode;
        public final byte[] key;
        public final int numSubSamples;
        public final int iv;

        /**
         * The constructor takes mode, numSubSamples, iv, key, an order that differs from the field
         * order.
         */
        public CryptoInfo(int mode, int numSubSamples, int iv, byte[] key) {
            this.mode = mode;
            this.key = key;
            this.numSubSamples = numSubSamples;
            this.iv = iv;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || CryptoInfo.class != o.getClass()) {
                return false;
            }
            CryptoInfo cryptoInfo = (CryptoInfo) o;
            // key is compared by content with Arrays.equals, which matches the content hash below.
            return this.mode == cryptoInfo.mode && this.numSubSamples == cryptoInfo.numSubSamples && this.iv == cryptoInfo.iv && Arrays.equals(this.key, cryptoInfo.key);
        }

        @Override
        public final int hashCode() {
            // 31-based hash with key hashed by content; e.g. mode 1, null key (hash 0),
            // numSubSamples 2 and iv 3 give 29856.
            return (((((this.mode * 31) + Arrays.hashCode(this.key)) * 31) + this.numSubSamples) * 31) + this.iv;
        }
    }
}
