/*
 * Holds a list of report files and an org id that may be null, serving them through
 * Report.Payload's getters and giving value-based toString, equals and hashCode.
 */
package unnamed;

import java.util.List;

public final class FilesPayload extends Report.Payload {
    public final List<Report.Payload.PayloadFile> files;
    public final String orgId;

    public FilesPayload(List<Report.Payload.PayloadFile> list, String str) {
        this.files = list;
        this.orgId = str;
    }

    @Override // unnamed.Report.Payload
    public List<Report.Payload.PayloadFile> getFiles() {
        return this.files;
    }

    @Override // unnamed.Report.Payload
    public String getOrgId() {
        return this.orgId;
    }

    public String toString() {
        return StringBuilderUtil.appendAndBuild(new StringBuilder("FilesPayload{files=").append(this.files).append(", orgId="), this.orgId, "}");
    }

    /**
     * Equal to any Report.Payload, not only a FilesPayload, whose getFiles equals files and whose
     * getOrgId matches orgId, with two nulls counting as a match; files must be non-null or this
     * throws NullPointerException.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Report.Payload) {
            Report.Payload payload = (Report.Payload) obj;
            if (this.files.equals(payload.getFiles())) {
                String str = this.orgId;
                if (str == null) {
                    if (payload.getOrgId() == null) {
                        return true;
                    }
                } else if (str.equals(payload.getOrgId())) {
                    return true;
                }
            }
        }
        return false;
    }

    public int hashCode() {
        // 0xf4243 is 1000003 in decimal; the multiply wraps on int overflow, and a null orgId
        // contributes 0.
        int hashCode = (this.files.hashCode() ^ 0xf4243) * 1000003;
        String str = this.orgId;
        return hashCode ^ (str == null ? 0 : str.hashCode());
    }

    /**
     * throw null raises NullPointerException, so this constructor never completes.
     */
    public FilesPayload() {
        throw null;
    }
}
