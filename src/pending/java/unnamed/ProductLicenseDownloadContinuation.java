/*
 * Runs one suspendable licence fetch as a Kotlin coroutine state machine. invoke makes a fresh
 * copy through create and starts it; at label 0 invokeSuspend reads the licence URL from SportUrls
 * and calls fetchLicense on this$0.remote with licenseId, that URL and optionalId. label is set to
 * 1 before that call so a suspended fetch resumes in the second case, which returns the delivered
 * result. Any other label fills two byte arrays from literal tables and values derived from label
 * and licenseId, runs a state-driven loop that rewrites the first array using the second, and
 * throws an IllegalStateException whose message is that array read as UTF-8.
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
 * Kotlin coroutine debug metadata naming the declaring source and method for stack traces and
 * debuggers; it does not change what the code computes.
 */
@DebugMetadata(c = "com.misazo.data.download.data.datasource.OfflineDownloadRemoteDataSourceImpl$getProductLicenseDownload$2", f = "OfflineDownloadRemoteDataSource.kt", l = 58, m = "invokeSuspend", v = 2)
public final class ProductLicenseDownloadContinuation extends SuspendLambda implements Function1 {
    /**
     * Resume point: 0 on first run, 1 once the fetch has been issued; any other value falls into
     * the default branch.
     */
    public int label;
    /**
     * Holds the constructor's productId argument; it is the first fetchLicense argument and also
     * feeds the byte computations of the default branch.
     */
    public final int licenseId;
    /**
     * May be null; passed through unchanged as the third fetchLicense argument.
     */
    public final Integer optionalId;
    /**
     * Enclosing data source; only its remote field is used, to perform the fetch.
     */
    public final OfflineDownloadRemoteDataSourceImpl this$0;

    /**
     * Arity 1 goes to the superclass together with the completion continuation that receives the
     * final result.
     */
    public ProductLicenseDownloadContinuation(
        OfflineDownloadRemoteDataSourceImpl offlineDownloadRemoteDataSourceImpl,
        int productId,
        Integer productLicenseId,
        Continuation<? super ProductLicenseDownloadContinuation> continuation) {
        super(1, (Continuation) continuation);
        this.this$0 = offlineDownloadRemoteDataSourceImpl;
        this.licenseId = productId;
        this.optionalId = productLicenseId;
    }

    /**
     * Returns a new instance with the same captured values and the given completion, so every
     * start begins at label 0 and never shares a label with an earlier run.
     */
    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ProductLicenseDownloadContinuation(
            this.this$0,
            this.licenseId,
            this.optionalId,
            (Continuation) continuation);
    }

    /**
     * obj is the completion continuation; the fresh copy is started with Unit as its input, and
     * the result is either the suspension marker or the fetched value.
     */
    public final Object invoke(Object obj) {
        return ((ProductLicenseDownloadContinuation) (Object) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.label) {
            case 0:
                // Rethrows if the incoming value is a failed Result; on a fresh start it is Unit
                // and passes.
                ResultKt.throwOnFailure(obj);
                OfflineDownloadRemoteDataSourceImpl offlineDownloadRemoteDataSourceImpl = this.this$0;
                OfflineDownloadRemoteDataSource offlineDownloadRemoteDataSource = offlineDownloadRemoteDataSourceImpl.remote;
                // Reading SportUrls.INSTANCE first makes a null instance throw here before the
                // static URL getter runs.
                SportUrls.INSTANCE.getClass();
                String licenseUrl = SportUrls.getLicenseUrl();
                // Set before the call: if fetchLicense suspends, the coroutine machinery re-enters
                // invokeSuspend with label 1 and the fetch outcome as obj.
                this.label = 1;
                Object fetchLicense = offlineDownloadRemoteDataSource.fetchLicense(
                    this.licenseId,
                    licenseUrl,
                    this.optionalId,
                    this);
                // Example: when fetchLicense returns the suspension marker, this frame returns it
                // and the caller suspends; when it returns a value straight away, that value is
                // returned now and case 1 is never entered.
                if (fetchLicense == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                return fetchLicense;
            case 1:
                // Resumed path: a failure delivered by the fetch is rethrown, otherwise obj is the
                // fetch result and is returned as is.
                ResultKt.throwOnFailure(obj);
                return obj;
            default:
                {
                    // Rebuilds the error message from the encoded tables and throws it.
                    int label = this.label;
                    // label and licenseId are the only inputs besides the literal tables, so every
                    // derived size, slot and byte below depends on just these two values.
                    int licenseId = this.licenseId;
                    int invertedLabel = ~label;
                    long seedA = 0xd92dcfea | invertedLabel;
                    // Spreads each of the four low bytes of seedA into its own 16-bit lane,
                    // keeping bits under the 0x5555 mask, then adds a constant whose carries may
                    // cross lanes.
                    long spreadA = ((((seedA >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                            & 0x5555L) << 48 | ((((seedA >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seedA >>> 8 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                            | ((seedA & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                            + 1152993321912893441L;
                    // For each lane, the 0xaaaa mask keeps the odd bits and the pair and nibble
                    // steps fold them toward the low end, so each lane narrows to one byte.
                    long partA3 = spreadA >>> 48 & 0xaaaaL;
                    long pairA3 = (partA3 >>> 2 | partA3 >>> 1) & 0x33333333L;
                    long nibbleA3 = (pairA3 >>> 2 | pairA3) & 0xf0f0f0fL;
                    long partA2 = spreadA >>> 32 & 0xaaaaL;
                    long pairA2 = (partA2 >>> 2 | partA2 >>> 1) & 0x33333333L;
                    long nibbleA2 = (pairA2 >>> 2 | pairA2) & 0xf0f0f0fL;
                    long partA1 = spreadA >>> 16 & 0xaaaaL;
                    long pairA1 = (partA1 >>> 2 | partA1 >>> 1) & 0x33333333L;
                    long nibbleA1 = (pairA1 >>> 2 | pairA1) & 0xf0f0f0fL;
                    long partA0 = spreadA & 0xaaaaL;
                    long pairA0 = (partA0 >>> 2 | partA0 >>> 1) & 0x33333333L;
                    long nibbleA0 = (pairA0 >>> 2 | pairA0) & 0xf0f0f0fL;
                    // The four narrowed bytes are rejoined at shifts 0, 8, 16 and 24, then mixed
                    // with label-dependent terms. Stores below reach index 46, so a size under 47
                    // throws ArrayIndexOutOfBoundsException on the first store past the end.
                    int size = (int) (((nibbleA0 >>> 4 | nibbleA0) & 0xff00ffL) + ((((nibbleA1 >>> 4 | nibbleA1) & 0xff00ffL) << 8)
                            + ((((nibbleA2 >>> 4 | nibbleA2) & 0xff00ffL) << 16) + (((nibbleA3 >>> 4 | nibbleA3) & 0xff00ffL) << 24))))
                            + (0x903409 & label | 0x1100044c) ^ 0x519db662;
                    byte[] encoded = new byte[size];
                    long idLong = licenseId;
                    // idMasked, idTermA and idTermB only feed the slot test on the next statement.
                    long idMasked = idLong & 0x34b2L;
                    long idTermA = idMasked | 0x575eL;
                    long idTermB = idMasked | 0x60cbL;
                    long labelLong = label;
                    long labelTerm = (labelLong & 0x34b2L) + 1L;
                    int labelMask = (invertedLabel | 0xccd5f302) & 0xc400e522;
                    // Always writes slot 0: with a = labelTerm*idTermB and b = idTermA, the left
                    // side is a*a + b*b + 2 and the right is 2*a*b, so the left exceeds it by
                    // (a-b)^2 + 2. Each term is below 2^15, so no product overflows a long.
                    encoded[labelTerm * labelTerm * (idTermB * idTermB) + 1L + (idTermA * idTermA + 1L) >= idTermA * idTermB * (labelTerm * 2L) ? 0 : 1] = (byte) (ByteMix.combine(labelMask
                            | 0x328108c, 2, ~labelMask ^ 0x328108c) ^ 0xc728f58f);
                    // Literal entries; slots not stored by a literal index are filled by the
                    // computed byte at 13 or by the computed indices further down.
                    encoded[1] = 31;
                    encoded[2] = -110;
                    encoded[3] = -107;
                    encoded[4] = 72;
                    encoded[5] = -26;
                    encoded[6] = -56;
                    encoded[7] = 121;
                    encoded[8] = 86;
                    encoded[9] = -107;
                    encoded[10] = 75;
                    encoded[11] = -107;
                    encoded[12] = -96;
                    // Same lane spreading as spreadA, applied to label itself and added to a
                    // different constant; the parts below keep the 0x5555 bits instead.
                    long spreadB = ((((labelLong >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48) + (((((labelLong >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((labelLong >>> 8 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((labelLong & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                            + 6148914691236517205L;
                    long partB3 = spreadB >>> 48 & 0x5555L;
                    long pairB3 = (partB3 >>> 1 | partB3) & 0x33333333L;
                    long nibbleB3 = (pairB3 >>> 2 | pairB3) & 0xf0f0f0fL;
                    // packedB3 to packedB0 are the narrowed lanes already shifted into place; they
                    // are summed for seedC and OR-ed for key[6].
                    long packedB3 = ((nibbleB3 >>> 4 | nibbleB3) & 0xff00ffL) << 24;
                    long partB2 = spreadB >>> 32 & 0x5555L;
                    long pairB2 = (partB2 >>> 1 | partB2) & 0x33333333L;
                    long nibbleB2 = (pairB2 >>> 2 | pairB2) & 0xf0f0f0fL;
                    long packedB2 = ((nibbleB2 >>> 4 | nibbleB2) & 0xff00ffL) << 16;
                    long partB1 = spreadB >>> 16 & 0x5555L;
                    long pairB1 = (partB1 >>> 1 | partB1) & 0x33333333L;
                    long nibbleB1 = (pairB1 >>> 2 | pairB1) & 0xf0f0f0fL;
                    long packedB1 = ((nibbleB1 >>> 4 | nibbleB1) & 0xff00ffL) << 8;
                    long partB0 = spreadB & 0x5555L;
                    long pairB0 = (partB0 >>> 1 | partB0) & 0x33333333L;
                    long nibbleB0 = (pairB0 >>> 2 | pairB0) & 0xf0f0f0fL;
                    long packedB0 = (nibbleB0 >>> 4 | nibbleB0) & 0xff00ffL;
                    // seedC narrows the packed B value through two masks and adds a constant, so
                    // it depends on label only.
                    long seedC = (((int) (packedB0 + (packedB1 + (packedB2 + packedB3))) | 0x59b642e8) & 0x30a05044) + 1074102656;
                    // Third pass of the same spreading, this time on seedC; its narrowed result
                    // becomes encoded[13].
                    long spreadC = ((((seedC >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48 | ((((seedC >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((seedC >>> 8 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((seedC & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                            + 1513284315960656913L;
                    long partC3 = spreadC >>> 48 & 0x5555L;
                    long pairC3 = (partC3 >>> 1 | partC3) & 0x33333333L;
                    long nibbleC3 = (pairC3 >>> 2 | pairC3) & 0xf0f0f0fL;
                    long partC2 = spreadC >>> 32 & 0x5555L;
                    long pairC2 = (partC2 >>> 1 | partC2) & 0x33333333L;
                    long nibbleC2 = (pairC2 >>> 2 | pairC2) & 0xf0f0f0fL;
                    long partC1 = spreadC >>> 16 & 0x5555L;
                    long pairC1 = (partC1 >>> 1 | partC1) & 0x33333333L;
                    long nibbleC1 = (pairC1 >>> 2 | pairC1) & 0xf0f0f0fL;
                    long partC0 = spreadC & 0x5555L;
                    long pairC0 = (partC0 >>> 1 | partC0) & 0x33333333L;
                    long nibbleC0 = (pairC0 >>> 2 | pairC0) & 0xf0f0f0fL;
                    // Only the low 8 bits of the rejoined value survive the byte cast.
                    encoded[13] = (byte) (int) ((nibbleC0 >>> 4 | nibbleC0) & 0xff00ffL | (((nibbleC1 >>> 4 | nibbleC1) & 0xff00ffL) << 8
                            | (((nibbleC2 >>> 4 | nibbleC2) & 0xff00ffL) << 16) + (((nibbleC3 >>> 4 | nibbleC3) & 0xff00ffL) << 24)));
                    encoded[14] = -92;
                    encoded[15] = -65;
                    int invertedId = ~licenseId;
                    // This slot index is computed from licenseId and its complement instead of
                    // being written as a literal.
                    encoded[((invertedId | 0x1e0e3b3f) & 0x846d842) + (licenseId & 0x48c440 | 0x400804a8) ^ 0x484edcfa] = 18;
                    encoded[17] = 109;
                    // Slot index derived from the inverted label.
                    encoded[((invertedLabel | 0x280e767e) & 0x3000274c) + 213942275 ^ 0x3cc0a75d] = 59;
                    encoded[19] = 100;
                    encoded[20] = 25;
                    // Another licenseId-derived slot; as with the others, a result outside
                    // 0..size-1 throws ArrayIndexOutOfBoundsException.
                    encoded[(invertedId | 0xf7bf7fff) + 408535299 + (licenseId & 0x8448604 | 0x82840614) ^ 0x9addc703] = 126;
                    encoded[22] = 12;
                    encoded[23] = -100;
                    encoded[((invertedId | 0xcbd06075) & 0x698f4501) + (licenseId & 0x200f076a | 0x40002ea) ^ 0x6d8f47f3] = -30;
                    encoded[25] = -50;
                    encoded[26] = 59;
                    encoded[27] = 68;
                    encoded[28] = 58;
                    encoded[29] = -87;
                    encoded[30] = 77;
                    encoded[31] = 62;
                    encoded[32] = -57;
                    encoded[33] = -47;
                    encoded[34] = -95;
                    encoded[35] = 18;
                    encoded[36] = 15;
                    encoded[37] = 77;
                    encoded[38] = -70;
                    encoded[39] = 77;
                    encoded[40] = 62;
                    encoded[41] = 92;
                    encoded[42] = 98;
                    encoded[43] = -106;
                    encoded[44] = -81;
                    encoded[45] = -25;
                    encoded[46] = -31;
                    // Second table, 47 bytes long, read alongside encoded by the loop; most
                    // entries are literals, and slots 6, 10, 30 and 43 plus two index expressions
                    // depend on label or licenseId.
                    byte[] key = new byte[47];
                    key[0] = 66;
                    key[1] = 126;
                    key[2] = -2;
                    key[3] = -7;
                    key[4] = 104;
                    key[5] = -110;
                    // key[6] ORs the packed B lanes where seedC added them, then masks, offsets
                    // and XORs the result.
                    key[6] = (byte) ((((int) (packedB0 | (packedB1 | (packedB2 | packedB3))) | 0x22cd6663) & 0x3886402a) + 68160708 ^ 0xc369b349);
                    key[7] = 89;
                    key[(0x9bfb6bf7 | invertedId) - 201018311 + (0x64479408 & licenseId | 0x430280) ^ 0xf447b6b0] = 113;
                    key[9] = -25;
                    // idMask depends only on licenseId and is added into key[10] below.
                    int idMask = (0xbe13dfcf | invertedId) & 0x4824163;
                    // Fourth pass of the spreading, applied to licenseId, with odd bits kept as in
                    // spreadA.
                    long spreadD = ((((idLong >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48 | ((((idLong >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((idLong >>> 8 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((idLong & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                            + 1196269745734656L;
                    long partD3 = spreadD >>> 48 & 0xaaaaL;
                    long pairD3 = (partD3 >>> 2 | partD3 >>> 1) & 0x33333333L;
                    long nibbleD3 = (pairD3 >>> 2 | pairD3) & 0xf0f0f0fL;
                    long partD2 = spreadD >>> 32 & 0xaaaaL;
                    long pairD2 = (partD2 >>> 2 | partD2 >>> 1) & 0x33333333L;
                    long nibbleD2 = (pairD2 >>> 2 | pairD2) & 0xf0f0f0fL;
                    long partD1 = spreadD >>> 16 & 0xaaaaL;
                    long pairD1 = (partD1 >>> 2 | partD1 >>> 1) & 0x33333333L;
                    long nibbleD1 = (pairD1 >>> 2 | pairD1) & 0xf0f0f0fL;
                    long partD0 = spreadD & 0xaaaaL;
                    long pairD0 = (partD0 >>> 2 | partD0 >>> 1) & 0x33333333L;
                    long nibbleD0 = (pairD0 >>> 2 | pairD0) & 0xf0f0f0fL;
                    // key[10] combines idMask with the narrowed licenseId lanes; only the low byte
                    // is stored.
                    key[10] = (byte) (0x6e7d94d ^ idMask + ((int) (((nibbleD0 >>> 4 | nibbleD0) & 0xff00ffL) + (((nibbleD1 >>> 4 | nibbleD1)
                            & 0xff00ffL) << 8
                            | (((nibbleD2 >>> 4 | nibbleD2) & 0xff00ffL) << 16) + (((nibbleD3 >>> 4 | nibbleD3) & 0xff00ffL) << 24)))
                            | 0x2659800));
                    key[11] = -26;
                    key[12] = -43;
                    key[13] = 12;
                    key[14] = -63;
                    key[15] = -104;
                    // Index computed from the inverted label.
                    key[((0x78d1cdb5 | invertedLabel) & 0x20114310) - 1975254016 ^ 0xaa554700] = 50;
                    key[17] = 15;
                    key[18] = 94;
                    key[19] = 2;
                    key[20] = 118;
                    key[21] = 12;
                    key[22] = 105;
                    key[23] = -68;
                    key[24] = -59;
                    key[25] = -89;
                    key[26] = 85;
                    key[27] = 50;
                    key[28] = 85;
                    key[29] = -62;
                    key[30] = (byte) (((invertedLabel | 0x8e911c03) & 0x6d311803) + 38675776 ^ 0x6f7f3d6b);
                    key[31] = 25;
                    key[32] = -25;
                    key[33] = -90;
                    key[34] = -56;
                    key[35] = 102;
                    key[36] = 103;
                    key[37] = 109;
                    key[38] = -39;
                    key[39] = 34;
                    key[40] = 76;
                    key[41] = 51;
                    key[42] = 23;
                    // key[43] mixes licenseId and its complement through masks and an XOR before
                    // the byte cast.
                    key[43] = (byte) (0xf85fcffc ^ ((0x8c07ccdc | invertedId) & 0x320101c) + (licenseId & 0x3a03002 | 0x4802002));
                    key[44] = -58;
                    key[45] = -119;
                    key[46] = -124;
                    // buffer and keyBuffer stay null until case 82963314 assigns them encoded and
                    // key, so the other cases only work after that one has run. buffer is the same
                    // array as encoded, so its in-place writes change what case 773710557 decodes.
                    byte[] buffer = null;
                    // Starting dispatch value; together with the mixing at the top of the loop it
                    // picks the first case.
                    int state = -1389089525;
                    // index walks buffer in 4-byte steps; tail and remainder track leftover bytes
                    // near the end.
                    int index = 0;
                    int tail = 0;
                    int remainder = 0;
                    byte[] keyBuffer = null;
                    while (true) {
                        // Each pass turns the state left by the previous case into a switch key
                        // through shifts, masks and subtractions; equal state values always reach
                        // the same case.
                        int stateHigh = state >>> 8;
                        int stateMix = stateHigh - 1
                                - (~((state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000)) | stateHigh);
                        int stateKey = stateMix & 2 | -2104218099 - stateMix;
                        // Reset after use: a case that leaves state untouched hands 1522413725 to
                        // the next pass.
                        state = 1522413725;
                        // The loop has no exit other than an exception: every case continues,
                        // breaks out of the switch to the state store at the bottom, or throws.
                        switch (1911905970 - stateKey + (~(1643061898 - stateKey) & 0xeff9c3d8) * 2) {
                            case -1823706763:
                                {
                                    // Reads one 4-byte word from keyBuffer and the matching word
                                    // from buffer, mixes them, and writes the result back in
                                    // place.
                                    int pos3 = IndexMix.combine(0x7ef3fee8 & index, index, 3, 0x7ef3feeb & index);
                                    byte keyHigh = (byte) keyBuffer[pos3];
                                    int negIndex = -1 - index;
                                    // With negIndex = ~index, pos2 = index + 2 - (index & 2) and
                                    // pos1 = index + 1 - (index & 1); when index is a multiple of
                                    // 4 these are index + 2 and index + 1.
                                    int pos2 = index + 3 + (negIndex | 0xfffffffd);
                                    int keyByte2 = keyBuffer[pos2] & 0xff;
                                    // keyByte2 is at most 255, so bit 16 of its complement is
                                    // always set and the product equals keyByte2 << 16; for
                                    // example 0x12 gives 0x120000.
                                    int keyShift2 = keyByte2 * (~keyByte2 & 0x10000);
                                    int keyWordHigh = keyShift2 - 1 - (~((keyHigh & 0x1000000) * (keyHigh | 0x1000000)
                                            + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000)) | keyShift2);
                                    int pos1 = index + 2 + (negIndex | 0xfffffffe);
                                    int keyByte1 = keyBuffer[pos1] & 0xff;
                                    // Same reasoning places keyByte1 at bits 8 to 15.
                                    int keyShift1 = keyByte1 * (~keyByte1 & 0x100);
                                    int keyWordMid = ~((~keyShift1 | 0x7003ce98 | keyWordHigh) - (keyShift1 & 0x7003ce98 | keyWordHigh));
                                    int keyByte0 = keyBuffer[index] & 0xff;
                                    int keyWord = WordMix.combine(keyWordMid, keyByte0, 1, -1 - keyWordMid | -1 - keyByte0);
                                    byte dataHigh = (byte) buffer[pos3];
                                    // The data word is assembled like the key word: the byte at
                                    // pos3 high, then pos2, pos1 and index.
                                    int dataShift3 = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (dataHigh & 0xfeffffff) * (~dataHigh & 0x1000000);
                                    int dataByte2 = buffer[pos2] & 0xff;
                                    int dataShift2 = dataByte2 * (~dataByte2 & 0x10000);
                                    int dataWordHigh = ~((dataShift3 | (~dataShift2 | 0x6d04865b)) - (dataShift2 & 0x6d04865b | dataShift3));
                                    int dataByte1 = buffer[pos1] & 0xff;
                                    int dataShift1 = dataByte1 * (~dataByte1 & 0x100);
                                    int dataWordMid = IndexMix.combine(~dataWordHigh & 0xa2169ab9 & dataShift1, dataShift1, dataWordHigh, (dataWordHigh | 0xa2169ab9) & dataShift1);
                                    int dataByte0 = buffer[index] & 0xff;
                                    int dataWord = ~((~dataWordMid | 0xcb4557bf | dataByte0) - (dataWordMid & 0xcb4557bf | dataByte0));
                                    double keyWordValue = keyWord;
                                    // Every comparison with NaN is false, so the ternary yields 1
                                    // and 1 >>> 31 is 0; keyWord is shifted by zero.
                                    int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                                    int mixed = KeyMix.combine(shiftedKey, dataWord, (~dataWord | shiftedKey) * 2);
                                    // The mixed word goes back little-endian: bits 0-7 to index,
                                    // 8-15 to pos1, 16-23 to pos2 and 24-31 to pos3.
                                    buffer[index] = (byte) mixed;
                                    buffer[pos1] = (byte) (mixed >>> 8);
                                    buffer[pos2] = (byte) (mixed >>> 16);
                                    buffer[pos3] = (byte) (mixed >>> 24);
                                    // (index ^ 4) + 2*(index & 4) equals index + 4: 0 to 4, 4 to
                                    // 8, 8 to 12, 12 to 16.
                                    index = (index ^ 4) + (index & 4) * 2;
                                    int length = buffer.length;
                                    int negRemainder = 0 - buffer.length % 4;
                                    long indexLong = index;
                                    // more is 1 only when index is still below bound, which is
                                    // built from the length and its remainder modulo 4.
                                    long bound = BoundMix.combine(length & 2 | RemainderMix.combine(negRemainder, -4, length), negRemainder * 3);
                                    int more = (indexLong < bound ? -1 : indexLong == bound ? 0 : 1) >>> 31 & 1;
                                    // While words remain, the state repeats this case's cycle;
                                    // once done, state ends as 2143844109, since the first store
                                    // in the else branch is overwritten.
                                    if (more != 0) {
                                        state = 1522413725;
                                    } else {
                                        state = -1993570078;
                                    }
                                    if (more != 0) {
                                        continue;
                                    }
                                    state = 2143844109;
                                    continue;
                                }
                            case -1116522636:
                                {
                                    // (length & ~tail)*2 - (length ^ tail) equals length - tail;
                                    // for example length 47 and tail 3 give slot 44.
                                    int length = buffer.length;
                                    int tailPos = 0 - (0 - tail);
                                    int notTail = ~tailPos;
                                    int slot = (length & notTail) * 2 - (length ^ tailPos);
                                    byte current = keyBuffer[slot];
                                    int otherLength = buffer.length;
                                    // This index reduces to length - tail as well, so previous and
                                    // current are read from the same slot.
                                    byte previous = keyBuffer[(notTail & otherLength) - (tailPos & ~otherLength)];
                                    // (p ^ c) + 2*(p & c) equals p + c, so the slot receives the
                                    // sum of the two reads modulo 256.
                                    keyBuffer[slot] = (byte) ((byte) (previous ^ current) + (byte) ((byte) (previous & current) * 2));
                                    state = -2024148284;
                                    continue;
                                }
                            case -743683086:
                                {
                                    int length = buffer.length;
                                    int negRemainder = 0 - remainder;
                                    // The index is a mix of length and the negated remainder; only
                                    // the read's sign matters next.
                                    double probe = (byte) keyBuffer[(length | negRemainder) - (0x62a9adf9 & ~negRemainder & length)
                                            + ((negRemainder | 0x62a9adf9) & length)];
                                    int check;
                                    // Any comparison with NaN is false, so the ternary yields 1,
                                    // check is always 1 and state becomes -2024148284.
                                    if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                                        check = 0;
                                    } else {
                                        check = 1;
                                    }
                                    if (check != 0) {
                                        state = -2024148284;
                                    } else {
                                        state = -1993570078;
                                    }
                                    if (check == 0) {
                                        state = 805318515;
                                    }
                                    // tail takes the value of remainder for the cases that work on
                                    // the last bytes.
                                    tail = remainder;
                                    continue;
                                }
                            case 52657964:
                                {
                                    // Bytes left over after whole 4-byte words; with a
                                    // non-negative length the test below is true only for 0, which
                                    // sets -1993570078.
                                    remainder = buffer.length % 4;
                                    long remainderLong = remainder;
                                    if (((remainderLong < 1L ? -1 : remainderLong == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                                        state = -1993570078;
                                        continue;
                                    }
                                    // A remainder of 1 to 3 leaves the switch, and the loop then
                                    // stores -90985124 as the next state.
                                    break;
                                }
                            case 82963314:
                                {
                                    // The test reduces to size - size % 4 <= 0, true only for size
                                    // under 4; for example size 47 gives 44, so check is 1.
                                    int negSizeRemainder = 0 - size % 4;
                                    int check;
                                    if ((~negSizeRemainder ^ size) + (size | negSizeRemainder) * 2 + 1 <= 0) {
                                        check = 0;
                                    } else {
                                        check = 1;
                                    }
                                    // The second store wins, so a size under 4 sets 2143844109;
                                    // otherwise the reset value 1522413725 stays.
                                    if (check == 0) {
                                        state = -1993570078;
                                    }
                                    if (check == 0) {
                                        state = 2143844109;
                                    }
                                    // Aliases the working arrays and restarts the word walk at the
                                    // first byte.
                                    buffer = encoded;
                                    keyBuffer = key;
                                    index = 0;
                                    continue;
                                }
                            case 773710557:
                                {
                                    // Decodes the rewritten encoded array as UTF-8, interns the
                                    // string and throws it as the exception message; this is where
                                    // the loop ends.
                                    Charset charset = StandardCharsets.UTF_8;
                                    String message = new String(encoded, charset).intern();
                                    throw new IllegalStateException(message);
                                }
                            case 1276874167:
                                {
                                    // Handles a single trailing byte at length - tail, using the
                                    // same subtraction identity as the other cases.
                                    int length = buffer.length;
                                    int negTail = 0 - tail;
                                    int tailPos = 0 - negTail;
                                    int secondLength = buffer.length;
                                    int merged = tailPos | secondLength;
                                    byte dataByte = buffer[OffsetMix.combine(tailPos, 2, merged, secondLength ^ tailPos ^ merged)];
                                    int thirdLength = buffer.length;
                                    byte keyByte = keyBuffer[BoundMix.combine(RemainderMix.combine(negTail, -4, thirdLength) | thirdLength & 2, negTail * 3)];
                                    // 2*(k | d) - k - d equals k ^ d, so the trailing byte is
                                    // XOR-combined with a key byte; all steps are cast to byte, so
                                    // the identity holds modulo 256.
                                    buffer[(~tailPos & length) * 2 - (length ^ tailPos)] = (byte) ((byte) ((byte) ((byte) (keyByte | dataByte) * 2)
                                            - (byte) keyByte) - (byte) dataByte);
                                    // The two constants are bitwise complements, and the
                                    // expression reduces to tail - 1; for example tail 3 gives
                                    // remainder 2.
                                    remainder = (0xc8b636a ^ tail) + (tail | 0xf3749c95) * 2 - -210461547;
                                    long tailLong = tail;
                                    // Once tail falls below 2 the trailing pass stops and state
                                    // becomes -1993570078; otherwise the switch is left and
                                    // -90985124 is stored.
                                    if (((tailLong < 2L ? -1 : tailLong == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                                        state = -1993570078;
                                        continue;
                                    }
                                    break;
                                }
                            default:
                                // Any key without its own case sends the loop to -1993570078.
                                state = -1993570078;
                                continue;
                        }
                        // Reached only from the cases that end with break; the next pass derives
                        // its case from this value.
                        state = -90985124;
                    }
                }
        }
    }

}
