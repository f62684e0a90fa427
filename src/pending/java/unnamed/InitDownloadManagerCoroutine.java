/*
 * Runs the suspending body of a coroutine that calls DownloadViewModel.initDownloadManager for the
 * view model it holds. create builds a fresh instance for the same view model, invoke starts it
 * with Unit.a, and invokeSuspend resumes by label. Label 0 makes the call and either returns the
 * suspension marker or finishes. Label 1 passes the resumed result to s8e.b and finishes. Any
 * other label builds two 47-byte arrays, combines them into UTF-8 text and throws that text as an
 * IllegalStateException.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.misazo.data.download.presentation.DownloadViewModel$initDownloadManager$2",
   f = "DownloadViewModel.kt",
   l = 857,
   m = "invokeSuspend",
   v = 2
)
public final class InitDownloadManagerCoroutine extends o7g implements Function2 {
   /**
    * Resume point kept across invokeSuspend calls: 0 before the call, 1 once initDownloadManager
    * has been started; any other value leads to the throwing branch.
    */
   public int label;
   /**
    * View model passed to initDownloadManager; create copies it into every new instance.
    */
   public final DownloadViewModel this$0;

   /**
    * The completion continuation goes to the base class together with the constant 2.
    */
   public InitDownloadManagerCoroutine(DownloadViewModel viewModel, Continuation<? super InitDownloadManagerCoroutine> completion) {
      super(2, (Continuation) completion);
      this.this$0 = viewModel;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new InitDownloadManagerCoroutine(this.this$0, (Continuation) completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((InitDownloadManagerCoroutine) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Label is read once into a local, and every later test and bit computation uses that copy.
      int label = this.label;
      if (label != 0) {
         if (label != 1) {
            // Assembles the masked message bytes and their mask at runtime
            byte[] encoded = new byte[47];
            encoded[0] = 104;
            encoded[1] = -127;
            encoded[2] = -116;
            encoded[3] = 76;
            encoded[4] = 56;
            encoded[5] = -116;
            encoded[6] = 53;
            encoded[7] = -71;
            encoded[8] = -7;
            encoded[9] = 59;
            // Complement of label, reused by several computed entries, so those bytes depend on
            // the label value that reached this branch.
            int inverted = ~label;
            encoded[10] = (byte) (((0x2b9fccfb | inverted) & 0x8002069a) + 6381572 ^ 0x8063668b);
            encoded[11] = (byte) (((0x2ed96ee7 | inverted) & 0x10d08041) + 1075843460 ^ 0xaf0f6e21);
            encoded[12] = -1;
            encoded[13] = -55;
            encoded[14] = 112;
            encoded[15] = 71;
            encoded[16] = -82;
            encoded[17] = 106;
            encoded[18] = -13;
            encoded[19] = -61;
            encoded[20] = -51;
            encoded[21] = -27;
            long labelBits = label;
            // Multiplying a byte by 72340172838076673 copies it into all eight bytes, the mask
            // keeps one distinct bit per byte, and the second multiply and shift gather those bits
            // onto the even positions of a 16-bit lane; for example 5 (binary 101) becomes 17
            // (binary 10001).
            long spread0 = ((0xffL & labelBits) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L;
            long spread1 = (((labelBits >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                  & 0x5555L) << 16;
            long spread2 = (((labelBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                  & 0x5555L) << 32;
            long spread3 = (((labelBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                  & 0x5555L) << 48;
            // The four lanes, one per byte of label, are joined into one long before a constant is
            // added, and the addition can carry between bit positions.
            long mixed = (spread1 + spread0 | spread2 | spread3) + 6148914691236517205L;
            {
               // Each 0x5555 mask keeps the even bits of a 16-bit lane, and the shift-or-mask
               // rounds with 0x33333333, 0xf0f0f0f and 0xff00ff pack them back into eight adjacent
               // bits; 17 packs back to 5, undoing the spread.
               long top = mixed >>> 48 & 0x5555L;
               long topPairs = (top >>> 1 | top) & 0x33333333L;
               long topNibbles = (topPairs >>> 2 | topPairs) & 0xf0f0f0fL;
               long upper = mixed >>> 32 & 0x5555L;
               long upperPairs = (upper >>> 1 | upper) & 0x33333333L;
               long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
               long lower = mixed >>> 16 & 0x5555L;
               long lowerPairs = (lower >>> 1 | lower) & 0x33333333L;
               long lowerNibbles = (lowerPairs >>> 2 | lowerPairs) & 0xf0f0f0fL;
               long bottom = mixed & 0x5555L;
               long bottomPairs = (bottom >>> 1 | bottom) & 0x33333333L;
               long bottomNibbles = (bottomPairs >>> 2 | bottomPairs) & 0xf0f0f0fL;
               // The four packed bytes are placed at shifts 0, 8, 16 and 24 to rebuild an int,
               // which then goes through OR, AND, add and XOR with constants before the cast keeps
               // the low byte.
               encoded[22] = (byte) ((((int) (((bottomNibbles >>> 4 | bottomNibbles) & 0xff00ffL) + (((lowerNibbles >>> 4 | lowerNibbles) & 0xff00ffL) << 8
                     | (((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16 | ((topNibbles >>> 4 | topNibbles) & 0xff00ffL) << 24))) | 0xcb214cb2)
                     & 0x2900fc88) + 13435424 ^ 0xd632011e);
            }
            encoded[23] = -97;
            encoded[24] = -82;
            encoded[25] = -29;
            // Same lanes as above, combined in a different order of OR and addition, giving a
            // second value for the following entries.
            long remixed = spread3 + (spread0 | spread1 | spread2) + 6148914691236517205L;
            long widened;
            {
               long top = remixed >>> 48 & 0x5555L;
               long topPairs = (top | top >>> 1) & 0x33333333L;
               long topNibbles = (topPairs | topPairs >>> 2) & 0xf0f0f0fL;
               long upper = remixed >>> 32 & 0x5555L;
               long upperPairs = (upper | upper >>> 1) & 0x33333333L;
               long upperNibbles = (upperPairs | upperPairs >>> 2) & 0xf0f0f0fL;
               long lower = remixed >>> 16 & 0x5555L;
               long lowerPairs = (lower | lower >>> 1) & 0x33333333L;
               long lowerNibbles = (lowerPairs | lowerPairs >>> 2) & 0xf0f0f0fL;
               long bottom = remixed & 0x5555L;
               long bottomPairs = (bottom | bottom >>> 1) & 0x33333333L;
               long bottomNibbles = (bottomPairs | bottomPairs >>> 2) & 0xf0f0f0fL;
               // The rebuilt int is ORed with a constant and widened to long, and that long is
               // spread again below.
               widened = (int) (((bottomNibbles | bottomNibbles >>> 4) & 0xff00ffL) + ((((lowerNibbles | lowerNibbles >>> 4) & 0xff00ffL) << 8)
                     + (((topNibbles | topNibbles >>> 4) & 0xff00ffL) << 24 | ((upperNibbles | upperNibbles >>> 4) & 0xff00ffL) << 16))) | 0x1e1cf3bc;
            }
            long respread = ((((widened >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                  >>> 49 & 0x5555L) << 48) + (((((widened >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                  * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((0xffL & widened) * 72340172838076673L
                  & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L | (((widened >>> 8 & 0xffL)
                  * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16))
                  + 1248697780727185668L;
            {
               // Masking with 0xaaaa keeps the odd bits of each lane, and shifting right by one
               // and two before the 0x33333333 mask moves them down so the same packing rounds
               // apply.
               long top = respread >>> 48 & 0xaaaaL;
               long topPairs = (top >>> 2 | top >>> 1) & 0x33333333L;
               long topNibbles = (topPairs | topPairs >>> 2) & 0xf0f0f0fL;
               long upper = respread >>> 32 & 0xaaaaL;
               long upperPairs = (upper >>> 2 | upper >>> 1) & 0x33333333L;
               long upperNibbles = (upperPairs | upperPairs >>> 2) & 0xf0f0f0fL;
               long lower = respread >>> 16 & 0xaaaaL;
               long lowerPairs = (lower >>> 2 | lower >>> 1) & 0x33333333L;
               long lowerNibbles = (lowerPairs | lowerPairs >>> 2) & 0xf0f0f0fL;
               long bottom = respread & 0xaaaaL;
               long bottomPairs = (bottom >>> 2 | bottom >>> 1) & 0x33333333L;
               long bottomNibbles = (bottomPairs | bottomPairs >>> 2) & 0xf0f0f0fL;
               int folded = (int) ((bottomNibbles | bottomNibbles >>> 4) & 0xff00ffL | (((lowerNibbles | lowerNibbles >>> 4) & 0xff00ffL) << 8
                     | (((upperNibbles | upperNibbles >>> 4) & 0xff00ffL) << 16) + (((topNibbles | topNibbles >>> 4) & 0xff00ffL) << 24)));
               // (a | b) * 2 - (a ^ b) equals a + b, so this adds 0x210c0064 to folded before the
               // XOR; only the low byte survives the cast.
               encoded[26] = (byte) (0x7fae2467 ^ (0x210c0064 | folded) * 2 - (folded ^ 0x210c0064));
            }
            encoded[27] = -24;
            encoded[28] = 45;
            encoded[29] = -4;
            encoded[30] = 115;
            // Derived from the complement of label, then spread and packed like the values above
            // to produce an array index.
            long indexSeed = -157500131 + inverted - (0xf69cbd1d & inverted);
            long indexSpread = ((((indexSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                  >>> 49 & 0x5555L) << 48 | (((0xffL & indexSeed) * 72340172838076673L & 0x8040201008040201L)
                  * 72624976668147841L >>> 49 & 0x5555L | (((indexSeed >>> 8 & 0xffL) * 72340172838076673L
                  & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | (((indexSeed >>> 16 & 0xffL)
                  * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32))
                  + 4630826339661792272L;
            {
               long top = indexSpread >>> 48 & 0xaaaaL;
               long topPairs = (top >>> 2 | top >>> 1) & 0x33333333L;
               long topNibbles = (topPairs | topPairs >>> 2) & 0xf0f0f0fL;
               long upper = indexSpread >>> 32 & 0xaaaaL;
               long upperPairs = (upper >>> 2 | upper >>> 1) & 0x33333333L;
               long upperNibbles = (upperPairs | upperPairs >>> 2) & 0xf0f0f0fL;
               long lower = indexSpread >>> 16 & 0xaaaaL;
               long lowerPairs = (lower >>> 2 | lower >>> 1) & 0x33333333L;
               long lowerNibbles = (lowerPairs | lowerPairs >>> 2) & 0xf0f0f0fL;
               long bottom = indexSpread & 0xaaaaL;
               long bottomPairs = (bottom >>> 2 | bottom >>> 1) & 0x33333333L;
               long bottomNibbles = (bottomPairs | bottomPairs >>> 2) & 0xf0f0f0fL;
               int foldedIndex = (int) ((bottomNibbles | bottomNibbles >>> 4) & 0xff00ffL | (((lowerNibbles | lowerNibbles >>> 4) & 0xff00ffL) << 8)
                     + (((topNibbles | topNibbles >>> 4) & 0xff00ffL) << 24 | ((upperNibbles | upperNibbles >>> 4) & 0xff00ffL) << 16));
               // (x & c) * 2 + (c ^ x) equals x + c, so the index is foldedIndex plus 0x600209,
               // XORed with a constant; it must land in 0..46 or the store throws
               // ArrayIndexOutOfBoundsException.
               encoded[(foldedIndex & 0x600209) * 2 + (0x600209 ^ foldedIndex) ^ 0x8a63c6b2] = -41;
            }
            encoded[32] = 116;
            // label - 1 - label * 2 equals -label - 1, which is ~label, so this index comes from
            // the same complement as the other computed entries.
            encoded[((label - 1 - label * 2 | 0xc54cd891) & 0x65584000) + 144834596 ^ 0x6dfa4005] = 47;
            encoded[34] = -57;
            int lowMask = (-1 - label | 0x3dd75c4a) & 0x4614c183;
            int highMask = (0x3dff666e | label) - 1040148078 | 0x90001850;
            // (l & h) * 2 + (h ^ l) equals l + h, so this byte is the sum of the two label-derived
            // masks, XORed with a constant.
            encoded[35] = (byte) ((lowMask & highMask) * 2 + (highMask ^ lowMask) ^ 0xd614d9a8);
            encoded[36] = -36;
            encoded[37] = -62;
            encoded[38] = 44;
            encoded[39] = -53;
            encoded[40] = (byte) (((0x1e14dc1f | inverted) & 0x89840702) + 610271240 ^ 0xade40775);
            encoded[41] = 123;
            encoded[42] = -20;
            encoded[43] = 71;
            encoded[44] = -4;
            encoded[45] = -100;
            encoded[46] = 95;
            // Second 47-byte array, paired with encoded index for index during the combination.
            byte[] mask = new byte[47];
            mask[0] = 11;
            mask[1] = -32;
            mask[2] = -32;
            int keyMask = (0x55bd3178 | inverted) & 0x41a11240;
            // The position of this entry comes from IntMixer.mix and IntAdjuster.adjust applied to
            // a label-derived value, then XORed with a constant.
            mask[IntMixer.mix(keyMask, 3, -IntAdjuster.adjust(keyMask, -4, -2009021424), 1) ^ 0xc9e1d653] = 32;
            long keySeed = ((0x454757f7 | inverted) & 0x1c529292) + 539256868;
            long keySpread = ((((keySeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                  >>> 49 & 0x5555L) << 48) + (((0xffL & keySeed) * 72340172838076673L & 0x8040201008040201L)
                  * 72624976668147841L >>> 49 & 0x5555L | (((keySeed >>> 8 & 0xffL) * 72340172838076673L
                  & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | (((keySeed >>> 16 & 0xffL)
                  * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32)
                  + 382829145400558852L;
            {
               long top = keySpread >>> 48 & 0x5555L;
               long topPairs = (top | top >>> 1) & 0x33333333L;
               long topNibbles = (topPairs | topPairs >>> 2) & 0xf0f0f0fL;
               long upper = keySpread >>> 32 & 0x5555L;
               long upperPairs = (upper | upper >>> 1) & 0x33333333L;
               long upperNibbles = (upperPairs | upperPairs >>> 2) & 0xf0f0f0fL;
               long lower = keySpread >>> 16 & 0x5555L;
               long lowerPairs = (lower | lower >>> 1) & 0x33333333L;
               long lowerNibbles = (lowerPairs | lowerPairs >>> 2) & 0xf0f0f0fL;
               long bottom = keySpread & 0x5555L;
               long bottomPairs = (bottom | bottom >>> 1) & 0x33333333L;
               long bottomNibbles = (bottomPairs | bottomPairs >>> 2) & 0xf0f0f0fL;
               // The packed value rebuilt from keySpread is used directly as the index, with no
               // further constants.
               mask[(int) ((bottomNibbles | bottomNibbles >>> 4) & 0xff00ffL | (((lowerNibbles | lowerNibbles >>> 4) & 0xff00ffL) << 8
                     | (((upperNibbles | upperNibbles >>> 4) & 0xff00ffL) << 16) + (((topNibbles | topNibbles >>> 4) & 0xff00ffL) << 24)))] = 24;
            }
            mask[5] = -8;
            mask[6] = 90;
            mask[((0xa6c05858 | inverted) & 0x241313f) + (0x400121a7 & label | 0xd0200080) ^ 0xd26131b8] = -103;
            long keyBits = 0xd2d3425e | inverted;
            long keyBitsSpread = ((((keyBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                  >>> 49 & 0x5555L) << 48) + ((((keyBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                  * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((keyBits >>> 8 & 0xffL) * 72340172838076673L
                  & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & keyBits)
                  * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                  + 4971991857039949828L;
            {
               long top = keyBitsSpread >>> 48 & 0xaaaaL;
               long topPairs = (top >>> 2 | top >>> 1) & 0x33333333L;
               long topNibbles = (topPairs | topPairs >>> 2) & 0xf0f0f0fL;
               long upper = keyBitsSpread >>> 32 & 0xaaaaL;
               long upperPairs = (upper >>> 2 | upper >>> 1) & 0x33333333L;
               long upperNibbles = (upperPairs | upperPairs >>> 2) & 0xf0f0f0fL;
               long lower = keyBitsSpread >>> 16 & 0xaaaaL;
               long lowerPairs = (lower >>> 2 | lower >>> 1) & 0x33333333L;
               long lowerNibbles = (lowerPairs | lowerPairs >>> 2) & 0xf0f0f0fL;
               long bottom = keyBitsSpread & 0xaaaaL;
               long bottomPairs = (bottom >>> 2 | bottom >>> 1) & 0x33333333L;
               long bottomNibbles = (bottomPairs | bottomPairs >>> 2) & 0xf0f0f0fL;
               // The packed value from keyBitsSpread, plus a constant and XORed with another,
               // gives this entry's position.
               mask[(int) ((bottomNibbles | bottomNibbles >>> 4) & 0xff00ffL | (((lowerNibbles | lowerNibbles >>> 4) & 0xff00ffL) << 8
                     | (((upperNibbles | upperNibbles >>> 4) & 0xff00ffL) << 16) + (((topNibbles | topNibbles >>> 4) & 0xff00ffL) << 24)))
                     + 109314056 ^ 0xb6ccd082] = -34;
            }
            mask[9] = 73;
            mask[10] = 112;
            mask[11] = -105;
            mask[12] = -118;
            mask[13] = -92;
            long offsetBits = 0x10d2380e | inverted;
            long offsetSpread = ((((offsetBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                  >>> 49 & 0x5555L) << 48) + ((((offsetBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                  * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((offsetBits >>> 8 & 0xffL) * 72340172838076673L
                  & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & offsetBits)
                  * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                  + 19216441007145041L;
            long offset;
            {
               long top = offsetSpread >>> 48 & 0xaaaaL;
               long topPairs = (top >>> 2 | top >>> 1) & 0x33333333L;
               long topNibbles = (topPairs | topPairs >>> 2) & 0xf0f0f0fL;
               long upper = offsetSpread >>> 32 & 0xaaaaL;
               long upperPairs = (upper >>> 2 | upper >>> 1) & 0x33333333L;
               long upperNibbles = (upperPairs | upperPairs >>> 2) & 0xf0f0f0fL;
               long lower = offsetSpread >>> 16 & 0xaaaaL;
               long lowerPairs = (lower >>> 2 | lower >>> 1) & 0x33333333L;
               long lowerNibbles = (lowerPairs | lowerPairs >>> 2) & 0xf0f0f0fL;
               long bottom = offsetSpread & 0xaaaaL;
               long bottomPairs = (bottom >>> 2 | bottom >>> 1) & 0x33333333L;
               long bottomNibbles = (bottomPairs | bottomPairs >>> 2) & 0xf0f0f0fL;
               // Combines label with 0x41040142 through XOR plus AND, then adds the int packed
               // from offsetSpread.
               offset = (0x41040142 ^ label) + (label & 0x41040142) + (int) (((bottomNibbles | bottomNibbles >>> 4) & 0xff00ffL) + ((((lowerNibbles
                     | lowerNibbles >>> 4) & 0xff00ffL) << 8)
                     + (((topNibbles | topNibbles >>> 4) & 0xff00ffL) << 24 | ((upperNibbles | upperNibbles >>> 4) & 0xff00ffL) << 16)));
            }
            // offset, already mixed with label, is spread and packed once more to produce
            // mask[14].
            long offsetRespread = ((((offset >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                  >>> 49 & 0x5555L) << 48) + (((((offset >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                  * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((0xffL & offset) * 72340172838076673L
                  & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L | (((offset >>> 8 & 0xffL)
                  * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16))
                  + 1172419489310249284L;
            {
               long top = offsetRespread >>> 48 & 0x5555L;
               long topPairs = (top | top >>> 1) & 0x33333333L;
               long topNibbles = (topPairs | topPairs >>> 2) & 0xf0f0f0fL;
               long upper = offsetRespread >>> 32 & 0x5555L;
               long upperPairs = (upper | upper >>> 1) & 0x33333333L;
               long upperNibbles = (upperPairs | upperPairs >>> 2) & 0xf0f0f0fL;
               long lower = offsetRespread >>> 16 & 0x5555L;
               long lowerPairs = (lower | lower >>> 1) & 0x33333333L;
               long lowerNibbles = (lowerPairs | lowerPairs >>> 2) & 0xf0f0f0fL;
               long bottom = offsetRespread & 0x5555L;
               long bottomPairs = (bottom | bottom >>> 1) & 0x33333333L;
               long bottomNibbles = (bottomPairs | bottomPairs >>> 2) & 0xf0f0f0fL;
               // Only the low byte of the rebuilt int is kept for this entry.
               mask[14] = (byte) (int) (((bottomNibbles | bottomNibbles >>> 4) & 0xff00ffL) + (((topNibbles | topNibbles >>> 4) & 0xff00ffL) << 24
                     | ((upperNibbles | upperNibbles >>> 4) & 0xff00ffL) << 16 | ((lowerNibbles | lowerNibbles >>> 4) & 0xff00ffL) << 8));
            }
            mask[15] = 96;
            mask[16] = -114;
            mask[17] = 8;
            mask[18] = -106;
            mask[19] = -91;
            mask[20] = -94;
            mask[21] = -105;
            mask[22] = (byte) (((0xa073729f | inverted) & 0x21303f) + 495732736 ^ 0xe25287ec);
            mask[23] = -65;
            mask[24] = -119;
            mask[25] = -118;
            mask[26] = 127;
            mask[27] = -98;
            mask[28] = 66;
            mask[29] = -105;
            mask[30] = 22;
            mask[31] = -16;
            mask[32] = 84;
            mask[33] = 88;
            mask[34] = -82;
            mask[((inverted | 0xb908f078) & 0xb8074024) + 117965080 ^ 0xbf0f411f] = 15;
            mask[36] = -76;
            mask[37] = -30;
            mask[38] = 79;
            mask[39] = -92;
            mask[40] = 13;
            mask[41] = 20;
            mask[42] = -103;
            mask[43] = 51;
            mask[44] = -107;
            mask[45] = -14;
            mask[46] = 58;
            // Unmasks the message byte by byte through a state machine, then throws it
            byte[] keyBytes = null;
            // Starting state of the dispatcher: each pass derives a switch key from state, and
            // each case sets the state for the next pass.
            int state = -1850458006;
            int index = 0;
            int nextIndex = 0;
            byte[] textBytes = null;
            while (true) {
               int high = state >>> 8;
               // stateMix and selector are pure functions of state, so a given state always
               // selects the same case.
               int stateMix = high - 1
                     - (~((0x1000000 & state) * (state | 0x1000000) + (0xfeffffff & state) * (~state & 0x1000000)) | high);
               int selector = -1700147435 - (stateMix & 2 | 2028104049 - stateMix);
               // Reset before dispatch, so a case that does not assign state leaves it at this
               // value for the next pass.
               state = -1396193641;
               // ~s + (s | 1) * 2 equals s ^ 1 (s = 4 gives -5 + 10 = 5), so the key is selector ^
               // 1 ^ 0xaebb822b.
               switch (0xaebb822b ^ ~selector + (selector | 1) * 2) {
                  case -1940167324:
                     {
                        byte keyByte = keyBytes[index];
                        // negated is minus the key byte, and (a & ~b) - (~a & b) equals a - b, so
                        // the stored value is twice the key byte wrapped to a byte; for example 11
                        // becomes 22.
                        int negated = 0 - (byte) keyByte;
                        keyBytes[index] = (byte) ((byte) (keyByte & ~negated) - (byte) (~keyByte & negated));
                        state = 614229416;
                        break;
                     }
                  case -360299937:
                     {
                        double probe = (byte) keyBytes[nextIndex];
                        int flag;
                        // Every comparison with NaN is false, so the ternary yields 1, flag ends
                        // as 1 and the next state is 614229416.
                        if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                           flag = 0;
                        } else {
                           flag = 1;
                        }
                        if (flag == 0) {
                           state = 427928065;
                        }
                        if (flag != 0) {
                           state = 614229416;
                        }
                        // Commits nextIndex as the index used by the next byte step.
                        index = nextIndex;
                        break;
                     }
                  case 399486784:
                     {
                        Charset charset = StandardCharsets.UTF_8;
                        // Reads encoded, which textBytes aliases, so the message holds the bytes
                        // combined in place, decoded as UTF-8.
                        String text = new String(encoded, charset).intern();
                        // The loop never exits normally; this throw is its only way out, so this
                        // branch never returns.
                        throw new IllegalStateException(text);
                     }
                  // Setup step: points textBytes and keyBytes at the two arrays and starts at
                  // index 0.
                  case 585276366:
                     state = 1985663266;
                     // textBytes and encoded are the same array, so the combination overwrites
                     // encoded; keyBytes aliases mask the same way.
                     textBytes = encoded;
                     nextIndex = 0;
                     keyBytes = mask;
                     mask = keyBytes;
                     continue;
                  case 1733787683:
                     {
                        byte textByte = textBytes[index];
                        byte keyByte = keyBytes[index];
                        // a + b - 2 * (a & b) equals a ^ b, so each text byte is XORed with the
                        // key byte at the same index; 0x0f and 0x0a give 0x05.
                        textBytes[index] = (byte) ((byte) ((byte) keyByte + (byte) textByte) - (byte) ((byte) (keyByte & textByte) * 2));
                        // (i ^ 1) + (i & 1) * 2 equals i + 1: 4 gives 5 + 0, and 5 gives 4 + 2.
                        nextIndex = (index ^ 1) + (index & 1) * 2;
                        long next = nextIndex;
                        long length = textBytes.length;
                        // The comparison gives -1 only when next < length, and >>> 31 & 1 turns
                        // that into 1, so indices up to 46 keep looping and 47 switches to state
                        // -1396193641.
                        if (((next < length ? -1 : next == length ? 0 : 1) >>> 31 & 1) != 0) {
                           state = 1985663266;
                           break;
                        }
                        state = -1396193641;
                        break;
                     }
                  default:
                     state = -1396193641;
                     continue;
               }
            }
         }
         // Reached only for label 1, since the other branch ends in a throw; the resumed result
         // goes to s8e.b before the coroutine finishes with Unit.a.
         s8e.b(result);
      } else {
         // First run: the incoming result goes to s8e.b before any work is done.
         s8e.b(result);
         // Set before the call so that, if the call suspends, the resumption enters the label-1
         // branch instead of calling again.
         this.label = 1;
         Object outcome = DownloadViewModel.initDownloadManager(this.this$0, this);
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         // If initDownloadManager suspended, the marker is passed up and this method runs again
         // later; otherwise the body completes at once.
         if (outcome == suspended) {
            return suspended;
         }
      }
      return Unit.a;
   }
}
