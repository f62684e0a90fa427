/*
 * Shows each observed string as the title in a transaction activity's binding.
 */
package unnamed;

import com.chuckerteam.chucker.internal.ui.transaction.TransactionActivity;

public final class TransactionTextObserver implements ValueObserver {
    public final TransactionActivity activity;

    public TransactionTextObserver(TransactionActivity transactionActivity) {
        this.activity = transactionActivity;
    }

    @Override // unnamed.ValueObserver
    public final void onChanged(Object obj) {
        String str = (String) obj;
        TransactionBinding binding = this.activity.transactionBinding;
        // A null binding means the activity has not set it yet, which raises the
        // uninitialized-property error instead of silently skipping; throw null is only a
        // fallback.
        if (binding != null) {
            binding.titleView.setText(str);
        } else {
            ErrorReporter.throwUninitializedProperty("transactionBinding");
            throw null;
        }
    }
}
