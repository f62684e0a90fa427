/*
 * Removes a selection of downloaded contents as a resumable coroutine body. invokeSuspend walks
 * selectedItems one by one and asks the view model's repository to remove a group, an item or a
 * file for each key. After each removal it passes the returned file path and the key to
 * DownloadViewModel's helpers and calls we2.x on a working list built from downloadedItems. Before
 * each repository call, the locals that must survive a suspension are copied into the public
 * fields and label, and the resume branches copy them back and pick the step to continue with.
 * Once the iterator is exhausted, the edited list is emitted to downloadedItems, a RemovalTask is
 * built with the collected keys, and onContentsRemoved receives the selection.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * State machine with arity two: create and invoke give each run a fresh instance, and
 * invokeSuspend is entered again after every suspension with the value the awaited call produced.
 */
@DebugMetadata(c = "com.misazo.data.download.presentation.DownloadViewModel$removeDownloadedContents$1", f = "DownloadViewModel.kt", l = {1241, 1249, 1251, 1257}, m = "invokeSuspend", v = 2)
public final class RemoveDownloadedContents extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
    // Working list of download records, held here only while a repository call or the final emit
    // may suspend; it is set to null just before that emit.
    public List downloads;
    // Keys of the selected items, gathered once at the start; unlike the other spilled fields it
    // is kept across the final emit because the finish hands it to RemovalTask.
    public List ids;
    // Copy of viewModel kept across suspension so resume branches can pass it to repositoryOf and
    // the handleRemoved helpers.
    public DownloadViewModel model;
    // Position in selectedItems; restoring it lets a resumed run continue with the next item
    // instead of starting over.
    public Iterator iterator;
    // Item whose removal call is pending; its key is needed again after resume for
    // handleRemovedKey and the RecordFilter.
    public KeyRecord item;
    // Resume point read first by invokeSuspend: 0 starts a run, 1 to 3 mark a pending group, item
    // or file removal, 4 restores only the key list, and any other value takes the error path.
    public int label;
    // Captured input; create passes this same view model and selection to every new instance.
    public final DownloadViewModel viewModel;
    public final List<KeyRecord> selectedItems;

    // The 2 given to the superclass is the lambda's argument count, matching Function2.
    public RemoveDownloadedContents(Continuation continuation, DownloadViewModel downloadViewModel, List list) {
        super(2, continuation);
        this.viewModel = downloadViewModel;
        this.selectedItems = list;
    }

    /* XORs data in place with the key, byte by byte. */
    public static void xorInplace_Decrypt_01(byte[] data, byte[] key) {
        // Only data's length bounds the loop, so key must be at least that long or key[index]
        // throws; an empty data array leaves everything unchanged.
        for (int index = 0; index < data.length; index++) {
            data[index] = (byte) (data[index] ^ key[index]);
        }
    }

    /* Spreads the low 32 bits of value onto the even bit positions of a long. */
    private static long spread(long value) {
        // Byte k of the low 32 bits fills 16-bit field k, so byte 0 lands in bits 0 to 15 and byte
        // 3 in bits 48 to 63; the upper 32 bits of value are ignored. gatherEven reverses it, so
        // gatherEven(spread(x)) returns x.
        return spreadByte(value >>> 24) << 48 | spreadByte(value >>> 16) << 32 | spreadByte(value >>> 8) << 16
                | spreadByte(value);
    }

    private static long spreadByte(long value) {
        // Copies the low byte into all eight bytes, keeps bit k of copy k, then one multiply moves
        // each kept bit to position 2k without overlaps or carries before the shift and mask; for
        // example 3 (binary 11) becomes 5 (binary 101), and 0xff becomes 0x5555.
        return ((value & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L;
    }

    /* Collects the odd bits of each 16-bit field of value into a 32-bit value. */
    private static int gatherOdd(long value) {
        // Field k of value supplies byte k of the result; odd bit 2m+1 of each field becomes bit
        // m, so a field holding 0xA yields 3.
        return (int) (gatherOddField(value) | gatherOddField(value >>> 16) << 8 | gatherOddField(value >>> 32) << 16
                | gatherOddField(value >>> 48) << 24);
    }

    private static long gatherOddField(long value) {
        // Only the odd bits 1 to 15 of the low 16 bits take part; the callers shift value to reach
        // the other fields.
        long bits = value & 0xaaaaL;
        // Shifting by one moves each odd bit onto an even spot and pairs neighbours; for 0xA this
        // step already gives 3, which the later steps keep.
        bits = (bits >>> 2 | bits >>> 1) & 0x33333333L;
        bits = (bits >>> 2 | bits) & 0xf0f0f0fL;
        // With at most 16 input bits, the final mask leaves the eight gathered bits in the low
        // byte.
        return (bits >>> 4 | bits) & 0xff00ffL;
    }

    /* Collects the even bits of each 16-bit field of value into a 32-bit value. */
    private static int gatherEven(long value) {
        // Same byte layout as gatherOdd but taken from the even bits, which is why it undoes
        // spread: gatherEven(spread(5)) is 5.
        return (int) (gatherEvenField(value) | gatherEvenField(value >>> 16) << 8 | gatherEvenField(value >>> 32) << 16
                | gatherEvenField(value >>> 48) << 24);
    }

    private static long gatherEvenField(long value) {
        // Even bits 0 to 14 only; for 0x5 the next step already yields 3.
        long bits = value & 0x5555L;
        bits = (bits >>> 1 | bits) & 0x33333333L;
        bits = (bits >>> 2 | bits) & 0xf0f0f0fL;
        return (bits >>> 4 | bits) & 0xff00ffL;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The incoming value is ignored; the new instance starts with label 0, so each call begins
        // a fresh removal run over the same selection.
        return (Continuation<Unit>) (Continuation) new RemoveDownloadedContents(continuation, viewModel, selectedItems);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs the fresh instance from its start with Unit.a as the first result; the return is
        // Unit.a on completion or COROUTINE_SUSPENDED if a call inside suspended.
        return ((RemoveDownloadedContents) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Fields are read into locals once; the branches below decide, from label, which spilled
        // fields to restore.
        int label = this.label;
        List<KeyRecord> selectedItems = this.selectedItems;
        DownloadViewModel viewModel = this.viewModel;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Stays null on resume from labels 1 to 3; the loop copies pendingIds back into it before
        // the finish needs it.
        List ids = null;
        done: {
            KeyRecord item = null;
            Iterator iterator;
            DownloadViewModel model;
            List pendingIds = null;
            List downloads;
            // Only the slot for the call just resumed or just completed is set, and the switch
            // reads that one slot according to step.
            Object fileResult = null;
            Object itemResult = null;
            Object groupResult = null;
            // Selects the switch case: 0 fetches the next item, 1 handles a removed group, 2 a
            // removed item and 3 a removed file.
            int step;
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        if (label != 3) {
                            // Resuming after the final emit: only ids is needed for RemovalTask,
                            // so the loop is skipped.
                            if (label == 4) {
                                ids = (List) this.ids;
                                List savedDownloads = (List) this.downloads;
                                ResultKt.b(result);
                                break done;
                            }
                            // Invalid resume state: report the error message.
                            byte[] message = new byte[47];
                            // The message bytes are XORed with cipherKey below and read as UTF-8;
                            // several positions in both arrays are set from label through spread
                            // and the gather helpers.
                            message[0] = 111;
                            message[1] = 4;
                            message[2] = -61;
                            int inverted = ~label;
                            long spreadInverted = spread(inverted);
                            message[3] = (byte) ((gatherOdd(spreadInverted + 7590370058964392601L) & 0x15a021da)
                                    + (0x3c82b1c0 & label | 0x28129000) ^ 0xc24d4e39);
                            message[4] = -75;
                            message[5] = 41;
                            message[6] = 55;
                            message[7] = 90;
                            message[8] = -119;
                            message[9] = 43;
                            int complement = -1 - label;
                            int mixed = (complement | 0xaffd12f8) - ((complement | 0x2fad10c8) ^ 0x8b590230);
                            long spreadLabel = spread(label);
                            long oddPart = gatherOdd(spreadLabel + 6052860988930393348L);
                            int twice = gatherOdd(spread(oddPart) + 7590070970041587034L);
                            int negMixed = -mixed;
                            int combined = (twice ^ negMixed) - (negMixed & ~twice) * 2;
                            message[10] = (byte) ((0x1486fd95 & combined) * 2 + (-344391062 - combined));
                            message[11] = -96;
                            message[12] = -68;
                            message[13] = -128;
                            message[14] = -99;
                            long masked = ((inverted | 0xfbb3e563) & 0x90039201) + (label & 0x40041600 | 0x440c0580);
                            message[15] = (byte) gatherEven(spread(masked) + 307745608372846657L);
                            message[16] = -32;
                            message[17] = 23;
                            message[18] = -76;
                            message[19] = (byte) (((inverted | 0x52d5450d) & 0x10808006) + (label & 0x8002 | 0x400048)
                                    ^ 0xef3f7fb8);
                            message[20] = 119;
                            message[((inverted | 0x1a186229) & 0x88118c99) + (label & 0x82098cd0 | 0x42880040)
                                    ^ 0xca998ccc] = -82;
                            message[22] = -58;
                            message[23] = -121;
                            message[24] = -16;
                            message[25] = -62;
                            message[26] = -125;
                            message[27] = 85;
                            message[28] = -104;
                            message[29] = -27;
                            message[30] = -56;
                            int lowMask = ~(label & 0x4400a82 | 0x4680845);
                            int highMask = -((inverted | 0xdfdfd53c) & 0x99011682);
                            message[31] = (byte) (BitMixer.mix(~highMask, lowMask, lowMask + highMask + 1) ^ 0x9d691e99);
                            message[32] = -31;
                            message[((0xc8f27f87 | inverted) & 0xd0628006) + (0x1184a000 & label | 0x1846430)
                                    ^ 0xd1e6e417] = -36;
                            message[34] = 71;
                            message[35] = -99;
                            message[36] = (byte) ((gatherOdd(spreadInverted + 6154919211499432617L) & 0x2022aa6)
                                    + (0x20042200 & label | 0x60950001) ^ 0x9d68d503);
                            message[37] = 23;
                            message[38] = 77;
                            message[39] = -54;
                            message[40] = 18;
                            message[41] = -13;
                            message[42] = 122;
                            message[43] = -46;
                            int orOffset = gatherOdd(spread(0x6df5dc7e | inverted) + 4808439227499541L);
                            message[orOffset + (gatherOdd(spreadLabel + 347896828161L) | 0x60852850) ^ 0x65fd2edb] = 123;
                            int highSum = gatherOdd(spread(0x87bdc5e3 | inverted) + 4611686018717865024L);
                            long total = highSum + gatherOdd(spread(0x80181c & label) + 6243560652155737701L);
                            message[45] = (byte) gatherEven(spread(total) + 4706331979637084433L);
                            message[46] = -84;
                            byte[] cipherKey = new byte[47];
                            cipherKey[0] = 12;
                            cipherKey[1] = 101;
                            cipherKey[2] = -81;
                            cipherKey[3] = -113;
                            cipherKey[4] = -107;
                            cipherKey[5] = 93;
                            cipherKey[6] = 88;
                            cipherKey[7] = 122;
                            int keyPart = gatherOdd(spread(0xa5828d14 | inverted) + 91550835709050880L);
                            cipherKey[8] = (byte) (keyPart + gatherOdd(spread(0x1e101250 & label) + 7306339795470739029L)
                                    ^ 0xa06fe1fe);
                            cipherKey[9] = 89;
                            cipherKey[10] = 60;
                            cipherKey[11] = -45;
                            cipherKey[12] = -55;
                            cipherKey[13] = -19;
                            cipherKey[14] = (byte) (((0x2e9ebc72 | inverted) & 0x846306c1) + (0x80610b81 & label | 0x9000910)
                                    ^ 0x729cf029);
                            cipherKey[15] = -81;
                            cipherKey[16] = -64;
                            cipherKey[17] = 117;
                            cipherKey[18] = -47;
                            cipherKey[((0xddf4d117 | inverted) & 0x1105808) + (label & 0x808 | 0x30808004) ^ 0x3190d81f] = -112;
                            cipherKey[20] = 24;
                            cipherKey[21] = -36;
                            cipherKey[22] = -93;
                            cipherKey[23] = -89;
                            cipherKey[24] = -41;
                            cipherKey[25] = -85;
                            cipherKey[26] = (byte) (((0xaf8e45dd | inverted) & 0xc9a0050) + (0x60300080 & label | 0x60602680)
                                    ^ 0x9305d93d);
                            cipherKey[27] = 35;
                            cipherKey[28] = -9;
                            cipherKey[29] = -114;
                            cipherKey[30] = -83;
                            cipherKey[31] = 121;
                            int keyIndex = gatherOdd(spread(0x64cca4b4 | inverted) + 6072265239142875457L)
                                    + (0x8b30500d & label | 0x10808264) ^ 0xfbb4d6dd;
                            int keyMask = gatherOdd(spreadInverted + 7596048194428361322L) & 0xc2b14019;
                            cipherKey[keyIndex] = (byte) (keyMask + (gatherOdd(spreadLabel + 4611691516253962304L)
                                    | 0x15440104) ^ 0x280abedc);
                            cipherKey[33] = -85;
                            cipherKey[34] = 46;
                            cipherKey[35] = -23;
                            cipherKey[36] = -52;
                            cipherKey[37] = 55;
                            cipherKey[38] = 46;
                            cipherKey[39] = -91;
                            cipherKey[40] = 96;
                            cipherKey[41] = -100;
                            cipherKey[42] = 15;
                            cipherKey[43] = -90;
                            cipherKey[44] = (byte) (0x4ed1907d ^ ((gatherEven(spreadLabel + 6148914691236517205L)
                                    | 0xb6c45573) & 0x4ec00046) + (label & 0x48009005 | 0x119029));
                            cipherKey[45] = 71;
                            cipherKey[46] = -55;
                            // Both arrays have 47 bytes, so the key covers every message byte.
                            xorInplace_Decrypt_01(message, cipherKey);
                            // The text is interned and passed to ErrorReporter.fail; the method
                            // then returns null instead of a result or the suspension marker.
                            ErrorReporter.fail(new String(message, StandardCharsets.UTF_8).intern());
                            return null;
                        }
                        // Resume after removeFile: restore the spilled locals and continue in the
                        // file case with the call's result.
                        item = this.item;
                        iterator = this.iterator;
                        model = this.model;
                        pendingIds = (List) this.ids;
                        downloads = (List) this.downloads;
                        ResultKt.b(result);
                        fileResult = result;
                        step = 3;
                    } else {
                        // Resume after removeItem, continuing at step 2 with the returned item.
                        item = this.item;
                        iterator = this.iterator;
                        model = this.model;
                        pendingIds = (List) this.ids;
                        downloads = (List) this.downloads;
                        ResultKt.b(result);
                        itemResult = result;
                        step = 2;
                    }
                } else {
                    // Resume after removeGroup, continuing at step 1 with the returned group.
                    item = this.item;
                    iterator = this.iterator;
                    model = this.model;
                    pendingIds = (List) this.ids;
                    downloads = (List) this.downloads;
                    ResultKt.b(result);
                    groupResult = result;
                    step = 1;
                }
            } else {
                ResultKt.b(result);
                // Start of a run: the working list is what ze2.u0 returns for the current
                // downloadedItems value, and every later edit goes to this list until it is
                // emitted.
                ArrayList currentDownloads = ze2.u0((Collection) viewModel.downloadedItems.getValue());
                // One key per selected item in selection order, duplicates kept; te2.q supplies
                // the initial capacity.
                ArrayList keys = new ArrayList<>(te2.q(selectedItems, 10));
                Iterator<KeyRecord> keyIterator = selectedItems.iterator();
                while (keyIterator.hasNext()) {
                    keys.add(keyIterator.next().getKey());
                }
                // A second iterator over the same selection drives the removal loop; it is spilled
                // so a resumed run keeps its place.
                iterator = selectedItems.iterator();
                downloads = currentDownloads;
                ids = keys;
                model = viewModel;
                step = 0;
            }
            process: while (true) {
                removeSingle: {
                    String path;
                    switch (step) {
                        case 0:
                            {
                                if (iterator.hasNext()) {
                                    item = (KeyRecord) iterator.next();
                                    String key = item.getKey();
                                    byte[] marker = {};
                                    xorInplace_Decrypt_01(marker, new byte[]{});
                                    // When zhg.z matches the key against the string built from
                                    // marker, the item goes to groupStore.removeGroup; otherwise
                                    // break removeSingle sends it to the per-key removal after the
                                    // switch.
                                    if (zhg.z(key, new String(marker, StandardCharsets.UTF_8).intern())) {
                                        DownloadRepository repository = DownloadViewModel.repositoryOf(model);
                                        String itemKey = item.getKey();
                                        // Every local the group case needs is spilled and label
                                        // set to 1 before the call, so a suspended removeGroup
                                        // resumes in the branch that restores them.
                                        this.downloads = (List) downloads;
                                        this.ids = (List) ids;
                                        this.model = model;
                                        this.iterator = iterator;
                                        this.item = item;
                                        this.label = 1;
                                        groupResult = repository.groupStore.removeGroup(itemKey, this);
                                        // A suspension returns the marker up the chain; a direct
                                        // result is handled at once by looping to step 1.
                                        if (groupResult == suspended) {
                                            return suspended;
                                        }
                                        // pendingIds carries the key list through the switch and
                                        // is copied back to ids once the item is done.
                                        pendingIds = ids;
                                        step = 1;
                                        continue;
                                    }
                                    pendingIds = ids;
                                    break removeSingle;
                                }
                                // Iteration finished: the edited working list is published.
                                ccg downloadedItems = viewModel.downloadedItems;
                                // Only ids must survive a suspension here, so the other spilled
                                // fields are cleared.
                                this.downloads = null;
                                this.ids = (List) ids;
                                this.model = null;
                                this.iterator = null;
                                this.item = null;
                                int current = this.label;
                                int inverted = ~current;
                                // label is recomputed from its current value by bit arithmetic, so
                                // after a suspended emit the resume branch depends on the label
                                // the last removal left.
                                this.label = 0x63e1dc35 ^ (0x89a41bfd | inverted) + 568380448 - (inverted | 0xa9e4dffd)
                                        + (current & 0x6240c401 | 0x42011011);
                                // If emit returns without suspending, break process leaves the
                                // loop and goes straight to the finish.
                                if (downloadedItems.emit(downloads, this) == suspended) {
                                    return suspended;
                                }
                                break process;
                            }
                        case 1:
                            {
                                // A null group or null items skips the entry loop, but control
                                // still reaches the per-key removal below.
                                DownloadedGroup group = (DownloadedGroup) groupResult;
                                if (group != null) {
                                    Iterable items = group.items;
                                    if (items != null) {
                                        // Each entry gets the same clean-up as a single item: its
                                        // file path and content key go to the handleRemoved
                                        // helpers, and we2.x receives an ItemFilter for the entry
                                        // and the working list.
                                        for (DownloadedItem entry : (Iterable<DownloadedItem>) items) {
                                            DownloadViewModel.handleRemovedPath(model, entry.filePath);
                                            DownloadViewModel.handleRemovedKey(model, entry.getContentKey());
                                            we2.x(new ItemFilter(0, entry), downloads);
                                        }
                                    }
                                }
                                // Leaving removeSingle here, rather than the switch, means the
                                // group's own key also goes through removeItem or removeFile
                                // afterwards.
                                break removeSingle;
                            }
                        case 2:
                            {
                                // A null item result gives a null path, which is still passed to
                                // handleRemovedPath.
                                DownloadedItem entry = (DownloadedItem) itemResult;
                                if (entry != null) {
                                    path = entry.filePath;
                                    break;
                                }
                                path = null;
                                break;
                            }
                        default:
                            {
                                // Same for the file result: no file means a null path.
                                DownloadedFile file = (DownloadedFile) fileResult;
                                if (file != null) {
                                    path = file.filePath;
                                    break;
                                }
                                path = null;
                                break;
                            }
                    }
                    // Shared tail for steps 2 and 3: clear the path and key, call we2.x with a
                    // RecordFilter for the item and the working list, then return to step 0 for
                    // the next item.
                    DownloadViewModel.handleRemovedPath(model, path);
                    DownloadViewModel.handleRemovedKey(model, item.getKey());
                    we2.x(new RecordFilter(item), downloads);
                    ids = pendingIds;
                    step = 0;
                    continue;
                }
                // Per-key removal, reached by items that matched no group and by groups after
                // their entries were handled.
                String key = item.getKey();
                // The eight bytes come from fixed values and two positions set from label, then
                // become the string compared with the key.
                byte[] marker = new byte[8];
                marker[0] = 61;
                marker[1] = 98;
                marker[2] = 73;
                int current = this.label;
                marker[((gatherEven(spread(current) + 6148914691236517205L) | 0x4f436560) & 0x6611844a)
                        + (0xa11a801a & current | 0x810a4810) ^ 0xe71bcc59] = -7;
                int low = 0x4080408f & current | 0xc00002a;
                int high = -((~current - current + current | 0x2c54b75a) & 0x60d0e085);
                int merged = high | low;
                long blend = merged - high * 2 + (high ^ low ^ merged);
                marker[gatherEven(spread(blend) + 1463758940746564677L)] = 57;
                marker[5] = 82;
                marker[6] = 50;
                marker[7] = 21;
                xorInplace_Decrypt_01(marker, new byte[]{});
                // A match removes the entry through removeItem with label 2; any other key goes to
                // removeFile with label 3.
                if (zhg.z(key, new String(marker, StandardCharsets.UTF_8).intern())) {
                    DownloadRepository repository = DownloadViewModel.repositoryOf(model);
                    String itemKey = item.getKey();
                    this.downloads = (List) downloads;
                    this.ids = (List) pendingIds;
                    this.model = model;
                    this.iterator = iterator;
                    this.item = item;
                    this.label = 2;
                    itemResult = repository.removeItem(itemKey, this);
                    // A direct result loops straight to step 2; a suspension falls through to the
                    // return below.
                    if (itemResult != suspended) {
                        step = 2;
                        continue;
                    }
                } else {
                    DownloadRepository repository = DownloadViewModel.repositoryOf(model);
                    String itemKey = item.getKey();
                    this.downloads = (List) downloads;
                    this.ids = (List) pendingIds;
                    this.model = model;
                    this.iterator = iterator;
                    this.item = item;
                    this.label = 3;
                    fileResult = repository.removeFile(itemKey, this);
                    // Same for removeFile: a direct result continues at step 3.
                    if (fileResult != suspended) {
                        step = 3;
                        continue;
                    }
                }
                // Reached only when removeItem or removeFile suspended; state and label were saved
                // just before the call.
                return suspended;
            }
        }
        // Finish: a RemovalTask built with the view model and the collected keys goes to qc1.d
        // together with fgj.b(viewModel).
        qc1.d(fgj.b(viewModel), null, null, new RemovalTask(null, viewModel, ids), 3);
        // Receives the original selection from the constructor, not the key list.
        viewModel.onContentsRemoved(selectedItems);
        return Unit.a;
    }
}
