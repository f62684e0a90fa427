/*
 * Seeks by granule position through a state machine held in state. State 0 measures the duration:
 * it jumps near the end, and state 1 scans to the last page and then moves to idle state 4.
 * startSeek sets state 2, in which readSeekPosition narrows the byte range [searchStart,
 * searchEnd) using granules read from page headers. State 3 then steps forward one page at a time
 * until it passes the target. Callers move the input to each returned position and call again
 * until the result is negative. OggSeekMap estimates byte offsets by linear interpolation.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.math.BigInteger;

/**
 * An {@link OggSeeker} implementation that identifies the target page by reading granule positions
 * and scanning for pages.
 */
public final class OggPageSeeker implements OggSeeker {

  public final OggStreamInfo streamInfo;
  public final OggPageHeader pageHeader;

  public final long firstByte;
  public final long endByte;

  public long duration;
  public long startPosition;
  public long targetGranule;
  public long knownGranule;
  public int state;

  public long searchEnd;
  public long lastGranule;
  public long searchStart;

  public OggPageSeeker(
      OggStreamInfo streamInfo,
      long firstPayloadPageStartPosition,
      long nextPayloadPageStartPosition,
      long payloadLimit,
      long lastPageGranulePosition,
      boolean lastPageIsHeaderPage) {
    Conditions.checkArgument(
        firstPayloadPageStartPosition >= 0
            && nextPayloadPageStartPosition > firstPayloadPageStartPosition);
    this.streamInfo = streamInfo;
    this.firstByte = firstPayloadPageStartPosition;
    this.endByte = nextPayloadPageStartPosition;

    // When payloadLimit differs from the span between the two positions and the last page is not a
    // header page, the duration must be measured (state 0). Otherwise the last page's granule
    // becomes the duration and the seeker starts idle in state 4.
    if (payloadLimit != nextPayloadPageStartPosition - firstPayloadPageStartPosition
        && !lastPageIsHeaderPage) {
      state = 0;
    } else {
      duration = lastPageGranulePosition;
      state = 4;
    }

    pageHeader = new OggPageHeader();
  }

  /** Returns the seek map, or null if the duration is not known yet. */
  @Override
  public SeekMap createSeekMap() {
    return duration != 0 ? new OggSeekMap() : null;
  }

  @Override
  public void startSeek(long timeUs) {
    // The target is clamped into [0, duration - 1], so with duration 48000 a request of 60000
    // becomes 47999. The range resets to the whole payload, with lastGranule 0 at its start and
    // knownGranule equal to duration at its end.
    targetGranule = MathUtils.clamp(timeUs, 0, duration - 1);
    state = 2;
    searchStart = firstByte;
    searchEnd = endByte;
    lastGranule = 0;
    knownGranule = duration;
  }

  /**
   * Advances the seek state machine. Returns the next position to read from, -1 when idle, or
   * -(granule + 2) once the target page has been reached.
   */
  @Override
  public long readSeekPosition(StreamReader input) throws IOException {
    switch (state) {
      case 0:
        startPosition = input.getPosition();
        state = 1;
        // 65307 is the largest Ogg page (27-byte header, 255 lacing values, 65025 body bytes), so
        // scanning from here still reaches the final page.
        long lastPageSearchPosition = endByte - 65307L;
        if (lastPageSearchPosition > startPosition) {
          // Returning a position asks the caller to move there and call again, now in state 1.
          return lastPageSearchPosition;
        }
        // Fall through if we don't move to the last page.
      case 1:
        // Reset the page header.
        pageHeader.type = 0;
        pageHeader.granulePosition = 0L;
        pageHeader.pageSegmentCount = 0;
        pageHeader.headerSize = 0;
        pageHeader.bodySize = 0;
        if (!pageHeader.skipToPage(input, -1L)) {
          throw new EOFException();
        }
        pageHeader.populate(input, false);
        input.skip(pageHeader.headerSize + pageHeader.bodySize);
        long currentGranule = pageHeader.granulePosition;
        // Scans until a page flagged end-of-stream (bit 0x04), the end byte, or a page that cannot
        // be read; the last granule seen becomes the duration.
        while ((pageHeader.type & 0x04) != 4
            && pageHeader.skipToPage(input, -1L)
            && input.getPosition() < endByte
            && pageHeader.populate(input, true)) {
          int pageSize = pageHeader.headerSize + pageHeader.bodySize;
          try {
            input.skip(pageSize);
          } catch (EOFException e) {
            break;
          }
          currentGranule = pageHeader.granulePosition;
        }
        duration = currentGranule;
        state = 4;
        // Returns the position saved in state 0, so the caller resumes where it was before the
        // scan.
        return startPosition;
      case 2:
      case 3:
        break;
      case 4:
        return -1L;
      default:
        Failures.illegalState();
        return 0L;
    }

    if (state == 2) {
      long currentPagePosition;
      // An empty range means narrowing is finished, and control moves to the forward scan.
      if (searchStart == searchEnd) {
        currentPagePosition = -1;
      } else {
        currentPagePosition = input.getPosition();
        if (!pageHeader.skipToPage(input, searchEnd)) {
          // If no page lies before searchEnd and the interval cannot shrink further, an
          // IOException is thrown.
          if (searchStart == currentPagePosition) {
            LogHelper.warn("No ogg page can be found.");
            throw new IOException("No ogg page can be found.");
          }
          currentPagePosition = searchStart;
        } else {
          pageHeader.populate(input, false);
          input.resetPeek();

          long granuleDistance = targetGranule - pageHeader.granulePosition;
          int pageSize = pageHeader.headerSize + pageHeader.bodySize;
          // A page that lies 0 to 71999 granules before the target ends the narrowing.
          if (0 <= granuleDistance && granuleDistance < 72000L) {
            currentPagePosition = -1;
          } else {
            // A page past the target becomes the new upper bound; a page before it moves the lower
            // bound to just past that page's end.
            if (granuleDistance < 0) {
              searchEnd = currentPagePosition;
              knownGranule = pageHeader.granulePosition;
            } else {
              searchStart = input.getPosition() + pageSize;
              lastGranule = pageHeader.granulePosition;
            }

            currentPagePosition = searchStart;
            // Ranges under 100000 bytes collapse to searchStart, so the next call finds start
            // equal to end and switches to the forward scan.
            if (searchEnd - currentPagePosition < 100000L) {
              searchEnd = currentPagePosition;
            } else {
              // Interpolates by granule. For example, a distance of 10000 over a granule span of
              // 100000 and a byte span of 1000000 adds 100000 bytes. One page size is subtracted,
              // or two when moving back, to land before the target page.
              long positionChange = granuleDistance <= 0 ? 2L * pageSize : pageSize;
              long suggestedPosition =
                  input.getPosition() - positionChange
                      + (granuleDistance * (searchEnd - searchStart))
                          / (knownGranule - lastGranule);

              // Keeps the guess inside the remaining range.
              currentPagePosition = MathUtils.clamp(suggestedPosition, searchStart, searchEnd - 1);
            }
          }
        }
      }

      // Any position goes back to the caller, while -1 switches to state 3.
      if (currentPagePosition != -1) {
        return currentPagePosition;
      }
      state = 3;
    }
    // Walks pages until one's granule is past the target, then resets the peek to that page's
    // start. It returns the previous granule as -(granule + 2), so a previous granule of 500 gives
    // -502.
    while (true) {
      pageHeader.skipToPage(input, -1L);
      pageHeader.populate(input, false);
      if (pageHeader.granulePosition > targetGranule) {
        input.resetPeek();
        state = 4;
        return -(lastGranule + 2);
      }
      // Step forward to the next page.
      input.skip(pageHeader.headerSize + pageHeader.bodySize);
      searchStart = input.getPosition();
      lastGranule = pageHeader.granulePosition;
    }
  }

  public final class OggSeekMap implements SeekMap {

    @Override
    public boolean isSeekable() {
      return true;
    }

    @Override
    public long getDurationUs() {
      // Treats duration as a sample count: 96000 at a sample rate of 48000 gives 2000000
      // microseconds.
      return (duration * 1000000L) / streamInfo.sampleRate;
    }

    /**
     * Example: firstByte 1000, endByte 101000, duration 48000 and target granule 24000 give 1000 +
     * 50000 = 51000, then 21000 after the 30000 back-off. BigInteger keeps the product from
     * overflowing.
     */
    @Override
    public SeekPoints getSeekPoints(long timeUs) {
      // Get the target granule.
      long targetGranule = (streamInfo.sampleRate * timeUs) / 1000000L;
      // From this we approximate where in the middle of the file the page is likely to be.
      long byteStart =
          firstByte
              + BigInteger.valueOf(targetGranule)
                  .multiply(BigInteger.valueOf(endByte - firstByte))
                  .divide(BigInteger.valueOf(duration))
                  .longValue();
      // Make sure we don't seek too close to the edge of the file.
      byteStart =
          MathUtils.clamp(byteStart - 30000L, firstByte, endByte - 1);
      // The same point is used for both entries, so the caller gets one estimate rather than a
      // bracketing pair.
      SeekPoint seekPoint = new SeekPoint(timeUs, byteStart);
      return new SeekPoints(seekPoint, seekPoint);
    }
  }
}
