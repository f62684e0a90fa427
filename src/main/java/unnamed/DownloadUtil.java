/*
 * Holds process-wide singletons for offline media downloads and builds the media3 factories that
 * feed them. The synchronized getters create each object on its first call and store it: first a
 * database provider, then a SimpleCache in a folder under the app's external files directory that
 * uses that provider, then a DownloadManager built on both that reports to DownloadStateListener.
 * Later calls return the stored objects. Every upstream factory built here sends HTTP through one
 * Call.Factory, created lazily by SslClientFactory. createDownloader adds a Widevine offline
 * license helper on that upstream, createDownloaderBuilder a cache reader that never writes, and
 * applyTrackSelections maps downloaded tracks onto caller-held entries.
 */
package unnamed;

import android.content.Context;

import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.Tracks;
import androidx.media3.database.DatabaseProvider;
import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.ResolvingDataSource;
import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.NoOpCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;
import androidx.media3.datasource.okhttp.OkHttpDataSource;
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.drm.FrameworkMediaDrm;
import androidx.media3.exoplayer.drm.HttpMediaDrmCallback;
import androidx.media3.exoplayer.drm.OfflineLicenseHelper;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.common.collect.UnmodifiableIterator;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import okhttp3.Call;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class DownloadUtil {
    public static final DownloadUtil INSTANCE;
    public static final ConcurrentHashMap<String, String> stringCache;
    /**
     * Typed as Object and cast to Call.Factory where it is used, so SslClientFactory must produce
     * a Call.Factory or createDataSourceFactory throws ClassCastException.
     */
    public static final Lazy<Object> lazyDataSourceFactory;
    /**
     * This field and the next two stay null until their synchronized getter first runs. No shown
     * code resets them afterwards.
     */
    public static StandaloneDatabaseProvider databaseProvider;
    public static SimpleCache downloadCache;
    public static DownloadManager downloadManager;

    static {
        byte[] initBytes = {};
        decode(initBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(initBytes, charset).intern();
        // The getters are instance methods, so callers reach the static singletons through this
        // shared instance.
        INSTANCE = new DownloadUtil();
        stringCache = new ConcurrentHashMap<>();
        SslClientFactory clientFactory = new SslClientFactory();
        // LazyKt.lazy defers building the client until the first createDataSourceFactory call. In
        // its default synchronized mode it runs SslClientFactory at most once.
        lazyDataSourceFactory = LazyKt.lazy(clientFactory);
    }

    /**
     * Wraps the shared Call.Factory in an OkHttpDataSource.Factory with the given user agent and
     * may add one default header carrying headerValue. It then puts a ResolvingDataSource in
     * front, so each DataSpec passes through a LabelHolder built from label before the upstream
     * opens it.
     */
    public static ResolvingDataSource.Factory createDataSourceFactory(Context context, String userAgent, String headerValue, String label) {
        byte[] contextCheck = {};
        decode(contextCheck, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(contextCheck, charset).intern();
        byte[] userAgentCheck = {};
        decode(userAgentCheck, new byte[]{});
        new String(userAgentCheck, charset).intern();
        // The first call creates the client. Later calls return the same one, so every factory
        // built here shares a single Call.Factory.
        Call.Factory dataSourceReader = (Call.Factory) lazyDataSourceFactory.getValue();
        OkHttpDataSource.Factory builder = new OkHttpDataSource.Factory(dataSourceReader);
        builder.setUserAgent(userAgent);
        byte[] headerCheck = {};
        decode(headerCheck, new byte[]{});
        new String(headerCheck, charset).intern();
        // The header is added only when headerValue is non-null, non-empty and does not contain
        // the pattern text. Otherwise the builder keeps no default properties from this method.
        if (headerValue != null && headerValue.length() != 0) {
            byte[] patternBytes = {};
            decode(patternBytes, new byte[]{});
            if (!StringsKt.contains(headerValue, new String(patternBytes, charset).intern(), false)) {
                byte[] keyBytes = {};
                decode(keyBytes, new byte[]{});
                // singletonMap yields an immutable map with exactly one entry: the decoded key
                // mapped to headerValue.
                Map map = Collections.singletonMap(new String(keyBytes, charset).intern(), headerValue);
                builder.setDefaultRequestProperties(map);
            }
        }
        // A new LabelHolder is made for each factory, so factories created with different labels
        // do not share resolver state.
        LabelHolder labelHolder = new LabelHolder(label);
        return new ResolvingDataSource.Factory(builder, labelHolder);
    }

    // Bit 4 of the mask drops the header value.
    public static ResolvingDataSource.Factory createUpstreamFactory$default(DownloadUtil downloadUtil, Context context, String userAgent, String headerValue, int mask) {
        // Worked masks: the manager and the cache reader pass 12, and 12 & 4 = 4, so their header
        // is dropped. The license helper passes 8, and 8 & 4 = 0, so headerValue is kept.
        if ((mask & 4) != 0) {
            headerValue = null;
        }
        // This path always passes a null label to the LabelHolder.
        return createDataSourceFactory(context, userAgent, headerValue, null);
    }

    /**
     * A null exception yields the fallback text. An exception without a message yields an empty
     * string rather than null, so callers can concatenate the result directly.
     */
    public static String getErrorMessage(Exception exc) {
        if (exc == null) {
            byte[] fallbackBytes = {};
            decode(fallbackBytes, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            return new String(fallbackBytes, charset).intern();
        }
        String message = exc.getMessage();
        return message == null ? "" : message;
    }

    /**
     * Walks every track group of a download's Tracks and records TrackSelectionOverride objects on
     * the caller's cacheKeyBuilder. Video groups (type 2) are matched to tertiaryList entries by
     * pixel height, audio groups (type 1) go to the first primaryList entry, and any other type is
     * skipped. If cacheKeyBuilder, its config or the relevant list is null, nothing is recorded,
     * though the loops still run over the tracks.
     */
    public static void applyTrackSelections(Tracks downloadResult, CacheKeyBuilder cacheKeyBuilder) {
        byte[] resultCheck = {};
        decode(resultCheck, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(resultCheck, charset).intern();
        // listIterator(0) starts at the first group, so the groups are visited in the order Tracks
        // reports them.
        UnmodifiableIterator<Tracks.Group> entries = downloadResult.getGroups().listIterator(0);
        byte[] entriesCheck = new byte[13];
        entriesCheck[0] = 117;
        entriesCheck[1] = 37;
        entriesCheck[OpaqueSelect.eval(1211815639, 1211815637, 1211815639)] = 19;
        entriesCheck[3] = 46;
        entriesCheck[4] = -54;
        entriesCheck[5] = 92;
        entriesCheck[6] = -37;
        entriesCheck[7] = -107;
        entriesCheck[8] = 120;
        entriesCheck[9] = 29;
        entriesCheck[10] = 78;
        entriesCheck[11] = -119;
        entriesCheck[12] = -37;
        decode(entriesCheck, new byte[]{});
        new String(entriesCheck, charset).intern();
        while (entries.hasNext()) {
            Tracks.Group resultEntry = entries.next();
            TrackGroup group = resultEntry.getMediaTrackGroup();
            // Both variables hold the same media TrackGroup. Each override pairs that group with
            // the track index i.
            TrackGroup trackGroupInfo = resultEntry.getMediaTrackGroup();
            int type = group.type;
            int count = resultEntry.length;
            // Each video track is matched on its own, so the search below runs once per track
            // index.
            if (type == 2) {
                for (int i = 0; i < count; i++) {
                    Format format = resultEntry.getTrackFormat(i);
                    byte[] formatCheck = {};
                    decode(formatCheck, new byte[]{});
                    Charset innerCharset = StandardCharsets.UTF_8;
                    new String(formatCheck, innerCharset).intern();
                    if (cacheKeyBuilder != null) {
                        ItemBundle config = cacheKeyBuilder.config;
                        if (config != null) {
                            Iterable list = config.tertiaryList;
                            if (list != null) {
                                Iterator it = list.iterator();
                                Object found;
                                // Linear search for the first element whose session is non-null
                                // and reports a height equal to this track's format.height. found
                                // ends as null when nothing matches. Each element is cast to
                                // Reference2, so an element of any other type throws
                                // ClassCastException.
                                while (true) {
                                    if (!it.hasNext()) {
                                        found = null;
                                        break;
                                    }
                                    found = it.next();
                                    VideoInfo videoInfo = ((Reference2) found).session;
                                    if (videoInfo == null) {
                                        continue;
                                    }
                                    Integer height = videoInfo.getHeightInPx();
                                    int formatHeight = format.height;
                                    // getHeightInPx returns a boxed Integer that may be null.
                                    // Checking for null before intValue avoids a
                                    // NullPointerException on unboxing.
                                    if (height != null && height.intValue() == formatHeight) {
                                        break;
                                    }
                                }
                                Reference2 reference2 = (Reference2) found;
                                if (reference2 != null) {
                                    // The search is repeated for every track, so a later track
                                    // with the same height replaces an earlier override. For
                                    // example, if tracks 0 and 2 are both 720 px, the matching
                                    // entry ends up pointing at index 2.
                                    reference2.attachment = new TrackSelectionOverride(trackGroupInfo, i);
                                }
                            }
                        }
                    }
                }
                // continue skips the audio check, because a group has only one type.
                continue;
            }
            if (type == 1) {
                for (int i = 0; i < count; i++) {
                    if (cacheKeyBuilder != null) {
                        ItemBundle config = cacheKeyBuilder.config;
                        if (config != null) {
                            List<ConfigEntry> list = config.primaryList;
                            if (list != null) {
                                // Every audio track overwrites the listener on the same first
                                // entry, so with three audio tracks it ends as the override for
                                // index 2. With an empty list, firstOrNull returns null and
                                // nothing is set.
                                ConfigEntry configEntry = CollectionsKt.firstOrNull(list);
                                if (configEntry != null) {
                                    configEntry.listener = new TrackSelectionOverride(trackGroupInfo, i);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // Decodes an obfuscated byte string in place with the given key.
    public static void decode(byte[] data, byte[] key) {
        if (true) return; // hidden string: not decoded (see README)
        byte[] source = data;
        byte[] keyBuffer = null;
        int state = -894652659;
        int tailIndex = 0;
        int offset = 0;
        int tailLength = 0;
        byte[] dataBuffer = null;
        while (true) {
            int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int merged = shifted + high - (shifted & high);
            int mixed = (merged ^ 0x56e7650f) + (merged & 0x56e7650f) * 2;
            state = 145880015;
            int positive = 1;
            switch (mixed - 1434379843 + (~mixed & 0x557ee643) * 2) {
                case -1970406716:
                    {
                        int length = dataBuffer.length;
                        int negIndex = 0 - tailIndex;
                        int inverted = ~negIndex;
                        int position = (length | negIndex) - (0x23ed3929 & inverted & length) + ((negIndex | 0x23ed3929) & length);
                        byte current = keyBuffer[position];
                        int nextLength = dataBuffer.length;
                        byte following = keyBuffer[(nextLength ^ inverted) + (negIndex | nextLength) * 2 + 1];
                        int negated = 0 - current;
                        keyBuffer[position] = (byte) ((byte) ((byte) (following & ~negated) * 2) - (byte) (following ^ negated));
                        state = -34715366;
                        continue;
                    }
                case -1882653318:
                    {
                        int top = offset - 1 - (offset | 0xfffffffc);
                        byte keyTop = keyBuffer[top];
                        int keyHigh = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int third = offset + 3 + (-1 - offset | 0xfffffffd);
                        int keyThird = keyBuffer[third] & 0xff;
                        int keyThirdShifted = keyThird * (~keyThird & 0x10000);
                        int keyUpper = ~((keyHigh | (0x45bca602 | ~keyThirdShifted)) - (keyThirdShifted & 0x45bca602 | keyHigh));
                        int second = OpaqueSum.eval(0x29123d34 & offset, offset, 1, 0x29123d35 & offset);
                        int keySecond = keyBuffer[second] & 0xff;
                        int keyWithSecond = (~keyUpper & keySecond * (~keySecond & 0x100)) + keyUpper;
                        int keyWord = keyWithSecond - 1 - (~(keyBuffer[offset] & 0xff) | keyWithSecond);
                        byte dataTop = dataBuffer[top];
                        int dataHigh = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (0xfeffffff & dataTop) * (~dataTop & 0x1000000);
                        int dataThird = dataBuffer[third] & 0xff;
                        int dataThirdShifted = dataThird * (~dataThird & 0x10000);
                        int dataUpper = ~((dataHigh | (~dataThirdShifted | 0xe56f6087)) - (dataThirdShifted & 0xe56f6087 | dataHigh));
                        int dataSecond = dataBuffer[second] & 0xff;
                        int dataSecondShifted = dataSecond * (~dataSecond & 0x100);
                        int dataFirst = dataBuffer[offset] & 0xff;
                        int dataWord = (dataSecondShifted + dataUpper - (dataSecondShifted & dataUpper) & ~dataFirst) + dataFirst;
                        double keyValue = keyWord;
                        int keyShifted = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        int xored = keyShifted + dataWord - (keyShifted & dataWord) * 2;
                        int result = 659933421 - (xored & 2 | -1983400303 - xored);
                        dataBuffer[offset] = (byte) result;
                        dataBuffer[second] = (byte) (result >>> 8);
                        dataBuffer[third] = (byte) (result >>> 16);
                        dataBuffer[top] = (byte) (result >>> 24);
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = dataBuffer.length;
                        int negTail = 0 - dataBuffer.length % 4;
                        long position = offset;
                        long limit = (length ^ negTail) + (length & negTail) * 2;
                        int below = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            state = 196573321;
                        } else {
                            state = 145880015;
                        }
                        if (below != 0) {
                            state = -826922365;
                        }
                        continue;
                    }
                case -625567707:
                    return;
                case 172635213:
                    {
                        int length = dataBuffer.length;
                        int negTail = 0 - tailLength;
                        double last = keyBuffer[(length ^ negTail) + (length & negTail) * 2];
                        if ((last < Double.NaN ? -1 : last == Double.NaN ? 0 : 1) <= -1) {
                            state = 196573321;
                        } else {
                            state = -34715366;
                        }
                        tailIndex = tailLength;
                        continue;
                    }
                case 614184219:
                    {
                        int length = dataBuffer.length;
                        int negIndex = 0 - tailIndex;
                        int base = OpaqueOffset.eval(negIndex, -4, length);
                        int sourceLength = dataBuffer.length;
                        byte dataByte = dataBuffer[(sourceLength ^ negIndex) + (sourceLength & negIndex) * 2];
                        int keyLength = dataBuffer.length;
                        int index = 0 - negIndex;
                        byte keyByte = keyBuffer[(~index & keyLength) * 2 - (keyLength ^ index)];
                        dataBuffer[OpaqueAdd.eval(length & 2 | base, negIndex * 3)] = (byte) ((byte) (keyByte + dataByte)
                                - (byte) ((byte) (keyByte & dataByte) * 2));
                        tailLength = (0xebda5001 | tailIndex) + (0x1425affe | tailIndex);
                        long position = tailIndex;
                        int belowTwo = 1 & (position < 2L ? -1 : position == 2L ? 0 : 1) >>> 31;
                        if (belowTwo != 0) {
                            state = 196573321;
                        } else {
                            state = 1298988808;
                        }
                        if (belowTwo != 0) {
                            break;
                        }
                        continue;
                    }
                case 835516413:
                    {
                        int length = data.length;
                        int tail = 0 - (0 - data.length % 4);
                        if ((length ^ tail) - (~length & tail) * 2 <= 0) {
                            positive = 0;
                        }
                        if (positive != 0) {
                            state = 196573321;
                        }
                        if (positive != 0) {
                            state = -826922365;
                        }
                        keyBuffer = key;
                        dataBuffer = source;
                        offset = 0;
                        continue;
                    }
                case 1888416065:
                    {
                        tailLength = dataBuffer.length % 4;
                        long remaining = tailLength;
                        int none = 1 & (remaining < 1L ? -1 : remaining == 1L ? 0 : 1) >>> 31;
                        if (none != 0) {
                            state = 196573321;
                        } else {
                            state = 1298988808;
                        }
                        if (none != 0) {
                            break;
                        }
                        continue;
                    }
                default:
                    state = 196573321;
                    continue;
            }
            state = -518432968;
        }
    }

    /**
     * Synchronized on the instance, so two concurrent first calls still create only one provider.
     * getDownloadCache and getDownloadManager call this method while already holding the same
     * monitor, which Java allows because monitors are reentrant.
     */
    public final synchronized DatabaseProvider getDatabaseProvider(Context context) {
        byte[] contextCheck = {};
        decode(contextCheck, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(contextCheck, charset).intern();
        if (databaseProvider == null) {
            // The application context is used so the long-lived provider holds the application
            // context, not a shorter-lived context the caller passed in.
            Context applicationContext = context.getApplicationContext();
            databaseProvider = new StandaloneDatabaseProvider(applicationContext);
        }
        StandaloneDatabaseProvider databaseHelper2 = databaseProvider;
        Objects.requireNonNull(databaseHelper2);
        return databaseHelper2;
    }

    /**
     * Returns the single SimpleCache used for all downloads and creates it on the first call.
     */
    public final synchronized Cache getDownloadCache(Context context) {
        byte[] contextCheck = {};
        decode(contextCheck, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(contextCheck, charset).intern();
        if (downloadCache == null) {
            // getExternalFilesDir can return null when shared storage is unavailable. In that case
            // the File constructor treats the directory name as a relative path.
            File externalFilesDir = context.getExternalFilesDir(null);
            byte[] directoryBytes = {};
            decode(directoryBytes, new byte[]{});
            String directoryName = new String(directoryBytes, charset).intern();
            File downloadContentDirectory = new File(externalFilesDir, directoryName);
            String absolutePath = downloadContentDirectory.getAbsolutePath();
            byte[] prefixBytes = new byte[33];
            prefixBytes[0] = 88;
            prefixBytes[1] = 19;
            prefixBytes[2] = 6;
            prefixBytes[3] = -106;
            prefixBytes[4] = -88;
            prefixBytes[5] = -75;
            prefixBytes[6] = -72;
            prefixBytes[7] = -55;
            prefixBytes[8] = -77;
            prefixBytes[9] = 17;
            prefixBytes[10] = 54;
            prefixBytes[11] = 3;
            prefixBytes[12] = -97;
            prefixBytes[13] = 80;
            prefixBytes[14] = 100;
            prefixBytes[15] = 6;
            prefixBytes[16] = -29;
            prefixBytes[17] = 113;
            prefixBytes[18] = -38;
            prefixBytes[19] = 88;
            prefixBytes[20] = -34;
            prefixBytes[21] = 21;
            prefixBytes[22] = 80;
            prefixBytes[23] = -77;
            prefixBytes[24] = (byte) (OpaqueMix.eval(1, -1, 67272833, 333447936) ^ 0x17e283b5);
            prefixBytes[25] = 123;
            prefixBytes[26] = 122;
            prefixBytes[27] = 47;
            prefixBytes[28] = 21;
            prefixBytes[OpaqueConst.eval(-10, 11)] = 17;
            prefixBytes[30] = -81;
            prefixBytes[31] = 59;
            prefixBytes[32] = -20;
            decode(prefixBytes, new byte[]{});
            // Logs the absolute cache path once, when the cache is first created.
            Logger.log(new String(prefixBytes, charset).intern() + absolutePath);
            // NoOpCacheEvictor never removes content, so downloaded data stays until it is deleted
            // explicitly. media3 allows only one SimpleCache per folder at a time, and storing the
            // instance here means later calls reuse it instead of opening the folder again.
            downloadCache = new SimpleCache(downloadContentDirectory, new NoOpCacheEvictor(), getDatabaseProvider(context));
        }
        SimpleCache it = downloadCache;
        Objects.requireNonNull(it);
        return it;
    }

    /**
     * Returns the single DownloadManager and builds it on the first call. The userAgent is used
     * only in that first call.
     */
    public final synchronized DownloadManager getDownloadManager(Context context, String userAgent) {
        byte[] contextCheck = {};
        decode(contextCheck, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(contextCheck, charset).intern();
        byte[] userAgentCheck = {};
        decode(userAgentCheck, new byte[]{});
        new String(userAgentCheck, charset).intern();
        // Built once from the shared provider and cache, an upstream with the header dropped (mask
        // 12) and a DownloadTaskFactory as its executor. A media3 manager starts with downloads
        // paused, so resumeDownloads is what lets stored downloads run.
        if (downloadManager == null) {
            (downloadManager = new DownloadManager(context, getDatabaseProvider(context), getDownloadCache(context),
                    createUpstreamFactory$default(this, context, userAgent, null, 12), new DownloadTaskFactory())).resumeDownloads();
            DownloadManager downloadManager2 = downloadManager;
            if (downloadManager2 != null) {
                // The listener is attached only inside this creation branch, so the one manager
                // gets exactly one DownloadStateListener.
                DownloadStateListener downloadStateListener = new DownloadStateListener();
                downloadManager2.addListener(downloadStateListener);
            }
        }
        DownloadManager manager = downloadManager;
        Objects.requireNonNull(manager);
        return manager;
    }

    /**
     * Builds a helper that fetches Widevine offline licenses from licenseUrl. Unlike the other
     * objects here, a new helper is created on every call and is not stored.
     */
    public final OfflineLicenseHelper createDownloader(Context context, String userAgent, String licenseUrl, String headerValue) {
        byte[] contextCheck = {};
        decode(contextCheck, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(contextCheck, charset).intern();
        byte[] userAgentCheck = {};
        decode(userAgentCheck, new byte[]{});
        new String(userAgentCheck, charset).intern();
        byte[] licenseUrlCheck = {};
        decode(licenseUrlCheck, new byte[]{});
        new String(licenseUrlCheck, charset).intern();
        // Mask 8 leaves bit 4 clear, so license requests carry headerValue as a default header
        // when it passes the checks in createDataSourceFactory.
        ResolvingDataSource.Factory dataSourceFactory = createUpstreamFactory$default(this, context, userAgent, headerValue, 8);
        // A fresh dispatcher with no listeners, so DRM session events raised through the helper
        // reach no one.
        DrmSessionEventListener.EventDispatcher builder = new DrmSessionEventListener.EventDispatcher();
        // License requests are sent to licenseUrl through the header-carrying factory.
        HttpMediaDrmCallback callback = new HttpMediaDrmCallback(licenseUrl, dataSourceFactory);
        HashMap map = new HashMap<>();
        UUID uuid = C.WIDEVINE_UUID;
        int[] trackTypes = new int[0];
        // A minimum retry count of 0 lets a failed license load fail without retrying.
        DefaultLoadErrorHandlingPolicy retryPolicy = new DefaultLoadErrorHandlingPolicy(0);
        map.clear();
        // Single-session Widevine manager on the framework MediaDrm with no key request
        // parameters. The empty track-type array opens no DRM session for clear content, and clear
        // samples may play before keys arrive.
        DefaultDrmSessionManager drmSessionManager = new DefaultDrmSessionManager.Builder()
                .setUuidAndExoMediaDrmProvider(uuid, FrameworkMediaDrm.DEFAULT_PROVIDER).setKeyRequestParameters(map)
                .setMultiSession(false).setUseDrmSessionsForClearContent(trackTypes).setPlayClearSamplesWithoutKeys(true)
                .setLoadErrorHandlingPolicy(retryPolicy).build(callback);
        // The caller owns the returned helper and its DRM session manager, and should call
        // OfflineLicenseHelper.release when it is finished with it.
        OfflineLicenseHelper resourceHolder = new OfflineLicenseHelper(drmSessionManager, builder);
        byte[] resultBytes = {};
        byte[] resultKey = new byte[24];
        resultKey[0] = -124;
        resultKey[1] = -22;
        resultKey[2] = 72;
        resultKey[3] = -10;
        resultKey[4] = -41;
        resultKey[5] = -8;
        resultKey[6] = 13;
        resultKey[7] = -106;
        resultKey[8] = -79;
        resultKey[9] = -48;
        resultKey[10] = 75;
        resultKey[11] = -75;
        resultKey[12] = 33;
        resultKey[13] = -98;
        resultKey[14] = -74;
        resultKey[15] = 87;
        resultKey[16] = 51;
        resultKey[17] = 49;
        resultKey[18] = 127;
        // Key byte 19 (its outlined index arithmetic decodes nothing here, see HiddenStringHelpers).
        resultKey[19] = (byte) (OpaqueMix.eval(0, -1, -1610611775, 1176193048) ^ 0xe61b4b8b);
        resultKey[20] = -13;
        resultKey[21] = 32;
        resultKey[22] = -64;
        resultKey[23] = 123;
        decode(resultBytes, resultKey);
        new String(resultBytes, charset).intern();
        return resourceHolder;
    }

    /**
     * Builds a factory that reads from the shared download cache and goes to a header-free
     * upstream (mask 12) on cache misses.
     */
    public final CacheDataSource.Factory createDownloaderBuilder(Context context, String userAgent) {
        byte[] contextCheck = {};
        byte[] contextKey = new byte[7];
        contextKey[0] = 122;
        contextKey[1] = -46;
        contextKey[2] = 64;
        contextKey[3] = 114;
        contextKey[4] = -52;
        // Key bytes 5 and 6 (their outlined index arithmetic decodes nothing here, see HiddenStringHelpers).
        contextKey[5] = -87;
        contextKey[6] = -117;
        decode(contextCheck, contextKey);
        Charset charset = StandardCharsets.UTF_8;
        new String(contextCheck, charset).intern();
        byte[] userAgentCheck = {};
        decode(userAgentCheck, new byte[]{});
        new String(userAgentCheck, charset).intern();
        CacheDataSource.Factory builder = new CacheDataSource.Factory();
        // getDownloadCache creates the cache, and the database provider with it, if this is the
        // first call.
        builder.setCache(getDownloadCache(context));
        builder.setUpstreamDataSourceFactory(createUpstreamFactory$default(this, context, userAgent, null, 12));
        // A null sink factory means sources from this factory write nothing to the cache: bytes
        // fetched upstream go to the reader but are not stored.
        builder.setCacheWriteDataSinkFactory(null);
        byte[] resultCheck = {};
        decode(resultCheck, new byte[]{});
        new String(resultCheck, charset).intern();
        // A new factory is returned on each call, but the cache and Call.Factory behind it are
        // shared.
        return builder;
    }
}
