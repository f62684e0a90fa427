/*
 * A small state machine finds where one JSON value ends in the wrapped buffer. read first drains
 * pendingSource, then calls scanUntil, which moves offset forward through bytes it has classified
 * and switches state between byte sets for structure, quoted strings and comments. read then
 * copies up to offset bytes into the sink and lowers offset by the amount copied. depth counts
 * open brackets, and the state becomes END once the value is complete.
 */
package unnamed;

import java.io.IOException;

/**
 * Reads a single JSON value from a buffered source. Brackets, strings and comments are scanned so
 * that the end of the value is found; the bytes themselves are passed through unchanged.
 */
public final class CommentStrippingSource implements ByteSource {
  /**
   * Bytes the scanner stops at outside strings and comments: brackets, both quote kinds, and the
   * starts of slash and hash comments.
   */
  public static final ByteSequence structuralChars = ByteSequence.Companion.encodeUtf8("[]{}\"'/#");
  /**
   * Inside a quoted string only the matching quote and the backslash escape matter.
   */
  public static final ByteSequence singleQuoteChars = ByteSequence.Companion.encodeUtf8("'\\");
  public static final ByteSequence doubleQuoteChars = ByteSequence.Companion.encodeUtf8("\"\\");
  /**
   * A line comment ends at the first carriage return or line feed.
   */
  public static final ByteSequence newlines = ByteSequence.Companion.encodeUtf8("\r\n");
  public static final ByteSequence asterisk = ByteSequence.Companion.encodeUtf8("*");
  /**
   * END is recognised by identity, like every state, so state must always hold one of these
   * constants.
   */
  public static final ByteSequence END = ByteSequence.EMPTY;

  public final BufferedByteSource bufferedSource;
  public final DataBuffer buffer;
  public final DataBuffer pendingSource;
  /**
   * Nesting level of open brackets; when a closing bracket brings it to zero, the value is
   * complete.
   */
  public int depth;
  public long offset = 0L; // Offset of the buffer that we've scanned.
  public boolean closed = false;

  /**
   * The byte set the scanner currently searches for; it stands for the scanner's mode.
   */
  public ByteSequence state;

  public CommentStrippingSource(
      BufferedByteSource bufferedSource,
      DataBuffer pendingSource,
      ByteSequence state,
      int depth) {
    this.bufferedSource = bufferedSource;
    this.buffer = bufferedSource.getBuffer();
    this.pendingSource = pendingSource;
    this.state = state;
    this.depth = depth;
  }

  @Override
  public final long read(DataBuffer sink, long byteCount) throws IOException {
    // After close, reads report an illegal state and return 0.
    if (closed) {
      Logger2.illegalState("closed");
      return 0L;
    }
    if (byteCount == 0) {
      return 0;
    }

    // Bytes already pending are handed out before any new scanning; the rest of the request is
    // then served from the scanned buffer.
    if (!pendingSource.exhausted()) {
      long amount = pendingSource.read(sink, byteCount);
      long remaining = byteCount - amount;
      if (buffer.exhausted()) {
        return amount;
      }

      // A -1 from the nested read means the value ended, so only the pending bytes count.
      long r = read(sink, remaining);
      if (r == -1L) {
        return amount;
      }
      return r + amount;
    }

    scanUntil(byteCount);

    // If nothing has been scanned, the value either ended (-1) or scanning stalled before END.
    if (offset == 0) {
      if (state == END) {
        return -1;
      } else {
        DescriptorJoiner.fail();
        return 0;
      }
    }
    // Only bytes already classified are copied, so the sink never receives bytes past the end of
    // the value.
    long bytesToSkip = Math.min(byteCount, offset);
    sink.write(buffer, bytesToSkip);
    offset -= bytesToSkip;
    return bytesToSkip;
  }

  /** Reads the buffer until it has scanned at least {@code toOffset} bytes. */
  public final void scanUntil(long toOffset) throws IOException {
    // For example, for {"a":1} at depth 0: '{' gives depth 1 and offset 1, the opening quote moves
    // to the double-quote state, and the closing quote at index 3 returns to structuralChars with
    // offset 4. The '}' at 6 drops depth to 0, sets END and leaves offset 7, so read copies 7
    // bytes.
    while (offset < toOffset && state != END) {
      long slash;
      long c;
      // Once every buffered byte is scanned, the loop returns what it has instead of blocking; it
      // waits for more data only when nothing is scanned yet.
      if (buffer.size == offset) {
        if (offset > 0) {
          break;
        }
        bufferedSource.require(1L);
      }

      // No byte of the current set is buffered past offset, so all buffered bytes are plain
      // content and are marked as scanned.
      long fromIndex = buffer.indexOfElement(state, offset);
      if (fromIndex == -1) {
        offset = buffer.size;
        continue;
      }

      int replaceChar = (int) buffer.getByte(fromIndex);
      if (state == singleQuoteChars) {
        switch (replaceChar) {
          case '\\' -> {
            // Skip the escaped character.
            c = (fromIndex + 2);
            // Both the backslash and the escaped byte must be buffered, so an escaped quote is
            // never taken for the closing one.
            bufferedSource.require(c);
            offset = c;
          }
          default -> {
            // A closing quote at depth 0 means the whole value was a top-level string, so scanning
            // ends.
            state = depth > 0 ? structuralChars : END;
            offset = fromIndex + 1;
          }
        }
      } else if (state == doubleQuoteChars) {
        switch (replaceChar) {
          case '\\' -> {
            c = (fromIndex + 2);
            bufferedSource.require(c);
            offset = c;
          }
          default -> {
            state = depth > 0 ? structuralChars : END;
            offset = fromIndex + 1;
          }
        }
      } else if (state == newlines) {
        // The newline itself is scanned as part of the comment before structural scanning resumes.
        offset = fromIndex + 1;
        state = structuralChars;
      } else if (state == asterisk) {
        // The byte after the asterisk must be buffered to decide whether it closes the block
        // comment.
        c = fromIndex + 2;
        bufferedSource.require(c);
        if (buffer.getByte(fromIndex + 1) == '/') {
          offset = c;
          state = structuralChars;
        } else {
          // Otherwise stay in the current state
          offset = fromIndex + 1;
        }
      } else if (state == structuralChars) {
        switch (replaceChar) {
          case '{', '[' -> {
            depth++;
            offset = fromIndex + 1;
          }
          case '}', ']' -> {
            // Closing the outermost bracket ends the value; the closing byte itself is included in
            // offset.
            if (--depth == 0) {
              state = END;
            }
            offset = fromIndex + 1;
          }
          case '/' -> {
            slash = fromIndex + 2;
            // The byte after a slash decides between a line comment, a block comment and a plain
            // slash, so it must be buffered first.
            bufferedSource.require(slash);
            c = buffer.getByte(fromIndex + 1);
            if (c == '/') {
              state = newlines;
              offset = slash;
            } else if (c == '*') {
              state = asterisk;
              offset = slash;
            } else {
              offset = fromIndex + 1; // This is a valid lone slash.
            }
          }
          case '#' -> {
            state = newlines;
            offset = fromIndex + 1;
          }
          case '\'' -> {
            state = singleQuoteChars;
            offset = fromIndex + 1;
          }
          case '\"' -> {
            state = doubleQuoteChars;
            offset = fromIndex + 1;
          }
          default -> {
            // Ignore anything else.
          }
        }
      } else {
        // should not be reachable
        DescriptorJoiner.fail();
        break;
      }
    }
  }

  @Override
  public final TimeoutPolicy timeout() {
    return bufferedSource.timeout();
  }

  @Override
  public final void close() throws IOException {
    closed = true;
  }
}
