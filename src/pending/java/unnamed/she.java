/*
 * Registers entry c under key b in holder a's entries, removes the key from holder.a_4 and returns
 * a uhe for holder, key and entry. If the key is already present, it calls b4.b with the key and
 * "Key"/"was used multiple times" and returns null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class she implements Function1 {
    public final vhe a;
    public final Object b;
    public final bie c;

    public she(vhe holder, Object key, bie entry) {
        this.a = holder;
        this.b = key;
        this.c = entry;
    }

    @Override
    public final Object invoke(Object o) {
        dh4 scope = (dh4) o;
        vhe holder = this.a;
        nfb<Object, xhe> entries = holder.b;
        Object key = this.b;
        if (!entries.a(key)) {
            holder.a_4.remove(key);
            bie entry = this.c;
            entries.m(key, entry);
            return new uhe(holder, key, entry);
        }
        b4.b(key, " was used multiple times ", "Key ");
        return null;
    }
}
