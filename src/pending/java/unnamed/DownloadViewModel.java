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
    public final LinkedHashMap downloadCache;
    public final MutableFlowState eventSink;
    public final ReadableFlowState progressFlow;
    public final StateHolder<Outcome<DownloadSummary>> completionFlow;
    public final StateHolder downloadError;
    public final MutableFlowState downloadStateFlow;
    public final StateHolder downloadDataResult;
    public CacheTracker downloadManager;
    public DownloadEntry downloadStore;
    public DistributionKey currentTask;

    // Decrypts data in place with the given key; the control flow is flattened into a state machine.
    public static void TEA_Mini_Dec_01(byte[] data, byte[] key) {
        byte[] source = data;
        byte[] buffer = null;
        int state = -1389089525;
        int pos = 0;
        int tailPos = 0;
        int tailLen = 0;
        byte[] keyBytes = null;
        while (true) {
            int stateHigh = state >>> 8;
            int flag = 1;
            int folded = stateHigh - 1 - (~((state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000)) | stateHigh);
            int selector = folded & 2 | -2104218099 - folded;
            state = -2024148284;
            int altState = 1522413725;
            switch (1911905970 - selector + (~(1643061898 - selector) & 0xeff9c3d8) * 2) {
                case -1823706763:
                    {
                        int index3 = IndexMath.offset(0x7ef3fee8 & pos, pos, 3, 0x7ef3feeb & pos);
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
                        double keyWordValue = keyWord;
                        int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        int plainWord = XorMath.mix(shiftedKey, dataWord, (~dataWord | shiftedKey) * 2);
                        buffer[pos] = (byte) plainWord;
                        buffer[index1] = (byte) (plainWord >>> 8);
                        buffer[index2] = (byte) (plainWord >>> 16);
                        buffer[index3] = (byte) (plainWord >>> 24);
                        pos = (pos ^ 4) + (pos & 4) * 2;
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
                case 773710557:
                    return;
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
                        tailLen = (0xc8b636a ^ tailPos) + (tailPos | 0xf3749c95) * 2 - -210461547;
                        long tailLong = tailPos;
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
            downloadProgress.prepare();
            TrackSelection.TrackGroup trackGroup = downloadProgress.trackGroups[rendererIndex];
            byte[] groupMessage = {};
            TEA_Mini_Dec_01(groupMessage, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            new String(groupMessage, charset).intern();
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
        DownloadRemoteSource repository = downloadViewModel.repository;
        ResolveDownloadsContinuation resolveDownloadsContinuation;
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
            if (label != 0) {
                SessionConfig sessionConfig;
                if (label != 1) {
                    if (label != 2) {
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
                            break resume;
                        }
                        byte[] cipherText = {};
                        TEA_Mini_Dec_01(cipherText, new byte[]{});
                        Charset charset = StandardCharsets.UTF_8;
                        StateErrors.fail(new String(cipherText, charset).intern());
                        return null;
                    }
                    sessionConfig = resolveDownloadsContinuation.currentConfig;
                    iterator = resolveDownloadsContinuation.iterator;
                    arrayList = resolveDownloadsContinuation.results;
                    ResultUtils.throwOnFailure(result);
                } else {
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
                    resolveDownloadsContinuation.session = null;
                    resolveDownloadsContinuation.currentConfig = sessionConfig;
                    resolveDownloadsContinuation.label = 2;
                    result = repository.api.fetchEntry(iv, resolveDownloadsContinuation);
                    if (result == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                }
                PageRecord pageRecord = (PageRecord) result;
                if (pageRecord != null) {
                    int count = pageRecord.count;
                    Long timestamp = sessionConfig.timestamp;
                    arrayList.add(new ProductKey(count, timestamp, null, 4));
                }
            } else {
                ResultUtils.throwOnFailure(result);
                arrayList = new ArrayList<>();
                iterator = list.iterator();
            }
        }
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
            if (StringMatching.startsWith(name, directAction + separator, false)) {
                byte[] labelCipher = {};
                TEA_Mini_Dec_01(labelCipher, new byte[]{});
                String labelText = new String(labelCipher, charset).intern();
                arrayList.add(new ProductKey(code, null, labelText, 2));
                continue;
            }
            byte[] prefixCipher = {};
            TEA_Mini_Dec_01(prefixCipher, new byte[]{});
            if (StringMatching.startsWith(name, new String(prefixCipher, charset).intern(), false)) {
                resolveDownloadsContinuation.results = arrayList;
                resolveDownloadsContinuation.iterator = iterator;
                resolveDownloadsContinuation.session = null;
                resolveDownloadsContinuation.currentConfig = null;
                resolveDownloadsContinuation.label = 1;
                Object configResult = repository.api.fetchConfig(name, resolveDownloadsContinuation);
                if (configResult == coroutineSuspended) {
                    break;
                }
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
                    resolveDownloadsContinuation.session = distributionKey;
                    resolveDownloadsContinuation.currentConfig = null;
                    resolveDownloadsContinuation.label = 3;
                    Object tokenResult = repository.api.fetchTokens(name, resolveDownloadsContinuation);
                    if (tokenResult == coroutineSuspended) {
                        break;
                    }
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
                    arrayList.add(new ProductKey(code, null, null, 6));
                }
            }
        }
        return coroutineSuspended;
    }

    public static final void removeDownload(DownloadViewModel downloadViewModel, String contentId) {
        if (contentId == null) {
            return;
        }
        Context context = downloadViewModel.context;
        HashMap hashMap = LicenseStore.cache;
        Intent intent = new Intent(context, OfflineDownloadService.class)
                .setAction("androidx.media3.exoplayer.downloadService.action.REMOVE_DOWNLOAD")
                .putExtra("foreground", false)
                .putExtra("content_id", contentId);
        context.startService(intent);
    }

    public static final void deleteFile(DownloadViewModel downloadViewModel, String path) {
        downloadViewModel.getClass();
        if (path != null) {
            File file = new File(path);
            if (file.exists()) {
                file.delete();
            }
        }
    }
}
