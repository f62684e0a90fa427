/*
 * A Function0 whose behaviour is chosen by an int fixed at construction, with the target cast to a
 * different type in each branch. Type 0 starts an export coroutine in the activity's lifecycle
 * scope, and type 2 runs another Function0.
 */
package unnamed;

import android.content.Context;

import com.chuckerteam.chucker.internal.ui.MainActivity;
import com.chuckerteam.chucker.internal.ui.MainActivity$b;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchThunk implements Function0 {
    public final int type;
    public final Object target;

    public DispatchThunk(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // Case 1 returns the target itself. The default case reads the value at call time, not at
        // construction.
        switch (this.type) {
            case 0:
                // The cast is checked only when invoke runs. A type-0 thunk built around a
                // non-MainActivity target throws ClassCastException here.
                MainActivity mainActivity = (MainActivity) this.target;
                int i = MainActivity.h;
                MainActivity$b block = new MainActivity$b(2, null);
                Context applicationContext = mainActivity.getApplicationContext();
                CoroutineLauncher.launch(LifecycleScopes.scopeOf(mainActivity), null, null,
                        new ExportTransactionsCoroutine(mainActivity, applicationContext, block, "transactions.txt", null), 3);
                // Returns as soon as the coroutine is launched, without waiting for the export to
                // finish.
                return Unit.INSTANCE;
            case 1:
                ValueHolder valueHolder = (ValueHolder) this.target;
                return valueHolder;
            case 2:
                ((Function0) this.target).invoke();
                // The wrapped function's own result is discarded.
                return Unit.INSTANCE;
            default:
                return ((StateHolder) this.target).value;
        }
    }
}
