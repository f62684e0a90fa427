/*
 * Binds the views of an account-selection list item. bind finds the icon, description and title
 * children under a LinearLayout root, and the inflate overloads inflate the item layout and then
 * bind it. When a child is missing, bind runs two byte arrays through decryptInPlace, reads the
 * result as UTF-8, appends the missing view's resource name, logs it and returns null.
 * decryptInPlace loops over a state integer, transforming whole four-byte words first and then the
 * leftover bytes.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class ItemSelectAccountBinding {
   private final LinearLayout rootView;
   public final ImageView ivSelectAccount;
   public final LinearLayout layoutRoot;
   public final AppCompatTextView tvDescription;
   public final AppCompatTextView tvTitle;

   private ItemSelectAccountBinding(LinearLayout rootView, ImageView ivSelectAccount, LinearLayout layoutRoot, AppCompatTextView tvDescription, AppCompatTextView tvTitle) {
      this.rootView = rootView;
      this.ivSelectAccount = ivSelectAccount;
      this.layoutRoot = layoutRoot;
      this.tvDescription = tvDescription;
      this.tvTitle = tvTitle;
   }

   public static ItemSelectAccountBinding bind(View view) {
      // id always holds the last id looked up, so after a failed lookup it names the missing child
      // for the log message.
      int id = ViewIds.ivSelectAccount;
      ImageView ivSelectAccount = (ImageView) ViewFinder.findChildView(view, id);
      if (ivSelectAccount != null) {
         // The root is the item's own LinearLayout, so it needs no lookup and serves as both
         // rootView and layoutRoot.
         LinearLayout layoutRoot = (LinearLayout) view;
         id = ViewIds.tvDescription;
         AppCompatTextView tvDescription = (AppCompatTextView) ViewFinder.findChildView(view, id);
         if (tvDescription != null) {
            id = ViewIds.tvTitle;
            AppCompatTextView tvTitle = (AppCompatTextView) ViewFinder.findChildView(view, id);
            if (tvTitle != null) {
               return new ItemSelectAccountBinding(layoutRoot, ivSelectAccount, layoutRoot, tvDescription, tvTitle);
            }
         }
      }

      // Reached when any lookup returns null. getResourceName throws if the id has no resource.
      String resourceName = view.getResources().getResourceName(id);
      byte[] message = {-108, 102, 8, -79, 77, 73, -14, -84, -103, 96, 118, -65, -85, -11, 93, -14, 38, -12, -122, -42, -80, 61, -123, -127, -20, -6, -75, 31, 1, 92, -46};
      // The first array is rewritten in place using the second and is then read as text below. The
      // second array is modified as well.
      decryptInPlace(message,
            new byte[]{117, 61, 9, 96, -104, 88, 3, 47, 79, 43, -103, 84, 38, -111, -86, 48, -22, -105, -111, 93, 35, 11, -128, -118, -28, -128, 7, -53, 69, 102, -14});
      Charset charset = StandardCharsets.UTF_8;
      WarningLog.log(new String(message, charset).intern().concat(resourceName));
      return null;
   }

   public static ItemSelectAccountBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static ItemSelectAccountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // attachToRoot is always false, so the returned view is the inflated item itself. Attaching
      // is done by hand, which requires a non-null parent when attachToParent is true.
      View view = inflater.inflate(LayoutIds.item_mb_select_account_candidate, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   // Decrypts the data bytes in place with the key bytes; driven by a flattened state machine.
   private static void decryptInPlace(byte[] data, byte[] key) {
      // source, target and keyBytes end up aliasing data and key, so every write below changes the
      // caller's arrays.
      byte[] source = data;
      byte[] target = null;
      int remainder = 0;
      int tail = 0;
      int position = 0;
      int state = -1003175592;
      byte[] keyBytes = null;
      // Each pass mixes state into a selector and switches on it. A case either sets state and
      // continues, returns, or breaks to the fallback assignment after the switch. state is preset
      // before the switch, so a case that continues without setting it uses that preset.
      while (true) {
         int stateBit = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
         int shifted = state >>> 8;
         int folded = ~((~shifted | 0xbeb383ec | stateBit) - (shifted & 0xbeb383ec | stateBit));
         int selector = -1171264002 - (folded & 2 | -130029571 - folded);
         state = -1216566512;
         switch (0xbdd888e4 ^ ~selector + (selector | 1) * 2) {
            case -1922532006: {
               int length = target.length;
               int negRemainder = 0 - remainder;
               // Comparisons with NaN are always false, so the sign expression is 1 and this
               // branch always picks the first state. The counter tail then takes the current
               // remainder.
               double value = keyBytes[IndexMath.compute(0, length & 2 | LengthMath.compute(negRemainder, -4, 1, length), negRemainder * 3, 1)];
               if (((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1 ? 0 : 1) != 0) {
                  state = 935800592;
               } else {
                  state = -1671996003;
               }
               tail = remainder;
               continue;
            }
            case -1486048729: {
               int length = data.length;
               // lengthRemainder equals length % 4, and the test computes length minus it, so word
               // processing starts only when at least one full word exists. For example, 31 bytes
               // give 28, which is above 0.
               int lengthRemainder = 0 - (0 - data.length % 4);
               int hasWords;
               if ((length & ~lengthRemainder) - (~length & lengthRemainder) <= 0) {
                  hasWords = 0;
               } else {
                  hasWords = 1;
               }
               state = hasWords != 0 ? -1515449616 : 935800592;
               if (hasWords == 0) {
                  state = -10521562;
               }
               keyBytes = key;
               target = source;
               position = 0;
               continue;
            }
            case -497756741: {
               int length = target.length;
               int negTail = 0 - tail;
               int index = (length | negTail) * 2 - (length ^ negTail);
               byte current = keyBytes[index];
               int targetLength = target.length;
               byte other = keyBytes[(negTail | targetLength) - (0x45569591 & ~negTail & targetLength) + ((negTail | 0x45569591) & targetLength)];
               // Rewrites the key byte at index length - tail from itself and a second key byte.
               keyBytes[index] = (byte) ((byte) ((byte) (other ^ ~current) + (byte) (2 * (byte) (other | current))) + 1);
               break;
            }
            case 256719606: {
               // For a position that is a multiple of 4, these expressions give position + 3,
               // position + 2 and position + 1. Indices 0 to 3, 4 to 7 and so on therefore each
               // form one word.
               int index3 = position - 1 - (position | 0xfffffffc);
               byte keyByte3 = keyBytes[index3];
               int keyHigh = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
               int index2 = position + 2 - (position & 2);
               byte keyByte2 = keyBytes[index2];
               int keyMid = (keyByte2 & 0xff) * (~(keyByte2 & 0xff) & 0x10000);
               int keyUpper = BitMerge.compute(keyMid, keyHigh, 1, -1 - keyMid | -1 - keyHigh);
               int index1 = position + 2 + (-1 - position | 0xfffffffe);
               byte keyByte1 = keyBytes[index1];
               // Multiplying by ~(b & 0xff) & 0x100 is the same as multiplying by 256, because
               // that bit is always set, so this is b << 8. keyMid is likewise b << 16, and the
               // bytes assemble little-endian.
               int keyLow = (keyByte1 & 0xff) * (~(keyByte1 & 0xff) & 0x100);
               int keyPartial = keyLow - 1 - (~keyUpper | keyLow);
               int keyByte0 = keyBytes[position] & 0xff;
               int keyWord = ~((keyByte0 | (~keyPartial | 0xd2faa664)) - (keyPartial & 0xd2faa664 | keyByte0));
               byte dataByte3 = target[index3];
               byte dataByte2 = target[index2];
               int dataMid = (dataByte2 & 0xff) * (~(dataByte2 & 0xff) & 0x10000);
               byte dataByte1 = target[index1];
               int dataLow = (dataByte1 & 0xff) * (~(dataByte1 & 0xff) & 0x100);
               int dataByte0 = target[position] & 0xff;
               int dataHigh = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (dataByte3 & 0xfeffffff) * (~dataByte3 & 0x1000000);
               double keyValue = keyWord;
               // The NaN comparison yields 1, and 1 >>> 31 is 0, so shiftedKey equals keyWord.
               int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
               int mix1 = -659933419 - (1983400305 - dataHigh | dataHigh & 2);
               int mix2 = (mix1 ^ ~dataMid) + (mix1 | dataMid) * 2 + 1;
               int mix3 = (mix2 ^ dataByte0) + (mix2 & dataByte0) * 2;
               int dataWord = (mix3 | dataLow) - (0x8249843b & ~dataLow & mix3) + ((dataLow | 0x8249843b) & mix3);
               int word = WordMerge.compute(shiftedKey | dataWord, 2, shiftedKey, dataWord);
               // The merged word is written back little-endian over the same four data bytes.
               target[position] = (byte) word;
               target[index1] = (byte) (word >>> 8);
               target[index2] = (byte) (word >>> 16);
               target[index3] = (byte) (word >>> 24);
               // (p ^ 4) + (p & 4) * 2 equals p + 4, and the limit equals length - length % 4.
               // With 31 bytes, words start at 0, 4, up to 24, and the 3 bytes from index 28 are
               // left for the tail steps.
               position = (position ^ 4) + (position & 4) * 2;
               int length = target.length;
               int negRemainder = 0 - target.length % 4;
               long current = position;
               long limit = (length | negRemainder) * 2 - (length ^ negRemainder);
               int more = (current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1;
               state = more != 0 ? -1515449616 : 935800592;
               if (more != 0) {
                  continue;
               }
               state = -10521562;
               continue;
            }
            case 1429728656: {
               // remainder counts the bytes after the last full word, from 0 to 3. The next state
               // depends on whether it is below 1.
               remainder = target.length % 4;
               long remainderValue = remainder;
               int belowOne = (remainderValue < 1L ? -1 : remainderValue == 1L ? 0 : 1) >>> 31 & 1;
               if (belowOne == 0) {
                  state = 935800592;
               }
               if (belowOne != 0) {
                  continue;
               }
               state = -1058029970;
               continue;
            }
            // The only exit from the loop.
            case 1870596681:
               return;
            case 1879000533: {
               int length = target.length;
               int negTail = 0 - tail;
               int tailOffset = 0 - negTail;
               int combined = tailOffset | length;
               int targetLength = target.length;
               // Every index here reduces to length - tail. With 31 bytes and tail 3, the byte at
               // 28 is combined with the key byte at 28 and stored back.
               byte dataByte = target[(tailOffset ^ targetLength) - (~targetLength & tailOffset) * 2];
               int keyLength = target.length;
               byte keyByte = keyBytes[(negTail | keyLength) * 2 - (keyLength ^ negTail)];
               target[combined - tailOffset * 2 + (length ^ tailOffset ^ combined)] = (byte) ((byte) ~keyByte + (byte) (2 * (byte) (keyByte | 1)) ^ dataByte
                     ^ 1);
               // ~tail + tail * 2 equals tail - 1, so the counter steps down by one. The next
               // state depends on whether tail was below 2.
               remainder = ~tail + tail * 2;
               long tailValue = tail;
               int belowTwo = (tailValue < 2L ? -1 : tailValue == 2L ? 0 : 1) >>> 31 & 1;
               if (belowTwo == 0) {
                  state = 935800592;
               }
               if (belowTwo != 0) {
                  continue;
               }
               state = -1058029970;
               continue;
            }
            default:
               break;
         }
         // Fallback next state for cases that break and for unmatched selectors.
         state = 935800592;
      }
   }

   public View getRoot() {
      return this.getRootLayout();
   }

   public LinearLayout getRootLayout() {
      return this.rootView;
   }
}
