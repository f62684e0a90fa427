/*
 * Collects helpers for packed two-float values, graphics-layer modifiers, pointer-event dispatch,
 * a process-wide service instance and logging under the IMASDK tag. Packed values hold the first
 * float's raw bits in the high 32 bits and the second float's in the low 32.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.MotionEvent;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

public final class ImaUtil {
    public static com.google.android.play.core.hsdp.service.c sharedService;

    public static final long packFloats(float val1, float val2) {
        long val1AsBits = Float.floatToRawIntBits(val1);
        long val2AsBits = Float.floatToRawIntBits(val2);
        // Masking the low word stops a negative val2 bit pattern from sign-extending over val1, so
        // packFloats(1f, -1f) keeps the bits of 1f on top.
        return (val1AsBits << 32) | (val2AsBits & 0xFFFFFFFFL);
    }


    public static void applyInsets(ComposeUiNode.Companion messageBox, Composer composer, Integer flags, Composer composer2) {
        // Throws a NullPointerException when messageBox is null; the key hash is set on composer,
        // while the apply step runs on composer2.
        messageBox.getClass();
        ChipSemantics.set(composer, ComposeUiNode.Companion.setCompositeKeyHash, flags);
        ChipSemantics.apply(composer2);
    }

    public static final Modifier withBackground(Modifier modifier, ColorValue backgroundColor) {
        // Makes the same graphicsLayer call as clearBackground, except that the color is passed
        // here and the final flags argument differs.
        return ModifierFactory2.graphicsLayer(modifier, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0L, backgroundColor, true, 0L, 0L, 1042431);
    }

    public static final Modifier clearBackground(Modifier m) {
        return ModifierFactory2.graphicsLayer(m, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0L, null, true, 0L, 0L, 1044479);
    }

    public static final long halveOffset(long p) {
        // Halves both packed components, so (10, 4) becomes (5, 2).
        float x = Float.intBitsToFloat((int) (p >> 32)) / 2.0f;
        float y = Float.intBitsToFloat((int) (p & 0xffffffffL)) / 2.0f;
        long x1 = Float.floatToRawIntBits(x);
        long y1 = Float.floatToRawIntBits(y);
        return (x1 << 32) | (y1 & 0xffffffffL);
    }

    public static final void dispatchPointerEvent(PointerEventHolder pointerEvent, long position, Function1 dispatch, boolean positionToZero) {
        MotionEvent androidEvent = pointerEvent.getMotionEvent();
        if (androidEvent == null) {
            ErrorLog.fail("The PointerEvent receiver cannot have a null MotionEvent.");
            return;
        }

        int initialActionId = androidEvent.getAction();
        if (positionToZero) {
            // Action 3 is MotionEvent.ACTION_CANCEL, so the receiver sees a cancel; the original
            // action is put back after dispatch.
            androidEvent.setAction(3);
        }

        float pointerOffsetX = Float.intBitsToFloat((int) (position >> 32));
        float pointerOffsetY = Float.intBitsToFloat((int) (position & 0xFFFFFFFFL));

        // The event is shifted by minus position so that dispatch sees coordinates relative to
        // that point, then shifted back so the caller's event ends unchanged.
        androidEvent.offsetLocation(-pointerOffsetX, -pointerOffsetY);
        dispatch.invoke(androidEvent);
        androidEvent.offsetLocation(pointerOffsetX, pointerOffsetY);
        androidEvent.setAction(initialActionId);
    }

    public static synchronized com.google.android.play.core.hsdp.service.m getOrCreateService(Context context, Intent intent) {
        // Synchronized on the class, so only one instance is created; later calls return it and
        // ignore their own context and intent.
        if (sharedService == null) {
            // The shared instance holds the application context rather than the context passed in.
            com.google.android.play.core.hsdp.service.c newService = new com.google.android.play.core.hsdp.service.c(context.getApplicationContext(), intent);
            newService.d = new com.google.android.play.core.hsdp.service.b(newService);
            newService.b.e.add(newService);
            sharedService = newService;
        }
        return sharedService;
    }

    public static void logWarning(String message) {
        Log.w("IMASDK", message);
    }

    public static void logErrorWithThrowable(String message, Throwable err) {
        Log.e("IMASDK", message, err);
    }

    public static void logErrorMessage(String message) {
        Log.e("IMASDK", message);
    }
}
