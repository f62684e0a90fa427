/*
 * Function0 that runs one of two actions chosen by kind: kind 0 forwards target to
 * MiniPlayerControlViewKt.handleAction, and any other kind asks a SavedStateHolder's saver to fill
 * a bundle.
 */
package unnamed;

import android.os.Bundle;

import com.misazo.player.presentation.mobile.component.control.livetv.MiniPlayerControlViewKt;

import java.util.Arrays;
import kotlin.jvm.functions.Function0;

public final class ViewAction implements Function0 {

    public final int kind;
    public final Object target;

    public ViewAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {

        int kind = this.kind;
        Object target = this.target;

        switch (kind) {
            case 0:
                return MiniPlayerControlViewKt.handleAction((Function0) target);
            default:
                {
                    // Returns the saved state, or null when there is none
                    StateSaver saver = ((SavedStateHolder) target).saver;

                    if (saver != null) {
                        // The saver writes into a bundle that starts empty, built from zero pairs.
                        Bundle bundle = HostPoller.bundleOf(Arrays.copyOf(new ColorSpanPair[0], 0));

                        saver.save(bundle);
                        // A saver that writes nothing gives null, just as having no saver does.
                        if (!bundle.isEmpty()) {
                            return bundle;
                        }
                    }
                    return null;
                }
        }
    }
}
