/*
 * Runs one of three actions chosen by kind and always returns Unit. Kind 0 finishes a
 * MBPlayerFastTrackActivity with result -1 and a return extra, kind 1 calls onOpenFormUser, and
 * any other kind forwards invoke to the target. The target must have the type its kind expects, or
 * the cast throws ClassCastException.
 */
package unnamed;

import android.content.Intent;

import com.misazo.product.presentation.mobile.fasttrack.MBPlayerFastTrackActivity;
import kotlin.Unit;

public final class DelegatingAction implements ValueSupplier4 {
    public final int kind;
    public final Object target;

    public DelegatingAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MBPlayerFastTrackActivity activity = (MBPlayerFastTrackActivity) this.target;
                Intent intent = new Intent();
                intent.putExtra("fast track mode return data", 1);
                activity.setResult(-1, intent);
                activity.finish();
                break;
            case 1:
                ((OpenFormUserListener) this.target).onOpenFormUser();
                break;
            default:
                ((ValueSupplier4) this.target).invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
