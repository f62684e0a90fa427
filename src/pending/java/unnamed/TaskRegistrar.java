/*
 * Adds destinations to builder.j. Both methods fetch the wu2 navigator from builder.g and build an
 * xu2 from it, the given key (a b98 or a String) and quadFunction. They then append the result of
 * that xu2's a().
 */
package unnamed;

public final class TaskRegistrar {
    public static final void enqueueWithType(xkb builder, b98 extendedDeclaration, bc6 quadFunction) {
        kob navigationHost = builder.g;
        navigationHost.getClass();
        wu2 navigator = (wu2) navigationHost.b(kob.a.a(wu2.class));
        xu2 destination = new xu2(navigator, extendedDeclaration, quadFunction);
        builder.j.add(destination.a());
    }

    public static void enqueue(xkb builder, String str, bc6 quadFunction) {
        kob navigationHost = builder.g;
        navigationHost.getClass();
        wu2 navigator = (wu2) navigationHost.b(kob.a.a(wu2.class));
        xu2 destination = new xu2(navigator, str, quadFunction);
        builder.j.add(destination.a());
    }
}
