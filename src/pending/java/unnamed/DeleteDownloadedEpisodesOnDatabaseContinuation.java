/*
 * Runs the suspending body that deletes a download's local and remote records for the captured
 * key. Label 0 asks the repository's api for the session tied to key and may suspend. Label 1
 * resumes with that session, passes its authToken to DownloadViewModel.deleteFile and its key to
 * removeDownload, then asks the api to delete the session and may suspend again. Label 2 resumes
 * after that deletion and returns Unit. Any other label builds a byte array and throws
 * IllegalStateException with it as the message.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Debug metadata for the two suspension points, the fetchSession and deleteSession calls that set
 * label to 1 and 2. Debuggers and stack-trace tools read it, and the running code does not.
 */
@DebugMetadata(c = "com.misazo.data.download.presentation.DownloadViewModel$deleteDownloadedEpisodesOnDatabase$1", f = "DownloadViewModel.kt", l = {1430, 1433}, m = "invokeSuspend", v = 2)
public final class DeleteDownloadedEpisodesOnDatabaseContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
    // Captured view model. Its repository supplies the api for both remote calls, and it is passed
    // to the static deleteFile and removeDownload helpers.
    public final /* synthetic */ DownloadViewModel viewModel;
    // Captured key. It is sent to both fetchSession and deleteSession. The key passed to
    // removeDownload comes from the fetched session instead.
    public final /* synthetic */ String key;
    // Resume point of the state machine: 0 before the first call, 1 after fetchSession, 2 after
    // deleteSession. It is written before each suspending call so a resumed invokeSuspend takes
    // the right branch.
    public int label;

    public DeleteDownloadedEpisodesOnDatabaseContinuation(Continuation completion, DownloadViewModel viewModel, String key) {
        // Arity 2 matches Function2.invoke, which takes the coroutine scope and the completion
        // continuation.
        super(2, completion);
        this.viewModel = viewModel;
        this.key = key;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The value argument is ignored. Only the captured viewModel and key are copied, and the
        // new instance starts at label 0.
        return (Continuation<Unit>) (Continuation) new DeleteDownloadedEpisodesOnDatabaseContinuation(completion, viewModel, key);
    }

    @Override
    public final Object invoke(Object value, Object value1) {
        // Each invoke builds a fresh instance through create and runs it from label 0, passing
        // Unit as the first result.
        return ((DeleteDownloadedEpisodesOnDatabaseContinuation) create((CoroutineScopeProvider) value, (Continuation) value1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SessionConfig session;
        // The field is read once into a local. Later writes to this.label only matter for the next
        // resumption.
        int label = this.label;
        DownloadViewModel viewModel = this.viewModel;
        // Suspending calls return this sentinel when they suspend, and it must then be returned
        // unchanged to the caller.
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object result1;
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    // Unexpected state: builds an obfuscated message and throws it as an IllegalStateException.
                    byte[] bytes = new byte[47];
                    // Two 47-byte arrays are filled. Most entries are fixed, and some entries, or
                    // the indices they go to, are computed from label with bit arithmetic.
                    bytes[0] = -17;
                    bytes[1] = 10;
                    // The expression -1 - label, used below as neg, is the same value as this,
                    // since ~x equals -1 - x in two's complement.
                    int inv = ~label;
                    bytes[2] = (byte) (0x124b48b3 ^ (1226875393 + ((0x619a011f | inv) & 0xa494155e)));
                    bytes[3] = 17;
                    bytes[4] = -30;
                    bytes[5] = -86;
                    bytes[6] = -125;
                    bytes[7] = 17;
                    bytes[8] = 87;
                    int idx1 = (~((0xcb2bcc1b | inv) - inv) & 0x215034) - 2146170880;
                    bytes[(~idx1 & 0x8035583d) - (0x8035583d & idx1) + idx1] = -53;
                    bytes[10] = 36;
                    bytes[11] = -30;
                    bytes[12] = -119;
                    bytes[13] = -26;
                    bytes[14] = -59;
                    bytes[15] = 32;
                    bytes[16] = -23;
                    bytes[17] = -30;
                    bytes[18] = 67;
                    bytes[19] = 44;
                    bytes[20] = 33;
                    bytes[21] = 56;
                    int neg = -1 - label;
                    bytes[((0xa9c72547 | neg) & 0x30024c0b) + 26742816 ^ 0x319a5c3d] = 101;
                    bytes[23] = -28;
                    bytes[24] = -89;
                    bytes[25] = (byte) (((0xf58e1305 | inv) & 0x15846052) + (0x26052 & label | 0x201a0a00) ^ 0x359e6a51);
                    bytes[26] = -60;
                    bytes[27] = -29;
                    int mask = (0x93409718 | inv) & 0x27461272;
                    long bits = label;
                    // Each of the four bytes of label goes through the same multiply, mask and
                    // shift, is cut to the even bit positions by 0x5555, and is placed in its own
                    // 16-bit lane at shifts 0, 16, 32 and 48.
                    long bits1 = ((bits & 0xffl) * 72340172838076673l & 0x8040201008040201l) * 72624976668147841l >>> 49 & 0x5555L;
                    long bits2 = (((bits >>> 8 & 0xffl) * 72340172838076673l & 0x8040201008040201l) * 72624976668147841l >>> 49 & 0x5555L) << 16;
                    long bits3 = (((bits >>> 16 & 0xffl) * 72340172838076673l & 0x8040201008040201l) * 72624976668147841l >>> 49 & 0x5555L) << 32;
                    // The lanes do not overlap, so combining them with + or | gives the same long.
                    long bits4 = bits3 | (bits2 + bits1);
                    long bits5 = (((bits >>> 24 & 0xffl) * 72340172838076673l & 0x8040201008040201l) * 72624976668147841l >>> 49 & 0x5555L) << 48;
                    long bits6 = (bits5 | bits4) + 292804431768982596l;
                    // For each 16-bit lane of bits6, the odd-position bits (0xaaaa) are taken and
                    // squeezed together by the shift, or and mask steps with 0x33333333 and
                    // 0x0f0f0f0f. The following statement packs the four results at shifts 0, 8,
                    // 16 and 24 into an int.
                    long bits7 = bits6 >>> 48 & 0xaaaal;
                    long bits8 = (bits7 >>> 2 | bits7 >>> 1) & 0x33333333l;
                    long bits9 = (bits8 >>> 2 | bits8) & 0xf0f0f0fl;
                    long bits10 = bits6 >>> 32 & 0xaaaal;
                    long bits11 = (bits10 >>> 2 | bits10 >>> 1) & 0x33333333l;
                    long bits12 = (bits11 >>> 2 | bits11) & 0xf0f0f0fl;
                    long bits13 = bits6 >>> 16 & 0xaaaal;
                    long bits14 = (bits13 >>> 2 | bits13 >>> 1) & 0x33333333l;
                    long bits15 = (bits14 >>> 2 | bits14) & 0xf0f0f0fl;
                    long bits16 = bits6 & 0xaaaal;
                    long bits17 = (bits16 >>> 2 | bits16 >>> 1) & 0x33333333l;
                    long bits18 = (bits17 >>> 2 | bits17) & 0xf0f0f0fl;
                    long bits19 = mask + ((int) ((bits18 >>> 4 | bits18) & 0xff00ffl | (((bits15 >>> 4 | bits15) & 0xff00ffl) << 8) + ((((bits12 >>> 4 | bits12) & 0xff00ffl) << 16) + (((bits9 >>> 4 | bits9) & 0xff00ffl) << 24))) | 0x4880c808);
                    long bits20 = ((((bits19 >>> 24 & 0xffl) * 72340172838076673l & 0x8040201008040201l) * 72624976668147841l >>> 49 & 0x5555L) << 48 | ((((bits19 >>> 16 & 0xffl) * 72340172838076673l & 0x8040201008040201l) * 72624976668147841l >>> 49 & 0x5555L) << 32 | ((((bits19 >>> 8 & 0xffl) * 72340172838076673l & 0x8040201008040201l) * 72624976668147841l >>> 49 & 0x5555L) << 16) + (((bits19 & 0xffl) * 72340172838076673l & 0x8040201008040201l) * 72624976668147841l >>> 49 & 0x5555L))) + 1465165301971948564l;
                    // The same squeeze runs on the even positions (0x5555) of bits20, and the
                    // packed int becomes an index into bytes.
                    long bits21 = bits20 >>> 48 & 0x5555L;
                    long bits22 = (bits21 >>> 1 | bits21) & 0x33333333l;
                    long bits23 = (bits22 >>> 2 | bits22) & 0xf0f0f0fl;
                    long bits24 = bits20 >>> 32 & 0x5555L;
                    long bits25 = (bits24 >>> 1 | bits24) & 0x33333333l;
                    long bits26 = (bits25 >>> 2 | bits25) & 0xf0f0f0fl;
                    long bits27 = bits20 >>> 16 & 0x5555L;
                    long bits28 = (bits27 >>> 1 | bits27) & 0x33333333l;
                    long bits29 = (bits28 >>> 2 | bits28) & 0xf0f0f0fl;
                    long bits30 = bits20 & 0x5555L;
                    long bits31 = (bits30 >>> 1 | bits30) & 0x33333333l;
                    long bits32 = (bits31 >>> 2 | bits31) & 0xf0f0f0fl;
                    bytes[(int) ((bits32 >>> 4 | bits32) & 0xff00ffl | (((bits29 >>> 4 | bits29) & 0xff00ffl) << 8 | (((bits26 >>> 4 | bits26) & 0xff00ffl) << 16 | ((bits23 >>> 4 | bits23) & 0xff00ffl) << 24)))] = 76;
                    // bits1, bits2 and bits3 sit in separate lanes, so this equals bits4. bits34
                    // then differs from bits6 only by the added constant.
                    long bits33 = bits3 + (bits2 | bits1);
                    long bits34 = (bits5 | bits33) + 6148914691236517205l;
                    long bits35 = bits34 >>> 48 & 0x5555L;
                    long bits36 = (bits35 | bits35 >>> 1) & 0x33333333l;
                    long bits37 = (bits36 | bits36 >>> 2) & 0xf0f0f0fl;
                    long bits38 = bits34 >>> 32 & 0x5555L;
                    long bits39 = (bits38 >>> 1 | bits38) & 0x33333333l;
                    long bits40 = (bits39 >>> 2 | bits39) & 0xf0f0f0fl;
                    long bits41 = bits34 >>> 16 & 0x5555L;
                    long bits42 = (bits41 >>> 1 | bits41) & 0x33333333l;
                    long bits43 = (bits42 >>> 2 | bits42) & 0xf0f0f0fl;
                    long bits44 = bits34 & 0x5555L;
                    long bits45 = (bits44 | bits44 >>> 1) & 0x33333333l;
                    long bits46 = (bits45 | bits45 >>> 2) & 0xf0f0f0fl;
                    int idx4 = ((int) ((bits46 | bits46 >>> 4) & 0xff00ffl | (((bits37 | bits37 >>> 4) & 0xff00ffl) << 24 | ((bits40 >>> 4 | bits40) & 0xff00ffl) << 16 | ((bits43 >>> 4 | bits43) & 0xff00ffl) << 8)) | 0x8abd7166) & 0x14101d8c;
                    bytes[29] = (byte) (idx4 + 1428692378 - 2 * (546045953 + idx4 & 0x349c1d99));
                    bytes[30] = -93;
                    bytes[31] = 125;
                    bytes[32] = 122;
                    bytes[33] = -63;
                    bytes[34] = 85;
                    bytes[35] = 3;
                    bytes[36] = 99;
                    bytes[37] = 52;
                    // The expression inv - label + label reduces to inv, so idx5 is (inv |
                    // 0xdffffffb) + 672278597.
                    int idx5 = (inv - label + label | 0xdffffffb) - -672278597;
                    int idx6 = (0x13000608 | idx5) + ((idx5 | label) & 0x13000608);
                    bytes[IndexHasher.hash(~idx6 | 0x3b122e6a, 991047274 - idx6)] = -33;
                    bytes[39] = -105;
                    bytes[40] = 40;
                    bytes[41] = -47;
                    bytes[((neg | 0xc676f829) & 0x34402c42) + ((0xcf7ffb9c | label) - -813696100 | 0x801121) ^ 0x34c03d49] = -42;
                    bytes[43] = -14;
                    bytes[44] = -20;
                    bytes[45] = 88;
                    bytes[46] = 54;
                    // bytes1 is the second operand array. The loop below combines it with bytes,
                    // and only bytes is turned into text.
                    byte[] bytes1 = new byte[47];
                    long bits47 = 0x6c5bl & bits;
                    long bits48 = 0x27dal | bits47;
                    long bits49 = 0x7d8cl | bits47;
                    long bits50 = bits47 + 1l;
                    // The values stay below 2^16, so the products fit in a long without overflow.
                    // With x = bits50·bits49 and y = bits48, the test is x² + y² + 2 ≥ 2xy, which
                    // always holds. Index 0 is chosen for every label.
                    bytes1[bits50 * bits50 * (bits49 * bits49) + 1l + (bits48 * bits48 + 1l) >= bits48 * bits49 * (bits50 * 2l) ? 0 : 1] = -116;
                    int mask1 = (0xc9e6a794 | inv) & 0x319500a0;
                    // bits5 and bits4 use disjoint lanes, so this sum matches bits5 | bits4 plus
                    // the constant.
                    long bits51 = bits5 + bits4 + 1513210578603082768l;
                    long bits52 = bits51 >>> 48 & 0xaaaal;
                    long bits53 = (bits52 >>> 2 | bits52 >>> 1) & 0x33333333l;
                    long bits54 = (bits53 | bits53 >>> 2) & 0xf0f0f0fl;
                    long bits55 = bits51 >>> 32 & 0xaaaal;
                    long bits56 = (bits55 >>> 2 | bits55 >>> 1) & 0x33333333l;
                    long bits57 = (bits56 | bits56 >>> 2) & 0xf0f0f0fl;
                    long bits58 = bits51 >>> 16 & 0xaaaal;
                    long bits59 = (bits58 >>> 2 | bits58 >>> 1) & 0x33333333l;
                    long bits60 = (bits59 | bits59 >>> 2) & 0xf0f0f0fl;
                    long bits61 = bits51 & 0xaaaal;
                    long bits62 = (bits61 >>> 2 | bits61 >>> 1) & 0x33333333l;
                    long bits63 = (bits62 | bits62 >>> 2) & 0xf0f0f0fl;
                    int idx8 = (int) (((bits63 | bits63 >>> 4) & 0xff00ffl) + (((bits60 | bits60 >>> 4) & 0xff00ffl) << 8 | (((bits57 | bits57 >>> 4) & 0xff00ffl) << 16) + (((bits54 | bits54 >>> 4) & 0xff00ffl) << 24)));
                    bytes1[1] = (byte) (0x71d5008e ^ (1077936198 + idx8 + (-idx8 - 1 | 0xbfbfffba) + mask1));
                    bytes1[2] = -128;
                    bytes1[3] = 125;
                    bytes1[4] = -62;
                    // bits33 equals bits4 and the constant matches the one used for bits34, so
                    // bits64 has the same value as bits34.
                    long bits64 = bits5 + bits33 + 6148914691236517205l;
                    long bits65 = bits64 >>> 48 & 0x5555L;
                    long bits66 = (bits65 | bits65 >>> 1) & 0x33333333l;
                    long bits67 = (bits66 | bits66 >>> 2) & 0xf0f0f0fl;
                    long bits68 = bits64 >>> 32 & 0x5555L;
                    long bits69 = (bits68 | bits68 >>> 1) & 0x33333333l;
                    long bits70 = (bits69 | bits69 >>> 2) & 0xf0f0f0fl;
                    long bits71 = bits64 >>> 16 & 0x5555L;
                    long bits72 = (bits71 | bits71 >>> 1) & 0x33333333l;
                    long bits73 = (bits72 | bits72 >>> 2) & 0xf0f0f0fl;
                    long bits74 = bits64 & 0x5555L;
                    long bits75 = (bits74 | bits74 >>> 1) & 0x33333333l;
                    long bits76 = (bits75 | bits75 >>> 2) & 0xf0f0f0fl;
                    int idx9 = ((int) (((bits76 | bits76 >>> 4) & 0xff00ffl) + ((((bits73 | bits73 >>> 4) & 0xff00ffl) << 8) + ((((bits70 | bits70 >>> 4) & 0xff00ffl) << 16) + (((bits67 | bits67 >>> 4) & 0xff00ffl) << 24)))) | 0xbfbffffe) - -1690312726 + (0xc0408801 & label | 0x90208c80);
                    bytes1[5] = (byte) IndexHasher.hash(~idx9 | 0xb1f534b, 186602315 - idx9);
                    bytes1[6] = -20;
                    bytes1[7] = 49;
                    bytes1[8] = 112;
                    bytes1[9] = -71;
                    long bits77 = 1074053192 - (~(0x460440c9 & label) | 0x4004c049) + ((0xd877e71d | inv) & 0xe530580);
                    // The same lane spread as above is applied to bits77. After the constant is
                    // added, its even positions are squeezed back into an int that indexes bytes1.
                    long bits78 = ((((bits77 >>> 24 & 0xffl) * 72340172838076673l & 0x8040201008040201l) * 72624976668147841l >>> 49 & 0x5555L) << 48) + (((((bits77 >>> 16 & 0xffl) * 72340172838076673l & 0x8040201008040201l) * 72624976668147841l >>> 49 & 0x5555L) << 32) + (((((bits77 >>> 8 & 0xffl) * 72340172838076673l & 0x8040201008040201l) * 72624976668147841l >>> 49 & 0x5555L) << 16) + (((0xffl & bits77) * 72340172838076673l & 0x8040201008040201l) * 72624976668147841l >>> 49 & 0x5555L))) + 1176584185885839365l;
                    long bits79 = bits78 >>> 48 & 0x5555L;
                    long bits80 = (bits79 | bits79 >>> 1) & 0x33333333l;
                    long bits81 = (bits80 | bits80 >>> 2) & 0xf0f0f0fl;
                    long bits82 = bits78 >>> 32 & 0x5555L;
                    long bits83 = (bits82 | bits82 >>> 1) & 0x33333333l;
                    long bits84 = (bits83 | bits83 >>> 2) & 0xf0f0f0fl;
                    long bits85 = bits78 >>> 16 & 0x5555L;
                    long bits86 = (bits85 | bits85 >>> 1) & 0x33333333l;
                    long bits87 = (bits86 | bits86 >>> 2) & 0xf0f0f0fl;
                    long bits88 = bits78 & 0x5555L;
                    long bits89 = (bits88 | bits88 >>> 1) & 0x33333333l;
                    long bits90 = (bits89 | bits89 >>> 2) & 0xf0f0f0fl;
                    bytes1[(int) (((bits90 | bits90 >>> 4) & 0xff00ffl) + (((bits81 | bits81 >>> 4) & 0xff00ffl) << 24 | ((bits84 | bits84 >>> 4) & 0xff00ffl) << 16 | ((bits87 | bits87 >>> 4) & 0xff00ffl) << 8))] = 65;
                    bytes1[11] = -111;
                    bytes1[12] = -4;
                    bytes1[13] = -117;
                    bytes1[14] = -96;
                    bytes1[15] = 7;
                    bytes1[16] = -55;
                    bytes1[17] = -128;
                    bytes1[18] = 38;
                    bytes1[19] = 74;
                    long bits91 = ((0x69543186 | inv) & 0xa55c3001) + (0xc4080801 & label | 0x4081481a);
                    long bits92 = ((((bits91 >>> 24 & 0xffl) * 72340172838076673l & 0x8040201008040201l) * 72624976668147841l >>> 49 & 0x5555L) << 48) + (((0xffl & bits91) * 72340172838076673l & 0x8040201008040201l) * 72624976668147841l >>> 49 & 0x5555L | (((bits91 >>> 8 & 0xffl) * 72340172838076673l & 0x8040201008040201l) * 72624976668147841l >>> 49 & 0x5555L) << 16 | (((bits91 >>> 16 & 0xffl) * 72340172838076673l & 0x8040201008040201l) * 72624976668147841l >>> 49 & 0x5555L) << 32) + 6057712382480744533l;
                    long bits93 = bits92 >>> 48 & 0x5555L;
                    long bits94 = (bits93 | bits93 >>> 1) & 0x33333333l;
                    long bits95 = (bits94 | bits94 >>> 2) & 0xf0f0f0fl;
                    long bits96 = bits92 >>> 32 & 0x5555L;
                    long bits97 = (bits96 | bits96 >>> 1) & 0x33333333l;
                    long bits98 = (bits97 | bits97 >>> 2) & 0xf0f0f0fl;
                    long bits99 = bits92 >>> 16 & 0x5555L;
                    long bits100 = (bits99 | bits99 >>> 1) & 0x33333333l;
                    long bits101 = (bits100 | bits100 >>> 2) & 0xf0f0f0fl;
                    long bits102 = bits92 & 0x5555L;
                    long bits103 = (bits102 | bits102 >>> 1) & 0x33333333l;
                    long bits104 = (bits103 | bits103 >>> 2) & 0xf0f0f0fl;
                    bytes1[(int) ((bits104 | bits104 >>> 4) & 0xff00ffl | (((bits101 | bits101 >>> 4) & 0xff00ffl) << 8) + ((((bits98 | bits98 >>> 4) & 0xff00ffl) << 16) + (((bits95 | bits95 >>> 4) & 0xff00ffl) << 24)))] = 78;
                    bytes1[21] = 74;
                    bytes1[22] = 0;
                    bytes1[23] = -60;
                    bytes1[24] = -128;
                    bytes1[25] = 106;
                    bytes1[26] = -86;
                    bytes1[27] = (byte) (((0x75e85a8e | inv) & 0x22319023) + (0x6918121 & label | 0x4800104) ^ 0xd94e6eb2);
                    bytes1[28] = 35;
                    long bits105 = (inv | 0xffffdfff) + 273686657 + ~((0x3082002 & label | (0xfcf7f7fd | label)) - (label & 0x3082802));
                    long bits106 = ((((bits105 >>> 24 & 0xffl) * 72340172838076673l & 0x8040201008040201l) * 72624976668147841l >>> 49 & 0x5555L) << 48) + (((((bits105 >>> 16 & 0xffl) * 72340172838076673l & 0x8040201008040201l) * 72624976668147841l >>> 49 & 0x5555L) << 32) + (((0xffl & bits105) * 72340172838076673l & 0x8040201008040201l) * 72624976668147841l >>> 49 & 0x5555L | (((bits105 >>> 8 & 0xffl) * 72340172838076673l & 0x8040201008040201l) * 72624976668147841l >>> 49 & 0x5555L) << 16)) + 73483935568385361l;
                    long bits107 = bits106 >>> 48 & 0x5555L;
                    long bits108 = (bits107 | bits107 >>> 1) & 0x33333333l;
                    long bits109 = (bits108 | bits108 >>> 2) & 0xf0f0f0fl;
                    long bits110 = bits106 >>> 32 & 0x5555L;
                    long bits111 = (bits110 | bits110 >>> 1) & 0x33333333l;
                    long bits112 = (bits111 | bits111 >>> 2) & 0xf0f0f0fl;
                    long bits113 = bits106 >>> 16 & 0x5555L;
                    long bits114 = (bits113 | bits113 >>> 1) & 0x33333333l;
                    long bits115 = (bits114 | bits114 >>> 2) & 0xf0f0f0fl;
                    long bits116 = bits106 & 0x5555L;
                    long bits117 = (bits116 | bits116 >>> 1) & 0x33333333l;
                    long bits118 = (bits117 | bits117 >>> 2) & 0xf0f0f0fl;
                    bytes1[29] = (byte) (int) ((bits118 | bits118 >>> 4) & 0xff00ffl | (((bits115 | bits115 >>> 4) & 0xff00ffl) << 8) + ((((bits112 | bits112 >>> 4) & 0xff00ffl) << 16) + (((bits109 | bits109 >>> 4) & 0xff00ffl) << 24)));
                    bytes1[30] = -58;
                    bytes1[31] = 90;
                    bytes1[32] = 90;
                    bytes1[33] = -74;
                    bytes1[34] = 60;
                    bytes1[35] = 119;
                    bytes1[36] = 11;
                    bytes1[37] = 20;
                    long bits119 = 0xde066d57 | inv;
                    // Same spread, add and squeeze as above, here on odd positions. The packed
                    // result is then offset and XORed to give the bytes1 index.
                    long bits120 = ((((bits119 >>> 24 & 0xffl) * 72340172838076673l & 0x8040201008040201l) * 72624976668147841l >>> 49 & 0x5555L) << 48) + (((((bits119 >>> 16 & 0xffl) * 72340172838076673l & 0x8040201008040201l) * 72624976668147841l >>> 49 & 0x5555L) << 32) + (((((bits119 >>> 8 & 0xffl) * 72340172838076673l & 0x8040201008040201l) * 72624976668147841l >>> 49 & 0x5555L) << 16) + (((0xffl & bits119) * 72340172838076673l & 0x8040201008040201l) * 72624976668147841l >>> 49 & 0x5555L))) + 5841168785423274064l;
                    long bits121 = bits120 >>> 48 & 0xaaaal;
                    long bits122 = (bits121 >>> 2 | bits121 >>> 1) & 0x33333333l;
                    long bits123 = (bits122 | bits122 >>> 2) & 0xf0f0f0fl;
                    long bits124 = bits120 >>> 32 & 0xaaaal;
                    long bits125 = (bits124 >>> 2 | bits124 >>> 1) & 0x33333333l;
                    long bits126 = (bits125 | bits125 >>> 2) & 0xf0f0f0fl;
                    long bits127 = bits120 >>> 16 & 0xaaaal;
                    long bits128 = (bits127 >>> 2 | bits127 >>> 1) & 0x33333333l;
                    long bits129 = (bits128 | bits128 >>> 2) & 0xf0f0f0fl;
                    long bits130 = bits120 & 0xaaaal;
                    long bits131 = (bits130 >>> 2 | bits130 >>> 1) & 0x33333333l;
                    long bits132 = (bits131 | bits131 >>> 2) & 0xf0f0f0fl;
                    bytes1[(int) ((bits132 | bits132 >>> 4) & 0xff00ffl | (((bits129 | bits129 >>> 4) & 0xff00ffl) << 8) + (((bits123 | bits123 >>> 4) & 0xff00ffl) << 24 | ((bits126 | bits126 >>> 4) & 0xff00ffl) << 16)) + 597311490 ^ 0xf79e4968] = -68;
                    bytes1[39] = -8;
                    bytes1[40] = 90;
                    bytes1[41] = -66;
                    bytes1[42] = -93;
                    bytes1[43] = -122;
                    bytes1[44] = -123;
                    bytes1[45] = 54;
                    bytes1[46] = 83;
                    // Loop state: data is the array being rewritten, source the array read
                    // alongside it, pos the word cursor, and count and rem the tail counters.
                    byte[] data = null;
                    int pos = 0;
                    int count = 0;
                    int rem = 0;
                    // Starting value of the dispatch state. Each pass derives a case code from
                    // state before state is overwritten.
                    int state = -1389089525;
                    byte[] source = null;
                    // The loop has no break or return of its own. It is left only through an
                    // exception, such as the IllegalStateException thrown by the text case.
                    while (true) {
                        int shifted = state >>> 8;
                        int mixed = shifted - 1 - (~((state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000)) | shifted);
                        int code = mixed & 2 | -2104218099 - mixed;
                        // state is reset here, so a case that assigns nothing leads to this value
                        // on the next pass.
                        state = 1522413725;
                        switch (1911905970 - code + (~(1643061898 - code) & 0xeff9c3d8) * 2) {
                            case -1823706763: {
                                // Reads four bytes at pos from source and four from data, mixes
                                // the two words, and writes the result back into data. The low
                                // byte goes to data[pos] and higher bytes follow, as the shifts of
                                // 8, 16 and 24 show.
                                int index = IntArithmetic.compute(0x7ef3fee8 & pos, pos, 3, 0x7ef3feeb & pos);
                                byte byteA = (byte) source[index];
                                int neg1 = -1 - pos;
                                int idx18 = pos + 3 + (neg1 | 0xfffffffd);
                                int val19 = source[idx18] & 0xff;
                                int val20 = val19 * (~val19 & 0x10000);
                                int val21 = val20 - 1 - (~((byteA & 0x1000000) * (byteA | 0x1000000) + (byteA & 0xfeffffff) * (~byteA & 0x1000000)) | val20);
                                int idx22 = pos + 2 + (neg1 | 0xfffffffe);
                                int val23 = source[idx22] & 0xff;
                                int val24 = val23 * (~val23 & 0x100);
                                int val25 = ~((~val24 | 0x7003ce98 | val21) - (val24 & 0x7003ce98 | val21));
                                int val26 = source[pos] & 0xff;
                                int val1 = BitMath.merge(val25, val26, 1, -1 - val25 | -1 - val26);
                                byte byteB = (byte) data[index];
                                int val27 = (byteB & 0x1000000) * (byteB | 0x1000000) + (byteB & 0xfeffffff) * (~byteB & 0x1000000);
                                int val28 = data[idx18] & 0xff;
                                int val29 = val28 * (~val28 & 0x10000);
                                int val30 = ~((val27 | (~val29 | 0x6d04865b)) - (val29 & 0x6d04865b | val27));
                                int val31 = data[idx22] & 0xff;
                                int val32 = val31 * (~val31 & 0x100);
                                int val2 = IntArithmetic.compute(~val30 & 0xa2169ab9 & val32, val32, val30, (val30 | 0xa2169ab9) & val32);
                                int val33 = data[pos] & 0xff;
                                int val34 = ~((~val2 | 0xcb4557bf | val33) - (val2 & 0xcb4557bf | val33));
                                double dVal1 = val1;
                                // Every comparison with NaN is false, so the ternary yields 1.
                                // Then 1 >>> 31 is 0, and shiftVal equals val1.
                                int shiftVal = val1 << ((dVal1 < Double.NaN ? -1 : dVal1 == Double.NaN ? 0 : 1) >>> 31);
                                int val3 = BitMixerC.mix(shiftVal, val34, (~val34 | shiftVal) * 2);
                                data[pos] = (byte) val3;
                                data[idx22] = (byte) (val3 >>> 8);
                                data[idx18] = (byte) (val3 >>> 16);
                                data[index] = (byte) (val3 >>> 24);
                                // Because (a ^ b) + 2·(a & b) = a + b, this adds 4. For example,
                                // pos 0 becomes 4 and 4 becomes 8.
                                pos = (pos ^ 4) + (pos & 4) * 2;
                                int length = data.length;
                                int len36 = 0 - data.length % 4;
                                long posL = pos;
                                long limitL = LongMath.combine(length & 2 | GeneralUtils.compute(len36, -4, length), len36 * 3);
                                // cmp is 1 only when pos is below the computed limit, which keeps
                                // the word loop going. Otherwise the next state is taken.
                                int cmp = (posL < limitL ? -1 : posL == limitL ? 0 : 1) >>> 31 & 1;
                                if (cmp != 0) {
                                    state = 1522413725;
                                } else {
                                    state = -1993570078;
                                }
                                if (cmp != 0) {
                                    continue;
                                }
                                state = 2143844109;
                                continue;
                            }
                            case -1116522636: {
                                int length = data.length;
                                // neg2 equals count. The index expression 2·(length & ~count) -
                                // (length ^ count) reduces to length - count.
                                int neg2 = 0 - (0 - count);
                                int idx18 = ~neg2;
                                int val19 = (length & idx18) * 2 - (length ^ neg2);
                                byte byteC = source[val19];
                                int length1 = data.length;
                                // This index also reduces to length - count, so byteC and byteD
                                // are the same byte.
                                byte byteD = source[(idx18 & length1) - (neg2 & ~length1)];
                                // (d ^ c) + 2·(d & c) is d + c. With both equal, the byte at
                                // source[length - count] is doubled, modulo 256.
                                source[val19] = (byte) ((byte) (byteD ^ byteC) + (byte) ((byte) (byteD & byteC) * 2));
                                state = -2024148284;
                                continue;
                            }
                            case -743683086: {
                                int length = data.length;
                                int neg3 = 0 - rem;
                                double dVal2 = (byte) source[(length | neg3) - (0x62a9adf9 & ~neg3 & length) + ((neg3 | 0x62a9adf9) & length)];
                                int idx18;
                                // A comparison with NaN is never true, so idx18 becomes 1 and
                                // state is set to -2024148284 without being overwritten.
                                if ((dVal2 < Double.NaN ? -1 : dVal2 == Double.NaN ? 0 : 1) <= -1) {
                                    idx18 = 0;
                                } else {
                                    idx18 = 1;
                                }
                                if (idx18 != 0) {
                                    state = -2024148284;
                                } else {
                                    state = -1993570078;
                                }
                                if (idx18 == 0) {
                                    state = 805318515;
                                }
                                // The tail counter count takes the current remainder before the
                                // next pass.
                                count = rem;
                                continue;
                            }
                            case 52657964: {
                                // The remainder of data.length modulo 4 is the number of tail
                                // bytes the word loop does not cover. For the 47-byte bytes array
                                // it is 3.
                                rem = data.length % 4;
                                long remL = rem;
                                // rem cannot be negative, so rem < 1 means rem is 0. That case
                                // jumps to the next state, and otherwise the switch is left and
                                // state is set after it.
                                if (((remL < 1l ? -1 : remL == 1l ? 0 : 1) >>> 31 & 1) != 0) {
                                    state = -1993570078;
                                    continue;
                                }
                                break;
                            }
                            case 82963314: {
                                // Sets up the word loop. data becomes bytes and source becomes
                                // bytes1, starting at pos 0.
                                int length = bytes.length;
                                int neg4 = 0 - bytes.length % 4;
                                int idx18;
                                // The expression simplifies to length + neg4, that is length -
                                // length % 4, which is positive unless length < 4. For 47 it is
                                // 44, so idx18 is 1 and state is left alone.
                                if ((length ^ ~neg4) + (length | neg4) * 2 + 1 <= 0) {
                                    idx18 = 0;
                                } else {
                                    idx18 = 1;
                                }
                                if (idx18 == 0) {
                                    state = -1993570078;
                                }
                                if (idx18 == 0) {
                                    state = 2143844109;
                                }
                                pos = 0;
                                data = bytes;
                                source = bytes1;
                                continue;
                            }
                            case 773710557: {
                                // The rewritten bytes array is decoded as UTF-8, interned, and
                                // thrown. bytes1 is never turned into text.
                                Charset charset = StandardCharsets.UTF_8;
                                String text = new String(bytes, charset).intern();
                                throw new IllegalStateException(text);
                            }
                            case 1276874167: {
                                int length = data.length;
                                int neg5 = 0 - count;
                                // idx18 equals count, and the write index below reduces to length
                                // - count, the same tail byte counted from the end.
                                int idx18 = 0 - neg5;
                                int length1 = data.length;
                                int val19 = idx18 | length1;
                                byte byteE = data[BitIndexer.index(idx18, 2, val19, length1 ^ idx18 ^ val19)];
                                int length2 = data.length;
                                byte byteF = source[LongMath.combine(GeneralUtils.compute(neg5, -4, length2) | length2 & 2, neg5 * 3)];
                                // 2·(f | e) - f - e equals f ^ e, so the tail byte of data becomes
                                // byteF XOR byteE.
                                data[(~idx18 & length) * 2 - (length ^ idx18)] = (byte) ((byte) ((byte) ((byte) (byteF | byteE) * 2) - (byte) byteF) - (byte) byteE);
                                // Updates rem from count by adding and or-ing constants. The loop
                                // then tests whether count is below 2.
                                rem = (0xc8b636a ^ count) + (count | 0xf3749c95) * 2 - -210461547;
                                long countL = count;
                                if (((countL < 2l ? -1 : countL == 2l ? 0 : 1) >>> 31 & 1) != 0) {
                                    state = -1993570078;
                                    continue;
                                }
                                break;
                            }
                            // Any code with no case of its own falls back to a fixed state and
                            // loops again.
                            default:
                                state = -1993570078;
                                continue;
                        }
                        // Reached only when a case leaves the switch with break, which happens in
                        // the remainder and tail cases when their tests fail.
                        state = -90985124;
                    }
                }
                // Label 2 resumes here after deleteSession. throwOnFailure rethrows its failure,
                // and otherwise the delete result is dropped.
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            // Label 1 resumes here. throwOnFailure rethrows a failed fetch, and otherwise result
            // is the fetched session.
            ResultKt.throwOnFailure(result);
            result1 = result;
        } else {
            // On the first run result is the Unit passed by invoke. A failure result is still
            // rethrown here.
            ResultKt.throwOnFailure(result);
            DownloadRemoteSource repository = viewModel.repository;
            // label is set before the call so that, if fetchSession suspends, resumption enters
            // the label-1 branch with its result.
            this.label = 1;
            result1 = repository.api.fetchSession(key, this);
            if (result1 == suspended) {
                return suspended;
            }
        }
        // session may be null. The steps below still run in that case, with null or fallback
        // values.
        session = (SessionConfig) result1;
        // deleteFile gets the session's authToken, or null when no session was found.
        DownloadViewModel.deleteFile(viewModel, session != null ? session.authToken : null);
        String keyValue;
        // A null session or null session key both fall back to the literal before removeDownload
        // is called.
        if (session == null || (keyValue = session.key) == null) {
            keyValue = "";
        }
        // removeDownload uses the key stored in the session, not the captured key used for the api
        // calls.
        DownloadViewModel.removeDownload(viewModel, keyValue);
        DownloadRemoteSource repository = viewModel.repository;
        // label moves to 2 before deleteSession, so a suspended call resumes in the label-2
        // branch.
        this.label = 2;
        if (repository.api.deleteSession(key, this) == suspended) {
            return suspended;
        }
        // Reached when deleteSession finishes without suspending. Its return value is ignored.
        return Unit.INSTANCE;
    }
}
