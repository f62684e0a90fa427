/*
 * Starts an export of recorded transactions to a file named `transactions.txt` when invoked. It
 * launches an `ExportTransactionsTask` in the activity's coroutine scope, passing the application
 * context and an export block. It returns Unit at once, without waiting for the export to finish.
 */
package unnamed;

import android.content.Context;

import com.chuckerteam.chucker.internal.ui.MainActivity;
import com.chuckerteam.chucker.internal.ui.MainActivity$b;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TransactionsExportAction implements Function0 {
    public final MainActivity activity;

    public TransactionsExportAction(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int chuckerCode = MainActivity.h;
        MainActivity$b exportBlock = new MainActivity$b(2, null);
        MainActivity activity = this.activity;
        Context context = activity.getApplicationContext();
        // The coroutine is tied to the activity's scope, so the export runs asynchronously and
        // ends with that scope.
        BuildersKt.launch(ActivityCoroutineScopes.scopeOf(activity), null, null, new ExportTransactionsTask(activity, context, exportBlock, "transactions.txt", null), 3);
        return Unit.INSTANCE;
    }
}
