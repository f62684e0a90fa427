/*
 * Keeps a CustomerProfile in memory and one string, the profile's member tier value, in a
 * SharedPreferences file. The file name and key are rebuilt on each use by running unscramble over
 * byte arrays and interning the UTF-8 result. setProfile writes the tier value and getStoredValue
 * reads it back lazily into cachedValue, while clear drops both the memory copy and the stored
 * key. removeEntryWithId and replaceEntry edit a copy of the profile's sub-profile list and swap
 * in a rebuilt profile, so the list held by the old profile is never changed in place.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SharedPrefsProfileStore implements ProfileLocalStore {
   static {
      byte[] encoded = new byte[0];
      unscramble(encoded, new byte[0]);
      new String(encoded, StandardCharsets.UTF_8).intern();
      byte[] encodedKey = new byte[0];
      unscramble(encodedKey, new byte[0]);
      new String(encodedKey, StandardCharsets.UTF_8).intern();
   }

   /**
    * Used only to open the preferences file, always with mode 0 (Context.MODE_PRIVATE).
    */
   public final Context context;
   /**
    * Held in memory only; nothing in this class writes the profile itself to preferences.
    */
   public CustomerProfile profile;
   /**
    * Mirrors the stored string, and null means either not yet read or absent from preferences.
    */
   public String cachedValue;

   public SharedPrefsProfileStore(Context context) {
      byte[] encoded = new byte[0];
      unscramble(encoded, new byte[0]);
      new String(encoded, StandardCharsets.UTF_8).intern();
      this.context = context;
   }

   // Decodes the bytes of encoded in place with the given key.
   public static void unscramble(byte[] encoded, byte[] key) {
      byte[] source = encoded;
      byte[] keyBytes = null;
      int state = 1516727821;
      int tailIndex = 0;
      int offset = 0;
      int remainder = 0;
      byte[] output = null;

      while (true) {
         // Each pass turns state into a case label through fixed arithmetic; a case either returns
         // or sets state for the next pass, and any case that breaks, plus the default, resets
         // state to -365117735 at the bottom.
         int masked = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
         int shifted = state >>> 8;
         int mixed = IntMixer.mix(0x26cc2060 & ~masked & shifted, shifted, masked, (masked | 0x26cc2060) & shifted);
         int sum = (mixed ^ 0x264c5215) + (mixed & 0x264c5215) * 2;
         int nextState = -1605440657;
         state = -365117735;
         int flag = 1;
         switch (~sum + (sum | 1) * 2 ^ 0x3962f1ef) {
         case -1896910703: {
            int outLength = output.length;
            int negTail = 0 - tailIndex;
            // The expression (a ^ b) + (a & b) * 2 equals a + b, so target is output.length -
            // tailIndex; for length 10 and tailIndex 1 it is 9.
            int target = (outLength ^ negTail) + (outLength & negTail) * 2;
            byte current = keyBytes[target];
            int otherLength = output.length;
            int tail = 0 - negTail;
            int combined = tail | otherLength;
            byte other = keyBytes[IntCombiner.combine(tail, 2, combined, otherLength ^ tail ^ combined)];
            // (x | y) * 2 - (x ^ y) equals x + y, so this key byte becomes the byte sum of two key
            // bytes, which changes the caller's key array.
            keyBytes[target] = (byte) ((byte) ((byte) (other | current) * 2) - (byte) (other ^ current));
            state = -746753280;
            continue;
         }
         case -1725904394: {
            remainder = output.length % 4;
            long remainderLong = remainder;
            // The comparison yields -1 only when remainder < 1, and >>> 31 & 1 turns that into 1,
            // so state -458924450 is picked only when the length is a multiple of four, e.g.
            // length 8.
            if (((remainderLong < 1L ? -1 : remainderLong == 1L ? 0 : 1) >>> 31 & 1) != 0) {
               state = -458924450;
               continue;
            }
            break;
         }
         case -1399959314: {
            // Handles one four-byte group: the key and output are read at the same four indices,
            // so key must be at least as long as encoded or the array access fails.
            int index0 = IntMixer.mix(0xb82b9fa4 & offset, offset, 3, 0xb82b9fa7 & offset);
            byte keyByte0 = (byte) keyBytes[index0];
            int keyWord0 = (keyByte0 & 0x1000000) * (keyByte0 | 0x1000000) + (keyByte0 & 0xfeffffff) * (~keyByte0 & 0x1000000);
            int offsetMinusOne = offset - 1;
            int index1 = offsetMinusOne - (offset | 0xfffffffd);
            int keyByte1 = keyBytes[index1] & 0xff;
            int keyWord1 = keyByte1 * (~keyByte1 & 0x10000);
            int keyPartial = IntMerger.merge(keyWord1, keyWord0, 1, -1 - keyWord1 | -1 - keyWord0);
            int index2 = offsetMinusOne - (offset | 0xfffffffe);
            int keyByte2 = keyBytes[index2] & 0xff;
            int keyWord2 = keyByte2 * (~keyByte2 & 0x100);
            int keyPartial2 = keyWord2 - 1 - (~keyPartial | keyWord2);
            int keyByte3 = keyBytes[offset] & 0xff;
            int keyWord = IntMerger.merge(keyPartial2, keyByte3, 1, -1 - keyPartial2 | -1 - keyByte3);
            byte dataByte0 = (byte) output[index0];
            int dataWord0 = (dataByte0 & 0x1000000) * (dataByte0 | 0x1000000) + (dataByte0 & 0xfeffffff) * (~dataByte0 & 0x1000000);
            int dataByte1 = output[index1] & 0xff;
            int dataPartial = (~dataWord0 & dataByte1 * (~dataByte1 & 0x10000)) + dataWord0;
            int dataByte2 = output[index2] & 0xff;
            int dataWord2 = dataByte2 * (~dataByte2 & 0x100);
            int dataPartial2 = ~((dataPartial | (~dataWord2 | 0x3652d953)) - (dataWord2 & 0x3652d953 | dataPartial));
            int dataByte3 = output[offset] & 0xff;
            int dataWord = ~((~dataPartial2 | 0x557285b4 | dataByte3) - (dataPartial2 & 0x557285b4 | dataByte3));
            double keyWordDouble = keyWord;
            // Any comparison with NaN is false, so the ternary yields 1, 1 >>> 31 is 0, and
            // shiftedKey equals keyWord.
            int shiftedKey = keyWord << ((keyWordDouble < Double.NaN ? -1 : keyWordDouble == Double.NaN ? 0 : 1) >>> 31);
            int keyMix = -1254002618 - (shiftedKey & 2 | -1672003491 - shiftedKey);
            // a + b - (a & b) * 2 equals a ^ b, so word is keyMix XOR dataWord.
            int word = keyMix + dataWord - (keyMix & dataWord) * 2;
            // The result goes back into the same four positions, lowest byte at offset and highest
            // at index0.
            output[offset] = (byte) word;
            output[index2] = (byte) (word >>> 8);
            output[index1] = (byte) (word >>> 16);
            output[index0] = (byte) (word >>> 24);
            // (offset ^ 4) + (offset & 4) * 2 equals offset + 4, moving to the next group.
            offset = (offset ^ 4) + (offset & 4) * 2;
            int outLength = output.length;
            int negRemainder = 0 - output.length % 4;
            long offsetLong = offset;
            long limit = WideAdder.add(outLength & 2 | IntMasker.mask(negRemainder, -4, outLength), negRemainder * 3);
            int below = (offsetLong < limit ? -1 : offsetLong == limit ? 0 : 1) >>> 31 & 1;
            if (below == 0) {
               nextState = -365117735;
            }

            if (below != 0) {
               state = nextState;
               continue;
            }

            state = -169475207;
            continue;
         }
         case -1135475043:
            return;
         case 180635757: {
            int sourceLength = encoded.length;
            int negSourceRemainder = 0 - encoded.length % 4;
            // Since a ^ ~b equals -(a ^ b) - 1, the left side reduces to length minus length % 4,
            // the bytes in whole groups (6 gives 4); when that is zero or less, as for the empty
            // arrays used here, the next state differs and no group is processed.
            if ((sourceLength ^ ~negSourceRemainder) + (sourceLength | negSourceRemainder) * 2 + 1 <= 0) {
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

            // The key and output are bound to the caller's arrays, not copies, which makes the
            // decoding in place.
            keyBytes = key;
            output = source;
            offset = 0;
            continue;
         }
         case 511524454: {
            int outLength = output.length;
            int negTail = 0 - tailIndex;
            int tail = 0 - negTail;
            int dataLength = output.length;
            // (a | b) * 2 - (a ^ b) equals a + b, so this reads output[length - tailIndex], and
            // the key index works out to the same position.
            byte dataByte = output[(dataLength | negTail) * 2 - (dataLength ^ negTail)];
            int keyLength = output.length;
            byte keyByte = keyBytes[(negTail ^ keyLength) + (keyLength & negTail) * 2];
            // The written index also reduces to length - tailIndex, and (k - d) + (~k & d) * 2
            // equals k ^ d, so a trailing byte becomes key byte XOR data byte.
            output[(outLength ^ tail) - (~outLength & tail) * 2] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                  + (byte) ((byte) (~keyByte & dataByte) * 2));
            remainder = IntStepper.step(tailIndex, 3, ~tailIndex * 2);
            long tailLong = tailIndex;
            // The same sign trick as the remainder check selects state -458924450 only while
            // tailIndex < 2.
            if (((tailLong < 2L ? -1 : tailLong == 2L ? 0 : 1) >>> 31 & 1) != 0) {
               state = -458924450;
               continue;
            }
            break;
         }
         case 961838909: {
            int outLength = output.length;
            int negRemainder = 0 - remainder;
            double keyValue = (byte) keyBytes[(outLength | negRemainder) - (0x9dab291 & ~negRemainder & outLength) + ((negRemainder | 0x9dab291) & outLength)];
            // NaN comparisons give 1 here, and 1 <= -1 is false, so flag stays 1 and state becomes
            // -746753280.
            if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
               flag = 0;
            }

            if (flag == 0) {
               state = 1093626513;
            }

            if (flag != 0) {
               state = -746753280;
            }

            tailIndex = remainder;
            continue;
         }
         default:
            break;
         }

         state = -365117735;
      }
   }

   @Override
   public final void removeEntryWithId(int idValue) {
      CustomerProfile current = this.profile;
      List<UserProfile> subProfiles;
      ArrayList<UserProfile> entries;
      if (current != null && (subProfiles = current.getSubProfiles()) != null) {
         // The sub-profiles are copied so that removing from the list leaves the current profile's
         // own list unchanged.
         entries = new ArrayList<>(subProfiles);
      } else {
         entries = null;
      }

      // The profile is rebuilt only when removeIf actually removed something; a missing profile, a
      // null or empty list, or an id with no match leaves it as it is.
      if (entries != null && !entries.isEmpty() && entries.removeIf((new EntryIdPredicate(idValue))::invoke)) {
         CustomerProfile latest = this.profile;
         // copyWithDefaults receives the edited list and otherwise null arguments together with
         // 31743, and the null check is repeated on the freshly read field.
         this.profile = latest != null ? CustomerProfile.copyWithDefaults(latest, null, null, null, null, null, null, null, null, null, null, entries, null, null, null, null, 31743, null) : null;
      }

   }

   @Override
   public final String getStoredValue() {
      // A missing preference makes getString return null, so cachedValue stays null and every
      // later call reads preferences again.
      if (this.cachedValue == null) {
         byte[] encodedName = new byte[0];
         unscramble(encodedName, new byte[0]);
         String prefsName = new String(encodedName, StandardCharsets.UTF_8).intern();
         SharedPreferences prefs = this.context.getSharedPreferences(prefsName, 0);
         byte[] encodedKey = new byte[0];
         unscramble(encodedKey, new byte[0]);
         String prefsKey = new String(encodedKey, StandardCharsets.UTF_8).intern();
         // The call is a synchronous read of the preference under the decoded key, with null as
         // the default.
         this.cachedValue = prefs.getString(prefsKey, null);
      }

      return this.cachedValue;
   }

   @Override
   public final void replaceEntry(UserProfile entry) {
      CustomerProfile current = this.profile;
      List<UserProfile> subProfiles;
      ArrayList<UserProfile> entries;
      if (current != null && (subProfiles = current.getSubProfiles()) != null) {
         entries = new ArrayList<>(subProfiles);
      } else {
         entries = null;
      }

      if (entries != null && !entries.isEmpty()) {
         Iterator<UserProfile> iterator = entries.iterator();

         int index = 0;
         while (true) {
            if (!iterator.hasNext()) {
               // -1 marks that no entry has a matching id.
               index = -1;
               break;
            }

            // Entries are compared by id, and a null entry compares against a null id but is
            // rejected below.
            if (ObjectEquality.areEqual(iterator.next().getId(), entry != null ? entry.getId() : null)) {
               break;
            }

            index++;
         }

         if (index != -1 && entry != null) {
            // The first match is replaced at its own position, keeping the list order.
            entries.set(index, entry);
            CustomerProfile latest = this.profile;
            this.profile = latest != null ? CustomerProfile.copyWithDefaults(latest, null, null, null, null, null, null, null, null, null, null, entries, null, null, null, null, 31743, null) : null;
         }

      }
   }

   @Override
   public final void clear() {
      // Both in-memory copies are cleared before the stored key, so getStoredValue after this call
      // reads preferences rather than the old cache.
      this.profile = null;
      this.cachedValue = null;
      byte[] encodedName = new byte[0];
      unscramble(encodedName, new byte[0]);
      String prefsName = new String(encodedName, StandardCharsets.UTF_8).intern();
      SharedPreferences.Editor editor = this.context.getSharedPreferences(prefsName, 0).edit();
      byte[] encodedKey = new byte[0];
      unscramble(encodedKey, new byte[0]);
      editor.remove(new String(encodedKey, StandardCharsets.UTF_8).intern());
      // apply updates the in-memory preferences at once and writes to disk in the background,
      // without reporting failure.
      editor.apply();
   }

   @Override
   public final void setProfile(CustomerProfile value) {
      // The profile is always replaced, even by null.
      this.profile = value;
      String tierValue = value != null ? value.getMemberTierValue() : null;
      // Without a tier value, whether because the profile is null or its value is null, the
      // previously stored string and cachedValue stay as they were.
      if (tierValue != null) {
         this.cachedValue = tierValue;
         byte[] encodedName = new byte[0];
         unscramble(encodedName, new byte[0]);
         String prefsName = new String(encodedName, StandardCharsets.UTF_8).intern();
         SharedPreferences.Editor editor = this.context.getSharedPreferences(prefsName, 0).edit();
         byte[] encodedKey = new byte[0];
         unscramble(encodedKey, new byte[0]);
         String prefsKey = new String(encodedKey, StandardCharsets.UTF_8).intern();
         editor.putString(prefsKey, tierValue);
         editor.apply();
      }
   }

   @Override
   public final CustomerProfile getProfile() {
      return this.profile;
   }
}
