/*
 * A listener that, when a module manager reports completion, runs ModuleRunner with the stored
 * context, timestamp and config. It passes a list holding the earlier result followed by the new
 * one. Runs are suppressed when ModuleRunner appears in ErrorLog.disabledClasses. Any throwable
 * from the run is logged against ModuleRunner instead of propagating.
 */
package unnamed;

import android.content.Context;

public final class ModuleStartListener implements ModuleManager.Listener {
    public final Context context;
    public final long execTimestamp;
    public final ModuleRunner.Config listener;
    public final ModuleManager.Result result;

    public ModuleStartListener(Context context, long execTimestamp, ModuleRunner.Config listener, ModuleManager.Result result) {
        this.context = context;
        this.execTimestamp = execTimestamp;
        this.listener = listener;
        this.result = result;
    }

    @Override
    public final void onComplete(ModuleManager.Result result) {
        Context context = this.context;
        long timestamp = this.execTimestamp;
        ModuleRunner.Config listener = this.listener;
        ModuleManager.Result previousResult = this.result;
        // This check happens at each completion, so disabling ModuleRunner later also stops
        // callbacks that are already registered.
        if (!ErrorLog.disabledClasses.contains(ModuleRunner.class)) {
            try {
                context.getClass();
                ModuleRunner.run(ModuleRunner.INSTANCE, context, timestamp, listener,
                        CollectionUtils.asList(new ModuleManager.Result[]{previousResult, result}), 16);
            } catch (Throwable th) {
                ErrorLog.log(ModuleRunner.class, th);
            }
        }
    }
}
