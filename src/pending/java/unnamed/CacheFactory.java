/*
 * Acts as a one-argument function whose behavior is picked by kind. Kind 0 treats the argument as
 * a Context and returns a one-element list holding a PreferencesMigration for the delegate's name.
 * Every other kind passes the argument, as a Map, to
 * TVMainTabsActivity.onMenuFocusRequestersChanged.
 */
package unnamed;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class CacheFactory implements Function1 {
    public final Object target;
    public final int kind;

    public CacheFactory(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object it) {
        switch (this.kind) {
            case 0:
                final PreferencesStoreDelegate delegate = (PreferencesStoreDelegate) this.target;
                final Context context = (Context) it;
                // Calling getClass on a null context throws NullPointerException before any
                // migration is built.
                context.getClass();
                final String name = delegate.name;
                final LinkedHashSet conditionKeys = ConditionDefaults.KEYS;
                final MigrationCondition condition = new MigrationCondition(conditionKeys, null);
                MigrationAction action = new MigrationAction(3, null);
                final LinkedHashSet keysToMigrate = MigrationDefaults.KEYS;
                PreferencesMigration migration = new PreferencesMigration<>(context, name, keysToMigrate, condition, action);
                return ListUtils.listOf(migration);
            default:
                // Kinds 1, 2 and every other non-zero kind land here. A target that is not a
                // TVMainTabsActivity, or an argument that is not a Map, throws ClassCastException.
                return TVMainTabsActivity.onMenuFocusRequestersChanged((TVMainTabsActivity) this.target, (Map) it);
        }
    }
}
