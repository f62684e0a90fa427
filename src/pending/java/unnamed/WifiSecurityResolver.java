/*
 * Records the security class of the current Wi-Fi network as a label and value item. It also runs
 * a timed check whose outcome is stored, reported or passed to the reaction handler. Each string
 * it uses is built at run time: a byte array goes through decode, which rewrites it in place, and
 * is then turned into an interned UTF-8 string. attach leads to init, which times a deferred call
 * bound to this object and the context and then acts on the returned handle. matchScanResult
 * judges the network from its scan result's capabilities, and handleSecurity uses the type
 * WifiInfo reports; each adds an item and returns true only when it recognises the network.
 */
package unnamed;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

public final class WifiSecurityResolver extends WifiStateBase {
   // decodes and interns the class's string constants
   static {
      Charset charset = StandardCharsets.UTF_8;
      {
         byte[] encoded = {};
         decode(encoded, new byte[]{});
         new String(encoded, charset).intern();
      }
      {
         byte[] encoded = {};
         decode(encoded, new byte[]{});
         new String(encoded, charset).intern();
      }
      {
         byte[] encoded = {};
         decode(encoded, new byte[]{});
         new String(encoded, charset).intern();
      }
      {
         byte[] encoded = {};
         decode(encoded, new byte[]{});
         new String(encoded, charset).intern();
      }
      {
         byte[] encoded = {};
         decode(encoded, new byte[]{});
         new String(encoded, charset).intern();
      }
      {
         byte[] encoded = {};
         decode(encoded, new byte[]{});
         new String(encoded, charset).intern();
      }
      {
         byte[] encoded = {};
         decode(encoded, new byte[]{});
         new String(encoded, charset).intern();
      }
      {
         byte[] encoded = {};
         decode(encoded, new byte[]{});
         new String(encoded, charset).intern();
      }
      {
         byte[] encoded = {};
         decode(encoded, new byte[]{});
         new String(encoded, charset).intern();
      }
      {
         byte[] encoded = {};
         decode(encoded, new byte[]{});
         new String(encoded, charset).intern();
      }
      {
         byte[] encoded = {};
         decode(encoded, new byte[]{});
         new String(encoded, charset).intern();
      }
      {
         byte[] encoded = {};
         decode(encoded, new byte[]{});
         new String(encoded, charset).intern();
      }
      {
         byte[] encoded = {};
         decode(encoded, new byte[]{});
         new String(encoded, charset).intern();
      }
      {
         byte[] encoded = {};
         decode(encoded, new byte[]{});
         new String(encoded, charset).intern();
      }
      {
         byte[] encoded = {};
         decode(encoded, new byte[]{});
         new String(encoded, charset).intern();
      }
      {
         byte[] encoded = {};
         decode(encoded, new byte[]{});
         new String(encoded, charset).intern();
      }
      {
         byte[] encoded = {};
         decode(encoded, new byte[]{});
         new String(encoded, charset).intern();
      }
      {
         byte[] encoded = {};
         decode(encoded, new byte[]{});
         new String(encoded, charset).intern();
      }
   }

   public WifiSecurityResolver(ThreatMonitor monitor, ThreatReactionHandler handler) {
      // The handler passed here is the inherited handler field that init later reads for limits
      // and reactions.
      super(monitor, handler);
   }

   // decodes data in place with the given key
   public static void decode(byte[] data, byte[] key) {
      // Runs as a state machine: each pass derives a selector from state, and the matching case
      // does one step and sets the next state. Whole four-byte groups are combined with the key at
      // the same positions, then leftover bytes are handled one by one, all in the caller's array.
      byte[] source = data;
      byte[] keyBytes = null;
      int state = -894652659;
      int tailPos = 0;
      int offset = 0;
      int nextTailPos = 0;
      byte[] target = null;
      while (true) {
         int stateBit = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
         int stateHigh = state >>> 8;
         int stateMixed = stateHigh + stateBit - (stateHigh & stateBit);
         int selector = (stateMixed ^ 0x56e7650f) + (stateMixed & 0x56e7650f) * 2;
         state = 145880015;
         int flag = 1;
         switch (selector - 1434379843 + (~selector & 0x557ee643) * 2) {
            case -1970406716:
               {
                  int length = target.length;
                  int negPos = 0 - tailPos;
                  int notNegPos = ~negPos;
                  int keyIndex = (length | negPos) - (0x23ed3929 & notNegPos & length) + ((negPos | 0x23ed3929) & length);
                  byte keyByte = keyBytes[keyIndex];
                  int targetLength = target.length;
                  byte nextKeyByte = keyBytes[(targetLength ^ notNegPos) + (negPos | targetLength) * 2 + 1];
                  int negKeyByte = 0 - (byte) keyByte;
                  keyBytes[keyIndex] = (byte) ((byte) (2 * (byte) (nextKeyByte & ~negKeyByte)) - (byte) (nextKeyByte ^ negKeyByte));
                  state = -34715366;
                  continue;
               }
            case -1882653318:
               {
                  // With offset a multiple of 4, these give offset + 3 and offset + 2. For
                  // example, at offset 8, 8 | 0xfffffffc is -4, so 8 - 1 + 4 = 11; -9 | 0xfffffffd
                  // is -1, so 8 + 3 - 1 = 10.
                  int index3 = offset - 1 - (offset | 0xfffffffc);
                  byte keyByte3 = (byte) keyBytes[index3];
                  int keyBits3 = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                  int index2 = offset + 3 + (-1 - offset | 0xfffffffd);
                  int keyByte2 = keyBytes[index2] & 0xff;
                  int keyBits2 = keyByte2 * (~keyByte2 & 0x10000);
                  int keyUpper = ~((keyBits3 | (~keyBits2 | 0x45bca602)) - (keyBits2 & 0x45bca602 | keyBits3));
                  int index1 = IndexMath.byteOffset(0x29123d34 & offset, offset, 1, 0x29123d35 & offset);
                  int keyByte1 = keyBytes[index1] & 0xff;
                  int keyPartial = (~keyUpper & keyByte1 * (~keyByte1 & 0x100)) + keyUpper;
                  int keyWord = keyPartial - 1 - (~(keyBytes[offset] & 0xff) | keyPartial);
                  byte dataByte3 = (byte) target[index3];
                  int dataBits3 = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (dataByte3 & 0xfeffffff) * (~dataByte3 & 0x1000000);
                  int dataByte2 = target[index2] & 0xff;
                  int dataBits2 = dataByte2 * (~dataByte2 & 0x10000);
                  int dataUpper = ~((dataBits3 | (~dataBits2 | 0xe56f6087)) - (dataBits2 & 0xe56f6087 | dataBits3));
                  int dataByte1 = target[index1] & 0xff;
                  int dataBits1 = dataByte1 * (~dataByte1 & 0x100);
                  int dataByte0 = target[offset] & 0xff;
                  int dataWord = (dataBits1 + dataUpper - (dataBits1 & dataUpper) & ~dataByte0) + dataByte0;
                  double keyWordValue = keyWord;
                  int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                  // a + b - 2(a & b) is addition without carries, so this is shiftedKey XOR
                  // dataWord.
                  int mixed = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                  int result = 659933421 - (mixed & 2 | -1983400303 - mixed);
                  // The 32-bit result goes back to the same four positions, low byte at offset, so
                  // each group is rewritten in place.
                  target[offset] = (byte) result;
                  target[index1] = (byte) (result >>> 8);
                  target[index2] = (byte) (result >>> 16);
                  target[index3] = (byte) (result >>> 24);
                  // (offset ^ 4) + 2(offset & 4) equals offset + 4, the start of the next group.
                  offset = (offset ^ 4) + (offset & 4) * 2;
                  int length = target.length;
                  int negRemainder = 0 - target.length % 4;
                  long offsetValue = offset;
                  // This is length minus length % 4, the end of the last whole group. For a
                  // 10-byte array it is 8, so groups start at 0 and 4, and bytes 8 and 9 are left
                  // for the tail steps.
                  long wordLimit = (length ^ negRemainder) + (length & negRemainder) * 2;
                  // The next state depends on whether offset is still below that limit.
                  int hasMore = (offsetValue < wordLimit ? -1 : offsetValue == wordLimit ? 0 : 1) >>> 31 & 1;
                  if (hasMore != 0) {
                     state = 196573321;
                  } else {
                     state = 145880015;
                  }
                  if (hasMore != 0) {
                     state = -826922365;
                  }
                  continue;
               }
            case -625567707:
               return;
            case 172635213:
               {
                  int length = target.length;
                  int negTail = 0 - nextTailPos;
                  // The index is length + (-nextTailPos), by the identity (a ^ b) + 2(a & b) = a +
                  // b.
                  double tailByte = (byte) keyBytes[(length ^ negTail) + (length & negTail) * 2];
                  if ((tailByte < Double.NaN ? -1 : tailByte == Double.NaN ? 0 : 1) <= -1) {
                     state = 196573321;
                  } else {
                     state = -34715366;
                  }
                  // The position chosen in the previous step becomes the current tail position.
                  tailPos = nextTailPos;
                  continue;
               }
            case 614184219:
               {
                  int length = target.length;
                  int negPos = 0 - tailPos;
                  int blended = LengthMath.offsetFrom(negPos, length);
                  int dataLength = target.length;
                  // Both reads index length - tailPos. For a 10-byte array with tailPos 2, that is
                  // index 8.
                  byte dataByte = target[(dataLength ^ negPos) + (dataLength & negPos) * 2];
                  int sameLength = target.length;
                  int pos = 0 - negPos;
                  byte keyByte = keyBytes[(~pos & sameLength) * 2 - (sameLength ^ pos)];
                  // (k + d) - 2(k & d) on two bytes is their XOR, so each leftover data byte is
                  // combined with the key byte at the same position.
                  target[MaskMath.merge(length & 2 | blended, negPos * 3)] = (byte) ((byte) ((byte) keyByte + (byte) dataByte)
                        - (byte) ((byte) (keyByte & dataByte) * 2));
                  // The two masks are bitwise complements that sum to -1, so this makes
                  // nextTailPos equal tailPos - 1. For tailPos 2: 0xebda5003 + 0x1425affe wraps to
                  // 1.
                  nextTailPos = (0xebda5001 | tailPos) + (0x1425affe | tailPos);
                  long tailValue = tailPos;
                  // This is 1 once tailPos is below 2, meaning the byte just written was the
                  // array's last.
                  int finished = 1 & (tailValue < 2L ? -1 : tailValue == 2L ? 0 : 1) >>> 31;
                  if (finished != 0) {
                     state = 196573321;
                  } else {
                     state = 1298988808;
                  }
                  if (finished != 0) {
                     break;
                  }
                  continue;
               }
            case 835516413:
               {
                  int length = data.length;
                  int remainder = 0 - (0 - data.length % 4);
                  // (length ^ r) - 2(~length & r) equals length - r, so flag drops to 0 when there
                  // is no whole group. That covers lengths 0 to 3, including an empty array.
                  if ((length ^ remainder) - (~length & remainder) * 2 <= 0) {
                     flag = 0;
                  }
                  if (flag != 0) {
                     state = 196573321;
                  }
                  if (flag != 0) {
                     state = -826922365;
                  }
                  // Binds the caller's arrays directly and starts at offset 0, so every later
                  // write lands in the array that was passed in.
                  keyBytes = key;
                  target = source;
                  offset = 0;
                  continue;
               }
            case 1888416065:
               {
                  // Starts at the number of bytes after the last whole group. noTail is 1 when
                  // that count is 0, as with an 8-byte array.
                  nextTailPos = target.length % 4;
                  long tailValue = nextTailPos;
                  int noTail = 1 & (tailValue < 1L ? -1 : tailValue == 1L ? 0 : 1) >>> 31;
                  if (noTail != 0) {
                     state = 196573321;
                  } else {
                     state = 1298988808;
                  }
                  if (noTail != 0) {
                     break;
                  }
                  continue;
               }
            default:
               state = 196573321;
               continue;
         }
         state = -518432968;
      }
   }

   @Override
   public final void attach(Context context) {
      // Builds one string and then hands all work to init with the same context.
      byte[] nameBytes = {};
      decode(nameBytes, new byte[]{});
      Charset charset = StandardCharsets.UTF_8;
      new String(nameBytes, charset).intern();
      this.init(context);
   }

   /**
    * Finds the scan result for the connected network and classifies it from its capabilities.
    * Returns false when no scan result matches or no pattern fits, and true after adding exactly
    * one item.
    */
   public final boolean matchScanResult(WifiInfo wifiInfo, WifiManager wifiManager) {
      String ssid = wifiInfo.getSSID();
      byte[] ssidName = {};
      decode(ssidName, new byte[]{});
      Charset charset = StandardCharsets.UTF_8;
      new String(ssidName, charset).intern();
      byte[] delimiterBytes = {54};
      decode(delimiterBytes, new byte[]{});
      String delimiter = new String(delimiterBytes, charset).intern();
      int length = ssid.length();
      // The length test needs room for the delimiter at both ends, so a shorter SSID is left
      // unchanged even if it starts or ends with it.
      int delimiterLength = delimiter.length();
      // strip the delimiter when it surrounds the SSID
      if (length >= delimiter.length() + delimiterLength && StringMatch.startsWith(ssid, delimiter) && StringMatch.endsWith(ssid, delimiter)) {
         ssid = ssid.substring(delimiter.length(), ssid.length() - delimiter.length());
      }
      // A null list skips the search, leaving result null so the method returns false.
      Iterable scanResults = wifiManager.getScanResults();
      ScanResult result = null;
      Object match = null;
      if (scanResults != null) {
         for (Object candidate : scanResults) {
            String candidateSsid = ((ScanResult) candidate).SSID;
            // Scan results without an SSID are skipped, and the comparison ignores case. The first
            // match wins, so duplicate SSIDs resolve to the earliest entry.
            if (candidateSsid != null ? candidateSsid.equalsIgnoreCase(ssid) : false) {
               match = candidate;
               break;
            }
         }
         result = (ScanResult) match;
      }

      ScanResult target = result;
      if (target == null) {
         return false;
      } else {
         String capabilities = target.capabilities;
         byte[] capabilitiesName = {};
         decode(capabilitiesName, new byte[]{});
         new String(capabilitiesName, charset).intern();
         // Locale.ROOT keeps the upper-casing independent of the device language, so the keyword
         // tests answer the same everywhere.
         String upper = capabilities.toUpperCase(Locale.ROOT);
         byte[] upperName = {};
         decode(upperName, new byte[]{});
         new String(upperName, charset).intern();
         // classify the network by the security keywords in its capabilities
         byte[] primaryKey = {};
         decode(primaryKey, new byte[]{});
         String label;
         String value;
         // A match on this first keyword settles the label before any other test runs.
         if (StringMatch.contains(upper, new String(primaryKey, charset).intern(), false)) {
            byte[] labelBytes = {};
            decode(labelBytes, new byte[]{});
            label = new String(labelBytes, charset).intern();
            byte[] valueBytes = {};
            decode(valueBytes, new byte[]{});
            value = new String(valueBytes, charset);
         } else {
            byte[] firstKey = {};
            decode(firstKey, new byte[]{});
            // When none of these three keywords appears, the network gets its own label and the
            // method returns at once.
            if (!StringMatch.contains(upper, new String(firstKey, charset).intern(), false)) {
               byte[] secondKey = {};
               decode(secondKey, new byte[]{});
               if (!StringMatch.contains(upper, new String(secondKey, charset).intern(), false)) {
                  byte[] thirdKey = {};
                  decode(thirdKey, new byte[]{});
                  if (!StringMatch.contains(upper, new String(thirdKey, charset).intern(), false)) {
                     byte[] labelBytes = {};
                     decode(labelBytes, new byte[]{});
                     label = new String(labelBytes, charset).intern();
                     byte[] valueBytes = {};
                     decode(valueBytes, new byte[]{});
                     value = new String(valueBytes, charset);
                     this.addItem(label, value.intern());
                     return true;
                  }
               }
            }

            byte[] groupKey = {};
            decode(groupKey, new byte[]{});
            // A capabilities string holding both pair keywords leaves this block early and goes on
            // to the exact-value tests.
            groupCheck: {
               if (StringMatch.contains(upper, new String(groupKey, charset).intern(), false)) {
                  byte[] excludedKey = {};
                  decode(excludedKey, new byte[]{});
                  // This label needs the group keyword present and the excluded one absent. It
                  // also needs the pair keywords not both present, and neither of the last two
                  // keywords present.
                  if (!StringMatch.contains(upper, new String(excludedKey, charset).intern(), false)) {
                     byte[] pairFirstKey = {};
                     decode(pairFirstKey, new byte[]{});
                     if (StringMatch.contains(upper, new String(pairFirstKey, charset).intern(), false)) {
                        byte[] pairSecondKey = {};
                        decode(pairSecondKey, new byte[]{});
                        if (StringMatch.contains(upper, new String(pairSecondKey, charset).intern(), false)) {
                           break groupCheck;
                        }
                     }
                     byte[] otherKey = {};
                     decode(otherKey, new byte[]{});
                     if (!StringMatch.contains(upper, new String(otherKey, charset).intern(), false)) {
                        byte[] lastKey = {};
                        decode(lastKey, new byte[]{});
                        if (!StringMatch.contains(upper, new String(lastKey, charset).intern(), false)) {
                           byte[] labelBytes = {};
                           decode(labelBytes, new byte[]{});
                           label = new String(labelBytes, charset).intern();
                           byte[] valueBytes = {};
                           decode(valueBytes, new byte[]{});
                           value = new String(valueBytes, charset);
                           this.addItem(label, value.intern());
                           return true;
                        }
                     }
                  }
               }
            }

            // From here, a blank string or one equal to either exact value gets the final label.
            // Anything else returns false with nothing added.
            if (!StringMatch.isBlank(upper)) {
               byte[] firstExact = {};
               decode(firstExact, new byte[]{});
               if (!upper.equals(new String(firstExact, charset).intern())) {
                  byte[] secondExact = {};
                  decode(secondExact, new byte[]{});
                  if (!upper.equals(new String(secondExact, charset).intern())) {
                     return false;
                  }
               }
            }

            byte[] labelBytes = {};
            decode(labelBytes, new byte[]{});
            label = new String(labelBytes, charset).intern();
            byte[] valueBytes = {};
            decode(valueBytes, new byte[]{});
            value = new String(valueBytes, charset);
         }

         // Only the first-keyword branch and the final fallback reach this shared call.
         this.addItem(label, value.intern());
         return true;
      }
   }

   /**
    * Times a deferred call over this resolver and the context. It stores the resulting handle,
    * then submits a report or launches a reaction depending on the outcome.
    */
   public final void init(Context context) {
      byte[] nameBytes = {};
      decode(nameBytes, new byte[]{});
      Charset charset = StandardCharsets.UTF_8;
      new String(nameBytes, charset).intern();
      // The later success and failure tests read this handle.
      CheckHandle checkHandle = BatchingReporter.timeInvocation(new DeferredCall(1, this, context));
      byte[] tagBytes = {};
      WifiStateBase.unscramble(tagBytes, new byte[]{});
      new String(tagBytes, charset).intern();
      ThreatReactionHandler handler = this.handler;
      ReactionConfig.Limits limits = handler.limits;
      // Both locals read the same handler field. The status update uses the device limit and
      // happens before the result is stored.
      ReactionConfig.Limits reportLimits = handler.limits;
      handler.handleStatus(limits.getMaxDevices());
      byte[] keyBytes = {};
      WifiStateBase.unscramble(keyBytes, new byte[]{});
      this.storeResult(new String(keyBytes, charset).intern(), checkHandle);
      // Success and failure are tested separately. A handle reporting neither triggers no
      // submission and no reaction.
      if (checkHandle.isSuccessful()) {
         byte[] messageBytes = {};
         WifiStateBase.unscramble(messageBytes, new byte[]{});
         String message = new String(messageBytes, charset).intern();
         this.submit(reportLimits.getMaxDevices(), message);
      }

      if (checkHandle.isFailed()) {
         Integer maxDevices = reportLimits.getMaxDevices();
         byte[] reasonBytes = {};
         WifiStateBase.unscramble(reasonBytes, new byte[]{});
         handler.launchReaction(maxDevices, new String(reasonBytes, charset).intern());
      }

   }

   /**
    * Uses WifiInfo.getCurrentSecurityType, which needs API level 31. Unknown (-1), open (0) and
    * WEP (1) each get their own label and value; any other type returns false with nothing added.
    */
   public final boolean handleSecurity(WifiInfo wifiInfo) {
      int securityType = wifiInfo.getCurrentSecurityType();
      String label;
      String value;
      switch (securityType) {
         case -1: {
            byte[] labelBytes = {};
            decode(labelBytes, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            label = new String(labelBytes, charset).intern();
            byte[] valueBytes = {};
            decode(valueBytes, new byte[]{});
            value = new String(valueBytes, charset);
            break;
         }
         case 0: {
            byte[] labelBytes = {};
            decode(labelBytes, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            label = new String(labelBytes, charset).intern();
            byte[] valueBytes = {};
            decode(valueBytes, new byte[]{});
            value = new String(valueBytes, charset);
            break;
         }
         case 1: {
            byte[] labelBytes = {};
            decode(labelBytes, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            label = new String(labelBytes, charset).intern();
            byte[] valueBytes = {};
            decode(valueBytes, new byte[]{});
            value = new String(valueBytes, charset);
            break;
         }
         default:
            return false;
      }

      this.addItem(label, value.intern());
      return true;
   }
}
