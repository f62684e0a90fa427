/*
 * Runs each of its six interface operations through u26.g, passing a task object and the shared
 * scope so that the Kotlin caller may suspend. Every operation except sendEvent first builds a
 * text value: unscramble rewrites a byte array in place, and the result is decoded as UTF-8 and
 * interned before going into the task. The clear, deliver, send and batch operations pass the
 * suspension marker through and otherwise return Unit. getCount and fetchItems return u26.g's
 * result unchanged and use the opposite pair of boolean flags.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RemoteEventChannel implements EventChannel {
  /**
   * Set once in the constructor and passed to every u26.g call, so all six operations run against
   * the same scope.
   */
  public final zbe scope;
  public final EventEncoder encoder = new EventEncoder();

  @Override
  public final Object sendEvent(RemoteEvent remoteEvent, _a continuation) {
    // sendEvent builds no text and passes this channel and the event straight to c85. Its flags
    // (false, true) match clearAll, deliver and sendBatch, while getCount and fetchItems use
    // (true, false).
    Object obj = u26.g(continuation, new c85(this, remoteEvent), this.scope, false, true);
    // This follows the Kotlin suspend convention: COROUTINE_SUSPENDED tells the caller that the
    // work resumes later, and any other result means it has finished, so Unit is returned in its
    // place.
    if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return obj;
    }
    return Unit.a;
  }

  @Override
  public final Object clearAll(_a continuation) {
    byte[] bytes = {};
    // unscramble must run before the String constructor, because it changes the array in place.
    // Decoding first would read the bytes before they are transformed.
    unscramble(bytes, new byte[]{});
    Charset charset = StandardCharsets.UTF_8;
    // intern makes equal texts share one String instance.
    String text = new String(bytes, charset).intern();
    Object obj = u26.g(continuation, new e85(0, text), this.scope, false, true);
    if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return obj;
    }
    return Unit.a;
  }

  @Override
  public final Object getCount(ContinuationImpl continuation) {
    byte[] bytes = {};
    unscramble(bytes, new byte[]{});
    Charset charset = StandardCharsets.UTF_8;
    String text = new String(bytes, charset).intern();
    // Unlike the Unit-returning operations, getCount returns whatever u26.g produces, so both a
    // finished value and the suspension marker reach the caller as they are.
    return u26.g(continuation, new f85(0, text), this.scope, true, false);
  }

  @Override
  public final Object fetchItems(ContinuationImpl continuation) {
    int folded = ConstantFold.apply(2054279579, 2, -2054279580);
    // One element of this array is computed at run time from folded instead of being written as a
    // literal. The whole array is still transformed in place by unscramble before decoding.
    byte[] bytes = {-39, -76, -112, 72, 35, 12, 7, 84, -68, -29, 68, -53, 49, 19, -77, -18, -29, -41, -42, 11, -73, -18, 10, -81,
        (byte) ((~folded & 0x858e2e71) - (folded & 0x858e2e71) + folded),
        53, -125, 118, -15, -97, 78, 41, -25, 6, 58, 65, 10, -1, 80, 82, 77, -44, -14, 74, -105, -113, 10, -117, 112, -38, 126, -34};
    unscramble(bytes, new byte[]{});
    Charset charset = StandardCharsets.UTF_8;
    String text = new String(bytes, charset).intern();
    return u26.g(continuation, new g85(0, text), this.scope, true, false);
  }

  @Override
  public final Object deliver(DeliverContinuation continuation) {
    byte[] bytes = {};
    unscramble(bytes, new byte[]{});
    Charset charset = StandardCharsets.UTF_8;
    String text = new String(bytes, charset).intern();
    Object obj = u26.g(continuation, new b85(0, text), this.scope, false, true);
    if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return obj;
    }
    return Unit.a;
  }

  @Override
  public final Object sendBatch(ArrayList events, ContinuationImpl continuation) {
    StringBuilder builder = new StringBuilder();
    byte[] prefix = {};
    unscramble(prefix, new byte[]{});
    Charset charset = StandardCharsets.UTF_8;
    builder.append(new String(prefix, charset).intern());
    // The batch size and the builder are passed to kzf.a between the prefix text and the one-byte
    // suffix.
    kzf.a(events.size(), builder);
    byte[] suffix = {-87};
    unscramble(suffix, new byte[]{});
    String string = builder.append(new String(suffix, charset).intern()).toString();
    byte[] extraBytes = {};
    unscramble(extraBytes, new byte[]{});
    new String(extraBytes, charset).intern();
    // d85 receives both the assembled text and the original events list.
    Object obj = u26.g(continuation, new d85(0, string, events), this.scope, false, true);
    if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return obj;
    }
    return Unit.a;
  }

  public RemoteEventChannel(zbe scope) {
    byte[] bytes = {};
    unscramble(bytes, new byte[]{});
    Charset charset = StandardCharsets.UTF_8;
    new String(bytes, charset).intern();
    this.scope = scope;
  }

  // Transforms data in place with the key bytes; a state machine drives the steps.
  public static void unscramble(byte[] data, byte[] key) {
    // The locals are null or zero at the start. The setup case fills keyBytes, buffer and offset
    // before any other case reads them.
    byte[] target = data;
    byte[] keyBytes = null;
    int remainder = 0;
    int offset = 0;
    int tail = 0;
    // state is the machine's position. On each pass the next lines mix it into a case label, and
    // the loop ends only through the case that returns.
    int state = 1180709023;
    byte[] buffer = null;
    while (true) {
      int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
      int shifted = state >>> 8;
      int mixed = BitBlend.apply(shifted, high, 1, -1 - shifted | -1 - high);
      int scrambled = (mixed ^ 0xf3f8baed) + (mixed & 0xf3f8baed) * 2;
      int nextState = 1565752577;
      // state is reset to 1621215041 on every pass, so any case that continues without assigning
      // state, including default, goes on from that value.
      state = 1621215041;
      switch (scrambled - 814310662 - (scrambled & 0xcf769afa) * 2) {
        case -2000520841: {
          int length = buffer.length;
          // back equals remainder. The index expression reduces to length minus back, so the key
          // byte read is keyBytes[length - remainder]; for length 6 that is index 4.
          int back = 0 - (0 - remainder);
          double value = (byte) keyBytes[(length & ~back) * 2 - (length ^ back)];
          int positive;
          if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
            positive = 0;
          } else {
            positive = 1;
          }
          if (positive == 0) {
            nextState = 1621215041;
          }
          if (positive != 0) {
            state = nextState;
          } else {
            state = -1164716566;
          }
          // tail keeps the count of trailing bytes (length % 4) for the cases that handle single
          // bytes.
          tail = remainder;
          continue;
        }
        // Processes one four-byte group at offset. It builds little-endian words from the key and
        // from the buffer, combines them and writes the result back byte by byte.
        case -870579640: {
          int idx3 = offset - 1 - (offset | 0xfffffffc);
          byte keyTop = (byte) keyBytes[idx3];
          int keyB3 = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
          int idx2 = offset + 3 + (-1 - offset | 0xfffffffd);
          int keyB2 = keyBytes[idx2] & 0xff;
          int keyB2Shifted = keyB2 * (~keyB2 & 0x10000);
          int keyHigh = ~((0xb46b5cf6 | ~keyB2Shifted | keyB3) - (keyB2Shifted & 0xb46b5cf6 | keyB3));
          int idx1 = IndexStep.apply(0xf821c5cc & offset, offset, 1, 0xf821c5cd & offset);
          int keyB1 = keyBytes[idx1] & 0xff;
          int keyB1Shifted = keyB1 * (~keyB1 & 0x100);
          int keyB0 = keyBytes[offset] & 0xff;
          int keyWord = (~keyB0 & keyB1Shifted + keyHigh - (keyB1Shifted & keyHigh)) + keyB0;
          byte dataTop = (byte) buffer[idx3];
          int dataB3 = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (0xfeffffff & dataTop) * (~dataTop & 0x1000000);
          int dataB2 = buffer[idx2] & 0xff;
          int dataB2Shifted = dataB2 * (~dataB2 & 0x10000);
          int dataHigh = ~((dataB3 | (~dataB2Shifted | 0xaf2f3113)) - (dataB2Shifted & 0xaf2f3113 | dataB3));
          int dataB1 = buffer[idx1] & 0xff;
          int dataB1Shifted = dataB1 * (~dataB1 & 0x100);
          int dataMid = BitBlend.apply(dataB1Shifted, dataHigh, 1, -1 - dataB1Shifted | -1 - dataHigh);
          int dataWord = dataMid - 1 - (~(buffer[offset] & 0xff) | dataMid);
          double keyValue = keyWord;
          int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
          // salted is shiftedKey plus a fixed constant, written as (a ^ c) + (a & c) * 2, and word
          // is salted XOR dataWord, written as a + b - (a & b) * 2.
          int salted = (shiftedKey ^ 0xe715d017) + (shiftedKey & 0xe715d017) * 2;
          int word = salted + dataWord - (salted & dataWord) * 2;
          buffer[offset] = (byte) word;
          buffer[idx1] = (byte) (word >>> 8);
          buffer[idx2] = (byte) (word >>> 16);
          buffer[idx3] = (byte) (word >>> 24);
          // (offset ^ 4) + (offset & 4) * 2 is simply offset + 4, so offset moves 0, 4, 8, and so
          // on.
          offset = (offset ^ 4) + (offset & 4) * 2;
          int length = buffer.length;
          int aligned = LengthAlign.apply(buffer.length);
          long position = offset;
          long limit = (length & ~aligned) * 2 - (length ^ aligned);
          // While offset stays below the limit derived through LengthAlign, the machine returns to
          // state 1910359311 for the next group.
          if (((position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1) != 0) {
            state = 1910359311;
            continue;
          }
          state = 1621215041;
          continue;
        }
        case -97532338: {
          // With no trailing bytes (remainder below 1), the single-byte handling is skipped
          // through state 986083301.
          remainder = buffer.length % 4;
          long count = remainder;
          int none = (count < 1L ? -1 : count == 1L ? 0 : 1) >>> 31 & 1;
          if (none != 0) {
            state = 986083301;
          }
          if (none != 0) {
            continue;
          }
          break;
        }
        case 298177592: {
          int length = buffer.length;
          int negTail = 0 - tail;
          int index = IndexSum.apply(length & 2 | IndexMask.apply(negTail, -4, length), negTail * 3);
          byte current = keyBytes[index];
          int length1 = buffer.length;
          int posTail = 0 - negTail;
          int combined = posTail | length1;
          byte previous = keyBytes[IndexCombine.apply(posTail, 2, combined, length1 ^ posTail ^ combined)];
          // (p ^ c) + (p & c) * 2 equals p + c, so the key byte at index becomes the byte-wrapped
          // sum of two key bytes.
          keyBytes[index] = (byte) ((byte) (previous ^ current) + (byte) ((byte) (previous & current) * 2));
          state = 1565752577;
          continue;
        }
        case 373627814:
          // The only exit from the loop.
          return;
        // Handles one trailing byte. The index expressions reduce to length - tail for both the
        // key and the written buffer position, and the stored value is keyByte XOR current,
        // written as k - c + (~k & c) * 2.
        case 975213712: {
          int length = buffer.length;
          int negTail = 0 - tail;
          int length1 = buffer.length;
          int notNegTail = ~negTail;
          byte current = buffer[(length1 | negTail) - (0xd8e528c6 & notNegTail & length1) + ((negTail | 0xd8e528c6) & length1)];
          int length2 = buffer.length;
          byte keyByte = keyBytes[(length2 ^ notNegTail) + (length2 | negTail) * 2 + 1];
          buffer[(length | negTail) * 2 - (length ^ negTail)] = (byte) ((byte) ((byte) keyByte - (byte) current)
              + (byte) ((byte) (~keyByte & current) * 2));
          // ~tail + tail * 2 is tail - 1, so remainder counts the remaining trailing bytes down.
          // Once tail is below 2, the machine leaves through state 986083301.
          remainder = ~tail + tail * 2;
          long position = tail;
          int below = (position < 2L ? -1 : position == 2L ? 0 : 1) >>> 31 & 1;
          if (below != 0) {
            state = 986083301;
          }
          if (below != 0) {
            continue;
          }
          break;
        }
        case 1548321255: {
          int length = data.length;
          // remainderBack is data.length % 4, and the test that follows reduces to length - length
          // % 4 <= 0. A 3-byte array skips the four-byte step, while a 6-byte array goes to
          // 1910359311, the state that step sets while groups remain.
          int remainderBack = 0 - (0 - data.length % 4);
          if ((length & ~remainderBack) - (~length & remainderBack) <= 0) {
            state = 1621215041;
          } else {
            state = 1910359311;
          }
          // The setup is done here once: the key and target array become the working references,
          // and offset starts at zero.
          keyBytes = key;
          buffer = target;
          offset = 0;
          continue;
        }
        default:
          continue;
      }
      // Cases that break instead of continuing all land here and move on through this shared
      // state.
      state = -1138188205;
    }
  }

}
