/*
 * A Function0 whose result depends on the selector fixed at construction. Case 0 creates a new
 * player model, case 1 reports a missing LocalViewConfiguration, case 2 looks up SQLiteDatabase's
 * declared getThreadSession method and makes it accessible, and any other value builds an
 * ArrayListAdapter over SerializerHolder's serializer.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.misazo.player.domain.model.AdditionPlayerModel;

import java.lang.reflect.Method;
import kotlin.jvm.functions.Function0;

public final class SelectorSupplier implements Function0 {
    public final int selector;

    public SelectorSupplier(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke() {
        Method method = null;
        switch (this.selector) {
            case 0:
                return AdditionPlayerModel.create();
            case 1:
                LocalErrors.missing("LocalViewConfiguration");
                throw null;
            case 2:
                try {
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                    declaredMethod.setAccessible(true);
                    return declaredMethod;
                } catch (Throwable unused) {
                    // method is still null here, so any Throwable, such as a missing method or
                    // denied access, makes this case return null.
                    return method;
                }
            default:
                // Reading the companion makes sure its class is initialized first.
                ProductResponse.Companion companion = ProductResponse.Companion;
                return new ArrayListAdapter<>(SerializerHolder.INSTANCE.serializer);
        }
    }
}
