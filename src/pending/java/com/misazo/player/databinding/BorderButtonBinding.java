/*
 * Wraps a border_button layout whose root view is an AppCompatButton. inflate() inflates without
 * attaching, optionally adds the root to the parent, and passes the root to bind(). bind() casts a
 * non-null root to AppCompatButton and keeps it as the only field. For a null root, bind() decodes
 * a byte message with decryptXorAdd, logs it through WarningLog and returns null. decryptXorAdd
 * steps a state variable through a switch: some cases rewrite the array in four-byte words, and
 * others handle the one to three trailing bytes.
 */
package com.misazo.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.misazo.player.R;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import unnamed.ByteIndexMath;
import unnamed.BitMixer3;
import unnamed.WarningLog;
import unnamed.ArithmeticHelper;
import unnamed.BitMath;

/**
 * Holds only the root button. The private constructor is reached only through bind().
 */
public final class BorderButtonBinding {
   @NonNull
   private final AppCompatButton rootView;

   private BorderButtonBinding(@NonNull AppCompatButton rootView) {
      this.rootView = rootView;
   }

   @NonNull
   public AppCompatButton getRoot() {
      return this.rootView;
   }

   @NonNull
   public static BorderButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // parent must be non-null when attachToParent is true, or the addView call throws a
      // NullPointerException.
      View root = inflater.inflate(R.layout.border_button, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static BorderButtonBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static BorderButtonBinding bind(@NonNull View rootView) {
      // A null root is the only failure path: the decoded message is logged and null comes back
      // instead of a binding.
      if (rootView == null) {
         byte[] message = new byte[]{};
         decryptXorAdd(message, new byte[]{});
         Charset charset = StandardCharsets.UTF_8;
         WarningLog.warn((new String(message, charset)).intern());
         return null;
      } else {
         // The root must be an AppCompatButton, or the cast throws a ClassCastException.
         AppCompatButton view = (AppCompatButton) rootView;
         return new BorderButtonBinding(view);
      }
   }

   // Decodes data in place with key; the loop is a flattened state machine.
   private static void decryptXorAdd(byte[] data, byte[] key) {
      byte[] input = data;
      byte[] keyBytes = null;
      int state = -1003175592;
      int remaining = 0;
      int current = 0;
      int offset = 0;
      byte[] buffer = null;
      while (true) {
         // The 0x1000000 products move state into bits 24-31. That value and state >>> 8 are mixed
         // into the switch key on every pass.
         int low = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
         int high = state >>> 8;
         int mixed = ~((~high | 0xbeb383ec | low) - (high & 0xbeb383ec | low));
         int selector = -1171264002 - (mixed & 2 | -130029571 - mixed);
         state = -1216566512;
         int flag = 1;
         switch (0xbdd888e4 ^ ~selector + (selector | 1) * 2) {
            // A comparison with NaN is always false, so the ternary gives 1 and state always
            // becomes 935800592. current then takes the tail count from remaining.
            case -1922532006: {
               int length = buffer.length;
               int negRemaining = 0 - remaining;
               double probe = (byte) keyBytes[ByteIndexMath.combine(0, length & 2 | ArithmeticHelper.combine(negRemaining, -4, 1, length), negRemaining * 3, 1)];
               if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                  state = -1671996003;
               } else {
                  state = 935800592;
               }
               current = remaining;
               continue;
            }
            case -1486048729: {
               int length = data.length;
               int remainder = 0 - (0 - data.length % 4);
               // (L & ~r) - (~L & r) is L - r, the length rounded down to a multiple of four. It
               // is 0 for fewer than four bytes, which clears flag; for example, length 2 gives 2
               // - 2 = 0.
               if ((length & ~remainder) - (~length & remainder) <= 0) {
                  flag = 0;
               }
               state = flag != 0 ? -1515449616 : 935800592;
               if (flag == 0) {
                  state = -10521562;
               }
               keyBytes = key;
               // buffer refers to data, so the rewrites reach the caller's array.
               buffer = input;
               offset = 0;
               continue;
            }
            case -497756741: {
               int length = buffer.length;
               int negCurrent = 0 - current;
               // Both key indices reduce to buffer.length - current. (a ^ ~b) + 2(a | b) + 1
               // equals a + b, so the key byte at that position doubles, mod 256.
               int index = (length | negCurrent) * 2 - (length ^ negCurrent);
               byte keyByte = keyBytes[index];
               int lengthB = buffer.length;
               byte other = keyBytes[(negCurrent | lengthB) - (0x45569591 & ~negCurrent & lengthB) + ((negCurrent | 0x45569591) & lengthB)];
               keyBytes[index] = (byte) ((byte) ((byte) (other ^ ~keyByte) + (byte) ((byte) (other | keyByte) * 2)) + 1);
               state = 935800592;
               continue;
            }
            case 256719606: {
               // idx3, idx2 and idx1 reduce to offset+3, offset+2 and offset+1 while offset is a
               // multiple of four. Each byte is then multiplied into its 8-, 16- or 24-bit lane;
               // for example, 0x12 read at idx2 becomes 0x120000.
               int idx3 = offset - 1 - (offset | 0xfffffffc);
               byte keyByte3 = (byte) keyBytes[idx3];
               int keyShift3 = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
               int offsetPlus2 = offset + 2;
               int idx2 = offsetPlus2 - (offset & 2);
               int keyByte2 = keyBytes[idx2] & 0xff;
               int keyShift2 = keyByte2 * (~keyByte2 & 0x10000);
               int keyPart = BitMath.combine(keyShift2, keyShift3, 1, -1 - keyShift2 | -1 - keyShift3);
               int idx1 = offsetPlus2 + (-1 - offset | 0xfffffffe);
               int keyByte1 = keyBytes[idx1] & 0xff;
               int keyShift1 = keyByte1 * (~keyByte1 & 0x100);
               int keyPart2 = keyShift1 - 1 - (~keyPart | keyShift1);
               int keyByte0 = keyBytes[offset] & 0xff;
               int keyWord = ~((keyByte0 | (~keyPart2 | 0xd2faa664)) - (keyPart2 & 0xd2faa664 | keyByte0));
               byte dataByte3 = (byte) buffer[idx3];
               int dataShift3 = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (dataByte3 & 0xfeffffff) * (~dataByte3 & 0x1000000);
               int dataByte2 = buffer[idx2] & 0xff;
               int dataShift2 = dataByte2 * (~dataByte2 & 0x10000);
               int dataByte1 = buffer[idx1] & 0xff;
               int dataShift1 = dataByte1 * (~dataByte1 & 0x100);
               int dataByte0 = buffer[offset] & 0xff;
               double keyValue = keyWord;
               // Every comparison with NaN is false, so the ternary yields 1, the shift amount 1
               // >>> 31 is 0, and shiftedKey equals keyWord.
               int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
               int dataPart = -659933419 - (1983400305 - dataShift3 | dataShift3 & 2);
               int dataPart2 = (dataPart ^ ~dataShift2) + (dataPart | dataShift2) * 2 + 1;
               int dataPart3 = (dataPart2 ^ dataByte0) + (dataPart2 & dataByte0) * 2;
               int dataWord = (dataPart3 | dataShift1) - (0x8249843b & ~dataShift1 & dataPart3) + ((dataShift1 | 0x8249843b) & dataPart3);
               int result = BitMixer3.combine(shiftedKey | dataWord, shiftedKey, dataWord);
               // The 32-bit result is split back into the four positions, low byte first.
               buffer[offset] = (byte) result;
               buffer[idx1] = (byte) (result >>> 8);
               buffer[idx2] = (byte) (result >>> 16);
               buffer[idx3] = (byte) (result >>> 24);
               // This equals offset + 4, because a + b = (a ^ b) + 2(a & b).
               offset = (offset ^ 4) + (offset & 4) * 2;
               int length = buffer.length;
               int negRemainder = 0 - buffer.length % 4;
               long position = offset;
               // (L | n) * 2 - (L ^ n) equals L + n, so limit is length - length % 4. For length
               // 10, limit is 8: words are rewritten at offsets 0 and 4, and the last two bytes
               // are left to the tail cases.
               long limit = (length | negRemainder) * 2 - (length ^ negRemainder);
               int below = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
               if (below != 0) {
                  state = -1515449616;
               } else {
                  state = 935800592;
               }
               if (below != 0) {
                  continue;
               }
               state = -10521562;
               continue;
            }
            case 1429728656: {
               // remaining is the tail length, from 0 to 3. With no tail the case continues with
               // the state set at the top of the loop; otherwise it breaks to the shared
               // assignment.
               remaining = buffer.length % 4;
               long position = remaining;
               int below = (position < 1L ? -1 : position == 1L ? 0 : 1) >>> 31 & 1;
               if (below == 0) {
                  state = 935800592;
               }
               if (below != 0) {
                  continue;
               }
               break;
            }
            // The loop's only return.
            case 1870596681:
               return;
            case 1879000533: {
               int length = buffer.length;
               int negCurrent = 0 - current;
               int count = 0 - negCurrent;
               int merged = count | length;
               int lengthB = buffer.length;
               // The data index, the key index and the write index all reduce to buffer.length -
               // current.
               byte dataByte = buffer[(count ^ lengthB) - (~lengthB & count) * 2];
               int lengthC = buffer.length;
               byte keyByte = keyBytes[(negCurrent | lengthC) * 2 - (lengthC ^ negCurrent)];
               // ~k + 2(k | 1) equals k ^ 1, so the stored byte is k ^ d. For example, k = 0x0f
               // and d = 0xf0 give 0xff.
               buffer[merged - count * 2 + (length ^ count ^ merged)] = (byte) ((byte) ~keyByte + (byte) ((byte) (keyByte | 1) * 2)
                     ^ dataByte ^ 1);
               // ~current + current * 2 is current - 1, so the tail count drops by one for each
               // byte, for example from 3 to 2.
               remaining = ~current + current * 2;
               long position = current;
               // When current is below 2, the case continues with the state set at the top of the
               // loop; otherwise it breaks to the shared assignment.
               int below = (position < 2L ? -1 : position == 2L ? 0 : 1) >>> 31 & 1;
               if (below == 0) {
                  state = 935800592;
               }
               if (below != 0) {
                  continue;
               }
               break;
            }
            default:
               // Any switch key without its own case is sent to one fixed state.
               state = 935800592;
               continue;
         }
         state = -1058029970;
      }
   }
}
