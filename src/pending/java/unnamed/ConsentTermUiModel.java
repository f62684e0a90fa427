/*
 * A Parcelable value holding one consent term: title, link, key, version, whether it is required,
 * and whether the user ticked it. CREATOR rebuilds an instance from a Parcel in exactly the field
 * order that writeToParcel uses. equals, hashCode and toString cover all six fields, with
 * isChecked included.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConsentTermUiModel implements Parcelable {

    public final String title;

    public final String detailUrl;

    public final String termKey;

    public final String termVersion;

    public final boolean isRequired;

    /**
     * This is the only mutable field, and it takes part in equals and hashCode, so changing it
     * changes both results.
     */
    public boolean isChecked;

    public static final Creator<ConsentTermUiModel> CREATOR = (Creator)(new Creator() {
        @Override
        public ConsentTermUiModel createFromParcel(Parcel parcel) {
            // Calling getClass on a null parcel throws NullPointerException before any read.
            parcel.getClass();
            // The reads must match writeToParcel's order: four strings, then isRequired and
            // isChecked as ints, where any nonzero value means true.
            return new ConsentTermUiModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0);
        }

        @Override
        public ConsentTermUiModel[] newArray(int size) {
            return new ConsentTermUiModel[size];
        }
    });

    public ConsentTermUiModel(String title, String detailUrl, String termKey, String termVersion, boolean isRequired, boolean isChecked) {
        // Each getClass call throws NullPointerException for a null string, so all four text
        // fields are non-null.
        title.getClass();
        detailUrl.getClass();
        termKey.getClass();
        termVersion.getClass();
        this.title = title;
        this.detailUrl = detailUrl;
        this.termKey = termKey;
        this.termVersion = termVersion;
        this.isRequired = isRequired;
        this.isChecked = isChecked;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int hashCode() {
        // Each field is folded in as hash * 31 plus the next field's hash, the usual chained
        // scheme, and isChecked is added last.
        int hash = this.title.hashCode() * 31;
        hash = StringHashCombiner.combine(hash, 31, this.detailUrl);
        hash = StringHashCombiner.combine(hash, 31, this.termKey);
        hash = StringHashCombiner.combine(hash, 31, this.termVersion);
        hash = HashFlagCombiner.combine(hash, 31, this.isRequired);
        return Boolean.hashCode(this.isChecked) + hash;
    }

    public String toString() {
        boolean checked = this.isChecked;
        StringBuilder builder = StringBuilderFactory.create("ConsentTermUiModel(title=", this.title, ", detailUrl=", this.detailUrl, ", termKey=");
        ErrorReporter2.appendFields(builder, this.termKey, ", termVersion=", this.termVersion, ", isRequired=");
        builder.append(this.isRequired);
        builder.append(", isChecked=");
        builder.append(checked);
        builder.append(")");
        return builder.toString();
    }

    public boolean equals(Object other) {
        boolean equal = false;
        if (this == other) {
            equal = true;
        } else if (other instanceof ConsentTermUiModel) {
            ConsentTermUiModel model = (ConsentTermUiModel)other;
            if (Objects2.areEqual(this.title, model.title)) {
                if (Objects2.areEqual(this.detailUrl, model.detailUrl)) {
                    if (Objects2.areEqual(this.termKey, model.termKey)) {
                        if (Objects2.areEqual(this.termVersion, model.termVersion)) {
                            // A mismatch on isRequired returns false right away; otherwise the
                            // result rests on isChecked.
                            if (this.isRequired != model.isRequired) {
                                return false;
                            }
                            equal = this.isChecked == model.isChecked;
                        }
                    }
                }
            }

            return equal;
        }

        return equal;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.getClass();
        parcel.writeString(this.title);
        parcel.writeString(this.detailUrl);
        parcel.writeString(this.termKey);
        parcel.writeString(this.termVersion);
        // Booleans are stored as 1 or 0, and createFromParcel turns them back by testing for
        // nonzero.
        parcel.writeInt(this.isRequired ? 1 : 0);
        parcel.writeInt(this.isChecked ? 1 : 0);
    }
}
