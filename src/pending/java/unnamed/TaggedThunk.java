/*
 * Runs one of three deferred actions chosen by kind. 0 wraps the payload, a Chucker database, in a
 * new DatabaseAccessor, and 1 invokes the payload as a Function0 and returns Unit. Any other kind
 * saves a SaveableHolder's value through its saver.
 */
package unnamed;

import com.chuckerteam.chucker.internal.data.room.ChuckerDatabase_Impl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TaggedThunk implements Function0 {
    public final int kind;
    public final Object payload;

    public TaggedThunk(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        int n = this.kind;
        Object p = this.payload;
        // The payload is cast to the type that kind selects, so a mismatched pair throws
        // ClassCastException.
        switch (n) {
            case 0:
                return new DatabaseAccessor((ChuckerDatabase_Impl) p);
            case 1:
                ((Function0) p).invoke();
                return Unit.INSTANCE;
            default:
                SaveableHolder holder = (SaveableHolder) p;
                Saver saver = holder.saver;
                Object value = holder.value;
                Object result;
                // A null value is not saved; it is reported through ErrorLog.fail, and null is
                // returned if that call returns.
                if(value != null) {
                    result = saver.save(holder, value);
                } else {
                    ErrorLog.fail("Value should be initialized");
                    result = null;
                }
                return result;
        }
    }
}
