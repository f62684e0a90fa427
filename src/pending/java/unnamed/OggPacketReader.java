/*
 * Builds Ogg packets out of page segments. readPacket reads page headers into pageHeader and uses
 * readLacingLength to add up lacing values until one below 255 ends a packet. It appends those
 * bytes to packetBuffer until the packet is complete. segmentIndex keeps the next segment of the
 * current page, or -1 when a new page must be read, so the position carries over between calls.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;

/** Reads a single Ogg packet. */
public final class OggPacketReader {

  public final OggPageHeader pageHeader = new OggPageHeader();
  /**
   * 65025 equals 255 × 255, the most body bytes one page's lacing table can describe;
   * ensureCapacity is called before each append.
   */
  public final ParsableBuffer packetBuffer = new ParsableBuffer(0, new byte[65025]);

  /**
   * -1 means no page is loaded, so the next pass must read a page header first.
   */
  public int segmentIndex = -1;
  public int lacingOffset;
  public boolean packetContinues;

  public OggPacketReader() {}

  public final boolean readPacket(StreamReader input) throws IOException {
    Conditions.checkState(input != null);

    // A packet finished by the previous call is dropped before the next one is collected.
    if (packetContinues) {
      packetContinues = false;
      packetBuffer.reset(0);
    }

    while (!packetContinues) {
      if (segmentIndex < 0) {
        if (!pageHeader.skipToPage(input, -1L) || !pageHeader.populate(input, true)) {
          return false;
        }
        int segmentOffset = pageHeader.headerSize;
        int firstSegmentIndex;
        // Ignore the first packet if it is a continuation from the previous page.
        if ((pageHeader.type & 0x01) == 1 && packetBuffer.limit == 0) {
          // Adds the continuation's lacing total to the header size so those bytes are skipped,
          // and starts at the segment after it.
          segmentOffset += readLacingLength(0);
          firstSegmentIndex = lacingOffset;
        } else {
          firstSegmentIndex = 0;
        }
        try {
          input.skip(segmentOffset);
        } catch (EOFException e) {
          return false;
        }
        segmentIndex = firstSegmentIndex;
      }
      int packetLength = readLacingLength(segmentIndex);
      // Index just past the packet's last segment on this page. For example, from index 2 with
      // lacing values 255, 255, 10 it is 2 + 3 = 5, and packetLength is 520.
      int segmentLength = segmentIndex + lacingOffset;
      if (packetLength > 0) {
        packetBuffer.ensureCapacity(packetBuffer.limit + packetLength);
        try {
          input.readFully(packetBuffer.data, packetBuffer.limit, packetLength);
        } catch (EOFException e) {
          return false;
        }
        packetBuffer.setLimit(packetBuffer.limit + packetLength);
        // A final lacing value of 255 means the packet goes on into the next page, so the loop
        // keeps reading.
        packetContinues = pageHeader.laceValues[segmentLength - 1] != 0xFF;
      }
      // Reaching the page's segment count forces a new page header on the next pass.
      segmentIndex = segmentLength == pageHeader.pageSegmentCount ? -1 : segmentLength;
    }

    return true;
  }

  /**
   * Returns the total size of the lacing values starting at {@code startOffset}. The number of
   * lacing values read is stored in {@link #lacingOffset}.
   */
  public final int readLacingLength(int startOffset) {
    int length = 0;
    lacingOffset = 0;
    int segmentLength;
    // Stops at the first value below 255 or at the page's last segment, whichever comes first.
    while ((startOffset + lacingOffset) < pageHeader.pageSegmentCount) {
      int segmentIndex = startOffset + lacingOffset++; // Increment lacingOffset after indexing.
      segmentLength = pageHeader.laceValues[segmentIndex];
      length += segmentLength;
      if (segmentLength != 0xFF) {
        break;
      }
    }
    return length;
  }
}
