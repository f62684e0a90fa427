/*
 * Value type for three install ids, of which only crashlyticsInstallId is required. equals,
 * hashCode and toString each cover all three fields in the same order, with nulls allowed for the
 * other two.
 */
package unnamed;

public final class InstallIds {

    public final String crashlyticsInstallId;
    public final String firebaseAuthenticationToken;
    public final String firebaseInstallationId;

    /**
     * A null crashlyticsInstallId is logged through WarningLog.c and then rejected with a
     * NullPointerException from throw null; the other two ids are stored as given, even when null.
     */
    public InstallIds(String crashlyticsInstallId, String firebaseInstallationId, String firebaseAuthenticationToken) {
        if (crashlyticsInstallId == null) {
            WarningLog.c("Null crashlyticsInstallId");
            throw null;
        }
        this.crashlyticsInstallId = crashlyticsInstallId;
        this.firebaseInstallationId = firebaseInstallationId;
        this.firebaseAuthenticationToken = firebaseAuthenticationToken;
    }

    public final String getFirebaseAuthenticationToken() {
        return this.firebaseAuthenticationToken;
    }

    public final String getFirebaseInstallationId() {
        return this.firebaseInstallationId;
    }

    /**
     * crashlyticsInstallId is compared directly because the constructor rejects null. The two
     * optional ids are compared null-safely through the other object's getters, so two nulls count
     * as equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof InstallIds) {
            InstallIds installIds2 = (InstallIds) obj;
            String str = this.firebaseInstallationId;
            String str2 = this.firebaseAuthenticationToken;
            if (this.crashlyticsInstallId.equals(installIds2.crashlyticsInstallId) && (str == null ? installIds2.getFirebaseInstallationId() == null : str.equals(installIds2.getFirebaseInstallationId())) && (str2 == null ? installIds2.getFirebaseAuthenticationToken() == null : str2.equals(installIds2.getFirebaseAuthenticationToken()))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in order by XOR followed by multiplication by 1000003, and a null
        // field contributes 0. Objects that are equal under equals therefore hash the same.
        int iHashCode = (this.crashlyticsInstallId.hashCode() ^ 1000003) * 1000003;
        String str = this.firebaseInstallationId;
        int iHashCode2 = (iHashCode ^ (str == null ? 0 : str.hashCode())) * 1000003;
        String str2 = this.firebaseAuthenticationToken;
        return iHashCode2 ^ (str2 != null ? str2.hashCode() : 0);
    }

    /**
     * All three fields are printed, including the authentication token.
     */
    @Override
    public final String toString() {
        return "InstallIds{crashlyticsInstallId=" + this.crashlyticsInstallId + ", firebaseInstallationId=" + this.firebaseInstallationId + ", firebaseAuthenticationToken=" + this.firebaseAuthenticationToken + "}";
    }
}
