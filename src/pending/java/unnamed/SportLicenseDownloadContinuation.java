/*
 * Runs a single suspending call to the download API's getSportLicenseDownload for a fixed sportId,
 * written out as a Kotlin coroutine body. invoke makes a fresh copy through create and starts
 * invokeSuspend, which tracks its progress in label. With label 0 it sets label to 1, calls the
 * API and passes on the suspend marker if the call suspends. With label 1 it rethrows a failed
 * result or returns the delivered one. Any other label builds two 47-byte arrays from constants,
 * label and sportId, decodes one with the other through xorAddDecryptInPlace, and passes the UTF-8
 * text to Failures.raise.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

/**
 * Kotlin coroutine debug metadata naming the enclosing suspending function, its file and the
 * invokeSuspend method. Coroutine stack traces and debuggers read it. Each instance is one run of
 * the body, and its only state is label, dataSource and sportId.
 */
@DebugMetadata(
   c = "com.misazo.data.download.data.datasource.OfflineDownloadRemoteDataSourceImpl$getSportLicenseDownload$2",
   f = "OfflineDownloadRemoteDataSource.kt",
   l = {40},
   m = "invokeSuspend",
   v = 2
)
public final class SportLicenseDownloadContinuation extends SuspendLambda implements Function1 {
   // Resume point of the coroutine. It is 0 before the API call and 1 once invokeSuspend has
   // issued it, so a resumed call returns the delivered result instead of calling again. Any other
   // value sends invokeSuspend into the decode branch, whose bytes and indices depend on this
   // value.
   public int label;
   // Source of the DownloadApi, read through
   // OfflineDownloadRemoteDataSourceImpl.accessDownloadApi. create passes it unchanged to every
   // new instance.
   public final OfflineDownloadRemoteDataSourceImpl dataSource;
   // Passed straight to getSportLicenseDownload. It is also mixed into several bytes and indices
   // of the arrays that the decode branch builds.
   public final int sportId;

   public SportLicenseDownloadContinuation(OfflineDownloadRemoteDataSourceImpl dataSource, int sportId,
         Continuation<? super SportLicenseDownloadContinuation> continuation) {
      // Arity 1 tells SuspendLambda this body takes one argument, the completion continuation,
      // matching Function1.invoke. The completion is the continuation that receives the final
      // result.
      super(1, (Continuation) continuation);
      this.dataSource = dataSource;
      this.sportId = sportId;
   }

   /**
    * Decodes {@code data} in place using {@code key}. The work is spread over a flattened
    * state machine: whole 4-byte words first, then the remaining tail bytes.
    */
   public static void xorAddDecryptInPlace(byte[] data, byte[] key) {
      // The local copies below carry the arrays and counters from one state to the next. Each
      // switch case handles one step, and state alone decides which case runs on the next pass.
      // Both arrays must be non-null. key must be at least as long as data, because every key
      // access uses the same position as the data byte it touches.
      byte[] input = data;
      byte[] keyBytes = null;
      // Starting state; the dispatch scramble below turns it into the case label of the first
      // step.
      int state = -1003175592;
      int remaining = 0;
      int tailIndex = 0;
      int wordIndex = 0;
      byte[] dataBytes = null;
      while (true) {
         // By the identity x*y = (x&y)*(x|y) + (x&~y)*(~x&y) with y = 0x1000000, mixed equals
         // state * 0x1000000. That is state shifted left by 24 bits, with the upper bits dropped
         // on overflow.
         int mixed = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
         int shifted = state >>> 8;
         int folded = ~((~shifted | 0xbeb383ec | mixed) - (shifted & 0xbeb383ec | mixed));
         int selector = -1171264002 - (folded & 2 | -130029571 - folded);
         // ~selector + (selector|1)*2 equals selector ^ 1. For an odd selector it is selector - 1,
         // for an even one selector + 1. So the switch value is 0xbdd888e4 ^ selector ^ 1, and a
         // state value that matches no case falls to default.
         switch (0xbdd888e4 ^ ~selector + (selector | 1) * 2) {
            case -1922532006:
               {
                  // Tail setup: reads one key byte through an index from ArithPair and
                  // ArithTriple, then copies the remaining tail count into tailIndex.
                  int length = dataBytes.length;
                  int negRemaining = 0 - remaining;
                  double probe = (byte) keyBytes[ArithPair.combine(length & 2 | ArithTriple.combine(negRemaining, -4, length), negRemaining * 3)];
                  // Every ordered comparison and == with Double.NaN is false, so the ternary
                  // yields 1. The test 1 <= -1 is false, so state always becomes 935800592 here.
                  if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                     state = -1671996003;
                  } else {
                     state = 935800592;
                  }
                  // tailIndex drives the tail loop. It starts at data.length % 4 and counts down
                  // by one per tail byte.
                  tailIndex = remaining;
                  continue;
               }
            case -1486048729:
               {
                  // Setup step: decides whether data holds at least one whole 4-byte word and
                  // binds the working arrays.
                  int length = data.length;
                  // 0 - (0 - x) is x, so offset is data.length % 4, the number of tail bytes.
                  int offset = 0 - (0 - data.length % 4);
                  int hasWords;
                  // (a & ~b) - (~a & b) equals a - b, so the test is length - length % 4 <= 0,
                  // true when fewer than four bytes exist. Example: length 3 gives 3 - 3 = 0, so
                  // there are no words. Length 47 gives 44, so there are words.
                  if ((length & ~offset) - (~length & offset) <= 0) {
                     hasWords = 0;
                  } else {
                     hasWords = 1;
                  }
                  // With no whole word the state is overwritten with -10521562. The word loop sets
                  // that same state when it finishes, so short input goes straight to the tail
                  // check.
                  state = hasWords != 0 ? -1515449616 : 935800592;
                  if (hasWords == 0) {
                     state = -10521562;
                  }
                  // Binds the working arrays and starts the word cursor at byte 0. Every later
                  // step relies on these three assignments.
                  keyBytes = key;
                  dataBytes = input;
                  wordIndex = 0;
                  continue;
               }
            case -497756741:
               {
                  // Doubles the key byte at position length - tailIndex and writes it back into
                  // the caller's key array. The break then sends control to the default state.
                  int length = dataBytes.length;
                  int negIndex = 0 - tailIndex;
                  // (a|b)*2 - (a^b) equals a + b, so target = length - tailIndex.
                  int target = (length | negIndex) * 2 - (length ^ negIndex);
                  byte current = keyBytes[target];
                  int otherLength = dataBytes.length;
                  // (a|b) - (c & ~a & b) + ((a|c) & b) equals a + b, so this index is also length
                  // - tailIndex and other is the same byte as current.
                  byte other = keyBytes[(negIndex | otherLength) - (0x45569591 & ~negIndex & otherLength) + ((negIndex | 0x45569591) & otherLength)];
                  // With other == current == x: x ^ ~x is -1 and (x|x)*2 is 2x, so the stored
                  // value is -1 + 2x + 1 = 2x, truncated to a byte.
                  keyBytes[target] = (byte) ((byte) ((byte) (other ^ ~current) + (byte) ((byte) (other | current) * 2)) + 1);
                  break;
               }
            case 256719606:
               {
                  // x - 1 - (x | ~3) equals x + (~x & 3). For a wordIndex that is a multiple of 4
                  // this is wordIndex + 3. Example: wordIndex 8 gives third = 11.
                  int third = wordIndex - 1 - (wordIndex | 0xfffffffc);
                  // keyTopBits below uses the same multiply identity as the dispatch, so it equals
                  // keyTop * 0x1000000. The byte's sign bits are shifted out of the int.
                  byte keyTop = (byte) keyBytes[third];
                  int keyTopBits = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                  int plusTwo = wordIndex + 2;
                  // For a multiple of 4, wordIndex & 2 is 0, so second = wordIndex + 2.
                  int second = plusTwo - (wordIndex & 2);
                  int keyMidByte = keyBytes[second] & 0xff;
                  // keyMidByte is 0..255, so ~keyMidByte & 0x10000 is 0x10000 and keyMidBits is
                  // keyMidByte << 16. keyLowBits below is likewise keyLowByte << 8.
                  int keyMidBits = keyMidByte * (~keyMidByte & 0x10000);
                  int keyHigh = ArithQuad.combine(keyMidBits, keyTopBits, 1, -1 - keyMidBits | -1 - keyTopBits);
                  // x + 2 + (~x | ~1) equals x + 1 - (x & 1), which is wordIndex + 1 for an even
                  // cursor. Example: wordIndex 8 gives first = 9.
                  int first = plusTwo + (-1 - wordIndex | 0xfffffffe);
                  int keyLowByte = keyBytes[first] & 0xff;
                  int keyLowBits = keyLowByte * (~keyLowByte & 0x100);
                  int keyUpper = keyLowBits - 1 - (~keyHigh | keyLowBits);
                  int keyBaseByte = keyBytes[wordIndex] & 0xff;
                  int keyWord = ~((keyBaseByte | (~keyUpper | 0xd2faa664)) - (keyUpper & 0xd2faa664 | keyBaseByte));
                  // The same shift-by-multiply rules split the four data bytes at
                  // wordIndex..wordIndex+3 into shifted parts before they are merged into
                  // dataWord.
                  byte dataTop = (byte) dataBytes[third];
                  int dataTopBits = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                  int dataMidByte = dataBytes[second] & 0xff;
                  int dataMidBits = dataMidByte * (~dataMidByte & 0x10000);
                  int dataLowByte = dataBytes[first] & 0xff;
                  int dataLowBits = dataLowByte * (~dataLowByte & 0x100);
                  int dataBaseByte = dataBytes[wordIndex] & 0xff;
                  double keyWordValue = keyWord;
                  // keyWordValue compared with NaN always gives 1. 1 >>> 31 is 0, so shiftedKey
                  // equals keyWord.
                  int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                  int dataHigh = -659933419 - (dataTopBits & 2 | 1983400305 - dataTopBits);
                  // (~m ^ h) + (h|m)*2 + 1 equals h + m, so dataUpper = dataHigh + dataMidBits.
                  // The next line's (a^b) + (a&b)*2 likewise equals dataUpper + dataBaseByte.
                  int dataUpper = (~dataMidBits ^ dataHigh) + (dataHigh | dataMidBits) * 2 + 1;
                  int dataLower = (dataUpper ^ dataBaseByte) + (dataUpper & dataBaseByte) * 2;
                  // Same (a|b) - (c & ~a & b) + ((a|c) & b) = a + b identity as in the
                  // key-doubling step, so dataWord = dataLowBits + dataLower.
                  int dataWord = (dataLowBits | dataLower) - (0x8249843b & ~dataLowBits & dataLower) + ((dataLowBits | 0x8249843b) & dataLower);
                  int word = ArithMix.combine(shiftedKey | dataWord, shiftedKey, dataWord);
                  // The mixed word is written back little-endian: its lowest byte goes to
                  // wordIndex and its highest byte to wordIndex + 3.
                  dataBytes[wordIndex] = (byte) word;
                  dataBytes[first] = (byte) (word >>> 8);
                  dataBytes[second] = (byte) (word >>> 16);
                  dataBytes[third] = (byte) (word >>> 24);
                  // (x ^ 4) + (x & 4)*2 equals x + 4, so the cursor moves to the next word.
                  wordIndex = (wordIndex ^ 4) + (wordIndex & 4) * 2;
                  int length = dataBytes.length;
                  int negTail = 0 - dataBytes.length % 4;
                  long position = wordIndex;
                  // The a + b identity again gives limit = length - length % 4, the end of the
                  // last whole word. Example: length 47 gives limit 44, so words start at 0, 4,
                  // ..., 40 (eleven words).
                  long limit = (length | negTail) * 2 - (length ^ negTail);
                  // The comparison yields -1 only when position < limit, and >>> 31 & 1 turns that
                  // into 1. Any other outcome gives 0 and ends the word loop.
                  int more = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                  if (more != 0) {
                     state = -1515449616;
                  } else {
                     state = 935800592;
                  }
                  if (more != 0) {
                     continue;
                  }
                  state = -10521562;
                  continue;
               }
            case 1429728656:
               {
                  // Tail check: remaining is the count of bytes after the last whole word, 0 to 3
                  // for a non-negative length. Example: length 47 gives 3.
                  remaining = dataBytes.length % 4;
                  long remainingWide = remaining;
                  // Since remaining is never negative, belowOne is 1 only when remaining is 0.
                  // This picks the same state that the final tail byte sets, so input with no tail
                  // ends here.
                  int belowOne = 1 & (remainingWide < 1L ? -1 : remainingWide == 1L ? 0 : 1) >>> 31;
                  if (belowOne != 0) {
                     state = -1216566512;
                  } else {
                     state = 935800592;
                  }
                  if (belowOne != 0) {
                     continue;
                  }
                  state = -1058029970;
                  continue;
               }
            // The only exit. The method returns nothing; its result is the rewritten data array.
            case 1870596681:
               return;
            case 1879000533:
               {
                  int length = dataBytes.length;
                  int negIndex = 0 - tailIndex;
                  // 0 - (0 - tailIndex) is tailIndex. The three index expressions below all reduce
                  // to length - tailIndex. For example, (a ^ b) - (~b & a)*2 equals b - a.
                  int index = 0 - negIndex;
                  int combined = index | length;
                  int lengthForData = dataBytes.length;
                  byte current = dataBytes[(index ^ lengthForData) - (~lengthForData & index) * 2];
                  int lengthForKey = dataBytes.length;
                  byte keyByte = keyBytes[(negIndex | lengthForKey) * 2 - (lengthForKey ^ negIndex)];
                  // ~k + (k|1)*2 equals k ^ 1, so the stored byte is k ^ 1 ^ current ^ 1 = current
                  // ^ k. Each tail byte is XORed with the key byte at the same position.
                  dataBytes[combined - index * 2 + (length ^ index ^ combined)] = (byte) ((byte) ~keyByte + (byte) ((byte) (keyByte | 1) * 2) ^ current
                        ^ 1);
                  // ~x + 2x equals x - 1, so the remaining count drops by one per tail byte.
                  remaining = ~tailIndex + tailIndex * 2;
                  long indexWide = tailIndex;
                  // belowTwo is 1 when tailIndex was 1, meaning the byte just written was the last
                  // one. Example: length 47 visits positions 44, 45 and 46 with tailIndex 3, 2 and
                  // 1.
                  int belowTwo = 1 & (indexWide < 2L ? -1 : indexWide == 2L ? 0 : 1) >>> 31;
                  if (belowTwo != 0) {
                     state = -1216566512;
                  } else {
                     state = 935800592;
                  }
                  if (belowTwo != 0) {
                     continue;
                  }
                  state = -1058029970;
                  continue;
               }
            // Unmatched dispatch values, and the cases that break, fall through to the reset
            // below.
            default:
               break;
         }
         // Every path that reaches the end of the switch resumes in state 935800592.
         state = 935800592;
      }
   }

   @Override
   public final Continuation<Unit> create(Continuation<?> continuation) {
      // Builds a new instance with the same dataSource and sportId. Its label is 0, so each
      // invocation starts the body from the top and shares no progress with other runs.
      return (Continuation<Unit>) (Continuation) new SportLicenseDownloadContinuation(dataSource, sportId, (Continuation) continuation);
   }

   @Override
   public final Object invoke(Object o) {
      // Function1 entry point: o is the completion continuation. The fresh instance runs once with
      // Unit as its initial input.
      return ((SportLicenseDownloadContinuation) (Object) create((Continuation) o)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object o) {
      // Reads label and sportId into locals once. Every branch below works from these copies, so
      // later changes to the label field do not affect the indices and bytes computed here.
      int label = this.label;
      int sportId = this.sportId;
      if (label != 0) {
         // Resumption after the suspended API call: o carries the call's Result. throwOnFailure
         // rethrows a failure; a success is returned as this body's result.
         if (label == 1) {
            ResultKt.throwOnFailure(o);
            return o;
         }
         // Buffer for the decode branch. Its 47 bytes are fixed constants or values computed from
         // label and sportId. It matches key in length, which xorAddDecryptInPlace needs because
         // it reads key at every data position.
         byte[] encoded = new byte[47];
         int notLabel = ~label;
         // This byte depends on ~label, so its value varies with whichever label reached this
         // branch.
         encoded[0] = (byte) (0x430c16ea ^ 618742032 + ((0xfe4bacd5 | notLabel) & 0x9812a804));
         encoded[1] = 92;
         encoded[2] = 53;
         encoded[3] = 20;
         encoded[4] = 108;
         encoded[5] = 53;
         encoded[6] = 6;
         encoded[7] = 103;
         // notSportId and sportIdMix feed several later bytes and indices, so any change to
         // sportId changes them too.
         int notSportId = ~sportId;
         int sportIdMix = (0xacae8afa | notSportId) + 268751177 - (0xbcaedbfb | notSportId);
         long sportIdWide = sportId;
         // Spreads the eight bits of sportId's low byte onto the even positions of a 16-bit lane,
         // putting bit i at bit 2i. Example: byte 5 (bits 0 and 2) becomes 0x11 (bits 0 and 4).
         // The next statements do the same for the other three bytes, shifted into lanes 16, 32
         // and 48.
         long sportIdSpread0 = ((0xffL & sportIdWide) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L;
         long sportIdSpread1 = (((sportIdWide >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
               & 0x5555L) << 16;
         long sportIdSpread2 = (((sportIdWide >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
               & 0x5555L) << 32;
         // The four lanes are joined into one 64-bit value. Each lane holds only even bits, so
         // their ranges never overlap.
         long sportIdSpreadLow = sportIdSpread2 + (sportIdSpread1 + sportIdSpread0);
         long sportIdSpread3 = (((sportIdWide >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
               & 0x5555L) << 48;
         // Adding a 64-bit constant to the spread value lets carries move between neighbouring
         // bits and across lanes. This is where sportId is actually mixed with the constant.
         long idx8Sum = (sportIdSpread3 | sportIdSpreadLow) + 77687368735326209L;
         // Takes the odd bits (mask 0xaaaa) of the top lane. The pair and nibble steps then
         // squeeze those eight scattered bits into one byte. Example: lane 0x0022 (bits 1 and 5)
         // packs to 5.
         long idx8Hi = idx8Sum >>> 48 & 0xaaaaL;
         long idx8HiPairs = (idx8Hi >>> 2 | idx8Hi >>> 1) & 0x33333333L;
         long idx8HiNibbles = (idx8HiPairs >>> 2 | idx8HiPairs) & 0xf0f0f0fL;
         long idx8Upper = idx8Sum >>> 32 & 0xaaaaL;
         long idx8UpperPairs = (idx8Upper >>> 2 | idx8Upper >>> 1) & 0x33333333L;
         long idx8UpperNibbles = (idx8UpperPairs >>> 2 | idx8UpperPairs) & 0xf0f0f0fL;
         long idx8Lower = idx8Sum >>> 16 & 0xaaaaL;
         long idx8LowerPairs = (idx8Lower >>> 2 | idx8Lower >>> 1) & 0x33333333L;
         long idx8LowerNibbles = (idx8LowerPairs >>> 2 | idx8LowerPairs) & 0xf0f0f0fL;
         long idx8Lo = idx8Sum & 0xaaaaL;
         long idx8LoPairs = (idx8Lo >>> 2 | idx8Lo >>> 1) & 0x33333333L;
         long idx8LoNibbles = (idx8LoPairs >>> 2 | idx8LoPairs) & 0xf0f0f0fL;
         // The four packed bytes are reassembled into an int and mixed with sportIdMix to form an
         // array index. It must come out within 0..46, or an ArrayIndexOutOfBoundsException ends
         // the branch.
         encoded[0x360cd141 ^ sportIdMix + ((int) (((idx8LoNibbles >>> 4 | idx8LoNibbles) & 0xff00ffL) + (((idx8LowerNibbles >>> 4 | idx8LowerNibbles) & 0xff00ffL) << 8
               | (((idx8UpperNibbles >>> 4 | idx8UpperNibbles) & 0xff00ffL) << 16) + (((idx8HiNibbles >>> 4 | idx8HiNibbles) & 0xff00ffL) << 24))) | 0x26080000)] = -113;
         encoded[9] = -54;
         encoded[10] = 42;
         encoded[11] = 123;
         encoded[12] = 4;
         encoded[13] = -124;
         encoded[14] = 15;
         encoded[15] = -83;
         // notLabelSpread is ~label spread into four even-bit lanes as above. It is built once and
         // reused for encoded[16] and encoded[28].
         long notLabelWide = notLabel;
         long notLabelSpread = ((((notLabelWide >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
               & 0x5555L) << 48) + ((((notLabelWide >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
               * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((notLabelWide >>> 8 & 0xffL) * 72340172838076673L
               & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
               | ((notLabelWide & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L));
         // Same add-then-compact scheme as for the sportId index, here with ~label and a different
         // constant.
         long byte16Sum = notLabelSpread + 6437432383794472298L;
         long byte16Hi = byte16Sum >>> 48 & 0xaaaaL;
         long byte16HiPairs = (byte16Hi >>> 2 | byte16Hi >>> 1) & 0x33333333L;
         long byte16HiNibbles = (byte16HiPairs >>> 2 | byte16HiPairs) & 0xf0f0f0fL;
         long byte16Upper = byte16Sum >>> 32 & 0xaaaaL;
         long byte16UpperPairs = (byte16Upper >>> 2 | byte16Upper >>> 1) & 0x33333333L;
         long byte16UpperNibbles = (byte16UpperPairs >>> 2 | byte16UpperPairs) & 0xf0f0f0fL;
         long byte16Lower = byte16Sum >>> 16 & 0xaaaaL;
         long byte16LowerPairs = (byte16Lower >>> 2 | byte16Lower >>> 1) & 0x33333333L;
         long byte16LowerNibbles = (byte16LowerPairs >>> 2 | byte16LowerPairs) & 0xf0f0f0fL;
         long byte16Lo = byte16Sum & 0xaaaaL;
         long byte16LoPairs = (byte16Lo >>> 2 | byte16Lo >>> 1) & 0x33333333L;
         long byte16LoNibbles = (byte16LoPairs >>> 2 | byte16LoPairs) & 0xf0f0f0fL;
         // ORing label into a mask with most bits set limits its effect on encoded[16] to the few
         // clear bit positions.
         int labelMask16 = 0x7dfe7ffc | label;
         encoded[16] = (byte) (0x55f62db6 ^ labelMask16 + 167874568 + (-(-2113830908 + labelMask16) - 1 | 0x77ffeffc) + ((int) ((byte16LoNibbles >>> 4
               | byte16LoNibbles) & 0xff00ffL | (((byte16LowerNibbles >>> 4 | byte16LowerNibbles) & 0xff00ffL) << 8
               | (((byte16UpperNibbles >>> 4 | byte16UpperNibbles) & 0xff00ffL) << 16) + (((byte16HiNibbles >>> 4 | byte16HiNibbles) & 0xff00ffL) << 24))) & 0x2209c200));
         encoded[17] = -62;
         encoded[18] = 9;
         encoded[19] = -33;
         encoded[20] = 113;
         // idx21 is built from ~label the same way but packs the even bits (mask 0x5555) after the
         // add. The packed int is used directly as the index, so it must land in 0..46.
         long idx21Base = ((0xafbd4038 | notLabel) & 0xa2b0040c) + 336481;
         long idx21Sum = ((((idx21Base >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
               & 0x5555L) << 48 | ((((idx21Base >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
               * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((idx21Base >>> 8 & 0xffL) * 72340172838076673L
               & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
               | ((idx21Base & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
               + 4901118233871127872L;
         long idx21Hi = idx21Sum >>> 48 & 0x5555L;
         long idx21HiPairs = (idx21Hi >>> 1 | idx21Hi) & 0x33333333L;
         long idx21HiNibbles = (idx21HiPairs >>> 2 | idx21HiPairs) & 0xf0f0f0fL;
         long idx21Upper = idx21Sum >>> 32 & 0x5555L;
         long idx21UpperPairs = (idx21Upper >>> 1 | idx21Upper) & 0x33333333L;
         long idx21UpperNibbles = (idx21UpperPairs >>> 2 | idx21UpperPairs) & 0xf0f0f0fL;
         long idx21Lower = idx21Sum >>> 16 & 0x5555L;
         long idx21LowerPairs = (idx21Lower >>> 1 | idx21Lower) & 0x33333333L;
         long idx21LowerNibbles = (idx21LowerPairs >>> 2 | idx21LowerPairs) & 0xf0f0f0fL;
         long idx21Lo = idx21Sum & 0x5555L;
         long idx21LoPairs = (idx21Lo >>> 1 | idx21Lo) & 0x33333333L;
         long idx21LoNibbles = (idx21LoPairs >>> 2 | idx21LoPairs) & 0xf0f0f0fL;
         encoded[(int) ((idx21LoNibbles >>> 4 | idx21LoNibbles) & 0xff00ffL | (((idx21LowerNibbles >>> 4 | idx21LowerNibbles) & 0xff00ffL) << 8)
               + ((((idx21UpperNibbles >>> 4 | idx21UpperNibbles) & 0xff00ffL) << 16) + (((idx21HiNibbles >>> 4 | idx21HiNibbles) & 0xff00ffL) << 24)))] = 107;
         // Two rounds of spread, add and compact: the first packs sportId with one constant, and
         // the result, ORed with a mask, is spread again with a second constant.
         long byte22PreSum = (sportIdSpread3 | sportIdSpread2 + (sportIdSpread1 | sportIdSpread0)) + 6148914691236517205L;
         long byte22PreHi = byte22PreSum >>> 48 & 0x5555L;
         long byte22PreHiPairs = (byte22PreHi | byte22PreHi >>> 1) & 0x33333333L;
         long byte22PreHiNibbles = (byte22PreHiPairs | byte22PreHiPairs >>> 2) & 0xf0f0f0fL;
         long byte22PreUpper = byte22PreSum >>> 32 & 0x5555L;
         long byte22PreUpperPairs = (byte22PreUpper >>> 1 | byte22PreUpper) & 0x33333333L;
         long byte22PreUpperNibbles = (byte22PreUpperPairs >>> 2 | byte22PreUpperPairs) & 0xf0f0f0fL;
         long byte22PreLower = byte22PreSum >>> 16 & 0x5555L;
         long byte22PreLowerPairs = (byte22PreLower >>> 1 | byte22PreLower) & 0x33333333L;
         long byte22PreLowerNibbles = (byte22PreLowerPairs >>> 2 | byte22PreLowerPairs) & 0xf0f0f0fL;
         long byte22PreLo = byte22PreSum & 0x5555L;
         long byte22PreLoPairs = (byte22PreLo | byte22PreLo >>> 1) & 0x33333333L;
         long byte22PreLoNibbles = (byte22PreLoPairs | byte22PreLoPairs >>> 2) & 0xf0f0f0fL;
         long byte22Base = (int) (((byte22PreLoNibbles | byte22PreLoNibbles >>> 4) & 0xff00ffL) + ((((byte22PreLowerNibbles >>> 4 | byte22PreLowerNibbles) & 0xff00ffL) << 8)
               + ((((byte22PreUpperNibbles >>> 4 | byte22PreUpperNibbles) & 0xff00ffL) << 16) + (((byte22PreHiNibbles | byte22PreHiNibbles >>> 4) & 0xff00ffL) << 24)))) | 0xabe774af;
         long byte22Sum = ((((byte22Base >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
               & 0x5555L) << 48 | ((((byte22Base >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
               * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((byte22Base >>> 8 & 0xffL) * 72340172838076673L
               & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
               + (((0xffL & byte22Base) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
               + 22887434128736256L;
         long byte22Hi = byte22Sum >>> 48 & 0xaaaaL;
         long byte22HiPairs = (byte22Hi >>> 2 | byte22Hi >>> 1) & 0x33333333L;
         long byte22HiNibbles = (byte22HiPairs | byte22HiPairs >>> 2) & 0xf0f0f0fL;
         long byte22Upper = byte22Sum >>> 32 & 0xaaaaL;
         long byte22UpperPairs = (byte22Upper >>> 2 | byte22Upper >>> 1) & 0x33333333L;
         long byte22UpperNibbles = (byte22UpperPairs >>> 2 | byte22UpperPairs) & 0xf0f0f0fL;
         long byte22Lower = byte22Sum >>> 16 & 0xaaaaL;
         long byte22LowerPairs = (byte22Lower >>> 2 | byte22Lower >>> 1) & 0x33333333L;
         long byte22LowerNibbles = (byte22LowerPairs >>> 2 | byte22LowerPairs) & 0xf0f0f0fL;
         long byte22Lo = byte22Sum & 0xaaaaL;
         long byte22LoPairs = (byte22Lo >>> 2 | byte22Lo >>> 1) & 0x33333333L;
         long byte22LoNibbles = (byte22LoPairs | byte22LoPairs >>> 2) & 0xf0f0f0fL;
         encoded[22] = (byte) ((int) (((byte22LoNibbles | byte22LoNibbles >>> 4) & 0xff00ffL) + (((byte22LowerNibbles >>> 4 | byte22LowerNibbles) & 0xff00ffL) << 8
               | (((byte22UpperNibbles >>> 4 | byte22UpperNibbles) & 0xff00ffL) << 16) + (((byte22HiNibbles | byte22HiNibbles >>> 4) & 0xff00ffL) << 24)))
               + (0x44040800 & sportId | 0xf0240804) ^ 0xfde43ce4);
         encoded[23] = -9;
         // idx24 depends on ~label alone, so the slot written below moves with label and must stay
         // inside the array.
         int idx24 = 0x14d7b9f6 ^ 68354120 + ((0x993ae969 | notLabel) & 0x10c4b9a6);
         int notLabelAlt = -1 - label;
         int labelMask24 = ~((0xc211400d | notLabelAlt) - notLabelAlt) & 0x1a800b8e;
         long labelWide = label;
         // labelSpread0..3 spread each byte of label into its own lane. They are reused for
         // encoded[24], the index near encoded[35] and the three-round key index below.
         long labelSpread0 = ((0xffL & labelWide) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L;
         long labelSpread1 = (((labelWide >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
               & 0x5555L) << 16;
         long labelSpread2 = (((labelWide >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
               & 0x5555L) << 32;
         long labelSpreadLow = labelSpread2 + (labelSpread1 + labelSpread0);
         long labelSpread3 = (((labelWide >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
               & 0x5555L) << 48;
         long byte24Sum = labelSpread3 + labelSpreadLow + 289356551003571280L;
         long byte24Hi = byte24Sum >>> 48 & 0xaaaaL;
         long byte24HiPairs = (byte24Hi >>> 2 | byte24Hi >>> 1) & 0x33333333L;
         long byte24HiNibbles = (byte24HiPairs >>> 2 | byte24HiPairs) & 0xf0f0f0fL;
         long byte24Upper = byte24Sum >>> 32 & 0xaaaaL;
         long byte24UpperPairs = (byte24Upper >>> 2 | byte24Upper >>> 1) & 0x33333333L;
         long byte24UpperNibbles = (byte24UpperPairs >>> 2 | byte24UpperPairs) & 0xf0f0f0fL;
         long byte24Lower = byte24Sum >>> 16 & 0xaaaaL;
         long byte24LowerPairs = (byte24Lower >>> 2 | byte24Lower >>> 1) & 0x33333333L;
         long byte24LowerNibbles = (byte24LowerPairs >>> 2 | byte24LowerPairs) & 0xf0f0f0fL;
         long byte24Lo = byte24Sum & 0xaaaaL;
         long byte24LoPairs = (byte24Lo >>> 2 | byte24Lo >>> 1) & 0x33333333L;
         long byte24LoNibbles = (byte24LoPairs >>> 2 | byte24LoPairs) & 0xf0f0f0fL;
         encoded[idx24] = (byte) (0x3ba8bb95 ^ labelMask24 + ((int) ((byte24LoNibbles >>> 4 | byte24LoNibbles) & 0xff00ffL | (((byte24LowerNibbles >>> 4 | byte24LowerNibbles) & 0xff00ffL)
               << 8) + (((byte24UpperNibbles >>> 4 | byte24UpperNibbles) & 0xff00ffL) << 16 | ((byte24HiNibbles >>> 4 | byte24HiNibbles) & 0xff00ffL) << 24))
               | 0x2128b020));
         encoded[25] = 117;
         encoded[26] = -72;
         encoded[27] = -62;
         // Reuses notLabelSpread with another constant; the packed value is masked, offset and
         // XORed down to one byte.
         long byte28Sum = notLabelSpread + -7596065508846638742L;
         long byte28Hi = byte28Sum >>> 48 & 0xaaaaL;
         long byte28HiPairs = (byte28Hi >>> 2 | byte28Hi >>> 1) & 0x33333333L;
         long byte28HiNibbles = (byte28HiPairs >>> 2 | byte28HiPairs) & 0xf0f0f0fL;
         long byte28Upper = byte28Sum >>> 32 & 0xaaaaL;
         long byte28UpperPairs = (byte28Upper >>> 2 | byte28Upper >>> 1) & 0x33333333L;
         long byte28UpperNibbles = (byte28UpperPairs >>> 2 | byte28UpperPairs) & 0xf0f0f0fL;
         long byte28Lower = byte28Sum >>> 16 & 0xaaaaL;
         long byte28LowerPairs = (byte28Lower >>> 2 | byte28Lower >>> 1) & 0x33333333L;
         long byte28LowerNibbles = (byte28LowerPairs >>> 2 | byte28LowerPairs) & 0xf0f0f0fL;
         long byte28Lo = byte28Sum & 0xaaaaL;
         long byte28LoPairs = (byte28Lo >>> 2 | byte28Lo >>> 1) & 0x33333333L;
         long byte28LoNibbles = (byte28LoPairs >>> 2 | byte28LoPairs) & 0xf0f0f0fL;
         encoded[28] = (byte) (((int) ((byte28LoNibbles >>> 4 | byte28LoNibbles) & 0xff00ffL | (((byte28LowerNibbles >>> 4 | byte28LowerNibbles) & 0xff00ffL) << 8)
               + ((((byte28UpperNibbles >>> 4 | byte28UpperNibbles) & 0xff00ffL) << 16) + (((byte28HiNibbles >>> 4 | byte28HiNibbles) & 0xff00ffL) << 24)))
               & 0xc8158001) + 302008456 ^ 0xda15c8f0);
         encoded[29] = 99;
         encoded[30] = 42;
         encoded[31] = -87;
         encoded[32] = 24;
         encoded[33] = 79;
         encoded[34] = 65;
         // Packs the even bits of the label-spread sum. The index it yields gets the value 0 and
         // must lie within the array.
         long idx35Sum = (labelSpread3 | labelSpreadLow) + 6148914691236517205L;
         long idx35Hi = idx35Sum >>> 48 & 0x5555L;
         long idx35HiPairs = (idx35Hi >>> 1 | idx35Hi) & 0x33333333L;
         long idx35HiNibbles = (idx35HiPairs >>> 2 | idx35HiPairs) & 0xf0f0f0fL;
         long idx35Upper = idx35Sum >>> 32 & 0x5555L;
         long idx35UpperPairs = (idx35Upper >>> 1 | idx35Upper) & 0x33333333L;
         long idx35UpperNibbles = (idx35UpperPairs >>> 2 | idx35UpperPairs) & 0xf0f0f0fL;
         long idx35Lower = idx35Sum >>> 16 & 0x5555L;
         long idx35LowerPairs = (idx35Lower >>> 1 | idx35Lower) & 0x33333333L;
         long idx35LowerNibbles = (idx35LowerPairs >>> 2 | idx35LowerPairs) & 0xf0f0f0fL;
         long idx35Lo = idx35Sum & 0x5555L;
         long idx35LoPairs = (idx35Lo >>> 1 | idx35Lo) & 0x33333333L;
         long idx35LoNibbles = (idx35LoPairs >>> 2 | idx35LoPairs) & 0xf0f0f0fL;
         encoded[((int) (((idx35LoNibbles >>> 4 | idx35LoNibbles) & 0xff00ffL) + ((((idx35LowerNibbles >>> 4 | idx35LowerNibbles) & 0xff00ffL) << 8)
               + ((((idx35UpperNibbles >>> 4 | idx35UpperNibbles) & 0xff00ffL) << 16) + (((idx35HiNibbles >>> 4 | idx35HiNibbles) & 0xff00ffL) << 24))))
               | 0xdf6efeeb) + 1805348245 ^ 0x6b9b6db7] = 0;
         encoded[36] = -107;
         encoded[37] = -29;
         encoded[38] = 25;
         encoded[39] = -66;
         encoded[40] = -38;
         encoded[41] = -53;
         encoded[42] = 87;
         encoded[43] = -74;
         encoded[44] = 122;
         encoded[45] = 65;
         encoded[46] = 36;
         // Key for xorAddDecryptInPlace. Like encoded, most entries are constants and a few come
         // from label and sportId. xorAddDecryptInPlace can also change key in place.
         byte[] key = new byte[47];
         key[0] = -63;
         key[1] = 43;
         key[2] = -53;
         // Key byte 3 mixes ~label and label through fixed masks before the final XOR.
         key[3] = (byte) (0xc162786b ^ ((0xef6f9f9a | notLabel) & 0xc0026071) + (label & 0x7861 | 0x1601800));
         key[4] = 48;
         // key5Base draws on both ~sportId and sportId. It goes through one spread, add and
         // compact round with even-bit extraction.
         long key5Base = ((0x89d2db7a | notSportId) & 0x39281246) + (0xf0680014 & sportId | 0xc2500010);
         long key5Sum = ((((key5Base >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
               & 0x5555L) << 48) + (((((key5Base >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
               * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((key5Base >>> 8 & 0xffL) * 72340172838076673L
               & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
               | ((key5Base & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
               + 6144340631256039425L;
         long key5Hi = key5Sum >>> 48 & 0x5555L;
         long key5HiPairs = (key5Hi >>> 1 | key5Hi) & 0x33333333L;
         long key5HiNibbles = (key5HiPairs >>> 2 | key5HiPairs) & 0xf0f0f0fL;
         long key5Upper = key5Sum >>> 32 & 0x5555L;
         long key5UpperPairs = (key5Upper >>> 1 | key5Upper) & 0x33333333L;
         long key5UpperNibbles = (key5UpperPairs >>> 2 | key5UpperPairs) & 0xf0f0f0fL;
         long key5Lower = key5Sum >>> 16 & 0x5555L;
         long key5LowerPairs = (key5Lower >>> 1 | key5Lower) & 0x33333333L;
         long key5LowerNibbles = (key5LowerPairs >>> 2 | key5LowerPairs) & 0xf0f0f0fL;
         long key5Lo = key5Sum & 0x5555L;
         long key5LoPairs = (key5Lo >>> 1 | key5Lo) & 0x33333333L;
         long key5LoNibbles = (key5LoPairs >>> 2 | key5LoPairs) & 0xf0f0f0fL;
         key[5] = (byte) (int) (((key5LoNibbles >>> 4 | key5LoNibbles) & 0xff00ffL) + (((key5LowerNibbles >>> 4 | key5LowerNibbles) & 0xff00ffL) << 8
               | (((key5UpperNibbles >>> 4 | key5UpperNibbles) & 0xff00ffL) << 16) + (((key5HiNibbles >>> 4 | key5HiNibbles) & 0xff00ffL) << 24)));
         key[6] = 23;
         // The index of this key entry is computed from ~label and must stay within 0..46.
         key[((~notLabel & 0x56ac7377) + notLabel & 0x50580314) - 2147319607 ^ 0xd05a83da] = -23;
         key[8] = 20;
         key[9] = -54;
         key[10] = -7;
         key[11] = -82;
         key[12] = -35;
         key[13] = 28;
         int sportIdMask14 = 0x2050a00b & sportId;
         // ArithQuad combines masked sportId parts; the result then goes through the usual spread,
         // add and compact round.
         long key14Base = ArithQuad.combine(sportIdMask14, -sportIdMask14 - 1 | 0xdfbffeb5, 541065547, (0xdbcf5836 | notSportId) & 0x4193e001);
         long key14Sum = ((((key14Base >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
               & 0x5555L) << 48 | ((((key14Base >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
               * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((key14Base >>> 8 & 0xffL) * 72340172838076673L
               & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((key14Base & 0xffL)
               * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
               + 4707392252175205461L;
         long key14Hi = key14Sum >>> 48 & 0x5555L;
         long key14HiPairs = (key14Hi >>> 1 | key14Hi) & 0x33333333L;
         long key14HiNibbles = (key14HiPairs >>> 2 | key14HiPairs) & 0xf0f0f0fL;
         long key14Upper = key14Sum >>> 32 & 0x5555L;
         long key14UpperPairs = (key14Upper >>> 1 | key14Upper) & 0x33333333L;
         long key14UpperNibbles = (key14UpperPairs >>> 2 | key14UpperPairs) & 0xf0f0f0fL;
         long key14Lower = key14Sum >>> 16 & 0x5555L;
         long key14LowerPairs = (key14Lower >>> 1 | key14Lower) & 0x33333333L;
         long key14LowerNibbles = (key14LowerPairs >>> 2 | key14LowerPairs) & 0xf0f0f0fL;
         long key14Lo = key14Sum & 0x5555L;
         long key14LoPairs = (key14Lo >>> 1 | key14Lo) & 0x33333333L;
         long key14LoNibbles = (key14LoPairs >>> 2 | key14LoPairs) & 0xf0f0f0fL;
         key[14] = (byte) (int) ((key14LoNibbles >>> 4 | key14LoNibbles) & 0xff00ffL | (((key14LowerNibbles >>> 4 | key14LowerNibbles) & 0xff00ffL) << 8)
               + (((key14UpperNibbles >>> 4 | key14UpperNibbles) & 0xff00ffL) << 16 | ((key14HiNibbles >>> 4 | key14HiNibbles) & 0xff00ffL) << 24));
         key[15] = 40;
         key[16] = 121;
         key[17] = -46;
         key[18] = 30;
         key[19] = 39;
         key[20] = 122;
         key[21] = 43;
         key[22] = -73;
         // idx23Base ORs ~sportId into a constant. The packed odd bits plus masked sportId bits
         // give the index for value 121.
         long idx23Base = 0x41d6d31e | notSportId;
         long idx23Sum = ((((idx23Base >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
               & 0x5555L) << 48) + (((((idx23Base >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
               * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((idx23Base >>> 8 & 0xffL) * 72340172838076673L
               & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
               | ((idx23Base & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
               + 1157426203762622480L;
         long idx23Hi = idx23Sum >>> 48 & 0xaaaaL;
         long idx23HiPairs = (idx23Hi >>> 2 | idx23Hi >>> 1) & 0x33333333L;
         long idx23HiNibbles = (idx23HiPairs >>> 2 | idx23HiPairs) & 0xf0f0f0fL;
         long idx23Upper = idx23Sum >>> 32 & 0xaaaaL;
         long idx23UpperPairs = (idx23Upper >>> 2 | idx23Upper >>> 1) & 0x33333333L;
         long idx23UpperNibbles = (idx23UpperPairs >>> 2 | idx23UpperPairs) & 0xf0f0f0fL;
         long idx23Lower = idx23Sum >>> 16 & 0xaaaaL;
         long idx23LowerPairs = (idx23Lower >>> 2 | idx23Lower >>> 1) & 0x33333333L;
         long idx23LowerNibbles = (idx23LowerPairs >>> 2 | idx23LowerPairs) & 0xf0f0f0fL;
         long idx23Lo = idx23Sum & 0xaaaaL;
         long idx23LoPairs = (idx23Lo >>> 2 | idx23Lo >>> 1) & 0x33333333L;
         long idx23LoNibbles = (idx23LoPairs >>> 2 | idx23LoPairs) & 0xf0f0f0fL;
         key[(int) (((idx23LoNibbles >>> 4 | idx23LoNibbles) & 0xff00ffL) + ((((idx23LowerNibbles >>> 4 | idx23LowerNibbles) & 0xff00ffL) << 8)
               + ((((idx23UpperNibbles >>> 4 | idx23UpperNibbles) & 0xff00ffL) << 16) + (((idx23HiNibbles >>> 4 | idx23HiNibbles) & 0xff00ffL) << 24))))
               + (0x4000080 & sportId | 0x800092) ^ 0x44901081] = 121;
         key[24] = -8;
         key[25] = 11;
         key[26] = 68;
         // The key index for value 83 goes through three spread, add and compact rounds over
         // label, each with its own constant.
         long idx27PreSum = labelSpread3 + (labelSpread2 | (labelSpread1 | labelSpread0)) + 6148914691236517205L;
         long idx27PreHi = idx27PreSum >>> 48 & 0x5555L;
         long idx27PreHiPairs = (idx27PreHi | idx27PreHi >>> 1) & 0x33333333L;
         long idx27PreHiNibbles = (idx27PreHiPairs | idx27PreHiPairs >>> 2) & 0xf0f0f0fL;
         long idx27PreUpper = idx27PreSum >>> 32 & 0x5555L;
         long idx27PreUpperPairs = (idx27PreUpper >>> 1 | idx27PreUpper) & 0x33333333L;
         long idx27PreUpperNibbles = (idx27PreUpperPairs >>> 2 | idx27PreUpperPairs) & 0xf0f0f0fL;
         long idx27PreLower = idx27PreSum >>> 16 & 0x5555L;
         long idx27PreLowerPairs = (idx27PreLower >>> 1 | idx27PreLower) & 0x33333333L;
         long idx27PreLowerNibbles = (idx27PreLowerPairs >>> 2 | idx27PreLowerPairs) & 0xf0f0f0fL;
         long idx27PreLo = idx27PreSum & 0x5555L;
         long idx27PreLoPairs = (idx27PreLo | idx27PreLo >>> 1) & 0x33333333L;
         long idx27PreLoNibbles = (idx27PreLoPairs | idx27PreLoPairs >>> 2) & 0xf0f0f0fL;
         long idx27Base = (int) ((((idx27PreLowerNibbles >>> 4 | idx27PreLowerNibbles) & 0xff00ffL) << 8)
               + ((((idx27PreUpperNibbles >>> 4 | idx27PreUpperNibbles) & 0xff00ffL) << 16) + (((idx27PreHiNibbles | idx27PreHiNibbles >>> 4) & 0xff00ffL) << 24))
               | (idx27PreLoNibbles | idx27PreLoNibbles >>> 4) & 0xff00ffL);
         long idx27MidSum = ((((idx27Base >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
               & 0x5555L) << 48) + ((((idx27Base >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
               * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((idx27Base >>> 8 & 0xffL) * 72340172838076673L
               & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & idx27Base)
               * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
               + -7666645379589711530L;
         long idx27MidHi = idx27MidSum >>> 48 & 0xaaaaL;
         long idx27MidHiPairs = (idx27MidHi >>> 2 | idx27MidHi >>> 1) & 0x33333333L;
         long idx27MidHiNibbles = (idx27MidHiPairs | idx27MidHiPairs >>> 2) & 0xf0f0f0fL;
         long idx27MidUpper = idx27MidSum >>> 32 & 0xaaaaL;
         long idx27MidUpperPairs = (idx27MidUpper >>> 2 | idx27MidUpper >>> 1) & 0x33333333L;
         long idx27MidUpperNibbles = (idx27MidUpperPairs >>> 2 | idx27MidUpperPairs) & 0xf0f0f0fL;
         long idx27MidLower = idx27MidSum >>> 16 & 0xaaaaL;
         long idx27MidLowerPairs = (idx27MidLower >>> 2 | idx27MidLower >>> 1) & 0x33333333L;
         long idx27MidLowerNibbles = (idx27MidLowerPairs >>> 2 | idx27MidLowerPairs) & 0xf0f0f0fL;
         long idx27MidLo = idx27MidSum & 0xaaaaL;
         long idx27MidLoPairs = (idx27MidLo >>> 2 | idx27MidLo >>> 1) & 0x33333333L;
         long idx27MidLoNibbles = (idx27MidLoPairs | idx27MidLoPairs >>> 2) & 0xf0f0f0fL;
         long idx27MidBase = (int) ((idx27MidLoNibbles | idx27MidLoNibbles >>> 4) & 0xff00ffL | (((idx27MidLowerNibbles >>> 4 | idx27MidLowerNibbles) & 0xff00ffL) << 8
               | (((idx27MidUpperNibbles >>> 4 | idx27MidUpperNibbles) & 0xff00ffL) << 16) + (((idx27MidHiNibbles | idx27MidHiNibbles >>> 4) & 0xff00ffL) << 24)));
         long idx27Sum = ((((idx27MidBase >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
               & 0x5555L) << 48) + ((((idx27MidBase >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
               * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((idx27MidBase >>> 8 & 0xffL) * 72340172838076673L
               & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & idx27MidBase)
               * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
               + 306530664868741137L;
         long idx27Hi = idx27Sum >>> 48 & 0xaaaaL;
         long idx27HiPairs = (idx27Hi >>> 2 | idx27Hi >>> 1) & 0x33333333L;
         long idx27HiNibbles = (idx27HiPairs | idx27HiPairs >>> 2) & 0xf0f0f0fL;
         long idx27Upper = idx27Sum >>> 32 & 0xaaaaL;
         long idx27UpperPairs = (idx27Upper >>> 2 | idx27Upper >>> 1) & 0x33333333L;
         long idx27UpperNibbles = (idx27UpperPairs >>> 2 | idx27UpperPairs) & 0xf0f0f0fL;
         long idx27Lower = idx27Sum >>> 16 & 0xaaaaL;
         long idx27LowerPairs = (idx27Lower >>> 2 | idx27Lower >>> 1) & 0x33333333L;
         long idx27LowerNibbles = (idx27LowerPairs >>> 2 | idx27LowerPairs) & 0xf0f0f0fL;
         long idx27Lo = idx27Sum & 0xaaaaL;
         long idx27LoPairs = (idx27Lo >>> 2 | idx27Lo >>> 1) & 0x33333333L;
         long idx27LoNibbles = (idx27LoPairs | idx27LoPairs >>> 2) & 0xf0f0f0fL;
         key[(int) ((idx27LoNibbles | idx27LoNibbles >>> 4) & 0xff00ffL | (((idx27HiNibbles | idx27HiNibbles >>> 4) & 0xff00ffL) << 24
               | ((idx27UpperNibbles >>> 4 | idx27UpperNibbles) & 0xff00ffL) << 16 | ((idx27LowerNibbles >>> 4 | idx27LowerNibbles) & 0xff00ffL) << 8)) + 377090
               ^ 0x2927cb1c] = 83;
         key[28] = 114;
         key[29] = 58;
         // Key byte 30 comes from ~sportId through one round, then masked sportId bits and a final
         // XOR.
         long key30Base = 0x19378b95 | notSportId;
         long key30Sum = ((((key30Base >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
               & 0x5555L) << 48 | ((((key30Base >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
               * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((key30Base >>> 8 & 0xffL) * 72340172838076673L
               & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & key30Base)
               * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
               + 4684025363398132752L;
         long key30Hi = key30Sum >>> 48 & 0xaaaaL;
         long key30HiPairs = (key30Hi >>> 2 | key30Hi >>> 1) & 0x33333333L;
         long key30HiNibbles = (key30HiPairs | key30HiPairs >>> 2) & 0xf0f0f0fL;
         long key30Upper = key30Sum >>> 32 & 0xaaaaL;
         long key30UpperPairs = (key30Upper >>> 2 | key30Upper >>> 1) & 0x33333333L;
         long key30UpperNibbles = (key30UpperPairs >>> 2 | key30UpperPairs) & 0xf0f0f0fL;
         long key30Lower = key30Sum >>> 16 & 0xaaaaL;
         long key30LowerPairs = (key30Lower >>> 2 | key30Lower >>> 1) & 0x33333333L;
         long key30LowerNibbles = (key30LowerPairs >>> 2 | key30LowerPairs) & 0xf0f0f0fL;
         long key30Lo = key30Sum & 0xaaaaL;
         long key30LoPairs = (key30Lo >>> 2 | key30Lo >>> 1) & 0x33333333L;
         long key30LoNibbles = (key30LoPairs | key30LoPairs >>> 2) & 0xf0f0f0fL;
         key[30] = (byte) ((int) ((key30LoNibbles | key30LoNibbles >>> 4) & 0xff00ffL | (((key30LowerNibbles >>> 4 | key30LowerNibbles) & 0xff00ffL) << 8)
               + ((((key30UpperNibbles >>> 4 | key30UpperNibbles) & 0xff00ffL) << 16) + (((key30HiNibbles | key30HiNibbles >>> 4) & 0xff00ffL) << 24)))
               + (sportId & 0x824a00a8 | 0x2520188) ^ 0x6ca57455);
         key[31] = 44;
         key[32] = -100;
         key[33] = 75;
         key[34] = -38;
         key[35] = 22;
         key[36] = 81;
         key[37] = -15;
         key[38] = -24;
         key[39] = 79;
         key[40] = 12;
         key[41] = -42;
         key[42] = -68;
         // key43Offset and the packed sportId spread are combined with (a ^ b) - (b & ~a)*2, which
         // equals a - b. So key[43] is 0xaec7b00f ^ (key43Bits + key43Offset), truncated to a
         // byte.
         int key43Offset = (0xf1fdffbd | notSportId) - -243761251;
         long key43Sum = sportIdSpread3 + sportIdSpreadLow + 311874291459166212L;
         long key43Hi = key43Sum >>> 48 & 0xaaaaL;
         long key43HiPairs = (key43Hi >>> 2 | key43Hi >>> 1) & 0x33333333L;
         long key43HiNibbles = (key43HiPairs | key43HiPairs >>> 2) & 0xf0f0f0fL;
         long key43Upper = key43Sum >>> 32 & 0xaaaaL;
         long key43UpperPairs = (key43Upper >>> 2 | key43Upper >>> 1) & 0x33333333L;
         long key43UpperNibbles = (key43UpperPairs | key43UpperPairs >>> 2) & 0xf0f0f0fL;
         long key43Lower = key43Sum >>> 16 & 0xaaaaL;
         long key43LowerPairs = (key43Lower >>> 2 | key43Lower >>> 1) & 0x33333333L;
         long key43LowerNibbles = (key43LowerPairs | key43LowerPairs >>> 2) & 0xf0f0f0fL;
         long key43Lo = 0xaaaaL & key43Sum;
         long key43LoPairs = (key43Lo >>> 2 | key43Lo >>> 1) & 0x33333333L;
         long key43LoNibbles = (key43LoPairs | key43LoPairs >>> 2) & 0xf0f0f0fL;
         int key43Bits = (int) (((key43HiNibbles | key43HiNibbles >>> 4) & 0xff00ffL) << 24 | ((key43UpperNibbles | key43UpperNibbles >>> 4) & 0xff00ffL) << 16
               | ((key43LowerNibbles | key43LowerNibbles >>> 4) & 0xff00ffL) << 8 | (key43LoNibbles | key43LoNibbles >>> 4) & 0xff00ffL) | 0xa0403001;
         int negKey43Offset = -key43Offset;
         key[43] = (byte) (0xaec7b00f ^ (key43Bits ^ negKey43Offset) - (negKey43Offset & ~key43Bits) * 2);
         key[44] = 19;
         key[45] = 47;
         key[46] = 65;
         // Rewrites encoded in place; key has exactly the needed length of 47.
         xorAddDecryptInPlace(encoded, key);
         Charset charset = StandardCharsets.UTF_8;
         // The decoded bytes are read as UTF-8, interned and passed to Failures.raise.
         Failures.raise(new String(encoded, charset).intern());
         // Reached only if Failures.raise returns; the coroutine then completes with null.
         return null;
      }
      // First entry, label 0: o is the initial input (Unit when started through invoke).
      // throwOnFailure rethrows it if it is a failed Result.
      ResultKt.throwOnFailure(o);
      DownloadApi downloadApi = OfflineDownloadRemoteDataSourceImpl.accessDownloadApi(dataSource);
      // label is set before the call because the call may suspend and resume this same
      // continuation. The resumed invokeSuspend must then take the label 1 branch and not issue
      // the request again.
      this.label = 1;
      // Passing this as the continuation is what lets a suspended call resume this body later.
      Object result = downloadApi.getSportLicenseDownload(sportId, this);
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // COROUTINE_SUSPENDED means the result will arrive through resumption. Returning the marker
      // tells the caller this body has suspended.
      if (result == suspended) {
         return suspended;
      }
      // The call finished without suspending, so its value is this body's result and label 1 is
      // never resumed.
      return result;
   }
}
