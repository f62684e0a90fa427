/*
 * Builds a typed holder for six views of the activity_tv_auth_wall layout, from either a fresh
 * inflation or an existing view. inflate inflates the layout and passes its root to bind. bind
 * looks up each view by id in a fixed order and builds the binding only when every lookup returns
 * non-null. When a lookup fails, bind decodes a byte array in place with TEA_Mini_Dec_01, reads it
 * as UTF-8 text, and passes that text with the missing view's resource name to BindingErrors.fail.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class ActivityTvAuthWallBinding {
   /**
    * This is the view given to bind, cast to ConstraintLayout; getRoot and getRootLayout both
    * return it.
    */
   private final ConstraintLayout rootView;
   public final ImageView imgOnboard;
   public final LinearLayout linearLayout2;
   public final Button tvAuth3bbLoginButton;
   public final Button tvAuthWallLoginButton;
   public final Button tvAuthWallLoginQrButton;
   public final Button tvAuthWallSignUpButton;

   private ActivityTvAuthWallBinding(ConstraintLayout rootView, ImageView imgOnboard, LinearLayout linearLayout2, Button tvAuth3bbLoginButton, Button tvAuthWallLoginButton, Button tvAuthWallLoginQrButton, Button tvAuthWallSignUpButton) {
      this.rootView = rootView;
      this.imgOnboard = imgOnboard;
      this.linearLayout2 = linearLayout2;
      this.tvAuth3bbLoginButton = tvAuth3bbLoginButton;
      this.tvAuthWallLoginButton = tvAuthWallLoginButton;
      this.tvAuthWallLoginQrButton = tvAuthWallLoginQrButton;
      this.tvAuthWallSignUpButton = tvAuthWallSignUpButton;
   }

   // Decodes data in place with keyBytes; the loop is a flattened state machine.
   private static void TEA_Mini_Dec_01(byte[] data, byte[] keyBytes) {
      // input keeps the caller's array. The setup case makes output the same array, so every write
      // through output changes data itself, and the method returns nothing.
      byte[] input = data;
      byte[] key = null;
      int offset = 0;
      int lastIndex = 0;
      int tailIndex = 0;
      // state picks the next case only through the arithmetic at the top of the loop. A case that
      // sets no state falls back to the value written just before the switch, and a case that
      // breaks gets -90985124 at the end of the loop.
      int state = -1389089525;
      byte[] output = null;

      while(true) {
         // The case label is computed from state rather than being equal to it, so changing any
         // state constant, or any constant in this computation, reroutes the flow.
         int high = state >>> 8;
         // flag is reset to 1 on every pass, and cases clear it to choose a branch.
         int flag = 1;
         int mixed = high - 1 - (~((state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000)) | high);
         int selector = mixed & 2 | -2104218099 - mixed;
         state = 1522413725;
         switch(1911905970 - selector + (~(1643061898 - selector) & 0xeff9c3d8) * 2) {
         case -1823706763: {
            // This is the word step for the four bytes at offset through offset + 3. The key bytes
            // and the output bytes are each gathered into a word, with bytes 1 to 3 shifted left
            // by 8, 16 and 24, then mixed and stored back.
            int index3 = WordMixer.combine(offset & 0x7ef3fee8, offset, 3, 0x7ef3feeb & offset);
            byte key3 = (byte)key[index3];
            int notOffset = -1 - offset;
            // When offset is a multiple of 4, notOffset has bit 1 set, so the OR gives -1 and
            // index2 is offset + 2 (offset 4 gives 6). index1 below works out to offset + 1 in the
            // same way.
            int index2 = offset + 3 + (notOffset | 0xfffffffd);
            byte key2 = key[index2];
            // The masked byte is below 256, so its complement always has bit 16 set, and the
            // product is the unsigned byte times 0x10000.
            int key2Part = (key2 & 0xff) * (~(key2 & 0xff) & 0x10000);
            int keyHigh = key2Part - 1 - (~((key3 & 0x1000000) * (key3 | 0x1000000) + (key3 & 0xfeffffff) * (~key3 & 0x1000000)) | key2Part);
            int index1 = offset + 2 + (notOffset | 0xfffffffe);
            byte key1 = key[index1];
            int key1Part = (key1 & 0xff) * (~(key1 & 0xff) & 0x100);
            int keyUpper = ~((~key1Part | 0x7003ce98 | keyHigh) - (key1Part & 0x7003ce98 | keyHigh));
            int key0 = key[offset] & 0xff;
            int keyWord = ByteMerger.merge(keyUpper, key0, 1, -1 - keyUpper | -1 - key0);
            byte data3 = (byte)output[index3];
            // The two terms cover bit 24 clear and bit 24 set, so for either sign of data3 the sum
            // is data3 times 0x1000000.
            int data3Part = (data3 & 0x1000000) * (data3 | 0x1000000) + (data3 & 0xfeffffff) * (~data3 & 0x1000000);
            byte data2 = output[index2];
            int data2Part = (data2 & 0xff) * (~(data2 & 0xff) & 0x10000);
            int dataHigh = ~((data3Part | (~data2Part | 0x6d04865b)) - (data2Part & 0x6d04865b | data3Part));
            byte data1 = output[index1];
            int data1Part = (data1 & 0xff) * (~(data1 & 0xff) & 0x100);
            int dataUpper = WordMixer.combine(~dataHigh & 0xa2169ab9 & data1Part, data1Part, dataHigh, (dataHigh | 0xa2169ab9) & data1Part);
            int data0 = output[offset] & 0xff;
            int dataWord = ~((~dataUpper | 0xcb4557bf | data0) - (dataUpper & 0xcb4557bf | data0));
            double keyValue = keyWord;
            // Any comparison with NaN is false, so the ternary yields 1 and 1 >>> 31 is 0. keyWord
            // is shifted by 0, which makes shiftedKey equal to keyWord.
            int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
            int result = KeyMixer.apply(shiftedKey, dataWord, (~dataWord | shiftedKey) * 2, 2);
            // The mixed word is written back low byte first, at the same four positions it was
            // read from.
            output[offset] = (byte)result;
            output[index1] = (byte)(result >>> 8);
            output[index2] = (byte)(result >>> 16);
            output[index3] = (byte)(result >>> 24);
            // This adds 4 for any offset: if bit 2 is set, the XOR subtracts 4 and the second term
            // adds 8, so 4 becomes 0 + 8 = 8.
            offset = (offset ^ 4) + (offset & 4) * 2;
            int length = output.length;
            int negRemainder = 0 - output.length % 4;
            long position = offset;
            long limit = LengthMath.adjust(0, length & 2 | RemainderMath.align(negRemainder, -4, 1, length), negRemainder * 3, 1);
            // below is 1 only when position < limit. In that case neither assignment runs, and
            // state keeps the value written before the switch.
            int below = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
            if (below == 0) {
               state = -1993570078;
            }

            // When both assignments run, the second one wins and state is left at 2143844109.
            if (below == 0) {
               state = 2143844109;
            }

            continue;
         }
         case -1116522636: {
            int length = output.length;
            // 0 - (0 - lastIndex) is just lastIndex.
            int index = 0 - (0 - lastIndex);
            int notIndex = ~index;
            // (a & ~b) * 2 - (a ^ b) equals a - b, so target is length - lastIndex. The index used
            // for other below reduces to the same value.
            int target = (length & notIndex) * 2 - (length ^ index);
            byte current = key[target];
            int lengthAgain = output.length;
            byte other = key[(notIndex & lengthAgain) - (index & ~lengthAgain)];
            // (x ^ y) + 2 * (x & y) equals x + y. Since other and current are the same byte, the
            // key byte at target is doubled and truncated to 8 bits. key is the caller's keyBytes
            // array, so the caller's key changes.
            key[target] = (byte)((byte)(other ^ current) + (byte)(2 * (byte)(other & current)));
            state = -2024148284;
            continue;
         }
         case -743683086: {
            int length = output.length;
            int negTail = 0 - tailIndex;
            double probe = (byte)key[(length | negTail) - (0x62a9adf9 & ~negTail & length) + ((negTail | 0x62a9adf9) & length)];
            // probe is compared with NaN, which is always false, so the expression yields 1 and
            // flag stays 1. As a result state becomes -2024148284, and lastIndex then takes
            // tailIndex.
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

            lastIndex = tailIndex;
            continue;
         }
         case 52657964: {
            // tailIndex counts the bytes after the last full word; a 31-byte array gives 3. The
            // check below is nonzero only for a tail of 0, which goes to -1993570078. A tail of 1
            // to 3 breaks and gets -90985124.
            tailIndex = output.length % 4;
            long tail = tailIndex;
            if (((tail < 1L ? -1 : tail == 1L ? 0 : 1) >>> 31 & 1) != 0) {
               state = -1993570078;
               continue;
            }
            break;
         }
         case 82963314: {
            int length = data.length;
            int negRemainder = 0 - data.length % 4;
            // (a ^ ~b) + (a | b) * 2 + 1 equals a + b, so this tests length - length % 4 <= 0,
            // which holds only for arrays shorter than 4 bytes. For example, 31 gives 28, so flag
            // stays 1.
            if ((length ^ ~negRemainder) + (length | negRemainder) * 2 + 1 <= 0) {
               flag = 0;
            }

            if (flag == 0) {
               state = -1993570078;
            }

            if (flag == 0) {
               // When flag is 0, this later assignment overrides the one above it.
               state = 2143844109;
            }

            // This is setup: key aliases keyBytes and output aliases data, so later writes land
            // directly in the caller's arrays.
            key = keyBytes;
            output = input;
            offset = 0;
            continue;
         }
         // This is the only exit from the loop.
         case 773710557:
            return;
         case 1276874167: {
            int length = output.length;
            int negIndex = 0 - lastIndex;
            int index = 0 - negIndex;
            int lengthAgain = output.length;
            int combined = index | lengthAgain;
            byte current = output[IndexMath.resolve(index, 2, combined, lengthAgain ^ index ^ combined)];
            int lengthThird = output.length;
            byte keyByte = key[LengthMath.adjust(0, RemainderMath.align(negIndex, -4, 1, lengthThird) | lengthThird & 2, negIndex * 3, 1)];
            // ((a | b) * 2 - a) - b equals a ^ b. The byte at length - lastIndex therefore becomes
            // the key byte XOR the byte read at the IndexMath.resolve position.
            output[(length & ~index) * 2 - (length ^ index)] = (byte)((byte)((byte)((byte)(keyByte | current) * 2) - (byte)keyByte) - (byte)current);
            // The two constants are bitwise complements, and the whole expression reduces to
            // lastIndex - 1; lastIndex 3 gives 2.
            tailIndex = (0xc8b636a ^ lastIndex) + (lastIndex | 0xf3749c95) * 2 - -210461547;
            long last = lastIndex;
            // This is nonzero only when lastIndex < 2, which goes to -1993570078. Otherwise the
            // break sets -90985124.
            if (((last < 2L ? -1 : last == 2L ? 0 : 1) >>> 31 & 1) != 0) {
               state = -1993570078;
               continue;
            }
            break;
         }
         default:
            // Any other label sends the flow to -1993570078.
            state = -1993570078;
            continue;
         }

         // Only cases that break reach this assignment.
         state = -90985124;
      }
   }

   public static ActivityTvAuthWallBinding bind(View view) {
      // id is reassigned before each lookup. When a lookup returns null, id still holds the id of
      // that first missing view, which then names it in the error.
      int id = ViewIds.img_onboard;
      // Each cfo.a result is cast to the widget type that field expects. A null result skips every
      // remaining lookup.
      ImageView imgOnboard = (ImageView)cfo.a(view, id);
      if (imgOnboard != null) {
         id = ViewIds.linearLayout2;
         LinearLayout linearLayout2 = (LinearLayout)cfo.a(view, id);
         if (linearLayout2 != null) {
            id = ViewIds.tv_auth_3bb_login_button;
            Button tvAuth3bbLoginButton = (Button)cfo.a(view, id);
            if (tvAuth3bbLoginButton != null) {
               id = ViewIds.tv_auth_wall_login_button;
               Button tvAuthWallLoginButton = (Button)cfo.a(view, id);
               if (tvAuthWallLoginButton != null) {
                  id = ViewIds.tv_auth_wall_login_qr_button;
                  Button tvAuthWallLoginQrButton = (Button)cfo.a(view, id);
                  if (tvAuthWallLoginQrButton != null) {
                     id = ViewIds.tv_auth_wall_sign_up_button;
                     Button tvAuthWallSignUpButton = (Button)cfo.a(view, id);
                     if (tvAuthWallSignUpButton != null) {
                        // The root is cast to ConstraintLayout, so view must be one, or the cast
                        // throws ClassCastException.
                        return new ActivityTvAuthWallBinding((ConstraintLayout)view, imgOnboard, linearLayout2, tvAuth3bbLoginButton, tvAuthWallLoginButton, tvAuthWallLoginQrButton, tvAuthWallSignUpButton);
                     }
                  }
               }
            }
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      byte[] message = new byte[]{-90, 99, 53, -11, 20, -16, -5, 50, -66, -91, -44, 117, -62, 65, 41, -4, -92, -106, -81, -34, -107, -55, -117, 115, 5, -121, 86, 18, -105, -120, -6};
      // The message bytes are decoded in place, using the second array as the key, before they are
      // read as text.
      TEA_Mini_Dec_01(message, new byte[]{-21, 10, 70, -122, 125, -98, -100, 18, -52, -64, -91, 0, -85, 51, 76, -104, -124, -32, -58, -69, -30, -23, -4, 26, 113, -17, 118, 91, -45, -78, -38});
      Charset charset = StandardCharsets.UTF_8;
      // The interned UTF-8 text is prefixed to the resource name and handed to BindingErrors.fail.
      // null is returned if that call comes back.
      BindingErrors.fail((new String(message, charset)).intern().concat(resourceName));
      return null;
   }

   public static ActivityTvAuthWallBinding inflate(LayoutInflater inflater) {
      // This overload inflates with no parent and no attachment.
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static ActivityTvAuthWallBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflation always passes false, and the view is added by hand afterwards, so parent must be
      // non-null whenever attachToParent is true.
      View view = inflater.inflate(ResourceIds.activity_tv_auth_wall, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   public View getRoot() {
      return this.getRootLayout();
   }

   public ConstraintLayout getRootLayout() {
      return this.rootView;
   }
}
