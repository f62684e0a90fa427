/*
 * Returns the current wall-clock milliseconds as a boxed Long on each invoke, and exposes one
 * shared instance built as a member reference to System.currentTimeMillis.
 */
package unnamed;

public final class CurrentTimeSource extends MemberReference implements ValueSupplier4 {
    public static final CurrentTimeSource currentTimeSourceInstance = new CurrentTimeSource(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }

    public CurrentTimeSource(int index, Class clazz, String str, String str2, int flags) {
        super(index, clazz, str, str2, flags);
    }
}
