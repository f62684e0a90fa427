/*
 * Handles one incoming Resource for a download request as a two-argument suspend lambda, and
 * publishes that Resource to the view model's downloadDataResult. invoke builds a fresh instance
 * through create, which stores the Resource in result, and then runs invokeSuspend. For a Success,
 * invokeSuspend loads a session with the cookie's value, or a page by key when there is no cookie,
 * through the repository. It turns the returned port and label, or level and note, into a
 * DownloadError and sets it as the handler of the Success response. Across suspensions the
 * Resource stays in result and the resume point in L$0. A resume with an unknown label decodes a
 * byte message with xorInplaceDecrypt, which rewrites both its data and its key arrays, and passes
 * the text to Failures.fail.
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
 * Each instance serves a single run. create copies the captured cookie, view model and key into a
 * new instance, so result and L$0 are never shared between two Resources.
 */
@DebugMetadata(c = "com.misazo.data.download.presentation.DownloadViewModel$getRequestDownload$1$2", f = "DownloadViewModel.kt", l = {182, 188, 207}, m = "invokeSuspend", v = 2)
public final class DownloadRequestContinuation extends SuspendLambda implements Function2 {
    // May be null. A null cookie sends invokeSuspend to loadPage with key; otherwise cookie.value
    // goes to loadSession and key is not read.
    public final Cookie cookie;
    // Read only on the path without a cookie, where it is the argument to loadPage.
    public final String key;
    // Holds the incoming Resource from create until publishing. It is written again before each
    // call that may suspend, and set to null just before setValue.
    public Object result;
    // Resume label; see invokeSuspend.
    public int L$0;
    // Supplies the repository for the API calls, the view model scope for the code-2001 retry, and
    // downloadDataResult, where the Resource is published.
    public final DownloadViewModel viewModel;

    // In this file only create calls this constructor, always passing the same three captured
    // values it already holds.
    public DownloadRequestContinuation(Cookie $cookie, DownloadViewModel $viewModel, String $key, Continuation<? super DownloadRequestContinuation> $completion) {
        // Arity 2 matches Function2: the Resource and the completion.
        super(2, (Continuation) $completion);
        this.cookie = $cookie;
        this.viewModel = $viewModel;
        this.key = $key;
    }

    // Decodes data in place against key; the order of steps is driven by a flattened state machine.
    public static void xorInplaceDecrypt(byte[] data, byte[] key) {
        // Rule: key must hold at least data.length bytes, because both the word and tail steps
        // index key2 with the same positions as arr. Both arrays are modified in place.
        byte[] dataRef = data;
        // Start state for the loop. arr, key2 and pos are filled in by the setup case (180635757),
        // and i and remaining by the tail cases, so any case that reads arr or key2 before setup
        // runs would throw NullPointerException.
        int state = 1516727821;
        byte[] arr = null;
        byte[] key2 = null;
        int pos = 0;
        int i = 0;
        int remaining = 0;
        while (true) {
            // The state is re-mixed on each pass to select a case. Every case sets the next state
            // itself, and anything that falls out of the switch resets it to -365117735.
            int scaled = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            // shifted drops the low byte of state, which is the byte that scaled moved to the top.
            int shifted = state >>> 8;
            // mixed depends on state only through scaled and shifted.
            int mixed = BitMixer.mix(0x26cc2060 & ~scaled & shifted, shifted, scaled, (scaled | 0x26cc2060) & shifted);
            // (a ^ b) + (a & b) * 2 is a + b, so selector is mixed + 0x264c5215, wrapping on
            // overflow.
            int selector = (mixed ^ 0x264c5215) + (mixed & 0x264c5215) * 2;
            // -1605440657 is the value that both the setup case and the word step assign when
            // another four-byte word remains to be processed.
            int nextState = -1605440657;
            // The state is preset before the switch, so a case that breaks instead of continuing
            // leaves with this value. The assignment after the switch writes the same value.
            state = -365117735;
            // flag is reset to 1 on every pass. Only the setup case and case 961838909 can clear
            // it.
            int flag = 1;
            // ~s + (s | 1) * 2 equals s ^ 1: s = 4 gives -5 + 10 = 5, and s = 5 gives -6 + 10 = 4.
            // Since + binds tighter than ^, the switch value is selector ^ 0x3962f1ee.
            switch (~selector + (selector | 1) * 2 ^ 0x3962f1ef) {
                // Key update for tail position i. It rewrites one byte of key2 and leaves arr
                // untouched.
                case -1896910703:
                    {
                        int length = arr.length;
                        // negTail is -i, so tailIndex is length + (-i), using (a ^ b) + (a & b) *
                        // 2 = a + b. With length 10 and i 2 the index is 8.
                        int negTail = 0 - i;
                        int tailIndex = (length ^ negTail) + (length & negTail) * 2;
                        byte current = key2[tailIndex];
                        int lengthAgain = arr.length;
                        // tail is i again. The second key index comes from IndexMixer.mix of i and
                        // the length, so it can differ from tailIndex.
                        int tail = 0 - negTail;
                        int tailOrLength = tail | lengthAgain;
                        byte other = key2[IndexMixer.mix(tail, 2, tailOrLength, lengthAgain ^ tail ^ tailOrLength)];
                        // (o | c) * 2 - (o ^ c) is o + c. key2[length - i] becomes the sum of
                        // itself and another key byte, truncated to 8 bits, which alters the key
                        // array in place.
                        key2[tailIndex] = (byte) ((byte) ((byte) (other | current) * 2) - (byte) (other ^ current));
                        // -746753280 is also the state that case 961838909 moves to after it sets
                        // i.
                        state = -746753280;
                        continue;
                    }
                // Counts the bytes left after the last whole word: a length of 10 gives 2, and a
                // length of 8 gives 0.
                case -1725904394:
                    {
                        remaining = arr.length % 4;
                        long remainingLong = remaining;
                        // remainingLong < 1 makes the ternary -1, whose bit 31 is set. This branch
                        // is therefore taken only when the length is a multiple of 4, i.e. when
                        // there are no tail bytes.
                        if (((remainingLong < 1L ? -1 : remainingLong == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        // A non-zero remainder falls out of the switch, so the next state is
                        // -365117735.
                        break;
                    }
                // Processes one four-byte word at pos. It builds a key word and a data word from
                // the same four positions, combines them, writes the result back and advances pos
                // by 4.
                case -1399959314:
                    {
                        // The four bytes are read as a little-endian word: pos is the low byte and
                        // highIndex supplies the top byte.
                        int highIndex = BitMixer.mix(0xb82b9fa4 & pos, pos, 3, 0xb82b9fa7 & pos);
                        byte keyHigh = (byte) key2[highIndex];
                        // Same identity as for the loop state. For a sign-extended byte b the sum
                        // equals b << 24 (b = 5 gives 0x05000000, and b = -1 gives 0xFF000000), so
                        // the key's top byte lands in bits 24 to 31.
                        int keyHighShifted = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                        int posMinusOne = pos - 1;
                        // pos is always a multiple of 4 (it starts at 0 and grows by 4), so pos |
                        // 0xfffffffd is -3 and this index is pos + 2. The same reasoning makes
                        // midLowIndex pos + 1.
                        int midHighIndex = posMinusOne - (pos | 0xfffffffd);
                        int keyMidHigh = key2[midHighIndex] & 0xff;
                        // keyMidHigh is in 0..255, so its bit 16 is clear and the product is
                        // keyMidHigh << 16. For example, 0xAB gives 0xAB0000.
                        int keyMidHighShifted = keyMidHigh * (~keyMidHigh & 0x10000);
                        int keyUpper = WordMixer.mix(keyMidHighShifted, keyHighShifted, 1, -1 - keyMidHighShifted | -1 - keyHighShifted);
                        int midLowIndex = posMinusOne - (pos | 0xfffffffe);
                        int keyMidLow = key2[midLowIndex] & 0xff;
                        // In the same way, this product is keyMidLow << 8, because bit 8 of a
                        // value in 0..255 is always clear.
                        int keyMidLowShifted = keyMidLow * (~keyMidLow & 0x100);
                        int keyUpperThree = keyMidLowShifted - 1 - (~keyUpper | keyMidLowShifted);
                        // The byte at pos is masked to 0..255 and becomes the lowest byte of
                        // keyWord.
                        int keyLow = key2[pos] & 0xff;
                        int keyWord = WordMixer.mix(keyUpperThree, keyLow, 1, -1 - keyUpperThree | -1 - keyLow);
                        byte dataHigh = (byte) arr[highIndex];
                        // The data word is built the same way from arr at the same four indices,
                        // so each data byte lines up with the key byte at its own position.
                        int dataHighShifted = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (dataHigh & 0xfeffffff) * (~dataHigh & 0x1000000);
                        int dataMidHigh = arr[midHighIndex] & 0xff;
                        int dataUpper = (~dataHighShifted & dataMidHigh * (~dataMidHigh & 0x10000)) + dataHighShifted;
                        int dataMidLow = arr[midLowIndex] & 0xff;
                        int dataMidLowShifted = dataMidLow * (~dataMidLow & 0x100);
                        int dataUpperThree = ~((dataUpper | (~dataMidLowShifted | 0x3652d953)) - (dataMidLowShifted & 0x3652d953 | dataUpper));
                        int dataLow = arr[pos] & 0xff;
                        int dataWord = ~((~dataUpperThree | 0x557285b4 | dataLow) - (dataUpperThree & 0x557285b4 | dataLow));
                        double keyWordDouble = keyWord;
                        // Any comparison with NaN is false, so the ternary yields 1 and 1 >>> 31
                        // is 0. keyWord is therefore shifted by 0.
                        int keyWordShifted = keyWord << ((keyWordDouble < Double.NaN ? -1 : keyWordDouble == Double.NaN ? 0 : 1) >>> 31);
                        // keyWordMixed is a fixed arithmetic function of keyWordShifted. The data
                        // word is therefore combined with this derived value, not with the raw key
                        // word.
                        int keyWordMixed = -1254002618 - (keyWordShifted & 2 | -1672003491 - keyWordShifted);
                        // a + b - 2 * (a & b) equals a ^ b (6 + 3 - 2 * 2 = 5 = 6 ^ 3), so the
                        // data word is XORed with the mixed key word.
                        int resultWord = keyWordMixed + dataWord - (keyWordMixed & dataWord) * 2;
                        // Bytes are written back in the same little-endian order they were read,
                        // so each byte keeps its position.
                        arr[pos] = (byte) resultWord;
                        arr[midLowIndex] = (byte) (resultWord >>> 8);
                        arr[midHighIndex] = (byte) (resultWord >>> 16);
                        arr[highIndex] = (byte) (resultWord >>> 24);
                        // (a ^ b) + (a & b) * 2 is a + b, so pos advances by one 4-byte word.
                        pos = (pos ^ 4) + (pos & 4) * 2;
                        int length = arr.length;
                        // negRemainder is -(length % 4), so length + negRemainder is the end of
                        // the last whole word. For a length of 10 that end is 8.
                        int negRemainder = 0 - arr.length % 4;
                        long posLong = pos;
                        // The word step repeats while pos is below this bound, which is built from
                        // the length and its remainder mod 4. Once the bound is reached, control
                        // goes to state -169475207.
                        long limit = LongMixer.mix(length & 2 | TripleMixer.mix(negRemainder, -4, length), negRemainder * 3);
                        // below is 1 only when posLong < limit, because only then is the ternary
                        // -1, whose top bit is set.
                        int below = (posLong < limit ? -1 : posLong == limit ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            nextState = -365117735;
                        }
                        if (below != 0) {
                            state = nextState;
                            continue;
                        }
                        // -169475207 is the state after the word step. The setup case also chooses
                        // it for data shorter than 4 bytes.
                        state = -169475207;
                        continue;
                    }
                case -1135475043:
                    // This is the only way out of the loop.
                    return;
                // Setup case. It picks either the word step or the state after it, and then binds
                // key2, arr and pos for every later case.
                case 180635757:
                    {
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
                        // (a ^ ~b) + (a | b) * 2 + 1 equals a + b, so this tests length - length %
                        // 4 <= 0. Data shorter than 4 bytes (e.g. length 3 gives 3 - 3 = 0) skips
                        // the word step and goes straight to the state after it.
                        if ((length ^ ~negRemainder) + (length | negRemainder) * 2 + 1 <= 0) {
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
                        // key2 aliases the caller's key array without copying it. The key bytes
                        // rewritten later in this method therefore change the caller's array, so a
                        // key must not be reused for a second decode.
                        key2 = key;
                        // arr is the caller's data array, so every write made through arr lands in
                        // data.
                        arr = dataRef;
                        // pos starts at 0, so the first word covers indices 0 to 3.
                        pos = 0;
                        continue;
                    }
                // Tail byte step. It combines the byte at length - i with the key byte at the same
                // index. For length 10, i = 2 writes index 8 and i = 1 writes index 9.
                case 511524454:
                    {
                        int length = arr.length;
                        int negTail = 0 - i;
                        int tail = 0 - negTail;
                        int lengthForData = arr.length;
                        // (a | b) * 2 - (a ^ b) is a + b. With negTail = -i, both reads use index
                        // length - i, counting back from the end of the array.
                        byte current = arr[(lengthForData | negTail) * 2 - (lengthForData ^ negTail)];
                        int lengthForKey = arr.length;
                        byte keyByte = key2[(negTail ^ lengthForKey) + (lengthForKey & negTail) * 2];
                        // (a ^ b) - (~a & b) * 2 is a - b, so the write also goes to length - i.
                        // The value k - c + 2 * (~k & c) equals k ^ c, so each tail byte is XORed
                        // with the key byte at the same index.
                        arr[(length ^ tail) - (~length & tail) * 2] = (byte) ((byte) ((byte) keyByte - (byte) current)
                                + (byte) ((byte) (~keyByte & current) * 2));
                        // remaining is recomputed from i through StepMixer.mix.
                        remaining = StepMixer.mix(i, 3, ~i * 2);
                        long tailLong = i;
                        // An i of 1 writes the final byte at length - 1. Below 2, control moves to
                        // -458924450, the same state the remainder check takes when there is no
                        // tail.
                        if (((tailLong < 2L ? -1 : tailLong == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        // An i of 2 or more falls out of the switch, so the next state is
                        // -365117735.
                        break;
                    }
                // Turns remaining into the tail counter i. The index reduces to length - remaining
                // because the mask terms cancel, leaving (length | b) + (length & b) with b =
                // -remaining. Length 10 and remaining 2 read key2[8].
                case 961838909:
                    {
                        int length = arr.length;
                        int negRemaining = 0 - remaining;
                        double keyValue = (byte) key2[(length | negRemaining) - (0x9dab291 & ~negRemaining & length)
                                + ((negRemaining | 0x9dab291) & length)];
                        // A comparison with NaN is always false, so the ternary is 1, flag stays
                        // 1, and the state always becomes -746753280. The key byte read here does
                        // not affect the branch; it only has to be in bounds.
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 1093626513;
                        }
                        if (flag != 0) {
                            state = -746753280;
                        }
                        // i takes the current remaining count. The tail cases then use it as their
                        // offset from the end of the array.
                        i = remaining;
                        continue;
                    }
                default:
                    break;
            }
            state = -365117735;
        }
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each call builds a fresh instance carrying the same cookie, view model and key. obj, the
        // Resource, is kept in result for invokeSuspend.
        DownloadRequestContinuation downloadRequestContinuation = new DownloadRequestContinuation(this.cookie, this.viewModel, this.key, (Continuation) continuation);
        downloadRequestContinuation.result = obj;
        // The double cast changes only the static type. The object returned is the new instance
        // that holds obj in result.
        return (Continuation<Unit>) (Continuation) downloadRequestContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Starts the body with Unit as the initial $result. The Resource travels through result,
        // not $result.
        return ((DownloadRequestContinuation) (Object) create((Resource) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // result holds the Resource handed to create. It is stored again before each suspension,
        // so the same Resource is read back on resume.
        Resource it = (Resource) this.result;
        // L$0 is the resume label: 0 on the first run, 1 after loadSession, 2 after loadPage, 3
        // after publishing. Any other value goes to the failure branch.
        int i = this.L$0;
        // The view model is read into a local once, and every later use in this run goes through
        // the local.
        DownloadViewModel downloadViewModel = this.viewModel;
        // This sentinel is compared against each API call's return value to tell whether the call
        // suspended.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The labeled blocks stand in for jumps. break emit skips attaching a handler and goes
        // straight to publishing. break attach carries downloadError to the handler step. break
        // pageLoaded carries pageResult to the page branch.
        emit: {
            DownloadError downloadError;
            attach: {
                Object pageResult;
                pageLoaded: {
                    Object sessionResult;
                    // Dispatch on the label: 0 runs from the start, 1 and 2 continue after the
                    // matching API call, and 3 finishes.
                    if (i != 0) {
                        if (i != 1) {
                            if (i != 2) {
                                if (i == 3) {
                                    // Label 3 is set just before setValue, which is not awaited.
                                    // Resuming here only rethrows a failure carried in $result and
                                    // then finishes.
                                    ResultKt.throwOnFailure($result);
                                    return Unit.INSTANCE;
                                }
                                // Unexpected label: decode the embedded message and hand it to Failures.fail.
                                byte[] encrypted = new byte[47];
                                encrypted[0] = -86;
                                encrypted[1] = 72;
                                encrypted[2] = 4;
                                encrypted[3] = -8;
                                encrypted[4] = 41;
                                encrypted[5] = -83;
                                // Several indices and bytes below are computed from the label.
                                // Each index must land within 0..46, or the array store throws.
                                int notLabel = ~i;
                                // baseIndex6 and the packed value below are both derived from the
                                // label, and their sum is the slot that receives 45.
                                int baseIndex6 = (notLabel | 0xf0e8ce1b) & 0xc126b682;
                                long sourceIndex6 = i & 0x3163185;
                                // The four bytes of sourceIndex6 (bits 24, 16, 8 and 0) each go
                                // through the same multiply-and-mask steps. Each yields a 16-bit
                                // group limited to mask 0x5555, placed at shift 48, 32, 16 or 0,
                                // and then a constant is added.
                                long spreadIndex6 = ((((sourceIndex6 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                        * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((sourceIndex6 >>> 16 & 0xffL)
                                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                        & 0x5555L) << 32) + (((((sourceIndex6 >>> 8 & 0xffL) * 72340172838076673L
                                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((sourceIndex6
                                        & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                        & 0x5555L))) + 6168056089164535398L;
                                // Each 16-bit group of spreadIndex6 keeps its bits under 0xaaaa.
                                // The pair step (0x33333333), the nibble step (0x0f0f0f0f) and the
                                // final step pack each group into one byte, placed at shift 0, 8,
                                // 16 or 24.
                                long topIndex6 = spreadIndex6 >>> 48 & 0xaaaaL;
                                long topPairsIndex6 = (topIndex6 >>> 2 | topIndex6 >>> 1) & 0x33333333L;
                                long topNibblesIndex6 = (topPairsIndex6 >>> 2 | topPairsIndex6) & 0xf0f0f0fL;
                                long upperIndex6 = spreadIndex6 >>> 32 & 0xaaaaL;
                                long upperPairsIndex6 = (upperIndex6 >>> 2 | upperIndex6 >>> 1) & 0x33333333L;
                                long upperNibblesIndex6 = (upperPairsIndex6 >>> 2 | upperPairsIndex6) & 0xf0f0f0fL;
                                long lowerIndex6 = spreadIndex6 >>> 16 & 0xaaaaL;
                                long lowerPairsIndex6 = (lowerIndex6 >>> 2 | lowerIndex6 >>> 1) & 0x33333333L;
                                long lowerNibblesIndex6 = (lowerPairsIndex6 >>> 2 | lowerPairsIndex6) & 0xf0f0f0fL;
                                long bottomIndex6 = spreadIndex6 & 0xaaaaL;
                                long bottomPairsIndex6 = (bottomIndex6 >>> 2 | bottomIndex6 >>> 1) & 0x33333333L;
                                long bottomNibblesIndex6 = (bottomPairsIndex6 >>> 2 | bottomPairsIndex6) & 0xf0f0f0fL;
                                // The packed 32-bit value is XORed with 0xcb36b791 and added to
                                // baseIndex6 to form the array index.
                                encrypted[baseIndex6 + (int) ((bottomNibblesIndex6 >>> 4 | bottomNibblesIndex6) & 0xff00ffL | (((lowerNibblesIndex6 >>> 4 | lowerNibblesIndex6) & 0xff00ffL) << 8
                                        | (((upperNibblesIndex6 >>> 4 | upperNibblesIndex6) & 0xff00ffL) << 16 | ((topNibblesIndex6 >>> 4 | topNibblesIndex6) & 0xff00ffL) << 24)))
                                        ^ 0xcb36b791] = 45;
                                encrypted[7] = 1;
                                encrypted[8] = -84;
                                encrypted[9] = 35;
                                int baseIndex10 = ((-1 - i | 0x2155aaab) & 0x814b9405) + (i & 0xa80a1404 | 0x28000828);
                                // (a | b) - (a & b) is a ^ b, so this index is baseIndex10 ^
                                // 0xa94b9c27.
                                encrypted[(baseIndex10 | 0xa94b9c27) - (baseIndex10 & 0xa94b9c27)] = -54;
                                encrypted[11] = -114;
                                encrypted[12] = 51;
                                encrypted[13] = -100;
                                encrypted[14] = 34;
                                int baseSeed15 = (notLabel | 0xade2afde) & 0x31808945;
                                long sourceSeed15 = (i | 0x2ffdfffc) - 805175292;
                                // seed15 goes through the same spread and odd-bit gather as index
                                // 6. Its 32-bit result then feeds a second spread through
                                // sourceValue15.
                                long spreadSeed15 = ((((sourceSeed15 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                        * 72624976668147841L >>> 49 & 0x5555L) << 48) + ((((sourceSeed15 >>> 16 & 0xffL)
                                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                        & 0x5555L) << 32 | ((((sourceSeed15 >>> 8 & 0xffL) * 72340172838076673L
                                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((sourceSeed15
                                        & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                        & 0x5555L)) + -6515206344221026983L;
                                long topSeed15 = spreadSeed15 >>> 48 & 0xaaaaL;
                                long topPairsSeed15 = (topSeed15 >>> 2 | topSeed15 >>> 1) & 0x33333333L;
                                long topNibblesSeed15 = (topPairsSeed15 >>> 2 | topPairsSeed15) & 0xf0f0f0fL;
                                long upperSeed15 = spreadSeed15 >>> 32 & 0xaaaaL;
                                long upperPairsSeed15 = (upperSeed15 >>> 2 | upperSeed15 >>> 1) & 0x33333333L;
                                long upperNibblesSeed15 = (upperPairsSeed15 >>> 2 | upperPairsSeed15) & 0xf0f0f0fL;
                                long lowerSeed15 = spreadSeed15 >>> 16 & 0xaaaaL;
                                long lowerPairsSeed15 = (lowerSeed15 >>> 2 | lowerSeed15 >>> 1) & 0x33333333L;
                                long lowerNibblesSeed15 = (lowerPairsSeed15 >>> 2 | lowerPairsSeed15) & 0xf0f0f0fL;
                                long bottomSeed15 = spreadSeed15 & 0xaaaaL;
                                long bottomPairsSeed15 = (bottomSeed15 >>> 2 | bottomSeed15 >>> 1) & 0x33333333L;
                                long bottomNibblesSeed15 = (bottomPairsSeed15 >>> 2 | bottomPairsSeed15) & 0xf0f0f0fL;
                                int seed15 = (int) (((bottomNibblesSeed15 >>> 4 | bottomNibblesSeed15) & 0xff00ffL) + ((((lowerNibblesSeed15 >>> 4 | lowerNibblesSeed15) & 0xff00ffL) << 8)
                                        + (((upperNibblesSeed15 >>> 4 | upperNibblesSeed15) & 0xff00ffL) << 16 | ((topNibblesSeed15 >>> 4 | topNibblesSeed15) & 0xff00ffL) << 24)));
                                int negBaseSeed15 = -baseSeed15;
                                // (~a & b) * 2 - (a ^ b) is b - a. With a = -baseSeed15,
                                // sourceValue15 is seed15 + baseSeed15, computed in int and then
                                // widened.
                                long sourceValue15 = (~negBaseSeed15 & seed15) * 2 - (negBaseSeed15 ^ seed15);
                                long spreadValue15 = ((((sourceValue15 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                        * 72624976668147841L >>> 49 & 0x5555L) << 48) + ((((sourceValue15 >>> 16 & 0xffL)
                                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                        & 0x5555L) << 32 | ((((sourceValue15 >>> 8 & 0xffL) * 72340172838076673L
                                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((sourceValue15
                                        & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                        & 0x5555L)) + 6143262853240538373L;
                                // Unlike the gathers above, this one keeps the bits under 0x5555
                                // and shifts the first pairs by 1 only.
                                long topValue15 = spreadValue15 >>> 48 & 0x5555L;
                                long topPairsValue15 = (topValue15 >>> 1 | topValue15) & 0x33333333L;
                                long topNibblesValue15 = (topPairsValue15 >>> 2 | topPairsValue15) & 0xf0f0f0fL;
                                long upperValue15 = spreadValue15 >>> 32 & 0x5555L;
                                long upperPairsValue15 = (upperValue15 >>> 1 | upperValue15) & 0x33333333L;
                                long upperNibblesValue15 = (upperPairsValue15 >>> 2 | upperPairsValue15) & 0xf0f0f0fL;
                                long lowerValue15 = spreadValue15 >>> 16 & 0x5555L;
                                long lowerPairsValue15 = (lowerValue15 >>> 1 | lowerValue15) & 0x33333333L;
                                long lowerNibblesValue15 = (lowerPairsValue15 >>> 2 | lowerPairsValue15) & 0xf0f0f0fL;
                                long bottomValue15 = spreadValue15 & 0x5555L;
                                long bottomPairsValue15 = (bottomValue15 >>> 1 | bottomValue15) & 0x33333333L;
                                long bottomNibblesValue15 = (bottomPairsValue15 >>> 2 | bottomPairsValue15) & 0xf0f0f0fL;
                                // The byte cast keeps only the low 8 bits of the packed 32-bit
                                // value.
                                encrypted[15] = (byte) (int) (((bottomNibblesValue15 >>> 4 | bottomNibblesValue15) & 0xff00ffL) + (((lowerNibblesValue15 >>> 4 | lowerNibblesValue15) & 0xff00ffL)
                                        << 8 | (((upperNibblesValue15 >>> 4 | upperNibblesValue15) & 0xff00ffL) << 16)
                                        + (((topNibblesValue15 >>> 4 | topNibblesValue15) & 0xff00ffL) << 24)));
                                encrypted[16] = -65;
                                encrypted[17] = 47;
                                encrypted[18] = 80;
                                encrypted[19] = 50;
                                encrypted[20] = -82;
                                encrypted[21] = 11;
                                // sourceIndex22 depends only on the label. Its spread and 0x5555
                                // gather give the slot that receives 5 directly, with no base or
                                // XOR added afterwards.
                                long sourceIndex22 = ((notLabel | 0x99d9e6a5) & 0x52038481) + (i & 0x42160100 | 0x8142304);
                                long spreadIndex22 = ((((sourceIndex22 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                        * 72624976668147841L >>> 49 & 0x5555L) << 48) + ((((sourceIndex22 >>> 16 & 0xffL)
                                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                        & 0x5555L) << 32 | ((((sourceIndex22 >>> 8 & 0xffL) * 72340172838076673L
                                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((sourceIndex22
                                        & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                        & 0x5555L)) + 1244120587909284101L;
                                long topIndex22 = spreadIndex22 >>> 48 & 0x5555L;
                                long topPairsIndex22 = (topIndex22 >>> 1 | topIndex22) & 0x33333333L;
                                long topNibblesIndex22 = (topPairsIndex22 >>> 2 | topPairsIndex22) & 0xf0f0f0fL;
                                long upperIndex22 = spreadIndex22 >>> 32 & 0x5555L;
                                long upperPairsIndex22 = (upperIndex22 >>> 1 | upperIndex22) & 0x33333333L;
                                long upperNibblesIndex22 = (upperPairsIndex22 >>> 2 | upperPairsIndex22) & 0xf0f0f0fL;
                                long lowerIndex22 = spreadIndex22 >>> 16 & 0x5555L;
                                long lowerPairsIndex22 = (lowerIndex22 >>> 1 | lowerIndex22) & 0x33333333L;
                                long lowerNibblesIndex22 = (lowerPairsIndex22 >>> 2 | lowerPairsIndex22) & 0xf0f0f0fL;
                                long bottomIndex22 = spreadIndex22 & 0x5555L;
                                long bottomPairsIndex22 = (bottomIndex22 >>> 1 | bottomIndex22) & 0x33333333L;
                                long bottomNibblesIndex22 = (bottomPairsIndex22 >>> 2 | bottomPairsIndex22) & 0xf0f0f0fL;
                                encrypted[(int) ((bottomNibblesIndex22 >>> 4 | bottomNibblesIndex22) & 0xff00ffL | (((lowerNibblesIndex22 >>> 4 | lowerNibblesIndex22) & 0xff00ffL) << 8 | (((upperNibblesIndex22
                                        >>> 4 | upperNibblesIndex22) & 0xff00ffL) << 16 | ((topNibblesIndex22 >>> 4 | topNibblesIndex22) & 0xff00ffL) << 24)))] = 5;
                                encrypted[23] = 67;
                                encrypted[24] = -18;
                                encrypted[25] = 39;
                                encrypted[26] = 14;
                                encrypted[27] = 84;
                                encrypted[28] = 68;
                                // + binds tighter than ^, so the XOR applies to the whole
                                // label-dependent sum before the byte cast keeps its low 8 bits.
                                encrypted[29] = (byte) (((notLabel | 0x7e87af4f) & 0x5c41c4c1) + (i & 0x1446094 | 0x1843314)
                                        ^ 0x5dc5f7eb);
                                encrypted[30] = -72;
                                encrypted[31] = -34;
                                encrypted[32] = -4;
                                encrypted[33] = 94;
                                encrypted[34] = -78;
                                encrypted[35] = -31;
                                encrypted[36] = -77;
                                // notLabel | 0xdf7dcfef, plus a constant and a masked form of the
                                // label, is XORed and cut to one byte.
                                encrypted[37] = (byte) ((notLabel | 0xdf7dcfef) + 684863513 + (i & 0x20833011 | 0x14021) ^ 0xd72c8fc6);
                                encrypted[38] = 60;
                                encrypted[39] = -6;
                                encrypted[40] = 19;
                                encrypted[41] = 66;
                                encrypted[42] = -119;
                                encrypted[43] = -71;
                                encrypted[44] = 0;
                                encrypted[45] = 69;
                                encrypted[46] = 114;
                                // keyBytes must be at least as long as encrypted, because the
                                // decode indexes the key by data position. The decode also
                                // rewrites keyBytes.
                                byte[] keyBytes = new byte[47];
                                keyBytes[0] = -32;
                                keyBytes[1] = -7;
                                keyBytes[2] = 125;
                                keyBytes[3] = 123;
                                keyBytes[4] = 32;
                                keyBytes[5] = -87;
                                keyBytes[6] = 88;
                                keyBytes[7] = 8;
                                keyBytes[8] = -94;
                                keyBytes[9] = 33;
                                keyBytes[10] = -59;
                                keyBytes[11] = -28;
                                keyBytes[12] = 93;
                                keyBytes[13] = -63;
                                keyBytes[14] = 93;
                                keyBytes[15] = 58;
                                // keyBytes[16], keyBytes[19] and keyBytes[36], as well as both the
                                // slot and the value of two more entries, are derived from the
                                // label in the same way as the data bytes. The remaining key
                                // entries are constants.
                                int baseKey16 = (0x691111d0 | notLabel) & 0x4b01355;
                                long sourceKey16 = i & 0x84a00207;
                                long spreadKey16 = ((((sourceKey16 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                        * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((sourceKey16 >>> 16 & 0xffL)
                                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                        & 0x5555L) << 32) + ((((sourceKey16 >>> 8 & 0xffL) * 72340172838076673L
                                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((sourceKey16
                                        & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                        & 0x5555L)) + -7612959865805908647L;
                                long topKey16 = spreadKey16 >>> 48 & 0xaaaaL;
                                long topPairsKey16 = (topKey16 >>> 2 | topKey16 >>> 1) & 0x33333333L;
                                long topNibblesKey16 = (topPairsKey16 >>> 2 | topPairsKey16) & 0xf0f0f0fL;
                                long upperKey16 = spreadKey16 >>> 32 & 0xaaaaL;
                                long upperPairsKey16 = (upperKey16 >>> 2 | upperKey16 >>> 1) & 0x33333333L;
                                long upperNibblesKey16 = (upperPairsKey16 >>> 2 | upperPairsKey16) & 0xf0f0f0fL;
                                long lowerKey16 = spreadKey16 >>> 16 & 0xaaaaL;
                                long lowerPairsKey16 = (lowerKey16 >>> 2 | lowerKey16 >>> 1) & 0x33333333L;
                                long lowerNibblesKey16 = (lowerPairsKey16 >>> 2 | lowerPairsKey16) & 0xf0f0f0fL;
                                long bottomKey16 = spreadKey16 & 0xaaaaL;
                                long bottomPairsKey16 = (bottomKey16 >>> 2 | bottomKey16 >>> 1) & 0x33333333L;
                                long bottomNibblesKey16 = (bottomPairsKey16 >>> 2 | bottomPairsKey16) & 0xf0f0f0fL;
                                keyBytes[16] = (byte) (baseKey16 + (int) (((bottomNibblesKey16 >>> 4 | bottomNibblesKey16) & 0xff00ffL) + (((lowerNibblesKey16 >>> 4 | lowerNibblesKey16)
                                        & 0xff00ffL) << 8 | (((upperNibblesKey16 >>> 4 | upperNibblesKey16) & 0xff00ffL) << 16)
                                        + (((topNibblesKey16 >>> 4 | topNibblesKey16) & 0xff00ffL) << 24))) ^ 0x694eece1);
                                keyBytes[17] = 29;
                                keyBytes[18] = 75;
                                int baseKey19 = (0xa9075e5 | notLabel) & 0x1628e550;
                                // sourceSeed19 is the label itself. Its gathered result is spread
                                // a second time, as sourceKey19, before keyBytes[19] is formed.
                                long sourceSeed19 = i;
                                long spreadSeed19 = ((((sourceSeed19 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                        * 72624976668147841L >>> 49 & 0x5555L) << 48) + ((((sourceSeed19 >>> 16 & 0xffL)
                                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                        & 0x5555L) << 32 | ((((sourceSeed19 >>> 8 & 0xffL) * 72340172838076673L
                                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((sourceSeed19
                                        & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                        & 0x5555L)) + 1229487372270305540L;
                                long topSeed19 = spreadSeed19 >>> 48 & 0xaaaaL;
                                long topPairsSeed19 = (topSeed19 >>> 2 | topSeed19 >>> 1) & 0x33333333L;
                                long topNibblesSeed19 = (topPairsSeed19 >>> 2 | topPairsSeed19) & 0xf0f0f0fL;
                                long upperSeed19 = spreadSeed19 >>> 32 & 0xaaaaL;
                                long upperPairsSeed19 = (upperSeed19 >>> 2 | upperSeed19 >>> 1) & 0x33333333L;
                                long upperNibblesSeed19 = (upperPairsSeed19 >>> 2 | upperPairsSeed19) & 0xf0f0f0fL;
                                long lowerSeed19 = spreadSeed19 >>> 16 & 0xaaaaL;
                                long lowerPairsSeed19 = (lowerSeed19 >>> 2 | lowerSeed19 >>> 1) & 0x33333333L;
                                long lowerNibblesSeed19 = (lowerPairsSeed19 >>> 2 | lowerPairsSeed19) & 0xf0f0f0fL;
                                long bottomSeed19 = spreadSeed19 & 0xaaaaL;
                                long bottomPairsSeed19 = (bottomSeed19 >>> 2 | bottomSeed19 >>> 1) & 0x33333333L;
                                long bottomNibblesSeed19 = (bottomPairsSeed19 >>> 2 | bottomPairsSeed19) & 0xf0f0f0fL;
                                // The int cast keeps the low 32 bits, and widening back to long
                                // sign-extends them. The next spread masks every byte with 0xff,
                                // so the extended upper bits never matter.
                                long sourceKey19 = (int) ((bottomNibblesSeed19 >>> 4 | bottomNibblesSeed19) & 0xff00ffL | (((lowerNibblesSeed19 >>> 4 | lowerNibblesSeed19) & 0xff00ffL) << 8)
                                        + ((((upperNibblesSeed19 >>> 4 | upperNibblesSeed19) & 0xff00ffL) << 16)
                                        + (((topNibblesSeed19 >>> 4 | topNibblesSeed19) & 0xff00ffL) << 24)));
                                long spreadKey19 = ((((sourceKey19 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                        * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((sourceKey19 >>> 16 & 0xffL)
                                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                        & 0x5555L) << 32 | ((((sourceKey19 >>> 8 & 0xffL) * 72340172838076673L
                                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((sourceKey19
                                        & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                        & 0x5555L))) + 7302188039581291865L;
                                long topKey19 = spreadKey19 >>> 48 & 0xaaaaL;
                                long topPairsKey19 = (topKey19 >>> 2 | topKey19 >>> 1) & 0x33333333L;
                                long topNibblesKey19 = (topPairsKey19 >>> 2 | topPairsKey19) & 0xf0f0f0fL;
                                long upperKey19 = spreadKey19 >>> 32 & 0xaaaaL;
                                long upperPairsKey19 = (upperKey19 >>> 2 | upperKey19 >>> 1) & 0x33333333L;
                                long upperNibblesKey19 = (upperPairsKey19 >>> 2 | upperPairsKey19) & 0xf0f0f0fL;
                                long lowerKey19 = spreadKey19 >>> 16 & 0xaaaaL;
                                long lowerPairsKey19 = (lowerKey19 >>> 2 | lowerKey19 >>> 1) & 0x33333333L;
                                long lowerNibblesKey19 = (lowerPairsKey19 >>> 2 | lowerPairsKey19) & 0xf0f0f0fL;
                                long bottomKey19 = spreadKey19 & 0xaaaaL;
                                long bottomPairsKey19 = (bottomKey19 >>> 2 | bottomKey19 >>> 1) & 0x33333333L;
                                long bottomNibblesKey19 = (bottomPairsKey19 >>> 2 | bottomPairsKey19) & 0xf0f0f0fL;
                                keyBytes[19] = (byte) (baseKey19 + (int) ((bottomNibblesKey19 >>> 4 | bottomNibblesKey19) & 0xff00ffL | (((lowerNibblesKey19 >>> 4 | lowerNibblesKey19)
                                        & 0xff00ffL) << 8) + ((((upperNibblesKey19 >>> 4 | upperNibblesKey19) & 0xff00ffL) << 16)
                                        + (((topNibblesKey19 >>> 4 | topNibblesKey19) & 0xff00ffL) << 24))) ^ 0x57a8f769);
                                keyBytes[20] = -40;
                                keyBytes[21] = 73;
                                keyBytes[22] = 118;
                                keyBytes[23] = 74;
                                keyBytes[24] = -32;
                                keyBytes[25] = 30;
                                keyBytes[26] = 118;
                                keyBytes[27] = 9;
                                keyBytes[28] = 66;
                                // Both the slot written here and the value stored in it depend on
                                // the label.
                                int key29Index = 0x600c4f83
                                        ^ (i & 0x4604 ^ 0x8431c) + (i & 0x4204) + ((0xecc458ce | notLabel) & 0x60040c82);
                                long sourceKey29 = 0x8fd5ddc8 | notLabel;
                                long spreadKey29 = ((((sourceKey29 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                        * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((sourceKey29 >>> 16 & 0xffL)
                                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                        & 0x5555L) << 32) + (((((sourceKey29 >>> 8 & 0xffL) * 72340172838076673L
                                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((sourceKey29
                                        & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                        & 0x5555L))) + 4688336272819765312L;
                                long topKey29 = spreadKey29 >>> 48 & 0xaaaaL;
                                long topPairsKey29 = (topKey29 >>> 2 | topKey29 >>> 1) & 0x33333333L;
                                long topNibblesKey29 = (topPairsKey29 >>> 2 | topPairsKey29) & 0xf0f0f0fL;
                                long upperKey29 = spreadKey29 >>> 32 & 0xaaaaL;
                                long upperPairsKey29 = (upperKey29 >>> 2 | upperKey29 >>> 1) & 0x33333333L;
                                long upperNibblesKey29 = (upperPairsKey29 >>> 2 | upperPairsKey29) & 0xf0f0f0fL;
                                long lowerKey29 = spreadKey29 >>> 16 & 0xaaaaL;
                                long lowerPairsKey29 = (lowerKey29 >>> 2 | lowerKey29 >>> 1) & 0x33333333L;
                                long lowerNibblesKey29 = (lowerPairsKey29 >>> 2 | lowerPairsKey29) & 0xf0f0f0fL;
                                long bottomKey29 = spreadKey29 & 0xaaaaL;
                                long bottomPairsKey29 = (bottomKey29 >>> 2 | bottomKey29 >>> 1) & 0x33333333L;
                                long bottomNibblesKey29 = (bottomPairsKey29 >>> 2 | bottomPairsKey29) & 0xf0f0f0fL;
                                keyBytes[key29Index] = (byte) ((int) ((bottomNibblesKey29 | bottomNibblesKey29 >>> 4) & 0xff00ffL | (((lowerNibblesKey29 >>> 4 | lowerNibblesKey29)
                                        & 0xff00ffL) << 8) + (((upperNibblesKey29 >>> 4 | upperNibblesKey29) & 0xff00ffL) << 16
                                        | ((topNibblesKey29 >>> 4 | topNibblesKey29) & 0xff00ffL) << 24)) + (0x30010820 & i | 0x22012c35)
                                        ^ 0xb6d17c98);
                                keyBytes[30] = -13;
                                keyBytes[31] = -32;
                                keyBytes[32] = -13;
                                keyBytes[33] = -7;
                                keyBytes[34] = -16;
                                // notLabel - i + i is just notLabel, so this slot depends on the
                                // label through notLabel and through i & 0x380025e.
                                keyBytes[((notLabel - i + i | 0x6e3abaa4) & 0x41a280e8) + (0x380025e & i | 0x2010216) ^ 0x43a382dd] = 124;
                                keyBytes[36] = (byte) (0x914eb09a
                                        ^ ((notLabel | 0x36fe4bcc) & 0x22910648) + (i & 0x44014420 | 0x4c204920));
                                keyBytes[37] = -81;
                                keyBytes[38] = 117;
                                keyBytes[39] = 124;
                                keyBytes[40] = 120;
                                keyBytes[41] = -3;
                                keyBytes[42] = 17;
                                keyBytes[43] = -75;
                                keyBytes[44] = 105;
                                keyBytes[45] = 43;
                                keyBytes[46] = 23;
                                // After this call, encrypted holds the message bytes and keyBytes
                                // may have been rewritten. Only encrypted is read afterwards.
                                xorInplaceDecrypt(encrypted, keyBytes);
                                Charset charset = StandardCharsets.UTF_8;
                                // Failures.fail receives the decoded text. The return null after
                                // it is reached only if fail returns normally.
                                Failures.fail(new String(encrypted, charset).intern());
                                return null;
                            }
                            // Label 2: $result is the page loaded without a cookie.
                            ResultKt.throwOnFailure($result);
                            pageResult = $result;
                            break pageLoaded;
                        }
                        // Label 1: $result is the session loaded with the cookie value.
                        ResultKt.throwOnFailure($result);
                        sessionResult = $result;
                    } else {
                        // On the first run $result is the Unit passed by invoke, so this throws
                        // only when the run was started with a failure result.
                        ResultKt.throwOnFailure($result);
                        // Anything other than Success is published unchanged. A Failure whose
                        // error body carries code 2001 also launches a retry collector in the view
                        // model scope. A missing body or error gives a null code, and no retry is
                        // launched.
                        if (!(it instanceof Resource.Success)) {
                            if (it instanceof Resource.Failure) {
                                // getErrorModel() is dereferenced directly. The later links (body,
                                // error, code) are each checked for null.
                                ErrorResponse body = ((Resource.Failure) it).getErrorModel().getBody();
                                ErrorDetail error;
                                if (body != null) {
                                    error = body.getError();
                                } else {
                                    error = null;
                                }
                                Integer code;
                                if (error != null) {
                                    code = error.getCode();
                                } else {
                                    code = null;
                                }
                                // code is an Integer, so it is tested for null before intValue is
                                // called, to avoid unboxing null.
                                if (code != null && code.intValue() == 2001) {
                                    // After the launch call returns, this run goes on to publish
                                    // the Failure.
                                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(downloadViewModel), null, null, new RequestDownloadRetryCollector(downloadViewModel, null), 3);
                                }
                            }
                            break emit;
                        }
                        // Reached only for a Success. Both API calls go through the repository's
                        // api.
                        DownloadRemoteSource downloadRemoteSource = downloadViewModel.repository;
                        Cookie cookie = this.cookie;
                        // With no cookie, the page is loaded by key instead of a session. L$0 = 2
                        // routes the resume to the page branch.
                        if (cookie == null) {
                            // The Resource is stored before the call, so a resume at label 2
                            // restores it from result.
                            this.result = it;
                            this.L$0 = 2;
                            // Passing this as the continuation makes loadPage resume this same
                            // object, with the page as $result.
                            pageResult = downloadRemoteSource.api.loadPage(this.key, this);
                            // COROUTINE_SUSPENDED means the call will resume this continuation
                            // later with the page as $result.
                            if (pageResult == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                            // A call that did not suspend goes straight to the page branch with
                            // the returned value.
                            break pageLoaded;
                        }
                        // The cookie's value is the only part of the cookie sent to loadSession.
                        String value = cookie.value;
                        this.result = it;
                        int currentLabel = this.L$0;
                        // Written before loadSession suspends so that the resume takes the label-1
                        // branch. Starting from L$0 = 0, the expression is 0x3f568b9e ^
                        // (0x3844828f + 0x7120910) = 0x3f568b9e ^ 0x3f568b9f = 1. If the masks
                        // change, or the label before this line is not 0, the resume lands in the
                        // wrong branch.
                        this.L$0 = 0x3f568b9e ^ ((-1 - currentLabel | 0x36618299) & 0x3844828f) + (currentLabel & 0xb060816 | 0x7120910);
                        // this is again the continuation, so a suspended loadSession resumes
                        // invokeSuspend at label 1.
                        sessionResult = downloadRemoteSource.api.loadSession(value, this);
                        if (sessionResult == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    // A null session config attaches a null handler.
                    SessionConfig sessionConfig = (SessionConfig) sessionResult;
                    if (sessionConfig != null) {
                        // With a null port, a non-empty label still yields a DownloadError with a
                        // null port. A null or empty label takes the value derived from L$0, and
                        // only a nonzero value skips the DownloadError.
                        if (sessionConfig.port == null) {
                            String label = sessionConfig.label;
                            int absent;
                            if (label != null && label.length() != 0) {
                                absent = 0;
                            } else {
                                // currentLabel is always the value written before loadSession,
                                // because nothing between that write and this point changes L$0,
                                // whether or not the call suspended.
                                int currentLabel = this.L$0;
                                // The int expression is widened to long with sign extension. The
                                // spread masks each byte with 0xff, so only its low 32 bits take
                                // part.
                                long seed = ~currentLabel | 0x1325edfd;
                                // Same spread as in the failure branch: four bytes, each turned
                                // into a 16-bit group under 0x5555, placed at shifts 48 to 0, then
                                // a constant is added.
                                long spread = ((((seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                        * 72624976668147841L >>> 49 & 0x5555L) << 48) + ((((seed >>> 16 & 0xffL)
                                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                        & 0x5555L) << 32 | ((((seed >>> 8 & 0xffL) * 72340172838076673L
                                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((seed
                                        & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                        & 0x5555L)) + 351843990443024L;
                                long top = spread >>> 48 & 0xaaaaL;
                                long topPairs = (top >>> 2 | top >>> 1) & 0x33333333L;
                                long topNibbles = (topPairs >>> 2 | topPairs) & 0xf0f0f0fL;
                                long upper = spread >>> 32 & 0xaaaaL;
                                long upperPairs = (upper >>> 2 | upper >>> 1) & 0x33333333L;
                                long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
                                long lower = spread >>> 16 & 0xaaaaL;
                                long lowerPairs = (lower >>> 2 | lower >>> 1) & 0x33333333L;
                                long lowerNibbles = (lowerPairs >>> 2 | lowerPairs) & 0xf0f0f0fL;
                                long bottom = spread & 0xaaaaL;
                                long bottomPairs = (bottom >>> 2 | bottom >>> 1) & 0x33333333L;
                                long bottomNibbles = (bottomPairs >>> 2 | bottomPairs) & 0xf0f0f0fL;
                                // + binds tighter than ^, so 0x438667e4 is XORed with the whole
                                // sum of the masked label terms and the packed value.
                                absent = 0x438667e4 ^ (0x802081 & currentLabel) + 1107698305 - (currentLabel & 0x2081) + (int) (((bottomNibbles
                                        | bottomNibbles >>> 4) & 0xff00ffL) + (((lowerNibbles >>> 4 | lowerNibbles) & 0xff00ffL) << 8
                                        | (((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16 | ((topNibbles >>> 4 | topNibbles) & 0xff00ffL) << 24)));
                            }
                            // A non-zero value leaves the session branch with no DownloadError and
                            // skips the constructor below.
                            if (absent != 0) {
                                downloadError = null;
                                break attach;
                            }
                        }
                        // Reached when port is non-null, or when port is null and absent is 0. In
                        // the second case port is passed on as null.
                        Integer port = sessionConfig.port;
                        String label = sessionConfig.label;
                        downloadError = new DownloadError(port, label);
                        break attach;
                    }
                    // A null session config leads to a null downloadError, which then overwrites
                    // the response's handler.
                    downloadError = null;
                    break attach;
                }
                // The page branch follows the same rule as the session branch: a null level with a
                // null or empty note gives no error; otherwise level and note build the
                // DownloadError.
                PageRecord pageRecord = (PageRecord) pageResult;
                // A null page record gives no error, just like a null session config.
                if (pageRecord != null) {
                    if (pageRecord.level == null) {
                        String note = pageRecord.note;
                        if (note == null || note.length() == 0) {
                            downloadError = null;
                            break attach;
                        }
                    }
                    Integer level = pageRecord.level;
                    String note = pageRecord.note;
                    // level may be null here as long as note is non-empty.
                    downloadError = new DownloadError(level, note);
                } else {
                    downloadError = null;
                }
            }
            // attach is reached only after it was found to be a Resource.Success, so the cast
            // holds. A null response gets no handler. downloadError may be null, and assigning it
            // overwrites any handler already set.
            ProfileRecord response = (ProfileRecord) ((Resource.Success) it).getResponse();
            if (response != null) {
                response.handler = downloadError;
            }
        }
        // Both the Success path and the early emit path arrive here with it unchanged as the
        // object to publish.
        ObservableValue downloadDataResult = downloadViewModel.downloadDataResult;
        // result is cleared and L$0 is set to 3 before publishing.
        this.result = null;
        // L$0 = 3 routes any later resume to the branch that only rethrows a failure and returns
        // Unit.
        this.L$0 = 3;
        // Publishes it whether or not it was a Success; a Success may now carry a handler.
        downloadDataResult.setValue(it);
        // Unit.INSTANCE is never COROUTINE_SUSPENDED, so this always returns Unit.
        if ((Object) Unit.INSTANCE == coroutineSingletons) {
            return coroutineSingletons;
        }
        // The run ends with Unit after one call to setValue.
        return Unit.INSTANCE;
    }
}
