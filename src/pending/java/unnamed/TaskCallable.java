/*
 * Runs one of two tasks chosen by kind, and both return null. Kind 0 records a usage entry:
 * holding the recorder's lock and then the storage's lock, it formats the current time as a date,
 * wraps the provider's tag and submits a StoreUsageTask to the storage's store. Any other kind
 * registers the receiver for user-present and screen-off broadcasts.
 */
package unnamed;

import android.content.IntentFilter;

import java.util.concurrent.Callable;

public final class TaskCallable implements Callable {
    public final int kind;
    public final Object target;

    public TaskCallable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                UsageRecorder recorder = (UsageRecorder) this.target;
                synchronized (recorder) {
                    UsageStorage storage = (UsageStorage) recorder.storageProvider.get();
                    long currentTimeMillis = System.currentTimeMillis();
                    String tag = recorder.tagProvider.get().value();
                    synchronized (storage) {
                        String date = UsageStorage.formatDate(currentTimeMillis);
                        // A null tag raises a NullPointerException here, before anything is
                        // submitted.
                        tag.getClass();
                        ValueWrapper.Present wrapped = new ValueWrapper.Present<>(tag);
                        storage.store.submit(new StoreUsageTask(storage, date, tag, wrapped));
                    }
                }
                return null;
            default:
                ads_mobile_sdk.nn3 receiver = (ads_mobile_sdk.nn3) this.target;
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.intent.action.USER_PRESENT");
                intentFilter.addAction("android.intent.action.SCREEN_OFF");
                receiver.a.registerReceiver(receiver, intentFilter);
                return null;
        }
    }
}
