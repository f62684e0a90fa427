/*
 * An immutable state value with four CheckStatus fields (main, DRM, CDN, internet), IPv4 and IPv6
 * strings, and isTesting and isFinished flags. The constructors reject nulls. copy$default builds
 * modified copies, and equals, hashCode and toString cover all eight fields.
 */
package unnamed;

public final class NetworkCheckUiState {
    public final CheckStatus cdnStatus;
    public final CheckStatus drmStatus;
    public final CheckStatus internetStatus;
    public final CheckStatus mainStatus;
    public final String ipv4;
    public final String ipv6;
    public final boolean isFinished;
    public final boolean isTesting;

    public NetworkCheckUiState() {
        this(0);
    }

    /**
     * The int argument is ignored. Every status starts as Idle, both addresses as "-", and both
     * flags as false.
     */
    public NetworkCheckUiState(int i) {
        this(CheckStatus.Idle, CheckStatus.Idle, CheckStatus.Idle, CheckStatus.Idle, "-", "-", false, false);
    }

    // Each set bit of the mask keeps the current value of the matching property.
    public static NetworkCheckUiState copy$default(NetworkCheckUiState networkCheckUiState, CheckStatus mainStatus, CheckStatus drmStatus, CheckStatus cdnStatus, CheckStatus internetStatus, String ipv4, int i) {
        CheckStatus newMain = (i & 1) != 0 ? networkCheckUiState.mainStatus : mainStatus;
        CheckStatus newDrm = (i & 2) != 0 ? networkCheckUiState.drmStatus : drmStatus;
        CheckStatus newCdn = (i & 4) != 0 ? networkCheckUiState.cdnStatus : cdnStatus;
        CheckStatus newInternet = (i & 8) != 0 ? networkCheckUiState.internetStatus : internetStatus;
        String newIpv4 = (i & 16) != 0 ? networkCheckUiState.ipv4 : ipv4;
        // ipv6 is always taken from the source, so bit 32 of the mask has no effect.
        String ipv6 = networkCheckUiState.ipv6;
        // A clear bit 64 forces isTesting to false and a clear bit 128 forces isFinished to true;
        // no values for them are passed in. For example, mask 0xFF copies every field unchanged,
        // while 0x7F copies all of them but sets isFinished to true.
        boolean isTesting = (i & 64) != 0 ? networkCheckUiState.isTesting : false;
        boolean isFinished = (i & 128) != 0 ? networkCheckUiState.isFinished : true;
        // The null checks run after the values are chosen. A null passed for a kept property is
        // therefore ignored, but a null for a replaced one throws.
        networkCheckUiState.getClass();
        newMain.getClass();
        newDrm.getClass();
        newCdn.getClass();
        newInternet.getClass();
        newIpv4.getClass();
        ipv6.getClass();
        return new NetworkCheckUiState(newMain, newDrm, newCdn, newInternet, newIpv4, ipv6, isTesting, isFinished);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkCheckUiState)) {
            return false;
        }
        NetworkCheckUiState networkCheckUiState = (NetworkCheckUiState) obj;
        // Statuses are compared by reference, and the strings go through jw7.b.
        if (this.mainStatus != networkCheckUiState.mainStatus || this.drmStatus != networkCheckUiState.drmStatus || this.cdnStatus != networkCheckUiState.cdnStatus || this.internetStatus != networkCheckUiState.internetStatus || !jw7.b(this.ipv4, networkCheckUiState.ipv4) || !jw7.b(this.ipv6, networkCheckUiState.ipv6) || this.isTesting != networkCheckUiState.isTesting || this.isFinished != networkCheckUiState.isFinished) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // iA = (((main·31 + drm)·31 + cdn)·31 + internet)·31, using int overflow arithmetic. The
        // helpers then fold in ipv4, ipv6 and isTesting, and the hash of isFinished is added last.
        int iA = (this.internetStatus.hashCode() + ((this.cdnStatus.hashCode() + ((this.drmStatus.hashCode() + (this.mainStatus.hashCode() * 31)) * 31)) * 31)) * 31;
        return Boolean.hashCode(this.isFinished) + HashFlagCombiner.combine(HashCombiner.combine(HashCombiner.combine(iA, 31, this.ipv4), 31, this.ipv6), 31, this.isTesting);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NetworkCheckUiState(acmeServerStatus=");
        sb.append(this.mainStatus);
        sb.append(", drmServerStatus=");
        sb.append(this.drmStatus);
        sb.append(", cdnServerStatus=");
        sb.append(this.cdnStatus);
        sb.append(", internetStatus=");
        sb.append(this.internetStatus);
        sb.append(", ipv4=");
        ErrorReporter2.appendAll(sb, this.ipv4, ", ipv6=", this.ipv6, ", isTesting=");
        sb.append(this.isTesting);
        sb.append(", isFinished=");
        sb.append(this.isFinished);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Every object argument is null-checked through getClass before any field is assigned. A null
     * therefore throws before the object is partly built.
     */
    public NetworkCheckUiState(CheckStatus mainServerStatus, CheckStatus drmServerStatus, CheckStatus cdnServerStatus, CheckStatus internetStatus, String ipv4, String ipv6, boolean z, boolean z2) {
        mainServerStatus.getClass();
        drmServerStatus.getClass();
        cdnServerStatus.getClass();
        internetStatus.getClass();
        ipv4.getClass();
        ipv6.getClass();
        this.mainStatus = mainServerStatus;
        this.drmStatus = drmServerStatus;
        this.cdnStatus = cdnServerStatus;
        this.internetStatus = internetStatus;
        this.ipv4 = ipv4;
        this.ipv6 = ipv6;
        this.isTesting = z;
        this.isFinished = z2;
    }
}
