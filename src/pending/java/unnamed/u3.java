/*
 * A gtl whose zza returns qdl.b.get().zzb(). The static a forwards four ints to qse.a, and b and c
 * are two separate instances.
 */
package unnamed;

import java.util.List;

public final class u3 implements gtl {
    public static final t3 a = new t3();
    public static final u3 b = new u3();
    public static final u3 c = new u3();

    public static int a(int first, int second, int third, int fourth) {
        return qse.a(first, second, third, fourth);
    }

    @Override
    public Object zza() {
        List defaults = wnm.a;
        return qdl.b.get().zzb();
    }
}
