/*
 * One-argument function whose kind picks the action: kind 0 passes the string argument to the
 * stored ProductMainViewModel's setTopbarTitle and returns Unit, while any other kind treats the
 * argument as a SupportDatabase and returns the Preference long_value for the stored key.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PreferenceFunction implements Function1 {
    public final int kind;
    public final Object argument;

    public PreferenceFunction(int kind, Object argument) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override // unnamed.OneArgFunction
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ProductMainViewModel productMainViewModel = (ProductMainViewModel) this.argument;
                productMainViewModel.setTopbarTitle((String) obj);
                return Unit.INSTANCE;
            default:
                Long value = null;
                String key = (String) this.argument;
                SupportDatabase supportDatabase = (SupportDatabase) obj;
                StreamErrorState statement = supportDatabase.prepare("SELECT long_value FROM Preference where `key`=?");
                try {
                    statement.bindText(1, key);
                    // Yields null when no row matches or the column is NULL; index 1 binds the
                    // query's single placeholder.
                    if (statement.step() && !statement.isNull(0)) {
                        value = Long.valueOf(statement.getLong(0));
                    }
                    return value;
                } finally {
                    statement.close();
                }
        }
    }
}
