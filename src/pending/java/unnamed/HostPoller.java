/*
 * Holds a PollerFactory singleton and three static helpers that do not depend on it. createPoller
 * checks its arguments and strips an http or https scheme from the host. It then wraps a
 * TaskScheduler on the computation scheduler in a FlatMapObservable that maps each emitted item
 * through a HostPingMapper, and wraps that in a PollingObservable. The helpers write composer
 * values, build a Bundle from pairs by runtime type, and resolve a text offset to a layout line.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.text.Layout;
import android.util.Size;
import android.util.SizeF;

import java.io.Serializable;
import java.util.concurrent.TimeUnit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;

public final class HostPoller implements PollerFactory {
    /**
     * Shared instance that createPoller passes as this into each HostPingMapper it builds.
     */
    public static final HostPoller INSTANCE = new HostPoller();

    /**
     * Rejects a null companion through getClass, then sets the measure policy on composer and the
     * local map on composer2, each with the matching ComposeUiNode.Companion setter.
     */
    public static void updateNode(ComposeUiNode.Companion companion, Composer composer, IntrinsicMeasurePolicy3 measurePolicy, Composer composer2, CompositionLocalMap localMap) {
        companion.getClass();
        ChipSemantics.set(composer, ComposeUiNode.Companion.setMeasurePolicy, measurePolicy);
        ChipSemantics.set(composer2, ComposeUiNode.Companion.setLocalMap, localMap);
    }

    @SerializerAnnotation
    public static final Bundle bundleOf(ColorSpanPair... pairs) {
        Bundle bundle = new Bundle(pairs.length);
        int iLength = pairs.length;
        int i = 0;
        while (i < iLength) {
            ColorSpanPair colorSpanPair = pairs[i];
            // The first component of each pair is cast to String, so a key of any other type
            // throws ClassCastException.
            String str = (String) colorSpanPair.first;
            Object value = colorSpanPair.second;
            // A null value is stored with putString, so the key is still present but holds null.
            if (value == null) {
                bundle.putString(str, null);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(str, ((Boolean) value).booleanValue());
            } else if (value instanceof Byte) {
                bundle.putByte(str, ((Number) value).byteValue());
            } else if (value instanceof Character) {
                bundle.putChar(str, ((Character) value).charValue());
            } else if (value instanceof Double) {
                bundle.putDouble(str, ((Number) value).doubleValue());
            } else if (value instanceof Float) {
                bundle.putFloat(str, ((Number) value).floatValue());
            } else if (value instanceof Integer) {
                bundle.putInt(str, ((Number) value).intValue());
            } else if (value instanceof Long) {
                bundle.putLong(str, ((Number) value).longValue());
            } else if (value instanceof Short) {
                bundle.putShort(str, ((Number) value).shortValue());
            } else if (value instanceof Bundle) {
                bundle.putBundle(str, (Bundle) value);
            } else if (value instanceof CharSequence) {
                bundle.putCharSequence(str, (CharSequence) value);
            } else if (value instanceof Parcelable) {
                bundle.putParcelable(str, (Parcelable) value);
            } else if (value instanceof boolean[]) {
                bundle.putBooleanArray(str, (boolean[]) value);
            } else if (value instanceof byte[]) {
                bundle.putByteArray(str, (byte[]) value);
            } else if (value instanceof char[]) {
                bundle.putCharArray(str, (char[]) value);
            } else if (value instanceof double[]) {
                bundle.putDoubleArray(str, (double[]) value);
            } else if (value instanceof float[]) {
                bundle.putFloatArray(str, (float[]) value);
            } else if (value instanceof int[]) {
                bundle.putIntArray(str, (int[]) value);
            } else if (value instanceof long[]) {
                bundle.putLongArray(str, (long[]) value);
            } else if (value instanceof short[]) {
                bundle.putShortArray(str, (short[]) value);
            } else if (value instanceof Object[]) {
                Class<?> componentType = value.getClass().getComponentType();
                componentType.getClass();
                // The order is Parcelable, then String, then CharSequence, and String must come
                // before CharSequence because a String is a CharSequence. For example, a String[]
                // goes to putStringArray and a StringBuilder[] goes to putCharSequenceArray.
                if (Parcelable.class.isAssignableFrom(componentType)) {
                    bundle.putParcelableArray(str, (Parcelable[]) value);
                } else if (String.class.isAssignableFrom(componentType)) {
                    bundle.putStringArray(str, (String[]) value);
                } else if (CharSequence.class.isAssignableFrom(componentType)) {
                    bundle.putCharSequenceArray(str, (CharSequence[]) value);
                } else {
                    // A component type that is not Serializable is reported and null is returned,
                    // which drops the pairs already added.
                    if (!Serializable.class.isAssignableFrom(componentType)) {
                        ErrorLog.report(TextConcat.concat("Illegal value array type ", componentType.getCanonicalName(), " for key \"", str, "\""));
                        return null;
                    }
                    bundle.putSerializable(str, (Serializable) value);
                }
            } else if (value instanceof Serializable) {
                bundle.putSerializable(str, (Serializable) value);
            } else if (value instanceof IBinder) {
                bundle.putBinder(str, (IBinder) value);
            } else if (value instanceof Size) {
                bundle.putSize(str, (Size) value);
            } else {
                // SizeF is the last accepted type; anything else is reported and null is returned.
                if (!(value instanceof SizeF)) {
                    ErrorLog.report(TextConcat.concat("Illegal value type ", value.getClass().getCanonicalName(), " for key \"", str, "\""));
                    return null;
                }
                bundle.putSizeF(str, (SizeF) value);
            }
            i++;
        }
        return bundle;
    }

    /**
     * Maps a character offset to a line index, with z choosing the side at a line boundary.
     * Example: with lines starting at offsets 0 and 10 and i = 10, the line is 1 and lineStart is
     * 10. With z true the result is 0; with z false it is 1.
     */
    public static final int getAdjustedLineIndex(Layout layout, int i, boolean z) {
        if (i <= 0) {
            return 0;
        }
        // Offsets at or past the end return the last line, so a lineEnd match on the last line
        // never reaches lineForOffset + 1.
        if (i >= layout.getText().length()) {
            return layout.getLineCount() - 1;
        }
        int lineForOffset = layout.getLineForOffset(i);
        int lineStart = layout.getLineStart(lineForOffset);
        int lineEnd = layout.getLineEnd(lineForOffset);
        // At a line boundary the offset belongs to the previous or next line depending on z
        if (lineStart == i || lineEnd == i) {
            if (lineStart == i) {
                if (z) {
                    return lineForOffset - 1;
                }
            } else if (!z) {
                return lineForOffset + 1;
            }
        }
        return lineForOffset;
    }

    @Override // unnamed.PollerFactory
    public PollingObservable createPoller(int i, String str, int i2, ErrorHandler errorHandler) {
        Preconditions.checkPositive(i, "intervalInMs is not a positive number");
        if (str == null || str.isEmpty()) {
            ErrorLog.report("host is null or empty");
            return null;
        }
        Preconditions.checkPositive(80, "port is not a positive number");
        Preconditions.checkPositive(i2, "timeoutInMs is not a positive number");
        if (errorHandler == null) {
            ErrorLog.report("errorHandler is null");
            return null;
        }
        if (str.startsWith("http://")) {
            str = str.replace("http://", "");
        } else if (str.startsWith("https://")) {
            str = str.replace("https://", "");
        }
        String str2 = str;
        long j = i;
        Scheduler scheduler = Schedulers.computation;
        ObjectChecks.requireNonNull("unit is null", TimeUnit.MILLISECONDS);
        ObjectChecks.requireNonNull("scheduler is null", scheduler);
        // Built with zero and the interval in milliseconds clamped at zero; an interval of 5000
        // gives 0 and 5000.
        TaskScheduler taskScheduler = new TaskScheduler(Math.max(0L, 0L), Math.max(0L, j), scheduler);
        HostPingMapper pingMapper = new HostPingMapper(this, str2, i2, errorHandler);
        // The mapper holds this factory, the stripped host, the timeout and the error handler.
        FlatMapObservable flatMapObservable = new FlatMapObservable(taskScheduler, pingMapper);
        return new PollingObservable(flatMapObservable);
    }
}
