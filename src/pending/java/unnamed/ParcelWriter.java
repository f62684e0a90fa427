/*
 * Writes tagged fields into an Android Parcel. Each field starts with an int header that holds the
 * field id in the low 16 bits and, in the high 16 bits, either a fixed payload size or the 0xffff
 * marker. Fixed-size values go straight through writeHeader. Variable-size values are bracketed by
 * beginVarHeader and finishVarHeader: the first reserves an int and the second back-fills it with
 * the payload length. Every writeX method returns without writing anything when its value is null,
 * so absent fields leave no header. The same singleton also trims oversized stack traces and
 * supplies values loaded from the registered config source.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.lang.ref.WeakReference;
import java.util.List;

public final class ParcelWriter implements StackTraceTrimmer, ValueSupplier {
    /**
     * The class has no instance fields, so this one shared object serves every caller that needs a
     * StackTraceTrimmer or ValueSupplier.
     */
    public static final ParcelWriter INSTANCE = new ParcelWriter();


    /**
     * The holder keeps only a WeakReference to obj, so it does not keep obj reachable and the
     * garbage collector may clear the referent.
     */
    public static final WeakHolder wrapWeak(Object obj) {
        WeakHolder weakHolder = new WeakHolder();
        weakHolder.reference = new WeakReference<>(obj);
        return weakHolder;
    }

    // Field id in the low 16 bits, fixed size in the high 16 bits
    public static void writeHeader(Parcel parcel, int i, int i2) {
        // Example: field id 3 with a 4-byte payload gives 3 | (4 << 16) = 262147. The id must fit
        // in 16 bits, or its higher bits would overlap the size.
        parcel.writeInt(i | (i2 << 16));
    }

    // 0xffff in the high bits marks a length-prefixed field; the length is patched in later
    public static int beginVarHeader(Parcel parcel, int i) {
        // -65536 is 0xffff0000, so the high half reads as the variable-length marker; the 0
        // written next is a placeholder for the length.
        parcel.writeInt(i | (-65536));
        parcel.writeInt(0);
        // The returned position is the first payload byte, which finishVarHeader uses to find the
        // placeholder 4 bytes earlier.
        return parcel.dataPosition();
    }

    /**
     * Must be called with the value beginVarHeader returned, after the whole payload is written.
     * It seeks back to the placeholder, stores the payload length there and restores the write
     * position so the next field follows the payload. Example: a payload starting at 108 and
     * ending at 140 writes 32 at position 104.
     */
    public static void finishVarHeader(Parcel parcel, int i) {
        int iDataPosition = parcel.dataPosition();
        parcel.setDataPosition(i - 4);
        parcel.writeInt(iDataPosition - i);
        parcel.setDataPosition(iDataPosition);
    }

    public static void writeBoolean(Parcel parcel, int i, Boolean bool) {
        if (bool == null) {
            return;
        }
        // Booleans take a fixed 4-byte slot holding 1 or 0.
        writeHeader(parcel, i, 4);
        parcel.writeInt(bool.booleanValue() ? 1 : 0);
    }

    public static void writeBundle(Parcel parcel, int i, Bundle bundle) {
        if (bundle == null) {
            return;
        }
        int iBeginVarHeader = beginVarHeader(parcel, i);
        parcel.writeBundle(bundle);
        finishVarHeader(parcel, iBeginVarHeader);
    }

    public static void writeByteArray(Parcel parcel, int i, byte[] bArr) {
        if (bArr == null) {
            return;
        }
        int iBeginVarHeader = beginVarHeader(parcel, i);
        parcel.writeByteArray(bArr);
        finishVarHeader(parcel, iBeginVarHeader);
    }

    public static void writeByteArrays(Parcel parcel, int i, byte[][] bArr) {
        if (bArr == null) {
            return;
        }
        int iBeginVarHeader = beginVarHeader(parcel, i);
        int length = bArr.length;
        // The element count goes first, then each array in order, all inside one length-prefixed
        // field.
        parcel.writeInt(length);
        for (int i2 = 0; i2 < length; i2++) {
            parcel.writeByteArray(bArr[i2]);
        }
        finishVarHeader(parcel, iBeginVarHeader);
    }

    public static void writeBinder(Parcel parcel, int i, IBinder iBinder) {
        if (iBinder == null) {
            return;
        }
        int iBeginVarHeader = beginVarHeader(parcel, i);
        parcel.writeStrongBinder(iBinder);
        finishVarHeader(parcel, iBeginVarHeader);
    }

    public static void writeIntArray(Parcel parcel, int i, int[] iArr) {
        if (iArr == null) {
            return;
        }
        int iBeginVarHeader = beginVarHeader(parcel, i);
        parcel.writeIntArray(iArr);
        finishVarHeader(parcel, iBeginVarHeader);
    }

    public static void writeIntegerList(Parcel parcel, int i, List list) {
        if (list == null) {
            return;
        }
        int iBeginVarHeader = beginVarHeader(parcel, i);
        // Each element is unboxed to int, so a null element throws NullPointerException; the count
        // precedes the values.
        int size = list.size();
        parcel.writeInt(size);
        for (int i2 = 0; i2 < size; i2++) {
            parcel.writeInt((Integer) list.get(i2));
        }
        finishVarHeader(parcel, iBeginVarHeader);
    }

    public static void writeInteger(Parcel parcel, int i, Integer num) {
        if (num == null) {
            return;
        }
        // Same fixed 4-byte layout as writeBoolean, but carrying the full int value.
        writeHeader(parcel, i, 4);
        parcel.writeInt(num.intValue());
    }

    public static void writeLongArray(Parcel parcel, int i, long[] jArr) {
        if (jArr == null) {
            return;
        }
        int iBeginVarHeader = beginVarHeader(parcel, i);
        parcel.writeLongArray(jArr);
        finishVarHeader(parcel, iBeginVarHeader);
    }

    /**
     * i2 is the Parcelable write-flags value and is passed unchanged to writeToParcel.
     */
    public static void writeParcelable(Parcel parcel, int i, Parcelable parcelable, int i2) {
        if (parcelable == null) {
            return;
        }
        int iBeginVarHeader = beginVarHeader(parcel, i);
        parcelable.writeToParcel(parcel, i2);
        finishVarHeader(parcel, iBeginVarHeader);
    }

    public static void writeString(Parcel parcel, int i, String str) {
        if (str == null) {
            return;
        }
        int iBeginVarHeader = beginVarHeader(parcel, i);
        parcel.writeString(str);
        finishVarHeader(parcel, iBeginVarHeader);
    }

    public static void writeStringArray(Parcel parcel, int i, String[] strArr) {
        if (strArr == null) {
            return;
        }
        int iBeginVarHeader = beginVarHeader(parcel, i);
        parcel.writeStringArray(strArr);
        finishVarHeader(parcel, iBeginVarHeader);
    }

    public static void writeStringList(Parcel parcel, int i, List list) {
        if (list == null) {
            return;
        }
        int iBeginVarHeader = beginVarHeader(parcel, i);
        parcel.writeStringList(list);
        finishVarHeader(parcel, iBeginVarHeader);
    }

    public static void writeParcelableArray(Parcel parcel, int i, Parcelable[] parcelableArr, int i2) {
        if (parcelableArr == null) {
            return;
        }
        int iBeginVarHeader = beginVarHeader(parcel, i);
        int length = parcelableArr.length;
        parcel.writeInt(length);
        for (int i3 = 0; i3 < length; i3++) {
            Parcelable parcelable = parcelableArr[i3];
            // A null element is written as a single 0, so the array keeps its length and element
            // positions.
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                int iDataPosition = parcel.dataPosition();
                // The 1 reserves a slot that is overwritten with the element's byte size once the
                // element is written. Example: marker at 200 and element bytes from 204 to 228
                // store 24 at 200, then writing resumes at 228.
                parcel.writeInt(1);
                int iDataPosition2 = parcel.dataPosition();
                parcelable.writeToParcel(parcel, i2);
                int iDataPosition3 = parcel.dataPosition();
                parcel.setDataPosition(iDataPosition);
                parcel.writeInt(iDataPosition3 - iDataPosition2);
                parcel.setDataPosition(iDataPosition3);
            }
        }
        finishVarHeader(parcel, iBeginVarHeader);
    }

    public static void writeParcelableList(Parcel parcel, int i, List list) {
        if (list == null) {
            return;
        }
        int iBeginVarHeader = beginVarHeader(parcel, i);
        int size = list.size();
        parcel.writeInt(size);
        for (int i2 = 0; i2 < size; i2++) {
            Parcelable parcelable = (Parcelable) list.get(i2);
            // Same per-element layout as writeParcelableArray, except that every element is
            // written with flags 0.
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                int iDataPosition = parcel.dataPosition();
                parcel.writeInt(1);
                int iDataPosition2 = parcel.dataPosition();
                parcelable.writeToParcel(parcel, 0);
                int iDataPosition3 = parcel.dataPosition();
                parcel.setDataPosition(iDataPosition);
                parcel.writeInt(iDataPosition3 - iDataPosition2);
                parcel.setDataPosition(iDataPosition3);
            }
        }
        finishVarHeader(parcel, iBeginVarHeader);
    }

    // Keeps the first and last 512 frames of an oversized trace
    @Override // unnamed.StackTraceTrimmer
    public StackTraceElement[] trimStackTrace(StackTraceElement[] stackTraceElementArr) {
        // Traces of 1024 frames or fewer come back as the same array, not a copy.
        if (stackTraceElementArr.length <= 1024) {
            return stackTraceElementArr;
        }
        // Example: a 3000-frame trace keeps frames 0–511 and 2488–2999 and drops the middle.
        StackTraceElement[] stackTraceElementArr2 = new StackTraceElement[1024];
        System.arraycopy(stackTraceElementArr, 0, stackTraceElementArr2, 0, 512);
        System.arraycopy(stackTraceElementArr, stackTraceElementArr.length - 512, stackTraceElementArr2, 512, 512);
        return stackTraceElementArr2;
    }

    @Override // unnamed.ValueSupplier
    public Object get() {
        List defaults = ConfigDefaults.entries;
        // The holder's value is cast to ConfigSource, so any other type there throws
        // ClassCastException before loadValues runs.
        return ((ConfigSource) ConfigRegistry.instance.holder.value).loadValues();
    }
}
