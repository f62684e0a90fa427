/*
 * Immutable UI state that bundles a timestamp, app version and username with nested user, playback
 * and device info states. copy builds a changed instance in which each mask bit keeps the source's
 * field instead of the given argument. The no-argument constructor yields an all-empty state.
 * equals and hashCode both cover all six fields.
 */
package unnamed;

public final class PlaybackSpecificationUiState {
    public final String appVersion;
    public final PlaybackInfoUiState playbackInfo;
    public final String timestamp;
    public final String username;
    public final UserInfoUiState userInfo;
    public final DeviceInfoUiState deviceInfo;

    public PlaybackSpecificationUiState(String timestamp, String appVersion, String username, UserInfoUiState userInfo, PlaybackInfoUiState playbackInfo, DeviceInfoUiState deviceInfo) {
        this.timestamp = timestamp;
        this.appVersion = appVersion;
        this.username = username;
        this.userInfo = userInfo;
        this.playbackInfo = playbackInfo;
        this.deviceInfo = deviceInfo;
    }

    /**
     * Bits of i select which fields are taken from the source: 1 timestamp, 2 appVersion, 4
     * username, 8 userInfo, 16 playbackInfo, 32 deviceInfo. With i = 6, appVersion and username
     * come from the source, while the other four come from the arguments.
     */
    public static PlaybackSpecificationUiState copy(
            PlaybackSpecificationUiState playbackSpecificationUiState,
            String timestamp,
            String appVersion,
            String username,
            UserInfoUiState userInfoUiState,
            PlaybackInfoUiState playbackInfoUiState,
            DeviceInfoUiState deviceInfoUiState,
            int i
    ) {
        if ((i & 1) != 0) {
            timestamp = playbackSpecificationUiState.timestamp;
        }
        if ((i & 2) != 0) {
            appVersion = playbackSpecificationUiState.appVersion;
        }
        if ((i & 4) != 0) {
            username = playbackSpecificationUiState.username;
        }
        if ((i & 8) != 0) {
            userInfoUiState = playbackSpecificationUiState.userInfo;
        }
        if ((i & 16) != 0) {
            playbackInfoUiState = playbackSpecificationUiState.playbackInfo;
        }
        if ((i & 32) != 0) {
            deviceInfoUiState = playbackSpecificationUiState.deviceInfo;
        }

        // Calling getClass on a null value throws NullPointerException, so the source and every
        // resulting field must be non-null.
        playbackSpecificationUiState.getClass();
        timestamp.getClass();
        appVersion.getClass();
        username.getClass();
        userInfoUiState.getClass();
        playbackInfoUiState.getClass();
        deviceInfoUiState.getClass();

        return new PlaybackSpecificationUiState(
                timestamp,
                appVersion,
                username,
                userInfoUiState,
                playbackInfoUiState,
                deviceInfoUiState
        );
    }

    public int hashCode() {
        // Starts from timestamp's hash times 31, then folds in appVersion and username through
        // HashUtils.combine with multiplier 31.
        int s = HashUtils.combine(HashUtils.combine(this.timestamp.hashCode() * 31, 31, this.appVersion), 31, this.username);

        // Next it adds userInfo's hash, multiplies by 31 and adds playbackInfo, then multiplies by
        // 31 again and adds deviceInfo. These are the same fields that equals compares.
        int userInfoSum = this.userInfo.hashCode() + s;
        int hashCode1 = (this.playbackInfo.hashCode() + (userInfoSum * 31)) * 31;
        int hashCode2 = this.deviceInfo.hashCode();

        return hashCode1 + hashCode2;
    }

    public boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof PlaybackSpecificationUiState)) {
            return false;
        }

        PlaybackSpecificationUiState playbackSpecificationUiState = (PlaybackSpecificationUiState) obj;

        // Fields are compared in constructor order, and the first mismatch decides the result.
        if (!Objects2.areEqual(this.timestamp, playbackSpecificationUiState.timestamp)) {
            z = false;
        }
        else if (!Objects2.areEqual(this.appVersion, playbackSpecificationUiState.appVersion)) {
            z = false;
        }
        else if (!Objects2.areEqual(this.username, playbackSpecificationUiState.username)) {
            z = false;
        }
        else if (!Objects2.areEqual(this.userInfo, playbackSpecificationUiState.userInfo)) {
            z = false;
        }
        else if (!Objects2.areEqual(this.playbackInfo, playbackSpecificationUiState.playbackInfo)) {
            z = false;
        }
        else if (!Objects2.areEqual(this.deviceInfo, playbackSpecificationUiState.deviceInfo)) {
            z = false;
        }

        return z;
    }

    public String toString() {
        return "PlaybackSpecificationUiState(timestamp=" + this.timestamp + ", appVersion=" + this.appVersion + ", username=" + this.username + "" + this.userInfo + ", playbackInfo=" + this.playbackInfo + ", deviceInfo=" + this.deviceInfo + ")";
    }

    /**
     * The int argument is ignored. Every string is empty, each nested state is built from empty
     * strings, and the playback flag is false.
     */
    public PlaybackSpecificationUiState(int i) {
        this("", "", "", new UserInfoUiState("", ""), new PlaybackInfoUiState("", "", "", false), new DeviceInfoUiState("", "", "", "", "", ""));
    }

    public PlaybackSpecificationUiState() {
        this(0);
    }
}
