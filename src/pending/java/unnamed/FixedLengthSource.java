/*
 * Wraps a delegate source and counts the bytes it delivers against a fixed expected total. Each
 * read caps the request by the bytes still expected, or one more when exhaustedAtEnd is set.
 * Overruns, shortfalls and an early end of the delegate become IOExceptions. bytesRead is the only
 * state that changes between reads.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;

/**
 * A source that expects exactly {@code expectedByteCount} bytes from its
 * delegate.
 */
public final class FixedLengthSource extends pc6 {

  /** the number of bytes expected in this source */
  public final long expectedByteCount;

  /**
   * If true, reads may ask the delegate for one byte more than remains expected,
   * so that extra bytes are detected instead of returning end of stream.
   */
  public final boolean exhaustedAtEnd;

  /** the total bytes read so far */
  public long bytesRead;

  public FixedLengthSource(t1g delegate, long expectedByteCount, final
		  boolean exhaustedAtEnd) {
    super(delegate);
    this.expectedByteCount = expectedByteCount;
    this.exhaustedAtEnd = exhaustedAtEnd;

    if (expectedByteCount < 0) {
      // A negative expected count is rejected before any read can happen.
      ArgumentChecks.fail(StringConcat.of("byteCount < 0: ", expectedByteCount));
      throw null;
    }
  }

  @Override
  public final long m1(qb1 sink, long byteCount) throws IOException {
    if (sink == null) {
      throw new NullPointerException("sink == null");
    }

    long bytesRemaining = expectedByteCount - bytesRead;
    // Negative only after an earlier overrun has already pushed bytesRead past the expected count.
    if (bytesRemaining < 0) {
      throw new IOException(MessageBuilder.of("expected ", " bytes but got ", expectedByteCount).append(bytesRead).toString());
    }
    if (bytesRemaining == 0 && !exhaustedAtEnd) {
      return -1;
    }

    long bytesToRead;
    if (exhaustedAtEnd) {
      // The extra byte makes an overrun visible. With 10 bytes expected and 8 read, a request for
      // 100 asks the delegate for 3; if 3 arrive, bytesRead becomes 11 and the overrun check below
      // throws.
      bytesToRead = Math.min(byteCount, 1 + bytesRemaining);
    } else {
      bytesToRead = Math.min(byteCount, bytesRemaining);
    }
    long bytesHandled = a.m1(sink, bytesToRead);

    if (bytesHandled != -1) {
      bytesRead += bytesHandled;

      // Check whether the delegate produced more bytes than expected.
      long bytesOverread = bytesRead - expectedByteCount;
      // Anything above the expected count is an error, even when the read itself succeeded.
      if (bytesOverread > 0) {
        // Strip the extra bytes from the sink.
        long excessByteOffset = sink.b - bytesOverread;
        qb1 excessBuffer = new qb1();
        excessBuffer.I1(sink);
        sink.J1(excessBuffer, excessByteOffset);

        // Clear the temporary buffer.
        excessBuffer.h();
        throw new IOException(
            MessageBuilder.of("expected ", " bytes but got ", expectedByteCount).append(bytesRead).toString());
      }
      return bytesHandled;
    }

    // bytesHandled == -1 ie. we've exhausted the delegate source
    if (bytesRemaining != 0) {
      // The delegate ended while bytes were still expected, so the stream is shorter than
      // declared.
      throw new EOFException(MessageBuilder.of("expected ", " bytes but got ", expectedByteCount).append(bytesRead).toString());
    }
    return -1;
  }
}
