/*
 * Checked I/O exception reporting that a write into a flat byte array ran past its space, keeping
 * the index error as its cause.
 */
package unnamed;

import java.io.IOException;

public final class OutOfSpaceException extends IOException {
  public OutOfSpaceException(IndexOutOfBoundsException cause) {
    super("CodedOutputStream was writing to a flat byte array and ran out of space.", cause);
  }

  /**
   * Appends the numbers to the fixed message, e.g. pos 10, limit 8, len 4 gives "...ran out of
   * space.: Pos: 10, limit: 8, len: 4".
   */
  public OutOfSpaceException(long pos, long limit, int length, IndexOutOfBoundsException cause) {
    super("CodedOutputStream was writing to a flat byte array and ran out of space."
        + ": Pos: " + pos + ", limit: " + limit + ", len: " + length, cause);
  }
}
