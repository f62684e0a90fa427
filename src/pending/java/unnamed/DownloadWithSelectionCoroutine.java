/*
 * Runs, as a resumable state machine, the steps that register a download, optionally record
 * account settings for a selected item, and then store the download payload. A repository lookup
 * by downloadId decides whether a fresh ItemRecord is inserted. When selectedItem is set, a group
 * lookup and a name search decide whether new AccountSettings are saved. The payload step
 * serializes PlaybackInfo to JSON, hands it to storage.download under alias or downloadId, logs
 * it, publishes the result to the view model's callback, calls storage.finish and removes the key
 * from pendingDownloads. Exceptions caught in these steps go to DownloadViewModel.reportFailure,
 * followed by the same finish and removal, while label and three spill fields carry state between
 * resumes.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Suspend body for starting a download with an optional selected item. Up to four suspension
 * points are numbered through label 1 to 4. The annotation's four l entries correspond to those
 * suspension points.
 */
@SuspendMetadata(c = "com.misazo.data.download.presentation.DownloadViewModel$startDownloadWithSelection$1", f = "DownloadViewModel.kt", l = {512, 514, 532, 537}, m = "invokeSuspend", v = 2)
public final class DownloadWithSelectionCoroutine extends SuspendLambda implements Function2 {
    // Spill slots for values that must survive the label-3 suspension. They are written only just
    // before loadGroup and cleared before saveAccount.
    public DownloadViewModel savedViewModel;
    // On the label-3 resume this comes back as resolvedId. It holds downloadId, which later
    // becomes the second argument of AccountSettings.
    public String savedDownloadId;
    // Holds selectedItem across the group lookup. After the resume, the account search and the
    // AccountSettings arguments read its message, level, retries, title, source and timestamp.
    public TaggedRecord savedItem;
    // Resume point: 0 is the fresh start, then 1 after findItem, 2 after insertItem, 3 after
    // loadGroup and 4 after saveAccount.
    public int label;
    // Source of the repository, the pendingDownloads map and the result callback, each reached
    // through a static DownloadViewModel accessor. It is also the first argument to reportFailure
    // on the failure route.
    public final DownloadViewModel viewModel;
    // Key for findItem and loadGroup, id of the inserted ItemRecord and of PlaybackInfo, and the
    // storage key whenever alias is null.
    public final String downloadId;
    // Used only in the comparison against modeC and modeD that picks the content type written on a
    // new ItemRecord.
    public final String downloadType;
    // Stored on a new ItemRecord. It also feeds several computed array indices and byte values
    // further down, so any value passed in has to keep those indices inside their arrays.
    public final int priority;
    public final String url;
    public final String fileName;
    // Boxed into the last ItemRecord argument. The account step uses savedItem.timestamp instead
    // of this value.
    public final long timestamp;
    // Optional. When null, the group lookup, the name search and the account save are all skipped.
    public final TaggedRecord selectedItem;
    // Optional source of the session placed in PlaybackInfo. When null, the payload carries a null
    // session.
    public final Reference2 tokenProvider;
    // Receives the serialized payload through download. finish is called on it after a successful
    // download and again on the failure route.
    public final DownloadItem storage;
    // When non-null, replaces downloadId as the key for storage.download, for the logged key and
    // for the pendingDownloads removal. It is also passed to reportFailure alongside fallbackId.
    public final String alias;

    // All eleven captured values are supplied up front. label starts at 0 and the spill fields at
    // null, so a new instance always begins in the fresh-start branch of invokeSuspend.
    public DownloadWithSelectionCoroutine(DownloadViewModel viewModel, String downloadId, String downloadType,
                                   int priority, String url, String fileName, long timestamp,
                                   TaggedRecord selectedItem, Reference2 tokenProvider,
                                   DownloadItem storage, String alias, Continuation completion) {
        // Arity 2 matches Function2, whose invoke takes the scope and the continuation.
        super(2, completion);
        this.viewModel = viewModel;
        this.downloadId = downloadId;
        this.downloadType = downloadType;
        this.priority = priority;
        this.url = url;
        this.fileName = fileName;
        this.timestamp = timestamp;
        this.selectedItem = selectedItem;
        this.tokenProvider = tokenProvider;
        this.storage = storage;
        this.alias = alias;
    }

    // XORs every byte of data with the key byte at the same index, in place.
    public static void xorInPlace(byte[] data, byte[] key) {
        // key must be at least data.length bytes, or this throws ArrayIndexOutOfBoundsException;
        // extra key bytes are ignored. Only data changes.
        for (int index = 0; index < data.length; index++) {
            // Running the same key over the output again restores the input. The int XOR of two
            // sign-extended bytes has the same low eight bits as a byte XOR, so the narrowing cast
            // loses nothing.
            data[index] = (byte) (data[index] ^ key[index]);
        }
    }

    // Returns a new frame instead of resetting this one. A frame that is suspended in another run
    // therefore keeps its own label and spill fields.
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each create yields a fresh instance at label 0 with empty spill fields, so each invoke
        // starts from the top. The value argument is not used.
        DownloadItem storage = this.storage;
        String alias = this.alias;
        // The cast through raw Continuation exists only to fit the generic return type. The object
        // is a DownloadWithSelectionCoroutine, which invoke relies on when it casts the result
        // back.
        return (Continuation<Unit>) (Continuation) new DownloadWithSelectionCoroutine(viewModel, downloadId, downloadType, priority, url, fileName, timestamp, selectedItem, tokenProvider, storage, alias, completion);
    }

    // Casting scope to CoroutineScope throws ClassCastException for any other argument, before any
    // step runs, even though create never reads that value.
    @Override


    public final Object invoke(Object scope, Object completion) {
        // Runs the first step with Unit as the initial result. The return is either
        // COROUTINE_SUSPENDED or the step's final value.
        return ((DownloadWithSelectionCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    // On the first run, result is Unit. On a resume, it is the outcome of whichever call
    // suspended, and throwOnFailure either rethrows the failure or lets the value through. Before
    // each suspension the next label is stored and the suspended marker is returned.
    @Override
    public final Object invokeSuspend(Object result) {
        // Captured fields are read into locals once per resume. label alone decides where
        // execution continues.
        int state = this.label;
        String alias = this.alias;
        // This local is reassigned once, to the value it already holds, just before buf5's
        // priority-based index is computed.
        int priority = this.priority;
        // Stays null unless tokenProvider supplies a session during the download step.
        VideoInfo videoInfo = null;
        String downloadId = this.downloadId;
        DownloadViewModel viewModel = this.viewModel;
        // Each repository call signals that it suspended by returning this exact marker, so the
        // checks below compare against it by identity.
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The labelled blocks encode every exit of this step. "break block7" is an error before
        // fallbackId is set, and it goes through the assignment below block7. "break block6" skips
        // the account step and "break block5" finishes it; both run the download with fallbackId.
        // "break block4" and "break block3" lead to the failure report. "break block2" does too,
        // with model already set. "break block1" skips failure handling.
        block1: {
            // fallbackId, error and model start unassigned. Java's definite-assignment rule forces
            // every break route to set whatever the block it lands in reads, which is why
            // fallbackId is assigned on several separate routes.
            String fallbackId;
            Exception error;
            DownloadViewModel model;
            block2: {
                block3: {
                    block4: {
                        block5: {
                            block6: {
                                block7: {
                                    TaggedRecord savedItem;
                                    DownloadViewModel savedViewModel;
                                    String resolvedId;
                                    Object lookup;
                                    block8: {
                                        block9: {
                                            Object response;
                                            // Dispatches on the resume label. State 0, the fresh
                                            // start, takes the else branch at the bottom of this
                                            // nest.
                                            if (state != 0) {
                                                if (state != 1) {
                                                    if (state != 2) {
                                                        if (state != 3) {
                                                            if (state == 4) {
                                                                // These fields were nulled just before the label-4
                                                                // suspension, so the casts to unrelated types
                                                                // succeed on null. The values are not read after the
                                                                // cast.
                                                                AccountSettings accountSettings = (AccountSettings) (Object) this.savedItem;
                                                                ContentGroup group = (ContentGroup) (Object) this.savedDownloadId;
                                                                TaggedRecord cachedItem = (TaggedRecord) (Object) this.savedViewModel;
                                                                try {
                                                                    // Label-4 resume after saveAccount. A failure goes
                                                                    // to the error path; success continues to the
                                                                    // download with downloadId as fallbackId.
                                                                    ResultKt.throwOnFailure(result);
                                                                    // The assignment is needed here because leaving
                                                                    // block5 skips the fallbackId assignments placed
                                                                    // after block6 and block7.
                                                                    fallbackId = downloadId;
                                                                    break block5;
                                                                } catch (Exception ex) {
                                                                    error = ex;
                                                                    break block7;
                                                                }
                                                            }
                                                            // Any label other than 0 to 4 is not a valid resume
                                                            // point. This branch builds a message by XORing two
                                                            // 47-byte arrays and logs it through Logger2. It
                                                            // returns null instead of Unit and does not throw.
                                                            byte[] buf1 = new byte[47];
                                                            // The constant stores and the computed-index stores
                                                            // together fill the 47-byte array. Any position that
                                                            // no store writes keeps Java's zero fill.
                                                            buf1[0] = -62;
                                                            buf1[1] = 57;
                                                            buf1[2] = -59;
                                                            buf1[3] = -26;
                                                            buf1[4] = 3;
                                                            buf1[5] = 7;
                                                            buf1[6] = 90;
                                                            buf1[7] = 49;
                                                            buf1[8] = 83;
                                                            buf1[9] = 6;
                                                            buf1[10] = 18;
                                                            // notState holds ~state. It feeds the value of the
                                                            // next store and several terms further down.
                                                            int notState = ~state;
                                                            // The index is computed from state and must land in
                                                            // 0 to 46. No try surrounds this branch, so an
                                                            // out-of-range index propagates to the caller.
                                                            buf1[((state - 1 - state * 2 | 0x9099d0bb) & 0xeb0c24c)
                                                                    + (0xe200354 & state | 0x50191) ^ 0xeb5c3d6] = (byte) (((0x362ebc03
                                                                    | notState) & 0x152b9282) + (state & 0xc9010680 | 0xc8404d00)
                                                                    ^ 0x22942045);
                                                            buf1[12] = -3;
                                                            buf1[13] = -61;
                                                            buf1[14] = 50;
                                                            buf1[15] = 86;
                                                            buf1[16] = -118;
                                                            buf1[17] = 98;
                                                            buf1[18] = -52;
                                                            buf1[19] = 116;
                                                            buf1[20] = -85;
                                                            buf1[21] = -52;
                                                            buf1[22] = -77;
                                                            buf1[23] = -74;
                                                            buf1[24] = -21;
                                                            buf1[25] = -120;
                                                            buf1[26] = 105;
                                                            buf1[27] = 104;
                                                            buf1[28] = 30;
                                                            buf1[67331171 - (~(0x44030424 & state) | 0x4036464)
                                                                    + ((0x136cfb5f | notState) & 0x42681a11) ^ 0x466b7e68] = -123;
                                                            // bits mixes state with constants. Its four bytes
                                                            // are spread, offset by a constant and packed back
                                                            // into the index of the store below.
                                                            long bits = 287605281 + (0x62083084 | (0x20002020 | state)
                                                                    - 536879137 + (1 - state + (0x20002020 & state)));
                                                            // This multiply-and-mask pattern spreads the bits of
                                                            // each byte of a 32-bit value onto the even
                                                            // positions of a 16-bit lane. The same pattern
                                                            // appears throughout this method. The later 0x5555
                                                            // or 0xaaaa masks with the shift-or steps gather the
                                                            // even or odd bits back into a contiguous value. The
                                                            // result is only ever used as a byte value or an
                                                            // array index.
                                                            long bits1 = ((((bits >>> 24 & 0xffL) * 72340172838076673L
                                                                    & 0x8040201008040201L) * 72624976668147841L >>> 49
                                                                    & 0x5555L) << 48) + ((((bits >>> 16 & 0xffL)
                                                                    * 72340172838076673L & 0x8040201008040201L)
                                                                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((bits
                                                                    >>> 8 & 0xffL) * 72340172838076673L
                                                                    & 0x8040201008040201L) * 72624976668147841L >>> 49
                                                                    & 0x5555L) << 16) + (((bits & 0xffL)
                                                                    * 72340172838076673L & 0x8040201008040201L)
                                                                    * 72624976668147841L >>> 49 & 0x5555L))
                                                                    + 1514621592481842501L;
                                                            // Each of the four 16-bit lanes is compacted
                                                            // separately. The 0x33333333 step pairs bits, the
                                                            // 0xf0f0f0f step groups nibbles, and the final >>>4
                                                            // with 0xff00ff packs each lane into a single byte.
                                                            long bits2 = bits1 >>> 48 & 0x5555L;
                                                            long bits3 = (bits2 >>> 1 | bits2) & 0x33333333L;
                                                            long bits4 = (bits3 >>> 2 | bits3) & 0xf0f0f0fL;
                                                            long bits5 = bits1 >>> 32 & 0x5555L;
                                                            long bits6 = (bits5 >>> 1 | bits5) & 0x33333333L;
                                                            long bits7 = (bits6 >>> 2 | bits6) & 0xf0f0f0fL;
                                                            long bits8 = bits1 >>> 16 & 0x5555L;
                                                            long bits9 = (bits8 >>> 1 | bits8) & 0x33333333L;
                                                            long bits10 = (bits9 >>> 2 | bits9) & 0xf0f0f0fL;
                                                            long bits11 = bits1 & 0x5555L;
                                                            long bits12 = (bits11 >>> 1 | bits11) & 0x33333333L;
                                                            long bits13 = (bits12 >>> 2 | bits12) & 0xf0f0f0fL;
                                                            // The packed lane bytes are recombined at bit
                                                            // offsets 0, 8, 16 and 24, and the result is
                                                            // narrowed to int for use as the index.
                                                            buf1[(int) ((bits13 >>> 4 | bits13) & 0xff00ffL | (((bits10 >>> 4 | bits10)
                                                                    & 0xff00ffL) << 8) + ((((bits7 >>> 4 | bits7) & 0xff00ffL)
                                                                    << 16) + (((bits4 >>> 4 | bits4) & 0xff00ffL) << 24)))] = -19;
                                                            buf1[31] = -50;
                                                            buf1[32] = 55;
                                                            buf1[33] = -48;
                                                            buf1[34] = 28;
                                                            buf1[35] = 76;
                                                            buf1[36] = 12;
                                                            buf1[37] = -78;
                                                            buf1[38] = -82;
                                                            buf1[39] = 90;
                                                            buf1[40] = 55;
                                                            buf1[41] = 10;
                                                            buf1[42] = -68;
                                                            buf1[43] = -124;
                                                            buf1[44] = -79;
                                                            buf1[45] = -98;
                                                            buf1[46] = 35;
                                                            // buf2 is the data array that xorInPlace overwrites,
                                                            // and buf3 below is its key.
                                                            byte[] buf2 = buf1;
                                                            byte[] buf3 = new byte[47];
                                                            buf3[0] = -95;
                                                            buf3[1] = 88;
                                                            buf3[2] = -87;
                                                            buf3[3] = -118;
                                                            buf3[4] = 35;
                                                            buf3[5] = 115;
                                                            buf3[6] = 53;
                                                            buf3[7] = 17;
                                                            buf3[8] = 116;
                                                            int notPriority = ~priority;
                                                            // This byte depends on both state and priority, so
                                                            // its value can change with either.
                                                            buf3[9] = (byte) (0x59fe16a2 ^ (0x117e1202 | state)
                                                                    - (0xb17ef603 | notPriority)
                                                                    + ((0xa14ef403 | notPriority) - state + (0x117e1202 & state))
                                                                    + (0x10b002d4 & priority | 0x488004d4));
                                                            buf3[10] = 119;
                                                            buf3[11] = -76;
                                                            buf3[12] = -120;
                                                            // bits14 is notState widened to long. Sign extension
                                                            // fills the upper 32 bits, but only the low four
                                                            // bytes are spread.
                                                            long bits14 = notState;
                                                            long bits15 = ((((bits14 >>> 24 & 0xffL) * 72340172838076673L
                                                                    & 0x8040201008040201L) * 72624976668147841L >>> 49
                                                                    & 0x5555L) << 48 | ((((bits14 >>> 16 & 0xffL)
                                                                    * 72340172838076673L & 0x8040201008040201L)
                                                                    * 72624976668147841L >>> 49 & 0x5555L) << 32)
                                                                    + (((((bits14 >>> 8 & 0xffL) * 72340172838076673L
                                                                    & 0x8040201008040201L) * 72624976668147841L >>> 49
                                                                    & 0x5555L) << 16) + (((bits14 & 0xffL)
                                                                    * 72340172838076673L & 0x8040201008040201L)
                                                                    * 72624976668147841L >>> 49 & 0x5555L)))
                                                                    + -6437514795374974631L;
                                                            // The 0xaaaa mask keeps the odd bit positions of
                                                            // each lane. The >>>1 inside the next step moves
                                                            // them onto even positions before the same
                                                            // compaction the even-bit variant uses.
                                                            long bits16 = bits15 >>> 48 & 0xaaaaL;
                                                            long bits17 = (bits16 >>> 2 | bits16 >>> 1) & 0x33333333L;
                                                            long bits18 = (bits17 >>> 2 | bits17) & 0xf0f0f0fL;
                                                            long bits19 = bits15 >>> 32 & 0xaaaaL;
                                                            long bits20 = (bits19 >>> 2 | bits19 >>> 1) & 0x33333333L;
                                                            long bits21 = (bits20 >>> 2 | bits20) & 0xf0f0f0fL;
                                                            long bits22 = bits15 >>> 16 & 0xaaaaL;
                                                            long bits23 = (bits22 >>> 2 | bits22 >>> 1) & 0x33333333L;
                                                            long bits24 = (bits23 >>> 2 | bits23) & 0xf0f0f0fL;
                                                            long bits25 = bits15 & 0xaaaaL;
                                                            long bits26 = (bits25 >>> 2 | bits25 >>> 1) & 0x33333333L;
                                                            long bits27 = (bits26 >>> 2 | bits26) & 0xf0f0f0fL;
                                                            // Here the packed value is masked and combined with
                                                            // state terms instead of being used directly, and
                                                            // the result is narrowed to one byte.
                                                            buf3[13] = (byte) (((int) ((bits27 >>> 4 | bits27) & 0xff00ffL
                                                                    | (((bits24 >>> 4 | bits24) & 0xff00ffL) << 8 | (((bits21
                                                                    >>> 4 | bits21) & 0xff00ffL) << 16
                                                                    | ((bits18 >>> 4 | bits18) & 0xff00ffL) << 24)))
                                                                    & 0x10a00b92) + (0x8218b8 & state | 0xb1028)
                                                                    ^ 0xef54e414);
                                                            buf3[14] = 87;
                                                            buf3[15] = 113;
                                                            buf3[16] = -86;
                                                            buf3[17] = 0;
                                                            buf3[18] = -87;
                                                            // The index depends only on priority. The value is
                                                            // BitMaskD.apply's result XORed with a constant.
                                                            buf3[((0xc3b7a6a9 | notPriority) & 0x48418218)
                                                                    + (0x86010d0 & priority | 0x302010c0) ^ 0x786192cb] = (byte) (BitMaskD.apply(1506339543,
                                                                    2, -1506339544) ^ 0x59c8eac5);
                                                            buf3[20] = -60;
                                                            buf3[21] = -66;
                                                            buf3[22] = -42;
                                                            buf3[23] = -106;
                                                            buf3[24] = -52;
                                                            buf3[25] = -31;
                                                            buf3[26] = 7;
                                                            // Like the store two lines up, this index depends
                                                            // only on priority, so an unusual priority moves it
                                                            // in the same way.
                                                            buf3[((notPriority | 0xebca7fc3) & 0x5037c04)
                                                                    + (0xc4050044 & priority | 0xc0248042) ^ 0xc527fc5d] = 30;
                                                            buf3[28] = 113;
                                                            buf3[29] = -18;
                                                            buf3[30] = -120;
                                                            buf3[31] = -23;
                                                            buf3[32] = 23;
                                                            buf3[33] = -89;
                                                            buf3[34] = 117;
                                                            buf3[35] = 56;
                                                            buf3[36] = 100;
                                                            buf3[37] = -110;
                                                            buf3[38] = -51;
                                                            buf3[39] = 53;
                                                            buf3[40] = 69;
                                                            buf3[41] = 101;
                                                            buf3[42] = -55;
                                                            buf3[43] = -16;
                                                            buf3[44] = -40;
                                                            buf3[45] = -16;
                                                            // mask3 and bits28 both come from state. They are
                                                            // summed inside the XOR that forms the index below.
                                                            int mask3 = (notState | 0x7689dfc6) & 0xc00163b;
                                                            long bits28 = state & 0x18002079;
                                                            long bits29 = ((((bits28 >>> 24 & 0xffL) * 72340172838076673L
                                                                    & 0x8040201008040201L) * 72624976668147841L >>> 49
                                                                    & 0x5555L) << 48 | ((((bits28 >>> 16 & 0xffL)
                                                                    * 72340172838076673L & 0x8040201008040201L)
                                                                    * 72624976668147841L >>> 49 & 0x5555L) << 32
                                                                    | ((((bits28 >>> 8 & 0xffL) * 72340172838076673L
                                                                    & 0x8040201008040201L) * 72624976668147841L >>> 49
                                                                    & 0x5555L) << 16) + (((bits28 & 0xffL)
                                                                    * 72340172838076673L & 0x8040201008040201L)
                                                                    * 72624976668147841L >>> 49 & 0x5555L)))
                                                                    + -7325855393788893867L;
                                                            long bits30 = bits29 >>> 48 & 0xaaaaL;
                                                            long bits31 = (bits30 >>> 2 | bits30 >>> 1) & 0x33333333L;
                                                            long bits32 = (bits31 | bits31 >>> 2) & 0xf0f0f0fL;
                                                            long bits33 = bits29 >>> 32 & 0xaaaaL;
                                                            long bits34 = (bits33 >>> 2 | bits33 >>> 1) & 0x33333333L;
                                                            long bits35 = (bits34 | bits34 >>> 2) & 0xf0f0f0fL;
                                                            long bits36 = bits29 >>> 16 & 0xaaaaL;
                                                            long bits37 = (bits36 >>> 2 | bits36 >>> 1) & 0x33333333L;
                                                            long bits38 = (bits37 | bits37 >>> 2) & 0xf0f0f0fL;
                                                            long bits39 = bits29 & 0xaaaaL;
                                                            long bits40 = (bits39 >>> 2 | bits39 >>> 1) & 0x33333333L;
                                                            long bits41 = (bits40 | bits40 >>> 2) & 0xf0f0f0fL;
                                                            // + binds tighter than ^, so 0xbc003655 is XORed
                                                            // with the sum of mask3 and the packed value.
                                                            buf3[0xbc003655 ^ mask3 + (int) ((bits41 | bits41 >>> 4) & 0xff00ffL
                                                                    | (((bits38 | bits38 >>> 4) & 0xff00ffL) << 8 | (((bits35
                                                                    | bits35 >>> 4) & 0xff00ffL) << 16)
                                                                    + (((bits32 | bits32 >>> 4) & 0xff00ffL) << 24)))] = 70;
                                                            // Both arrays are 47 bytes long, which meets
                                                            // xorInPlace's rule that the key be at least as long
                                                            // as the data.
                                                            xorInPlace(buf2, buf3);
                                                            Charset charset = StandardCharsets.UTF_8;
                                                            // new String decodes the XORed bytes as UTF-8.
                                                            // intern then returns the pooled instance of that
                                                            // text, which is what Logger2.log receives.
                                                            Logger2.log(new String(buf2, charset).intern());
                                                            return null;
                                                        }
                                                        // Label-3 resume: restores the values spilled before
                                                        // loadGroup suspended, since locals do not survive
                                                        // suspension.
                                                        savedItem = this.savedItem;
                                                        String savedDownloadId = this.savedDownloadId;
                                                        savedViewModel = this.savedViewModel;
                                                        try {
                                                            ResultKt.throwOnFailure(result);
                                                            // resolvedId is passed to AccountSettings later. It
                                                            // is the same downloadId the direct path uses.
                                                            resolvedId = savedDownloadId;
                                                            // lookup is the group that loadGroup produced,
                                                            // possibly null. The search after block8 treats null
                                                            // as finding no account.
                                                            lookup = result;
                                                            break block8;
                                                        } catch (Exception ex) {
                                                            error = ex;
                                                            break block7;
                                                        }
                                                    }
                                                    // Label-2 resume after insertItem. Only the failure
                                                    // check matters; the returned value is not used.
                                                    try {
                                                        ResultKt.throwOnFailure(result);
                                                        // Breaking block9 lands on the account step. The
                                                        // fresh path reaches the same place when no insert
                                                        // is needed or insertItem returns without
                                                        // suspending.
                                                        break block9;
                                                    } catch (Exception ex) {
                                                        error = ex;
                                                        break block7;
                                                    }
                                                }
                                                // Label-1 resume: result carries the value findItem
                                                // produced.
                                                try {
                                                    ResultKt.throwOnFailure(result);
                                                    // The insert decision right after this if-else reads
                                                    // response. The fresh path reaches the same spot
                                                    // when findItem returns at once.
                                                    response = result;
                                                } catch (Exception ex) {
                                                    error = ex;
                                                    break block7;
                                                }
                                            } else {
                                                // This check sits outside every try. A failure
                                                // delivered with the very first resume propagates to
                                                // the caller instead of reaching the failure report.
                                                ResultKt.throwOnFailure(result);
                                                try {
                                                    // The repository is fetched again in each step from
                                                    // the viewModel field, so it needs no spill slot
                                                    // across suspensions.
                                                    DownloadRepository repository = DownloadViewModel.repositoryOf(viewModel);
                                                    // The label is set before the call so that a
                                                    // suspending findItem resumes into the label-1
                                                    // branch.
                                                    this.label = 1;
                                                    response = repository.findItem(downloadId, this);
                                                    // When findItem returns without suspending, its
                                                    // value is used directly, with no trip through the
                                                    // resume branches.
                                                    if (response == suspended) {
                                                        return suspended;
                                                    }
                                                } catch (Exception ex) {
                                                    error = ex;
                                                    break block7;
                                                }
                                            }
                                            try {
                                                // A missing record (null) or an enabled one leads to
                                                // a fresh ItemRecord insert. A stored record with
                                                // enabled false skips the insert but still continues
                                                // to the account step.
                                                ItemRecord record = (ItemRecord) response;
                                                if (record == null || record.enabled) {
                                                    DownloadRepository repository = DownloadViewModel.repositoryOf(viewModel);
                                                    String downloadType = this.downloadType;
                                                    // downloadType matching modeC maps to typeC and
                                                    // modeD maps to typeD. Every other value falls back
                                                    // to typeB.
                                                    String modeName = (ErrorReporter.matches(downloadType, DownloadContentsCallback.modeC.toString()) ? ContentTypes.typeC
                                                            : ErrorReporter.matches(downloadType, DownloadContentsCallback.modeD.toString()) ? ContentTypes.typeD : ContentTypes.typeB).toString();
                                                    String itemId = this.downloadId;
                                                    int itemPriority = priority;
                                                    String itemUrl = url;
                                                    String itemFileName = fileName;
                                                    // ItemRecord takes a boxed Long, so the primitive
                                                    // timestamp is boxed here.
                                                    Long boxedTimestamp = Boxes.box(timestamp);
                                                    // modeName holds the chosen type's toString, so the
                                                    // record stores text instead of the type constant.
                                                    ItemRecord newItem = new ItemRecord(itemId, itemPriority, modeName, itemUrl, itemFileName, boxedTimestamp);
                                                    // currentLabel is 1 on the fresh path because label
                                                    // was set before findItem, and 1 on the resume path
                                                    // because the label-1 resume leaves it unchanged.
                                                    int currentLabel = this.label;
                                                    // This must evaluate to 2 so a suspended insertItem
                                                    // resumes into the label-2 branch. label is always 1
                                                    // here, on both the fresh and resumed paths: ~1 |
                                                    // 0xd675b245 = 0xffffffff, and & 0x900aa402 gives
                                                    // 0x900aa402. 1 & 0x481a0402 = 0, and | 0x48100004
                                                    // gives 0x48100004. The sum is 0xd81aa406, and XOR
                                                    // 0xd81aa404 = 2.
                                                    this.label = 0xd81aa404 ^ ((~currentLabel | 0xd675b245) & 0x900aa402)
                                                            + (currentLabel & 0x481a0402 | 0x48100004);
                                                    // When insertItem completes without suspending,
                                                    // execution falls through to the account step with
                                                    // label still 2.
                                                    if (repository.dao.insertItem(newItem, this) == suspended) {
                                                        return suspended;
                                                    }
                                                }
                                            } catch (Exception ex) {
                                                error = ex;
                                                break block7;
                                            }
                                        }
                                        try {
                                            // The captured selectedItem is read into a local. Both
                                            // the null check and the spill below use that local.
                                            savedItem = selectedItem;
                                            // A null selectedItem skips the account step entirely.
                                            // The download then runs with downloadId as
                                            // fallbackId.
                                            if (savedItem == null) {
                                                break block6;
                                            }
                                            DownloadRepository repository = DownloadViewModel.repositoryOf(viewModel);
                                            // Spilled into fields before suspending; the label-3
                                            // branch reads them back.
                                            this.savedViewModel = viewModel;
                                            this.savedDownloadId = downloadId;
                                            this.savedItem = savedItem;
                                            this.label = 3;
                                            // The group is looked up by downloadId, the same id
                                            // used by findItem and by the inserted record.
                                            lookup = repository.dao.loadGroup(downloadId, this);
                                            if (lookup == suspended) {
                                                return suspended;
                                            }
                                            // The non-suspending path sets the same values that
                                            // the label-3 resume restores.
                                            resolvedId = downloadId;
                                            savedViewModel = viewModel;
                                        } catch (Exception ex) {
                                            error = ex;
                                            break block7;
                                        }
                                    }
                                    // These are declared outside the try so that values computed
                                    // in it stay in scope for the next try, which builds and saves
                                    // the account settings.
                                    DownloadRepository repository;
                                    String text3;
                                    Long boxedTime;
                                    Integer retries;
                                    int notState;
                                    byte[] buf1;
                                    byte[] buf2;
                                    int slot2;
                                    try {
                                        // A non-ContentGroup value throws ClassCastException
                                        // inside the try, so it takes the failure path like any
                                        // other lookup error.
                                        ContentGroup group = (ContentGroup) lookup;
                                        Iterable items;
                                        AccountSettings existing;
                                        // A null group or a null item list is treated the same as
                                        // finding no matching account.
                                        if (group != null && (items = group.items) != null) {
                                            Iterator iterator = items.iterator();
                                            Object response;
                                            // Linear search for the first element whose account
                                            // name matches savedItem.getMessage(); with no match
                                            // the result is null. Every element is cast to
                                            // AccountSettings, so any other type throws and the
                                            // catch routes it to the failure path.
                                            do {
                                                // hasNext is checked before next, so an empty item
                                                // list yields null without ever calling next.
                                                if (!iterator.hasNext()) {
                                                    response = null;
                                                    break;
                                                }
                                                response = iterator.next();
                                            } while (!ErrorReporter.matches(((AccountSettings) response).getAccountName(), savedItem.getMessage()));
                                            // After the loop, response holds the first match, or
                                            // null when the iterator ran out first.
                                            existing = (AccountSettings) response;
                                        } else {
                                            existing = null;
                                        }
                                        // An existing but disabled account skips saving and goes
                                        // straight to the download. No match, or an enabled match,
                                        // leads to saving new settings.
                                        if (existing != null && !existing.enabled) {
                                            break block6;
                                        }
                                        // savedViewModel is viewModel on both the resumed path and
                                        // the direct path, so this reaches the same repository as
                                        // the earlier steps.
                                        repository = DownloadViewModel.repositoryOf(savedViewModel);
                                        // text3, the same message the search compared names
                                        // against, becomes the first AccountSettings argument.
                                        text3 = savedItem.getMessage();
                                        // level is boxed for the third AccountSettings argument.
                                        // retries is passed through as stored on savedItem.
                                        boxedTime = Boxes.box(savedItem.level);
                                        retries = savedItem.retries;
                                        // text4 comes from XORing two 7-byte arrays. One index
                                        // here and several below depend on priority and must land
                                        // in 0 to 6. An out-of-range store throws, and the catch
                                        // turns that into the failure path.
                                        byte[] buf3 = new byte[7];
                                        buf3[0] = 45;
                                        buf3[1] = 19;
                                        buf3[2] = 17;
                                        // notState holds ~priority here, not ~state, and the buf2
                                        // indices below reuse it.
                                        notState = ~priority;
                                        long bits1 = ((0xc0a77726 | notState) & 0x42060188) + (priority & 0x2808088 | 0x20808420);
                                        long bits2 = ((((bits1 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                                * 72624976668147841L >>> 49 & 0x5555L) << 48) + ((((bits1 >>> 16 & 0xffL)
                                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                                & 0x5555L) << 32 | ((((bits1 >>> 8 & 0xffL) * 72340172838076673L
                                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                                                + (((bits1 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                                * 72624976668147841L >>> 49 & 0x5555L)) + 1442348236383798341L;
                                        long bits3 = bits2 >>> 48 & 0x5555L;
                                        long bits4 = (bits3 >>> 1 | bits3) & 0x33333333L;
                                        long bits5 = (bits4 >>> 2 | bits4) & 0xf0f0f0fL;
                                        long bits6 = bits2 >>> 32 & 0x5555L;
                                        long bits7 = (bits6 >>> 1 | bits6) & 0x33333333L;
                                        long bits8 = (bits7 >>> 2 | bits7) & 0xf0f0f0fL;
                                        long bits9 = bits2 >>> 16 & 0x5555L;
                                        long bits10 = (bits9 >>> 1 | bits9) & 0x33333333L;
                                        long bits11 = (bits10 >>> 2 | bits10) & 0xf0f0f0fL;
                                        long bits12 = bits2 & 0x5555L;
                                        long bits13 = (bits12 >>> 1 | bits12) & 0x33333333L;
                                        long bits14 = (bits13 >>> 2 | bits13) & 0xf0f0f0fL;
                                        buf3[(int) ((bits14 >>> 4 | bits14) & 0xff00ffL | (((bits11 >>> 4 | bits11) & 0xff00ffL) << 8
                                                | (((bits8 >>> 4 | bits8) & 0xff00ffL) << 16)
                                                + (((bits5 >>> 4 | bits5) & 0xff00ffL) << 24)))] = -34;
                                        buf3[4] = 74;
                                        buf3[5] = 66;
                                        buf3[6] = 112;
                                        // buf1 keeps this array as the data to be XORed, and buf2
                                        // becomes its 7-byte key.
                                        buf1 = buf3;
                                        buf2 = new byte[7];
                                        // fallbackId must be set before the try at 469, because
                                        // that try's catch goes through block4. That route skips
                                        // the assignment below block7, and the failure report
                                        // needs fallbackId.
                                        fallbackId = downloadId;
                                        long bits15 = priority;
                                        long bits16 = bits15 & 0xffffffffL;
                                        // This evaluates to 0 for every priority. If bit 1 of
                                        // priority is set, priority is 2 or 3 mod 4, and because
                                        // the constant is 1 mod 4 the difference already has bit 1
                                        // set, so the OR adds nothing. Otherwise priority & 2 is
                                        // 0. Either way, bits16 - C + (C - bits16) cancels, so
                                        // slot2 is 0 and the store below writes buf2[0].
                                        slot2 = (int) (bits16 - 1477574697L + (1477574697L - bits16 | bits15 & 2L));
                                    } catch (Exception ex) {
                                        error = ex;
                                        break block7;
                                    }
                                    Object response;
                                    try {
                                        // slot2 is derived from priority and must be a valid index
                                        // into the 7-byte buf2.
                                        buf2[slot2] = 64;
                                        // bits1 is ~priority with a fixed set of bits forced on.
                                        // Its spread and packed form becomes slot3.
                                        long bits1 = 0x9b09de3e | notState;
                                        long bits2 = ((((bits1 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                                * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((bits1 >>> 16 & 0xffL)
                                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                                & 0x5555L) << 32) + (((((bits1 >>> 8 & 0xffL) * 72340172838076673L
                                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                                                + (((bits1 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                                * 72624976668147841L >>> 49 & 0x5555L))) + 4402359304272L;
                                        long bits3 = bits2 >>> 48 & 0xaaaaL;
                                        long bits4 = (bits3 >>> 2 | bits3 >>> 1) & 0x33333333L;
                                        long bits5 = (bits4 >>> 2 | bits4) & 0xf0f0f0fL;
                                        long bits6 = bits2 >>> 32 & 0xaaaaL;
                                        long bits7 = (bits6 >>> 2 | bits6 >>> 1) & 0x33333333L;
                                        long bits8 = (bits7 >>> 2 | bits7) & 0xf0f0f0fL;
                                        long bits9 = bits2 >>> 16 & 0xaaaaL;
                                        long bits10 = (bits9 >>> 2 | bits9 >>> 1) & 0x33333333L;
                                        long bits11 = (bits10 >>> 2 | bits10) & 0xf0f0f0fL;
                                        long bits12 = bits2 & 0xaaaaL;
                                        long bits13 = (bits12 >>> 2 | bits12 >>> 1) & 0x33333333L;
                                        long bits14 = (bits13 >>> 2 | bits13) & 0xf0f0f0fL;
                                        int slot3 = (int) (((bits14 >>> 4 | bits14) & 0xff00ffL) + (((bits11 >>> 4 | bits11)
                                                & 0xff00ffL) << 8 | (((bits8 >>> 4 | bits8) & 0xff00ffL) << 16
                                                | ((bits5 >>> 4 | bits5) & 0xff00ffL) << 24)));
                                        // priorityCopy keeps priority's value, and the assignment
                                        // back to the local below restores it.
                                        int priorityCopy = priority;
                                        // Only two bits of priority, those in 0x200040, reach
                                        // bits15, so slot5 can take at most four values.
                                        long bits15 = 0x200040 & priority;
                                        long bits16 = ((((bits15 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((bits15 >>> 16 & 0xffL)
                                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                                & 0x5555L) << 32) + ((((bits15 >>> 8 & 0xffL) * 72340172838076673L
                                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                                                | ((bits15 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                                * 72624976668147841L >>> 49 & 0x5555L)) + -7686072720423557543L;
                                        long bits17 = bits16 >>> 48 & 0xaaaaL;
                                        long bits18 = (bits17 >>> 2 | bits17 >>> 1) & 0x33333333L;
                                        long bits19 = (bits18 >>> 2 | bits18) & 0xf0f0f0fL;
                                        long bits20 = bits16 >>> 32 & 0xaaaaL;
                                        long bits21 = (bits20 >>> 2 | bits20 >>> 1) & 0x33333333L;
                                        long bits22 = (bits21 >>> 2 | bits21) & 0xf0f0f0fL;
                                        long bits23 = bits16 >>> 16 & 0xaaaaL;
                                        long bits24 = (bits23 >>> 2 | bits23 >>> 1) & 0x33333333L;
                                        long bits25 = (bits24 >>> 2 | bits24) & 0xf0f0f0fL;
                                        long bits26 = bits16 & 0xaaaaL;
                                        long bits27 = (bits26 >>> 2 | bits26 >>> 1) & 0x33333333L;
                                        long bits28 = (bits27 >>> 2 | bits27) & 0xf0f0f0fL;
                                        int slot5 = (int) (((bits28 >>> 4 | bits28) & 0xff00ffL) + (((bits25 >>> 4 | bits25)
                                                & 0xff00ffL) << 8 | (((bits22 >>> 4 | bits22) & 0xff00ffL) << 16
                                                | ((bits19 >>> 4 | bits19) & 0xff00ffL) << 24)));
                                        // slot6 is just -slot3. The identity at the next store
                                        // turns it back into an addition.
                                        int slot6 = -slot3;
                                        // Combines slot3 and slot5 into an index, which must also
                                        // land in 0 to 6.
                                        buf2[0x80a9145f ^ (~slot6 & slot5) * 2 - (slot6 ^ slot5)] = 124;
                                        buf2[2] = 127;
                                        buf2[((0xff7aa37b | notState) & 0x2d080811) + (priorityCopy & 0x420980 | 0x50421188) ^ 0x7d4a199a] = -79;
                                        buf2[4] = 39;
                                        buf2[5] = 35;
                                        buf2[6] = 8;
                                        // buf1 and buf2 are both 7 bytes long, so the lengths
                                        // satisfy xorInPlace.
                                        xorInPlace(buf1, buf2);
                                        Charset charset = StandardCharsets.UTF_8;
                                        // text4 becomes the fifth AccountSettings argument.
                                        String text4 = new String(buf1, charset).intern();
                                        // label is always 3 at this point, whether loadGroup
                                        // suspended or returned at once. The bytes derived from it
                                        // here are therefore fixed for this step. Renumbering the
                                        // states would change them.
                                        int currentLabel = this.label;
                                        // bits29 is label widened to long. With label 3, only its
                                        // two lowest bits are set before spreading.
                                        long bits29 = currentLabel;
                                        long bits30 = ((((bits29 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                                * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((bits29 >>> 16 & 0xffL)
                                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                                & 0x5555L) << 32) + (((((bits29 >>> 8 & 0xffL) * 72340172838076673L
                                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                                                + (((bits29 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                                * 72624976668147841L >>> 49 & 0x5555L))) + 6148914691236517205L;
                                        long bits31 = bits30 >>> 48 & 0x5555L;
                                        long bits32 = (bits31 >>> 1 | bits31) & 0x33333333L;
                                        long bits33 = (bits32 >>> 2 | bits32) & 0xf0f0f0fL;
                                        long bits34 = bits30 >>> 32 & 0x5555L;
                                        long bits35 = (bits34 >>> 1 | bits34) & 0x33333333L;
                                        long bits36 = (bits35 >>> 2 | bits35) & 0xf0f0f0fL;
                                        long bits37 = bits30 >>> 16 & 0x5555L;
                                        long bits38 = (bits37 >>> 1 | bits37) & 0x33333333L;
                                        long bits39 = (bits38 >>> 2 | bits38) & 0xf0f0f0fL;
                                        long bits40 = bits30 & 0x5555L;
                                        long bits41 = (bits40 >>> 1 | bits40) & 0x33333333L;
                                        long bits42 = (bits41 >>> 2 | bits41) & 0xf0f0f0fL;
                                        long bits43 = (((int) ((bits42 >>> 4 | bits42) & 0xff00ffL | (((bits39 >>> 4 | bits39)
                                                & 0xff00ffL) << 8 | (((bits36 >>> 4 | bits36) & 0xff00ffL) << 16)
                                                + (((bits33 >>> 4 | bits33) & 0xff00ffL) << 24))) | 0x5f6d8ce) & 0x1a19c25)
                                                + (0x92421 & currentLabel | 0x201c6300);
                                        long bits44 = ((((bits43 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((bits43 >>> 16 & 0xffL)
                                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                                & 0x5555L) << 32) + ((((bits43 >>> 8 & 0xffL) * 72340172838076673L
                                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                                                | ((bits43 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                                * 72624976668147841L >>> 49 & 0x5555L)) + 288588066754729221L;
                                        long bits45 = bits44 >>> 48 & 0x5555L;
                                        long bits46 = (bits45 >>> 1 | bits45) & 0x33333333L;
                                        long bits47 = (bits46 >>> 2 | bits46) & 0xf0f0f0fL;
                                        long bits48 = bits44 >>> 32 & 0x5555L;
                                        long bits49 = (bits48 >>> 1 | bits48) & 0x33333333L;
                                        long bits50 = (bits49 >>> 2 | bits49) & 0xf0f0f0fL;
                                        long bits51 = bits44 >>> 16 & 0x5555L;
                                        long bits52 = (bits51 >>> 1 | bits51) & 0x33333333L;
                                        long bits53 = (bits52 >>> 2 | bits52) & 0xf0f0f0fL;
                                        long bits54 = bits44 & 0x5555L;
                                        long bits55 = (bits54 >>> 1 | bits54) & 0x33333333L;
                                        long bits56 = (bits55 >>> 2 | bits55) & 0xf0f0f0fL;
                                        // Six constants and one label-derived byte make seven
                                        // entries, matching buf5's length as xorInPlace needs.
                                        byte[] buf4 = {-71, 30, -4, 2, -73, -42,
                                                (byte) (int) ((bits56 >>> 4 | bits56) & 0xff00ffL | (((bits53 >>> 4 | bits53)
                                                & 0xff00ffL) << 8) + ((((bits50 >>> 4 | bits50) & 0xff00ffL) << 16)
                                                + (((bits47 >>> 4 | bits47) & 0xff00ffL) << 24)))};
                                        // buf5 is the 7-byte key for buf4. Index 4 gets a computed
                                        // value, and one store below uses a computed index.
                                        byte[] buf5 = new byte[7];
                                        buf5[0] = -36;
                                        buf5[1] = 110;
                                        buf5[2] = -107;
                                        buf5[3] = 113;
                                        // mask7 comes from ~label, which is fixed at 3 in this
                                        // step, so mask7 is fixed too.
                                        int mask7 = (~currentLabel | 0x8adf7b34) & 0x1a5408e2;
                                        long bits57 = currentLabel & 0x900044c2;
                                        long bits58 = ((((bits57 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((bits57 >>> 16 & 0xffL)
                                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                                & 0x5555L) << 32) + ((((bits57 >>> 8 & 0xffL) * 72340172838076673L
                                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                                                | ((bits57 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                                * 72624976668147841L >>> 49 & 0x5555L)) + -7681564997341325995L;
                                        long bits59 = bits58 >>> 48 & 0xaaaaL;
                                        long bits60 = (bits59 >>> 2 | bits59 >>> 1) & 0x33333333L;
                                        long bits61 = (bits60 >>> 2 | bits60) & 0xf0f0f0fL;
                                        long bits62 = bits58 >>> 32 & 0xaaaaL;
                                        long bits63 = (bits62 >>> 2 | bits62 >>> 1) & 0x33333333L;
                                        long bits64 = (bits63 >>> 2 | bits63) & 0xf0f0f0fL;
                                        long bits65 = bits58 >>> 16 & 0xaaaaL;
                                        long bits66 = (bits65 >>> 2 | bits65 >>> 1) & 0x33333333L;
                                        long bits67 = (bits66 >>> 2 | bits66) & 0xf0f0f0fL;
                                        long bits68 = bits58 & 0xaaaaL;
                                        long bits69 = (bits68 >>> 2 | bits68 >>> 1) & 0x33333333L;
                                        long bits70 = (bits69 >>> 2 | bits69) & 0xf0f0f0fL;
                                        int slot8 = (int) (((bits70 >>> 4 | bits70) & 0xff00ffL) + (((bits67 >>> 4 | bits67)
                                                & 0xff00ffL) << 8 | (((bits64 >>> 4 | bits64) & 0xff00ffL) << 16
                                                | ((bits61 >>> 4 | bits61) & 0xff00ffL) << 24)));
                                        // buf5[4] depends on currentLabel, which is 3 here.
                                        buf5[4] = (byte) (0x610ba33a ^ (slot8 | mask7) - (1 & ~mask7 & slot8) + (slot8 & (1 | mask7)));
                                        // priority gets back the value it already held, so the
                                        // reads below use the original priority.
                                        priority = priorityCopy;
                                        int notPriority2 = ~priority;
                                        // -notPriority2 - 1 is priority and 0x640fe391 equals
                                        // 1678762897. Before the mask, the sum is ~priority +
                                        // ((priority | C) - C), which is ~(priority & C), so
                                        // offset10 = ~(priority & 0x640fe391) & 0x890148a. With
                                        // priority 0, offset10 is 0x890148a.
                                        int offset10 = notPriority2 + (-notPriority2 - 1 | 0x640fe391) - 1678762897 & 0x890148a;
                                        long bits71 = priority;
                                        long bits72 = ((((bits71 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                                * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((bits71 >>> 16 & 0xffL)
                                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                                & 0x5555L) << 32) + (((((bits71 >>> 8 & 0xffL) * 72340172838076673L
                                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                                                + (((bits71 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                                * 72624976668147841L >>> 49 & 0x5555L))) + 17408L;
                                        long bits73 = bits72 >>> 48 & 0xaaaaL;
                                        long bits74 = (bits73 >>> 2 | bits73 >>> 1) & 0x33333333L;
                                        long bits75 = (bits74 >>> 2 | bits74) & 0xf0f0f0fL;
                                        long bits76 = bits72 >>> 32 & 0xaaaaL;
                                        long bits77 = (bits76 >>> 2 | bits76 >>> 1) & 0x33333333L;
                                        long bits78 = (bits77 >>> 2 | bits77) & 0xf0f0f0fL;
                                        long bits79 = bits72 >>> 16 & 0xaaaaL;
                                        long bits80 = (bits79 >>> 2 | bits79 >>> 1) & 0x33333333L;
                                        long bits81 = (bits80 >>> 2 | bits80) & 0xf0f0f0fL;
                                        long bits82 = bits72 & 0xaaaaL;
                                        long bits83 = (bits82 >>> 2 | bits82 >>> 1) & 0x33333333L;
                                        long bits84 = (bits83 >>> 2 | bits83) & 0xf0f0f0fL;
                                        // The index depends on priority and must land in 0 to 6 of
                                        // buf5.
                                        buf5[offset10 + ((int) ((bits84 >>> 4 | bits84) & 0xff00ffL | (((bits81 >>> 4 | bits81)
                                                & 0xff00ffL) << 8 | (((bits78 >>> 4 | bits78) & 0xff00ffL) << 16
                                                | ((bits75 >>> 4 | bits75) & 0xff00ffL) << 24))) | 0x11020960) ^ 0x19921def] = -78;
                                        buf5[6] = 51;
                                        // buf4 and buf5 are both 7 bytes long.
                                        xorInPlace(buf4, buf5);
                                        // text5 becomes the sixth AccountSettings argument, right
                                        // after text4.
                                        String text5 = new String(buf4, charset).intern();
                                        // title and source pass from savedItem into
                                        // AccountSettings unchanged.
                                        String title = savedItem.title;
                                        String source = savedItem.source;
                                        // This boxes savedItem's own timestamp for the last
                                        // argument. It is not the timestamp field of this class.
                                        Long boxedEpoch = Boxes.box(savedItem.timestamp);
                                        // resolvedId is downloadId on both the suspending and
                                        // non-suspending paths to this point.
                                        AccountSettings accountSettings = new AccountSettings(text3, resolvedId, boxedTime, retries, text4, text5, title, source, boxedEpoch);
                                        videoInfo = null;
                                        // The spill fields are cleared before the last suspension,
                                        // so the frame does not hold them. The label-4 resume does
                                        // not need their values.
                                        this.savedViewModel = null;
                                        this.savedDownloadId = null;
                                        this.savedItem = null;
                                        // Resume point 4. A successful save, whether suspended or
                                        // not, ends at the download step.
                                        this.label = 4;
                                        // On a direct return, the result is never inspected. Only
                                        // identity with the suspended marker matters.
                                        response = repository.dao.saveAccount(accountSettings, this);
                                    } catch (Exception ex) {
                                        error = ex;
                                        break block4;
                                    }
                                    // This check is outside the try: once saveAccount has
                                    // returned, only suspension or completion remain.
                                    if (response == suspended) {
                                        return suspended;
                                    }
                                    break block5;
                                }
                                // Errors from the findItem, insert, loadGroup and account steps
                                // reach this line. fallbackId is not set on those paths yet.
                                fallbackId = downloadId;
                                // block3 leads to the line that sets model to viewModel, and then
                                // to the failure report.
                                break block3;
                            }
                            // Reached when the account step is skipped, through a null
                            // selectedItem or an existing disabled account.
                            fallbackId = downloadId;
                        }
                        // Declared before the try so the payload step's values stay in scope after
                        // its catch, which exits through block4.
                        DownloadItem storage;
                        String resolvedId;
                        byte[] bytes;
                        byte[] buf;
                        try {
                            // The download step runs after the account step has completed or been
                            // skipped, including after the label-4 resume.
                            String itemId = this.downloadId;
                            Reference2 tokenProvider = this.tokenProvider;
                            // tokenProvider is optional. Without it, PlaybackInfo carries a null
                            // session.
                            if (tokenProvider != null) {
                                videoInfo = tokenProvider.getSession();
                            }
                            // The payload names downloadId even when alias changes the storage
                            // key.
                            PlaybackInfo playback = new PlaybackInfo(itemId, videoInfo, null, null, 12);
                            // A new GsonHolder is created on each run. Its toJson output is the
                            // text whose bytes are passed to download.
                            String json = new GsonHolder().toJson(playback);
                            // The local and the field hold the same reference. The success path
                            // calls download and finish through the local, and the failure route
                            // calls finish through the field.
                            storage = this.storage;
                            // The storage key is alias when given, otherwise downloadId. The same
                            // key is logged and removed from pendingDownloads on both the success
                            // and failure paths.
                            resolvedId = alias == null ? fallbackId : alias;
                            // Encodings.UTF8 encodes the payload bytes, while the log strings are
                            // decoded with StandardCharsets.UTF_8.
                            bytes = json.getBytes(Encodings.UTF8);
                            // buf is 13 bytes. Its constant stores follow the try because they
                            // cannot throw.
                            buf = new byte[13];
                        } catch (Exception ex) {
                            error = ex;
                            break block4;
                        }
                        buf[0] = -104;
                        buf[1] = 102;
                        buf[2] = 52;
                        buf[3] = 115;
                        buf[4] = -92;
                        buf[5] = -35;
                        buf[6] = 104;
                        buf[7] = -39;
                        buf[8] = 61;
                        buf[9] = 27;
                        buf[10] = 100;
                        buf[11] = -91;
                        buf[12] = -93;
                        // buf and the key array at the next line are both 13 bytes long.
                        byte[] buf2 = buf;
                        Charset charset;
                        DownloadResult2 result2;
                        byte[] buf3;
                        byte[] buf4;
                        int notState;
                        int slot2;
                        try {
                            xorInPlace(buf2,
                                    new byte[]{-1, 3, 64, 49, -35, -87, 13, -86, 21, 53, 74, -117, -118});
                            // charset is assigned here and read by the string builds in the next
                            // try, which is why it is declared outside this one.
                            charset = StandardCharsets.UTF_8;
                            new String(buf2, charset).intern();
                            // Throws NullPointerException on a null array before download is
                            // called. The catch turns that into the failure path.
                            bytes.getClass();
                            // download is a plain call here, not a suspension point. Its result is
                            // passed to publish after logging.
                            result2 = storage.download(resolvedId, bytes);
                            // buf5 is a 23-byte data array. buf4 below is its key, and buf3 later
                            // names buf5 itself.
                            byte[] buf5 = new byte[23];
                            buf5[0] = 54;
                            // IndexMixer2.compute supplies this index. It must fall in 0 to 22, or
                            // the store throws and the catch takes the failure path.
                            buf5[IndexMixer2.compute(-1, 1)] = 108;
                            buf5[2] = 13;
                            buf5[3] = -41;
                            buf5[4] = 20;
                            buf5[5] = 29;
                            buf5[6] = 65;
                            // currentLabel can be 1, 2, 3 or 4 here. It stays 1 when a disabled
                            // record skipped the insert, is 2 after the insert, 3 when the account
                            // save was skipped, and 4 after the save. Every byte and index derived
                            // from it below must stay valid for each of those values.
                            int currentLabel = this.label;
                            // mask3 is ~label. For labels 1 to 4, every bit from position 3 upward
                            // is set in it, which fixes several of the masked terms below for all
                            // four labels.
                            int mask3 = ~currentLabel;
                            long bits = 0xe7cb3d2d | mask3;
                            long bits1 = ((((bits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((bits >>> 16 & 0xffL)
                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                                    << 32 | ((((bits >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((bits & 0xffL) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                                    + 4922733533182558224L;
                            long bits2 = bits1 >>> 48 & 0xaaaaL;
                            long bits3 = (bits2 >>> 2 | bits2 >>> 1) & 0x33333333L;
                            long bits4 = (bits3 >>> 2 | bits3) & 0xf0f0f0fL;
                            long bits5 = bits1 >>> 32 & 0xaaaaL;
                            long bits6 = (bits5 >>> 2 | bits5 >>> 1) & 0x33333333L;
                            long bits7 = (bits6 >>> 2 | bits6) & 0xf0f0f0fL;
                            long bits8 = bits1 >>> 16 & 0xaaaaL;
                            long bits9 = (bits8 >>> 2 | bits8 >>> 1) & 0x33333333L;
                            long bits10 = (bits9 >>> 2 | bits9) & 0xf0f0f0fL;
                            long bits11 = bits1 & 0xaaaaL;
                            long bits12 = (bits11 >>> 2 | bits11 >>> 1) & 0x33333333L;
                            long bits13 = (bits12 >>> 2 | bits12) & 0xf0f0f0fL;
                            // 0x8044090 has no bit below position 4, so mask4 is 0 for labels 1 to
                            // 4.
                            int mask4 = 0x8044090 & currentLabel;
                            // Derived from currentLabel, so it must hold for every label value
                            // listed above.
                            buf5[7] = (byte) (0xbdf57c8e ^ (~mask4 & 0x10b02492) + mask4 + (int) ((bits13 >>> 4 | bits13) & 0xff00ffL
                                    | (((bits10 >>> 4 | bits10) & 0xff00ffL) << 8
                                    | (((bits7 >>> 4 | bits7) & 0xff00ffL) << 16) + (((bits4 >>> 4 | bits4) & 0xff00ffL) << 24))));
                            // Every bit of 0x8e800281 except bit 0 sits at position 3 or higher,
                            // where mask3 is 1, and 0x46ed4ee7 supplies bit 0. So mask5 equals
                            // 0x8e800281 for labels 1 to 4.
                            int mask5 = (0x46ed4ee7 | mask3) & 0x8e800281;
                            // 0x88201100 has no bit below position 8, so bits14 is 0 for labels 1
                            // to 4, and buf5[8] is the same for each of them.
                            long bits14 = 0x88201100 & currentLabel;
                            long bits15 = ((((bits14 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 48) + ((((bits14 >>> 16 & 0xffL)
                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                                    << 32 | ((((bits14 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((bits14 & 0xffL) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                                    + 6220976683341997413L;
                            long bits16 = bits15 >>> 48 & 0xaaaaL;
                            long bits17 = (bits16 >>> 2 | bits16 >>> 1) & 0x33333333L;
                            long bits18 = (bits17 >>> 2 | bits17) & 0xf0f0f0fL;
                            long bits19 = bits15 >>> 32 & 0xaaaaL;
                            long bits20 = (bits19 >>> 2 | bits19 >>> 1) & 0x33333333L;
                            long bits21 = (bits20 >>> 2 | bits20) & 0xf0f0f0fL;
                            long bits22 = bits15 >>> 16 & 0xaaaaL;
                            long bits23 = (bits22 >>> 2 | bits22 >>> 1) & 0x33333333L;
                            long bits24 = (bits23 >>> 2 | bits23) & 0xf0f0f0fL;
                            long bits25 = bits15 & 0xaaaaL;
                            long bits26 = (bits25 >>> 2 | bits25 >>> 1) & 0x33333333L;
                            long bits27 = (bits26 >>> 2 | bits26) & 0xf0f0f0fL;
                            long bits28 = mask5 + (int) ((bits27 >>> 4 | bits27) & 0xff00ffL | (((bits24 >>> 4 | bits24) & 0xff00ffL) << 8)
                                    + ((((bits21 >>> 4 | bits21) & 0xff00ffL) << 16) + (((bits18 >>> 4 | bits18) & 0xff00ffL) << 24)));
                            long bits29 = ((((bits28 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((bits28 >>> 16 & 0xffL)
                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                                    << 32) + (((((bits28 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((bits28 & 0xffL) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                                    + 1441452413915500624L;
                            long bits30 = bits29 >>> 48 & 0x5555L;
                            long bits31 = (bits30 >>> 1 | bits30) & 0x33333333L;
                            long bits32 = (bits31 >>> 2 | bits31) & 0xf0f0f0fL;
                            long bits33 = bits29 >>> 32 & 0x5555L;
                            long bits34 = (bits33 >>> 1 | bits33) & 0x33333333L;
                            long bits35 = (bits34 >>> 2 | bits34) & 0xf0f0f0fL;
                            long bits36 = bits29 >>> 16 & 0x5555L;
                            long bits37 = (bits36 >>> 1 | bits36) & 0x33333333L;
                            long bits38 = (bits37 >>> 2 | bits37) & 0xf0f0f0fL;
                            long bits39 = bits29 & 0x5555L;
                            long bits40 = (bits39 >>> 1 | bits39) & 0x33333333L;
                            long bits41 = (bits40 >>> 2 | bits40) & 0xf0f0f0fL;
                            buf5[8] = (byte) (int) (((bits41 >>> 4 | bits41) & 0xff00ffL) + (((bits38 >>> 4 | bits38) & 0xff00ffL)
                                    << 8
                                    | (((bits35 >>> 4 | bits35) & 0xff00ffL) << 16 | ((bits32 >>> 4 | bits32) & 0xff00ffL) << 24)));
                            buf5[9] = -56;
                            buf5[10] = -102;
                            buf5[11] = -61;
                            buf5[12] = 47;
                            buf5[13] = 109;
                            buf5[14] = -56;
                            buf5[15] = 28;
                            buf5[16] = 18;
                            buf5[17] = -27;
                            buf5[18] = -54;
                            buf5[19] = -26;
                            // Every bit of 0xb3231080 is at position 3 or higher, so the first
                            // term is 0xb3231080. 0x82630050 keeps only bits 4 and 6 of the
                            // label's low byte, which adds nothing, so bits42 and buf5[20] are
                            // fixed for labels 1 to 4.
                            long bits42 = ((mask3 | 0x3950d0c5) & 0xb3231080) + (0x82630050 & currentLabel | 0x480058);
                            long bits43 = ((((bits42 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((bits42 >>> 16 & 0xffL)
                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                                    << 32) + ((((bits42 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((bits42 & 0xffL) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                                    + 1175511041133838656L;
                            long bits44 = bits43 >>> 48 & 0x5555L;
                            long bits45 = (bits44 >>> 1 | bits44) & 0x33333333L;
                            long bits46 = (bits45 >>> 2 | bits45) & 0xf0f0f0fL;
                            long bits47 = bits43 >>> 32 & 0x5555L;
                            long bits48 = (bits47 >>> 1 | bits47) & 0x33333333L;
                            long bits49 = (bits48 >>> 2 | bits48) & 0xf0f0f0fL;
                            long bits50 = bits43 >>> 16 & 0x5555L;
                            long bits51 = (bits50 >>> 1 | bits50) & 0x33333333L;
                            long bits52 = (bits51 >>> 2 | bits51) & 0xf0f0f0fL;
                            long bits53 = bits43 & 0x5555L;
                            long bits54 = (bits53 >>> 1 | bits53) & 0x33333333L;
                            long bits55 = (bits54 >>> 2 | bits54) & 0xf0f0f0fL;
                            buf5[20] = (byte) (int) (((bits55 >>> 4 | bits55) & 0xff00ffL) + (((bits52 >>> 4 | bits52) & 0xff00ffL)
                                    << 8
                                    | (((bits49 >>> 4 | bits49) & 0xff00ffL) << 16 | ((bits46 >>> 4 | bits46) & 0xff00ffL) << 24)));
                            buf5[21] = 112;
                            buf5[22] = 55;
                            // buf3 now names buf5 so that the XOR after the try can reach it.
                            buf3 = buf5;
                            // buf4 matches buf3's 23 bytes, as xorInPlace requires.
                            buf4 = new byte[23];
                            buf4[0] = 81;
                            buf4[1] = 9;
                            buf4[2] = 121;
                            buf4[3] = -109;
                            buf4[4] = 123;
                            buf4[5] = 106;
                            buf4[6] = 47;
                            buf4[7] = 116;
                            buf4[8] = -26;
                            buf4[9] = -87;
                            buf4[10] = -2;
                            // notState again holds ~priority, as it did in the account step.
                            notState = ~priority;
                            buf4[11] = (byte) (((0x6ab11ae2 | notState) & 0x8a0c9406) + (0x808c840c & priority | 0x1820009)
                                    ^ 0x74716b9e);
                            buf4[12] = 74;
                            // -1 - currentLabel is ~currentLabel, and 0x80160500 has no bit below
                            // position 8, so mask6 equals 0x80160500 for labels 1 to 4.
                            int mask6 = (-1 - currentLabel | 0xa21fa498) & 0x80160500;
                            // model is set inside this try. The later catch goes through block2,
                            // which skips the assignment below block3.
                            model = viewModel;
                            // (a | b) - (a ^ b) equals a & b, so bits56 is currentLabel & 0x100,
                            // which is 0 for labels 1 to 4. With mask6 also fixed, slot2 below is
                            // the same index for each of those labels, and + binds before ^ in its
                            // expression.
                            long bits56 = (currentLabel | 0x100) - (currentLabel ^ 0x100);
                            long bits57 = ((((bits56 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((bits56 >>> 16 & 0xffL)
                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                                    << 32 | ((((bits56 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((bits56 & 0xffL) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                                    + 6148914691308082537L;
                            long bits58 = bits57 >>> 48 & 0xaaaaL;
                            long bits59 = (bits58 >>> 2 | bits58 >>> 1) & 0x33333333L;
                            long bits60 = (bits59 >>> 2 | bits59) & 0xf0f0f0fL;
                            long bits61 = bits57 >>> 32 & 0xaaaaL;
                            long bits62 = (bits61 >>> 2 | bits61 >>> 1) & 0x33333333L;
                            long bits63 = (bits62 >>> 2 | bits62) & 0xf0f0f0fL;
                            long bits64 = bits57 >>> 16 & 0xaaaaL;
                            long bits65 = (bits64 >>> 2 | bits64 >>> 1) & 0x33333333L;
                            long bits66 = (bits65 >>> 2 | bits65) & 0xf0f0f0fL;
                            long bits67 = bits57 & 0xaaaaL;
                            long bits68 = (bits67 >>> 2 | bits67 >>> 1) & 0x33333333L;
                            long bits69 = (bits68 >>> 2 | bits68) & 0xf0f0f0fL;
                            slot2 = 0x80162f0b ^ mask6 + (int) ((bits69 >>> 4 | bits69) & 0xff00ffL | (((bits66 >>> 4 | bits66)
                                    & 0xff00ffL) << 8)
                                    + (((bits63 >>> 4 | bits63) & 0xff00ffL) << 16 | ((bits60 >>> 4 | bits60) & 0xff00ffL) << 24));
                        } catch (Exception ex) {
                            error = ex;
                            break block4;
                        }
                        try {
                            // slot2 is derived from currentLabel and must be a valid index into
                            // the 23-byte buf4 for each possible label.
                            buf4[slot2] = 28;
                            buf4[14] = -67;
                            buf4[15] = 121;
                            // This index depends only on priority, through notState and one
                            // priority mask.
                            buf4[((0xd84e0e3a | notState) & 0x237c0456) + (0x23b22164 & priority | 0x832320) ^ 0x23ff2766] = 97;
                            buf4[17] = -111;
                            buf4[18] = -30;
                            buf4[19] = -56;
                            buf4[20] = -18;
                            buf4[21] = 94;
                            buf4[22] = 30;
                            // buf3 is the data and buf4 the key, and both hold 23 bytes.
                            xorInPlace(buf3, buf4);
                            new String(buf3, charset).intern();
                            // Logger.Companion receives the prefixed line built at the end of this
                            // try.
                            Logger.Companion logger = Logger.Companion;
                            // Same key as the download call, so the log names what was actually
                            // stored.
                            String text4 = alias == null ? fallbackId : alias;
                            byte[] buf6 = new byte[64];
                            buf6[0] = -33;
                            buf6[1] = -15;
                            buf6[2] = 47;
                            buf6[3] = -36;
                            // Reading label again gives the same value as in the previous try,
                            // because nothing in between assigns it.
                            int currentLabel = this.label;
                            int mask3 = ~currentLabel;
                            // buf6 bytes derived from currentLabel or priority must yield the
                            // intended text for every label value 1 to 4.
                            buf6[4] = (byte) (((0x62fdc015 | mask3) & 0xa0602139) + (0x8804212a & currentLabel | 0x8940202)
                                    ^ 0x570bdcb5);
                            buf6[5] = 55;
                            buf6[6] = 57;
                            buf6[7] = -109;
                            buf6[8] = -26;
                            buf6[9] = 115;
                            buf6[10] = -19;
                            buf6[11] = -46;
                            int notPriority = ~priority;
                            // The index depends only on priority: notPriority and priority each
                            // pass through one mask before the final XOR.
                            buf6[((0xdfab8d7b | notPriority) & 0xb990a08) + (priority & 0x2056c280 | 0x6046c180) ^ 0x6bdfcb84] = -54;
                            buf6[13] = 85;
                            buf6[14] = 122;
                            // 0x89a26900 has no bit below position 8, so the first term is fixed.
                            // The only label bit the second term keeps, bit 1, is already in
                            // 0x287, so buf6[15] is fixed for labels 1 to 4. buf6[4] works out the
                            // same way.
                            buf6[15] = (byte) (0x765d9401 ^ ((0x8a2d8ade | mask3) & 0x89a26900) + (currentLabel & 0x1826302 | 0x287));
                            buf6[16] = 44;
                            buf6[17] = 122;
                            buf6[18] = 113;
                            buf6[19] = -76;
                            buf6[20] = -53;
                            buf6[21] = 97;
                            buf6[22] = 103;
                            buf6[23] = -95;
                            // result3 keeps the download result for the publish call at the end of
                            // this try.
                            DownloadResult2 result3 = result2;
                            long bits = mask3;
                            long bits1 = ((((bits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((bits >>> 16 & 0xffL)
                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                                    << 32 | ((((bits >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((bits & 0xffL) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                                    + 7612937878706477673L;
                            long bits2 = bits1 >>> 48 & 0xaaaaL;
                            long bits3 = (bits2 >>> 2 | bits2 >>> 1) & 0x33333333L;
                            long bits4 = (bits3 >>> 2 | bits3) & 0xf0f0f0fL;
                            long bits5 = bits1 >>> 32 & 0xaaaaL;
                            long bits6 = (bits5 >>> 2 | bits5 >>> 1) & 0x33333333L;
                            long bits7 = (bits6 >>> 2 | bits6) & 0xf0f0f0fL;
                            long bits8 = bits1 >>> 16 & 0xaaaaL;
                            long bits9 = (bits8 >>> 2 | bits8 >>> 1) & 0x33333333L;
                            long bits10 = (bits9 >>> 2 | bits9) & 0xf0f0f0fL;
                            long bits11 = bits1 & 0xaaaaL;
                            long bits12 = (bits11 >>> 2 | bits11 >>> 1) & 0x33333333L;
                            long bits13 = (bits12 >>> 2 | bits12) & 0xf0f0f0fL;
                            // 0xc200888c keeps bit 2 of the label for label 4, and 0x720208a4
                            // already has that bit, so the second term is 0x720208a4 for labels 1
                            // to 4. Only the packed ~label term varies.
                            buf6[((int) ((bits13 >>> 4 | bits13) & 0xff00ffL | (((bits10 >>> 4 | bits10) & 0xff00ffL) << 8)
                                    + (((bits7 >>> 4 | bits7) & 0xff00ffL) << 16 | ((bits4 >>> 4 | bits4) & 0xff00ffL) << 24))
                                    & 0x809cc21a) + (0xc200888c & currentLabel | 0x720208a4) ^ 0xf29ecaa6] = -62;
                            buf6[25] = -2;
                            buf6[26] = 117;
                            // IndexMixer2.compute supplies this index too. It must fall in 0 to 63
                            // of buf6.
                            buf6[IndexMixer2.compute(-25, -21)] = 65;
                            buf6[28] = -21;
                            buf6[29] = 57;
                            buf6[30] = -54;
                            buf6[31] = 65;
                            buf6[32] = (byte) (((0x274ac306 | notPriority) & 0x49064211) + (0x48450011 & priority | 0x4c10000)
                                    ^ 0x4dc74205);
                            buf6[33] = 124;
                            buf6[34] = -60;
                            buf6[35] = -123;
                            buf6[36] = -67;
                            buf6[37] = 62;
                            buf6[38] = -40;
                            buf6[39] = 19;
                            buf6[40] = 63;
                            buf6[41] = 126;
                            buf6[42] = -87;
                            buf6[43] = 25;
                            buf6[44] = -73;
                            buf6[45] = -122;
                            // mask9 keeps the bits of priority inside 0x3d042000. It appears on
                            // both sides of the subtraction inside mask10.
                            int mask9 = 0x3d042000 & priority;
                            int mask10 = ((0x460bcfa4 | notPriority) & 0x5b062200)
                                    + ~((0xdbfffbde | currentLabel | mask9) - (currentLabel & 0x24000421 | mask9));
                            // 2131109391 is 0x7f06260f, and C + m - 2 * (m & C) equals C ^ m. So
                            // the index is mask10 ^ 0x7f06260f.
                            buf6[2131109391 + mask10 - (mask10 & 0x7f06260f) * 2] = -104;
                            buf6[47] = -125;
                            buf6[48] = -32;
                            buf6[49] = -35;
                            buf6[50] = -39;
                            buf6[51] = -9;
                            buf6[52] = 45;
                            buf6[53] = 83;
                            buf6[54] = -77;
                            buf6[55] = 69;
                            buf6[56] = -78;
                            // For labels 1 and 4, bit 1 of ~label survives in the first term and
                            // the second term lacks it. For labels 2 and 3 it is the reverse. Both
                            // sums come to 0x3a2f305a, so the index is 0x5a ^ 0x63, which is 57,
                            // for every label 1 to 4.
                            buf6[((0xd22388d0 | mask3) & 0x3a290042) + (0x2808201a & currentLabel | 0x63018) ^ 0x3a2f3063] = 26;
                            // The first mask has no bit below position 6, and the label bit that
                            // 0x88118282 keeps is already in 0x88002186, so buf6[58] is fixed for
                            // labels 1 to 4.
                            buf6[58] = (byte) (((0x6fe669f2 | mask3) & 0x5938a40) + (0x88118282 & currentLabel | 0x88002186)
                                    ^ 0x8d93abfe);
                            // 0xffeffbef is ~0x100410 and 1049617 is 0x100411, so (~X | p) + X + 1
                            // equals p & X. The middle term is therefore (priority & 0x100410) |
                            // 0x4420c10.
                            buf6[((0x49c5cf6e | notPriority) & 0x91800e) + ((0xffeffbef | priority) + 1049617 | 0x4420c10) ^ 0x4d38c25] = -126;
                            buf6[60] = 96;
                            buf6[61] = 36;
                            buf6[62] = 29;
                            buf6[63] = 109;
                            // buf7 names the finished 64-byte prefix, and buf8 below is its key.
                            byte[] buf7 = buf6;
                            // The four spread lanes of priority are kept in separate variables.
                            // bits47 and bits32 later rebuild the same spread from them without
                            // repeating the multiplies.
                            long bits14 = priority;
                            long bits15 = ((bits14 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                                    >>> 49 & 0x5555L;
                            long bits16 = (((bits14 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 16;
                            long bits17 = (((bits14 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 32;
                            long bits18 = (((bits14 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 48;
                            // The lanes occupy disjoint bit ranges, so | and + combine them the
                            // same way.
                            long bits19 = (bits18 | bits17 + (bits16 | bits15)) + 6148914691236517205L;
                            long bits20 = bits19 >>> 48 & 0x5555L;
                            long bits21 = (bits20 >>> 1 | bits20) & 0x33333333L;
                            long bits22 = (bits21 >>> 2 | bits21) & 0xf0f0f0fL;
                            long bits23 = bits19 >>> 32 & 0x5555L;
                            long bits24 = (bits23 >>> 1 | bits23) & 0x33333333L;
                            long bits25 = (bits24 >>> 2 | bits24) & 0xf0f0f0fL;
                            long bits26 = bits19 >>> 16 & 0x5555L;
                            long bits27 = (bits26 >>> 1 | bits26) & 0x33333333L;
                            long bits28 = (bits27 >>> 2 | bits27) & 0xf0f0f0fL;
                            long bits29 = bits19 & 0x5555L;
                            long bits30 = (bits29 >>> 1 | bits29) & 0x33333333L;
                            long bits31 = (bits30 >>> 2 | bits30) & 0xf0f0f0fL;
                            long bits32 = bits18;
                            // The length is computed from priority and must be at least 64. buf8
                            // is the key for the 64-byte buf7, and a shorter key throws inside
                            // xorInPlace.
                            byte[] buf8 = new byte[(((int) ((bits31 >>> 4 | bits31) & 0xff00ffL | (((bits28 >>> 4 | bits28)
                                    & 0xff00ffL) << 8)
                                    + (((bits25 >>> 4 | bits25) & 0xff00ffL) << 16 | ((bits22 >>> 4 | bits22) & 0xff00ffL) << 24))
                                    | 0x7a14b6b7) & 0xa0808500) + (0x80802100 & priority | 0x6002000) ^ 0xa680a540];
                            buf8[0] = -84;
                            buf8[1] = -123;
                            buf8[2] = 78;
                            buf8[3] = -82;
                            buf8[4] = -6;
                            buf8[5] = 115;
                            buf8[6] = 86;
                            buf8[7] = -28;
                            buf8[8] = -120;
                            buf8[9] = 31;
                            buf8[10] = -126;
                            buf8[11] = -77;
                            buf8[12] = -82;
                            buf8[13] = 2;
                            buf8[14] = 19;
                            buf8[15] = -14;
                            buf8[16] = 68;
                            buf8[17] = 41;
                            buf8[18] = 20;
                            buf8[19] = -40;
                            // This index and the others computed from currentLabel must land in 0
                            // to 63 for every possible label.
                            buf8[0xaf5c3a99 ^ 219427468 + ~((0x5db7f7ff | currentLabel) - (0xa2480800 & currentLabel | 1))] = -82;
                            buf8[21] = 2;
                            buf8[22] = 19;
                            buf8[23] = -56;
                            buf8[24] = -83;
                            buf8[25] = -112;
                            buf8[26] = (byte) (((0xa22c4575 | notPriority) & 0x2430122b) + (0x410131a & priority | 0x2002110)
                                    ^ 0x26303374);
                            // bits33 is ~priority widened to long. Its spread and packed form,
                            // masked, becomes slot7.
                            long bits33 = notPriority;
                            long bits34 = ((((bits33 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((bits33 >>> 16 & 0xffL)
                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                                    << 32) + ((((bits33 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((bits33 & 0xffL) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                                    + -7302962392121104987L;
                            long bits35 = bits34 >>> 48 & 0xaaaaL;
                            long bits36 = (bits35 >>> 2 | bits35 >>> 1) & 0x33333333L;
                            long bits37 = (bits36 >>> 2 | bits36) & 0xf0f0f0fL;
                            long bits38 = bits34 >>> 32 & 0xaaaaL;
                            long bits39 = (bits38 >>> 2 | bits38 >>> 1) & 0x33333333L;
                            long bits40 = (bits39 >>> 2 | bits39) & 0xf0f0f0fL;
                            long bits41 = bits34 >>> 16 & 0xaaaaL;
                            long bits42 = (bits41 >>> 2 | bits41 >>> 1) & 0x33333333L;
                            long bits43 = (bits42 >>> 2 | bits42) & 0xf0f0f0fL;
                            long bits44 = bits34 & 0xaaaaL;
                            long bits45 = (bits44 >>> 2 | bits44 >>> 1) & 0x33333333L;
                            long bits46 = (bits45 >>> 2 | bits45) & 0xf0f0f0fL;
                            int slot7 = (int) ((bits46 >>> 4 | bits46) & 0xff00ffL | (((bits43 >>> 4 | bits43) & 0xff00ffL) << 8)
                                    + ((((bits40 >>> 4 | bits40) & 0xff00ffL) << 16) + (((bits37 >>> 4 | bits37) & 0xff00ffL) << 24)))
                                    & 0x3810c0c2;
                            // bits47 is the lower three spread lanes of priority. Adding the top
                            // lane back restores the full spread, this time offset by a different
                            // constant.
                            long bits47 = bits16 + bits15 + bits17;
                            long bits48 = (bits32 | bits47) + 281474976710660L;
                            long bits49 = bits48 >>> 48 & 0xaaaaL;
                            long bits50 = (bits49 >>> 2 | bits49 >>> 1) & 0x33333333L;
                            long bits51 = (bits50 >>> 2 | bits50) & 0xf0f0f0fL;
                            long bits52 = bits48 >>> 32 & 0xaaaaL;
                            long bits53 = (bits52 >>> 2 | bits52 >>> 1) & 0x33333333L;
                            long bits54 = (bits53 >>> 2 | bits53) & 0xf0f0f0fL;
                            long bits55 = bits48 >>> 16 & 0xaaaaL;
                            long bits56 = (bits55 >>> 2 | bits55 >>> 1) & 0x33333333L;
                            long bits57 = (bits56 >>> 2 | bits56) & 0xf0f0f0fL;
                            long bits58 = bits48 & 0xaaaaL;
                            long bits59 = (bits58 >>> 2 | bits58 >>> 1) & 0x33333333L;
                            long bits60 = (bits59 >>> 2 | bits59) & 0xf0f0f0fL;
                            buf8[slot7 + ((int) (((bits60 >>> 4 | bits60) & 0xff00ffL) + ((((bits57 >>> 4 | bits57) & 0xff00ffL) << 8)
                                    + ((((bits54 >>> 4 | bits54) & 0xff00ffL) << 16) + (((bits51 >>> 4 | bits51) & 0xff00ffL) << 24))))
                                    | 0x83021221) ^ 0xbb12d2f8] = 97;
                            buf8[28] = -72;
                            buf8[29] = 92;
                            buf8[30] = -92;
                            buf8[31] = 37;
                            buf8[32] = 125;
                            buf8[33] = 18;
                            buf8[34] = -93;
                            buf8[35] = -91;
                            // mask8 is 0x2e030964 for labels 1 to 3 and 0x2e030960 for label 4,
                            // because bit 2 of ~label is clear only for 4. The spread label below
                            // also enters buf8[36].
                            int mask8 = (0x602a5d2 | mask3) & 0x2e030964;
                            long bits61 = currentLabel;
                            long bits62 = ((((bits61 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((bits61 >>> 16 & 0xffL)
                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                                    << 32) + (((((bits61 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((bits61 & 0xffL) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                                    + 378302372999332880L;
                            long bits63 = bits62 >>> 48 & 0xaaaaL;
                            long bits64 = (bits63 >>> 2 | bits63 >>> 1) & 0x33333333L;
                            long bits65 = (bits64 >>> 2 | bits64) & 0xf0f0f0fL;
                            long bits66 = bits62 >>> 32 & 0xaaaaL;
                            long bits67 = (bits66 >>> 2 | bits66 >>> 1) & 0x33333333L;
                            long bits68 = (bits67 >>> 2 | bits67) & 0xf0f0f0fL;
                            long bits69 = bits62 >>> 16 & 0xaaaaL;
                            long bits70 = (bits69 >>> 2 | bits69 >>> 1) & 0x33333333L;
                            long bits71 = (bits70 >>> 2 | bits70) & 0xf0f0f0fL;
                            long bits72 = bits62 & 0xaaaaL;
                            long bits73 = (bits72 >>> 2 | bits72 >>> 1) & 0x33333333L;
                            long bits74 = (bits73 >>> 2 | bits73) & 0xf0f0f0fL;
                            buf8[36] = (byte) (mask8 + ((int) (((bits74 >>> 4 | bits74) & 0xff00ffL) + (((bits71 >>> 4 | bits71)
                                    & 0xff00ffL) << 8
                                    | (((bits68 >>> 4 | bits68) & 0xff00ffL) << 16 | ((bits65 >>> 4 | bits65) & 0xff00ffL) << 24)))
                                    | 0x90c40400) ^ 0x4138f2b8);
                            buf8[37] = 90;
                            buf8[38] = -68;
                            buf8[39] = 51;
                            buf8[40] = 91;
                            buf8[41] = 17;
                            buf8[42] = -34;
                            int mask11 = (0x84dc8e28 | mask3) & 0x8185866;
                            // (K | p) + (K & p) equals K + p, and l + K - (l | K) equals l & K. So
                            // offset12 is 0x40220110 | (currentLabel & 0x8005046), which adds 0,
                            // 2, 2 or 4 for labels 1 to 4.
                            int offset12 = 0x40220110 | (0x8005046 | priority) - (currentLabel | 0x8005046) + (currentLabel - priority + (0x8005046 & priority));
                            // (a & b) + (a | b) equals a + b, so this byte is the low byte of
                            // 0x483a5901 ^ (offset12 + mask11).
                            buf8[43] = (byte) (0x483a5901 ^ (offset12 & mask11) + (mask11 | offset12));
                            buf8[44] = -37;
                            buf8[45] = -23;
                            buf8[46] = -7;
                            // 0x81606420 shares no bit with 0x49000d1, so the last term is
                            // priority & 0x49000d1 and cancels the subtracted one. buf8[47] does
                            // not depend on priority.
                            buf8[47] = (byte) (0x7a0f9b16
                                    ^ -2047843087 - (0x49000d1 & priority) + ((0x81606420 | priority) & 0x49000d1));
                            buf8[48] = -64;
                            buf8[49] = -69;
                            buf8[50] = -74;
                            // -1 - priority is ~priority. Its spread and packed form, masked,
                            // becomes slot11.
                            long bits75 = -1 - priority;
                            long bits76 = ((((bits75 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((bits75 >>> 16 & 0xffL)
                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                                    << 32) + ((((bits75 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((bits75 & 0xffL) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                                    + 7375038455859488170L;
                            long bits77 = bits76 >>> 48 & 0xaaaaL;
                            long bits78 = (bits77 >>> 2 | bits77 >>> 1) & 0x33333333L;
                            long bits79 = (bits78 >>> 2 | bits78) & 0xf0f0f0fL;
                            long bits80 = bits76 >>> 32 & 0xaaaaL;
                            long bits81 = (bits80 >>> 2 | bits80 >>> 1) & 0x33333333L;
                            long bits82 = (bits81 >>> 2 | bits81) & 0xf0f0f0fL;
                            long bits83 = bits76 >>> 16 & 0xaaaaL;
                            long bits84 = (bits83 >>> 2 | bits83 >>> 1) & 0x33333333L;
                            long bits85 = (bits84 >>> 2 | bits84) & 0xf0f0f0fL;
                            long bits86 = bits76 & 0xaaaaL;
                            long bits87 = (bits86 >>> 2 | bits86 >>> 1) & 0x33333333L;
                            long bits88 = (bits87 >>> 2 | bits87) & 0xf0f0f0fL;
                            int slot11 = (int) ((bits88 >>> 4 | bits88) & 0xff00ffL | (((bits85 >>> 4 | bits85) & 0xff00ffL) << 8
                                    | (((bits82 >>> 4 | bits82) & 0xff00ffL) << 16 | ((bits79 >>> 4 | bits79) & 0xff00ffL) << 24)))
                                    & 0x10b04a46;
                            // bits89 is again the full spread of priority, offset by yet another
                            // constant.
                            long bits89 = bits32 + bits47 + 74766794948864L;
                            long bits90 = bits89 >>> 48 & 0xaaaaL;
                            long bits91 = (bits90 >>> 2 | bits90 >>> 1) & 0x33333333L;
                            long bits92 = (bits91 >>> 2 | bits91) & 0xf0f0f0fL;
                            long bits93 = bits89 >>> 32 & 0xaaaaL;
                            long bits94 = (bits93 >>> 2 | bits93 >>> 1) & 0x33333333L;
                            long bits95 = (bits94 >>> 2 | bits94) & 0xf0f0f0fL;
                            long bits96 = bits89 >>> 16 & 0xaaaaL;
                            long bits97 = (bits96 >>> 2 | bits96 >>> 1) & 0x33333333L;
                            long bits98 = (bits97 >>> 2 | bits97) & 0xf0f0f0fL;
                            long bits99 = bits89 & 0xaaaaL;
                            long bits100 = (bits99 >>> 2 | bits99 >>> 1) & 0x33333333L;
                            long bits101 = (bits100 >>> 2 | bits100) & 0xf0f0f0fL;
                            long bits102 = (int) (((bits101 >>> 4 | bits101) & 0xff00ffL) + (((bits98 >>> 4 | bits98) & 0xff00ffL) << 8
                                    | (((bits95 >>> 4 | bits95) & 0xff00ffL) << 16) + (((bits92 >>> 4 | bits92) & 0xff00ffL) << 24)));
                            long bits103 = ((((bits102 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((bits102 >>> 16 & 0xffL)
                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                                    << 32) + (((((bits102 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((bits102 & 0xffL)
                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                                    + 7301853878290896469L;
                            long bits104 = bits103 >>> 48 & 0xaaaaL;
                            long bits105 = (bits104 >>> 2 | bits104 >>> 1) & 0x33333333L;
                            long bits106 = (bits105 >>> 2 | bits105) & 0xf0f0f0fL;
                            long bits107 = bits103 >>> 32 & 0xaaaaL;
                            long bits108 = (bits107 >>> 2 | bits107 >>> 1) & 0x33333333L;
                            long bits109 = (bits108 >>> 2 | bits108) & 0xf0f0f0fL;
                            long bits110 = bits103 >>> 16 & 0xaaaaL;
                            long bits111 = (bits110 >>> 2 | bits110 >>> 1) & 0x33333333L;
                            long bits112 = (bits111 >>> 2 | bits111) & 0xf0f0f0fL;
                            long bits113 = bits103 & 0xaaaaL;
                            long bits114 = (bits113 >>> 2 | bits113 >>> 1) & 0x33333333L;
                            long bits115 = (bits114 >>> 2 | bits114) & 0xf0f0f0fL;
                            buf8[slot11 + (int) ((bits115 >>> 4 | bits115) & 0xff00ffL | (((bits112 >>> 4 | bits112) & 0xff00ffL) << 8
                                    | (((bits109 >>> 4 | bits109) & 0xff00ffL) << 16)
                                    + (((bits106 >>> 4 | bits106) & 0xff00ffL) << 24))) ^ 0x50f76b65] = -123;
                            buf8[52] = 13;
                            buf8[53] = 48;
                            buf8[54] = -36;
                            buf8[55] = 43;
                            buf8[56] = -58;
                            buf8[57] = 127;
                            buf8[58] = 86;
                            buf8[59] = -10;
                            buf8[60] = 41;
                            buf8[61] = 64;
                            buf8[62] = 39;
                            buf8[63] = 77;
                            // buf7 is 64 bytes, and buf8 must be at least that long.
                            xorInPlace(buf7, buf8);
                            // The log line is the XORed prefix followed by the storage key.
                            String text4b = new String(buf7, charset).intern() + text4;
                            // This equals currentLabel. For labels 1 to 4, currentLabel2 |
                            // 0x7efbedff is 0x7efbedff, which is 2130439679, so that difference is
                            // 0 and the OR gives 0x1c00800. The masked ~label term is 0x80345220,
                            // and their sum 0x81f45a20 XORs to a length of 0, so log gets an empty
                            // argument array.
                            int currentLabel2 = this.label;
                            // The argument array's length is computed from the current label and
                            // must not be negative. A negative size throws, and that is caught
                            // into the failure path.
                            logger.log(text4b, new Object[0x81f45a20
                                    ^ ((~currentLabel2 | 0x327a6d78) & 0x80345220) + ((currentLabel2 | 0x7efbedff) - 2130439679 | 0x1c00800)]);
                            // Publishes the download result through the view model's callback.
                            DownloadConstants.publish(DownloadViewModel.callbackOf(model), result3, IntMixer.mix(-855057085, -855057085, -855057085) != 0);
                            // finish is called once on success here and once on failure below. If
                            // publish, finish or the removal throws, the failure path runs and
                            // calls finish and the removal again.
                            storage.finish();
                            // Removes the same key the download was stored under.
                            DownloadViewModel.pendingDownloads(model).remove(alias == null ? fallbackId : alias);
                            // Success skips the failure report.
                            break block1;
                        } catch (Exception ex) {
                            error = ex;
                            break block2;
                        }
                    }
                }
                // Failure paths from before the download step reach here without model set.
                model = viewModel;
            }
            // Every catch takes Exception. A CancellationException from a suspended call is
            // therefore reported as a failure here instead of rethrown, while Errors still
            // propagate. storage.finish and the removal run even when the download never started.
            DownloadViewModel.reportFailure(model, fallbackId, alias, error);
            storage.finish();
            DownloadViewModel.pendingDownloads(model).remove(alias == null ? fallbackId : alias);
        }
        // Unit is returned on success and on a reported failure. Only the invalid-label branch
        // returns null.
        return Unit.INSTANCE;
    }
}
