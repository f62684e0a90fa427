package unnamed;

import android.content.Context;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.ResultKt;
import kotlin.Unit;

public final class DownloadViewModel extends BaseViewModel {
    public DownloadStore downloadStore;
    public LaunchedJob refreshJob;
    public TaskHandle pendingTask;
    public final Context context;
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
        TaskScope scope = ViewModelScopes.scopeOf(viewModel);
        StartDownloadTask task = new StartDownloadTask(viewModel, itemId, format, position, quality, path, size,
                callback, options, request, title, null);
        int high = (~position | 0x655c37fc) & 0x85170000;
        int low = 0x800b0000 & position | 0x88028;
        Coroutines.launch(scope, null, null, task, 0x851f802b ^ (low | high) * 2 - (high ^ low));
    }

    public static final void dispatchError(DownloadViewModel viewModel, String title, String message, Exception error) {
        viewModel.handleError(title, message, error);
    }

    public static final Object refreshItems(DownloadViewModel viewModel, SuspendCallback callback) {
        RefreshContinuation cont;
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
                    if (label != 0) {
                        if (label != 1) {
                            if (label != 2) {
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
                        paused = cont.paused;
                        networkAllowed = cont.networkAllowed;
                        matchesFirstType = cont.matchesFirstType;
                        wifiOnly = cont.wifiOnly;
                        connected = cont.connected ? 1 : 0;
                        ResultKt.throwOnFailure(result);
                    } else {
                        ResultKt.throwOnFailure(result);
                        DownloadStore store = viewModel.downloadStore;
                        if (store == null) {
                            return Unit.INSTANCE;
                        }
                        connected = NetworkInfo.isConnected(viewModel.context) ? 1 : 0;
                        String networkType = NetworkInfo.networkType(viewModel.context);
                        wifiOnly = viewModel.downloadSettings.isWifiOnly();
                        byte[] firstBytes = {};
                        TEA_Mini_Dec_01(firstBytes, new byte[]{});
                        Charset charset = StandardCharsets.UTF_8;
                        matchesFirstType = ObjectChecks.areEqual(networkType, new String(firstBytes, charset).intern());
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
                            paused = 0;
                        } else {
                            paused = 1;
                        }
                        IoDispatcher dispatcher = IoDispatcher.shared;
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
                    if (result == null ? false
                            : result instanceof DownloadRecord ? !((DownloadRecord) result).isRemoved
                            : result instanceof DownloadEntry ? !((DownloadEntry) result).isRemoved : true) {
                        boolean removing = ((Set) viewModel.removingIds.getValue()).contains(currentId);
                        int finished = current.progress == 100 ? 1 : 0;
                        int stale;
                        if (System.currentTimeMillis() - current.updatedAt <= 86400000L && finished == 0) {
                            stale = 0;
                        } else {
                            stale = 1;
                        }
                        DownloadStatus status;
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
                        if (errorCode != null || errorMessage != null && errorMessage.length() != 0) {
                            status = DownloadStatus.FAILED;
                        }
                        int holdBack = paused != 0 && (status == DownloadStatus.DOWNLOADING
                                || status == DownloadStatus.PROCESSING || status == DownloadStatus.QUEUED) ? 1 : 0;
                        int state;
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
                        float percent = current.stats.percent;
                        float fraction = 0.0F;
                        if (percent >= 0.0F) {
                            fraction = percent / 100.0F;
                        }
                        if (removing) {
                            status = DownloadStatus.DELETING;
                        }
                        byte[] metadataBytes = current.info.metadata;
                        DownloadMetadata metadata = null;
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
            Coroutines.launch(ViewModelScopes.scopeOf(viewModel), null, null, new PublishItemsTask(null, viewModel, items), 3);
            ValueHolder target = viewModel.downloadItems;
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
            if (code == 2 || code == 7 || code == 0 || code == 1) {
                hasActive = true;
                break;
            }
        }
        if (hasActive) {
            if (viewModel.refreshJob == null) {
                viewModel.refreshJob = Coroutines.launch(ViewModelScopes.scopeOf(viewModel), null, null,
                        new RefreshLoopTask(viewModel, null), 3);
            }
        } else if (viewModel.refreshJob != null) {
            CancellableJob job = viewModel.refreshJob;
            if (job != null) {
                job.cancel(null);
            }
            viewModel.refreshJob = null;
        }
        return Unit.INSTANCE;
    }
}
