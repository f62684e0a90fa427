/*
 * Function0 whose invoke runs one of three actions chosen by kind, each casting target to the type
 * that action needs. Kind 0 forwards to MBRedeemCodeActivity.onPolicyClicked, kind 1 starts a
 * view-model job on a MainActivity and then clears its row selection, and any other kind reads a
 * State as a number and reports whether it is above zero. A target of the wrong type fails with
 * ClassCastException.
 */
package unnamed;

import com.chuckerteam.chucker.internal.data.entity.HttpTransactionTuple;
import com.chuckerteam.chucker.internal.ui.MainActivity;
import com.misazo.activity.mobile.ui.activity.main.MBRedeemCodeActivity;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityAction2 implements Function0 {

    public final int kind;
    public final Object target;

    public ActivityAction2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {

        int kind = this.kind;
        Object target = this.target;

        switch (kind) {
            case 0:
                return MBRedeemCodeActivity.onPolicyClicked((MBRedeemCodeActivity) target);
            case 1:
                {
                    MainActivity activity = (MainActivity) target;
                    int flags = MainActivity.flags;
                    MainViewModel viewModel = activity.getViewModel();
                    // Starts ViewModelLaunchBlock in the view model's coroutine scope, so the job
                    // is cancelled along with that view model.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ViewModelLaunchBlock(viewModel, null), 3);
                    TransactionAdapter adapter = activity.transactionsAdapter;
                    // transactionsAdapter is set late; running this before it is assigned throws
                    // rather than going on with null.
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("transactionsAdapter");
                        throw null;
                    }
                    // Empty the id set, then refresh the rows whose ids it held
                    Set selected = adapter.selectedIds;
                    // The copy is needed because the original set is cleared next, yet its ids are
                    // still used below to find which rows to redraw.
                    Set set = CollectionsKt___CollectionsKt.toSet(selected);
                    selected.clear();
                    int i = 0;
                    for (Object o : set) {
                        int next = i + 1;
                        // i only guards against index overflow; it plays no part in finding rows.
                        if (i < 0) {
                            CollectionsKt__CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        long id = ((Number) o).longValue();
                        List<HttpTransactionTuple> items = adapter.mDiffer.mReadOnlyList;
                        items.getClass();
                        // Linear search for the first row with this id; position ends at -1 when
                        // no row matches, such as an id whose row has left the list, and that id
                        // is skipped.
                        Iterator<HttpTransactionTuple> iterator = items.iterator();
                        int position = 0;
                        while (true) {
                            if (!iterator.hasNext()) {
                                position = -1;
                                break;
                            }
                            if (iterator.next().id == id) {
                                break;
                            }
                            position++;
                        }
                        if (position != -1) {
                            adapter.notifyItemChanged(position);
                        }
                        i = next;
                    }
                    return Unit.INSTANCE;
                }
            default:
                // Returns a boxed Boolean: a value of 0.5 gives true, while 0 or any negative
                // value gives false.
                return ((Number) ((State) target).getValue()).floatValue() > 0.0f;
        }
    }
}
