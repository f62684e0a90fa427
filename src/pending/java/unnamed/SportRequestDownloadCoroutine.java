/*
 * Runs one suspendable request to a download API for a sport id, kept as a resumable object whose
 * label field records how far it has got. create copies the data source and id into a fresh
 * instance, and invoke builds that instance and starts invokeSuspend. On the first pass
 * invokeSuspend calls getSportsVodDownload; on resumption with label 1 it returns the value it is
 * resumed with. Any other label makes it assemble a byte message and a 47-byte key, run them
 * through xorInplace_ADD_Decrypt_05, and pass the UTF-8 text to ErrorReporter.report. The routine
 * can write into both arrays it receives, so that branch builds new ones on every call.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Suspend lambda that requests the sport download for a sport id from the remote download API.
 */
@DebugMetadata(c = "com.misazo.data.download.data.datasource.OfflineDownloadRemoteDataSourceImpl$getSportRequestDownload$2", f = "OfflineDownloadRemoteDataSource.kt", l = 35, m = "invokeSuspend", v = 2)
public final class SportRequestDownloadCoroutine extends SuspendLambda implements Function1 {
    /**
     * Id of the sport to request. It is passed unchanged to getSportsVodDownload and is also mixed
     * into several message bytes and write indices in the error branch.
     */
    public final int sportId;
    /**
     * Owner whose download API is fetched through access$getDownloadApi on the first pass; create
     * hands the same object to every new instance.
     */
    public final OfflineDownloadRemoteDataSourceImpl dataSource;
    /**
     * Resume point. It is 0 before the API call and is set to 1 just before the call, so a resumed
     * pass takes the label-1 branch. Any other value leads to the error branch.
     */
    public int label;

    /**
     * Stores the receiver and id, then gives the superclass an arity computed from the id.
     */
    public SportRequestDownloadCoroutine(OfflineDownloadRemoteDataSourceImpl $receiver, int $id, Continuation<? super SportRequestDownloadCoroutine> $continuation) {
        this.dataSource = $receiver;
        this.sportId = $id;
        // The arity is 1 for every id. (~id | 0x8384d569) & 0x7d820460 gives 0x01800460 plus the
        // complement of id within mask 0x7C020000, and (id & 0x7c124102) | 0x104982 gives
        // 0x00104982 plus id within the same mask. The sum is therefore 0x7D924DE2, and XOR with
        // 0x7d924de3 leaves 1.
        super(((~$id | 0x8384d569) & 0x7d820460) + ($id & 0x7c124102 | 0x104982) ^ 0x7d924de3, (Continuation) $continuation);
    }

    /**
     * Decrypts {@code data} in place with {@code keyRef}; the control flow is a flattened state machine.
     */
    public static void xorInplace_ADD_Decrypt_05(byte[] data, byte[] keyRef) {
        // Both arrays are written: data receives the result, and one case replaces key bytes with
        // sums of key bytes. The word pass reads key at the same positions it writes in data, so
        // key must be at least as long as the whole-word part of data or an index exception is
        // thrown.
        byte[] dataRef = data;
        byte[] key = null;
        // The switch does not match on step directly but on a value derived from it at the top of
        // the loop, so the constants assigned to step never appear as case labels.
        int step = -1003175592;
        // key_idx and tail_idx track the leftover bytes after the last whole word, and xor_count
        // is the offset of the current 4-byte word.
        int key_idx = 0;
        int tail_idx = 0;
        int xor_count = 0;
        // Alias of data that the setup case binds; every later case reads and writes through it.
        byte[] bytes = null;
        while (true) {
            // These four lines turn step into the dispatch value. Only their combined result
            // matters, and changing any constant here redirects every transition.
            int stepHigh = (step & 0x1000000) * (step | 0x1000000) + (step & 0xfeffffff) * (~step & 0x1000000);
            int stepShifted = step >>> 8;
            int stepMixed = ~((~stepShifted | 0xbeb383ec | stepHigh) - (stepShifted & 0xbeb383ec | stepHigh));
            int stepKey = -1171264002 - (stepMixed & 2 | -130029571 - stepMixed);
            switch (0xbdd888e4 ^ ~stepKey + (stepKey | 1) * 2) {
                case -1922532006:
                    {
                        // Reads one key byte at an index computed by IntPairMixer and
                        // IntTripleMixer from the data length and key_idx. An index outside the
                        // key would throw here.
                        int length = bytes.length;
                        int negIdx = 0 - key_idx;
                        double probe = (byte) key[IntPairMixer.mix(length & 2 | IntTripleMixer.mix(negIdx, -4, length), negIdx * 3)];
                        // Every comparison with Double.NaN is false, so the ternary yields 1 and
                        // the test 1 <= -1 fails. Step is therefore always set to 935800592, and
                        // the probe matters only for its array access.
                        if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                            step = -1671996003;
                        } else {
                            step = 935800592;
                        }
                        // Copies key_idx into tail_idx for the cases that work on the leftover
                        // bytes.
                        tail_idx = key_idx;
                        continue;
                    }
                case -1486048729:
                    {
                        // Setup case: measures how much of data forms whole 4-byte words.
                        int length = data.length;
                        // The two negations cancel, so rem is data.length % 4, in the range 0 to 3
                        // for any array.
                        int rem = 0 - (0 - data.length % 4);
                        int hasWords;
                        // (length & ~rem) - (~length & rem) equals length - rem, so the test holds
                        // only when data has no complete word. Length 3 gives 3 - 3 = 0 and
                        // hasWords 0; length 47 gives 47 - 3 = 44 and hasWords 1.
                        if ((length & ~rem) - (~length & rem) <= 0) {
                            hasWords = 0;
                        } else {
                            hasWords = 1;
                        }
                        // With words present, step becomes -1515449616, the same state the word
                        // case picks while more words remain. Otherwise it becomes -10521562, the
                        // same state the word case picks after the last word.
                        step = hasWords != 0 ? -1515449616 : 935800592;
                        if (hasWords == 0) {
                            step = -10521562;
                        }
                        // Binds the working aliases and resets the word offset before any word or
                        // tail byte is touched.
                        key = keyRef;
                        bytes = dataRef;
                        xor_count = 0;
                        continue;
                    }
                case -497756741:
                    {
                        // Key-adjust case. The index works out to bytes.length - tail_idx, because
                        // (a | b) * 2 - (a ^ b) equals a + b and negIdx is -tail_idx.
                        int length = bytes.length;
                        int negIdx = 0 - tail_idx;
                        int index = (length | negIdx) * 2 - (length ^ negIdx);
                        byte current = key[index];
                        int length1 = bytes.length;
                        // The second key position comes from another masked expression of the same
                        // length and negIdx.
                        byte other = key[(negIdx | length1) - (0x45569591 & ~negIdx & length1) + ((negIdx | 0x45569591) & length1)];
                        // other ^ ~current equals -(other ^ current) - 1, and adding 2 * (other |
                        // current) + 1 gives other + current. The key byte is thus replaced by the
                        // byte sum of two key bytes (3 and 5 give 8), and the write goes into the
                        // caller's key array.
                        key[index] = (byte) ((byte) ((byte) (other ^ ~current) + (byte) ((byte) (other | current) * 2)) + 1);
                        // Leaves the switch, so the shared assignment after it sets step to
                        // 935800592.
                        break;
                    }
                case 256719606:
                    {
                        // Word case. xor_count is a multiple of 4, so xor_count | 0xfffffffc is -4
                        // and pos3 is xor_count + 3. pos2 and pos1 below work out to xor_count + 2
                        // and xor_count + 1 the same way, so xor_count 8 touches indices 8 to 11.
                        int pos3 = xor_count - 1 - (xor_count | 0xfffffffc);
                        byte keyByte3 = (byte) key[pos3];
                        // The four key bytes at these positions are folded into one int, keyWord,
                        // through masked products and IntQuadMixer.
                        int keyPart3 = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                        int posPlus2 = xor_count + 2;
                        int pos2 = posPlus2 - (xor_count & 2);
                        int keyByte2 = key[pos2] & 0xff;
                        int keyPart2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyMix = IntQuadMixer.mix(keyPart2, keyPart3, 1, -1 - keyPart2 | -1 - keyPart3);
                        int pos1 = posPlus2 + (-1 - xor_count | 0xfffffffe);
                        int keyByte1 = key[pos1] & 0xff;
                        int keyPart1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyMix2 = keyPart1 - 1 - (~keyMix | keyPart1);
                        int keyByte0 = key[xor_count] & 0xff;
                        int keyWord = ~((keyByte0 | (~keyMix2 | 0xd2faa664)) - (keyMix2 & 0xd2faa664 | keyByte0));
                        // The four data bytes at the same positions are folded into dataWord by
                        // the same pattern of masked terms.
                        byte dataByte3 = (byte) bytes[pos3];
                        int dataPart3 = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (dataByte3 & 0xfeffffff) * (~dataByte3 & 0x1000000);
                        int dataByte2 = bytes[pos2] & 0xff;
                        int dataPart2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataByte1 = bytes[pos1] & 0xff;
                        int dataPart1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = bytes[xor_count] & 0xff;
                        double keyWordValue = keyWord;
                        // The NaN comparisons are false, so the ternary is 1 and 1 >>> 31 is 0.
                        // shiftedKey therefore equals keyWord.
                        int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        int dataMix = -659933419 - (dataPart3 & 2 | 1983400305 - dataPart3);
                        int dataMix2 = (~dataPart2 ^ dataMix) + (dataMix | dataPart2) * 2 + 1;
                        int dataMix3 = (dataMix2 ^ dataByte0) + (dataMix2 & dataByte0) * 2;
                        int dataWord = (dataPart1 | dataMix3) - (0x8249843b & ~dataPart1 & dataMix3) + ((dataPart1 | 0x8249843b) & dataMix3);
                        // IntTripleCombiner.combine merges the key and data words. Its four bytes
                        // go back little-endian: the lowest to xor_count, the highest to pos3.
                        int combined = IntTripleCombiner.combine(shiftedKey | dataWord, shiftedKey, dataWord);
                        bytes[xor_count] = (byte) combined;
                        bytes[pos1] = (byte) (combined >>> 8);
                        bytes[pos2] = (byte) (combined >>> 16);
                        bytes[pos3] = (byte) (combined >>> 24);
                        // (x ^ 4) + (x & 4) * 2 equals x + 4, which moves the offset to the next
                        // word.
                        xor_count = (xor_count ^ 4) + (xor_count & 4) * 2;
                        int length = bytes.length;
                        int negRem = 0 - bytes.length % 4;
                        long offset = xor_count;
                        // limit equals length + negRem, that is, length minus length % 4: the end
                        // of the last whole word. Length 47 gives 44, so words start at 0, 4, and
                        // so on up to 40.
                        long limit = (length | negRem) * 2 - (length ^ negRem);
                        // more is 1 only while offset < limit, because the comparison result -1
                        // shifted right by 31 gives 1, while 0 and 1 give 0.
                        int more = (offset < limit ? -1 : offset == limit ? 0 : 1) >>> 31 & 1;
                        if (more != 0) {
                            step = -1515449616;
                        } else {
                            step = 935800592;
                        }
                        if (more != 0) {
                            continue;
                        }
                        // After the last word, control moves to -10521562, the same state the
                        // setup case picks when data has no whole word.
                        step = -10521562;
                        continue;
                    }
                case 1429728656:
                    {
                        // Tail setup. key_idx takes the number of leftover bytes, 0 to 3; length
                        // 47 gives 3.
                        key_idx = bytes.length % 4;
                        long remaining = key_idx;
                        // The flag is 1 only when key_idx is below 1, that is, when no bytes are
                        // left over. Step then becomes -1216566512; otherwise it becomes
                        // -1058029970.
                        int hasTail = 1 & (remaining < 1L ? -1 : remaining == 1L ? 0 : 1) >>> 31;
                        if (hasTail != 0) {
                            step = -1216566512;
                        } else {
                            step = 935800592;
                        }
                        if (hasTail != 0) {
                            continue;
                        }
                        step = -1058029970;
                        continue;
                    }
                // The only way out of the loop; every other case keeps it running.
                case 1870596681:
                    return;
                case 1879000533:
                    {
                        // Tail-byte case. The three index expressions all reduce to bytes.length -
                        // tail_idx; length 47 with tail_idx 3 gives 44, the first leftover byte.
                        int length = bytes.length;
                        int negIdx = 0 - tail_idx;
                        int idx = 0 - negIdx;
                        int idxOrLength = idx | length;
                        int length1 = bytes.length;
                        byte dataByte = bytes[(idx ^ length1) - (~length1 & idx) * 2];
                        int length2 = bytes.length;
                        byte keyByte = key[(negIdx | length2) * 2 - (length2 ^ negIdx)];
                        // ~k + 2 * (k | 1) equals k ^ 1 (odd k gives k - 1, even k gives k + 1),
                        // and the trailing ^ 1 cancels it. The byte becomes keyByte ^ dataByte,
                        // with key and data taken from the same position.
                        bytes[idxOrLength - idx * 2 + (length ^ idx ^ idxOrLength)] = (byte) ((byte) ~keyByte + (byte) ((byte) (keyByte | 1) * 2) ^ dataByte
                                ^ 1);
                        // ~t + 2 * t equals t - 1, so key_idx is one less than the position just
                        // handled.
                        key_idx = ~tail_idx + tail_idx * 2;
                        long tail = tail_idx;
                        // hasMore is 1 only when tail_idx is below 2. The branches then choose
                        // -1216566512 or -1058029970, the same pair the tail setup uses.
                        int hasMore = 1 & (tail < 2L ? -1 : tail == 2L ? 0 : 1) >>> 31;
                        if (hasMore != 0) {
                            step = -1216566512;
                        } else {
                            step = 935800592;
                        }
                        if (hasMore != 0) {
                            continue;
                        }
                        step = -1058029970;
                        continue;
                    }
                default:
                    // An unmatched dispatch value falls through to the shared assignment below.
                    break;
            }
            // Reached from the default branch and from the key-adjust case. Both go on with step
            // 935800592.
            step = 935800592;
        }
    }

    /**
     * Copies dataSource and sportId into a new instance bound to the given continuation, so each
     * run starts with label 0 and does not share progress with this one.
     */
    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SportRequestDownloadCoroutine(dataSource, sportId, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Treats the argument as the completion continuation, builds a fresh instance through
        // create, and runs its first step with Unit as the incoming result.
        return ((SportRequestDownloadCoroutine) (Object) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The label is read once and decides the branch; sportId is copied because the request and
        // the error branch both use it.
        int $label = this.label;
        int sportId = this.sportId;
        if ($label != 0) {
            // Resumed after a suspension. throwOnFailure rethrows if obj carries a failure;
            // otherwise obj is the API result and is returned as is.
            if ($label == 1) {
                ResultKt.throwOnFailure(obj);
                return obj;
            }
            // Invalid label: builds an encrypted message and its key, decrypts it and reports it.
            int notLabel = ~$label;
            // Start of the buffer length. This seed mixes notLabel with a constant before the
            // spread-and-gather steps below.
            long sizeASeed = 0x4246c137 | notLabel;
            // Each byte of the seed is spread by the multiply-and-mask step so that its eight bits
            // sit in alternate positions of a 16-bit lane. The four lanes are joined into one
            // long, and a 64-bit constant is added.
            long sizeASpread = ((((sizeASeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((sizeASeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((0xffL & sizeASeed) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L | (((sizeASeed >>> 8 & 0xffL)
                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16))
                    + 4612829583551562001L;
            // The odd bit positions (mask 0xaaaa) of each lane are gathered back into a byte by
            // the pair and nibble steps, and the four bytes are rejoined into an int. Blocks that
            // use mask 0x5555 gather the even positions instead.
            long sizeATop = sizeASpread >>> 48 & 0xaaaaL;
            long sizeATopPairs = (sizeATop >>> 2 | sizeATop >>> 1) & 0x33333333L;
            long sizeATopNibbles = (sizeATopPairs | sizeATopPairs >>> 2) & 0xf0f0f0fL;
            long sizeAUpper = sizeASpread >>> 32 & 0xaaaaL;
            long sizeAUpperPairs = (sizeAUpper >>> 2 | sizeAUpper >>> 1) & 0x33333333L;
            long sizeAUpperNibbles = (sizeAUpperPairs | sizeAUpperPairs >>> 2) & 0xf0f0f0fL;
            long sizeALower = sizeASpread >>> 16 & 0xaaaaL;
            long sizeALowerPairs = (sizeALower >>> 2 | sizeALower >>> 1) & 0x33333333L;
            long sizeALowerNibbles = (sizeALowerPairs | sizeALowerPairs >>> 2) & 0xf0f0f0fL;
            long sizeABottom = sizeASpread & 0xaaaaL;
            long sizeABottomPairs = (sizeABottom >>> 2 | sizeABottom >>> 1) & 0x33333333L;
            long sizeABottomNibbles = (sizeABottomPairs | sizeABottomPairs >>> 2) & 0xf0f0f0fL;
            int sizeAPart = (int) (((sizeABottomNibbles | sizeABottomNibbles >>> 4) & 0xff00ffL) + (((sizeALowerNibbles | sizeALowerNibbles >>> 4) & 0xff00ffL) << 8
                    | (((sizeAUpperNibbles | sizeAUpperNibbles >>> 4) & 0xff00ffL) << 16) + (((sizeATopNibbles | sizeATopNibbles >>> 4) & 0xff00ffL) << 24)));
            // The four bytes of label are spread once here, and the resulting lanes are reused by
            // the sizeB, byte3B, byte14 and byte28 blocks.
            long labelLong = $label;
            long labelSpread0 = ((0xffL & labelLong) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L;
            long labelSpread1 = (((labelLong >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 16;
            // The lanes occupy bits 0 to 15 and 16 to 31 and never overlap, so this sum equals
            // labelSpread01Or further down.
            long labelSpread01 = labelSpread1 + labelSpread0;
            long labelSpread2 = (((labelLong >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 32;
            long labelSpread3 = (((labelLong >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48;
            long sizeBSpread = (labelSpread3 | (labelSpread2 | labelSpread01)) + 4684095460497948676L;
            long sizeBTop = sizeBSpread >>> 48 & 0xaaaaL;
            long sizeBTopPairs = (sizeBTop >>> 2 | sizeBTop >>> 1) & 0x33333333L;
            long sizeBTopNibbles = (sizeBTopPairs >>> 2 | sizeBTopPairs) & 0xf0f0f0fL;
            long sizeBUpper = sizeBSpread >>> 32 & 0xaaaaL;
            long sizeBUpperPairs = (sizeBUpper >>> 2 | sizeBUpper >>> 1) & 0x33333333L;
            long sizeBUpperNibbles = (sizeBUpperPairs >>> 2 | sizeBUpperPairs) & 0xf0f0f0fL;
            long sizeBLower = sizeBSpread >>> 16 & 0xaaaaL;
            long sizeBLowerPairs = (sizeBLower >>> 2 | sizeBLower >>> 1) & 0x33333333L;
            long sizeBLowerNibbles = (sizeBLowerPairs >>> 2 | sizeBLowerPairs) & 0xf0f0f0fL;
            long sizeBBottom = sizeBSpread & 0xaaaaL;
            long sizeBBottomPairs = (sizeBBottom >>> 2 | sizeBBottom >>> 1) & 0x33333333L;
            long sizeBBottomNibbles = (sizeBBottomPairs >>> 2 | sizeBBottomPairs) & 0xf0f0f0fL;
            // sizeCSeed adds the sizeA and sizeB results with a mask OR-ed in; its
            // spread-and-gather result below becomes the buffer length.
            long sizeCSeed = sizeAPart + ((int) ((sizeBBottomNibbles >>> 4 | sizeBBottomNibbles) & 0xff00ffL | (((sizeBLowerNibbles >>> 4 | sizeBLowerNibbles) & 0xff00ffL) << 8)
                    + ((((sizeBUpperNibbles >>> 4 | sizeBUpperNibbles) & 0xff00ffL) << 16) + (((sizeBTopNibbles >>> 4 | sizeBTopNibbles) & 0xff00ffL) << 24))) | 0x1182002a);
            long sizeCSpread = ((((sizeCSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + (((((sizeCSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((sizeCSeed >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((0xffL & sizeCSeed) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + 4685239038490247424L;
            long sizeCTop = sizeCSpread >>> 48 & 0x5555L;
            long sizeCTopPairs = (sizeCTop >>> 1 | sizeCTop) & 0x33333333L;
            long sizeCTopNibbles = (sizeCTopPairs >>> 2 | sizeCTopPairs) & 0xf0f0f0fL;
            long sizeCUpper = sizeCSpread >>> 32 & 0x5555L;
            long sizeCUpperPairs = (sizeCUpper >>> 1 | sizeCUpper) & 0x33333333L;
            long sizeCUpperNibbles = (sizeCUpperPairs >>> 2 | sizeCUpperPairs) & 0xf0f0f0fL;
            long sizeCLower = sizeCSpread >>> 16 & 0x5555L;
            long sizeCLowerPairs = (sizeCLower >>> 1 | sizeCLower) & 0x33333333L;
            long sizeCLowerNibbles = (sizeCLowerPairs >>> 2 | sizeCLowerPairs) & 0xf0f0f0fL;
            long sizeCBottom = sizeCSpread & 0x5555L;
            long sizeCBottomPairs = (sizeCBottom >>> 1 | sizeCBottom) & 0x33333333L;
            long sizeCBottomNibbles = (sizeCBottomPairs >>> 2 | sizeCBottomPairs) & 0xf0f0f0fL;
            // The length must be at least 47, since fixed indices up to 46 are written below; a
            // smaller value throws before anything is reported. The decryption also reads the
            // 47-byte key at buffer positions, so a longer buffer would read past the key.
            byte[] buffer = new byte[(int) ((sizeCBottomNibbles >>> 4 | sizeCBottomNibbles) & 0xff00ffL | (((sizeCLowerNibbles >>> 4 | sizeCLowerNibbles) & 0xff00ffL) << 8)
                    + ((((sizeCUpperNibbles >>> 4 | sizeCUpperNibbles) & 0xff00ffL) << 16) + (((sizeCTopNibbles >>> 4 | sizeCTopNibbles) & 0xff00ffL) << 24)))];
            // Bytes are filled in index order. Most are literals; some values, and some write
            // indices, are computed from notLabel or sportId.
            buffer[0] = 7;
            buffer[1] = 106;
            buffer[2] = 19;
            // Byte 3 is built from a notLabel seed and from the label lanes, then masked and
            // XOR-ed with a constant; only its low eight bits are kept.
            long byte3ASeed = 0x72e84d54 | notLabel;
            long byte3ASpread = ((((byte3ASeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + ((((byte3ASeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((byte3ASeed >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((0xffL & byte3ASeed) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                    + 1247866829058359360L;
            long byte3ATop = byte3ASpread >>> 48 & 0xaaaaL;
            long byte3ATopPairs = (byte3ATop >>> 2 | byte3ATop >>> 1) & 0x33333333L;
            long byte3ATopNibbles = (byte3ATopPairs >>> 2 | byte3ATopPairs) & 0xf0f0f0fL;
            long byte3AUpper = byte3ASpread >>> 32 & 0xaaaaL;
            long byte3AUpperPairs = (byte3AUpper >>> 2 | byte3AUpper >>> 1) & 0x33333333L;
            long byte3AUpperNibbles = (byte3AUpperPairs >>> 2 | byte3AUpperPairs) & 0xf0f0f0fL;
            long byte3ALower = byte3ASpread >>> 16 & 0xaaaaL;
            long byte3ALowerPairs = (byte3ALower >>> 2 | byte3ALower >>> 1) & 0x33333333L;
            long byte3ALowerNibbles = (byte3ALowerPairs >>> 2 | byte3ALowerPairs) & 0xf0f0f0fL;
            long byte3ABottom = byte3ASpread & 0xaaaaL;
            long byte3ABottomPairs = (byte3ABottom >>> 2 | byte3ABottom >>> 1) & 0x33333333L;
            long byte3ABottomNibbles = (byte3ABottomPairs >>> 2 | byte3ABottomPairs) & 0xf0f0f0fL;
            int byte3APart = (int) ((byte3ABottomNibbles >>> 4 | byte3ABottomNibbles) & 0xff00ffL | (((byte3ALowerNibbles >>> 4 | byte3ALowerNibbles) & 0xff00ffL) << 8
                    | (((byte3AUpperNibbles >>> 4 | byte3AUpperNibbles) & 0xff00ffL) << 16) + (((byte3ATopNibbles >>> 4 | byte3ATopNibbles) & 0xff00ffL) << 24)));
            long labelSpread01Or = labelSpread1 | labelSpread0;
            long byte3BSpread = labelSpread3 + (labelSpread2 | labelSpread01Or) + 22799494941003840L;
            long byte3BTop = byte3BSpread >>> 48 & 0xaaaaL;
            long byte3BTopPairs = (byte3BTop >>> 2 | byte3BTop >>> 1) & 0x33333333L;
            long byte3BTopNibbles = (byte3BTopPairs | byte3BTopPairs >>> 2) & 0xf0f0f0fL;
            long byte3BUpper = byte3BSpread >>> 32 & 0xaaaaL;
            long byte3BUpperPairs = (byte3BUpper >>> 2 | byte3BUpper >>> 1) & 0x33333333L;
            long byte3BUpperNibbles = (byte3BUpperPairs | byte3BUpperPairs >>> 2) & 0xf0f0f0fL;
            long byte3BLower = byte3BSpread >>> 16 & 0xaaaaL;
            long byte3BLowerPairs = (byte3BLower >>> 2 | byte3BLower >>> 1) & 0x33333333L;
            long byte3BLowerNibbles = (byte3BLowerPairs | byte3BLowerPairs >>> 2) & 0xf0f0f0fL;
            long byte3BBottom = byte3BSpread & 0xaaaaL;
            long byte3BBottomPairs = (byte3BBottom >>> 2 | byte3BBottom >>> 1) & 0x33333333L;
            long byte3BBottomNibbles = (byte3BBottomPairs | byte3BBottomPairs >>> 2) & 0xf0f0f0fL;
            buffer[3] = (byte) (byte3APart + ((int) (((byte3BBottomNibbles | byte3BBottomNibbles >>> 4) & 0xff00ffL) + ((((byte3BLowerNibbles | byte3BLowerNibbles >>> 4) & 0xff00ffL) << 8)
                    + ((((byte3BUpperNibbles | byte3BUpperNibbles >>> 4) & 0xff00ffL) << 16) + (((byte3BTopNibbles | byte3BTopNibbles >>> 4) & 0xff00ffL) << 24)))) | 0x206062)
                    ^ 0x5deb72bc);
            buffer[4] = -10;
            buffer[5] = 49;
            buffer[6] = 50;
            // Byte 7 uses a notLabel-based seed that is masked and offset before spreading, and
            // gathers even bit positions with 0x5555.
            long byte7Seed = ((-notLabel - 1 | 0x11493e21) + notLabel - 290012705 & 0x88201a8) + 17568260;
            long byte7Spread = ((((byte7Seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + (((((byte7Seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((byte7Seed >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((0xffL & byte7Seed) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + 18366603024749909L;
            long byte7Top = byte7Spread >>> 48 & 0x5555L;
            long byte7TopPairs = (byte7Top | byte7Top >>> 1) & 0x33333333L;
            long byte7TopNibbles = (byte7TopPairs | byte7TopPairs >>> 2) & 0xf0f0f0fL;
            long byte7Upper = byte7Spread >>> 32 & 0x5555L;
            long byte7UpperPairs = (byte7Upper | byte7Upper >>> 1) & 0x33333333L;
            long byte7UpperNibbles = (byte7UpperPairs | byte7UpperPairs >>> 2) & 0xf0f0f0fL;
            long byte7Lower = byte7Spread >>> 16 & 0x5555L;
            long byte7LowerPairs = (byte7Lower | byte7Lower >>> 1) & 0x33333333L;
            long byte7LowerNibbles = (byte7LowerPairs | byte7LowerPairs >>> 2) & 0xf0f0f0fL;
            long byte7Bottom = byte7Spread & 0x5555L;
            long byte7BottomPairs = (byte7Bottom | byte7Bottom >>> 1) & 0x33333333L;
            long byte7BottomNibbles = (byte7BottomPairs | byte7BottomPairs >>> 2) & 0xf0f0f0fL;
            buffer[7] = (byte) (int) (((byte7BottomNibbles | byte7BottomNibbles >>> 4) & 0xff00ffL) + ((((byte7LowerNibbles | byte7LowerNibbles >>> 4) & 0xff00ffL) << 8)
                    + ((((byte7UpperNibbles | byte7UpperNibbles >>> 4) & 0xff00ffL) << 16) + (((byte7TopNibbles | byte7TopNibbles >>> 4) & 0xff00ffL) << 24))));
            buffer[8] = -103;
            // The write index of this entry, not its value, depends on sportId. The seed mixes
            // sportId and its complement with masks, and the stored byte is the literal 85.
            int notSportId = ~sportId;
            long index9Seed = (0xfbfdffff | notSportId) - 2071853567 + (0x6020000 & sportId | 0x42050010);
            long index9Spread = ((((index9Seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + (((0xffL & index9Seed) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                    >>> 49 & 0x5555L | (((index9Seed >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 16 | (((index9Seed >>> 16 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + 5770307481508249921L;
            long index9Top = index9Spread >>> 48 & 0x5555L;
            long index9TopPairs = (index9Top | index9Top >>> 1) & 0x33333333L;
            long index9TopNibbles = (index9TopPairs | index9TopPairs >>> 2) & 0xf0f0f0fL;
            long index9Upper = index9Spread >>> 32 & 0x5555L;
            long index9UpperPairs = (index9Upper | index9Upper >>> 1) & 0x33333333L;
            long index9UpperNibbles = (index9UpperPairs | index9UpperPairs >>> 2) & 0xf0f0f0fL;
            long index9Lower = index9Spread >>> 16 & 0x5555L;
            long index9LowerPairs = (index9Lower | index9Lower >>> 1) & 0x33333333L;
            long index9LowerNibbles = (index9LowerPairs | index9LowerPairs >>> 2) & 0xf0f0f0fL;
            long index9Bottom = index9Spread & 0x5555L;
            long index9BottomPairs = (index9Bottom | index9Bottom >>> 1) & 0x33333333L;
            long index9BottomNibbles = (index9BottomPairs | index9BottomPairs >>> 2) & 0xf0f0f0fL;
            buffer[(int) ((index9BottomNibbles | index9BottomNibbles >>> 4) & 0xff00ffL | (((index9TopNibbles | index9TopNibbles >>> 4) & 0xff00ffL) << 24
                    | ((index9UpperNibbles | index9UpperNibbles >>> 4) & 0xff00ffL) << 16 | ((index9LowerNibbles | index9LowerNibbles >>> 4) & 0xff00ffL) << 8))] = 85;
            buffer[10] = 102;
            // The index for the literal 28 combines a masked notSportId term with the
            // spread-and-gather result of sportId's own lanes.
            int index11Part = (0x362cfdb9 | notSportId) & 0x500069e0;
            long sportIdLong = sportId;
            // sportId's four bytes are spread once here, and the lanes are reused by the index11,
            // byte36, index37 and keyIndex32 blocks.
            long sportSpread0 = ((0xffL & sportIdLong) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L;
            long sportSpread1 = (((sportIdLong >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 16;
            long sportSpread01 = sportSpread1 | sportSpread0;
            long sportSpread2 = (((sportIdLong >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 32;
            long sportSpread3 = (((sportIdLong >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48;
            long index11Spread = sportSpread3 + (sportSpread2 + sportSpread01) + 1152921504606851344L;
            long index11Top = index11Spread >>> 48 & 0xaaaaL;
            long index11TopPairs = (index11Top >>> 2 | index11Top >>> 1) & 0x33333333L;
            long index11TopNibbles = (index11TopPairs >>> 2 | index11TopPairs) & 0xf0f0f0fL;
            long index11Upper = index11Spread >>> 32 & 0xaaaaL;
            long index11UpperPairs = (index11Upper >>> 2 | index11Upper >>> 1) & 0x33333333L;
            long index11UpperNibbles = (index11UpperPairs >>> 2 | index11UpperPairs) & 0xf0f0f0fL;
            long index11Lower = index11Spread >>> 16 & 0xaaaaL;
            long index11LowerPairs = (index11Lower >>> 2 | index11Lower >>> 1) & 0x33333333L;
            long index11LowerNibbles = (index11LowerPairs >>> 2 | index11LowerPairs) & 0xf0f0f0fL;
            long index11Bottom = index11Spread & 0xaaaaL;
            long index11BottomPairs = (index11Bottom >>> 2 | index11Bottom >>> 1) & 0x33333333L;
            long index11BottomNibbles = (index11BottomPairs >>> 2 | index11BottomPairs) & 0xf0f0f0fL;
            buffer[index11Part + ((int) (((index11BottomNibbles >>> 4 | index11BottomNibbles) & 0xff00ffL) + (((index11LowerNibbles >>> 4 | index11LowerNibbles) & 0xff00ffL) << 8
                    | (((index11UpperNibbles >>> 4 | index11UpperNibbles) & 0xff00ffL) << 16 | ((index11TopNibbles >>> 4 | index11TopNibbles) & 0xff00ffL) << 24))) | 0xe40015)
                    ^ 0x50e469fe] = 28;
            buffer[12] = 103;
            // The index for the literal -53 is computed from notLabel with masks and XOR.
            buffer[(1528590549 + notLabel - (0x5b1c70d5 & notLabel) & 0x18036014) + 1627395136 ^ 0x79037459] = -53;
            int byte14Part = (0xb64286f3 | notLabel) & 0x30401640;
            // LongQuadMixer.mix combines three label lanes with a constant in place of the
            // explicit sum used in the other blocks.
            long byte14Spread = LongQuadMixer.mix(labelSpread2, labelSpread01Or, labelSpread3, 5911266585477120L);
            long byte14Top = byte14Spread >>> 48 & 0xaaaaL;
            long byte14TopPairs = (byte14Top >>> 2 | byte14Top >>> 1) & 0x33333333L;
            long byte14TopNibbles = (byte14TopPairs >>> 2 | byte14TopPairs) & 0xf0f0f0fL;
            long byte14Upper = byte14Spread >>> 32 & 0xaaaaL;
            long byte14UpperPairs = (byte14Upper >>> 2 | byte14Upper >>> 1) & 0x33333333L;
            long byte14UpperNibbles = (byte14UpperPairs >>> 2 | byte14UpperPairs) & 0xf0f0f0fL;
            long byte14Lower = byte14Spread >>> 16 & 0xaaaaL;
            long byte14LowerPairs = (byte14Lower >>> 2 | byte14Lower >>> 1) & 0x33333333L;
            long byte14LowerNibbles = (byte14LowerPairs >>> 2 | byte14LowerPairs) & 0xf0f0f0fL;
            long byte14Bottom = byte14Spread & 0xaaaaL;
            long byte14BottomPairs = (byte14Bottom >>> 2 | byte14Bottom >>> 1) & 0x33333333L;
            long byte14BottomNibbles = (byte14BottomPairs >>> 2 | byte14BottomPairs) & 0xf0f0f0fL;
            buffer[14] = (byte) (byte14Part + ((int) ((byte14BottomNibbles >>> 4 | byte14BottomNibbles) & 0xff00ffL | (((byte14LowerNibbles >>> 4 | byte14LowerNibbles) & 0xff00ffL) << 8
                    | (((byte14UpperNibbles >>> 4 | byte14UpperNibbles) & 0xff00ffL) << 16 | ((byte14TopNibbles >>> 4 | byte14TopNibbles) & 0xff00ffL) << 24))) | 0x470a4000)
                    ^ 0x774a563c);
            buffer[15] = 110;
            int byte16Low = 0x10a204 & sportId | 0x4440c074;
            int byte16High = -((0xbbc4d16f | notSportId) & 0x3b943202);
            // (~h & l) - (h & ~l) equals l - h, so this byte is the low eight bits of 0x7fd4f20c ^
            // (byte16Low - byte16High).
            buffer[16] = (byte) (0x7fd4f20c ^ (~byte16High & byte16Low) - (byte16High & ~byte16Low));
            buffer[17] = -48;
            buffer[18] = -75;
            buffer[((0x2bb98733 | notLabel) & 0x8d010385) + 40632330 ^ 0x8f6d039c] = 109;
            buffer[20] = -125;
            buffer[21] = -38;
            buffer[22] = 56;
            buffer[23] = -7;
            buffer[24] = 114;
            // A zero byte here is message data, not a terminator; decryption and the string
            // conversion cover the whole array.
            buffer[25] = 0;
            buffer[26] = 99;
            buffer[27] = 82;
            // Uses labelSpread01, the summed low lanes, which equal the OR-ed form.
            long byte28Spread = LongQuadMixer.mix(labelSpread2, labelSpread01, labelSpread3, 6148914691236517205L);
            long byte28Top = byte28Spread >>> 48 & 0x5555L;
            long byte28TopPairs = (byte28Top | byte28Top >>> 1) & 0x33333333L;
            long byte28TopNibbles = (byte28TopPairs | byte28TopPairs >>> 2) & 0xf0f0f0fL;
            long byte28Upper = byte28Spread >>> 32 & 0x5555L;
            long byte28UpperPairs = (byte28Upper | byte28Upper >>> 1) & 0x33333333L;
            long byte28UpperNibbles = (byte28UpperPairs | byte28UpperPairs >>> 2) & 0xf0f0f0fL;
            long byte28Lower = byte28Spread >>> 16 & 0x5555L;
            long byte28LowerPairs = (byte28Lower | byte28Lower >>> 1) & 0x33333333L;
            long byte28LowerNibbles = (byte28LowerPairs | byte28LowerPairs >>> 2) & 0xf0f0f0fL;
            long byte28Bottom = byte28Spread & 0x5555L;
            long byte28BottomPairs = (byte28Bottom | byte28Bottom >>> 1) & 0x33333333L;
            long byte28BottomNibbles = (byte28BottomPairs | byte28BottomPairs >>> 2) & 0xf0f0f0fL;
            buffer[28] = (byte) ((((int) (((byte28BottomNibbles | byte28BottomNibbles >>> 4) & 0xff00ffL) + ((((byte28LowerNibbles | byte28LowerNibbles >>> 4) & 0xff00ffL) << 8)
                    + ((((byte28UpperNibbles | byte28UpperNibbles >>> 4) & 0xff00ffL) << 16) + (((byte28TopNibbles | byte28TopNibbles >>> 4) & 0xff00ffL) << 24))))
                    | 0x3ec0e793) & 0xdc802980) + 791571 ^ 0x2373c24a);
            // The index for the literal -98 derives from a notLabel seed and is then offset and
            // XOR-ed with a constant.
            long index29Seed = 0x1bfb12dc | notLabel;
            long index29Spread = ((((index29Seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + (((0xffL & index29Seed) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L | (((index29Seed >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | (((index29Seed >>> 16 & 0xffL)
                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32)
                    + 1408817993617424L;
            long index29Top = index29Spread >>> 48 & 0xaaaaL;
            long index29TopPairs = (index29Top >>> 2 | index29Top >>> 1) & 0x33333333L;
            long index29TopNibbles = (index29TopPairs | index29TopPairs >>> 2) & 0xf0f0f0fL;
            long index29Upper = index29Spread >>> 32 & 0xaaaaL;
            long index29UpperPairs = (index29Upper >>> 2 | index29Upper >>> 1) & 0x33333333L;
            long index29UpperNibbles = (index29UpperPairs | index29UpperPairs >>> 2) & 0xf0f0f0fL;
            long index29Lower = index29Spread >>> 16 & 0xaaaaL;
            long index29LowerPairs = (index29Lower >>> 2 | index29Lower >>> 1) & 0x33333333L;
            long index29LowerNibbles = (index29LowerPairs | index29LowerPairs >>> 2) & 0xf0f0f0fL;
            long index29Bottom = index29Spread & 0xaaaaL;
            long index29BottomPairs = (index29Bottom >>> 2 | index29Bottom >>> 1) & 0x33333333L;
            long index29BottomNibbles = (index29BottomPairs | index29BottomPairs >>> 2) & 0xf0f0f0fL;
            buffer[(int) ((index29BottomNibbles | index29BottomNibbles >>> 4) & 0xff00ffL | (((index29TopNibbles | index29TopNibbles >>> 4) & 0xff00ffL) << 24
                    | ((index29UpperNibbles | index29UpperNibbles >>> 4) & 0xff00ffL) << 16 | ((index29LowerNibbles | index29LowerNibbles >>> 4) & 0xff00ffL) << 8)) + 335716640
                    ^ 0x171ea579] = -98;
            // Bytes 30, 34 and 35 each come from one masked expression of sportId or notLabel;
            // only the low eight bits of the int survive the cast.
            buffer[30] = (byte) (((0xe89e1088 | notSportId) & 0xcc28a082) + (0x421a402 & sportId | 0x110449) ^ 0xcc39a4dd);
            buffer[31] = -4;
            buffer[32] = 32;
            buffer[33] = -83;
            buffer[34] = (byte) (((0x5cb0611b | notLabel) & 0x8ccf8515) + 17830472 ^ 0x8ddf9734);
            buffer[35] = (byte) ((~((0xca88f43e | sportId | notSportId) - (0x35770bc1 & sportId | notSportId)) & 0xc2ba4861)
                    + (0xc7c84120 & sportId | 0x5418110) ^ 0xc7fbc958);
            // The two lanes never overlap, so this sum equals sportSpread01; both forms are used
            // below.
            long sportSpread01Sum = sportSpread1 + sportSpread0;
            long byte36Spread = sportSpread3 + (sportSpread2 | sportSpread01Sum) + 6148914691236517205L;
            long byte36Top = byte36Spread >>> 48 & 0x5555L;
            long byte36TopPairs = (byte36Top | byte36Top >>> 1) & 0x33333333L;
            long byte36TopNibbles = (byte36TopPairs | byte36TopPairs >>> 2) & 0xf0f0f0fL;
            long byte36Upper = byte36Spread >>> 32 & 0x5555L;
            long byte36UpperPairs = (byte36Upper | byte36Upper >>> 1) & 0x33333333L;
            long byte36UpperNibbles = (byte36UpperPairs | byte36UpperPairs >>> 2) & 0xf0f0f0fL;
            long byte36Lower = byte36Spread >>> 16 & 0x5555L;
            long byte36LowerPairs = (byte36Lower | byte36Lower >>> 1) & 0x33333333L;
            long byte36LowerNibbles = (byte36LowerPairs | byte36LowerPairs >>> 2) & 0xf0f0f0fL;
            long byte36Bottom = byte36Spread & 0x5555L;
            long byte36BottomPairs = (byte36Bottom | byte36Bottom >>> 1) & 0x33333333L;
            long byte36BottomNibbles = (byte36BottomPairs | byte36BottomPairs >>> 2) & 0xf0f0f0fL;
            buffer[36] = (byte) ((((int) (((byte36BottomNibbles | byte36BottomNibbles >>> 4) & 0xff00ffL) + ((((byte36LowerNibbles | byte36LowerNibbles >>> 4) & 0xff00ffL) << 8)
                    + ((((byte36UpperNibbles | byte36UpperNibbles >>> 4) & 0xff00ffL) << 16) + (((byte36TopNibbles | byte36TopNibbles >>> 4) & 0xff00ffL) << 24))))
                    | 0xfe482095) & 0xdc082405) + (0x1210600 & sportId | 0x21655200) ^ 0xfd6d7641);
            long index37Spread = (sportSpread3 | (sportSpread2 | sportSpread01)) + 6148914691236517205L;
            long index37Top = index37Spread >>> 48 & 0x5555L;
            long index37TopPairs = (index37Top | index37Top >>> 1) & 0x33333333L;
            long index37TopNibbles = (index37TopPairs | index37TopPairs >>> 2) & 0xf0f0f0fL;
            long index37Upper = index37Spread >>> 32 & 0x5555L;
            long index37UpperPairs = (index37Upper | index37Upper >>> 1) & 0x33333333L;
            long index37UpperNibbles = (index37UpperPairs | index37UpperPairs >>> 2) & 0xf0f0f0fL;
            long index37Lower = index37Spread >>> 16 & 0x5555L;
            long index37LowerPairs = (index37Lower | index37Lower >>> 1) & 0x33333333L;
            long index37LowerNibbles = (index37LowerPairs | index37LowerPairs >>> 2) & 0xf0f0f0fL;
            long index37Bottom = index37Spread & 0x5555L;
            long index37BottomPairs = (index37Bottom | index37Bottom >>> 1) & 0x33333333L;
            long index37BottomNibbles = (index37BottomPairs | index37BottomPairs >>> 2) & 0xf0f0f0fL;
            // index37 is formed from a masked sportId term and the sportId lanes.
            int index37Masked = 0x4289a38 & sportId;
            int index37Low = index37Masked + (-index37Masked - 1 | 0xfff7eff1) + 528399;
            int index37High = -(((int) ((index37BottomNibbles | index37BottomNibbles >>> 4) & 0xff00ffL | (((index37TopNibbles | index37TopNibbles >>> 4) & 0xff00ffL) << 24
                    | ((index37UpperNibbles | index37UpperNibbles >>> 4) & 0xff00ffL) << 16 | ((index37LowerNibbles | index37LowerNibbles >>> 4) & 0xff00ffL) << 8)) | 0x9b4d6589)
                    & 0x1421cbb0);
            // (l ^ h) - (h & ~l) * 2 equals l - h, so the index is 0x1429db9b ^ (index37Low -
            // index37High).
            buffer[0x1429db9b ^ (index37Low ^ index37High) - (index37High & ~index37Low) * 2] = -86;
            buffer[38] = -105;
            buffer[39] = 38;
            buffer[40] = -99;
            buffer[41] = 43;
            buffer[42] = -113;
            buffer[43] = 41;
            buffer[44] = 61;
            buffer[45] = -45;
            buffer[46] = 80;
            // The key is a new 47-byte array that the decryption may modify. Like the buffer, it
            // is mostly literals with a few computed entries.
            byte[] xor_bytes = new byte[47];
            xor_bytes[0] = -56;
            int keyIndex1 = ((0x2ddf6884 | notLabel) & 0x6a550e40) - 2144730877;
            // (~k & M) - (M & k) + k equals M ^ k for M = 0xea7f0f42, so this writes at keyIndex1
            // ^ 0xea7f0f42.
            xor_bytes[(~keyIndex1 & 0xea7f0f42) - (0xea7f0f42 & keyIndex1) + keyIndex1] = 54;
            xor_bytes[2] = -23;
            xor_bytes[3] = -44;
            xor_bytes[4] = -70;
            xor_bytes[5] = 107;
            xor_bytes[6] = -53;
            xor_bytes[7] = -107;
            xor_bytes[8] = 26;
            xor_bytes[9] = 49;
            xor_bytes[10] = -67;
            xor_bytes[11] = 13;
            long keyIndex12Seed = ((0x3c261f53 | notLabel) & 0x2011225) + 1056792;
            long keyIndex12Spread = ((((keyIndex12Seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + (((((keyIndex12Seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((0xffL & keyIndex12Seed) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L | (((keyIndex12Seed >>> 8 & 0xffL)
                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16))
                    + 1127003797587201L;
            long keyIndex12Top = keyIndex12Spread >>> 48 & 0x5555L;
            long keyIndex12TopPairs = (keyIndex12Top | keyIndex12Top >>> 1) & 0x33333333L;
            long keyIndex12TopNibbles = (keyIndex12TopPairs | keyIndex12TopPairs >>> 2) & 0xf0f0f0fL;
            long keyIndex12Upper = keyIndex12Spread >>> 32 & 0x5555L;
            long keyIndex12UpperPairs = (keyIndex12Upper | keyIndex12Upper >>> 1) & 0x33333333L;
            long keyIndex12UpperNibbles = (keyIndex12UpperPairs | keyIndex12UpperPairs >>> 2) & 0xf0f0f0fL;
            long keyIndex12Lower = keyIndex12Spread >>> 16 & 0x5555L;
            long keyIndex12LowerPairs = (keyIndex12Lower | keyIndex12Lower >>> 1) & 0x33333333L;
            long keyIndex12LowerNibbles = (keyIndex12LowerPairs | keyIndex12LowerPairs >>> 2) & 0xf0f0f0fL;
            long keyIndex12Bottom = keyIndex12Spread & 0x5555L;
            long keyIndex12BottomPairs = (keyIndex12Bottom | keyIndex12Bottom >>> 1) & 0x33333333L;
            long keyIndex12BottomNibbles = (keyIndex12BottomPairs | keyIndex12BottomPairs >>> 2) & 0xf0f0f0fL;
            // The write index for 126 comes from a notLabel seed through the spread-and-gather
            // steps.
            xor_bytes[(int) (((keyIndex12BottomNibbles | keyIndex12BottomNibbles >>> 4) & 0xff00ffL) + ((((keyIndex12LowerNibbles | keyIndex12LowerNibbles >>> 4) & 0xff00ffL) << 8)
                    + (((keyIndex12TopNibbles | keyIndex12TopNibbles >>> 4) & 0xff00ffL) << 24 | ((keyIndex12UpperNibbles | keyIndex12UpperNibbles >>> 4) & 0xff00ffL) << 16)))] = 126;
            xor_bytes[13] = -44;
            xor_bytes[14] = -117;
            xor_bytes[15] = -9;
            xor_bytes[16] = 62;
            xor_bytes[17] = -36;
            xor_bytes[18] = 66;
            xor_bytes[19] = -74;
            xor_bytes[20] = 72;
            xor_bytes[21] = -70;
            xor_bytes[22] = -49;
            xor_bytes[23] = 123;
            xor_bytes[24] = 49;
            // Byte 25 is a masked notLabel expression XOR-ed with a constant and cut to eight
            // bits.
            xor_bytes[25] = (byte) (((notLabel | 0xefbf5508) & 0x1c481024) + 68352 ^ 0xe3b6e4a3);
            xor_bytes[26] = -70;
            xor_bytes[27] = -62;
            xor_bytes[28] = 18;
            xor_bytes[29] = -25;
            xor_bytes[30] = -19;
            xor_bytes[31] = 121;
            int keyIndex32Part = (0xcb02c6ab | notSportId) & 0x4c4955b0;
            long keyIndex32Spread = LongQuadMixer.mix(sportSpread2, sportSpread01Sum, sportSpread3, 76860540021965057L);
            long keyIndex32Top = keyIndex32Spread >>> 48 & 0xaaaaL;
            long keyIndex32TopPairs = (keyIndex32Top >>> 2 | keyIndex32Top >>> 1) & 0x33333333L;
            long keyIndex32TopNibbles = (keyIndex32TopPairs | keyIndex32TopPairs >>> 2) & 0xf0f0f0fL;
            long keyIndex32Upper = keyIndex32Spread >>> 32 & 0xaaaaL;
            long keyIndex32UpperPairs = (keyIndex32Upper >>> 2 | keyIndex32Upper >>> 1) & 0x33333333L;
            long keyIndex32UpperNibbles = (keyIndex32UpperPairs | keyIndex32UpperPairs >>> 2) & 0xf0f0f0fL;
            long keyIndex32Lower = keyIndex32Spread >>> 16 & 0xaaaaL;
            long keyIndex32LowerPairs = (keyIndex32Lower >>> 2 | keyIndex32Lower >>> 1) & 0x33333333L;
            long keyIndex32LowerNibbles = (keyIndex32LowerPairs | keyIndex32LowerPairs >>> 2) & 0xf0f0f0fL;
            long keyIndex32Bottom = keyIndex32Spread & 0xaaaaL;
            long keyIndex32BottomPairs = (keyIndex32Bottom >>> 2 | keyIndex32Bottom >>> 1) & 0x33333333L;
            long keyIndex32BottomNibbles = (keyIndex32BottomPairs | keyIndex32BottomPairs >>> 2) & 0xf0f0f0fL;
            // The index for -28 combines a masked notSportId term, a LongQuadMixer result over the
            // sportId lanes, and an XOR constant.
            xor_bytes[0x7d695f91 ^ keyIndex32Part + ((int) ((keyIndex32BottomNibbles | keyIndex32BottomNibbles >>> 4) & 0xff00ffL | (((keyIndex32LowerNibbles | keyIndex32LowerNibbles >>> 4) & 0xff00ffL) << 8)
                    + (((keyIndex32TopNibbles | keyIndex32TopNibbles >>> 4) & 0xff00ffL) << 24 | ((keyIndex32UpperNibbles | keyIndex32UpperNibbles >>> 4) & 0xff00ffL) << 16)) | 0x31200a01)] = -28;
            xor_bytes[33] = -19;
            xor_bytes[34] = -78;
            xor_bytes[35] = -1;
            xor_bytes[36] = -128;
            xor_bytes[37] = -73;
            xor_bytes[38] = 106;
            xor_bytes[39] = -26;
            xor_bytes[40] = 51;
            xor_bytes[41] = 118;
            xor_bytes[42] = 116;
            xor_bytes[43] = -8;
            // Byte 44 depends on sportId through two masked terms before the XOR.
            xor_bytes[44] = (byte) (0x76e0cc2d ^ ((0x5546c135 | notSportId) & 0x60408479) + (sportId & 0x36804c48 | 0x16a04800));
            xor_bytes[45] = -67;
            xor_bytes[46] = 53;
            // Decrypts buffer in place with xor_bytes; after this call only buffer is read.
            xorInplace_ADD_Decrypt_05(buffer, xor_bytes);
            Charset charset = StandardCharsets.UTF_8;
            // The decrypted bytes are read as UTF-8, interned and passed to ErrorReporter.report.
            // The method then returns null rather than a result or the suspension marker.
            ErrorReporter.report(new String(buffer, charset).intern());
            return null;
        }
        // First pass: rethrows any failure passed in before the request is sent.
        ResultKt.throwOnFailure(obj);
        // The API comes from the data source through its access$getDownloadApi accessor.
        DownloadApi downloadApi = OfflineDownloadRemoteDataSourceImpl.access$getDownloadApi(this.dataSource);
        // TextDecoder.decode() supplies the second argument of the request.
        String text = TextDecoder.decode();
        // The label must be 1 before the call. If getSportsVodDownload suspends, resumption
        // re-enters invokeSuspend and has to take the label-1 branch instead of sending the
        // request again.
        this.label = 1;
        Object result = downloadApi.getSportsVodDownload(sportId, text, this);
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A suspended call returns COROUTINE_SUSPENDED, which is passed straight up so the caller
        // suspends too; the real result arrives later through the label-1 branch.
        if (result == coroutine_suspended) {
            return coroutine_suspended;
        }
        // Returned directly when the API call completes without suspending.
        return result;
    }
}
