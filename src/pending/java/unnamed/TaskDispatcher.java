/*
 * Runnable whose type selects one of three jobs, with target and payload cast to match that type.
 * Type 0 reports an empty product details result to a listener. Type 1 loads or regenerates an app
 * set ID in SharedPreferences and completes a CompletionSource. Any other type runs a Callable and
 * completes a TaskCompletion with its value or its failure. Every path in type 1 and in the
 * default case ends by setting either a result or an exception.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.UUID;
import java.util.concurrent.Callable;

public final class TaskDispatcher implements Runnable {
    public final int type;
    public final Object target;
    public final Object payload;

    public TaskDispatcher(int i, Object target, Object payload) {
        this.type = i;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int runnerType = this.type;
        Object task = this.payload;
        Object completionHandler = this.target;
        switch (runnerType) {
            case 0:
                com.android.billingclient.api.b billingClient = (com.android.billingclient.api.b) completionHandler;
                ProductDetailsListener callback = (ProductDetailsListener) task;
                // The same result object is passed to billingClient.t and then to the listener.
                com.android.billingclient.api.d billingResult = com.android.billingclient.api.h.k;
                billingClient.t(24, 7, billingResult);
                SequenceIterator emptyIterator = ImmutableSequence.EMPTY_ITERATOR;
                RegularImmutableSequence emptyList = RegularImmutableSequence.EMPTY;
                // Both product lists in the reported result are the shared empty
                // RegularImmutableSequence.
                callback.onProductDetailsResult(billingResult, new ProductDetailsResult(emptyList, emptyList));
                return;
            case 1:
                AppSetIdStore store = (AppSetIdStore) completionHandler;
                CompletionSource completionSource = (CompletionSource) task;
                Context context = store.context;
                // Both values are read through AppSetIdStore.getPreferences: a missing ID gives
                // null and a missing timestamp gives -1.
                String localIdScope = AppSetIdStore.getPreferences(context).getString("app_set_id", null);
                // Whatever the variable's name, this holds the stored last-used time, which the
                // next step turns into an expiry time.
                long creationTime = AppSetIdStore.getPreferences(context).getLong("app_set_id_last_used_time", -1L);
                // A stored ID expires a fixed period after it was last used.
                if (creationTime != -1) {
                    // 33,696,000,000 ms is 390 days: a last use at 1,000 ms gives an expiry of
                    // 33,696,001,000 ms.
                    creationTime += 33696000000L;
                }
                // A new ID is made when none is stored or the current time is past the expiry;
                // with no stored timestamp the expiry stays -1, so any stored ID is replaced.
                if (localIdScope == null || System.currentTimeMillis() > creationTime) {
                    String scope = UUID.randomUUID().toString();
                    try {
                        // Mode 0 is MODE_PRIVATE; commit() writes synchronously and returns false
                        // on failure, which ends the task with an exception and no result.
                        SharedPreferences preferences = context.getSharedPreferences("app_set_id_storage", 0);
                        if (!preferences.edit().putString("app_set_id", scope).commit()) {
                            String packageName = String.valueOf(context.getPackageName());
                            // String.valueOf never returns null, so this check only chooses
                            // between the message with the package name and the one without it.
                            Log.e("AppSet", packageName.length() != 0 ? "Failed to store app set ID generated for App ".concat(packageName) : new String("Failed to store app set ID generated for App "));
                            AppSetIdException storeError = new AppSetIdException("Failed to store the app set ID.");
                            completionSource.setException(storeError);
                            return;
                        }
                        // Once the ID is saved, the last-used time is refreshed and then the
                        // creation time is stored; if that second commit fails, the new ID stays
                        // stored but the caller gets an exception.
                        AppSetIdStore.updateLastUsedTime(context);
                        SharedPreferences preferences2 = context.getSharedPreferences("app_set_id_storage", 0);
                        long now = System.currentTimeMillis();
                        if (preferences2.edit().putLong("app_set_id_creation_time", now).commit()) {
                            localIdScope = scope;
                        } else {
                            String packageName2 = String.valueOf(context.getPackageName());
                            Log.e("AppSet", packageName2.length() != 0 ? "Failed to store app set ID creation time for App ".concat(packageName2) : new String("Failed to store app set ID creation time for App "));
                            AppSetIdException storeError2 = new AppSetIdException("Failed to store the app set ID creation time.");
                            completionSource.setException(storeError2);
                            return;
                        }
                    } catch (AppSetIdException exception) {
                        completionSource.setException(exception);
                        return;
                    }
                } else {
                    try {
                        // A stored ID that has not expired is reused, and refreshing its last-used
                        // time moves its expiry forward.
                        AppSetIdStore.updateLastUsedTime(context);
                    } catch (AppSetIdException exception2) {
                        completionSource.setException(exception2);
                        return;
                    }
                }
                // The result carries the reused or newly stored ID together with the constant 1.
                completionSource.setResult(new StatusInfo(localIdScope, 1));
                return;
            default:
                TaskCompletion completion = (TaskCompletion) completionHandler;
                try {
                    // The Callable's value, null included, becomes the result, and any Exception
                    // it throws is passed on unchanged.
                    completion.setResult(((Callable) task).call());
                    return;
                } catch (Exception exception3) {
                    completion.setException(exception3);
                    return;
                } catch (Throwable e) {
                    completion.setException(new RuntimeException(e));
                    return;
                }
        }
    }
}
