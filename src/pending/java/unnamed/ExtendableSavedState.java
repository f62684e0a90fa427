/*
 * Parcelable state that writes its superclass z's data followed by a String-to-Bundle map. The map
 * goes out as the entry count, then all keys as a string array, then all bundles as a typed array
 * in the same index order. The parcel constructor reads those three items back in that order and
 * pairs keys with bundles by position into an iaf sized to the count. CREATOR forwards a class
 * loader to z when one is supplied and null otherwise.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ExtendableSavedState extends z {
    public static final Parcelable.Creator<ExtendableSavedState> CREATOR = new Parcelable.ClassLoaderCreator() {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            return new ExtendableSavedState(parcel, null);
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int i) {
            return new ExtendableSavedState[i];
        }

        @Override // android.os.Parcelable.ClassLoaderCreator
        public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
            return new ExtendableSavedState(parcel, classLoader);
        }
    };
    public final iaf<String, Bundle> states;

    public ExtendableSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // The single count sizes both arrays, so the keys and bundles written later must stay
        // equal in number and order.
        int readInt = parcel.readInt();
        String[] strArr = new String[readInt];
        parcel.readStringArray(strArr);
        Bundle[] bundleArr = new Bundle[readInt];
        parcel.readTypedArray(bundleArr, Bundle.CREATOR);
        this.states = new iaf<>(readInt);
        for (int i = 0; i < readInt; i++) {
            this.states.put(strArr[i], bundleArr[i]);
        }
    }

    @Override
    public final String toString() {
        return "ExtendableSavedState{" + Integer.toHexString(System.identityHashCode(this)) + " states=" + this.states + "}";
    }

    @Override // unnamed.z, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        iaf<String, Bundle> stateMap = this.states;
        // stateMap.c is used as the entry count, and f(index) and j(index) supply the key and
        // value stored at each position.
        int count = stateMap.c;
        parcel.writeInt(count);
        String[] strArr = new String[count];
        Bundle[] bundleArr = new Bundle[count];
        for (int index = 0; index < count; index++) {
            strArr[index] = stateMap.f(index);
            bundleArr[index] = stateMap.j(index);
        }
        parcel.writeStringArray(strArr);
        // This must follow writeStringArray because the parcel constructor reads the keys before
        // the bundles.
        parcel.writeTypedArray(bundleArr, 0);
    }

    /**
     * Used for a new instance: the given Parcelable goes to z, and the map starts empty.
     */
    public ExtendableSavedState(Parcelable parcelable) {
        super(parcelable);
        this.states = new iaf<>();
    }
}
