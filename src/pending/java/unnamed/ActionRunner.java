/*
 * Packs three unrelated deferred actions into one Function0; kind selects the action and payload
 * is what it acts on when invoke runs. Kind 0 refreshes the indication on a y0 clickable node.
 * Kind 1 clears a PlayerGridFragment's loading state and hands a new PlayerGridLoadJob to kc1.c.
 * Every other kind finishes a TVShortClipsListActivity. The payload must match its kind's expected
 * type, since each branch casts it directly and a mismatch throws ClassCastException.
 */
package unnamed;

import android.app.Activity;

import com.misazo.product.presentation.tv.shortClips.TVShortClipsListActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunner implements Function0 {
    public final int kind;
    public final Object payload;

    public ActionRunner(int index, Object action) {
        this.kind = index;
        this.payload = action;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Picks up the current indication and rebuilds the indication node when it changed.
                y0 clickableNode = (y0) this.payload;
                ol7 indication = (ol7) mx2.a(clickableNode, rl7.a);
                // Any indication other than a vl7 is passed to go7.a, with the offending instance
                // in the message.
                if (!(indication instanceof vl7)) {
                    go7.a("clickable only supports IndicationNodeFactory instances provided to LocalIndication, but Indication was provided instead. Either migrate the Indication implementation to implement IndicationNodeFactory, or use the other clickable overload that takes an Indication parameter, and explicitly pass LocalIndication.current there. The Indication instance provided here was: " + indication);
                }
                vl7 previous = clickableNode.y;
                vl7 current = clickableNode.y = (vl7) indication;
                // The node is only touched when an earlier indication existed and jw7.b says the
                // new one differs; the first assignment just stores the value.
                if (previous != null && !jw7.b(current, previous)) {
                    t54 indicationNode = clickableNode.B;
                    if (indicationNode != null || !clickableNode.I) {
                        if (indicationNode != null) {
                            clickableNode.e2(indicationNode);
                        }
                        clickableNode.B = null;
                        clickableNode.o2();
                    }
                }
                return Unit.a;
            }
            case 1: {
                PlayerGridFragment fragment = (PlayerGridFragment) this.payload;
                // isLoading is set false and the loading view hidden before the load job is handed
                // to kc1.c with the view model's zii.a value.
                fragment.isLoading.setValue(Boolean.FALSE);
                fragment.getBinding().loadingView.setVisibility(8);
                PlayerGridViewModel viewModel = (PlayerGridViewModel) fragment.viewModelDelegate.getValue();
                viewModel.getClass();
                kc1.c(zii.a(viewModel), null, null, new PlayerGridLoadJob(viewModel, null), 3);
                return Unit.a;
            }
            default: {
                // Every kind other than 0 and 1 lands here and closes the activity.
                Activity activity = (TVShortClipsListActivity) this.payload;
                int i = TVShortClipsListActivity.initialIndex;
                activity.finish();
                return Unit.a;
            }
        }
    }
}
