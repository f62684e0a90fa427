/*
 * Binds a poster cell layout with a CardView root to a typed holder that exposes its single
 * ImageView. Both inflate overloads inflate the layout without attaching it, add it to the parent
 * if asked, then pass the root to bind. bind looks up the image view by id and builds the holder.
 * If the view is missing, bind runs a byte array through a private in-place transform, appends the
 * missing resource name to the resulting text and passes that to a helper. The transform is a
 * state loop that works through the data as 4-byte little-endian words, then handles any leftover
 * bytes one at a time.
 */
package com.misazo.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.misazo.player.R;

import java.nio.charset.StandardCharsets;

import unnamed.BitMixer;
import unnamed.ColorPacker;
import unnamed.Hasher;
import unnamed.IndexMath6;
import unnamed.MathUtil;
import unnamed.ModifierHelper;
import unnamed.OffsetMath;
import unnamed.ViewLookup;

/**
 * View Binding 클래스.
 * <p>Layout에서 View를 직접 Referencing할 수 있게 해주는 기능을 제공한다.</p>
 */
public final class CellTvPosterListBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the passed view to CardView, so any other root type
   * fails there with a ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView cellTvPosterImageView;

  private CellTvPosterListBinding(@NonNull CardView rootView,
      @NonNull ImageView cellTvPosterImageView) {
    this.rootView = rootView;
    this.cellTvPosterImageView = cellTvPosterImageView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that inflates with no parent and no attachment, so the layout's root
   * layout params are resolved without a parent.
   */
  @NonNull
  public static CellTvPosterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellTvPosterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so that inflate returns the layout root itself
    // rather than the parent; attaching happens on the next step instead. The caller must pass a
    // non-null parent whenever attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.cell_tv_poster_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellTvPosterListBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block is the only route to the error path below; a successful
    // lookup returns from inside it.
    missingId: {
      id = R.id.cell_tv_poster_image_view;
      ImageView cellTvPosterImageView = (ImageView) ViewLookup.findChildViewById(rootView, id);
      if (cellTvPosterImageView == null) {
        break missingId;
      }

      return new CellTvPosterListBinding((CardView) rootView, cellTvPosterImageView);
    }
    // Resolves the missing id to its full resource name so the message identifies which view the
    // layout lacks.
    String missingId1 = rootView.getResources().getResourceName(id);
    byte[] message = new byte[]{};
    xorInplace_ADD_Decrypt_03(message, new byte[]{});
    // The transformed bytes are decoded as UTF-8, interned, and followed by the resource name
    // before being handed to the helper.
    ModifierHelper.throwIfNull((new String(message, StandardCharsets.UTF_8).intern()).concat(missingId1));
    return null;
  }

  // Flattened state machine that transforms the input array in place using the key.
  private static void xorInplace_ADD_Decrypt_03(byte[] input, byte[] keyIn) {
    byte[] source = input;
    byte[] key = null;
    int state = 1516727821;
    int tailIndex = 0;
    int offset = 0;
    int remainder = 0;
    byte[] data = null;
    // Each pass derives a selector from state, and the switch below acts on it. A case either sets
    // state and continues, returns, or breaks out to the fixed state assignment at the bottom of
    // the loop.
    while (true) {
      int stateHigh = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
      int shifted = state >>> 8;
      int packed = ColorPacker.pack(0x26cc2060 & ~stateHigh & shifted, shifted, stateHigh, (stateHigh | 0x26cc2060) & shifted);
      int mixed = (packed ^ 0x264c5215) + (packed & 0x264c5215) * 2;
      int nextState = -1605440657;
      state = -365117735;
      int flag = 1;
      switch (~mixed + (mixed | 1) * 2 ^ 0x3962f1ef) {
        case -1896910703: {
          // Updates key at index length minus tailIndex to the byte-truncated sum of its current
          // value and another key byte, since 2*(a|b) - (a^b) equals a+b.
          int length = data.length;
          int negTail = 0 - tailIndex;
          int target = (length ^ negTail) + (length & negTail) * 2;
          byte current = key[target];
          int length1 = data.length;
          int tail = 0 - negTail;
          int combined = tail | length1;
          byte other = key[Hasher.hash(tail, 2, combined, length1 ^ tail ^ combined)];
          key[target] = (byte) ((byte) ((byte) (other | current) * 2) - (byte) (other ^ current));
          state = -746753280;
          continue;
        }
        case -1725904394: {
          // Counts the bytes left over after the last full 4-byte block; for example, a length of
          // 10 leaves 2.
          remainder = data.length % 4;
          long remainderValue = remainder;
          if (((remainderValue < 1L ? -1 : remainderValue == 1L ? 0 : 1) >>> 31 & 1) != 0) {
            state = -458924450;
            continue;
          }
          break;
        }
        case -1399959314: {
          // The indices cover offset, offset+1, offset+2 and offset+3. For an offset that is a
          // multiple of 4, offset-1-(offset|~2) reduces to offset+2, and the same pattern with ~1
          // gives offset+1.
          int index3 = ColorPacker.pack(0xb82b9fa4 & offset, offset, 3, 0xb82b9fa7 & offset);
          byte keyHigh = (byte) key[index3];
          int keyPart3 = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
          int offsetMinusOne = offset - 1;
          int index2 = offsetMinusOne - (offset | 0xfffffffd);
          int keyByte2 = key[index2] & 0xff;
          int keyPart2 = keyByte2 * (~keyByte2 & 0x10000);
          int keyUpper = BitMixer.mix(keyPart2, keyPart3, 1, -1 - keyPart2 | -1 - keyPart3);
          int index1 = offsetMinusOne - (offset | 0xfffffffe);
          int keyByte1 = key[index1] & 0xff;
          int keyPart1 = keyByte1 * (~keyByte1 & 0x100);
          int keyPartial = keyPart1 - 1 - (~keyUpper | keyPart1);
          int keyByte0 = key[offset] & 0xff;
          int keyWord = BitMixer.mix(keyPartial, keyByte0, 1, -1 - keyPartial | -1 - keyByte0);
          byte dataHigh = (byte) data[index3];
          int dataPart3 = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (dataHigh & 0xfeffffff) * (~dataHigh & 0x1000000);
          int dataByte2 = data[index2] & 0xff;
          int dataUpper = (~dataPart3 & dataByte2 * (~dataByte2 & 0x10000)) + dataPart3;
          int dataByte1 = data[index1] & 0xff;
          int dataPart1 = dataByte1 * (~dataByte1 & 0x100);
          int dataPartial = ~((dataUpper | (~dataPart1 | 0x3652d953)) - (dataPart1 & 0x3652d953 | dataUpper));
          int dataByte0 = data[offset] & 0xff;
          int dataWord = ~((~dataPartial | 0x557285b4 | dataByte0) - (dataPartial & 0x557285b4 | dataByte0));
          double keyValue = keyWord;
          int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
          int adjustedKey = -1254002618 - (shiftedKey & 2 | -1672003491 - shiftedKey);
          // Since a+b-2*(a&b) equals a^b, the data word is XORed with a value derived from the key
          // word. It is then written back low byte first, matching the order in which it was read.
          int word = adjustedKey + dataWord - (adjustedKey & dataWord) * 2;
          data[offset] = (byte) word;
          data[index1] = (byte) (word >>> 8);
          data[index2] = (byte) (word >>> 16);
          data[index3] = (byte) (word >>> 24);
          // Equivalent to offset + 4, moving to the next block; the comparison that follows
          // decides whether another block remains or processing moves on.
          offset = (offset ^ 4) + (offset & 4) * 2;
          int length = data.length;
          int negRemainder = 0 - data.length % 4;
          long offsetValue = offset;
          long blockEnd = IndexMath6.scale(length & 2 | MathUtil.max(negRemainder, length), negRemainder * 3);
          int before = (offsetValue < blockEnd ? -1 : offsetValue == blockEnd ? 0 : 1) >>> 31 & 1;
          if (before == 0) {
            nextState = -365117735;
          }
          if (before != 0) {
            state = nextState;
            continue;
          }
          state = -169475207;
          continue;
        }
        // The only exit from the loop.
        case -1135475043:
          return;
        case 180635757: {
          int length = input.length;
          int negRemainder = 0 - input.length % 4;
          // The expression equals length - length%4, the number of bytes in full blocks. For a
          // length of 6 that is 4, so the word step runs; otherwise the loop skips straight to the
          // leftover handling.
          if ((length ^ ~negRemainder) + (length | negRemainder) * 2 + 1 <= 0) {
            flag = 0;
          }
          if (flag == 0) {
            nextState = -365117735;
          }
          if (flag != 0) {
            state = nextState;
          } else {
            state = -169475207;
          }
          // Sets up the shared key, data and starting offset before any block or tail step reads
          // them.
          key = keyIn;
          data = source;
          offset = 0;
          continue;
        }
        case 511524454: {
          int length = data.length;
          int negTail = 0 - tailIndex;
          int tail = 0 - negTail;
          int length1 = data.length;
          // Both index expressions reduce to length - tailIndex, so the byte being read and the
          // byte being written are the same tail position. The new value is the key byte XOR the
          // data byte, because a-b+2*(~a&b) equals a^b.
          byte current = data[(length1 | negTail) * 2 - (length1 ^ negTail)];
          int length2 = data.length;
          byte keyByte = key[(negTail ^ length2) + (length2 & negTail) * 2];
          data[(length ^ tail) - (~length & tail) * 2] = (byte) ((byte) ((byte) keyByte - (byte) current)
              + (byte) ((byte) (~keyByte & current) * 2));
          remainder = OffsetMath.step(tailIndex, 3, ~tailIndex * 2, 1);
          long tailValue = tailIndex;
          if (((tailValue < 2L ? -1 : tailValue == 2L ? 0 : 1) >>> 31 & 1) != 0) {
            state = -458924450;
            continue;
          }
          break;
        }
        case 961838909: {
          int length = data.length;
          int negRemainder = 0 - remainder;
          double keyByte = (byte) key[(length | negRemainder) - (0x9dab291 & ~negRemainder & length) + ((negRemainder | 0x9dab291) & length)];
          if ((keyByte < Double.NaN ? -1 : keyByte == Double.NaN ? 0 : 1) <= -1) {
            flag = 0;
          }
          if (flag == 0) {
            state = 1093626513;
          }
          if (flag != 0) {
            state = -746753280;
          }
          // Records the leftover count as tailIndex, which the tail steps use to address bytes
          // counted back from the end of the array.
          tailIndex = remainder;
          continue;
        }
        default:
          break;
      }
      // Reached only when a case breaks rather than continuing, so the loop resumes from this
      // fixed state.
      state = -365117735;
    }
  }
}
