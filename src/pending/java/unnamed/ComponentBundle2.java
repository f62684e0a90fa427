/*
 * Builds and holds per-application components from a context and a runtime config: two observed
 * boolean holders, a storage adapter, and a legacy store adapter made only below API level 28.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.util.Objects;

public final class ComponentBundle2 {
    public final Context context;
    public final ObservedValueHolder<Boolean> primaryFlag;
    public final StorageAdapter storage;
    public final LegacyStoreAdapter legacyStore;
    public final ObservedValueHolder<Boolean> consentFlag;

    public ComponentBundle2(Context context, RuntimeConfig runtimeConfig) {
        super();
        // requireNonNull makes construction throw NullPointerException when the context has no
        // application context.
        Context primaryContext = Objects.requireNonNull(context.getApplicationContext());
        ObservedValueHolder primaryHolder = new PrimaryFlagHolder(primaryContext, runtimeConfig);
        Context storageContext = Objects.requireNonNull(context.getApplicationContext());
        StorageAdapter storageAdapter = new StorageAdapter(storageContext, runtimeConfig);
        LegacyStoreAdapter legacyAdapter;
        // On API 28 and above legacyStore stays null, so users of the field must check it.
        if (Build.VERSION.SDK_INT < 28) {
            Context applicationContext = context.getApplicationContext();
            String legacyKey = LegacyStoreKeys.KEY;
            legacyAdapter = new LegacyStoreAdapter(applicationContext, runtimeConfig);
        } else {
            legacyAdapter = null;
        }

        Context consentContext = Objects.requireNonNull(context.getApplicationContext());
        ObservedValueHolder consentHolder = new ConsentFlagHolder(consentContext, runtimeConfig);
        // The field keeps the context passed in, not its application context.
        this.context = context;
        this.primaryFlag = primaryHolder;
        this.storage = storageAdapter;
        this.legacyStore = legacyAdapter;
        this.consentFlag = consentHolder;
    }
}
