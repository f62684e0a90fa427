/*
 * One Function2 class serving two cases chosen by kind. Kind 0 composes the activity's
 * SportContent with the String payload, skipping when the composer allows. Any other kind forwards
 * two floats to DragHandler.dragBy and then stores the first float in the FloatHolder payload.
 */
package unnamed;

import com.misazo.sport.presentation.mobile.MBSportMainActivity;

import java.io.Serializable;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class SwitchLambda implements Function2 {
    public final int kind;
    public final Object target;
    public final Serializable payload;

    public SwitchLambda(Object target, Serializable payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Serializable serializable = this.payload;
        Object target = this.target;
        // Casts depend on kind. For kind 0, the target must be the activity and the payload a
        // String. For any other kind, the target must be a DragHandler and the payload a
        // FloatHolder; otherwise ClassCastException is thrown.
        switch (kind) {
            case 0:
                MBSportMainActivity activity = (MBSportMainActivity) target;
                String text = (String) serializable;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                int stable = MBSportMainActivity.stableFlags;
                // The body runs unless the low two bits of the change mask equal 2. For example, 2
                // passes false, while 0 passes true.
                if (composer.shouldRun(intValue & 1, (intValue & 3) != 2)) {
                    activity.SportContent(text, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                DragHandler dragHandler = (DragHandler) target;
                FloatHolder floatHolder = (FloatHolder) serializable;
                float floatValue = ((Float) obj).floatValue();
                dragHandler.dragBy(floatValue, ((Float) obj2).floatValue());
                // Written after dragBy returns, so the holder keeps the first argument of the
                // latest drag.
                floatHolder.value = floatValue;
                return Unit.INSTANCE;
        }
    }
}
