/*
 * Runs one coroutine that asks the server to remove contents the user has downloaded and reports
 * the outcome through the owning view model. Execution resumes according to label. Label 0 gathers
 * the user key and each item's label value, then awaits DownloadViewModel.findDownloadedOnRemote.
 * Label 1 either sets removedFlag to true when the lookup found nothing, or calls
 * contentRepository.removeContents to get a Flow. Label 2 collects that Flow with collectLatest
 * and a RemoveDownloadedContentsOnRemoteLambda, and label 3 finishes. The user key and the id list
 * live in L$0 and L$1 between suspensions, and any other label throws an IllegalStateException
 * whose message is built from byte tables.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Suspend lambda taking a CoroutineScope and returning Unit. The Kotlin runtime calls
 * invokeSuspend once per start and once per resume, and label decides where execution picks up.
 * The three suspension points listed in the metadata match the labels 1, 2 and 3 that are set
 * before each suspending call.
 */
@DebugMetadata(c = "com.misazo.data.download.presentation.DownloadViewModel$removeDownloadedContentsOnRemote$1", f = "DownloadViewModel.kt", l = {1268, 1273, 1274}, m = "invokeSuspend", v = 2)
public final class RemoveDownloadedContentsOnRemoteCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    // User key read at label 0 and kept across the findDownloadedOnRemote suspension; it is set
    // back to null once removeContents is called.
    public String L$0;
    // List of each item's label value, built at label 0. It is kept across the first two
    // suspensions and handed to the collector, then cleared before the last suspension.
    public List L$1;
    // Resume point: 0 on the first run, then 1, 2 or 3 after each suspending call. The class
    // itself only assigns those values, so any other value lands in the exception branch.
    public int label;
    // Items whose removal is requested; both the id list and the findDownloadedOnRemote call read
    // them, and create passes them on unchanged.
    public final List<DownloadItem> downloadItems;
    // Owning view model, which supplies findDownloadedOnRemote, contentRepository and removedFlag.
    public final DownloadViewModel this$0;

    // The arity of 2 matches the Function2 signature; a new instance starts with label 0 and empty
    // saved fields.
    public RemoveDownloadedContentsOnRemoteCoroutine(Continuation continuation, DownloadViewModel downloadViewModel, List list) {
        super(2, continuation);
        this.downloadItems = list;
        this.this$0 = downloadViewModel;
    }

    // Builds a fresh instance bound to the same view model and items, with label 0 and nothing
    // saved, so each start runs the whole sequence from the beginning; the scope argument is not
    // read.
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        RemoveDownloadedContentsOnRemoteCoroutine createdCoroutine =
                new RemoveDownloadedContentsOnRemoteCoroutine(completion, this.this$0, downloadItems);
        return createdCoroutine;
    }

    // Entry point used when the lambda is launched: it creates a new instance for this completion
    // and runs it with Unit as the first result, returning either Unit or COROUTINE_SUSPENDED.
    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((RemoveDownloadedContentsOnRemoteCoroutine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    // Returns COROUTINE_SUSPENDED whenever a call it makes suspends. The runtime later calls it
    // again with that call's outcome in $result and the label that was set before the call, and
    // each branch restores its locals from L$0 and L$1 before continuing.
    @Override
    public final Object invokeSuspend(Object $result) {
        List contentIds;
        Object removeContents;
        CoroutineSingletons suspendReturn = CoroutineSingletons.COROUTINE_SUSPENDED;
        int stage = this.label;
        // Label 2: removeContents has finished, so $result holds the Flow it produced.
        // throwOnFailure rethrows if that call failed, and execution then skips straight to the
        // collection at the end.
        if (stage == 2) {
            contentIds = (List) this.L$1;
            ResultKt.throwOnFailure($result);
            removeContents = $result;
        } else {
            String userKey;
            Object findDownloadedOnRemoteResult;
            // Label 0 is the first run, so there is nothing to restore, only a check that the
            // start value is not a failure.
            if (stage == 0) {
                ResultKt.throwOnFailure($result);
                userKey = ClientInfo.getUserKey();
                // The list is sized from downloadItems, with 10 used only if the size cannot be
                // read. One label is added per item in iteration order, so duplicates are kept,
                // and an empty item list gives an empty id list.
                int collectionSizeOrDefault = CollectionsKt.collectionSizeOrDefault(downloadItems, 10);
                ArrayList arrayList = new ArrayList<>(collectionSizeOrDefault);
                contentIds = arrayList;
                for (DownloadItem downloadItem : downloadItems) {
                    arrayList.add(downloadItem.label);
                }
                DownloadViewModel downloadViewModel = this.this$0;
                // Both locals must be stored in fields before the suspending call, because a
                // suspension returns from this method and loses its locals; label 1 tells the
                // resumed call which branch to take.
                this.L$0 = userKey;
                this.L$1 = contentIds;
                this.label = 1;
                findDownloadedOnRemoteResult = DownloadViewModel.findDownloadedOnRemote(downloadViewModel, this.downloadItems, this);
                // When the lookup suspends, the method returns now and is re-entered with label 1;
                // otherwise its result is used directly below.
                if (findDownloadedOnRemoteResult == suspendReturn) {
                    return suspendReturn;
                }
            } else if (stage == 1) {
                contentIds = (List) this.L$1;
                userKey = this.L$0;
                ResultKt.throwOnFailure($result);
                findDownloadedOnRemoteResult = $result;
            } else if (stage == 3) {
                List contentIds2 = (List) this.L$1;
                ResultKt.throwOnFailure($result);
                return Unit.INSTANCE;
            } else {
                // Unexpected state: decode the obfuscated message and fail with it.
                byte[] encoded = new byte[47];
                // The arrays encoded and keyBytes, 47 bytes each, are filled next. Several of
                // their indices and values are computed from stage with bit arithmetic rather than
                // written as literals, and the loop that follows combines the two arrays into the
                // exception text.
                long stageLong = stage;
                long maskedStage = 0x546dL & stageLong;
                long highBits = 0x2f5cL | maskedStage;
                long lowBits = maskedStage | 0x5469L;
                long incremented = maskedStage + 1L;
                // The index here is 0 or 1, chosen by comparing two products built from
                // maskedStage.
                encoded[incremented * incremented * (lowBits * lowBits) + 1L + (highBits * highBits + 1L) >= highBits * lowBits * (incremented * 2L) ? 0 : 1] = -113;
                encoded[1] = -83;
                encoded[2] = -29;
                encoded[3] = 12;
                int inverted = ~stage;
                int slot4Base = (inverted | 0xe17bba83) & 0x60328182;
                long slot4Shared = (stage | 0x6400110) - (stage ^ 0x6400110);
                // Multiplying a byte by 0x0101010101010101, masking with 0x8040201008040201,
                // multiplying by 0x0102040810204081, shifting right by 49 and masking with 0x5555
                // moves bit i of the byte to bit 2i. Each of the four bytes of slot4Shared is
                // spread this way into its own 16-bit lane, and then a 64-bit constant is added.
                long slot4Spread = ((((slot4Shared >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((slot4Shared >>> 16 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                        << 32 | ((((slot4Shared >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((slot4Shared & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                        + 6154632495298341461L;
                // Each lane of the sum is masked with 0xaaaa to keep its odd bits. The bits are
                // then shifted down and compacted through the 0x33333333 and 0x0f0f0f0f steps into
                // eight contiguous bits per lane.
                long slot4Top = slot4Spread >>> 48 & 0xaaaaL;
                long slot4TopPairs = (slot4Top >>> 2 | slot4Top >>> 1) & 0x33333333L;
                long slot4TopNibbles = (slot4TopPairs >>> 2 | slot4TopPairs) & 0xf0f0f0fL;
                long slot4Upper = slot4Spread >>> 32 & 0xaaaaL;
                long slot4UpperPairs = (slot4Upper >>> 2 | slot4Upper >>> 1) & 0x33333333L;
                long slot4UpperNibbles = (slot4UpperPairs >>> 2 | slot4UpperPairs) & 0xf0f0f0fL;
                long slot4Lower = slot4Spread >>> 16 & 0xaaaaL;
                long slot4LowerPairs = (slot4Lower >>> 2 | slot4Lower >>> 1) & 0x33333333L;
                long slot4LowerNibbles = (slot4LowerPairs >>> 2 | slot4LowerPairs) & 0xf0f0f0fL;
                long slot4Bottom = slot4Spread & 0xaaaaL;
                long slot4BottomPairs = (slot4Bottom >>> 2 | slot4Bottom >>> 1) & 0x33333333L;
                long slot4BottomNibbles = (slot4BottomPairs >>> 2 | slot4BottomPairs) & 0xf0f0f0fL;
                // The four compacted lane bytes are rejoined at shifts 0, 8, 16 and 24, XORed with
                // a constant and added to slot4Base to give the index.
                encoded[slot4Base + (int) (((slot4BottomNibbles >>> 4 | slot4BottomNibbles) & 0xff00ffL) + (((slot4LowerNibbles >>> 4 | slot4LowerNibbles) & 0xff00ffL) << 8
                        | (((slot4UpperNibbles >>> 4 | slot4UpperNibbles) & 0xff00ffL) << 16) + (((slot4TopNibbles >>> 4 | slot4TopNibbles) & 0xff00ffL) << 24)))
                        ^ 0x66fe81f6] = 59;
                encoded[5] = 32;
                encoded[6] = -71;
                encoded[7] = -13;
                // This index is derived only from inverted, the bitwise complement of stage.
                encoded[((0x956830a5 | inverted) & 0x6640a774) - 2011033472 ^ 0xee62b7fc] = 20;
                encoded[9] = 71;
                encoded[10] = 26;
                encoded[11] = 0;
                encoded[12] = 122;
                encoded[13] = 37;
                encoded[14] = 123;
                encoded[15] = 68;
                encoded[16] = 113;
                encoded[17] = 14;
                encoded[18] = 33;
                encoded[19] = -20;
                encoded[20] = -93;
                encoded[21] = 96;
                encoded[22] = 63;
                encoded[23] = 104;
                // Same spread, add and gather sequence as for slot 4, except that the 0x5555 masks
                // keep each lane's even bits; the result is narrowed to a byte for position 24.
                long value24Shared = ((inverted | 0x5ae65f81) & 0x24283e2) + (stage & 0x9076 | 0x10213014);
                long value24Spread = ((((value24Shared >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((value24Shared >>> 16 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                        << 32) + (((((value24Shared >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((value24Shared & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))) + 73205506810138901L;
                long value24Top = value24Spread >>> 48 & 0x5555L;
                long value24TopPairs = (value24Top >>> 1 | value24Top) & 0x33333333L;
                long value24TopNibbles = (value24TopPairs >>> 2 | value24TopPairs) & 0xf0f0f0fL;
                long value24Upper = value24Spread >>> 32 & 0x5555L;
                long value24UpperPairs = (value24Upper >>> 1 | value24Upper) & 0x33333333L;
                long value24UpperNibbles = (value24UpperPairs >>> 2 | value24UpperPairs) & 0xf0f0f0fL;
                long value24Lower = value24Spread >>> 16 & 0x5555L;
                long value24LowerPairs = (value24Lower >>> 1 | value24Lower) & 0x33333333L;
                long value24LowerNibbles = (value24LowerPairs >>> 2 | value24LowerPairs) & 0xf0f0f0fL;
                long value24Bottom = value24Spread & 0x5555L;
                long value24BottomPairs = (value24Bottom >>> 1 | value24Bottom) & 0x33333333L;
                long value24BottomNibbles = (value24BottomPairs >>> 2 | value24BottomPairs) & 0xf0f0f0fL;
                encoded[24] = (byte) (int) (((value24BottomNibbles >>> 4 | value24BottomNibbles) & 0xff00ffL) + (((value24LowerNibbles >>> 4 | value24LowerNibbles) & 0xff00ffL)
                        << 8
                        | (((value24UpperNibbles >>> 4 | value24UpperNibbles) & 0xff00ffL) << 16 | ((value24TopNibbles >>> 4 | value24TopNibbles) & 0xff00ffL) << 24)));
                encoded[25] = -85;
                encoded[26] = -82;
                // Index for one more encoded byte, produced by the same spread, add and even-bit
                // gather.
                long slot27Shared = (0xdffeee7e | inverted) + 539039130 + (0x20019181 & stage | 0x8c8000);
                long slot27Spread = ((((slot27Shared >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((slot27Shared >>> 16 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                        << 32) + (((((slot27Shared >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((slot27Shared & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                        + 288305491926401028L;
                long slot27Top = slot27Spread >>> 48 & 0x5555L;
                long slot27TopPairs = (slot27Top >>> 1 | slot27Top) & 0x33333333L;
                long slot27TopNibbles = (slot27TopPairs >>> 2 | slot27TopPairs) & 0xf0f0f0fL;
                long slot27Upper = slot27Spread >>> 32 & 0x5555L;
                long slot27UpperPairs = (slot27Upper >>> 1 | slot27Upper) & 0x33333333L;
                long slot27UpperNibbles = (slot27UpperPairs >>> 2 | slot27UpperPairs) & 0xf0f0f0fL;
                long slot27Lower = slot27Spread >>> 16 & 0x5555L;
                long slot27LowerPairs = (slot27Lower >>> 1 | slot27Lower) & 0x33333333L;
                long slot27LowerNibbles = (slot27LowerPairs >>> 2 | slot27LowerPairs) & 0xf0f0f0fL;
                long slot27Bottom = slot27Spread & 0x5555L;
                long slot27BottomPairs = (slot27Bottom >>> 1 | slot27Bottom) & 0x33333333L;
                long slot27BottomNibbles = (slot27BottomPairs >>> 2 | slot27BottomPairs) & 0xf0f0f0fL;
                encoded[(int) ((slot27BottomNibbles >>> 4 | slot27BottomNibbles) & 0xff00ffL | (((slot27LowerNibbles >>> 4 | slot27LowerNibbles) & 0xff00ffL) << 8)
                        + (((slot27UpperNibbles >>> 4 | slot27UpperNibbles) & 0xff00ffL) << 16 | ((slot27TopNibbles >>> 4 | slot27TopNibbles) & 0xff00ffL) << 24))] = -26;
                encoded[28] = -119;
                encoded[29] = 62;
                int negatedStage = -1 - stage;
                int slot30Mask = (0x9badde7d | negatedStage) & 0x689a460;
                // negatedStage equals ~stage. BitBlend.blend mixes a mask derived from it into the
                // value whose masked arithmetic on the next line yields the index.
                int slot30Blend = BitBlend.blend(0x9900081d | slot30Mask, 2, 0x9900081d ^ ~slot30Mask);
                encoded[(~slot30Blend & 0x9f89ac63) - (slot30Blend & 0x9f89ac63) + slot30Blend] = -102;
                encoded[31] = 99;
                encoded[32] = -37;
                // slot33 is the index for the byte whose value is gathered from value33Shared
                // below.
                int slot33 = ((0x19c77276 | inverted) & 0x99005425) + (stage & 0xa0850401 | 0x60a5a000) ^ 0xf9a5f404;
                long value33Shared = 873467008 + ((inverted | 0x76db970e) & 0x8859218);
                long value33Spread = ((((value33Shared >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 48) + ((((value33Shared >>> 16 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                        << 32 | ((((value33Shared >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((value33Shared & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                        + 5766037180543735121L;
                long value33Top = value33Spread >>> 48 & 0x5555L;
                long value33TopPairs = (value33Top >>> 1 | value33Top) & 0x33333333L;
                long value33TopNibbles = (value33TopPairs >>> 2 | value33TopPairs) & 0xf0f0f0fL;
                long value33Upper = value33Spread >>> 32 & 0x5555L;
                long value33UpperPairs = (value33Upper >>> 1 | value33Upper) & 0x33333333L;
                long value33UpperNibbles = (value33UpperPairs >>> 2 | value33UpperPairs) & 0xf0f0f0fL;
                long value33Lower = value33Spread >>> 16 & 0x5555L;
                long value33LowerPairs = (value33Lower >>> 1 | value33Lower) & 0x33333333L;
                long value33LowerNibbles = (value33LowerPairs >>> 2 | value33LowerPairs) & 0xf0f0f0fL;
                long value33Bottom = value33Spread & 0x5555L;
                long value33BottomPairs = (value33Bottom >>> 1 | value33Bottom) & 0x33333333L;
                long value33BottomNibbles = (value33BottomPairs >>> 2 | value33BottomPairs) & 0xf0f0f0fL;
                encoded[slot33] = (byte) (int) (((value33BottomNibbles >>> 4 | value33BottomNibbles) & 0xff00ffL) + (((value33LowerNibbles >>> 4 | value33LowerNibbles) & 0xff00ffL)
                        << 8
                        | (((value33UpperNibbles >>> 4 | value33UpperNibbles) & 0xff00ffL) << 16 | ((value33TopNibbles >>> 4 | value33TopNibbles) & 0xff00ffL) << 24)));
                encoded[34] = 104;
                encoded[35] = -102;
                encoded[36] = 9;
                encoded[37] = -83;
                encoded[38] = -68;
                encoded[39] = 75;
                // stageByte0 to stageByte3 hold each byte of stage spread onto the even bits of
                // its own 16-bit lane. They are reused for the value at 40, the index at 42 and
                // one key byte.
                long stageByte0 = ((stageLong & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L;
                long stageByte1 = (((stageLong >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 16;
                long stageByte2 = (((stageLong >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32;
                long stageByte3 = (((stageLong >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 48;
                long stageSpread = stageByte3 + (stageByte2 + (stageByte1 | stageByte0)) + 6148914691236517205L;
                long stageTop = stageSpread >>> 48 & 0x5555L;
                long stageTopPairs = (stageTop >>> 1 | stageTop) & 0x33333333L;
                long stageTopNibbles = (stageTopPairs >>> 2 | stageTopPairs) & 0xf0f0f0fL;
                long stageUpper = stageSpread >>> 32 & 0x5555L;
                long stageUpperPairs = (stageUpper >>> 1 | stageUpper) & 0x33333333L;
                long stageUpperNibbles = (stageUpperPairs >>> 2 | stageUpperPairs) & 0xf0f0f0fL;
                long stageLower = stageSpread >>> 16 & 0x5555L;
                long stageLowerPairs = (stageLower >>> 1 | stageLower) & 0x33333333L;
                long stageLowerNibbles = (stageLowerPairs >>> 2 | stageLowerPairs) & 0xf0f0f0fL;
                long stageBottom = stageSpread & 0x5555L;
                long stageBottomPairs = (stageBottom >>> 1 | stageBottom) & 0x33333333L;
                long stageBottomNibbles = (stageBottomPairs >>> 2 | stageBottomPairs) & 0xf0f0f0fL;
                // stageCompact takes the even bits back out after a constant is added, and is then
                // spread a second time for position 40.
                long stageCompact = (int) ((stageBottomNibbles >>> 4 | stageBottomNibbles) & 0xff00ffL | (((stageLowerNibbles >>> 4 | stageLowerNibbles) & 0xff00ffL) << 8
                        | (((stageUpperNibbles >>> 4 | stageUpperNibbles) & 0xff00ffL) << 16) + (((stageTopNibbles >>> 4 | stageTopNibbles) & 0xff00ffL) << 24)));
                long value40Spread = ((((stageCompact >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((stageCompact >>> 16 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                        << 32) + (((((stageCompact >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((stageCompact & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                        + -6149197284062696854L;
                long value40Top = value40Spread >>> 48 & 0xaaaaL;
                long value40TopPairs = (value40Top >>> 2 | value40Top >>> 1) & 0x33333333L;
                long value40TopNibbles = (value40TopPairs >>> 2 | value40TopPairs) & 0xf0f0f0fL;
                long value40Upper = value40Spread >>> 32 & 0xaaaaL;
                long value40UpperPairs = (value40Upper >>> 2 | value40Upper >>> 1) & 0x33333333L;
                long value40UpperNibbles = (value40UpperPairs >>> 2 | value40UpperPairs) & 0xf0f0f0fL;
                long value40Lower = value40Spread >>> 16 & 0xaaaaL;
                long value40LowerPairs = (value40Lower >>> 2 | value40Lower >>> 1) & 0x33333333L;
                long value40LowerNibbles = (value40LowerPairs >>> 2 | value40LowerPairs) & 0xf0f0f0fL;
                long value40Bottom = value40Spread & 0xaaaaL;
                long value40BottomPairs = (value40Bottom >>> 2 | value40Bottom >>> 1) & 0x33333333L;
                long value40BottomNibbles = (value40BottomPairs >>> 2 | value40BottomPairs) & 0xf0f0f0fL;
                int value40Bits = (int) (((value40BottomNibbles >>> 4 | value40BottomNibbles) & 0xff00ffL) + ((((value40LowerNibbles >>> 4 | value40LowerNibbles) & 0xff00ffL) << 8)
                        + (((value40UpperNibbles >>> 4 | value40UpperNibbles) & 0xff00ffL) << 16 | ((value40TopNibbles >>> 4 | value40TopNibbles) & 0xff00ffL) << 24)))
                        & 0x69145b2;
                // BitFold.fold combines a constant with two values derived from value40Bits; the
                // low byte of the result, XORed with a constant, is stored.
                encoded[40] = (byte) (BitFold.fold(6957573, ~value40Bits, -6957575 - value40Bits) ^ 0xf9049034);
                encoded[41] = 66;
                int slot42Base = 1783821485 + inverted + (-inverted - 1 | 0x95ad0b53) & 0x56028950;
                // stageLowBytes, the sum of the two low spread lanes of stage, is shared with the
                // index at 42 and the key byte built through LongBlend.blend.
                long stageLowBytes = stageByte1 + stageByte0;
                // Built from the spread lanes of stage directly, without spreading them again; the
                // odd bits are gathered and mixed into the index for position 42.
                long slot42Spread = stageByte3 + (stageByte2 | stageLowBytes) + 76561193669824833L;
                long slot42Top = slot42Spread >>> 48 & 0xaaaaL;
                long slot42TopPairs = (slot42Top >>> 2 | slot42Top >>> 1) & 0x33333333L;
                long slot42TopNibbles = (slot42TopPairs | slot42TopPairs >>> 2) & 0xf0f0f0fL;
                long slot42Upper = slot42Spread >>> 32 & 0xaaaaL;
                long slot42UpperPairs = (slot42Upper >>> 2 | slot42Upper >>> 1) & 0x33333333L;
                long slot42UpperNibbles = (slot42UpperPairs >>> 2 | slot42UpperPairs) & 0xf0f0f0fL;
                long slot42Lower = slot42Spread >>> 16 & 0xaaaaL;
                long slot42LowerPairs = (slot42Lower >>> 2 | slot42Lower >>> 1) & 0x33333333L;
                long slot42LowerNibbles = (slot42LowerPairs >>> 2 | slot42LowerPairs) & 0xf0f0f0fL;
                long slot42Bottom = slot42Spread & 0xaaaaL;
                long slot42BottomPairs = (slot42Bottom >>> 2 | slot42Bottom >>> 1) & 0x33333333L;
                long slot42BottomNibbles = (slot42BottomPairs | slot42BottomPairs >>> 2) & 0xf0f0f0fL;
                encoded[slot42Base + ((int) (((slot42BottomNibbles | slot42BottomNibbles >>> 4) & 0xff00ffL) + ((((slot42LowerNibbles >>> 4 | slot42LowerNibbles) & 0xff00ffL) << 8)
                        + ((((slot42UpperNibbles >>> 4 | slot42UpperNibbles) & 0xff00ffL) << 16) + (((slot42TopNibbles | slot42TopNibbles >>> 4) & 0xff00ffL) << 24))))
                        | 0x8010209) ^ 0x5e038b73] = 127;
                encoded[43] = 63;
                encoded[44] = -7;
                encoded[((0x2d2fcf2d | negatedStage) & 0x4018144f) + (0x4c115042 & stage | 0xd054000) ^ 0x4d1d5462] = -80;
                encoded[46] = 45;
                // keyBytes has the same 47-byte length as encoded, and the loop combines the two
                // arrays byte for byte at matching positions.
                byte[] keyBytes = new byte[47];
                keyBytes[((0x6932291 | inverted) & 0x194118d) + (155980108 + stage - (0x94c114c | stage) | 0x8482040)
                        ^ 0x9dc31cd] = -43;
                keyBytes[1] = -4;
                keyBytes[2] = 121;
                keyBytes[3] = 121;
                keyBytes[4] = 4;
                keyBytes[5] = -124;
                keyBytes[6] = -64;
                keyBytes[7] = -20;
                keyBytes[8] = 28;
                keyBytes[9] = 101;
                keyBytes[10] = 105;
                keyBytes[11] = -116;
                keyBytes[((0x4f6ff828 | inverted) & 0x6880508) + 1116165 ^ 0x6990d01] = -8;
                keyBytes[13] = 119;
                keyBytes[14] = 8;
                keyBytes[15] = 124;
                keyBytes[16] = 58;
                keyBytes[17] = -100;
                keyBytes[18] = 46;
                keyBytes[19] = -93;
                keyBytes[20] = -75;
                keyBytes[21] = 66;
                keyBytes[22] = 68;
                keyBytes[23] = 97;
                int value24KeyMask = (0x67738189 | inverted) & 0x26cc0014;
                int value24KeyBits = (0x8002421 | value24KeyMask) - (~value24KeyMask & stage & 0x8002421) + ((value24KeyMask | stage) & 0x8002421);
                // BitPair.combine of two values derived from stage gives this key byte; the cast
                // keeps its low 8 bits.
                keyBytes[24] = (byte) BitPair.combine(~value24KeyBits | 0xd133dbda, -785130534 - value24KeyBits);
                keyBytes[25] = -15;
                keyBytes[26] = -86;
                // Index for the key byte whose value is built through LongBlend.blend and
                // BitMerge.merge from the spread lanes of stage.
                int slot27Key = 0x8ed8ca1f ^ -2037891072 + ((0xee64ba34 | inverted) & 0x8508a04);
                int value27KeyMask = (0xb693a67d | inverted) & 0x16a48089;
                long value27KeySpread = LongBlend.blend(stageByte2, stageLowBytes, stageByte3, 288235117795692544L);
                long value27KeyTop = value27KeySpread >>> 48 & 0xaaaaL;
                long value27KeyTopPairs = (value27KeyTop >>> 2 | value27KeyTop >>> 1) & 0x33333333L;
                long value27KeyTopNibbles = (value27KeyTopPairs >>> 2 | value27KeyTopPairs) & 0xf0f0f0fL;
                long value27KeyUpper = value27KeySpread >>> 32 & 0xaaaaL;
                long value27KeyUpperPairs = (value27KeyUpper >>> 2 | value27KeyUpper >>> 1) & 0x33333333L;
                long value27KeyUpperNibbles = (value27KeyUpperPairs >>> 2 | value27KeyUpperPairs) & 0xf0f0f0fL;
                long value27KeyLower = value27KeySpread >>> 16 & 0xaaaaL;
                long value27KeyLowerPairs = (value27KeyLower >>> 2 | value27KeyLower >>> 1) & 0x33333333L;
                long value27KeyLowerNibbles = (value27KeyLowerPairs >>> 2 | value27KeyLowerPairs) & 0xf0f0f0fL;
                long value27KeyBottom = value27KeySpread & 0xaaaaL;
                long value27KeyBottomPairs = (value27KeyBottom >>> 2 | value27KeyBottom >>> 1) & 0x33333333L;
                long value27KeyBottomNibbles = (value27KeyBottomPairs >>> 2 | value27KeyBottomPairs) & 0xf0f0f0fL;
                int value27KeyBits = (int) (((value27KeyBottomNibbles >>> 4 | value27KeyBottomNibbles) & 0xff00ffL) + (((value27KeyLowerNibbles >>> 4 | value27KeyLowerNibbles) & 0xff00ffL) << 8
                        | (((value27KeyUpperNibbles >>> 4 | value27KeyUpperNibbles) & 0xff00ffL) << 16 | ((value27KeyTopNibbles >>> 4 | value27KeyTopNibbles) & 0xff00ffL) << 24)));
                keyBytes[slot27Key] = (byte) (BitMerge.merge(value27KeyBits, -value27KeyBits - 1 | 0xdfb7bebb, 541606213, value27KeyMask) ^ 0xc9133e64);
                keyBytes[28] = -49;
                keyBytes[29] = -123;
                keyBytes[30] = -23;
                keyBytes[31] = 93;
                keyBytes[32] = -28;
                keyBytes[33] = -62;
                keyBytes[34] = -21;
                keyBytes[(0x60c82312 & 2035504973 - (~inverted | 0x7953574e)) + 436601856 ^ 0x7ace2731] = 6;
                keyBytes[36] = 74;
                keyBytes[37] = -67;
                keyBytes[38] = -55;
                keyBytes[39] = 61;
                keyBytes[40] = -38;
                keyBytes[41] = 93;
                keyBytes[(0x2f8df69 | inverted) + 546308114 - (0x22f8df7b | inverted) + (stage & 0x20000412 | 0x2408) ^ 0x20902430] = -12;
                keyBytes[43] = 99;
                keyBytes[44] = -112;
                keyBytes[45] = -34;
                keyBytes[46] = 72;
                // Loop bookkeeping: state selects a case each pass, and the setup case points
                // target at encoded and key at keyBytes. byteIndex walks target four bytes at a
                // time, while remainder and tail track the bytes left over when the length is not
                // a multiple of 4.
                int state = 1180709023;
                int remainder = 0;
                int byteIndex = 0;
                int tail = 0;
                byte[] target = null;
                byte[] key = null;
                // Each pass hashes state through BitMerge.merge and fixed arithmetic, then presets
                // state to 1621215041. That preset carries into the next pass unless a case
                // assigns another value, and cases that break out of the switch reach the
                // assignment of -1138188205 at the bottom instead. The only written exit is the
                // throw.
                while (true) {
                    int split = (state & 0x1000000) * (state | 0x1000000)
                            + (state & 0xfeffffff) * (~state & 0x1000000);
                    int shifted = state >>> 8;
                    int merged = BitMerge.merge(shifted, split, 1, -1 - shifted | -1 - split);
                    // (a ^ c) + (a & c) * 2 equals a + c, so hash is merged plus 0xf3f8baed, with
                    // wrap-around.
                    int hash = (merged ^ 0xf3f8baed) + (merged & 0xf3f8baed) * 2;
                    state = 1621215041;
                    switch (hash - 814310662 - (hash & 0xcf769afa) * 2) {
                        // The key index works out to length minus remainder, the first leftover
                        // byte past the last full word. The comparison that follows picks the next
                        // state, and tail records remainder for the leftover cases.
                        case -2000520841: {
                            int length = target.length;
                            int tailOffset = 0 - (0 - remainder);
                            double tailByte = key[(length & ~tailOffset) * 2 - (length ^ tailOffset)];
                            int hasTail;
                            if ((tailByte < Double.NaN ? -1 : tailByte == Double.NaN ? 0 : 1) <= -1) {
                                hasTail = 0;
                            } else {
                                hasTail = 1;
                            }
                            state = hasTail != 0 ? 1565752577 : 1621215041;
                            if (hasTail == 0) {
                                state = -1164716566;
                            }
                            tail = remainder;
                            continue;
                        }
                        case -870579640: {
                            // byteIndex starts at 0 and grows by 4, so it is always a multiple of
                            // 4. byte3Index is then byteIndex + 3, and byte2Index below is
                            // byteIndex + 2.
                            int byte3Index = byteIndex - 1 - (byteIndex | 0xfffffffc);
                            byte keyHigh = key[byte3Index];
                            int keyHighBits = (keyHigh & 0x1000000) * (keyHigh | 0x1000000)
                                    + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                            int byte2Index = byteIndex + 3 + (-1 - byteIndex | 0xfffffffd);
                            int keyByte2 = key[byte2Index] & 0xff;
                            // keyByte2 is below 256, so ~keyByte2 & 0x10000 is always 0x10000 and
                            // this is keyByte2 shifted left by 16; keyByte1Bits below is likewise
                            // keyByte1 shifted left by 8.
                            int keyByte2Bits = keyByte2 * (~keyByte2 & 0x10000);
                            int keyUpper = ~((keyHighBits | (0xb46b5cf6 | ~keyByte2Bits)) - (keyByte2Bits & 0xb46b5cf6 | keyHighBits));
                            int byte1Index = BitOffset.offset(0xf821c5cc & byteIndex, byteIndex, 1, 0xf821c5cd & byteIndex);
                            int keyByte1 = key[byte1Index] & 0xff;
                            int keyByte1Bits = keyByte1 * (~keyByte1 & 0x100);
                            int keyByte0 = key[byteIndex] & 0xff;
                            int keyWord = (~keyByte0 & keyByte1Bits + keyUpper - (keyByte1Bits & keyUpper)) + keyByte0;
                            byte targetHigh = target[byte3Index];
                            int targetHighBits = (targetHigh & 0x1000000) * (targetHigh | 0x1000000)
                                    + (targetHigh & 0xfeffffff) * (~targetHigh & 0x1000000);
                            int targetByte2 = target[byte2Index] & 0xff;
                            int targetByte2Bits = targetByte2 * (~targetByte2 & 0x10000);
                            int targetUpper = ~((targetHighBits | (0xaf2f3113 | ~targetByte2Bits)) - (targetByte2Bits & 0xaf2f3113 | targetHighBits));
                            int targetByte1 = target[byte1Index] & 0xff;
                            int targetByte1Bits = targetByte1 * (~targetByte1 & 0x100);
                            int targetMerged = BitMerge.merge(targetByte1Bits, targetUpper, 1, -1 - targetByte1Bits | -1 - targetUpper);
                            int targetWord = targetMerged - 1 - (~(target[byteIndex] & 0xff) | targetMerged);
                            double keyWordValue = keyWord;
                            int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                            // offsetKey equals shiftedKey plus 0xe715d017, with wrap-around.
                            // decoded is offsetKey XOR targetWord, because a + b - 2(a & b) equals
                            // a ^ b.
                            int offsetKey = (shiftedKey ^ 0xe715d017) + (shiftedKey & 0xe715d017) * 2;
                            int decoded = offsetKey + targetWord - (offsetKey & targetWord) * 2;
                            // The 32-bit result is written back into target in place, lowest byte
                            // at byteIndex and highest at byte3Index.
                            target[byteIndex] = (byte) decoded;
                            target[byte1Index] = (byte) (decoded >>> 8);
                            target[byte2Index] = (byte) (decoded >>> 16);
                            target[byte3Index] = (byte) (decoded >>> 24);
                            // Equivalent to byteIndex + 4, since byteIndex ^ 4 plus twice
                            // byteIndex & 4 is their sum.
                            byteIndex = (byteIndex ^ 4) + (byteIndex & 4) * 2;
                            int length = target.length;
                            int lengthOffset = ArrayLengthHelper.toDensityUnits(target.length);
                            long position = byteIndex;
                            // limit works out to length minus lengthOffset. While byteIndex is
                            // below it, the next pass handles another 4-byte word; otherwise state
                            // returns to 1621215041.
                            long limit = (length & ~lengthOffset) * 2 - (length ^ lengthOffset);
                            if (((position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1) != 0) {
                                state = 1910359311;
                                continue;
                            }
                            state = 1621215041;
                            continue;
                        }
                        case -97532338: {
                            // With encoded's 47 bytes, remainder is 3. A zero remainder sets state
                            // 986083301 and continues, while a non-zero one breaks out to the
                            // bottom assignment of -1138188205.
                            remainder = target.length % 4;
                            long remainderValue = remainder;
                            int noRemainder = (remainderValue < 1L ? -1 : remainderValue == 1L ? 0 : 1) >>> 31 & 1;
                            if (noRemainder != 0) {
                                state = 986083301;
                            }
                            if (noRemainder != 0) {
                                continue;
                            }
                            break;
                        }
                        case 298177592: {
                            // Sets one key byte to the sum of itself and another key byte, since
                            // (p ^ c) + 2(p & c) is p + c. The indices come from BitSum, BitMask
                            // and BitSelect, and the next state is 1565752577.
                            int length = target.length;
                            int tailOffset = 0 - tail;
                            int keyIndex = BitSum.sum(length & 2 | BitMask.mask(tailOffset, -4, length), tailOffset * 3);
                            byte current = key[keyIndex];
                            int otherLength = target.length;
                            int negatedOffset = 0 - tailOffset;
                            int combined = negatedOffset | otherLength;
                            byte previous = key[BitSelect.select(negatedOffset, 2, combined, otherLength ^ negatedOffset ^ combined)];
                            key[keyIndex] = (byte) ((byte) (previous ^ current) + (byte) ((byte) (previous & current) * 2));
                            state = 1565752577;
                            continue;
                        }
                        case 373627814: {
                            // target is encoded, so the message reads the bytes the loop has
                            // rewritten in place, decoded as UTF-8. intern returns the canonical
                            // shared String.
                            Charset charSet = StandardCharsets.UTF_8;
                            String message = new String(encoded, charSet).intern();
                            throw new IllegalStateException(message);
                        }
                        case 975213712: {
                            // The target byte at length minus tail is replaced by its XOR with a
                            // key byte, since (k - t) + 2(~k & t) equals k ^ t. Then remainder
                            // becomes tail - 1, computed as ~tail + 2 * tail. When tail is below 2
                            // the next state is 986083301; otherwise the switch breaks to the
                            // bottom assignment.
                            int length = target.length;
                            int tailOffset = 0 - tail;
                            int readLength = target.length;
                            int flipped = ~tailOffset;
                            byte targetByte = target[(readLength | tailOffset) - (flipped & 0xd8e528c6 & readLength)
                                    + ((tailOffset | 0xd8e528c6) & readLength)];
                            int keyLength = target.length;
                            byte keyByte = key[(flipped ^ keyLength) + (keyLength | tailOffset) * 2 + 1];
                            target[(length | tailOffset) * 2 - (length ^ tailOffset)] = (byte) ((byte) (keyByte
                                    - targetByte) + (byte) ((byte) (~keyByte & targetByte) * 2));
                            remainder = ~tail + tail * 2;
                            long tailValue = tail;
                            int tailDone = (tailValue < 2L ? -1 : tailValue == 2L ? 0 : 1) >>> 31 & 1;
                            if (tailDone != 0) {
                                state = 986083301;
                            }
                            if (tailDone != 0) {
                                continue;
                            }
                            break;
                        }
                        case 1548321255: {
                            // Setup case: encoded.length minus its remainder mod 4 is 44 for 47
                            // bytes, which is above 0, so the next state is 1910359311. An array
                            // under 4 bytes would go to 1621215041 instead. The case then points
                            // key at keyBytes and target at encoded and starts byteIndex at 0.
                            int length = encoded.length;
                            int lengthRemainder = 0 - (0 - encoded.length % 4);
                            if ((length & ~lengthRemainder) - (~length & lengthRemainder) <= 0) {
                                state = 1621215041;
                            } else {
                                state = 1910359311;
                            }
                            key = keyBytes;
                            target = encoded;
                            byteIndex = 0;
                            continue;
                        }
                        // Unrecognised case values re-enter the loop with state still preset to
                        // 1621215041.
                        default:
                            continue;
                    }
                    // Reached only by the cases that break out of the switch.
                    state = -1138188205;
                }
            }
            // The lookup's result is a List. When it is empty, removedFlag is set to true and the
            // coroutine ends without calling the repository.
            List downloadedOnRemote = (List) findDownloadedOnRemoteResult;
            if (downloadedOnRemote.isEmpty()) {
                this.this$0.removedFlag.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            // Otherwise the found entries are wrapped in a ContentIdList and sent with the user
            // key. L$0 is cleared because later steps no longer read the key, while L$1 keeps the
            // ids for the collector.
            ContentRepository contentRepository = this.this$0.contentRepository;
            ContentIdList contentIdList = new ContentIdList(downloadedOnRemote);
            this.L$0 = null;
            this.L$1 = contentIds;
            this.label = 2;
            removeContents = contentRepository.removeContents(userKey, contentIdList, this);
            // On suspension, re-entry with label 2 resumes in the first branch with the Flow in
            // $result.
            if (removeContents == suspendReturn) {
                return suspendReturn;
            }
        }
        // collectLatest hands each emission to a RemoveDownloadedContentsOnRemoteLambda built with
        // the view model and the ids taken from the items' labels, and cancels the work for an
        // earlier value when a newer one arrives. Both saved fields are cleared first because
        // label 3 reads neither.
        Flow flow = (Flow) removeContents;
        RemoveDownloadedContentsOnRemoteLambda collector = new RemoveDownloadedContentsOnRemoteLambda(null, this.this$0, contentIds);
        this.L$0 = null;
        this.L$1 = null;
        this.label = 3;
        if (FlowKt.collectLatest(flow, collector, this) == suspendReturn) {
            return suspendReturn;
        }
        // Reached when the collection completes without suspending.
        return Unit.INSTANCE;
    }
}
