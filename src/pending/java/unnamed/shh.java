/*
 * Keeps one l95 per thread. It creates an f61 for the current thread on the first call and returns
 * that same instance on later calls from that thread.
 */
package unnamed;

public final class shh {
    public static final ThreadLocal<l95> a = new ThreadLocal<>();

    public static l95 a() {
        ThreadLocal<l95> local = shh.a;
        l95 loop = local.get();
        if (loop == null) {
            loop = new f61(Thread.currentThread());
            local.set(loop);
        }
        return loop;
    }
}
