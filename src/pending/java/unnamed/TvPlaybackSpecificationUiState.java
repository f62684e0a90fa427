/*
 * Immutable UI state for a TV playback specification, grouping timestamp, app version, username
 * and DRM, HDCP, playback, device and storage info. The defaults fill the text fields with empty
 * strings and the info objects with "-" placeholders. copy builds a new state in which a set mask
 * bit keeps the existing field and a clear bit takes the passed argument. equals compares all
 * eight fields, and hashCode folds them in declaration order with multiplier 31.
 */
package unnamed;

public final class TvPlaybackSpecificationUiState {

    public final String timestamp;

    public final String appVersion;

    public final String username;

    public final TvDrmInfo drmInfo;

    public final HdcpInfo hdcpInfo;

    public final PlaybackInfo playbackInfo;

    public final DeviceInfo deviceInfo;

    public final StorageInfo storageInfo;

    public TvPlaybackSpecificationUiState(String timestamp, String appVersion, String username, TvDrmInfo drmInfo, HdcpInfo hdcpInfo, PlaybackInfo playbackInfo, DeviceInfo deviceInfo, StorageInfo storageInfo) {
        super();
        this.timestamp = timestamp;
        this.appVersion = appVersion;
        this.username = username;
        this.drmInfo = drmInfo;
        this.hdcpInfo = hdcpInfo;
        this.playbackInfo = playbackInfo;
        this.deviceInfo = deviceInfo;
        this.storageInfo = storageInfo;
    }

    /**
     * flags is not read, so every call builds the same placeholder state.
     */
    public TvPlaybackSpecificationUiState(int flags) {
        // HdcpInfo gets false for its boolean along with its "-" strings.
        this("", "", "", new TvDrmInfo("-", "-", "-"), new HdcpInfo("-", "-", false), new PlaybackInfo("-", "-", "-"),
                new DeviceInfo("-", "-", "-", "-"), new StorageInfo("-", "-", "-", "-"));
    }

    public TvPlaybackSpecificationUiState() {
        this(0);
    }

    /**
     * Bits follow field order: 1 timestamp, 2 appVersion, 4 username, 8 drmInfo, 16 hdcpInfo, 32
     * playbackInfo, 64 deviceInfo, 128 storageInfo. A mask of 254 takes only the new timestamp and
     * keeps every other field from state.
     */
    public static TvPlaybackSpecificationUiState copy(TvPlaybackSpecificationUiState state, String timestamp, String appVersion, String username, TvDrmInfo drmInfo, HdcpInfo hdcpInfo, PlaybackInfo playbackInfo, DeviceInfo deviceInfo, StorageInfo storageInfo, int bitMask) {
        String copyTimestamp = (bitMask & 1) != 0 ? state.timestamp : timestamp;
        String copyAppVersion = (bitMask & 2) != 0 ? state.appVersion : appVersion;
        String copyUsername = (bitMask & 4) != 0 ? state.username : username;
        TvDrmInfo copyDrmInfo = (bitMask & 8) != 0 ? state.drmInfo : drmInfo;
        HdcpInfo copyHdcpInfo = (bitMask & 16) != 0 ? state.hdcpInfo : hdcpInfo;
        PlaybackInfo copyPlaybackInfo = (bitMask & 32) != 0 ? state.playbackInfo : playbackInfo;
        DeviceInfo copyDeviceInfo = (bitMask & 64) != 0 ? state.deviceInfo : deviceInfo;
        StorageInfo copyStorageInfo = (bitMask & 128) != 0 ? state.storageInfo : storageInfo;

        return new TvPlaybackSpecificationUiState(
            copyTimestamp,
            copyAppVersion,
            copyUsername,
            copyDrmInfo,
            copyHdcpInfo,
            copyPlaybackInfo,
            copyDeviceInfo,
            copyStorageInfo
        );
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TvPlaybackSpecificationUiState)) return false;
        TvPlaybackSpecificationUiState state = (TvPlaybackSpecificationUiState) other;
        return Objects2.equal(timestamp, state.timestamp)
               && Objects2.equal(appVersion, state.appVersion)
               && Objects2.equal(username, state.username)
               && Objects2.equal(drmInfo, state.drmInfo)
               && Objects2.equal(hdcpInfo, state.hdcpInfo)
               && Objects2.equal(playbackInfo, state.playbackInfo)
               && Objects2.equal(deviceInfo, state.deviceInfo)
               && Objects2.equal(storageInfo, state.storageInfo);
    }

    @Override
    public final int hashCode() {
        // timestamp and the five info objects are dereferenced here and must be non-null, while
        // appVersion and username go through HashCodes.combine. Each later step adds a field's
        // hash to the running result and multiplies by 31.
        int result = HashCodes.combine(HashCodes.combine(timestamp.hashCode() * 31, 31, appVersion), 31, username);
        result = (drmInfo.hashCode() + result) * 31;
        result = (hdcpInfo.hashCode() + result) * 31;
        result = (playbackInfo.hashCode() + result) * 31;
        result = (deviceInfo.hashCode() + result) * 31;
        return storageInfo.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The label is spelled TVPlaybackSpecificationUiState, and the fields are listed in
        // declaration order.
        return StringBuilders.start("TVPlaybackSpecificationUiState(timestamp=", timestamp, ", appVersion=", appVersion, ", username=").append(username)
                .append(", drmInfo=").append(drmInfo).append(", hdcpInfo=").append(hdcpInfo).append(", playbackInfo=").append(playbackInfo)
                .append(", deviceInfo=").append(deviceInfo).append(", storageInfo=").append(storageInfo).append(")").toString();
    }
}
