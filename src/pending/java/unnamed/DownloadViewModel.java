/*
 * Manages offline media downloads for a screen: it resolves download keys through a remote source,
 * prepares media for download, finishes downloads with a license, removes downloads through a
 * download service, and publishes item lists, in-progress id sets and status through state
 * holders. Most work runs in coroutines launched on the view model's scope. The suspending helpers
 * are resumable state machines whose continuation objects carry locals across each suspension
 * point. The disposables map links preparation to completion: prepareDownload$default stores a
 * preparer under the key or id, and startDownload later looks it up under the same value, finishes
 * it and removes it. refreshItems rebuilds the visible list from stored downloads, then starts or
 * cancels a repeating refresh job depending on whether any item is still active.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.misazo.data.download.services.OfflineDownloadService;

import java.io.File;
import java.io.Serializable;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Set;
import kotlin.ResultKt;
import kotlin.Unit;
import android.net.Uri;
import java.util.Objects;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.lifecycle.ViewModel;
import kotlin.coroutines.jvm.internal.DebugMetadata;

public final class DownloadViewModel extends BaseViewModel
{
    public final Context context;
    public final DownloadRemoteSource repository;
    public final AnalyticsTracker analytics;
    public final SessionRepository fileResolver;
    public final NetworkStateFlow eventBus;
    public final DownloadStore dataSource;
    public final ContentRepository downloadQueue;
    public final SettingsStore2 config;
    public final MutableFlowState downloadState;
    public final ReadableFlowState dispatcher;
    public final MutableFlowState eventData;
    public final MutableFlowState downloadListResults;
    /**
     * Map exposed to code outside the class through getDownloadCache$p; no method here reads or
     * writes it directly.
     */
    public final LinkedHashMap downloadCache;
    public final MutableFlowState eventSink;
    public final ReadableFlowState progressFlow;
    public final StateHolder<Outcome<DownloadSummary>> completionFlow;
    public final StateHolder downloadError;
    public final MutableFlowState downloadStateFlow;
    public final StateHolder downloadDataResult;
    /**
     * Mutable references, unlike the final fields above; currentTask is reassigned on every call
     * to addToLiveTaskStream.
     */
    public CacheTracker downloadManager;
    public DownloadEntry downloadStore;
    public DistributionKey currentTask;

    // Decrypts data in place with the given key; the control flow is flattened into a state machine.
    public static void TEA_Mini_Dec_01(byte[] data, byte[] key) {
        // buffer is an alias of the caller's data array, so every write changes the caller's bytes
        // in place. keyBytes is the caller's key array, which one tail step also modifies. The key
        // is read at the same positions as the data, so it must be at least as long as the data.
        byte[] source = data;
        byte[] buffer = null;
        // state selects the next case through the selector arithmetic at the top of each pass.
        // Each case sets state for the following pass, and the loop ends only in the return case.
        int state = -1389089525;
        int pos = 0;
        int tailPos = 0;
        int tailLen = 0;
        byte[] keyBytes = null;
        while (true) {
            // Derives the switch value from state with fixed arithmetic, so a given state always
            // reaches the same case.
            int stateHigh = state >>> 8;
            int flag = 1;
            int folded = stateHigh - 1 - (~((state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000)) | stateHigh);
            int selector = folded & 2 | -2104218099 - folded;
            // Presets the follow-up state for cases that break out of the switch instead of
            // continuing; altState is the follow-up the entry step uses for arrays of at least one
            // whole word.
            state = -2024148284;
            int altState = 1522413725;
            switch (1911905970 - selector + (~(1643061898 - selector) & 0xeff9c3d8) * 2) {
                // Word step: processes the 4-byte word that starts at pos, then advances pos by
                // four.
                case -1823706763:
                    {
                        // index1 and index2 reduce to pos+1 and pos+2 for word-aligned pos. For
                        // example, pos 4 gives notPos −5, and −5 | 0xfffffffd is −1, so index2 = 4
                        // + 3 − 1 = 6.
                        int index3 = IndexMath.offset(0x7ef3fee8 & pos, pos, 3, 0x7ef3feeb & pos);
                        // Assembles the key bytes at pos..pos+3 into one 32-bit word, low byte at
                        // pos. Multiplying a masked byte by (~byte & 0x10000) or (~byte & 0x100)
                        // is a shift by 16 or 8, because the byte never has that bit set.
                        byte keyTop = (byte) keyBytes[index3];
                        int notPos = -1 - pos;
                        int index2 = pos + 3 + (notPos | 0xfffffffd);
                        int keyByte2 = keyBytes[index2] & 0xff;
                        int keyShift2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyHigh = keyShift2 - 1
                                - (~((keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000)) | keyShift2);
                        int index1 = pos + 2 + (notPos | 0xfffffffe);
                        int keyByte1 = keyBytes[index1] & 0xff;
                        int keyShift1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyUpper = ~((~keyShift1 | 0x7003ce98 | keyHigh) - (keyShift1 & 0x7003ce98 | keyHigh));
                        int keyByte0 = keyBytes[pos] & 0xff;
                        int keyWord = WordMath.merge(keyUpper, keyByte0, 1, -1 - keyUpper | -1 - keyByte0);
                        // Builds the data word from the same four positions in the same byte order
                        // as the key word.
                        byte dataTop = (byte) buffer[index3];
                        int dataShift3 = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataByte2 = buffer[index2] & 0xff;
                        int dataShift2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataHigh = ~((dataShift3 | (0x6d04865b | ~dataShift2)) - (dataShift2 & 0x6d04865b | dataShift3));
                        int dataByte1 = buffer[index1] & 0xff;
                        int dataShift1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataUpper = IndexMath.offset(~dataHigh & 0xa2169ab9 & dataShift1, dataShift1, dataHigh, (dataHigh | 0xa2169ab9) & dataShift1);
                        int dataByte0 = buffer[pos] & 0xff;
                        int dataWord = ~((~dataUpper | 0xcb4557bf | dataByte0) - (dataUpper & 0xcb4557bf | dataByte0));
                        // Every comparison with NaN is false, so the ternary yields 1. Then 1 >>>
                        // 31 is 0, and the key word is used without a shift.
                        double keyWordValue = keyWord;
                        int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        // Combines key word and data word, then writes the result back low byte
                        // first, so the byte order read above is kept.
                        int plainWord = XorMath.mix(shiftedKey, dataWord, (~dataWord | shiftedKey) * 2);
                        buffer[pos] = (byte) plainWord;
                        buffer[index1] = (byte) (plainWord >>> 8);
                        buffer[index2] = (byte) (plainWord >>> 16);
                        buffer[index3] = (byte) (plainWord >>> 24);
                        // (pos ^ 4) + (pos & 4) * 2 equals pos + 4, because a ^ b plus twice a & b
                        // is a + b. pos therefore steps 0, 4, 8.
                        pos = (pos ^ 4) + (pos & 4) * 2;
                        // Decides whether another whole word follows by comparing pos with
                        // blockEnd, which is derived from the length and its remainder mod 4.
                        int length = buffer.length;
                        int negRemainder = 0 - buffer.length % 4;
                        long posLong = pos;
                        long blockEnd = BlockMath.limit(RoundMath.align(negRemainder, -4, length) | length & 2, negRemainder * 3);
                        int more = (posLong < blockEnd ? -1 : posLong == blockEnd ? 0 : 1) >>> 31 & 1;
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
                // Doubles the key byte at length − tailPos, wrapping as a byte. Both index
                // expressions reduce to length − tail: (a & ~b)·2 − (a ^ b) and (a & ~b) − (b &
                // ~a) each equal a − b.
                case -1116522636:
                    {
                        int length = buffer.length;
                        int tail = 0 - (0 - tailPos);
                        int notTail = ~tail;
                        int target = (length & notTail) * 2 - (length ^ tail);
                        byte current = keyBytes[target];
                        int lengthAgain = buffer.length;
                        byte other = keyBytes[(notTail & lengthAgain) - (tail & ~lengthAgain)];
                        keyBytes[target] = (byte) ((byte) (other ^ current) + (byte) ((byte) (other & current) * 2));
                        continue;
                    }
                // Copies the remaining tail count into tailPos for the tail step that follows.
                case -743683086:
                    {
                        int length = buffer.length;
                        int negTail = 0 - tailLen;
                        double keyValue = (byte) keyBytes[(length | negTail) - (0x62a9adf9 & ~negTail & length)
                                + ((negTail | 0x62a9adf9) & length)];
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = -1993570078;
                        }
                        if (flag == 0) {
                            state = 805318515;
                        }
                        tailPos = tailLen;
                        continue;
                    }
                // Counts the bytes after the last whole word. For example, length 10 gives 2 and
                // length 8 gives 0. With fewer than one such byte the tail handling is left;
                // otherwise the switch is exited so the next step runs.
                case 52657964:
                    {
                        tailLen = buffer.length % 4;
                        long tailLong = tailLen;
                        if (((tailLong < 1L ? -1 : tailLong == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -1993570078;
                            continue;
                        }
                        break;
                    }
                // Entry step: binds buffer and keyBytes to the caller's arrays and resets pos to
                // 0. The test expression equals length − length % 4, because a ^ ~b is −(a ^ b) −
                // 1 and 2(a | b) − (a ^ b) is a + b. Arrays shorter than 4 bytes therefore skip
                // the word pass: length 10 gives 8 and goes to the word step, while length 3 gives
                // 0.
                case 82963314:
                    {
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
                        if ((length ^ ~negRemainder) + (length | negRemainder) * 2 + 1 <= 0) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            altState = -1993570078;
                        }
                        if (flag != 0) {
                            state = altState;
                        } else {
                            state = 2143844109;
                        }
                        keyBytes = key;
                        buffer = source;
                        pos = 0;
                        continue;
                    }
                // The only way out of the loop.
                case 773710557:
                    return;
                // Tail step: writes at index length − tailPos, since (L & ~t)·2 − (L ^ t) is L −
                // t. The byte written is 2(k | c) − k − c, which equals k ^ c. For example, length
                // 10 with tailPos 2 changes byte 8.
                case 1276874167:
                    {
                        int length = buffer.length;
                        int negTail = 0 - tailPos;
                        int tail = 0 - negTail;
                        int lengthAgain = buffer.length;
                        int tailOrLength = tail | lengthAgain;
                        byte current = buffer[ModMath.wrap(tail, 2, tailOrLength, lengthAgain ^ tail ^ tailOrLength)];
                        int lengthForKey = buffer.length;
                        byte keyValue = keyBytes[BlockMath.limit(RoundMath.align(negTail, -4, lengthForKey) | lengthForKey & 2, negTail * 3)];
                        buffer[(length & ~tail) * 2 - (length ^ tail)] = (byte) ((byte) ((byte) ((byte) (keyValue | current) * 2)
                                - (byte) keyValue) - (byte) current);
                        // Works out to tailPos − 1: 0xf3749c95 is −210461547 as an int, 0xc8b636a
                        // is its bitwise complement, and (t ^ ~m) + 2(t | m) is t + m − 1. With
                        // tailPos 2, the next tail byte handled is therefore byte 9.
                        tailLen = (0xc8b636a ^ tailPos) + (tailPos | 0xf3749c95) * 2 - -210461547;
                        long tailLong = tailPos;
                        // With fewer than two tail bytes remaining, no tail byte is left after
                        // this one and the tail handling ends.
                        if (((tailLong < 2L ? -1 : tailLong == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -1993570078;
                            continue;
                        }
                        break;
                    }
                default:
                    state = -1993570078;
                    continue;
            }
            state = -90985124;
        }
    }

    public static final void launchDownloadJob(DownloadViewModel downloadViewModel, String itemId, String extra) {
        // Launches ClearDownloadErrorLambda on the view model's scope with IoDispatcher.shared as
        // context and returns at once. The lambda receives extra, the view model and itemId, and
        // runs later.
        CoroutineScopeHandle scope = CoroutineScopes.getViewModelScope(downloadViewModel);
        DispatcherRef defaultDispatcher = DispatcherRegistry.current;
        CoroutineLauncher.launch(
                scope,
                IoDispatcher.shared,
                null,
                new ClearDownloadErrorLambda(extra, downloadViewModel, itemId, null),
                2);
    }

    // Returns the first format, over all renderers, groups and tracks, that carries DRM init data.
    public static final MediaFormat2 findFirstMatch(DownloadViewModel downloadViewModel, DownloadProgress downloadProgress) {
        // A count of zero means no renderers are searched and the method returns null. Otherwise
        // the object must already be ready, or checkArgument throws, before the renderer count is
        // taken from trackInfo.tracks.length.
        int n = downloadProgress.trackCount;
        int rendererCount;
        if (n == 0) {
            rendererCount = 0;
        } else {
            Checks.checkArgument(n != 0);
            Checks.checkArgument(downloadProgress.ready);
            rendererCount = downloadProgress.trackInfo.tracks.length;
        }

        for (int rendererIndex = 0; rendererIndex < rendererCount; ++rendererIndex) {
            // prepare() runs at the start of every renderer pass, before that renderer's track
            // group is read.
            downloadProgress.prepare();
            TrackSelection.TrackGroup trackGroup = downloadProgress.trackGroups[rendererIndex];
            byte[] groupMessage = {};
            TEA_Mini_Dec_01(groupMessage, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            new String(groupMessage, charset).intern();
            // getClass() makes a null group throw NullPointerException instead of failing later at
            // the count read.
            trackGroup.getClass();
            int setCount = trackGroup.count;

            for (int trackGroupIndex = 0; trackGroupIndex < setCount; ++trackGroupIndex) {
                TrackSet trackSet = trackGroup.sets[trackGroupIndex];
                byte[] setMessage = {};
                TEA_Mini_Dec_01(setMessage, new byte[]{});
                Charset setCharset = StandardCharsets.UTF_8;
                new String(setMessage, setCharset).intern();
                trackSet.getClass();
                int trackCount = trackSet.count;

                for (int trackIndex = 0; trackIndex < trackCount; ++trackIndex) {
                    TrackEntry trackEntry = trackSet.getEntry(trackIndex);
                    byte[] entryMessage = {};
                    TEA_Mini_Dec_01(entryMessage, new byte[]{});
                    Charset entryCharset = StandardCharsets.UTF_8;
                    new String(entryMessage, entryCharset).intern();
                    int formatCount = trackEntry.count;

                    // Search order is renderer, then set, then track, then format. The first
                    // format carrying DRM init data in that order is returned, and a DRM-free tree
                    // gives null.
                    for (int formatIndex = 0; formatIndex < formatCount; ++formatIndex) {
                        MediaFormat2 mediaFormat = trackEntry.formats[formatIndex];
                        byte[] formatMessage = {};
                        TEA_Mini_Dec_01(formatMessage, new byte[]{});
                        Charset formatCharset = StandardCharsets.UTF_8;
                        new String(formatMessage, formatCharset).intern();
                        mediaFormat.getClass();
                        if (mediaFormat.drmInitData != null) {
                            return mediaFormat;
                        }
                    }
                }
            }
        }

        return null;
    }

    public static final Context getContext$p(DownloadViewModel downloadViewModel) {
        return downloadViewModel.context;
    }

    public static final DownloadRemoteSource getRepository$p(DownloadViewModel downloadViewModel) {
        return downloadViewModel.repository;
    }

    public static final DownloadStore getDataSource$p(DownloadViewModel downloadViewModel) {
        return downloadViewModel.dataSource;
    }

    public static final LinkedHashMap getDownloadCache$p(DownloadViewModel downloadViewModel) {
        return downloadViewModel.downloadCache;
    }

    // Suspending walk over the keys; the continuation keeps the results, the iterator and the pending step.
    public static final Serializable resolveDownloads(DownloadViewModel downloadViewModel, List list, ContinuationImpl continuation) {
        // Read once; the same remote source serves every key and every resumption.
        DownloadRemoteSource repository = downloadViewModel.repository;
        ResolveDownloadsContinuation resolveDownloadsContinuation;
        // Reuses the caller's continuation only when it is this method's own frame and has the
        // sign bit of label set, clearing that bit. Anything else gets a new frame wrapping the
        // caller, so a first call starts at label 0.
        resolveFrame: {
            if (continuation instanceof ResolveDownloadsContinuation) {
                resolveDownloadsContinuation = (ResolveDownloadsContinuation) continuation;
                int label = resolveDownloadsContinuation.label;
                if ((label & 0x80000000) != 0) {
                    resolveDownloadsContinuation.label = label - Integer.MIN_VALUE;
                    break resolveFrame;
                }
            }
            resolveDownloadsContinuation = new ResolveDownloadsContinuation(downloadViewModel, continuation);
        }
        Object result = resolveDownloadsContinuation.result;
        int label = resolveDownloadsContinuation.label;
        SuspendMarker coroutineSuspended = SuspendMarker.COROUTINE_SUSPENDED;
        Iterator iterator;
        ArrayList arrayList;
        resume: {
            // label 0 is the first entry. Labels 1, 2 and 3 resume after fetchConfig, fetchEntry
            // and fetchTokens respectively, and any other label fails.
            if (label != 0) {
                SessionConfig sessionConfig;
                if (label != 1) {
                    if (label != 2) {
                        // Resumed after fetchTokens: each session adds a ProductKey with the
                        // owner's count and that session's timestamp. A null or empty session list
                        // instead calls loadByName with the saved key's name, and a null pair adds
                        // nothing.
                        if (label == 3) {
                            DistributionKey pendingKey = resolveDownloadsContinuation.session;
                            iterator = resolveDownloadsContinuation.iterator;
                            arrayList = resolveDownloadsContinuation.results;
                            ResultUtils.throwOnFailure(result);
                            TokenPair tokenPair = (TokenPair) result;
                            if (tokenPair != null) {
                                List<SessionConfig> sessions = tokenPair.items;
                                if (sessions != null && !sessions.isEmpty()) {
                                    for (SessionConfig session : sessions) {
                                        int count = tokenPair.owner.count;
                                        Long timestamp = session.timestamp;
                                        arrayList.add(new ProductKey(count, timestamp, null, 4));
                                    }
                                } else {
                                    downloadViewModel.loadByName(pendingKey.name);
                                }
                            }
                            // Leaves the resume block and continues the key loop with the restored
                            // iterator, so the next key is processed.
                            break resume;
                        }
                        byte[] cipherText = {};
                        TEA_Mini_Dec_01(cipherText, new byte[]{});
                        Charset charset = StandardCharsets.UTF_8;
                        StateErrors.fail(new String(cipherText, charset).intern());
                        return null;
                    }
                    // Resumed after fetchEntry: the config saved before suspending supplies the
                    // timestamp for the record now in result.
                    sessionConfig = resolveDownloadsContinuation.currentConfig;
                    iterator = resolveDownloadsContinuation.iterator;
                    arrayList = resolveDownloadsContinuation.results;
                    ResultUtils.throwOnFailure(result);
                } else {
                    // Resumed after fetchConfig: a null config skips this key. Otherwise the entry
                    // fetch is issued with the config's iv, after the frame is refreshed because
                    // that call may suspend again.
                    iterator = resolveDownloadsContinuation.iterator;
                    arrayList = resolveDownloadsContinuation.results;
                    ResultUtils.throwOnFailure(result);
                    sessionConfig = (SessionConfig) result;
                    if (sessionConfig == null) {
                        break resume;
                    }
                    String iv = sessionConfig.iv;
                    resolveDownloadsContinuation.results = arrayList;
                    resolveDownloadsContinuation.iterator = iterator;
                    // Only the group branch needs the key after resuming, so session is cleared
                    // for config and entry fetches.
                    resolveDownloadsContinuation.session = null;
                    resolveDownloadsContinuation.currentConfig = sessionConfig;
                    resolveDownloadsContinuation.label = 2;
                    result = repository.api.fetchEntry(iv, resolveDownloadsContinuation);
                    if (result == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                }
                // A record arriving from either resume path adds its count with the config's
                // timestamp and type 4; a null record adds nothing.
                PageRecord pageRecord = (PageRecord) result;
                if (pageRecord != null) {
                    int count = pageRecord.count;
                    Long timestamp = sessionConfig.timestamp;
                    arrayList.add(new ProductKey(count, timestamp, null, 4));
                }
            } else {
                // First entry: starts an empty result list and an iterator over the input keys.
                ResultUtils.throwOnFailure(result);
                arrayList = new ArrayList<>();
                iterator = list.iterator();
            }
        }
        // Each key is classified by the start of its name, checked in this order: direct, config
        // prefix, group, then anything else. Results are appended in key order, and a group can
        // add several results.
        while (true) {
            if (!iterator.hasNext()) {
                return arrayList;
            }
            DistributionKey distributionKey = (DistributionKey) iterator.next();
            String name = distributionKey.name;
            int code = distributionKey.code;
            ContextMenuAction directAction = ContextMenuAction.DIRECT;
            byte[] cipher = {-71};
            TEA_Mini_Dec_01(cipher, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            String separator = new String(cipher, charset).intern();
            // The match is case-sensitive, since the last argument is false, and the action's
            // string form is joined with the decoded separator.
            if (StringMatching.startsWith(name, directAction + separator, false)) {
                byte[] labelCipher = {};
                TEA_Mini_Dec_01(labelCipher, new byte[]{});
                String labelText = new String(labelCipher, charset).intern();
                // Direct keys need no network call; they add the key's code with a decoded label
                // and type 2.
                arrayList.add(new ProductKey(code, null, labelText, 2));
                continue;
            }
            byte[] prefixCipher = {};
            TEA_Mini_Dec_01(prefixCipher, new byte[]{});
            if (StringMatching.startsWith(name, new String(prefixCipher, charset).intern(), false)) {
                // Saves results and iterator in the frame before each suspending call so a
                // resumption can rebuild its locals. On suspension the loop breaks and
                // COROUTINE_SUSPENDED is returned.
                resolveDownloadsContinuation.results = arrayList;
                resolveDownloadsContinuation.iterator = iterator;
                resolveDownloadsContinuation.session = null;
                resolveDownloadsContinuation.currentConfig = null;
                resolveDownloadsContinuation.label = 1;
                Object configResult = repository.api.fetchConfig(name, resolveDownloadsContinuation);
                if (configResult == coroutineSuspended) {
                    break;
                }
                // When fetchConfig returns without suspending, the same steps as the label 1 and
                // label 2 resumptions run inline.
                SessionConfig sessionConfig = (SessionConfig) configResult;
                if (sessionConfig != null) {
                    String iv = sessionConfig.iv;
                    resolveDownloadsContinuation.results = arrayList;
                    resolveDownloadsContinuation.iterator = iterator;
                    resolveDownloadsContinuation.session = null;
                    resolveDownloadsContinuation.currentConfig = sessionConfig;
                    resolveDownloadsContinuation.label = 2;
                    Object entryResult = repository.api.fetchEntry(iv, resolveDownloadsContinuation);
                    if (entryResult == coroutineSuspended) {
                        break;
                    }
                    PageRecord pageRecord = (PageRecord) entryResult;
                    if (pageRecord != null) {
                        int count = pageRecord.count;
                        Long timestamp = sessionConfig.timestamp;
                        arrayList.add(new ProductKey(count, timestamp, null, 4));
                    }
                }
            } else {
                ContextMenuAction groupAction = ContextMenuAction.GROUP;
                byte[] groupCipher = {-19};
                TEA_Mini_Dec_01(groupCipher, new byte[]{});
                String groupSeparator = new String(groupCipher, charset).intern();
                if (StringMatching.startsWith(name, groupAction + groupSeparator, false)) {
                    resolveDownloadsContinuation.results = arrayList;
                    resolveDownloadsContinuation.iterator = iterator;
                    // The key itself is saved here because the empty-list fallback needs its name
                    // after resuming.
                    resolveDownloadsContinuation.session = distributionKey;
                    resolveDownloadsContinuation.currentConfig = null;
                    resolveDownloadsContinuation.label = 3;
                    Object tokenResult = repository.api.fetchTokens(name, resolveDownloadsContinuation);
                    if (tokenResult == coroutineSuspended) {
                        break;
                    }
                    // Same handling as the label 3 resumption: one result per session, loadByName
                    // for an empty list, nothing for a null pair.
                    TokenPair tokenPair = (TokenPair) tokenResult;
                    if (tokenPair != null) {
                        List<SessionConfig> sessions = tokenPair.items;
                        if (sessions != null && !sessions.isEmpty()) {
                            for (SessionConfig session : sessions) {
                                int count = tokenPair.owner.count;
                                Long timestamp = session.timestamp;
                                arrayList.add(new ProductKey(count, timestamp, null, 4));
                            }
                            continue;
                        }
                        downloadViewModel.loadByName(distributionKey.name);
                    }
                } else {
                    // Names that match no prefix add the key's own code with type 6.
                    arrayList.add(new ProductKey(code, null, null, 6));
                }
            }
        }
        // Reached only by the breaks that follow a suspended fetch.
        return coroutineSuspended;
    }

    public static final void removeDownload(DownloadViewModel downloadViewModel, String contentId) {
        // A null id does nothing and starts no service.
        if (contentId == null) {
            return;
        }
        Context context = downloadViewModel.context;
        HashMap hashMap = LicenseStore.cache;
        // Sends the Media3 download service REMOVE_DOWNLOAD action for this content id to
        // OfflineDownloadService with foreground set to false. The removal itself happens in the
        // service after this call returns.
        Intent intent = new Intent(context, OfflineDownloadService.class)
                .setAction("androidx.media3.exoplayer.downloadService.action.REMOVE_DOWNLOAD")
                .putExtra("foreground", false)
                .putExtra("content_id", contentId);
        context.startService(intent);
    }

    public static final void deleteFile(DownloadViewModel downloadViewModel, String path) {
        downloadViewModel.getClass();
        // A null path or a file that does not exist is left alone.
        if (path != null) {
            File file = new File(path);
            if (file.exists()) {
                file.delete();
            }
        }
    }

    public LaunchedJob refreshJob;
    public TaskHandle pendingTask;
    public final CatalogRepository catalogRepository;
    public final LibraryRepository libraryRepository;
    public final EventTracker eventTracker;
    public final FileManager fileManager;
    public final DownloadSettings downloadSettings;
    public final AppDispatchers dispatchers;
    public final ValueHolder downloadItems;
    public final ReadableState downloadItemsState;
    public final ValueHolder removingIds;
    public final ValueHolder records;
    public final ValueHolder groups;
    public final StateChannel<Outcome<ActionPayload>> actionResult;
    public final ValueHolder selectedIds;
    public final ReadableState selectedIdsState;
    public final StateChannel<Outcome<DetailPayload>> detailResult;
    public final StateChannel detailResultView;
    public final ValueHolder activeDownloads;
    public final StateChannel<Outcome<Object>> operationResult;
    public final StateChannel operationResultView;
    public final StateChannel<Boolean> loading;
    public final StateChannel loadingView;
    public final StateChannel<Boolean> refreshing;
    public final StateChannel refreshingView;

    public static final void startDownload(DownloadViewModel viewModel, int position, String itemId, String title,
            DownloadRequest request, String quality, String format, long size, String path,
            DownloadOptions options, DownloadCallback callback) {
        // The task captures every argument, and the launch returns at once, so the download work
        // runs later on the view model's scope.
        TaskScope scope = ViewModelScopes.scopeOf(viewModel);
        StartDownloadTask task = new StartDownloadTask(viewModel, itemId, format, position, quality, path, size,
                callback, options, request, title, null);
        // The mask works out to 3 for every position. high and low split bits 0x80000000, 0x20000
        // and 0x10000 between them by position, and low always holds 0x88028, so low + high is
        // always 0x851F8028. The sum is computed as (low | high)·2 − (high ^ low), and XOR with
        // 0x851f802b leaves 3.
        int high = (~position | 0x655c37fc) & 0x85170000;
        int low = 0x800b0000 & position | 0x88028;
        Coroutines.launch(scope, null, null, task, 0x851f802b ^ (low | high) * 2 - (high ^ low));
    }

    public static final void dispatchError(DownloadViewModel viewModel, String title, String message, Exception error) {
        // Static bridge so code outside the instance can reach handleError with the same
        // arguments.
        viewModel.handleError(title, message, error);
    }

    public static final Object refreshItems(DownloadViewModel viewModel, SuspendCallback callback) {
        RefreshContinuation cont;
        // Same frame reuse as resolveDownloads: a resumed RefreshContinuation has its sign bit
        // cleared, and anything else gets a new frame starting at label 0.
        resolve: {
            if (callback instanceof RefreshContinuation) {
                cont = (RefreshContinuation) callback;
                int label = cont.label;
                if ((label & 0x80000000) != 0) {
                    cont.label = label - Integer.MIN_VALUE;
                    break resolve;
                }
            }
            cont = new RefreshContinuation(viewModel, callback);
        }
        Object result = cont.result;
        Object suspended = SuspendMarker.COROUTINE_SUSPENDED;
        int label = cont.label;
        publish: {
            boolean matchesFirstType;
            int networkAllowed;
            boolean wifiOnly;
            int connected;
            Iterable sourceList;
            int paused;
            List items;
            collect: {
                String currentId;
                StoredDownload current;
                Iterator iterator;
                fetch: {
                    // Labels: 0 starts, 1 resumes after loading stored downloads, 2 after fetching
                    // one item's record, and 3 after publishing the list. Any other label fails.
                    if (label != 0) {
                        if (label != 1) {
                            if (label != 2) {
                                // After the list was published, only the active-item check below
                                // remains.
                                if (label == 3) {
                                    ResultKt.throwOnFailure(result);
                                    break publish;
                                }
                                byte[] messageBytes = {};
                                TEA_Mini_Dec_01(messageBytes,
                                        new byte[]{});
                                Charset charset = StandardCharsets.UTF_8;
                                ErrorThrower.throwIllegalState(new String(messageBytes, charset).intern());
                                return null;
                            }
                            // Resuming after an item fetch restores all loop locals, including the
                            // iterator position, so the record now in result belongs to current.
                            paused = cont.paused;
                            networkAllowed = cont.networkAllowed;
                            matchesFirstType = cont.matchesFirstType;
                            wifiOnly = cont.wifiOnly;
                            connected = cont.connected ? 1 : 0;
                            currentId = cont.currentId;
                            current = cont.current;
                            iterator = cont.iterator;
                            items = (List) cont.items;
                            sourceList = (List) cont.sourceList;
                            ResultKt.throwOnFailure(result);
                            break fetch;
                        }
                        // Resuming after the load restores only the network flags; the loaded list
                        // arrives as result.
                        paused = cont.paused;
                        networkAllowed = cont.networkAllowed;
                        matchesFirstType = cont.matchesFirstType;
                        wifiOnly = cont.wifiOnly;
                        connected = cont.connected ? 1 : 0;
                        ResultKt.throwOnFailure(result);
                    } else {
                        ResultKt.throwOnFailure(result);
                        // Without a store nothing can be loaded, and the method ends at once.
                        DownloadStore store = viewModel.downloadStore;
                        if (store == null) {
                            return Unit.INSTANCE;
                        }
                        // connected and networkAllowed are ints holding 0 or 1 so they fit the
                        // frame's fields as booleans.
                        connected = NetworkInfo.isConnected(viewModel.context) ? 1 : 0;
                        String networkType = NetworkInfo.networkType(viewModel.context);
                        wifiOnly = viewModel.downloadSettings.isWifiOnly();
                        byte[] firstBytes = {};
                        TEA_Mini_Dec_01(firstBytes, new byte[]{});
                        Charset charset = StandardCharsets.UTF_8;
                        matchesFirstType = ObjectChecks.areEqual(networkType, new String(firstBytes, charset).intern());
                        // With wifiOnly on, networkAllowed is 1 only when the network type equals
                        // one of two decoded names, whatever connected says. With wifiOnly off, it
                        // simply follows connected.
                        if (wifiOnly) {
                            byte[] secondBytes = {};
                            TEA_Mini_Dec_01(secondBytes, new byte[]{});
                            if (!ObjectChecks.areEqual(networkType, new String(secondBytes, charset).intern())) {
                                byte[] thirdBytes = {};
                                TEA_Mini_Dec_01(thirdBytes, new byte[]{});
                                if (!ObjectChecks.areEqual(networkType, new String(thirdBytes, charset).intern())) {
                                    networkAllowed = 0;
                                } else {
                                    networkAllowed = 1;
                                }
                            } else {
                                networkAllowed = 1;
                            }
                        } else {
                            networkAllowed = connected;
                        }
                        // Active downloads count as paused unless the network is connected and allowed
                        if (!matchesFirstType && connected != 0 && networkAllowed != 0) {
                            // For example, connected with wifiOnly off and a type other than the
                            // first name gives networkAllowed 1 and paused 0; the same with
                            // connected false gives paused 1.
                            paused = 0;
                        } else {
                            paused = 1;
                        }
                        IoDispatcher dispatcher = IoDispatcher.shared;
                        // Loads stored downloads on the IO dispatcher. The flags go into the frame
                        // first because withContext may suspend.
                        LoadDownloadsTask loadTask = new LoadDownloadsTask(store, null);
                        cont.connected = connected != 0;
                        cont.wifiOnly = wifiOnly;
                        cont.matchesFirstType = matchesFirstType;
                        cont.networkAllowed = networkAllowed;
                        cont.paused = paused;
                        cont.label = 1;
                        result = Coroutines.withContext(dispatcher, loadTask, cont);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    // The iterator is driven by hand so each item's fetch can suspend mid-loop. An
                    // empty list skips straight to the pass for missing entries.
                    List list = (List) result;
                    items = new ArrayList<>();
                    iterator = list.iterator();
                    sourceList = list;
                    if (!iterator.hasNext()) {
                        break collect;
                    }
                    current = (StoredDownload) iterator.next();
                    currentId = current.info.id;
                    IoDispatcher dispatcher = IoDispatcher.shared;
                    // Each stored download's record is fetched by id on the IO dispatcher, one at
                    // a time in stored order.
                    FetchItemTask fetchTask = new FetchItemTask(null, viewModel, currentId);
                    cont.sourceList = (List) sourceList;
                    cont.items = (List) items;
                    cont.iterator = iterator;
                    cont.current = current;
                    cont.currentId = currentId;
                    cont.connected = connected != 0;
                    cont.wifiOnly = wifiOnly;
                    cont.matchesFirstType = matchesFirstType;
                    cont.networkAllowed = networkAllowed;
                    cont.paused = paused;
                    cont.label = 2;
                    result = Coroutines.withContext(dispatcher, fetchTask, cont);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                while (true) {
                    // A stored item is shown only when its fetched result is non-null and not
                    // marked removed. A non-null result of any other type is also shown.
                    if (result == null ? false
                            : result instanceof DownloadRecord ? !((DownloadRecord) result).isRemoved
                            : result instanceof DownloadEntry ? !((DownloadEntry) result).isRemoved : true) {
                        boolean removing = ((Set) viewModel.removingIds.getValue()).contains(currentId);
                        // stale is set when the item last changed more than 86 400 000 ms (24
                        // hours) ago or has progress 100. For example, progress 40 updated an hour
                        // ago is not stale.
                        int finished = current.progress == 100 ? 1 : 0;
                        int stale;
                        if (System.currentTimeMillis() - current.updatedAt <= 86400000L && finished == 0) {
                            stale = 0;
                        } else {
                            stale = 1;
                        }
                        DownloadStatus status;
                        // Maps the stored state number to a status; 6 and any unlisted value fall
                        // to DOWNLOADING.
                        switch (current.state) {
                            case 0:
                                status = DownloadStatus.QUEUED;
                                break;
                            case 1:
                                status = DownloadStatus.PAUSED;
                                break;
                            case 2:
                                status = DownloadStatus.DOWNLOADING;
                                break;
                            case 3:
                                status = DownloadStatus.COMPLETED;
                                break;
                            case 4:
                                status = DownloadStatus.FAILED;
                                break;
                            case 5:
                                status = DownloadStatus.SAVED;
                                break;
                            case 7:
                                status = DownloadStatus.PROCESSING;
                                break;
                            default:
                                status = DownloadStatus.DOWNLOADING;
                                break;
                        }
                        // Error fields come from whichever record type was fetched; other types
                        // carry none.
                        boolean isRecord = result instanceof DownloadRecord;
                        Integer errorCode;
                        if (isRecord) {
                            errorCode = ((DownloadRecord) result).errorCode;
                        } else if (result instanceof DownloadEntry) {
                            errorCode = ((DownloadEntry) result).errorCode;
                        } else {
                            errorCode = null;
                        }
                        String errorMessage;
                        if (isRecord) {
                            errorMessage = ((DownloadRecord) result).errorMessage;
                        } else if (result instanceof DownloadEntry) {
                            errorMessage = ((DownloadEntry) result).errorMessage;
                        } else {
                            errorMessage = null;
                        }
                        // An error code, or a non-empty message, replaces the mapped status with
                        // FAILED.
                        if (errorCode != null || errorMessage != null && errorMessage.length() != 0) {
                            status = DownloadStatus.FAILED;
                        }
                        // holdBack is taken from the status at this point, so an item already
                        // FAILED because of an error is not held back.
                        int holdBack = paused != 0 && (status == DownloadStatus.DOWNLOADING
                                || status == DownloadStatus.PROCESSING || status == DownloadStatus.QUEUED) ? 1 : 0;
                        int state;
                        // Stale items not in state 3 or 5 become FAILED, and MarkFailedTask runs
                        // only for those below progress 100. For example, state 2 with progress
                        // 100 is shown FAILED, but no task is launched.
                        if (stale != 0 && (state = current.state) != 3 && state != 5) {
                            status = DownloadStatus.FAILED;
                            if (current.progress != 100) {
                                Coroutines.launch(ViewModelScopes.scopeOf(viewModel), null, null,
                                        new MarkFailedTask(null, viewModel, currentId), 3);
                            }
                        } else if (stale == 0) {
                            status = current.state == 4 && connected == 0 ? DownloadStatus.PAUSED : status;
                            if (holdBack != 0) {
                                status = DownloadStatus.PAUSED;
                            }
                        }
                        // fraction is percent scaled to 0..1, so 37.5 gives 0.375; a negative
                        // percent leaves it at 0.
                        float percent = current.stats.percent;
                        float fraction = 0.0F;
                        if (percent >= 0.0F) {
                            fraction = percent / 100.0F;
                        }
                        // DELETING overrides every other status while the id is in removingIds.
                        if (removing) {
                            status = DownloadStatus.DELETING;
                        }
                        byte[] metadataBytes = current.info.metadata;
                        DownloadMetadata metadata = null;
                        // Metadata bytes are decoded and parsed as JSON; any exception leaves
                        // details null and the item is still added.
                        try {
                            String json = TextCodec.decode(metadataBytes);
                            new JsonParser();
                            metadata = (DownloadMetadata) JsonParser.parse(DownloadMetadata.class, json);
                        } catch (Exception e) {}
                        DownloadDetails details = metadata != null ? metadata.toDetails() : null;
                        items.add(new DownloadItem(currentId, fraction, status, details, errorCode, errorMessage));
                    }
                    if (!iterator.hasNext()) {
                        break;
                    }
                    current = (StoredDownload) iterator.next();
                    currentId = current.info.id;
                    IoDispatcher dispatcher = IoDispatcher.shared;
                    FetchItemTask fetchTask = new FetchItemTask(null, viewModel, currentId);
                    cont.sourceList = (List) sourceList;
                    cont.items = (List) items;
                    cont.iterator = iterator;
                    cont.current = current;
                    cont.currentId = currentId;
                    cont.connected = connected != 0;
                    cont.wifiOnly = wifiOnly;
                    cont.matchesFirstType = matchesFirstType;
                    cont.networkAllowed = networkAllowed;
                    cont.paused = paused;
                    cont.label = 2;
                    result = Coroutines.withContext(dispatcher, fetchTask, cont);
                    if (result == suspended) {
                        return suspended;
                    }
                }
            }
            // Ids of all stored downloads, whether shown or skipped above, form the set used to
            // spot entries that exist only in groups or records.
            int capacity = CollectionUtils.sizeOrDefault(sourceList, 10);
            ArrayList ids = new ArrayList<>(capacity);
            for (StoredDownload stored : (Iterable<StoredDownload>) sourceList) {
                ids.add(stored.info.id);
            }
            Set knownIds = SetUtils.toSet(ids);
            // Failed entries that are no longer stored still show up with their error
            for (DownloadGroup group : (Iterable<DownloadGroup>) viewModel.groups.getValue()) {
                Iterable entries = group.entries;
                if (entries != null) {
                    // An entry absent from storage is added as FAILED only when it has an error
                    // code or a non-empty message; others are left out.
                    for (DownloadEntry entry : (Iterable<DownloadEntry>) entries) {
                        if (!knownIds.contains(entry.id)) {
                            if (entry.errorCode == null) {
                                String errorMessage = entry.errorMessage;
                                if (errorMessage == null || errorMessage.length() == 0) {
                                    continue;
                                }
                            }
                            String id = entry.id;
                            DownloadStatus status = DownloadStatus.FAILED;
                            Integer errorCode = entry.errorCode;
                            String errorMessage = entry.errorMessage;
                            items.add(new DownloadItem(id, status, errorCode, errorMessage));
                        }
                    }
                }
            }
            // Records get the same rule as group entries and are appended after them.
            for (DownloadRecord record : (Iterable<DownloadRecord>) viewModel.records.getValue()) {
                if (!knownIds.contains(record.id)) {
                    if (record.errorCode == null) {
                        String errorMessage = record.errorMessage;
                        if (errorMessage == null || errorMessage.length() == 0) {
                            continue;
                        }
                    }
                    String id = record.id;
                    DownloadStatus status = DownloadStatus.FAILED;
                    Integer errorCode = record.errorCode;
                    String errorMessage = record.errorMessage;
                    items.add(new DownloadItem(id, status, errorCode, errorMessage));
                }
            }
            // The list is handed to PublishItemsTask and also set directly on downloadItems, so
            // the active check below reads this new list.
            Coroutines.launch(ViewModelScopes.scopeOf(viewModel), null, null, new PublishItemsTask(null, viewModel, items), 3);
            ValueHolder target = viewModel.downloadItems;
            // Clears the loop references held by the frame before moving it to label 3.
            cont.sourceList = null;
            cont.items = null;
            cont.iterator = null;
            cont.current = null;
            cont.currentId = null;
            cont.connected = connected != 0;
            cont.wifiOnly = wifiOnly;
            cont.matchesFirstType = matchesFirstType;
            cont.networkAllowed = networkAllowed;
            cont.paused = paused;
            cont.label = 3;
            target.setValue(items);
            if (Unit.INSTANCE == suspended) {
                return suspended;
            }
        }
        // Keep the refresh loop running only while some download is still active
        boolean hasActive = false;
        for (DownloadItem item : (Iterable<DownloadItem>) viewModel.downloadItems.getValue()) {
            int code = item.status.code;
            // Status codes 0, 1, 2 and 7 count as active.
            if (code == 2 || code == 7 || code == 0 || code == 1) {
                hasActive = true;
                break;
            }
        }
        if (hasActive) {
            // An existing loop job is kept, so a second loop is never started while one is
            // recorded.
            if (viewModel.refreshJob == null) {
                viewModel.refreshJob = Coroutines.launch(ViewModelScopes.scopeOf(viewModel), null, null,
                        new RefreshLoopTask(viewModel, null), 3);
            }
        } else if (viewModel.refreshJob != null) {
            // With nothing active, the loop job is cancelled and forgotten, so the next refresh
            // that finds an active item starts a new one.
            CancellableJob job = viewModel.refreshJob;
            if (job != null) {
                job.cancel(null);
            }
            viewModel.refreshJob = null;
        }
        return Unit.INSTANCE;
    }

    public PlaybackSession session;
    public MediaEntry selectedEntry;
    public final AppSettings settings;
    public final EventTracker tracker;
    public final MutableValueFlow entriesState;
    public final LinkedHashMap disposables;
    public final MutableValueFlow statusState;
    public final ValueFlow<UiEvent<DownloadStatus>> statusEvents;
    public final MutableValueFlow optionEnabledState;
    public final ValueFlow<UiEvent<Object>> messageEvents;
    public final ValueFlow<Boolean> isLoading;
    public final ValueFlow entries;
    public final ValueFlow<Boolean> isOptionEnabled;
    public final ValueFlow status;

    // Flattened state machine; ends by calling launch without the optional limit and episode.
    public static void launch$default(DownloadViewModel viewModel, int requestCode, LaunchMode mode, String title, String pageLink, String coverImageUrl) {
        int flags = 0;
        int state = 1628328164;
        String imageUrl = coverImageUrl;
        while (true) {
            switch (state) {
                case -1922567120:
                    state = 267045645;
                    continue;
                case -1267668175:
                    state = 881005736;
                    continue;
                case -1205093202:
                    // flags is 66 at this point, which has bit 0x40 set, so this goes through
                    // -1267668175; both targets end at 881005736.
                    state = (flags & 0x40) != 0 ? -1267668175 : 881005736;
                    continue;
                case 8887869:
                    imageUrl = null;
                    break;
                case 267045645:
                    break;
                case 1628328164:
                    // The result of this test does not change the path: a match jumps to 543597088
                    // and a miss falls through into that case, and both then reach 267045645 and
                    // leave the switch.
                    if ((0x42 & (((~requestCode | 0x67c127fd) & 0x8404c616) + (0xa224c003 & requestCode | 0x22300001) ^ 0xa634c615)) != 0) {
                        state = 543597088;
                        continue;
                    }
                case 543597088:
                    state = -1922567120;
                    continue;
                case 881005736:
                    // The launch receives coverImageUrl as passed, with null for the second and
                    // last arguments.
                    viewModel.launch(requestCode, null, mode, title, pageLink, imageUrl, null);
                    return;
                case 881824731:
                    state = -1205093202;
                    // Runs after the switch is left; it loads flags and heads to the bit test.
                    flags = 66;
                    continue;
                default:
                    state = 8887869;
                    continue;
            }
            state = 881824731;
        }
    }

    // Flattened state machine; builds a download preparer for the item and stores it under its key.
    public static void prepareDownload$default(DownloadViewModel viewModel, String id, String key, PlayableItem item, String primaryOption, String secondaryOption, ResultCallback onReady, ResultCallback onFailure, int mask) {
        boolean forced = false;
        String firstOption = primaryOption;
        String secondOption = secondaryOption;
        int flags = 0;
        DownloadViewModel target = null;
        String targetId = null;
        String targetKey = null;
        PlayableItem targetItem = null;
        int state = 49146350;
        String keyArg = key;
        while (true) {
            switch (state) {
                case -1554117646:
                    break;
                case -724041439:
                    {
                        // A null view model, id or item throws NullPointerException here, before
                        // anything is built.
                        target.getClass();
                        byte[] nameBytes = {};
                        TEA_Mini_Dec_01(nameBytes, new byte[]{});
                        Charset charset = StandardCharsets.UTF_8;
                        new String(nameBytes, charset).intern();
                        targetId.getClass();
                        byte[] nameBytes1 = {};
                        TEA_Mini_Dec_01(nameBytes1, new byte[]{});
                        new String(nameBytes1, charset).intern();
                        targetItem.getClass();
                        byte[] nameBytes2 = {};
                        TEA_Mini_Dec_01(nameBytes2, new byte[]{});
                        new String(nameBytes2, charset).intern();
                        byte[] nameBytes3 = {};
                        TEA_Mini_Dec_01(nameBytes3, new byte[]{});
                        new String(nameBytes3, charset).intern();
                        UserAgentProvider.Companion.getClass();
                        String userAgent = UserAgentProvider.getUserAgent();
                        DataSourceFactories factories = DataSourceFactories.INSTANCE;
                        Context appContext = target.context;
                        factories.getClass();
                        // The data source factory takes the app context, the user agent and both
                        // options, so a cleared primaryOption reaches it as null.
                        DataReader.Factory dataSourceFactory = DataSourceFactories.createFactory(appContext, userAgent, firstOption, secondOption);
                        TrackSelectionConfig.Parameters parameters = DownloadPreparer.DEFAULT_PARAMETERS;
                        RenderersProvider renderersProvider = new DefaultRenderersProvider(appContext);
                        PlayableItem.LocalConfig localConfig = targetItem.localConfig;
                        localConfig.getClass();
                        String mimeType = localConfig.mimeType;
                        Uri uri = localConfig.uri;
                        MediaUtil.inferContentType(uri, mimeType);
                        PlaybackSource.Factory sourceFactory;
                        // Content type 4 gets a progressive source over the factory; any other
                        // type gets the default source with the default extractors.
                        if (MediaUtil.inferContentType(uri, mimeType) == 4) {
                            sourceFactory = new ProgressiveSource.Factory(dataSourceFactory);
                        } else {
                            ExtractorsProvider extractors = ExtractorsProviders.DEFAULT;
                            sourceFactory = new DefaultSourceFactory(dataSourceFactory, extractors);
                        }
                        PlaybackSource source = sourceFactory.createSource(targetItem);
                        // Renderers are created with no-op outputs and wrapped in a capabilities
                        // list, which the preparer takes with the default selection parameters.
                        androidx.media3.exoplayer.Renderer[] renderers = renderersProvider.createRenderers(MediaUtil.createHandler(null), new NoOpVideoListener(), new NoOpAudioListener(),
                                new NoOpTextOutput(), new NoOpMetadataOutput());
                        RendererCapabilitiesList capabilities = new RendererCapabilitiesList(renderers);
                        DownloadPreparer preparer = new DownloadPreparer(targetItem, source, parameters, capabilities);
                        byte[] nameBytes4 = {};
                        TEA_Mini_Dec_01(nameBytes4, new byte[]{});
                        new String(nameBytes4, charset).intern();
                        // Stored under key, or under id when key is null. startDownload must look
                        // it up with the same value, and a preparer already stored under that
                        // value is replaced.
                        target.disposables.put(targetKey == null ? targetId : targetKey, preparer);
                        PrepareCallback callback = new PrepareCallback(onReady, onFailure, target, targetKey, targetId);
                        // forced is false on this path, so checkState fails if the preparer
                        // already has a callback.
                        Checks.checkState(preparer.callback == null ? true : forced);
                        preparer.callback = callback;
                        // A nonzero media source state starts a Preparation over the source.
                        // Otherwise a notifier is posted to callbackHandler, so the callback runs
                        // from that handler instead of inside this call.
                        if (preparer.mediaSourceState != 0) {
                            preparer.preparation = new DownloadPreparer.Preparation(Objects.requireNonNull(source), preparer);
                            return;
                        }
                        PreparedNotifier notifier = new PreparedNotifier(preparer, callback);
                        preparer.callbackHandler.post(notifier);
                        return;
                    }
                case -714417761:
                    firstOption = null;
                    state = -1554117646;
                    continue;
                case 49146350:
                    // Bit 2 of mask clears key, so the preparer is stored under id instead.
                    if ((mask & 2) != 0) {
                        state = 1119344041;
                        continue;
                    }
                    state = 2018279502;
                    continue;
                case 710313695:
                    state = -724041439;
                    // Binds the arguments for the build step; this is the only state that leads to
                    // it.
                    target = viewModel;
                    targetId = id;
                    targetItem = item;
                    targetKey = keyArg;
                    continue;
                case 1119344041:
                    keyArg = null;
                    state = 2018279502;
                    continue;
                case 1175654145:
                    // Bit 8 of mask clears primaryOption; secondaryOption is passed on as given.
                    if ((flags & 8) != 0) {
                        state = -714417761;
                        continue;
                    }
                    state = -1554117646;
                    continue;
                case 1230314878:
                    secondOption = null;
                    break;
                case 2018279502:
                    state = 1175654145;
                    flags = mask;
                    continue;
                default:
                    state = -714417761;
                    continue;
            }
            state = 710313695;
        }
    }

    public final void onEntriesSelected(List<MediaEntry> list) {
        byte[] nameBytes = {};
        TEA_Mini_Dec_01(nameBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(nameBytes, charset).intern();
        // getClass() throws NullPointerException for a null list before the task is launched.
        list.getClass();
        CoroutineLauncher.launch(ViewModelScopes.scopeOf(this), null, null, new DownloadViewModel$SelectEntriesTask(null, this, list), 3);
    }

    public final void onEntriesChanged(List<MediaEntry> list) {
        byte[] nameBytes = {};
        TEA_Mini_Dec_01(nameBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(nameBytes, charset).intern();
        // Same null check as onEntriesSelected, followed by a change task instead of a select
        // task.
        list.getClass();
        CoroutineLauncher.launch(ViewModelScopes.scopeOf(this), null, null, new DownloadViewModel$ChangeEntriesTask(null, this, list), 3);
    }

    public final void dispatchDownloadAction(String id) {
        byte[] nameBytes = {};
        TEA_Mini_Dec_01(nameBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(nameBytes, charset).intern();
        // A null id throws here, before anything is sent.
        id.getClass();
        // Sends action 0 with the id through DownloadActions, using the view model's context.
        DownloadActions.send(0, context, id);
    }

    public final void setOptionEnabled(boolean enabled) {
        // The setting is persisted first, then the state updated. A live session also receives
        // mode 2 when enabled or 1 when disabled; without a session, only the setting and the
        // state change.
        settings.setOptionEnabled(enabled);
        Boolean value = enabled;
        MutableValueFlow optionEnabledState = this.optionEnabledState;
        optionEnabledState.getClass();
        optionEnabledState.update(null, value);
        PlaybackSession session = this.session;
        if (session != null) {
            int mode = enabled ? 2 : 1;
            session.dispatch(new ModeCommand(mode));
        }
    }

    public final MainDispatcher fileStore;







    public final auf downloadProgress;



    public final DownloadCallback downloadCallback;

    /**
     * Finishes the pending download kept under the display title, or under the id when there is
     * no title: either launches the download job, or saves the license and drops the pending entry.
     */
    public final void startDownload(final Context context, final String downloadId,
            final String displayTitle, final String licenseResponse,
            final String requestedTitle, final String playlistUrl) {
        byte[] bytes = {};
        TEA_Mini_Dec_01(bytes, new byte[]{});
        new String(bytes, StandardCharsets.UTF_8).intern();
        // A null context or download id throws NullPointerException before the lookup.
        context.getClass();

        byte[] bytes2 = {};
        TEA_Mini_Dec_01(bytes2, new byte[]{});
        new String(bytes2, StandardCharsets.UTF_8).intern();
        downloadId.getClass();

        byte[] bytes12 = {};
        TEA_Mini_Dec_01(bytes12, new byte[]{});
        new String(bytes12, StandardCharsets.UTF_8).intern();

        // Looks up the pending entry under displayTitle, or downloadId when there is no title.
        // With nothing pending, the call does nothing.
        String uniqueKey = displayTitle == null ? downloadId : displayTitle;
        LinkedHashMap disposables = this.disposables;
        DownloadProgress progress = (DownloadProgress) disposables.get(uniqueKey);
        if (progress == null) {
            return;
        }
        DownloadUtil util = DownloadUtil.instance;
        DeviceInfo2.Companion.getClass();
        // Gets the download manager for this context with the default device info.
        DownloadManager downloadManager = util.getManager(context, DeviceInfo2.getDefault());
        owd licenseRef = new owd<>();
        String id = displayTitle == null ? downloadId : displayTitle;
        // The license response text is turned into bytes and passed with the same key to
        // createLicense. The result sits in licenseRef so the download job can read it.
        byte[] data = licenseResponse.getBytes(o32.b);
        byte[] bytes3 = {};
        TEA_Mini_Dec_01(bytes3, new byte[]{});
        new String(bytes3, StandardCharsets.UTF_8).intern();
        data.getClass();
        LicenseInfo license = progress.createLicense(id, data);
        byte[] bytes4 = {};
        TEA_Mini_Dec_01(bytes4, new byte[]{});
        new String(bytes4, StandardCharsets.UTF_8).intern();
        licenseRef.a = license;
        // With a requested title, the job takes over and the method returns. The pending entry
        // stays in disposables, and progress is not released here.
        if (requestedTitle != null) {
            hb2 scope = zii.a(this);
            y04 coroutineDispatcher = vf4.a;
            kc1.c(scope, iz3.c, null, new DownloadJob(displayTitle, downloadId, context, requestedTitle, playlistUrl,
                    progress, downloadManager, licenseRef, this, null), 2);
            return;
        }
        Logger4.Companion logger = Logger4.Companion;
        byte[] bytes5 = {};
        TEA_Mini_Dec_01(bytes5, new byte[]{});
        // Logs a decoded message formatted with the lookup key.
        logger.log(MessageFormatter2.format(new String(bytes5, StandardCharsets.UTF_8).intern(), uniqueKey));

        // Without a requested title, the license is saved and the key removed from the in-progress
        // set, so observers stop listing it.
        LicenseStore.save(context, (LicenseInfo) licenseRef.a, false);
        auf progressFlow = this.progressFlow;
        Object newValue = progressFlow.getValue();
        String newId = displayTitle == null ? downloadId : displayTitle;
        Set setOfIds = EnumSetUtil.without(newId, (Set) newValue);
        progressFlow.l(null, setOfIds);

        // Coroutine run after the license is saved: its first step sets stateIndex to 1 and calls
        // removeAll, and a resume at 1 returns Unit. Any other index throws IllegalStateException.
        @DebugMetadata(c = "", f = "DownloadViewModel.kt", l = 749, m = "invokeSuspend", v = 2)
        final class DownloadCoroutine extends o7g implements Function2 {
            public int stateIndex;

            public DownloadCoroutine(Continuation<? super DownloadCoroutine> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new DownloadCoroutine((Continuation) continuation);
            }

            @Override
            public final Object invoke(Object value, Object continuation) {
                return ((DownloadCoroutine) create(value, (Continuation) continuation)).invokeSuspend(Unit.a);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                int label = this.stateIndex;
                if (label != 0) {
                    if (label != 1) {
                        // Unexpected label: builds the exception message and throws
                        byte[] message = new byte[47];
                        message[0] = 15;
                        message[1] = 60;
                        int inverted = ~label;
                        message[2] = (byte) (((0x51f7ffc9 | inverted) & 0x25068004) + (0x24000004 & label | 0x10003100) ^ 0x3506b14d);
                        message[3] = -119;
                        message[4] = -102;
                        message[5] = -61;
                        message[6] = -1;
                        int doubleInverted = ~inverted;
                        message[7] = (byte) (((0xafac5618 & doubleInverted) + inverted & 0x28068833) + (0x2cc23 & label | 0x205600) ^ 0x2826de2d);
                        message[8] = -63;
                        message[9] = 39;
                        message[10] = -100;
                        message[11] = 78;
                        message[12] = 61;
                        message[13] = 81;
                        message[14] = 0;
                        int labelAndRestored = doubleInverted & label;
                        int labelOrInverted = label | inverted;
                        int sum15 = (0x845353f7 & labelAndRestored) - 2074913801 + inverted - (0x845353f7 & labelOrInverted);
                        int masked15 = 168928512 + sum15 - (sum15 | 0xa11a500);
                        int bits15 = 0x2a00e400 & label | 0x20024800;
                        message[(bits15 & masked15) * 2 + (bits15 ^ masked15) ^ 0x2a13ed0f] = (byte) (((0x5f095741 | inverted) & 0x41016408)
                                + (0x1000280d & label | 0x10400815) ^ 0x51416c68);
                        int bits16 = ((labelAndRestored & 0xf302d0f4) - 217919244 + inverted - (0xf302d0f4 & labelOrInverted) & 0x8400e204)
                                + (0x24402200 & label | 0x22410800);
                        message[IndexBits.combine(~bits16 | 0xa641ea14, -1505629676 - bits16)] = 65;
                        long spreadSource = 0x3987a494 | inverted;
                        long spread = ((((spreadSource >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((spreadSource >>> 16 & 0xffL)
                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32)
                                + (((((spreadSource >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & spreadSource) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))) + 5782710983345651968L;
                        long lane48 = spread >>> 48 & 0xaaaaL;
                        long pairs48 = (lane48 >>> 2 | lane48 >>> 1) & 0x33333333L;
                        long quads48 = (pairs48 | pairs48 >>> 2) & 0xf0f0f0fL;
                        long lane32 = spread >>> 32 & 0xaaaaL;
                        long pairs32 = (lane32 >>> 2 | lane32 >>> 1) & 0x33333333L;
                        long quads32 = (pairs32 | pairs32 >>> 2) & 0xf0f0f0fL;
                        long lane16 = spread >>> 16 & 0xaaaaL;
                        long pairs16 = (lane16 >>> 2 | lane16 >>> 1) & 0x33333333L;
                        long quads16 = (pairs16 | pairs16 >>> 2) & 0xf0f0f0fL;
                        long lane0 = spread & 0xaaaaL;
                        long pairs0 = (lane0 >>> 2 | lane0 >>> 1) & 0x33333333L;
                        long quads0 = (pairs0 | pairs0 >>> 2) & 0xf0f0f0fL;
                        int index17 = (int) ((quads0 | quads0 >>> 4) & 0xff00ffL | (((quads16 | quads16 >>> 4) & 0xff00ffL) << 8)
                                + (((quads48 | quads48 >>> 4) & 0xff00ffL) << 24 | ((quads32 | quads32 >>> 4) & 0xff00ffL) << 16))
                                + (0xc0505102 & label | 0x1320200a);
                        message[(~index17 & 0xdbf0f58b) - (0xdbf0f58b & index17) + index17] = (byte) (((0xbf47ff09 | inverted) & 0xd0090d60)
                                + (0x44080065 & label | 0x400808d) ^ 0x2bf6722e);
                        message[18] = -122;
                        message[19] = 96;
                        message[20] = -74;
                        message[21] = -127;
                        message[22] = -124;
                        message[23] = 97;
                        message[24] = -121;
                        message[25] = -87;
                        message[26] = 70;
                        message[27] = 92;
                        message[28] = 57;
                        message[((0xfbe1dbc1 | inverted) & 0x1434040) + (0x21400 & label | 0x101414) ^ 0x1535449] = 108;
                        message[30] = 19;
                        message[31] = -123;
                        message[32] = -59;
                        message[33] = -23;
                        message[34] = 124;
                        message[35] = 114;
                        message[36] = -24;
                        message[37] = 40;
                        long labelWide = label;
                        long lowLabelSpread = ((((labelWide >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((labelWide >>> 8 & 0xffL)
                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                                + (((0xffL & labelWide) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                                >>> 49 & 0x5555L));
                        long highLabelSpread = (((labelWide >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 48;
                        long oddSpread = (highLabelSpread | lowLabelSpread) + 6148914691236517205L;
                        long odd48 = oddSpread >>> 48 & 0x5555L;
                        long oddPairs48 = (odd48 >>> 1 | odd48) & 0x33333333L;
                        long oddQuads48 = (oddPairs48 >>> 2 | oddPairs48) & 0xf0f0f0fL;
                        long odd32 = oddSpread >>> 32 & 0x5555L;
                        long oddPairs32 = (odd32 >>> 1 | odd32) & 0x33333333L;
                        long oddQuads32 = (oddPairs32 >>> 2 | oddPairs32) & 0xf0f0f0fL;
                        long odd16 = oddSpread >>> 16 & 0x5555L;
                        long oddPairs16 = (odd16 >>> 1 | odd16) & 0x33333333L;
                        long oddQuads16 = (oddPairs16 >>> 2 | oddPairs16) & 0xf0f0f0fL;
                        long odd0 = oddSpread & 0x5555L;
                        long oddPairs0 = (odd0 >>> 1 | odd0) & 0x33333333L;
                        long oddQuads0 = (oddPairs0 >>> 2 | oddPairs0) & 0xf0f0f0fL;
                        message[(((int) ((oddQuads0 >>> 4 | oddQuads0) & 0xff00ffL | (((oddQuads16 >>> 4 | oddQuads16) & 0xff00ffL) << 8)
                                + ((((oddQuads32 >>> 4 | oddQuads32) & 0xff00ffL) << 16) + (((oddQuads48 >>> 4 | oddQuads48) & 0xff00ffL) << 24)))
                                | 0xc3fb5e06) & 0xa024c02) + (0x8c108081 & label | 0x84108081) ^ 0x8e12cca5] = -67;
                        message[39] = 59;
                        message[40] = 17;
                        message[41] = 82;
                        message[42] = 116;
                        message[43] = -33;
                        int bits44 = 0x8400048 & label | 0x820014c;
                        int negated44 = -((0xd3217099 | inverted) & 0x82414001);
                        message[44] = (byte) (0x8a61415f ^ (~negated44 & bits44) * 2 - (negated44 ^ bits44));
                        message[45] = 3;
                        message[46] = 43;
                        // Key array of the same length as the message; some bytes depend on label,
                        // like several message bytes.
                        byte[] key = new byte[47];
                        key[0] = 108;
                        key[1] = 93;
                        key[2] = 37;
                        key[3] = -27;
                        key[4] = (byte) (((0x577f1fda | inverted) & 0x260f021a) + (0x60f04404 & label | 0xd0f04484) ^ 0x900b924);
                        int bits5 = ((0xb6da722e | inverted) & 0x92785120) + (0x20a140 & label | 0x185a841);
                        key[5] = (byte) ((~bits5 & 0x6c0206d6) - (0x6c0206d6 & bits5) + bits5);
                        key[6] = -112;
                        key[7] = 62;
                        key[8] = -26;
                        key[9] = 85;
                        key[10] = -7;
                        key[11] = 61;
                        key[12] = (byte) ((0x2c1f6f43 | inverted) - 659741649 - (0xfcbf6f6f | inverted)
                                + (0xf0a00a2c & label | 0x25408b10) ^ 0xfdedaf77);
                        key[13] = 60;
                        key[14] = 101;
                        key[15] = 82;
                        key[16] = 97;
                        key[17] = -95;
                        key[18] = -29;
                        key[19] = 6;
                        key[20] = -39;
                        key[21] = -13;
                        key[22] = -31;
                        key[23] = 65;
                        key[24] = -96;
                        key[25] = -64;
                        key[26] = 40;
                        key[27] = 42;
                        int bits28 = (0x46bd74d9 | inverted) & 0xb3044913;
                        long keySpread = highLabelSpread + lowLabelSpread + 6125176968204861508L;
                        long keyLane48 = keySpread >>> 48 & 0xaaaaL;
                        long keyPairs48 = (keyLane48 >>> 2 | keyLane48 >>> 1) & 0x33333333L;
                        long keyQuads48 = (keyPairs48 | keyPairs48 >>> 2) & 0xf0f0f0fL;
                        long keyLane32 = keySpread >>> 32 & 0xaaaaL;
                        long keyPairs32 = (keyLane32 >>> 2 | keyLane32 >>> 1) & 0x33333333L;
                        long keyQuads32 = (keyPairs32 >>> 2 | keyPairs32) & 0xf0f0f0fL;
                        long keyLane16 = keySpread >>> 16 & 0xaaaaL;
                        long keyPairs16 = (keyLane16 >>> 2 | keyLane16 >>> 1) & 0x33333333L;
                        long keyQuads16 = (keyPairs16 >>> 2 | keyPairs16) & 0xf0f0f0fL;
                        long keyLane0 = keySpread & 0xaaaaL;
                        long keyPairs0 = (keyLane0 >>> 2 | keyLane0 >>> 1) & 0x33333333L;
                        long keyQuads0 = (keyPairs0 | keyPairs0 >>> 2) & 0xf0f0f0fL;
                        key[0xf3045b87 ^ bits28 + ((int) (((keyQuads0 | keyQuads0 >>> 4) & 0xff00ffL) + (((keyQuads16 >>> 4 | keyQuads16) & 0xff00ffL)
                                << 8 | (((keyQuads32 >>> 4 | keyQuads32) & 0xff00ffL) << 16) + (((keyQuads48 | keyQuads48 >>> 4) & 0xff00ffL) << 24)))
                                | 0x40001288)] = 86;
                        key[29] = 7;
                        key[30] = (byte) (((0xfe2070ea | inverted) & 0x930c0022) + (0x10c1c00 & label | 0x29c08) ^ 0x930e9c5c);
                        key[31] = -94;
                        key[32] = -27;
                        key[33] = -98;
                        key[34] = (byte) (((0x9b57ad6 | inverted) & 0xd3200084) + (0xd2882000 & label | 0x8a3000) ^ 0xd3aa3091);
                        key[35] = 6;
                        key[36] = -128;
                        key[37] = 8;
                        key[38] = -34;
                        int bits39 = label & 0x22463200 | 0x2040110a;
                        int negated39 = -((inverted | 0x29f88cdb) & 0x30e2e10);
                        key[39] = (byte) (0x234e3f4e ^ (bits39 ^ negated39) - (negated39 & ~bits39) * 2);
                        key[40] = 99;
                        key[41] = 61;
                        key[42] = 1;
                        key[43] = -85;
                        key[44] = 123;
                        key[45] = 109;
                        key[46] = 78;
                        // Runs the same word-then-tail pass as TEA_Mini_Dec_01 inline over message
                        // with key, then throws.
                        byte[] buffer = null;
                        int state = -585497720;
                        int tail = 0;
                        int offset = 0;
                        int remainder = 0;
                        byte[] keyBuffer = null;
                        while (true) {
                            int stateHigh = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
                            int stateShifted = state >>> 8;
                            int stateMix = ~((~stateShifted | 0xf1cb17fb | stateHigh) - (stateShifted & 0xf1cb17fb | stateHigh));
                            int stateSum = -1081514022 - (stateMix & 2 | -10362931 - stateMix);
                            int branch = DispatchBits.combine(stateSum | 0xe67a7917, stateSum, -428181225);
                            state = -1057239115;
                            switch (branch) {
                                case -1819084085:
                                    {
                                        int length = buffer.length;
                                        int negTail = 0 - tail;
                                        int sourceLength = buffer.length;
                                        int tailIndex = 0 - negTail;
                                        byte dataByte = buffer[(sourceLength & ~tailIndex) - (~sourceLength & tailIndex)];
                                        int keyLength = buffer.length;
                                        byte keyByte = keyBuffer[(keyLength | negTail) - (~negTail & 0x9bfb9859 & keyLength)
                                                + ((0x9bfb9859 | negTail) & keyLength)];
                                        buffer[(length | negTail) * 2 - (length ^ negTail)] = (byte) ((byte) ((byte) ((byte) (keyByte
                                                | dataByte) * 2) - (byte) keyByte) - (byte) dataByte);
                                        remainder = 4 - (5 - tail | tail & 2);
                                        long tailWide = tail;
                                        int below = (tailWide < 2L ? -1 : tailWide == 2L ? 0 : 1) >>> 31 & 1;
                                        if (below != 0) {
                                            state = 2100390411;
                                        } else {
                                            state = -897645243;
                                        }
                                        if (below != 0) {
                                            continue;
                                        }
                                        break;
                                    }
                                case -1350640889:
                                    state = -1469476344;
                                    buffer = message;
                                    keyBuffer = key;
                                    offset = 0;
                                    continue;
                                case -477594107:
                                    {
                                        int length = buffer.length;
                                        int negTail = 0 - tail;
                                        int keyIndex = (length | negTail) - (~negTail & 0xe14783f0 & length)
                                                + ((0xe14783f0 | negTail) & length);
                                        byte keyByte = keyBuffer[keyIndex];
                                        int otherLength = buffer.length;
                                        byte otherByte = keyBuffer[(negTail | otherLength) * 2 - (otherLength ^ negTail)];
                                        int negKey = 0 - (byte) keyByte;
                                        int either = negKey | otherByte;
                                        keyBuffer[keyIndex] = (byte) ((byte) ((byte) either - (byte) ((byte) negKey * 2))
                                                + (byte) (otherByte ^ negKey ^ either));
                                        continue;
                                    }
                                case 769572960:
                                    {
                                        // Throws with the decoded text as message.
                                        String text = new String(message, StandardCharsets.UTF_8).intern();
                                        throw new IllegalStateException(text);
                                    }
                                case 783648904:
                                    {
                                        // For word-aligned offsets, top, third and second reduce
                                        // to offset+3, offset+2 and offset+1.
                                        int top = offset + 4 + (-1 - offset | 0xfffffffc);
                                        byte keyTop = (byte) keyBuffer[top];
                                        int keyHigh = (keyTop & 0x1000000) * (keyTop | 0x1000000)
                                                + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                                        int offsetBit = offset & 2;
                                        int third = offset + 2 - offsetBit;
                                        int keyThird = keyBuffer[third] & 0xff;
                                        int keyThirdShifted = keyThird * (~keyThird & 0x10000);
                                        int keyUpper = ~((keyHigh | (~keyThirdShifted | 0x1bdaa809)) - (keyThirdShifted & 0x1bdaa809 | keyHigh));
                                        int second = offset + 1 - (offset & 1);
                                        int keySecond = keyBuffer[second] & 0xff;
                                        int keySecondShifted = keySecond * (~keySecond & 0x100);
                                        int keyWordHigh = ~((keyUpper | (~keySecondShifted | 0x4f34c9ef)) - (keySecondShifted & 0x4f34c9ef | keyUpper));
                                        int keyFirst = keyBuffer[offset] & 0xff;
                                        int keyWord = MergeBits.combine(keyWordHigh, keyFirst, 1, -1 - keyWordHigh | -1 - keyFirst);
                                        byte dataTop = (byte) buffer[top];
                                        int dataHigh = (dataTop & 0x1000000) * (dataTop | 0x1000000)
                                                + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                                        int dataThird = buffer[third] & 0xff;
                                        int dataThirdShifted = dataThird * (~dataThird & 0x10000);
                                        int dataUpper = MaskBits.combine(~dataHigh & 0x622bed86 & dataThirdShifted, dataThirdShifted, dataHigh,
                                                (0x622bed86 | dataHigh) & dataThirdShifted);
                                        int dataSecond = buffer[second] & 0xff;
                                        int dataSecondShifted = dataSecond * (~dataSecond & 0x100);
                                        int dataWordHigh = ~((dataUpper | (~dataSecondShifted | 0x853f6546)) - (0x853f6546 & dataSecondShifted | dataUpper));
                                        int dataFirst = buffer[offset] & 0xff;
                                        int dataWord = MergeBits.combine(dataWordHigh, dataFirst, 1, -1 - dataWordHigh | -1 - dataFirst);
                                        double keyWordDouble = keyWord;
                                        int shiftedKey = keyWord << ((keyWordDouble < Double.NaN ? -1 : keyWordDouble == Double.NaN ? 0 : 1) >>> 31);
                                        // shiftedKey + dataWord − 2·(shiftedKey & dataWord) is
                                        // shiftedKey ^ dataWord, so each data word is XORed with
                                        // its key word.
                                        int mixed = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                                        buffer[offset] = (byte) mixed;
                                        buffer[second] = (byte) (mixed >>> 8);
                                        buffer[third] = (byte) (mixed >>> 16);
                                        buffer[top] = (byte) (mixed >>> 24);
                                        // With a word-aligned offset, offsetBit is 0 and the
                                        // expression is −11 + 15 + offset, that is offset + 4.
                                        offset = -11 - (-15 - offset | offsetBit);
                                        int length = buffer.length;
                                        int adjusted = LengthBits.adjust(buffer.length);
                                        long offsetWide = offset;
                                        long limit = (length & ~adjusted) * 2 - (length ^ adjusted);
                                        int below = (offsetWide < limit ? -1 : offsetWide == limit ? 0 : 1) >>> 31 & 1;
                                        if (below != 0) {
                                            state = -897645243;
                                        } else {
                                            state = 1251644638;
                                        }
                                        if (below != 0) {
                                            state = -1469476344;
                                        }
                                        continue;
                                    }
                                case 1758587480:
                                    {
                                        int length = buffer.length;
                                        int negRemainder = 0 - remainder;
                                        double probe = (byte) keyBuffer[(length | negRemainder) - (0x310b7971 & ~negRemainder & length)
                                                + ((negRemainder | 0x310b7971) & length)];
                                        if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                                            state = -897645243;
                                        }
                                        tail = remainder;
                                        continue;
                                    }
                                case 2013813686:
                                    {
                                        remainder = buffer.length % 4;
                                        long remainderWide = remainder;
                                        int below = (remainderWide < 1L ? -1 : remainderWide == 1L ? 0 : 1) >>> 31 & 1;
                                        if (below != 0) {
                                            state = 2100390411;
                                        } else {
                                            state = -897645243;
                                        }
                                        if (below != 0) {
                                            continue;
                                        }
                                        break;
                                    }
                                default:
                                    state = -897645243;
                                    continue;
                            }
                            state = -2079636786;
                        }
                    }
                    s8e.b(result);
                } else {
                    s8e.b(result);
                    // Sets stateIndex to 1 before calling removeAll. For 0, next is 0x971D83B3 and
                    // the constant −1759673422 is 0x971D83B2, so their sum minus twice their AND
                    // is 1. A resume then takes the label 1 branch.
                    int current = this.stateIndex;
                    int next = ((~current | 0x6f5ffa6d) & 0x60c8223) + (current & 0x80110192 | 0x91110190);
                    this.stateIndex = -1759673422 + next - (next & 0x971d83b2) * 2;
                    Object outcome = DownloadViewModel.removeAll(DownloadViewModel.this, this);
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // When removeAll suspends, the marker is returned and the coroutine resumes
                    // later at label 1.
                    if (outcome == suspended) {
                        return suspended;
                    }
                }
                return Unit.a;
            }
        }
        // The removal coroutine is only launched. progress is released and its entry dropped right
        // away, without waiting for the coroutine.
        kc1.c(zii.a(this), null, null, new DownloadCoroutine(null), 3);
        progress.release();
        Object newKey = displayTitle == null ? downloadId : displayTitle;
        disposables.remove(newKey);
    }

    public final TrackerListener trackerListener;
    public final LinkedHashMap sessions;
    public final Mutable mutableState;
    public final Live liveState;
    public BackgroundTask task;

    public final void launchEntryTask(String key) {
        byte[] bs = {};
        TEA_Mini_Dec_01(bs, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(bs, charset).intern();
        // Launches EntryTask for key on the view model's scope and returns at once.
        Coroutines.launch(ViewModelScopes.of(this), null, null, new EntryTask(null, this, key), 3);
    }

    public final void launchEntryUpdate(String key) {
        byte[] bs = {};
        TEA_Mini_Dec_01(bs, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(bs, charset).intern();
        // Same shape as launchEntryTask, with EntryUpdate as the task.
        Coroutines.launch(ViewModelScopes.of(this), null, null, new EntryUpdate(null, this, key), 3);
    }

    public final void launchContentTask(TaskSource source, TaskSpec spec, TaskSettings settings) {
        byte[] bs = {};
        TEA_Mini_Dec_01(bs, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(bs, charset).intern();
        byte[] bs1 = {};
        TEA_Mini_Dec_01(bs1, new byte[]{});
        new String(bs1, charset).intern();
        byte[] bs2 = {};
        TEA_Mini_Dec_01(bs2, new byte[]{});
        new String(bs2, charset).intern();
        // The task captures the spec, source and settings; the launch returns without waiting.
        Coroutines.launch(ViewModelScopes.of(this), null, null, new ContentTask(spec, this, source, settings, null), 3);
    }

    public final DownloadContent findEntry(String name) {
        byte[] bs = {};
        TEA_Mini_Dec_01(bs, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(bs, charset).intern();
        Object obj;
        // Linear search: the first entry whose name equals name wins, with equality through
        // Objects2.equal.
        Mutable mutable = entries;
        Iterator it = ((Iterable) mutable.getValue()).iterator();
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                if (Objects2.equal(((DownloadEntry) obj).name, name)) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        DownloadEntry downloadEntry = (DownloadEntry) obj;
        // No match returns null instead of an empty content object.
        if (downloadEntry == null) {
            return null;
        }
        String str = downloadEntry.name;
        int i = downloadEntry.count;
        String str2 = downloadEntry.label;
        String str3 = downloadEntry.path;
        String str4 = downloadEntry.tag;
        Long l = downloadEntry.size;
        boolean z2 = downloadEntry.enabled;
        Integer num = downloadEntry.level;
        String str5 = downloadEntry.note;
        // Copies nine fields into a new DownloadContent, so the caller gets a separate object, not
        // the stored entry.
        return new DownloadContent(str, i, str2, str3, str4, l, z2, num, str5);
    }

    public final DownloadEntry2 findItem(String str) {
        byte[] bs = {};
        TEA_Mini_Dec_01(bs, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(bs, charset).intern();
        Object obj;
        // Flattens every group's item list into one list, treating a null list as empty. It then
        // returns the first item whose key matches, or null.
        Iterable iterable = (Iterable) groups.getValue();
        ArrayList arrayList = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Iterable iterable2 = ((DownloadItem) it.next()).items;
            if (iterable2 == null) {
                iterable2 = EmptyList.INSTANCE;
            }
            Collections2.addAll(arrayList, iterable2);
        }
        Iterator it2 = arrayList.iterator();
        while (true) {
            if (it2.hasNext()) {
                obj = it2.next();
                if (Objects2.equal(((DownloadEntry2) obj).key, str)) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        return (DownloadEntry2) obj;
    }

    @Override
    public final void onCleared() {
        // Runs the base cleanup first, then detaches the tracker listener so the tracker no longer
        // calls into this view model.
        super.onCleared();
        DownloadTracker downloadTracker = tracker;
        if (downloadTracker != null) {
            DownloadTracker.Listener listener = trackerListener;
            downloadTracker.listeners.remove(listener);
        }
        // Closes every open session before clearing the map, so no closed session stays reachable
        // through it.
        Iterator it = sessions.values().iterator();
        while (it.hasNext()) {
            ((PlayerSession) it.next()).close();
        }
        sessions.clear();
        // Cancels the background task and drops the reference, so a later check sees none.
        Cancellable pending = task;
        if (pending != null) {
            pending.cancel(null);
        }
        task = null;
    }

    public final StateHolder _progressFlow;
    public final StateView progressState;

    public final void decryptAndLaunch(int packageId, String selectedId, Integer selectedRevision, ContextMenuAction onError) {
        int notId = ~packageId;
        int firstByte = ((0x357f42b5 | notId) & 0x2013449d) + (0x4408d08 & packageId | 0x8cc48900) ^ 0xacd7cde6;
        int sameId = ~notId;
        int partial = (0xb063c863 & sameId) + notId;
        int offset = partial + 134285889 - (partial | 0x8010a41);
        // Each byte of the id is spread over the even bit positions of a 16-bit lane.
        long wideId = packageId;
        long spread0 = ((wideId & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L;
        long spread1 = (((wideId >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                << 16;
        long spreadLow = spread1 | spread0;
        long spread2 = (((wideId >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 32;
        long spreadLow3 = spread2 + spreadLow;
        long spread3 = (((wideId >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48;
        long sum1 = (spread3 | spreadLow3) + 19141397928214532L;
        long topBits1 = sum1 >>> 48 & 0xaaaaL;
        long topPairs1 = (topBits1 >>> 2 | topBits1 >>> 1) & 0x33333333L;
        long topNibbles1 = (topPairs1 >>> 2 | topPairs1) & 0xf0f0f0fL;
        long upperBits1 = sum1 >>> 32 & 0xaaaaL;
        long upperPairs1 = (upperBits1 >>> 2 | upperBits1 >>> 1) & 0x33333333L;
        long upperNibbles1 = (upperPairs1 >>> 2 | upperPairs1) & 0xf0f0f0fL;
        long lowerBits1 = sum1 >>> 16 & 0xaaaaL;
        long lowerPairs1 = (lowerBits1 >>> 2 | lowerBits1 >>> 1) & 0x33333333L;
        long lowerNibbles1 = (lowerPairs1 >>> 2 | lowerPairs1) & 0xf0f0f0fL;
        long bottomBits1 = sum1 & 0xaaaaL;
        long bottomPairs1 = (bottomBits1 >>> 2 | bottomBits1 >>> 1) & 0x33333333L;
        long bottomNibbles1 = (bottomPairs1 >>> 2 | bottomPairs1) & 0xf0f0f0fL;
        long packed1 = (int) ((bottomNibbles1 >>> 4 | bottomNibbles1) & 0xff00ffL | (((lowerNibbles1 >>> 4 | lowerNibbles1) & 0xff00ffL) << 8
                | (((upperNibbles1 >>> 4 | upperNibbles1) & 0xff00ffL) << 16) + (((topNibbles1 >>> 4 | topNibbles1) & 0xff00ffL) << 24)));
        long sum2 = ((((packed1 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((packed1 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((packed1 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((packed1 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 6150041690656037209L;
        long topBits2 = sum2 >>> 48 & 0xaaaaL;
        long topPairs2 = (topBits2 >>> 2 | topBits2 >>> 1) & 0x33333333L;
        long topNibbles2 = (topPairs2 >>> 2 | topPairs2) & 0xf0f0f0fL;
        long upperBits2 = sum2 >>> 32 & 0xaaaaL;
        long upperPairs2 = (upperBits2 >>> 2 | upperBits2 >>> 1) & 0x33333333L;
        long upperNibbles2 = (upperPairs2 >>> 2 | upperPairs2) & 0xf0f0f0fL;
        long lowerBits2 = sum2 >>> 16 & 0xaaaaL;
        long lowerPairs2 = (lowerBits2 >>> 2 | lowerBits2 >>> 1) & 0x33333333L;
        long lowerNibbles2 = (lowerPairs2 >>> 2 | lowerPairs2) & 0xf0f0f0fL;
        long bottomBits2 = sum2 & 0xaaaaL;
        long bottomPairs2 = (bottomBits2 >>> 2 | bottomBits2 >>> 1) & 0x33333333L;
        long bottomNibbles2 = (bottomPairs2 >>> 2 | bottomPairs2) & 0xf0f0f0fL;
        // Builds 9-byte data and key arrays, some bytes derived from packageId, and decodes data
        // in place with that key.
        byte[] data = new byte[9];
        int zeroIndex = 0;
        data[0] = (byte) firstByte;
        data[1] = -44;
        data[2] = (byte) (offset + (int) (((bottomNibbles2 >>> 4 | bottomNibbles2) & 0xff00ffL) + ((((lowerNibbles2 >>> 4 | lowerNibbles2) & 0xff00ffL) << 8)
                + ((((upperNibbles2 >>> 4 | upperNibbles2) & 0xff00ffL) << 16) + (((topNibbles2 >>> 4 | topNibbles2) & 0xff00ffL) << 24)))) ^ 0xa110e05);
        data[3] = 5;
        data[4] = 115;
        data[5] = -101;
        data[6] = -124;
        data[7] = -86;
        data[8] = -27;
        byte[] key = new byte[9];
        key[0] = 24;
        key[1] = (byte) (((notId | 0xec3a8430) & 0xa290541d) + (packageId & 0x4680710f | 0x44002122) ^ 0x196f8a84);
        long keyMask = notId | 0x3ce5e5ec;
        long sum3 = ((((keyMask >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((keyMask >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((keyMask >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((keyMask & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 4701775620625990656L;
        long topBits3 = sum3 >>> 48 & 0xaaaaL;
        long topPairs3 = (topBits3 >>> 2 | topBits3 >>> 1) & 0x33333333L;
        long topNibbles3 = (topPairs3 >>> 2 | topPairs3) & 0xf0f0f0fL;
        long upperBits3 = sum3 >>> 32 & 0xaaaaL;
        long upperPairs3 = (upperBits3 >>> 2 | upperBits3 >>> 1) & 0x33333333L;
        long upperNibbles3 = (upperPairs3 >>> 2 | upperPairs3) & 0xf0f0f0fL;
        long lowerBits3 = sum3 >>> 16 & 0xaaaaL;
        long lowerPairs3 = (lowerBits3 >>> 2 | lowerBits3 >>> 1) & 0x33333333L;
        long lowerNibbles3 = (lowerPairs3 >>> 2 | lowerPairs3) & 0xf0f0f0fL;
        long bottomBits3 = sum3 & 0xaaaaL;
        long bottomPairs3 = (bottomBits3 >>> 2 | bottomBits3 >>> 1) & 0x33333333L;
        long bottomNibbles3 = (bottomPairs3 >>> 2 | bottomPairs3) & 0xf0f0f0fL;
        int keyIndexBase = (int) ((bottomNibbles3 >>> 4 | bottomNibbles3) & 0xff00ffL | (((lowerNibbles3 >>> 4 | lowerNibbles3) & 0xff00ffL) << 8)
                + (((upperNibbles3 >>> 4 | upperNibbles3) & 0xff00ffL) << 16 | ((topNibbles3 >>> 4 | topNibbles3) & 0xff00ffL) << 24));
        long idMask = 0x802a1000 & packageId;
        long sum4 = ((((idMask >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((idMask >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((idMask >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((idMask & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + 7306414905863001429L;
        long topBits4 = sum4 >>> 48 & 0xaaaaL;
        long topPairs4 = (topBits4 >>> 2 | topBits4 >>> 1) & 0x33333333L;
        long topNibbles4 = (topPairs4 >>> 2 | topPairs4) & 0xf0f0f0fL;
        long upperBits4 = sum4 >>> 32 & 0xaaaaL;
        long upperPairs4 = (upperBits4 >>> 2 | upperBits4 >>> 1) & 0x33333333L;
        long upperNibbles4 = (upperPairs4 >>> 2 | upperPairs4) & 0xf0f0f0fL;
        long lowerBits4 = sum4 >>> 16 & 0xaaaaL;
        long lowerPairs4 = (lowerBits4 >>> 2 | lowerBits4 >>> 1) & 0x33333333L;
        long lowerNibbles4 = (lowerPairs4 >>> 2 | lowerPairs4) & 0xf0f0f0fL;
        long bottomBits4 = sum4 & 0xaaaaL;
        long bottomPairs4 = (bottomBits4 >>> 2 | bottomBits4 >>> 1) & 0x33333333L;
        long bottomNibbles4 = (bottomPairs4 >>> 2 | bottomPairs4) & 0xf0f0f0fL;
        key[keyIndexBase + (int) (((bottomNibbles4 >>> 4 | bottomNibbles4) & 0xff00ffL) + ((((lowerNibbles4 >>> 4 | lowerNibbles4) & 0xff00ffL) << 8)
                + (((upperNibbles4 >>> 4 | upperNibbles4) & 0xff00ffL) << 16 | ((topNibbles4 >>> 4 | topNibbles4) & 0xff00ffL) << 24))) ^ 0xdcee5922] = 8;
        key[3] = 113;
        key[4] = 22;
        key[((0x807ad964 | notId) & 0x7221006c) + (0x73014408 & packageId | 0x1504400) ^ 0x73714469] = -11;
        key[6] = -16;
        key[7] = -29;
        key[8] = -127;
        TEA_Mini_Dec_01(data, key);
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset).intern();
        // Builds an 11-byte array the same way and decodes it with key2 below.
        byte[] data2 = new byte[11];
        data2[0] = (byte) (((0xe775073e | notId) & 0x2072002e) + (packageId & 0x40024100 | 0x4405d100) ^ 0x6477d13e);
        data2[1] = 80;
        data2[2] = 116;
        data2[3] = -36;
        data2[4] = -17;
        data2[(0xf9ffdfdf | notId) - -121970729 + (packageId & 0x6002120 | 0x80304102) ^ 0x8775612f] = -93;
        int idBits = packageId & 0x1a9b4002;
        data2[StringDecryptorKt.mix(idBits, -idBits - 1 | 0xfd77bfaf, 42483793, (0xa22c9988 | notId) & 0x3833018a) ^ 0x3abb41dc] = -42;
        data2[((0xa0ff9ee5 | notId) & 0x20a0cc40) + (0x1094028 & packageId | 0x89091028) ^ 0xa9a9dc6f] = 105;
        data2[8] = -104;
        data2[9] = -18;
        data2[10] = 87;
        long sum5 = spread3 + (spread2 | spreadLow) + 6148914691236517205L;
        long topBits5 = sum5 >>> 48 & 0x5555L;
        long topPairs5 = (topBits5 >>> 1 | topBits5) & 0x33333333L;
        long topNibbles5 = (topPairs5 >>> 2 | topPairs5) & 0xf0f0f0fL;
        long upperBits5 = sum5 >>> 32 & 0x5555L;
        long upperPairs5 = (upperBits5 >>> 1 | upperBits5) & 0x33333333L;
        long upperNibbles5 = (upperPairs5 >>> 2 | upperPairs5) & 0xf0f0f0fL;
        long lowerBits5 = sum5 >>> 16 & 0x5555L;
        long lowerPairs5 = (lowerBits5 >>> 1 | lowerBits5) & 0x33333333L;
        long lowerNibbles5 = (lowerPairs5 >>> 2 | lowerPairs5) & 0xf0f0f0fL;
        long bottomBits5 = sum5 & 0x5555L;
        long bottomPairs5 = (bottomBits5 >>> 1 | bottomBits5) & 0x33333333L;
        long bottomNibbles5 = (bottomPairs5 >>> 2 | bottomPairs5) & 0xf0f0f0fL;
        long packed5 = (int) ((bottomNibbles5 >>> 4 | bottomNibbles5) & 0xff00ffL | (((lowerNibbles5 >>> 4 | lowerNibbles5) & 0xff00ffL) << 8)
                + (((upperNibbles5 >>> 4 | upperNibbles5) & 0xff00ffL) << 16 | ((topNibbles5 >>> 4 | topNibbles5) & 0xff00ffL) << 24));
        long sum6 = ((((packed5 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((packed5 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((packed5 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((packed5 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + 6532868550864491930L;
        long topBits6 = sum6 >>> 48 & 0xaaaaL;
        long topPairs6 = (topBits6 >>> 2 | topBits6 >>> 1) & 0x33333333L;
        long topNibbles6 = (topPairs6 >>> 2 | topPairs6) & 0xf0f0f0fL;
        long upperBits6 = sum6 >>> 32 & 0xaaaaL;
        long upperPairs6 = (upperBits6 >>> 2 | upperBits6 >>> 1) & 0x33333333L;
        long upperNibbles6 = (upperPairs6 >>> 2 | upperPairs6) & 0xf0f0f0fL;
        long lowerBits6 = sum6 >>> 16 & 0xaaaaL;
        long lowerPairs6 = (lowerBits6 >>> 2 | lowerBits6 >>> 1) & 0x33333333L;
        long lowerNibbles6 = (lowerPairs6 >>> 2 | lowerPairs6) & 0xf0f0f0fL;
        long bottomBits6 = sum6 & 0xaaaaL;
        long bottomPairs6 = (bottomBits6 >>> 2 | bottomBits6 >>> 1) & 0x33333333L;
        long bottomNibbles6 = (bottomPairs6 >>> 2 | bottomPairs6) & 0xf0f0f0fL;
        int lengthBase = (int) ((bottomNibbles6 >>> 4 | bottomNibbles6) & 0xff00ffL | (((lowerNibbles6 >>> 4 | lowerNibbles6) & 0xff00ffL) << 8
                | (((upperNibbles6 >>> 4 | upperNibbles6) & 0xff00ffL) << 16) + (((topNibbles6 >>> 4 | topNibbles6) & 0xff00ffL) << 24))) & 0xa400821;
        long spreadLow2 = spread2 | spread1 + spread0;
        long sum7 = (spread3 | spreadLow2) + 4398046512128L;
        long topBits7 = sum7 >>> 48 & 0xaaaaL;
        long topPairs7 = (topBits7 >>> 2 | topBits7 >>> 1) & 0x33333333L;
        long topNibbles7 = (topPairs7 >>> 2 | topPairs7) & 0xf0f0f0fL;
        long upperBits7 = sum7 >>> 32 & 0xaaaaL;
        long upperPairs7 = (upperBits7 >>> 2 | upperBits7 >>> 1) & 0x33333333L;
        long upperNibbles7 = (upperPairs7 >>> 2 | upperPairs7) & 0xf0f0f0fL;
        long lowerBits7 = sum7 >>> 16 & 0xaaaaL;
        long lowerPairs7 = (lowerBits7 >>> 2 | lowerBits7 >>> 1) & 0x33333333L;
        long lowerNibbles7 = (lowerPairs7 >>> 2 | lowerPairs7) & 0xf0f0f0fL;
        long bottomBits7 = sum7 & 0xaaaaL;
        long bottomPairs7 = (bottomBits7 >>> 2 | bottomBits7 >>> 1) & 0x33333333L;
        long bottomNibbles7 = (bottomPairs7 >>> 2 | bottomPairs7) & 0xf0f0f0fL;
        long packed7 = (int) (((bottomNibbles7 >>> 4 | bottomNibbles7) & 0xff00ffL) + ((((lowerNibbles7 >>> 4 | lowerNibbles7) & 0xff00ffL) << 8)
                + ((((upperNibbles7 >>> 4 | upperNibbles7) & 0xff00ffL) << 16) + (((topNibbles7 >>> 4 | topNibbles7) & 0xff00ffL) << 24))));
        long sum8 = ((((packed7 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((packed7 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((packed7 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((packed7 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 6148989475207079257L;
        long topBits8 = sum8 >>> 48 & 0xaaaaL;
        long topPairs8 = (topBits8 >>> 2 | topBits8 >>> 1) & 0x33333333L;
        long topNibbles8 = (topPairs8 >>> 2 | topPairs8) & 0xf0f0f0fL;
        long upperBits8 = sum8 >>> 32 & 0xaaaaL;
        long upperPairs8 = (upperBits8 >>> 2 | upperBits8 >>> 1) & 0x33333333L;
        long upperNibbles8 = (upperPairs8 >>> 2 | upperPairs8) & 0xf0f0f0fL;
        long lowerBits8 = sum8 >>> 16 & 0xaaaaL;
        long lowerPairs8 = (lowerBits8 >>> 2 | lowerBits8 >>> 1) & 0x33333333L;
        long lowerNibbles8 = (lowerPairs8 >>> 2 | lowerPairs8) & 0xf0f0f0fL;
        long bottomBits8 = sum8 & 0xaaaaL;
        long bottomPairs8 = (bottomBits8 >>> 2 | bottomBits8 >>> 1) & 0x33333333L;
        long bottomNibbles8 = (bottomPairs8 >>> 2 | bottomPairs8) & 0xf0f0f0fL;
        byte[] key2 = new byte[0xae20868 ^ lengthBase + (int) (((bottomNibbles8 >>> 4 | bottomNibbles8) & 0xff00ffL) + (((lowerNibbles8 >>> 4 | lowerNibbles8)
                & 0xff00ffL) << 8
                | (((upperNibbles8 >>> 4 | upperNibbles8) & 0xff00ffL) << 16) + (((topNibbles8 >>> 4 | topNibbles8) & 0xff00ffL) << 24)))];
        key2[0] = 115;
        key2[1] = 63;
        key2[2] = 26;
        long keyMask2 = ((0xaf17b975 | notId) & 0x28ae0050) + (0x40a80a80 & packageId | 0x40001e81);
        long sum9 = ((((keyMask2 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((keyMask2 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((keyMask2 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((keyMask2 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 1459241406858285316L;
        long topBits9 = sum9 >>> 48 & 0x5555L;
        long topPairs9 = (topBits9 >>> 1 | topBits9) & 0x33333333L;
        long topNibbles9 = (topPairs9 >>> 2 | topPairs9) & 0xf0f0f0fL;
        long upperBits9 = sum9 >>> 32 & 0x5555L;
        long upperPairs9 = (upperBits9 >>> 1 | upperBits9) & 0x33333333L;
        long upperNibbles9 = (upperPairs9 >>> 2 | upperPairs9) & 0xf0f0f0fL;
        long lowerBits9 = sum9 >>> 16 & 0x5555L;
        long lowerPairs9 = (lowerBits9 >>> 1 | lowerBits9) & 0x33333333L;
        long lowerNibbles9 = (lowerPairs9 >>> 2 | lowerPairs9) & 0xf0f0f0fL;
        long bottomBits9 = sum9 & 0x5555L;
        long bottomPairs9 = (bottomBits9 | bottomBits9 >>> 1) & 0x33333333L;
        long bottomNibbles9 = (bottomPairs9 | bottomPairs9 >>> 2) & 0xf0f0f0fL;
        key2[(int) (((bottomNibbles9 | bottomNibbles9 >>> 4) & 0xff00ffL) + ((((lowerNibbles9 >>> 4 | lowerNibbles9) & 0xff00ffL) << 8)
                + (((upperNibbles9 >>> 4 | upperNibbles9) & 0xff00ffL) << 16 | ((topNibbles9 >>> 4 | topNibbles9) & 0xff00ffL) << 24)))] = -88;
        key2[4] = -118;
        int indexBase = (sameId & packageId & 0x61160798) + 1628833688 + notId - (0x61160798 & (packageId | notId)) & 0x251c0140;
        long sum10 = spreadLow3 + spread3 + 22518273283198976L;
        long topBits10 = sum10 >>> 48 & 0xaaaaL;
        long topPairs10 = (topBits10 >>> 2 | topBits10 >>> 1) & 0x33333333L;
        long topNibbles10 = (topPairs10 | topPairs10 >>> 2) & 0xf0f0f0fL;
        long upperBits10 = sum10 >>> 32 & 0xaaaaL;
        long upperPairs10 = (upperBits10 >>> 2 | upperBits10 >>> 1) & 0x33333333L;
        long upperNibbles10 = (upperPairs10 >>> 2 | upperPairs10) & 0xf0f0f0fL;
        long lowerBits10 = sum10 >>> 16 & 0xaaaaL;
        long lowerPairs10 = (lowerBits10 >>> 2 | lowerBits10 >>> 1) & 0x33333333L;
        long lowerNibbles10 = (lowerPairs10 >>> 2 | lowerPairs10) & 0xf0f0f0fL;
        long bottomBits10 = sum10 & 0xaaaaL;
        long bottomPairs10 = (bottomBits10 >>> 2 | bottomBits10 >>> 1) & 0x33333333L;
        long bottomNibbles10 = (bottomPairs10 >>> 2 | bottomPairs10) & 0xf0f0f0fL;
        key2[indexBase + ((int) ((((lowerNibbles10 >>> 4 | lowerNibbles10) & 0xff00ffL) << 8)
                + ((((upperNibbles10 >>> 4 | upperNibbles10) & 0xff00ffL) << 16) + (((topNibbles10 | topNibbles10 >>> 4) & 0xff00ffL) << 24))
                | (bottomNibbles10 >>> 4 | bottomNibbles10) & 0xff00ffL) | 0x1a004080) ^ 0x3f1c41c5] = -51;
        key2[6] = -94;
        key2[7] = 61;
        key2[8] = -31;
        key2[9] = -98;
        key2[10] = 50;
        TEA_Mini_Dec_01(data2, key2);
        new String(data2, charset).intern();
        String entry;
        if (selectedRevision != null) {
            byte[] data3 = new byte[8];
            long maskedId = wideId & 0x63eL;
            long probeA = 0x6795L | maskedId;
            long probeB = 0x42cbL | maskedId;
            long probeC = maskedId + 1L;
            // This index is always 0: with x = probeB·probeC and y = probeA, x² + y² ≥ 2xy, so the
            // left side is greater. maskedId is at most 0x63e, so no product overflows a long.
            data3[probeC * probeC * (probeB * probeB) + 1L + (probeA * probeA + 1L) < probeA * probeB * (probeC * 2L) ? 1 : zeroIndex] = 76;
            data3[1] = 57;
            data3[2] = -12;
            data3[3] = 65;
            data3[4] = 17;
            int indexBase2 = (notId | 0xff65a726) & 0x4325a684;
            long sum11 = spread3 + spreadLow2 + 4611773979357627392L;
            long topBits11 = sum11 >>> 48 & 0xaaaaL;
            long topPairs11 = (topBits11 >>> 2 | topBits11 >>> 1) & 0x33333333L;
            long topNibbles11 = (topPairs11 | topPairs11 >>> 2) & 0xf0f0f0fL;
            long upperBits11 = sum11 >>> 32 & 0xaaaaL;
            long upperPairs11 = (upperBits11 >>> 2 | upperBits11 >>> 1) & 0x33333333L;
            long upperNibbles11 = (upperPairs11 | upperPairs11 >>> 2) & 0xf0f0f0fL;
            long lowerBits11 = sum11 >>> 16 & 0xaaaaL;
            long lowerPairs11 = (lowerBits11 >>> 2 | lowerBits11 >>> 1) & 0x33333333L;
            long lowerNibbles11 = (lowerPairs11 | lowerPairs11 >>> 2) & 0xf0f0f0fL;
            long bottomBits11 = sum11 & 0xaaaaL;
            long bottomPairs11 = (bottomBits11 >>> 2 | bottomBits11 >>> 1) & 0x33333333L;
            long bottomNibbles11 = (bottomPairs11 | bottomPairs11 >>> 2) & 0xf0f0f0fL;
            data3[indexBase2 + ((int) ((bottomNibbles11 | bottomNibbles11 >>> 4) & 0xff00ffL | (((lowerNibbles11 | lowerNibbles11 >>> 4) & 0xff00ffL) << 8)
                    + (((topNibbles11 | topNibbles11 >>> 4) & 0xff00ffL) << 24 | ((upperNibbles11 | upperNibbles11 >>> 4) & 0xff00ffL) << 16)) | 0xbcc01029)
                    ^ 0xffe5b6a8] = -103;
            data3[6] = 11;
            data3[7] = 22;
            TEA_Mini_Dec_01(data3, new byte[]{9, 105, -67, 18, 94, -35, 78, 59});
            // With a revision, the progress entry is a decoded prefix followed by the revision
            // number; without one, it is selectedId as given.
            entry = new String(data3, charset).intern() + selectedRevision;
        } else {
            entry = selectedId;
        }
        // Adds the entry to the progress set before the coroutine starts, so observers see it in
        // progress at once.
        StateHolder progress = this._progressFlow;
        progress.compareAndSet(null, EnumSetUtil.plus(entry, (Set) progress.getValue()));
        // The license coroutine receives entry as well, the same value just added to the set,
        // along with id, revision, error action and selected id.
        kc1.c(zii.a(this), null, null, new LicenseDownloadCoroutine(this, packageId, selectedRevision, onError, selectedId, entry, null), 3);
    }

    public final ConnectivityMonitor connectivityMonitor;
    public final MutableStateHolder showErrorFlow;

    public final void addToLiveTaskStream(int id, Integer durationSeconds, AuthMode3 channel, String persistentPage, String shortClip, String parsedInfo, EpisodeInfo episodeInfo) {
        int invertedId = ~id;
        int opaqueValue = ((0x6ed337ed | invertedId) & 0x80e88632) + (0x88288092 & id | 0xa002081);
        // Obfuscated string decryption; the decrypted text is not used.
        byte[] nameBytes = {};
        byte[] nameKey = new byte[11];
        long idLong = id;
        long idUnsigned = idLong & 0xffffffffL;
        long idBit1 = idLong & 2L;
        nameKey[(int) (idUnsigned - 4170259621L + (4170259621L - idUnsigned | idBit1))] = -90;
        nameKey[1] = -37;
        nameKey[2] = -34;
        nameKey[3] = 84;
        nameKey[4] = 127;
        nameKey[5] = -58;
        nameKey[6] = 114;
        nameKey[7] = -50;
        nameKey[8] = 67;
        nameKey[9] = -126;
        nameKey[10] = -96;
        TEA_Mini_Dec_01(nameBytes, nameKey);
        Charset charset = StandardCharsets.UTF_8;
        new String(nameBytes, charset).intern();
        byte[] pageBytes = new byte[9];
        pageBytes[(int) (idUnsigned - 2335900585L + (2335900585L - idUnsigned | idBit1))] = -102;
        pageBytes[1] = -116;
        pageBytes[2] = -95;
        pageBytes[3] = -39;
        pageBytes[4] = 27;
        // The array indices below are computed through bit spreading and compaction.
        long invertedLong = invertedId;
        long spreadA = ((((invertedLong >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((invertedLong >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((invertedLong >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((invertedLong & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 7612677295544100261L;
        long a3Odd = spreadA >>> 48 & 0xaaaaL;
        long a3Pair = (a3Odd >>> 2 | a3Odd >>> 1) & 0x33333333L;
        long a3Nibble = (a3Pair >>> 2 | a3Pair) & 0xf0f0f0fL;
        long a2Odd = spreadA >>> 32 & 0xaaaaL;
        long a2Pair = (a2Odd >>> 2 | a2Odd >>> 1) & 0x33333333L;
        long a2Nibble = (a2Pair >>> 2 | a2Pair) & 0xf0f0f0fL;
        long a1Odd = spreadA >>> 16 & 0xaaaaL;
        long a1Pair = (a1Odd >>> 2 | a1Odd >>> 1) & 0x33333333L;
        long a1Nibble = (a1Pair >>> 2 | a1Pair) & 0xf0f0f0fL;
        long a0Odd = spreadA & 0xaaaaL;
        long a0Pair = (a0Odd >>> 2 | a0Odd >>> 1) & 0x33333333L;
        long a0Nibble = (a0Pair >>> 2 | a0Pair) & 0xf0f0f0fL;
        int maskedA = (int) ((a0Nibble >>> 4 | a0Nibble) & 0xff00ffL | (((a1Nibble >>> 4 | a1Nibble) & 0xff00ffL) << 8
                | (((a2Nibble >>> 4 | a2Nibble) & 0xff00ffL) << 16 | ((a3Nibble >>> 4 | a3Nibble) & 0xff00ffL) << 24))) & 0x81594838;
        long maskedId = 0xa1100270 & id;
        long spreadB = ((((maskedId >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((maskedId >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((maskedId >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((maskedId & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + 6437145084568429913L;
        long b3Odd = spreadB >>> 48 & 0xaaaaL;
        long b3Pair = (b3Odd >>> 2 | b3Odd >>> 1) & 0x33333333L;
        long b3Nibble = (b3Pair >>> 2 | b3Pair) & 0xf0f0f0fL;
        long b2Odd = spreadB >>> 32 & 0xaaaaL;
        long b2Pair = (b2Odd >>> 2 | b2Odd >>> 1) & 0x33333333L;
        long b2Nibble = (b2Pair >>> 2 | b2Pair) & 0xf0f0f0fL;
        long b1Odd = spreadB >>> 16 & 0xaaaaL;
        long b1Pair = (b1Odd >>> 2 | b1Odd >>> 1) & 0x33333333L;
        long b1Nibble = (b1Pair >>> 2 | b1Pair) & 0xf0f0f0fL;
        long b0Odd = spreadB & 0xaaaaL;
        long b0Pair = (b0Odd >>> 2 | b0Odd >>> 1) & 0x33333333L;
        long b0Nibble = (b0Pair >>> 2 | b0Pair) & 0xf0f0f0fL;
        pageBytes[maskedA + (int) (((b0Nibble >>> 4 | b0Nibble) & 0xff00ffL) + (((b1Nibble >>> 4 | b1Nibble) & 0xff00ffL) << 8
                | (((b2Nibble >>> 4 | b2Nibble) & 0xff00ffL) << 16 | ((b3Nibble >>> 4 | b3Nibble) & 0xff00ffL) << 24))) ^ 0xa15b4b7f] = 10;
        pageBytes[((0x5bd1c50f | invertedId) & 0xe0194806) + (0xa1080a88 & id | 0x1c00288) ^ 0xe1d94a88] = 62;
        pageBytes[7] = -80;
        pageBytes[8] = -123;
        byte[] pageKey = new byte[9];
        pageKey[0] = -7;
        pageKey[1] = -29;
        pageKey[2] = -49;
        pageKey[3] = -83;
        int mixMask = (invertedId | 0xa9f2aa82) & 0x91114e03;
        long spreadC = ((((idLong >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((idLong >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((idLong >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((idLong & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + 73183498509221953L;
        long c3Odd = spreadC >>> 48 & 0xaaaaL;
        long c3Pair = (c3Odd >>> 2 | c3Odd >>> 1) & 0x33333333L;
        long c3Nibble = (c3Pair >>> 2 | c3Pair) & 0xf0f0f0fL;
        long c2Odd = spreadC >>> 32 & 0xaaaaL;
        long c2Pair = (c2Odd >>> 2 | c2Odd >>> 1) & 0x33333333L;
        long c2Nibble = (c2Pair >>> 2 | c2Pair) & 0xf0f0f0fL;
        long c1Odd = spreadC >>> 16 & 0xaaaaL;
        long c1Pair = (c1Odd >>> 2 | c1Odd >>> 1) & 0x33333333L;
        long c1Nibble = (c1Pair >>> 2 | c1Pair) & 0xf0f0f0fL;
        long c0Odd = spreadC & 0xaaaaL;
        long c0Pair = (c0Odd >>> 2 | c0Odd >>> 1) & 0x33333333L;
        long c0Nibble = (c0Pair >>> 2 | c0Pair) & 0xf0f0f0fL;
        long compactC = (int) ((c0Nibble >>> 4 | c0Nibble) & 0xff00ffL | (((c1Nibble >>> 4 | c1Nibble) & 0xff00ffL) << 8)
                + ((((c2Nibble >>> 4 | c2Nibble) & 0xff00ffL) << 16) + (((c3Nibble >>> 4 | c3Nibble) & 0xff00ffL) << 24)));
        long spreadD = ((((compactC >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((compactC >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((compactC >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((compactC & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + 6168055075568969109L;
        long d3Odd = spreadD >>> 48 & 0xaaaaL;
        long d3Pair = (d3Odd >>> 2 | d3Odd >>> 1) & 0x33333333L;
        long d3Nibble = (d3Pair >>> 2 | d3Pair) & 0xf0f0f0fL;
        long d2Odd = spreadD >>> 32 & 0xaaaaL;
        long d2Pair = (d2Odd >>> 2 | d2Odd >>> 1) & 0x33333333L;
        long d2Nibble = (d2Pair >>> 2 | d2Pair) & 0xf0f0f0fL;
        long d1Odd = spreadD >>> 16 & 0xaaaaL;
        long d1Pair = (d1Odd >>> 2 | d1Odd >>> 1) & 0x33333333L;
        long d1Nibble = (d1Pair >>> 2 | d1Pair) & 0xf0f0f0fL;
        long d0Odd = spreadD & 0xaaaaL;
        long d0Pair = (d0Odd >>> 2 | d0Odd >>> 1) & 0x33333333L;
        long d0Nibble = (d0Pair >>> 2 | d0Pair) & 0xf0f0f0fL;
        int compactD = (int) ((d0Nibble >>> 4 | d0Nibble) & 0xff00ffL | (((d1Nibble >>> 4 | d1Nibble) & 0xff00ffL) << 8
                | (((d2Nibble >>> 4 | d2Nibble) & 0xff00ffL) << 16 | ((d3Nibble >>> 4 | d3Nibble) & 0xff00ffL) << 24)));
        int negMixMask = -mixMask;
        int combined = negMixMask | compactD;
        pageKey[0x9b175e4f ^ combined - negMixMask * 2 + (negMixMask ^ compactD ^ combined)] = 126;
        pageKey[5] = 100;
        pageKey[6] = 74;
        pageKey[7] = -7;
        pageKey[8] = -31;
        TEA_Mini_Dec_01(pageBytes, pageKey);
        new String(pageBytes, charset).intern();
        byte[] clipBytes = {};
        TEA_Mini_Dec_01(clipBytes, new byte[]{});
        new String(clipBytes, charset).intern();
        // Records a ContentItem for this id, page and duration with the channel name as
        // currentTask before launching the page task, so currentTask is already set when that task
        // starts.
        String channelName = channel.name;
        this.currentTask = new ContentItem(id, persistentPage, durationSeconds, channelName, null, 16);
        kc1.c(ScopeProvider.scopeOf(this), null, null, new BuiltInPluginPage(persistentPage, shortClip, parsedInfo, this, id, durationSeconds, channel, episodeInfo, null), 3);
    }

    public final CameraStateFlow observeState() {
        // Pushes the current connectivity value into showErrorFlow on every call, then returns a
        // read-only view of that same holder.
        Boolean connected = this.connectivityMonitor.isConnected();
        MutableStateHolder errorFlow = this.showErrorFlow;
        errorFlow.set(null, connected);
        return FlowCollectors.readOnly(errorFlow);
    }

    public final void showMessage(String info) {
        byte[] infoBytes = {};
        TEA_Mini_Dec_01(infoBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(infoBytes, charset).intern();
        // Passes info with the view model's context and 1 to um4.f.
        um4.f(1, this.context, info);
    }
}
