/*
 * Static helpers plus a ResultCallback singleton. addSuppressed hands off to a stored strategy,
 * and stackTraceToString renders a throwable's trace to text. readMetadata walks an OpenType-style
 * table directory to find the metadata table, then builds a MetadataTable from the matching entry
 * inside it. As a callback, success is ignored and failure is logged.
 */
package unnamed;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;

public final class ParsingUtils implements ResultCallback {

  public static final ParsingUtils INSTANCE = new ParsingUtils();

  /** Adds {@code exception} to the list of suppressed exceptions of {@code e}. */
  public static void addSuppressed(Throwable e, Throwable exception) {
    e.getClass();
    exception.getClass();
    // Adding an exception to itself is skipped; both arguments must be non-null.
    if (e != exception) {
      SuppressionHolder.strategy.addSuppressed(e, exception);
    }
  }

  public static MetadataTable readMetadata(MappedByteBuffer buffer) throws IOException {
    final ByteBuffer byteBuffer = buffer.duplicate();
    // Big-endian for the directory; the order switches to little-endian once the matching entry is
    // reached.
    byteBuffer.order(ByteOrder.BIG_ENDIAN);
    ((Buffer) byteBuffer).position(byteBuffer.position() + 4);
    int numTables = byteBuffer.getShort() & 0xFFFF;
    // The table count is an unsigned 16-bit value; counts above 100 are treated as unreadable.
    if (numTables > 100) {
      LogHelper.warn("Cannot read metadata.");
      return null;
    }
    ((Buffer) byteBuffer).position(byteBuffer.position() + 6);

    long mtdtOffset = -1;

    // Each directory record is 16 bytes (tag, checksum, offset, length), and only the first
    // matching record is used.
    for (int i = 0; i < numTables; i++) {
      int tag = byteBuffer.getInt();
      ((Buffer) byteBuffer).position(byteBuffer.position() + 4); //skip checksum
      long offset = byteBuffer.getInt() & 0xFFFFFFFFL;
      ((Buffer) byteBuffer).position(byteBuffer.position() + 4); //skip length
      // "meta" table tag
      if (1835365473 == tag) {
        mtdtOffset = offset;
        break;
      }
    }
    if (mtdtOffset != -1) {
      // Moves from the current directory position to the table's absolute offset, then skips 12
      // bytes before the entry count.
      long delta = (mtdtOffset - byteBuffer.position());
      ((Buffer) byteBuffer).position(byteBuffer.position() + (int) delta);
      ((Buffer) byteBuffer).position(byteBuffer.position() + 12);
      long numEntries = byteBuffer.getInt() & 0xFFFFFFFFL;

      // Each entry is three 32-bit values: tag, a data offset relative to the table start, and a
      // length.
      for (int i = 0; i < numEntries; i++) {
        int tag = byteBuffer.getInt();
        long dataOffset = (byteBuffer.getInt() & 0xFFFFFFFFL);
        byteBuffer.getInt(); //skip length
        // "Emji" or "emji" entry tag
        if (1164798569 == tag || 1701669481 == tag) {
          ((Buffer) byteBuffer).position((int) (mtdtOffset + dataOffset));
          MetadataTable sfntVersion = new MetadataTable();
          byteBuffer.order(ByteOrder.LITTLE_ENDIAN);

          // Reads without moving. For example, with entry data at 2000 whose first int is 12,
          // start is 2012; if the int at 2012 is 8, offset is 2004, and the entry count is the
          // 16-bit value there.
          final int headerLengthie = byteBuffer.getInt(byteBuffer.position());

          int start = byteBuffer.position() + headerLengthie;

          sfntVersion.buffer = byteBuffer;
          sfntVersion.start = start;
          final int headerLengthie2 = byteBuffer.getInt(start);
          sfntVersion.offset = start - headerLengthie2;

          int value = sfntVersion.buffer.getShort(sfntVersion.offset);
          sfntVersion.entryCount = value;
          return sfntVersion;
        }
      }
    }
    // Reached when no matching table or no matching entry exists.
    LogHelper.warn("Cannot read metadata.");
    return null;
  }

  public static String stackTraceToString(Throwable throwable) {
    throwable.getClass();
    // flush pushes all buffered text into the StringWriter before it is read.
    StringWriter stringWriter = new StringWriter();
    PrintWriter printWriter = new PrintWriter(stringWriter);
    throwable.printStackTrace(printWriter);
    printWriter.flush();
    String stackTrace = stringWriter.toString();
    stackTrace.getClass();
    return stackTrace;
  }

  @Override
  public void onSuccess(Object result) {}

  @Override
  public void onFailure(Throwable t) {
    ImaUtil.logErrorWithThrowable("RegisterSourceAsync failure", t);
  }
}
