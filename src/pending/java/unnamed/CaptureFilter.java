/*
 * Acts as a one-argument function whose behaviour is chosen by mode. Mode 0 hands the payload
 * activity and the ButtonState argument to MBMonomaxMainActivity.onButtonState and returns its
 * result. Any other mode treats the payload as a map from capture result keys to allowed values,
 * and returns a Boolean saying whether a camera capture result fits it.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;

import com.misazo.activity.presentation.mobile.main.MBMonomaxMainActivity;

import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class CaptureFilter implements Function1 {
    public final int mode;
    public final Object payload;

    public CaptureFilter(int mode, Object payload) {
        this.mode = mode;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object arg) {
        int mode = this.mode;
        Object payload = this.payload;
        // Every mode other than 0 takes the map branch, so payload must then be a Map and arg a
        // CameraCaptureResult, or the casts throw.
        switch (mode) {
            case 0:
                return MBMonomaxMainActivity.onButtonState((MBMonomaxMainActivity) payload, (ButtonState) arg);
            default:
                // True when, for every key, the result's value is one of the allowed values.
                Map map = (Map) payload;
                boolean matches = true;
                CameraCaptureResult cameraCaptureResult = (CameraCaptureResult) arg;
                Iterator iterator = map.entrySet().iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        // Stops at the first key whose allowed values lack the result's value; an
                        // empty map leaves matches true.
                        if (!CollectionUtils3.contains((Iterable) entry.getValue(), cameraCaptureResult.getValue((CaptureResult.Key) entry.getKey()))) {
                            matches = false;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                return Boolean.valueOf(matches);
        }
    }
}
