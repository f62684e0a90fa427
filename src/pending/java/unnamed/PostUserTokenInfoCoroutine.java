/*
 * A suspending block that receives a FlowCollector, asks the repository's remote source to post
 * user token info, and emits the returned Resource into that collector. invokeSuspend is a
 * resumable state machine keyed on label: 0 starts the work, 1 resumes after the remote call, and
 * 2 resumes after the emit. L$0 carries the collector across the first suspension. create builds a
 * fresh instance bound to the same repository, and invoke runs it, so each run keeps its own
 * label. For any other label, the method fills two byte arrays, merges them with xorInplace and
 * passes the resulting UTF-8 text to InvalidStateReporter, using the private bit helpers to
 * compute some of the indices and values.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

@DebugMetadata(c = "com.misazo.data.profile.data.repository.ProfileRepositoryImpl$postUserTokenInfo$2", f = "ProfileRepository.kt", l = {57, 58}, m = "invokeSuspend", v = 2)
public final class PostUserTokenInfoCoroutine extends SuspendLambda implements Function2 {
    // Resume point read by invokeSuspend: 0 before the remote call, 1 after it, 2 after the emit.
    public int label;
    // Holds the FlowCollector receiver from create until the remote call has returned, so it
    // survives a suspension there.
    public Object L$0;
    // Repository whose remoteSource performs the post.
    public final ProfileRepositoryImpl this$0;

    public PostUserTokenInfoCoroutine(ProfileRepositoryImpl profileRepositoryImpl, Continuation<? super PostUserTokenInfoCoroutine> continuation) {
        // Arity 2 matches Function2: the collector receiver plus the continuation.
        super(2, (Continuation) continuation);
        this.this$0 = profileRepositoryImpl;
    }

    // Rewrites data in place by combining it with key at matching positions: four bytes at a time
    // up to the last full word, then byte by byte for the leftover tail. key must cover every
    // index of data. Each pass derives a case selector from state, and each case picks its
    // successor by assigning state; the loop ends only in the case that returns. One step writes
    // into key itself, so the caller's key array changes too.
    public static void xorInplace(byte[] data, byte[] key) {
        byte[] source = data;
        byte[] keyBytes = null;
        int state = -894652659;
        int tailPos = 0;
        int wordPos = 0;
        int tailCount = 0;
        byte[] dataBytes = null;
        while (true) {
            int stateHigh = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int mixed = shifted + stateHigh - (shifted & stateHigh);
            int decoded = (mixed ^ 0x56e7650f) + (mixed & 0x56e7650f) * 2;
            // Default successor for a case that leaves state unassigned, as the setup case does
            // when flag is cleared; flag likewise restarts at 1 on each pass.
            state = 145880015;
            int flag = 1;
            switch (decoded - 1434379843 + (~decoded & 0x557ee643) * 2) {
                case -1970406716: {
                    int dataLength = dataBytes.length;
                    int negTail = 0 - tailPos;
                    int notNegTail = ~negTail;
                    int keyIndex = (dataLength | negTail) - (0x23ed3929 & notNegTail & dataLength) + ((negTail | 0x23ed3929) & dataLength);
                    byte keyByte = keyBytes[keyIndex];
                    byte nextKeyByte = keyBytes[(dataLength ^ notNegTail) + (negTail | dataLength) * 2 + 1];
                    int negKeyByte = 0 - (byte) keyByte;
                    // This writes into key, not data, and combines two neighbouring key entries.
                    keyBytes[keyIndex] = (byte) ((byte) ((byte) (nextKeyByte & ~negKeyByte) * 2) - (byte) (nextKeyByte ^ negKeyByte));
                    state = -34715366;
                    continue;
                }
                case -1882653318: {
                    // For a wordPos that is a multiple of four, wordPos | 0xfffffffc is -4, so
                    // index3 is wordPos + 3; wordPos 8 gives 11.
                    int index3 = wordPos - 1 - (wordPos | 0xfffffffc);
                    byte key3 = (byte) keyBytes[index3];
                    int keyHigh = (key3 & 0x1000000) * (key3 | 0x1000000) + (key3 & 0xfeffffff) * (~key3 & 0x1000000);
                    // ~wordPos | 0xfffffffd is -1 when bit 1 of wordPos is clear, so index2 is
                    // wordPos + 2; wordPos 8 gives 10.
                    int index2 = wordPos + 3 + (-1 - wordPos | 0xfffffffd);
                    int key2 = keyBytes[index2] & 0xff;
                    int key2Shifted = key2 * (~key2 & 0x10000);
                    int keyUpper = ~((keyHigh | (0x45bca602 | ~key2Shifted)) - (key2Shifted & 0x45bca602 | keyHigh));
                    int index1 = ByteOffsetMath.compute(0x29123d34 & wordPos, wordPos, 1, 0x29123d35 & wordPos);
                    int key1 = keyBytes[index1] & 0xff;
                    int keyUpperMid = (~keyUpper & key1 * (~key1 & 0x100)) + keyUpper;
                    int keyWord = keyUpperMid - 1 - (~(keyBytes[wordPos] & 0xff) | keyUpperMid);
                    byte data3 = (byte) dataBytes[index3];
                    int dataHigh = (data3 & 0x1000000) * (data3 | 0x1000000) + (0xfeffffff & data3) * (~data3 & 0x1000000);
                    int data2 = dataBytes[index2] & 0xff;
                    int data2Shifted = data2 * (~data2 & 0x10000);
                    int dataUpper = ~((dataHigh | (~data2Shifted | 0xe56f6087)) - (data2Shifted & 0xe56f6087 | dataHigh));
                    int data1 = dataBytes[index1] & 0xff;
                    int data1Shifted = data1 * (~data1 & 0x100);
                    int data0 = dataBytes[wordPos] & 0xff;
                    int dataWord = (data1Shifted + dataUpper - (data1Shifted & dataUpper) & ~data0) + data0;
                    double keyWordValue = keyWord;
                    // Every comparison with NaN is false, so the ternary yields 1; 1 >>> 31 is 0,
                    // so keyWord is shifted by zero.
                    int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                    // a + b - 2(a & b) equals a ^ b, so xored is the bitwise XOR of the key and
                    // data words.
                    int xored = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                    int stored = 659933421 - (xored & 2 | -1983400303 - xored);
                    // Writes stored back low byte first: bits 0-7 at wordPos and bits 24-31 at
                    // index3.
                    dataBytes[wordPos] = (byte) stored;
                    dataBytes[index1] = (byte) (stored >>> 8);
                    dataBytes[index2] = (byte) (stored >>> 16);
                    dataBytes[index3] = (byte) (stored >>> 24);
                    // (w ^ 4) + 2(w & 4) equals w + 4, which advances one word.
                    wordPos = (wordPos ^ 4) + (wordPos & 4) * 2;
                    int dataLength = dataBytes.length;
                    int negRemainder = 0 - dataBytes.length % 4;
                    long position = wordPos;
                    // limit is length minus length % 4. A 47-byte array gives 44, so words start
                    // at 0 through 40, and 3 bytes remain for the tail steps.
                    long limit = (dataLength ^ negRemainder) + (dataLength & negRemainder) * 2;
                    // more is 1 only while wordPos < limit; it picks the state that repeats the
                    // word case.
                    int more = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                    if (more != 0) {
                        state = 196573321;
                    } else {
                        state = 145880015;
                    }
                    if (more != 0) {
                        state = -826922365;
                    }
                    continue;
                }
                case -625567707:
                    return;
                case 172635213: {
                    int dataLength = dataBytes.length;
                    int negCount = 0 - tailCount;
                    double keyValue = (byte) keyBytes[(dataLength ^ negCount) + (dataLength & negCount) * 2];
                    // A comparison with NaN always yields 1 here, so this test never holds and
                    // state becomes -34715366.
                    if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                        state = 196573321;
                    } else {
                        state = -34715366;
                    }
                    // Copies the remaining tail count into tailPos, which the following steps use
                    // as their distance from the end of data.
                    tailPos = tailCount;
                    continue;
                }
                case 614184219: {
                    int dataLength = dataBytes.length;
                    int negTail = 0 - tailPos;
                    int tailOffset = TailOffsetMath.compute(negTail, -4, dataLength);
                    // (len ^ negTail) + 2(len & negTail) is len - tailPos, so the tail is read
                    // from the end of data. The key byte below is read at the same index, because
                    // 2(~t & len) - (len ^ t) is also len - t.
                    byte dataByte = dataBytes[(dataLength ^ negTail) + (dataLength & negTail) * 2];
                    int tail = 0 - negTail;
                    byte keyByte = keyBytes[(~tail & dataLength) * 2 - (dataLength ^ tail)];
                    // k + d - 2(k & d) is the XOR of the key and data bytes.
                    dataBytes[StoreOffsetMath.compute(dataLength & 2 | tailOffset, negTail * 3)] = (byte) ((byte) ((byte) keyByte + (byte) dataByte)
                            - (byte) ((byte) (keyByte & dataByte) * 2));
                    // The two constants are bitwise complements, so (A | t) + (~A | t) equals t -
                    // 1, and the count drops by one per byte.
                    tailCount = (0xebda5001 | tailPos) + (0x1425affe | tailPos);
                    long position = tailPos;
                    // more is 1 once tailPos is below 2; the break then leaves the switch, so
                    // state is set by the assignment after it.
                    int more = 1 & (position < 2L ? -1 : position == 2L ? 0 : 1) >>> 31;
                    if (more != 0) {
                        state = 196573321;
                    } else {
                        state = 1298988808;
                    }
                    if (more != 0) {
                        break;
                    }
                    continue;
                }
                case 835516413: {
                    int sourceLength = data.length;
                    // remainder is data.length % 4, and the test below is length - remainder <= 0.
                    // For a 3-byte array that is 0, which clears flag and leaves state at the
                    // default set before the switch.
                    int remainder = 0 - (0 - data.length % 4);
                    if ((sourceLength ^ remainder) - (~sourceLength & remainder) * 2 <= 0) {
                        flag = 0;
                    }
                    if (flag != 0) {
                        state = 196573321;
                    }
                    if (flag != 0) {
                        state = -826922365;
                    }
                    // Binds the working arrays and starts wordPos at 0 before any word is
                    // processed.
                    keyBytes = key;
                    dataBytes = source;
                    wordPos = 0;
                    continue;
                }
                case 1888416065: {
                    // Number of bytes after the last full word, 0 to 3. With none left, more is 1
                    // and the break leaves the switch.
                    tailCount = dataBytes.length % 4;
                    long remaining = tailCount;
                    int more = 1 & (remaining < 1L ? -1 : remaining == 1L ? 0 : 1) >>> 31;
                    if (more != 0) {
                        state = 196573321;
                    } else {
                        state = 1298988808;
                    }
                    if (more != 0) {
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

    // Spreads the low 32 bits of the value onto the even bit positions of a long.
    private static long spreadBits(long value) {
        // Byte k of the input becomes a 16-bit group at bits 16k to 16k+15, so the 32 input bits
        // fill all 64.
        return spreadByte(value) | spreadByte(value >>> 8) << 16 | spreadByte(value >>> 16) << 32 | spreadByte(value >>> 24) << 48;
    }

    // Spreads the low 8 bits of the value onto the even bit positions of 16 bits.
    private static long spreadByte(long value) {
        return ((value & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L;
    }

    // Packs the even bit positions of a 16-bit chunk into 8 bits.
    private static long compactChunk(long chunk) {
        // Each step closes gaps twice as wide: 0x33333333 gathers bit pairs, 0x0f0f0f0f nibbles
        // and 0xff00ff bytes. For input 0x5555 the steps give 0x3333, then 0x0f0f, then 0xff.
        long pairs = (chunk | chunk >>> 1) & 0x33333333L;
        long nibbles = (pairs | pairs >>> 2) & 0xf0f0f0fL;
        return (nibbles | nibbles >>> 4) & 0xff00ffL;
    }

    // Collects the even bits of a long into 32 bits.
    private static long compactEvenBits(long value) {
        // Each 16-bit group of the input yields one byte, placed at bits 8k of the result.
        return compactChunk(value & 0x5555L) | compactChunk(value >>> 16 & 0x5555L) << 8
                | compactChunk(value >>> 32 & 0x5555L) << 16 | compactChunk(value >>> 48 & 0x5555L) << 24;
    }

    // Collects the odd bits of a long into 32 bits.
    private static long compactOddBits(long value) {
        // Shifting each masked group right by one moves its odd bits onto even positions before
        // compactChunk gathers them.
        return compactChunk((value & 0xaaaaL) >>> 1) | compactChunk((value >>> 16 & 0xaaaaL) >>> 1) << 8
                | compactChunk((value >>> 32 & 0xaaaaL) >>> 1) << 16 | compactChunk((value >>> 48 & 0xaaaaL) >>> 1) << 24;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Builds a new instance instead of reusing this one, so the new run starts at label 0. The
        // receiver goes into L$0, where invokeSuspend reads it.
        PostUserTokenInfoCoroutine postUserTokenInfoCoroutine = new PostUserTokenInfoCoroutine(this.this$0, (Continuation) continuation);
        postUserTokenInfoCoroutine.L$0 = obj;
        return (Continuation<Unit>) (Continuation) postUserTokenInfoCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        // Starts a fresh run. Unit.INSTANCE is the first resume value, and label 0 only checks it
        // with throwOnFailure.
        return ((PostUserTokenInfoCoroutine) create((FlowCollector) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // On the first run this is the receiver from create; after the remote call resumes, it is
        // the value stored before that call suspended.
        FlowCollector flowCollector = (FlowCollector) this.L$0;
        int currentLabel = this.label;
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object result;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                if (currentLabel == 2) {
                    // Resumed after the emit; throwOnFailure rethrows if the emit failed,
                    // otherwise the run is done.
                    ResultKt.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                // Unexpected label: decode the message and report it.
                byte[] encoded = new byte[47];
                encoded[0] = 127;
                encoded[1] = -125;
                encoded[2] = 25;
                encoded[3] = -91;
                encoded[4] = -32;
                // Several indices and bytes of both arrays are computed from currentLabel through
                // the bit helpers, so their contents depend on the label value.
                long spreadLabel = spreadBits(currentLabel);
                encoded[(((int) compactEvenBits(spreadLabel + 6148914691236517205L) | 0x6c1a6de) & 0x545c0118)
                        + (0xd01c0100 & currentLabel | 0x80204020) ^ 0xd47c413d] = 0;
                encoded[6] = -10;
                int inverted = ~currentLabel;
                encoded[7] = (byte) (((0x79cf8b09 | inverted) & 0xc00d2ac6) + (0x802021c6 & currentLabel | 0x1b04108) ^ 0x3e429471);
                encoded[8] = -11;
                encoded[9] = 81;
                encoded[10] = 88;
                encoded[11] = -78;
                encoded[12] = -91;
                encoded[13] = -19;
                long invertedMask = 0x7f1ed188 | inverted;
                encoded[(int) compactOddBits(spreadBits(invertedMask) + 382805968326770752L)
                        + (0x40242 & currentLabel | 0x40040462) ^ 0x7c0406e4] = -66;
                encoded[15] = 81;
                encoded[16] = 71;
                encoded[17] = -3;
                encoded[(((int) compactEvenBits(spreadLabel + 6148914691236517205L) | 0xf7fe38db) & 0x88980000)
                        + (0x18202000 & currentLabel | 0x14202002) ^ 0x9cb82010] = -38;
                encoded[19] = -67;
                encoded[((0xf330a126 | inverted) & 0x3e290010) + (0xc0d0010 & currentLabel | 0x67000) ^ 0x3e2f7004] = -6;
                encoded[21] = 49;
                encoded[22] = 74;
                encoded[23] = -96;
                encoded[24] = -69;
                encoded[25] = -51;
                encoded[26] = 75;
                encoded[27] = 50;
                int complement = -1 - currentLabel;
                int maskedComplement = (0xb54e6a33 | complement) & 0x4743310;
                long labelMask = 0x2309108 & currentLabel;
                int oddPart = (int) compactOddBits(spreadBits(labelMask) + 7591192472975676821L);
                int negMasked = -maskedComplement;
                int merged = negMasked | oddPart;
                encoded[28] = (byte) (0x998b4c7c ^ merged - negMasked * 2 + (negMasked ^ oddPart ^ merged));
                encoded[29] = 26;
                encoded[30] = 61;
                encoded[31] = (byte) (((0x45abf016 | inverted) & 0x60c29602) + (809518872 + currentLabel - (0x30404718 | currentLabel) | 0x10094118)
                        ^ 0x70cbd745);
                encoded[32] = 50;
                long mixed33 = ((0xcd4e099d | inverted) & 0x8605a46b) + (0x201e666 & currentLabel | 0x204b04);
                encoded[33] = (byte) (int) compactEvenBits(spreadBits(mixed33) + 1531594700799098900L);
                encoded[34] = 56;
                encoded[35] = 100;
                encoded[36] = 63;
                encoded[37] = 58;
                encoded[38] = 116;
                encoded[39] = -20;
                encoded[40] = -29;
                encoded[41] = -26;
                encoded[42] = -25;
                encoded[43] = -35;
                encoded[44] = -6;
                encoded[45] = -111;
                encoded[46] = -82;
                byte[] key = new byte[47];
                key[0] = 120;
                key[1] = -52;
                key[((0x1b9f90b3 | inverted) & 0x72694a02) + (0x60604b80 & currentLabel | 0x98001c0) ^ 0x7be94bc0] = -57;
                key[3] = 107;
                key[4] = 36;
                key[5] = 97;
                key[6] = 23;
                key[7] = 61;
                int index8 = ((complement | 0x294a0b64) & 0x5a125104) + ((0xadef2fef | currentLabel) + 1376833553 | 0x4088010) ^ 0x5e1ad11c;
                long invertedMask8 = 0x90bf7ef2 | inverted;
                long mixed8 = (int) compactOddBits(spreadBits(invertedMask8) + 5515077816320L) + (0x40000100 & currentLabel | 0x60800215);
                key[index8] = (byte) (int) compactEvenBits(spreadBits(mixed8) + 1441227764580815941L);
                key[9] = 14;
                long spreadInverted = spreadBits(inverted);
                long mixed10 = (int) compactOddBits(spreadInverted + -7378772598192449943L);
                key[10] = (byte) ((int) compactOddBits(spreadBits(mixed10) + 5766086370552467460L)
                        + (0x419022e5 & currentLabel | 0x22d) ^ 0x3c6ecd60);
                key[11] = 103;
                key[12] = -68;
                key[13] = -74;
                key[14] = 105;
                key[15] = -40;
                int mixed16 = (0xb102103c & currentLabel | 0x20420402) - ~((0x6140341 | inverted) & 0x9114137c) - 1;
                key[16] = (byte) ((~mixed16 & 0x4ea9e8fd) - (0x4ea9e8fd & mixed16) + mixed16);
                key[17] = -78;
                key[18] = 13;
                key[19] = 117;
                key[20] = -23;
                key[21] = 81;
                key[22] = -99;
                key[23] = 34;
                key[24] = 112;
                key[25] = -101;
                key[26] = -85;
                int index27 = ((0x3c0f5ba5 | inverted) & 0x2f005) + (0xa000 & currentLabel | 0x45080500) ^ 0x450af51e;
                long mixed27 = ((0x9bd142dd | inverted) & 0xb0120810) + (0x200a8800 & currentLabel | 0x40088048);
                key[index27] = (byte) (int) compactEvenBits(spreadBits(mixed27) + 24017805365298436L);
                key[28] = -9;
                key[29] = 67;
                key[30] = -22;
                key[((currentLabel - 1 - currentLabel * 2 | 0x6c3f9b22) & 0x20a20320) + (0x90901002 & currentLabel | 0x90541002) ^ 0xb0f6133d] = -42;
                key[32] = -10;
                key[33] = -115;
                key[34] = -29;
                key[35] = -78;
                key[36] = 51;
                long mixed37 = ((0x6bccbab4 | inverted) & 0xa8e14911) + (0x90214107 & currentLabel | 0x1000006e);
                key[(int) compactEvenBits(spreadBits(mixed37) + 4990080750670909764L)] = 52;
                key[38] = (byte) (0x66653923 ^ (0x91ac402 & currentLabel | 0x908002)
                        + ~-((int) compactOddBits(spreadInverted + -6172916222970456731L) & 0x990a4680) + 1);
                key[39] = 61;
                key[40] = -11;
                key[41] = -69;
                key[42] = 0;
                key[43] = 11;
                key[44] = -109;
                key[45] = -1;
                key[46] = (byte) (((0xe1b1c944 | inverted) & 0x50e13810) + (currentLabel & 0x90403110 | 0x84000122) ^ 0x2b1ec6f9);
                // Merges key into encoded in place. The result is read as UTF-8, interned and
                // reported, and this branch returns null rather than Unit.
                xorInplace(encoded, key);
                Charset charset = StandardCharsets.UTF_8;
                InvalidStateReporter.report(new String(encoded, charset).intern());
                return null;
            }
            // Resumed after the remote call: obj is its result, unless it carries a failure, which
            // throwOnFailure rethrows.
            ResultKt.throwOnFailure(obj);
            result = obj;
        } else {
            ResultKt.throwOnFailure(obj);
            ProfileRemoteSource profileRemoteSource = this.this$0.remoteSource;
            // The collector and the label must be stored before the call: if it suspends, this
            // method returns and is later re-entered with label 1, reading the collector back from
            // L$0.
            this.L$0 = flowCollector;
            this.label = 1;
            result = profileRemoteSource.postUserTokenInfo(this);
            // COROUTINE_SUSPENDED means the call will resume this continuation later, so the
            // marker is passed up unchanged.
            if (result == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        // Whether returned directly or delivered on resume, the remote result is a Resource.
        Resource resource = (Resource) result;
        // The label 2 branch never reads the collector, so the reference is dropped before
        // emitting.
        this.L$0 = null;
        int labelBeforeEmit = this.label;
        // label is 1 here on both paths. ~1 | 0x39bcc59e is 0xfffffffe, which is masked to
        // 0x26808118; 1 & 0x46441200 is 0, giving 0x40543200; the sum 0x66d4b318 XOR 0x66d4b31a is
        // 2, so a resume after the emit lands in the label 2 branch.
        this.label = 0x66d4b31a ^ ((~labelBeforeEmit | 0x39bcc59e) & 0x26808118) + (labelBeforeEmit & 0x46441200 | 0x40543200);
        // Emits the Resource downstream. If the collector suspends, the marker is returned, and
        // the run resumes at label 2.
        if (flowCollector.emit(resource, this) == coroutine_suspended) {
            return coroutine_suspended;
        }
        return Unit.INSTANCE;
    }
}
