package unnamed;

import android.content.Context;
import android.net.Uri;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

public final class DownloadViewModel extends BaseViewModel2 {
    public PlaybackSession session;
    public MediaEntry selectedEntry;
    public final Context context;
    public final EntryRepository repository;
    public final DownloadStore downloadStore;
    public final AppSettings settings;
    public final DispatcherProvider dispatchers;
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
                    state = (flags & 0x40) != 0 ? -1267668175 : 881005736;
                    continue;
                case 8887869:
                    imageUrl = null;
                    break;
                case 267045645:
                    break;
                case 1628328164:
                    if ((0x42 & (((~requestCode | 0x67c127fd) & 0x8404c616) + (0xa224c003 & requestCode | 0x22300001) ^ 0xa634c615)) != 0) {
                        state = 543597088;
                        continue;
                    }
                case 543597088:
                    state = -1922567120;
                    continue;
                case 881005736:
                    viewModel.launch(requestCode, null, mode, title, pageLink, imageUrl, null);
                    return;
                case 881824731:
                    state = -1205093202;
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
                        DataReader.Factory dataSourceFactory = DataSourceFactories.createFactory(appContext, userAgent, firstOption, secondOption);
                        TrackSelectionConfig.Parameters parameters = DownloadPreparer.DEFAULT_PARAMETERS;
                        RenderersProvider renderersProvider = new DefaultRenderersProvider(appContext);
                        PlayableItem.LocalConfig localConfig = targetItem.localConfig;
                        localConfig.getClass();
                        String mimeType = localConfig.mimeType;
                        Uri uri = localConfig.uri;
                        MediaUtil.inferContentType(uri, mimeType);
                        PlaybackSource.Factory sourceFactory;
                        if (MediaUtil.inferContentType(uri, mimeType) == 4) {
                            sourceFactory = new ProgressiveSource.Factory(dataSourceFactory);
                        } else {
                            ExtractorsProvider extractors = ExtractorsProviders.DEFAULT;
                            sourceFactory = new DefaultSourceFactory(dataSourceFactory, extractors);
                        }
                        PlaybackSource source = sourceFactory.createSource(targetItem);
                        androidx.media3.exoplayer.Renderer[] renderers = renderersProvider.createRenderers(MediaUtil.createHandler(null), new NoOpVideoListener(), new NoOpAudioListener(),
                                new NoOpTextOutput(), new NoOpMetadataOutput());
                        RendererCapabilitiesList capabilities = new RendererCapabilitiesList(renderers);
                        DownloadPreparer preparer = new DownloadPreparer(targetItem, source, parameters, capabilities);
                        byte[] nameBytes4 = {};
                        TEA_Mini_Dec_01(nameBytes4, new byte[]{});
                        new String(nameBytes4, charset).intern();
                        target.disposables.put(targetKey == null ? targetId : targetKey, preparer);
                        PrepareCallback callback = new PrepareCallback(onReady, onFailure, target, targetKey, targetId);
                        Checks.checkState(preparer.callback == null ? true : forced);
                        preparer.callback = callback;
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
                    if ((mask & 2) != 0) {
                        state = 1119344041;
                        continue;
                    }
                    state = 2018279502;
                    continue;
                case 710313695:
                    state = -724041439;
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
        list.getClass();
        CoroutineLauncher.launch(ViewModelScopes.scopeOf(this), null, null, new DownloadViewModel$SelectEntriesTask(null, this, list), 3);
    }

    public final void onEntriesChanged(List<MediaEntry> list) {
        byte[] nameBytes = {};
        TEA_Mini_Dec_01(nameBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(nameBytes, charset).intern();
        list.getClass();
        CoroutineLauncher.launch(ViewModelScopes.scopeOf(this), null, null, new DownloadViewModel$ChangeEntriesTask(null, this, list), 3);
    }

    public final void dispatchDownloadAction(String id) {
        byte[] nameBytes = {};
        TEA_Mini_Dec_01(nameBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(nameBytes, charset).intern();
        id.getClass();
        DownloadActions.send(0, context, id);
    }

    public final void setOptionEnabled(boolean enabled) {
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
}
