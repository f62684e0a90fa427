/*
 * Binds the activity_tv_player_select layout to typed fields. inflate() inflates the layout
 * without attaching it, optionally adds the root to the parent, and passes the root to bind().
 * bind() looks up the container and title views by id and wraps them together with the root. When
 * a lookup yields null, bind() decodes a byte message with decodeInPlace, appends the resource
 * name of the failed id, logs the text through WarningLog and returns null. decodeInPlace steps a
 * state variable through a switch: some cases rewrite the array in four-byte words, and others
 * handle the one to three trailing bytes.
 */
package com.misazo.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.misazo.player.R;
import com.misazo.player.data.datasource.remote.RemoteHashUtils;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import unnamed.IntArithmeticHelper;
import unnamed.ByteIndexMath;
import unnamed.WarningLog;
import unnamed.ArithmeticHelper;
import unnamed.SettingsProvider;
import unnamed.BitMath;
import unnamed.y08;

/**
 * Holds the inflated root and its two child views. The constructor is private, so instances come
 * only from bind().
 */
public final class ActivityTvPlayerSelectBinding {
   @NonNull
   private final RelativeLayout rootView;

   @NonNull
   public final LinearLayout tvQualitySelectContainer;

   @NonNull
   public final AppCompatTextView tvQualityTitleTextView;

   private ActivityTvPlayerSelectBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout tvQualitySelectContainer, @NonNull AppCompatTextView tvQualityTitleTextView) {
      this.rootView = rootView;
      this.tvQualitySelectContainer = tvQualitySelectContainer;
      this.tvQualityTitleTextView = tvQualityTitleTextView;
   }

   @NonNull
   public RelativeLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ActivityTvPlayerSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflating with attachToParent false and adding the view afterwards keeps the returned root
      // as the inflated view itself. parent must be non-null when attachToParent is true, or the
      // addView call throws a NullPointerException.
      View root = inflater.inflate(R.layout.activity_tv_player_select, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static ActivityTvPlayerSelectBinding inflate(@NonNull LayoutInflater inflater) {
      // With a null parent, no layout params are taken from a parent and nothing is attached.
      return inflate(inflater, null, false);
   }

   // Decodes data in place with key; the loop is a flattened state machine.
   private static void decodeInPlace(byte[] data, byte[] key) {
      byte[] input = data;
      byte[] buffer = null;
      int offset = 0;
      int current = 0;
      int remaining = 0;
      int state = -1389089525;
      byte[] keyBytes = null;
      while (true) {
         int high = state >>> 8;
         int flag = 1;
         // Each pass derives the switch key from state by bit mixing, and state is overwritten
         // right after. A case that breaks instead of continuing therefore ends at the state
         // assignment after the switch.
         int mixed = high - 1 - (~((state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000)) | high);
         int selector = mixed & 2 | -2104218099 - mixed;
         state = 1522413725;
         switch (1911905970 - selector + (~(1643061898 - selector) & 0xeff9c3d8) * 2) {
            // Reads the four bytes at offset through offset+3 from both key and buffer and
            // assembles each group into a 32-bit word, low byte at offset. idx2 and idx1 reduce to
            // offset+2 and offset+1 because offset stays a multiple of four.
            case -1823706763: {
               int idx3 = SettingsProvider.combine(offset & 0x7ef3fee8, offset, 3, 0x7ef3feeb & offset);
               byte keyByte3 = (byte) keyBytes[idx3];
               int notOffset = -1 - offset;
               int idx2 = offset + 3 + (notOffset | 0xfffffffd);
               int keyByte2 = keyBytes[idx2] & 0xff;
               // For a byte from 0 to 255, ~b & 0x10000 is always 0x10000, so the product moves
               // the byte into bits 16-23. For example, 0x12 becomes 0x120000.
               int keyShift2 = keyByte2 * (~keyByte2 & 0x10000);
               // The two 0x1000000 products move a sign-extended byte into bits 24-31, whether the
               // byte is negative or not.
               int keyPart = keyShift2 - 1
                     - (~((keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000)) | keyShift2);
               int idx1 = offset + 2 + (notOffset | 0xfffffffe);
               int keyByte1 = keyBytes[idx1] & 0xff;
               int keyShift1 = keyByte1 * (~keyByte1 & 0x100);
               int keyPart2 = ~((~keyShift1 | 0x7003ce98 | keyPart) - (keyShift1 & 0x7003ce98 | keyPart));
               int keyByte0 = keyBytes[offset] & 0xff;
               int keyWord = BitMath.combine(keyPart2, keyByte0, 1, -1 - keyPart2 | -1 - keyByte0);
               byte dataByte3 = (byte) buffer[idx3];
               int dataShift3 = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (dataByte3 & 0xfeffffff) * (~dataByte3 & 0x1000000);
               int dataByte2 = buffer[idx2] & 0xff;
               int dataShift2 = dataByte2 * (~dataByte2 & 0x10000);
               int dataPart = ~((dataShift3 | (~dataShift2 | 0x6d04865b)) - (dataShift2 & 0x6d04865b | dataShift3));
               int dataByte1 = buffer[idx1] & 0xff;
               int dataShift1 = dataByte1 * (~dataByte1 & 0x100);
               int dataPart2 = SettingsProvider.combine(~dataPart & 0xa2169ab9 & dataShift1, dataShift1, dataPart, (dataPart | 0xa2169ab9) & dataShift1);
               int dataByte0 = buffer[offset] & 0xff;
               int dataWord = ~((~dataPart2 | 0xcb4557bf | dataByte0) - (dataPart2 & 0xcb4557bf | dataByte0));
               double keyValue = keyWord;
               // Every comparison with NaN is false, so the ternary yields 1. Since 1 >>> 31 is 0,
               // shiftedKey is keyWord unshifted.
               int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
               int result = RemoteHashUtils.combine(shiftedKey, dataWord, (~dataWord | shiftedKey) * 2, 2);
               // The 32-bit result goes back low byte first into the same four positions it was
               // read from.
               buffer[offset] = (byte) result;
               buffer[idx1] = (byte) (result >>> 8);
               buffer[idx2] = (byte) (result >>> 16);
               buffer[idx3] = (byte) (result >>> 24);
               // (offset ^ 4) + (offset & 4) * 2 equals offset + 4, because a + b = (a ^ b) + 2(a
               // & b).
               offset = (offset ^ 4) + (offset & 4) * 2;
               int length = buffer.length;
               int negRemainder = 0 - buffer.length % 4;
               long position = offset;
               long limit = ByteIndexMath.combine(0, length & 2 | ArithmeticHelper.combine(negRemainder, -4, 1, length), negRemainder * 3, 1);
               int below = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
               if (below == 0) {
                  state = -1993570078;
               }
               if (below != 0) {
                  continue;
               }
               state = 2143844109;
               continue;
            }
            // Both index expressions reduce to buffer.length - current, so other and keyByte are
            // the same byte. The stored value (a ^ b) + 2(a & b) is their sum, so the key byte
            // doubles and wraps mod 256; for example, 0x90 becomes 0x20.
            case -1116522636: {
               int length = buffer.length;
               int count = 0 - (0 - current);
               int notCount = ~count;
               int index = (length & notCount) * 2 - (length ^ count);
               byte keyByte = keyBytes[index];
               int lengthB = buffer.length;
               byte other = keyBytes[(notCount & lengthB) - (count & ~lengthB)];
               keyBytes[index] = (byte) ((byte) (other ^ keyByte) + (byte) ((byte) (other & keyByte) * 2));
               state = -2024148284;
               continue;
            }
            case -743683086: {
               int length = buffer.length;
               int negRemaining = 0 - remaining;
               double probe = (byte) keyBytes[(length | negRemaining) - (0x62a9adf9 & ~negRemaining & length) + ((negRemaining | 0x62a9adf9) & length)];
               // probe is compared with NaN, so the result is 1 and flag stays 1. current then
               // takes the tail count held in remaining.
               if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                  flag = 0;
               }
               if (flag != 0) {
                  state = -2024148284;
               } else {
                  state = -1993570078;
               }
               if (flag == 0) {
                  state = 805318515;
               }
               current = remaining;
               continue;
            }
            case 52657964: {
               // remaining is the tail length, from 0 to 3. With no tail the case continues at
               // once; otherwise it breaks to the shared assignment after the switch.
               remaining = buffer.length % 4;
               long position = remaining;
               if (((position < 1L ? -1 : position == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                  state = -1993570078;
                  continue;
               }
               break;
            }
            case 82963314: {
               int length = data.length;
               int negRemainder = 0 - data.length % 4;
               // (L ^ ~n) + 2(L | n) + 1 reduces to L - L % 4, so flag clears when data holds
               // fewer than four bytes. For example, length 3 gives 3 - 3 = 0.
               if ((length ^ ~negRemainder) + (length | negRemainder) * 2 + 1 <= 0) {
                  flag = 0;
               }
               if (flag == 0) {
                  state = -1993570078;
               }
               if (flag == 0) {
                  state = 2143844109;
               }
               keyBytes = key;
               // buffer refers to the caller's array, so every rewrite lands in data itself.
               buffer = input;
               offset = 0;
               continue;
            }
            // The only return out of the loop.
            case 773710557:
               return;
            case 1276874167: {
               int length = buffer.length;
               int negCurrent = 0 - current;
               int count = 0 - negCurrent;
               int lengthB = buffer.length;
               int merged = count | lengthB;
               byte dataByte = buffer[IntArithmeticHelper.combine(count, 2, merged, lengthB ^ count ^ merged)];
               int lengthC = buffer.length;
               byte keyByte = keyBytes[ByteIndexMath.combine(0, ArithmeticHelper.combine(negCurrent, -4, 1, lengthC) | lengthC & 2, negCurrent * 3, 1)];
               // The write index reduces to buffer.length - current. The stored value 2(k | d) - k
               // - d equals k ^ d.
               buffer[(length & ~count) * 2 - (length ^ count)] = (byte) ((byte) ((byte) ((byte) (keyByte | dataByte) * 2)
                     - (byte) keyByte) - (byte) dataByte);
               // 0xc8b636a and 0xf3749c95 are bitwise complements, so the expression works out to
               // current - 1. For example, current 1 gives 0.
               remaining = (0xc8b636a ^ current) + (current | 0xf3749c95) * 2 - -210461547;
               long position = current;
               // When current is below 2, the case continues with the state set here; otherwise it
               // breaks to the shared assignment after the switch.
               if (((position < 2L ? -1 : position == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                  state = -1993570078;
                  continue;
               }
               break;
            }
            default:
               state = -1993570078;
               continue;
         }
         state = -90985124;
      }
   }

   @NonNull
   public static ActivityTvPlayerSelectBinding bind(@NonNull View rootView) {
      int id;
      // The labeled block lets either failed lookup jump to the error path with id still holding
      // the id being looked up.
      missingId: {
         id = R.id.tv_quality_select_container;
         LinearLayout tvQualitySelectContainer = (LinearLayout) y08.c(rootView, id);
         if (tvQualitySelectContainer == null) {
            break missingId;
         }

         id = R.id.tv_quality_title_text_view;
         AppCompatTextView tvQualityTitleTextView = (AppCompatTextView) y08.c(rootView, id);
         if (tvQualityTitleTextView == null) {
            break missingId;
         }

         // rootView must be a RelativeLayout, or the cast throws a ClassCastException.
         return new ActivityTvPlayerSelectBinding((RelativeLayout) rootView, tvQualitySelectContainer, tvQualityTitleTextView);
      }

      // Reached only after a failed lookup. getResourceName turns the int id into a readable name
      // for the log text.
      String missingId = rootView.getResources().getResourceName(id);
      byte[] message = new byte[]{};
      byte[] key = new byte[]{};
      // The message is decoded in place, so the same array is read as UTF-8 afterwards.
      decodeInPlace(message, key);
      Charset charset = StandardCharsets.UTF_8;
      WarningLog.warn(new String(message, charset).intern().concat(missingId));
      return null;
   }
}
