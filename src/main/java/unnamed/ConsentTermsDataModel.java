/*
 * Holds one consent term: its key and version, the required and re-consent flags, a display title
 * and content, two links, the acceptance state and an effective date. equals compares all ten
 * fields through Intrinsics.areEqual, hashCode folds in the same ten, and toString prints them
 * all.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ConsentTermsDataModel {
    public final String termKey;
    public final String version;
    public final Boolean isRequired;
    public final Boolean requiresReconsent;
    public final String title;
    public final String content;
    public final String detailUrl;
    public final String appUrl;
    /**
     * The only mutable field. Because equals and hashCode both read it, changing it on an instance
     * already used as a HashMap key or HashSet element leaves that entry filed under the old hash.
     */
    public Boolean isAccepted;
    public final String effectiveDate;

    public ConsentTermsDataModel(String termKey, String version, Boolean isRequired, Boolean requiresReconsent, String title, String content, String detailUrl, String appUrl, Boolean isAccepted, String effectiveDate) {
        this.termKey = termKey;
        this.version = version;
        this.isRequired = isRequired;
        this.requiresReconsent = requiresReconsent;
        this.title = title;
        this.content = content;
        this.detailUrl = detailUrl;
        this.appUrl = appUrl;
        this.isAccepted = isAccepted;
        this.effectiveDate = effectiveDate;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ConsentTermsDataModel)) {
            return false;
        }
        ConsentTermsDataModel consentTermsDataModel = (ConsentTermsDataModel)object;
        // Fields are compared in declaration order and the first mismatch returns false, so
        // termKey is checked before the longer content text.
        if (!Intrinsics.areEqual(this.termKey, consentTermsDataModel.termKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.version, consentTermsDataModel.version)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isRequired, consentTermsDataModel.isRequired)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.requiresReconsent, consentTermsDataModel.requiresReconsent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, consentTermsDataModel.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, consentTermsDataModel.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.detailUrl, consentTermsDataModel.detailUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appUrl, consentTermsDataModel.appUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isAccepted, consentTermsDataModel.isAccepted)) {
            return false;
        }
        return Intrinsics.areEqual(this.effectiveDate, consentTermsDataModel.effectiveDate);
    }

    @Override
    public final int hashCode() {
        // Each field adds its hash, or 0 when null, and the running total is multiplied by 31
        // before the next field is added. With every field null the result is 0, and with only
        // effectiveDate set it equals effectiveDate.hashCode(). A termKey hash h on its own ends
        // as h times 31 to the ninth power, wrapping on int overflow.
        int result = (this.termKey == null ? 0 : this.termKey.hashCode()) * 31;
        result = (result + (this.version == null ? 0 : this.version.hashCode())) * 31;
        result = (result + (this.isRequired == null ? 0 : this.isRequired.hashCode())) * 31;
        result = (result + (this.requiresReconsent == null ? 0 : this.requiresReconsent.hashCode())) * 31;
        result = (result + (this.title == null ? 0 : this.title.hashCode())) * 31;
        result = (result + (this.content == null ? 0 : this.content.hashCode())) * 31;
        result = (result + (this.detailUrl == null ? 0 : this.detailUrl.hashCode())) * 31;
        result = (result + (this.appUrl == null ? 0 : this.appUrl.hashCode())) * 31;
        Boolean accepted = this.isAccepted;
        result = (result + (accepted == null ? 0 : accepted.hashCode())) * 31;
        return result + (this.effectiveDate == null ? 0 : this.effectiveDate.hashCode());
    }

    @Override
    public final String toString() {
        String termKey = this.termKey;
        String version = this.version;
        Boolean isRequired = this.isRequired;
        Boolean requiresReconsent = this.requiresReconsent;
        String title = this.title;
        String content = this.content;
        String detailUrl = this.detailUrl;
        String appUrl = this.appUrl;
        Boolean isAccepted = this.isAccepted;
        String effectiveDate = this.effectiveDate;
        // Every field is printed in full, including content and both links, so the string can be
        // as long as the term text itself.
        return "ConsentTermsDataModel(termKey=" + termKey + ", version=" + version + ", isRequired=" + isRequired + ", requiresReconsent=" + requiresReconsent + ", title=" + title + ", content=" + content + ", detailUrl=" + detailUrl + ", appUrl=" + appUrl + ", isAccepted=" + isAccepted + ", effectiveDate=" + effectiveDate + ")";
    }
}
