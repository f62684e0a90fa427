/*
 * Listens for a finished task and, if RedirectSupport is available and the task's Integer value is
 * 402, starts a redirect with the stored context, intent and retry flag, handled inline by
 * RedirectResultHandler; otherwise returns the task unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class IntentRedirector implements ResultListener {
    
    public final Context context;
    public final Intent intent;
    public final boolean retryOnFailure;
    
    public IntentRedirector(Context context, Intent intent, boolean retryOnFailure) {
        this.context = context;
        this.intent = intent;
        this.retryOnFailure = retryOnFailure;
    }
    
    @Override
    public final Object onComplete(TaskResult task) {
        if (!RedirectSupport.isAvailable() || ((Integer)task.getValue()).intValue() != 402) return task;
        return RedirectTasks.start(context, intent, retryOnFailure).chain(new InlineExecutor(), new RedirectResultHandler());
    }
}
