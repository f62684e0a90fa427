/*
 * A one-method callback whose kind chooses the work. Kind 0 takes a new transaction list for a
 * MainActivity target, submits it to the differ of the activity's list adapter, and shows the
 * empty state view only for an empty list. Any other kind places the target Placeable at the
 * origin of the layout scope it receives.
 */
package unnamed;

import com.chuckerteam.chucker.internal.ui.MainActivity;

import java.util.Collections;
import java.util.List;
import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TransactionListUpdater implements Function1 {
    public final int kind;
    public final Object target;

    public TransactionListUpdater(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                MainActivity mainActivity = (MainActivity) this.target;
                List list = (List) obj;
                androidx.recyclerview.widget.ListAdapter adapter = mainActivity.transactionsAdapter;
                // The adapter and the binding must both be set up before a list arrives; otherwise
                // Kotlin's uninitialized-property error is thrown.
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("transactionsAdapter");
                    throw null;
                }
                // Swap in the new list and notify the adapter; when both lists exist the diff runs on the background executor
                androidx.recyclerview.widget.AsyncListDiffer differ = adapter.mDiffer;
                androidx.recyclerview.widget.ListUpdateCallback updateCallback = differ.mUpdateCallback;
                // Every submission bumps the scheduled generation, even when the list is the same
                // instance. The background diff task receives this number together with both
                // lists.
                int generation = ++differ.mMaxScheduledGeneration;
                List previousList = differ.mList;
                if (list != previousList) {
                    List previousReadOnlyList = differ.mReadOnlyList;
                    // Without a diff, a null list removes everything and a first list inserts
                    // everything; for example, dropping a 5-item list reports onRemoved(0, 5).
                    if (list == null) {
                        int size = previousList.size();
                        differ.mList = null;
                        differ.mReadOnlyList = Collections.EMPTY_LIST;
                        updateCallback.onRemoved(0, size);
                        differ.onCurrentListChanged(previousReadOnlyList);
                    } else if (previousList == null) {
                        differ.mList = list;
                        differ.mReadOnlyList = Collections.unmodifiableList(list);
                        updateCallback.onInserted(0, list.size());
                        differ.onCurrentListChanged(previousReadOnlyList);
                    } else {
                        differ.mConfig.mBackgroundThreadExecutor.execute(new androidx.recyclerview.widget.d(differ, previousList, list, generation));
                    }
                }
                MainActivityBinding binding = mainActivity.mainBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mainBinding");
                    throw null;
                }
                // 0 and 8 are the View visibility values for visible and gone, so the empty state
                // shows only when the list has no items.
                binding.emptyStateView.setVisibility(!list.isEmpty() ? 8 : 0);
                return Unit.INSTANCE;
            }
            default:
                Placeable.PlacementScope $this$layout = (Placeable.PlacementScope) obj;
                Placeable.PlacementScope.place($this$layout, (Placeable) this.target, 0, 0);
                return Unit.INSTANCE;
        }
    }
}
