/*
 * Runs one suspending call that fetches a product license download for a download id. The
 * coroutine captures a data source, the download id and an optional id. On its first step it
 * passes the id, a client value from ClientInfo and the optional id to the data source's
 * OfflineDownloadService. create copies the captured values into a fresh instance and invoke
 * starts that instance, so each call of the function runs its own state machine. The label field
 * records progress: 0 means the call has not been made yet, 1 means it resumed with the service's
 * result, and any other value leads to a branch that never returns normally.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

/**
 * Kotlin coroutine debug metadata: it names the lambda class, its source file, the suspension
 * points and the method holding the state machine, so that stack traces and debuggers can map
 * label values back to source.
 */
@DebugMetadata(
   c = "com.misazo.data.download.data.datasource.OfflineDownloadRemoteDataSourceImpl$getProductLicenseDownload$2",
   f = "OfflineDownloadRemoteDataSource.kt",
   l = {58},
   m = "invokeSuspend",
   v = 2
)
public final class ProductLicenseDownloadCoroutine extends SuspendLambda implements Function1 {
   // Resume point of the state machine. It starts at 0 and is set to 1 just before the service
   // call, so a resumption after suspension takes the label-1 branch instead of calling the
   // service again.
   public int label;
   // Source of the service used on the first step; only its service field is read.
   public final OfflineDownloadRemoteDataSourceImpl dataSource;
   // Passed as the first argument of the service call, and also mixed into some positions and
   // values of the error message and key arrays.
   public final int downloadId;
   // Forwarded unchanged to the service call; it may be null.
   public final Integer optionalId;

   // Arity 1 tells SuspendLambda that invoke takes a single argument, the completion continuation.
   public ProductLicenseDownloadCoroutine(OfflineDownloadRemoteDataSourceImpl dataSource, int downloadId, Integer optionalId, Continuation<? super ProductLicenseDownloadCoroutine> completion) {
      super(1, (Continuation) completion);
      this.dataSource = dataSource;
      this.downloadId = downloadId;
      this.optionalId = optionalId;
   }

   @Override
   public final Continuation<Unit> create(Continuation<?> completion) {
      // Each start gets a new instance with label 0, so one run's progress never leaks into
      // another run.
      return (Continuation)(new ProductLicenseDownloadCoroutine(this.dataSource, this.downloadId, this.optionalId, (Continuation) completion));
   }

   @Override
   public final Object invoke(Object completion) {
      // The Unit argument is only a placeholder result for a run that has not suspended yet; label
      // 0 ignores it apart from the failure check.
      return ((ProductLicenseDownloadCoroutine)this.create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Marker returned by a suspending call that did not finish at once; it is compared against
      // the service's return value below.
      Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
      int currentLabel = this.label;
      // Read once so that both the service call and the error-message arithmetic use the same
      // value.
      int id = this.downloadId;
      if (currentLabel != 0) {
         if (currentLabel == 1) {
            // On resume, result is the service's outcome wrapped by the coroutine machinery; a
            // failure is rethrown here instead of being returned as a value.
            ResultKt.throwOnFailure(result);
            return result;
         }
         // Unexpected label: decodes the error message with its key and throws it.
         byte[] message = new byte[47];
         message[0] = 98;
         message[1] = 16;
         long labelBits = currentLabel;
         // Multiplying by 0x0101010101010101, masking with 0x8040201008040201, multiplying by
         // 0x0102040810204081, shifting right by 49 and masking with 0x5555 moves the eight bits
         // of one byte onto the even bit positions of a 16-bit lane. Each of the four spreads
         // handles one byte of currentLabel and is shifted into its own lane.
         long labelSpread0 = ((0xffL & labelBits) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L;
         long labelSpread1 = (((labelBits >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
               & 0x5555L) << 16;
         long labelSpread01 = labelSpread1 | labelSpread0;
         long labelSpread2 = (((labelBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
               & 0x5555L) << 32;
         long labelSpread012 = labelSpread2 | labelSpread01;
         long labelSpread3 = (((labelBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
               & 0x5555L) << 48;
         // The added constant has every even bit set. The sum is read back one 16-bit lane at a
         // time, keeping only even bits.
         long evenSum = (labelSpread3 | labelSpread012) + 6148914691236517205L;
         long evenLane3 = evenSum >>> 48 & 0x5555L;
         // Pairs and Nibbles steps squeeze the kept even bits together: shift by 1 and mask
         // 0x33333333, shift by 2 and mask 0x0f0f0f0f. Later a shift by 4 and mask 0x00ff00ff
         // rebuilds one contiguous byte per lane.
         long evenLane3Pairs = (evenLane3 >>> 1 | evenLane3) & 0x33333333L;
         long evenLane3Nibbles = (evenLane3Pairs >>> 2 | evenLane3Pairs) & 0xf0f0f0fL;
         long evenLane2 = evenSum >>> 32 & 0x5555L;
         long evenLane2Pairs = (evenLane2 >>> 1 | evenLane2) & 0x33333333L;
         long evenLane2Nibbles = (evenLane2Pairs >>> 2 | evenLane2Pairs) & 0xf0f0f0fL;
         long evenLane1 = evenSum >>> 16 & 0x5555L;
         long evenLane1Pairs = (evenLane1 >>> 1 | evenLane1) & 0x33333333L;
         long evenLane1Nibbles = (evenLane1Pairs >>> 2 | evenLane1Pairs) & 0xf0f0f0fL;
         long evenLane0 = evenSum & 0x5555L;
         long evenLane0Pairs = (evenLane0 >>> 1 | evenLane0) & 0x33333333L;
         long evenLane0Nibbles = (evenLane0Pairs >>> 2 | evenLane0Pairs) & 0xf0f0f0fL;
         // The four rebuilt lane bytes are joined into an int and masked with constants; the
         // result is a partial index that the odd-lane value below completes.
         int firstIndexBase = ((int) (((evenLane0Nibbles >>> 4 | evenLane0Nibbles) & 0xff00ffL) + (((evenLane1Nibbles >>> 4 | evenLane1Nibbles) & 0xff00ffL) << 8
               | (((evenLane2Nibbles >>> 4 | evenLane2Nibbles) & 0xff00ffL) << 16 | ((evenLane3Nibbles >>> 4 | evenLane3Nibbles) & 0xff00ffL) << 24))) | 0x7defc3c8)
               & 0x522802c0;
         long labelSpreadSum01 = labelSpread1 + labelSpread0;
         // The odd lanes are masked with 0xaaaa and shifted right by 1 before compaction, because
         // their data sits on the odd bit positions.
         long oddSum = LongMixer.mix(labelSpread2, labelSpreadSum01, labelSpread3, 4905545911293182208L);
         long oddLane3 = oddSum >>> 48 & 0xaaaaL;
         long oddLane3Pairs = (oddLane3 >>> 2 | oddLane3 >>> 1) & 0x33333333L;
         long oddLane3Nibbles = (oddLane3Pairs | oddLane3Pairs >>> 2) & 0xf0f0f0fL;
         long oddLane2 = oddSum >>> 32 & 0xaaaaL;
         long oddLane2Pairs = (oddLane2 >>> 2 | oddLane2 >>> 1) & 0x33333333L;
         long oddLane2Nibbles = (oddLane2Pairs >>> 2 | oddLane2Pairs) & 0xf0f0f0fL;
         long oddLane1 = oddSum >>> 16 & 0xaaaaL;
         long oddLane1Pairs = (oddLane1 >>> 2 | oddLane1 >>> 1) & 0x33333333L;
         long oddLane1Nibbles = (oddLane1Pairs >>> 2 | oddLane1Pairs) & 0xf0f0f0fL;
         long oddLane0 = oddSum & 0xaaaaL;
         long oddLane0Pairs = (oddLane0 >>> 2 | oddLane0 >>> 1) & 0x33333333L;
         long oddLane0Nibbles = (oddLane0Pairs | oddLane0Pairs >>> 2) & 0xf0f0f0fL;
         message[firstIndexBase + ((int) ((oddLane0Nibbles | oddLane0Nibbles >>> 4) & 0xff00ffL | (((oddLane3Nibbles | oddLane3Nibbles >>> 4) & 0xff00ffL) << 24
               | ((oddLane2Nibbles >>> 4 | oddLane2Nibbles) & 0xff00ffL) << 16 | ((oddLane1Nibbles >>> 4 | oddLane1Nibbles) & 0xff00ffL) << 8)) | 0xa4025010)
               ^ 0xf62a52d2] = 57;
         message[3] = -9;
         message[4] = -50;
         message[5] = -54;
         message[6] = -72;
         message[7] = -32;
         message[8] = 2;
         message[9] = 60;
         // Same spread, add and compact sequence, regrouped. Its result secondValue is spread
         // again byte by byte to form thirdSum.
         long secondSum = (labelSpread3 | labelSpread2 + labelSpread01) + 6148914691236517205L;
         long secondLane3 = secondSum >>> 48 & 0x5555L;
         long secondLane3Pairs = (secondLane3 | secondLane3 >>> 1) & 0x33333333L;
         long secondLane3Nibbles = (secondLane3Pairs | secondLane3Pairs >>> 2) & 0xf0f0f0fL;
         long secondLane2 = secondSum >>> 32 & 0x5555L;
         long secondLane2Pairs = (secondLane2 | secondLane2 >>> 1) & 0x33333333L;
         long secondLane2Nibbles = (secondLane2Pairs | secondLane2Pairs >>> 2) & 0xf0f0f0fL;
         long secondLane1 = secondSum >>> 16 & 0x5555L;
         long secondLane1Pairs = (secondLane1 | secondLane1 >>> 1) & 0x33333333L;
         long secondLane1Nibbles = (secondLane1Pairs | secondLane1Pairs >>> 2) & 0xf0f0f0fL;
         long secondLane0 = secondSum & 0x5555L;
         long secondLane0Pairs = (secondLane0 | secondLane0 >>> 1) & 0x33333333L;
         long secondLane0Nibbles = (secondLane0Pairs | secondLane0Pairs >>> 2) & 0xf0f0f0fL;
         long secondValue = (((int) (((secondLane0Nibbles | secondLane0Nibbles >>> 4) & 0xff00ffL) + (((secondLane3Nibbles | secondLane3Nibbles >>> 4) & 0xff00ffL) << 24
               | ((secondLane2Nibbles | secondLane2Nibbles >>> 4) & 0xff00ffL) << 16 | ((secondLane1Nibbles | secondLane1Nibbles >>> 4) & 0xff00ffL) << 8)) | 0xc77f13ff)
               & 0xcc1290c) - 1845477280;
         long thirdSum = ((((secondValue >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
               & 0x5555L) << 48) + (((((secondValue >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
               * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((0xffL & secondValue) * 72340172838076673L
               & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L | (((secondValue >>> 8 & 0xffL)
               * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16))
               + 4707475476074009620L;
         long thirdLane3 = thirdSum >>> 48 & 0x5555L;
         long thirdLane3Pairs = (thirdLane3 | thirdLane3 >>> 1) & 0x33333333L;
         long thirdLane3Nibbles = (thirdLane3Pairs | thirdLane3Pairs >>> 2) & 0xf0f0f0fL;
         long thirdLane2 = thirdSum >>> 32 & 0x5555L;
         long thirdLane2Pairs = (thirdLane2 | thirdLane2 >>> 1) & 0x33333333L;
         long thirdLane2Nibbles = (thirdLane2Pairs | thirdLane2Pairs >>> 2) & 0xf0f0f0fL;
         long thirdLane1 = thirdSum >>> 16 & 0x5555L;
         long thirdLane1Pairs = (thirdLane1 | thirdLane1 >>> 1) & 0x33333333L;
         long thirdLane1Nibbles = (thirdLane1Pairs | thirdLane1Pairs >>> 2) & 0xf0f0f0fL;
         long thirdLane0 = thirdSum & 0x5555L;
         long thirdLane0Pairs = (thirdLane0 | thirdLane0 >>> 1) & 0x33333333L;
         long thirdLane0Nibbles = (thirdLane0Pairs | thirdLane0Pairs >>> 2) & 0xf0f0f0fL;
         // The index here comes only from the compacted thirdSum lanes, so it depends on
         // currentLabel through secondValue.
         message[(int) ((thirdLane0Nibbles | thirdLane0Nibbles >>> 4) & 0xff00ffL | (((thirdLane3Nibbles | thirdLane3Nibbles >>> 4) & 0xff00ffL) << 24
               | ((thirdLane2Nibbles | thirdLane2Nibbles >>> 4) & 0xff00ffL) << 16 | ((thirdLane1Nibbles | thirdLane1Nibbles >>> 4) & 0xff00ffL) << 8))] = 43;
         // -1 - currentLabel equals ~currentLabel; the masks and the subtraction give a value that
         // the next line folds with a constant to form an index.
         int labelMask = ((-1 - currentLabel | 0x8defbfb3) & 0x3a300438) - 2130443772;
         // (c | m) - (m & c) equals c ^ m, so the index is labelMask XOR 0xbb340637.
         message[(0xbb340637 | labelMask) - (labelMask & 0xbb340637)] = -32;
         message[12] = -52;
         message[13] = -99;
         message[14] = 20;
         message[15] = -46;
         message[16] = 82;
         // Reused below in several masks; ~x and -1 - x are the same value in two's complement.
         int notLabel = ~currentLabel;
         // Mixes notLabel with downloadId; this partial index is completed by the fourth-sum lanes
         // on the following lines.
         int labelIdMask = (~notLabel & id & 0x5d484d55) + 1565019477 + notLabel - ((id | notLabel) & 0x5d484d55) & 0x400b0201;
         long fourthSum = labelSpread3 + labelSpread012 + 4503621102473216L;
         long fourthLane3 = fourthSum >>> 48 & 0xaaaaL;
         long fourthLane3Pairs = (fourthLane3 >>> 2 | fourthLane3 >>> 1) & 0x33333333L;
         long fourthLane3Nibbles = (fourthLane3Pairs | fourthLane3Pairs >>> 2) & 0xf0f0f0fL;
         long fourthLane2 = fourthSum >>> 32 & 0xaaaaL;
         long fourthLane2Pairs = (fourthLane2 >>> 2 | fourthLane2 >>> 1) & 0x33333333L;
         long fourthLane2Nibbles = (fourthLane2Pairs | fourthLane2Pairs >>> 2) & 0xf0f0f0fL;
         long fourthLane1 = fourthSum >>> 16 & 0xaaaaL;
         long fourthLane1Pairs = (fourthLane1 >>> 2 | fourthLane1 >>> 1) & 0x33333333L;
         long fourthLane1Nibbles = (fourthLane1Pairs | fourthLane1Pairs >>> 2) & 0xf0f0f0fL;
         long fourthLane0 = fourthSum & 0xaaaaL;
         long fourthLane0Pairs = (fourthLane0 >>> 2 | fourthLane0 >>> 1) & 0x33333333L;
         long fourthLane0Nibbles = (fourthLane0Pairs | fourthLane0Pairs >>> 2) & 0xf0f0f0fL;
         message[labelIdMask + ((int) ((fourthLane0Nibbles | fourthLane0Nibbles >>> 4) & 0xff00ffL | (((fourthLane1Nibbles | fourthLane1Nibbles >>> 4) & 0xff00ffL) << 8
               | (((fourthLane2Nibbles | fourthLane2Nibbles >>> 4) & 0xff00ffL) << 16) + (((fourthLane3Nibbles | fourthLane3Nibbles >>> 4) & 0xff00ffL) << 24))) | 0x84040040)
               ^ 0xc40f0250] = -9;
         message[18] = -114;
         message[19] = -4;
         message[20] = -32;
         message[21] = -24;
         message[22] = 33;
         message[23] = 104;
         int notId = ~id;
         // Double negation restores downloadId; restoredId and id are always equal.
         int restoredId = ~notId;
         // This byte value depends on downloadId through masks and the same ~ and - identities;
         // only its low eight bits are stored.
         message[24] = (byte) (0x5640230f ^ (0xa8970c00 & id | 0x809110a4) + ~-((0x91a8e273 & restoredId) + notId & 0x292ecc13) + 1);
         message[25] = (byte) (((0xaf7ded02 | notLabel) & 0x908522d1) + (0x188006d5 & currentLabel | 0x80a0404) ^ 0x6770d930);
         message[26] = 49;
         message[27] = 120;
         message[28] = -63;
         message[29] = 91;
         message[30] = -80;
         // -2130573181 is 0x81020883 as a signed int, so idMask is id minus (id | 0x81020883) plus
         // that constant.
         int idMask = -2130573181 + id - (0x81020883 | id);
         message[31] = (byte) (0x93c28cf1 ^ (~idMask & 0x80820c80) + idMask + ((0x9eeed628 | notId) & 0x1340800b));
         message[((0x587dce3b | notId) & 0xc48891f8) + (0x869151c0 & id | 0x12154000) ^ 0xd69dd1d8] = 118;
         message[33] = 55;
         message[34] = -65;
         message[((restoredId & 0xbfdfb6d9) + notId & 0x94012e0) + (0x40000020 & id | 0xc60a000a) ^ 0xcf4a12c9] = 83;
         message[36] = -57;
         message[0x5bc5a5e5 ^ (0x34520c0 | id) - (0xb74d60e0 | notId) + ((0xb74960e0 | notId) - id + (0x34520c0 & id))
               + (0x48040100 & id | 0x58808500)] = 96;
         message[38] = (byte) (((0x8d64613 | notLabel) & 0x84e0001) + 1652564000 ^ 0x9531dfa1);
         int notLabelMask = (0x387ec6e7 | notLabel) & 0xfe00a04;
         long fifthSum = labelSpread3 + (labelSpread2 | labelSpreadSum01) + 4617667361686683648L;
         long fifthLane3 = fifthSum >>> 48 & 0xaaaaL;
         long fifthLane3Pairs = (fifthLane3 >>> 2 | fifthLane3 >>> 1) & 0x33333333L;
         long fifthLane3Nibbles = (fifthLane3Pairs | fifthLane3Pairs >>> 2) & 0xf0f0f0fL;
         long fifthLane2 = fifthSum >>> 32 & 0xaaaaL;
         long fifthLane2Pairs = (fifthLane2 >>> 2 | fifthLane2 >>> 1) & 0x33333333L;
         long fifthLane2Nibbles = (fifthLane2Pairs | fifthLane2Pairs >>> 2) & 0xf0f0f0fL;
         long fifthLane1 = fifthSum >>> 16 & 0xaaaaL;
         long fifthLane1Pairs = (fifthLane1 >>> 2 | fifthLane1 >>> 1) & 0x33333333L;
         long fifthLane1Nibbles = (fifthLane1Pairs | fifthLane1Pairs >>> 2) & 0xf0f0f0fL;
         long fifthLane0 = fifthSum & 0xaaaaL;
         long fifthLane0Pairs = (fifthLane0 >>> 2 | fifthLane0 >>> 1) & 0x33333333L;
         long fifthLane0Nibbles = (fifthLane0Pairs | fifthLane0Pairs >>> 2) & 0xf0f0f0fL;
         message[notLabelMask + ((int) (((fifthLane0Nibbles | fifthLane0Nibbles >>> 4) & 0xff00ffL) + (((fifthLane3Nibbles | fifthLane3Nibbles >>> 4) & 0xff00ffL) << 24
               | ((fifthLane2Nibbles | fifthLane2Nibbles >>> 4) & 0xff00ffL) << 16 | ((fifthLane1Nibbles | fifthLane1Nibbles >>> 4) & 0xff00ffL) << 8)) | 0xc01a0008)
               ^ 0xcffa0a2b] = -63;
         message[40] = 93;
         message[41] = 71;
         message[42] = -78;
         message[43] = -86;
         message[44] = -87;
         message[45] = -90;
         message[46] = 40;
         // Same length as message. Each key byte is paired with the message byte at the same
         // index, and trailing key bytes are also changed by the loop below.
         byte[] key = new byte[47];
         key[0] = 1;
         key[1] = 113;
         key[2] = 85;
         // Value depends on both downloadId and currentLabel; the cast keeps the low byte.
         key[3] = (byte) ((~((0x83085bab | id | notLabel) - (0x7cf7a454 & id | notLabel)) & 0x89100f0)
               + ((0x4000a4 | currentLabel) - (0x4000a4 ^ currentLabel) | 0x1440406) ^ 0xf62afb6d);
         key[4] = -18;
         // notLabel - currentLabel + currentLabel is just notLabel; the expression reduces to
         // masks of ~currentLabel and constants.
         key[5] = (byte) ((0xcf6eff9f | notLabel - currentLabel + currentLabel) + 1050216418 ^ 0xc166f85f);
         key[6] = -41;
         key[7] = -64;
         key[8] = 37;
         key[9] = 78;
         key[10] = 78;
         long idBits = id;
         // Same byte-spreading trick as for currentLabel, now applied to each byte of downloadId.
         long idSpread0 = ((0xffL & idBits) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L;
         long idSpread1 = (((idBits >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
               & 0x5555L) << 16;
         long idSpread2 = (((idBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
               & 0x5555L) << 32;
         long idSpread3 = (((idBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
               & 0x5555L) << 48;
         // Three sums of the id spreads (A, B, C) group the lanes differently; each is compacted
         // back and folded with masks into one key index.
         long idSumA = (idSpread3 | idSpread2 + (idSpread1 | idSpread0)) + 6148914691236517205L;
         long idALane3 = idSumA >>> 48 & 0x5555L;
         long idALane3Pairs = (idALane3 >>> 1 | idALane3) & 0x33333333L;
         long idALane3Nibbles = (idALane3Pairs >>> 2 | idALane3Pairs) & 0xf0f0f0fL;
         long idALane2 = idSumA >>> 32 & 0x5555L;
         long idALane2Pairs = (idALane2 >>> 1 | idALane2) & 0x33333333L;
         long idALane2Nibbles = (idALane2Pairs >>> 2 | idALane2Pairs) & 0xf0f0f0fL;
         long idALane1 = idSumA >>> 16 & 0x5555L;
         long idALane1Pairs = (idALane1 >>> 1 | idALane1) & 0x33333333L;
         long idALane1Nibbles = (idALane1Pairs >>> 2 | idALane1Pairs) & 0xf0f0f0fL;
         long idALane0 = idSumA & 0x5555L;
         long idALane0Pairs = (idALane0 >>> 1 | idALane0) & 0x33333333L;
         long idALane0Nibbles = (idALane0Pairs >>> 2 | idALane0Pairs) & 0xf0f0f0fL;
         key[(((int) ((idALane0Nibbles >>> 4 | idALane0Nibbles) & 0xff00ffL | (((idALane1Nibbles >>> 4 | idALane1Nibbles) & 0xff00ffL) << 8)
               + ((((idALane2Nibbles >>> 4 | idALane2Nibbles) & 0xff00ffL) << 16) + (((idALane3Nibbles >>> 4 | idALane3Nibbles) & 0xff00ffL) << 24))) | 0xd96162d7)
               & 0x8022a083) + (0x2900c & id | 0x8580c) ^ 0x802af884] = -109;
         key[12] = -71;
         key[13] = -16;
         long idSpread012 = idSpread1 + idSpread0 + idSpread2;
         long idSumB = (idSpread3 | idSpread012) + 6148914691236517205L;
         long idBLane3 = idSumB >>> 48 & 0x5555L;
         long idBLane3Pairs = (idBLane3 >>> 1 | idBLane3) & 0x33333333L;
         long idBLane3Nibbles = (idBLane3Pairs >>> 2 | idBLane3Pairs) & 0xf0f0f0fL;
         long idBLane2 = idSumB >>> 32 & 0x5555L;
         long idBLane2Pairs = (idBLane2 >>> 1 | idBLane2) & 0x33333333L;
         long idBLane2Nibbles = (idBLane2Pairs >>> 2 | idBLane2Pairs) & 0xf0f0f0fL;
         long idBLane1 = idSumB >>> 16 & 0x5555L;
         long idBLane1Pairs = (idBLane1 >>> 1 | idBLane1) & 0x33333333L;
         long idBLane1Nibbles = (idBLane1Pairs >>> 2 | idBLane1Pairs) & 0xf0f0f0fL;
         long idBLane0 = idSumB & 0x5555L;
         long idBLane0Pairs = (idBLane0 >>> 1 | idBLane0) & 0x33333333L;
         long idBLane0Nibbles = (idBLane0Pairs >>> 2 | idBLane0Pairs) & 0xf0f0f0fL;
         key[(((int) ((idBLane0Nibbles >>> 4 | idBLane0Nibbles) & 0xff00ffL | (((idBLane1Nibbles >>> 4 | idBLane1Nibbles) & 0xff00ffL) << 8
               | (((idBLane2Nibbles >>> 4 | idBLane2Nibbles) & 0xff00ffL) << 16 | ((idBLane3Nibbles >>> 4 | idBLane3Nibbles) & 0xff00ffL) << 24))) | 0x43f10b22)
               & 0xa808ba) + (0x88099 & id | 0x80028441) ^ 0x80aa8cf5] = 113;
         key[15] = -11;
         int idMask16 = 0x40210040 & id;
         // IntMixer is given the masked id, its complement and constants; its result is folded
         // into the stored byte.
         key[16] = (byte) (IntMixer.mix(idMask16, -idMask16 - 1 | 0xbefabeff, 1090863361, (0x825a9dbb | notId - id + id) & 0x802080da)
               ^ 0xc125c1a8);
         key[0xfaaab59a ^ (notId | 0xa7faf98b) - ((notId | 0x877ad98a) ^ 0xa2a0b181) + (0x78822401 & id | 0x580a040a)] = -107;
         key[18] = -21;
         key[19] = -102;
         key[20] = -113;
         key[21] = -102;
         key[22] = 68;
         key[23] = 72;
         key[24] = -97;
         key[25] = -116;
         key[(notLabel | 0xdeffffff) + 801524442 ^ 0x2fc64ac3] = 95;
         key[27] = 14;
         key[28] = -82;
         key[29] = 48;
         key[30] = -43;
         key[31] = 93;
         key[32] = 86;
         key[33] = 64;
         long idSumC = idSpread3 + idSpread012 + 6148914691236517205L;
         long idCLane3 = idSumC >>> 48 & 0x5555L;
         long idCLane3Pairs = (idCLane3 | idCLane3 >>> 1) & 0x33333333L;
         long idCLane3Nibbles = (idCLane3Pairs | idCLane3Pairs >>> 2) & 0xf0f0f0fL;
         long idCLane2 = idSumC >>> 32 & 0x5555L;
         long idCLane2Pairs = (idCLane2 | idCLane2 >>> 1) & 0x33333333L;
         long idCLane2Nibbles = (idCLane2Pairs | idCLane2Pairs >>> 2) & 0xf0f0f0fL;
         long idCLane1 = idSumC >>> 16 & 0x5555L;
         long idCLane1Pairs = (idCLane1 | idCLane1 >>> 1) & 0x33333333L;
         long idCLane1Nibbles = (idCLane1Pairs | idCLane1Pairs >>> 2) & 0xf0f0f0fL;
         long idCLane0 = idSumC & 0x5555L;
         long idCLane0Pairs = (idCLane0 | idCLane0 >>> 1) & 0x33333333L;
         long idCLane0Nibbles = (idCLane0Pairs | idCLane0Pairs >>> 2) & 0xf0f0f0fL;
         key[(((int) (((idCLane0Nibbles | idCLane0Nibbles >>> 4) & 0xff00ffL) + ((((idCLane1Nibbles | idCLane1Nibbles >>> 4) & 0xff00ffL) << 8)
               + ((((idCLane2Nibbles | idCLane2Nibbles >>> 4) & 0xff00ffL) << 16) + (((idCLane3Nibbles | idCLane3Nibbles >>> 4) & 0xff00ffL) << 24))))
               | 0xead666d2) & 0x10f30440) + (0x18214010 & id | 0xc08c010) ^ 0x1cfbc472] = -42;
         key[35] = 39;
         key[36] = -81;
         key[37] = 64;
         key[38] = -29;
         key[39] = -82;
         key[40] = 47;
         key[41] = 40;
         key[((notId | 0x3b43f36c) & 0x26c4) + (0x90200480 & id | 0x90a00008) ^ 0x90a026e6] = -57;
         key[43] = -34;
         key[44] = -64;
         key[((notId | 0x70a4be3b) & 0x6000642a) + (id & 0x10304100 | 0x11300105) ^ 0x71306502] = -56;
         key[46] = 77;
         // data and keyData stay null until the setup case points them at message and key. Any
         // case that reads them must run after that case.
         byte[] data = null;
         // Index counted back from the end of the array for the bytes that do not fill a whole
         // 4-byte word.
         int tailPosition = 0;
         int offset = 0;
         int nextTailPosition = 0;
         // Initial state. Every round turns the current state into a branch value before
         // switching.
         int state = -585497720;
         byte[] keyData = null;
         // The loop has no return or break out of the while. Its only normal exit is the exception
         // thrown in case 769572960.
         while (true) {
            // For either value of bit 24 this product sum equals state << 24: with the bit set the
            // first term gives state * 0x1000000; with it clear the second term does.
            int stateHigh = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateShifted = state >>> 8;
            // The pattern ~((h | ~m | C) - ((m & C) | h)) equals h | m when h and m share no bits.
            // Here that gives state rotated right by 8 bits.
            int stateFold = ~((~stateShifted | 0xf1cb17fb | stateHigh) - (stateShifted & 0xf1cb17fb | stateHigh));
            int stateFold2 = -1081514022 - (stateFold & 2 | -10362931 - stateFold);
            int branch = StateMixer.mix(stateFold2 | 0xe67a7917, stateFold2, -428181225);
            // Default next state; cases that set no state of their own keep this value.
            state = 2100390411;
            switch (branch) {
               // Handles one tail byte. It XORs the data byte at data.length - tailPosition with
               // the key byte at the same index.
               case -1819084085:
                  {
                     int length = data.length;
                     int negTail = 0 - tailPosition;
                     int lengthAgain = data.length;
                     int tail = 0 - negTail;
                     // (L & ~t) - (~L & t) equals L - t, so the index is data.length -
                     // tailPosition; the two index expressions below reduce to the same value.
                     byte dataByte = data[(lengthAgain & ~tail) - (~lengthAgain & tail)];
                     int dataLength = data.length;
                     byte keyByte = keyData[(dataLength | negTail) - (0x9bfb9859 & ~negTail & dataLength)
                           + ((negTail | 0x9bfb9859) & dataLength)];
                     // 2*(k | d) - k - d equals (k | d) - (k & d), which is k ^ d. The stored byte
                     // is therefore the data byte XOR the key byte.
                     data[(length | negTail) * 2 - (length ^ negTail)] = (byte) ((byte) ((byte) ((byte) (keyByte | dataByte) * 2)
                           - (byte) keyByte) - (byte) dataByte);
                     // Decrements tailPosition by one. t=3 gives 4 - (2 | 2) = 2, t=2 gives 4 - (3
                     // | 2) = 1, and t=1 gives 4 - (4 | 0) = 0.
                     nextTailPosition = 4 - (5 - tailPosition | tailPosition & 2);
                     long tailPositionLong = tailPosition;
                     // (x < y ? -1 : ...) >>> 31 & 1 is 1 only when x < y, so moreTail is 1 only
                     // when tailPosition is below 2.
                     int moreTail = (tailPositionLong < 2L ? -1 : tailPositionLong == 2L ? 0 : 1) >>> 31 & 1;
                     if (moreTail != 0) {
                        state = 2100390411;
                     } else {
                        state = -897645243;
                     }
                     if (moreTail != 0) {
                        continue;
                     }
                     break;
                  }
               // Setup step: binds the working arrays to message and key and starts the word
               // offset at 0.
               case -1350640889:
                  state = -1469476344;
                  data = message;
                  keyData = key;
                  offset = 0;
                  continue;
               // Updates the key byte at data.length - tailPosition; both index expressions reduce
               // to that value.
               case -477594107:
                  {
                     int length = data.length;
                     int negTail = 0 - tailPosition;
                     int keyPosition = (length | negTail) - (0xe14783f0 & ~negTail & length) + ((negTail | 0xe14783f0) & length);
                     byte keyByte = keyData[keyPosition];
                     int dataLength = data.length;
                     byte otherKeyByte = keyData[(negTail | dataLength) * 2 - (dataLength ^ negTail)];
                     int negKeyByte = 0 - (byte) keyByte;
                     int keyBytesOr = negKeyByte | otherKeyByte;
                     // With a = -k and b = k, (a | b) - 2a + (a & b) equals b - a, which is 2k.
                     // The key byte is doubled and truncated to a byte, so 100 becomes 200, stored
                     // as -56.
                     keyData[keyPosition] = (byte) ((byte) ((byte) keyBytesOr - (byte) ((byte) negKeyByte * 2)) + (byte) (otherKeyByte ^ negKeyByte ^ keyBytesOr));
                     state = -1057239115;
                     continue;
                  }
               case 769572960:
                  {
                     Charset charset = StandardCharsets.UTF_8;
                     // The decoded bytes are read as UTF-8; intern returns the canonical String
                     // instance for that text.
                     String text = new String(message, charset).intern();
                     throw new IllegalStateException(text);
                  }
               // Handles one 4-byte word at offset. It reads four key bytes and four data bytes,
               // combines each group into an int, XORs the two ints and writes the four result
               // bytes back.
               case 783648904:
                  {
                     // (-1 - offset) | 0xfffffffc equals -4 + (~offset & 3). For offset 8 this is
                     // -1, so position3 is 11; position2 and position1 likewise become offset + 2
                     // and offset + 1 for multiples of 4.
                     int position3 = offset + 4 + (-1 - offset | 0xfffffffc);
                     byte keyByte3 = keyData[position3];
                     // As with stateHigh, this equals keyByte3 << 24, so the sign bits of the byte
                     // are shifted out.
                     int keyHigh = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                     int offsetBit2 = offset & 2;
                     int position2 = offset + 2 - offsetBit2;
                     int keyByte2 = keyData[position2] & 0xff;
                     // keyByte2 is in 0 to 255, so ~keyByte2 & 0x10000 is always 0x10000 and
                     // keyMid is keyByte2 << 16; keyLow below is keyByte1 << 8 for the same
                     // reason.
                     int keyMid = keyByte2 * (~keyByte2 & 0x10000);
                     // Same disjoint-bits identity as the state rotation, giving keyHigh | keyMid.
                     int keyUpper = ~((keyHigh | (~keyMid | 0x1bdaa809)) - (keyMid & 0x1bdaa809 | keyHigh));
                     int position1 = offset + 1 - (offset & 1);
                     int keyByte1 = keyData[position1] & 0xff;
                     int keyLow = keyByte1 * (~keyByte1 & 0x100);
                     int keyUpperThree = ~((keyUpper | (~keyLow | 0x4f34c9ef)) - (keyLow & 0x4f34c9ef | keyUpper));
                     int keyByte0 = keyData[offset] & 0xff;
                     int keyWord = IntMixer.mix(keyUpperThree, keyByte0, 1, -1 - keyUpperThree | -1 - keyByte0);
                     byte dataByte3 = data[position3];
                     int dataHigh = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (dataByte3 & 0xfeffffff) * (~dataByte3 & 0x1000000);
                     int dataByte2 = data[position2] & 0xff;
                     int dataMid = dataByte2 * (~dataByte2 & 0x10000);
                     int dataUpper = IntBlender.blend(~dataHigh & 0x622bed86 & dataMid, dataMid, dataHigh, (dataHigh | 0x622bed86) & dataMid);
                     int dataByte1 = data[position1] & 0xff;
                     int dataLow = dataByte1 * (~dataByte1 & 0x100);
                     int dataUpperThree = ~((dataUpper | (~dataLow | 0x853f6546)) - (dataLow & 0x853f6546 | dataUpper));
                     int dataByte0 = data[offset] & 0xff;
                     int dataWord = IntMixer.mix(dataUpperThree, dataByte0, 1, -1 - dataUpperThree | -1 - dataByte0);
                     double keyWordValue = keyWord;
                     // Every comparison with NaN is false, so the ternary yields 1; 1 >>> 31 is 0
                     // and keyWord is used unshifted.
                     int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                     // a + b - 2*(a & b) equals a ^ b.
                     int mixedWord = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                     // Writes the result low byte first, at offset, then the next three bytes at
                     // offset + 1 to offset + 3.
                     data[offset] = (byte) mixedWord;
                     data[position1] = (byte) (mixedWord >>> 8);
                     data[position2] = (byte) (mixedWord >>> 16);
                     data[position3] = (byte) (mixedWord >>> 24);
                     // With offset a multiple of 4, offsetBit2 is 0 and the expression gives
                     // offset + 4; 0 becomes 4, then 8.
                     offset = -11 - (-15 - offset | offsetBit2);
                     int length = data.length;
                     int tailLength = LengthMath.tailLength(data.length);
                     long offsetLong = offset;
                     // (a & ~b) * 2 - (a ^ b) equals a - b, so the word loop runs while offset is
                     // below data.length minus the tail length from LengthMath.
                     long limit = (length & ~tailLength) * 2 - (length ^ tailLength);
                     int moreWords = (offsetLong < limit ? -1 : offsetLong == limit ? 0 : 1) >>> 31 & 1;
                     if (moreWords != 0) {
                        state = -897645243;
                     } else {
                        state = 1251644638;
                     }
                     // Overrides the state set just above whenever more words remain.
                     if (moreWords != 0) {
                        state = -1469476344;
                     }
                     continue;
                  }
               // Checks the key byte at data.length - nextTailPosition and then commits
               // nextTailPosition as the current tail position.
               case 1758587480:
                  {
                     int length = data.length;
                     int negNextTail = 0 - nextTailPosition;
                     // The index expression reduces to data.length - nextTailPosition.
                     double tailKeyByte = keyData[(length | negNextTail) - (~negNextTail & 0x310b7971 & length)
                           + ((negNextTail | 0x310b7971) & length)];
                     // The comparison with NaN always yields 1, so this test is never true and the
                     // state becomes -1057239115.
                     if ((tailKeyByte < Double.NaN ? -1 : tailKeyByte == Double.NaN ? 0 : 1) <= -1) {
                        state = -897645243;
                     } else {
                        state = -1057239115;
                     }
                     tailPosition = nextTailPosition;
                     continue;
                  }
               case 2013813686:
                  {
                     // Number of trailing bytes, 0 to 3, that the 4-byte word steps do not cover.
                     nextTailPosition = data.length % 4;
                     long nextTailLong = nextTailPosition;
                     // noTail is 1 only when the remainder is 0.
                     int noTail = (nextTailLong < 1L ? -1 : nextTailLong == 1L ? 0 : 1) >>> 31 & 1;
                     if (noTail == 0) {
                        state = -897645243;
                     }
                     if (noTail != 0) {
                        continue;
                     }
                     break;
                  }
               default:
                  // Any branch value without a case of its own falls back to this state.
                  state = -897645243;
                  continue;
            }
            // Reached only after a case leaves the switch with break.
            state = -2079636786;
         }
      }
      // First run: a failure carried into the start is rethrown before any work is done.
      ResultKt.throwOnFailure(result);
      OfflineDownloadService service = this.dataSource.service;
      String clientValue = ClientInfo.getClientValue();
      // Set before the call, because a suspending service call resumes this same object through
      // invokeSuspend.
      this.label = 1;
      // This object is passed as the continuation, so a suspended call later resumes it with label
      // 1.
      Object response = service.getProductLicenseDownload(id, clientValue, this.optionalId, this);
      if (response == suspended) {
         return suspended;
      }
      // The call finished without suspending, so its value is the coroutine's result at once.
      return response;
   }
}
