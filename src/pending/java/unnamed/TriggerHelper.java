/*
 * Registers destinations on a dyb builder. Both methods look up the tx2 instance through the
 * builder's provider g, build a ux2 with the given content, set its four option fields i to l, and
 * add the built result to navBuilder.j. The first takes a vg8 key and four options, while the
 * second takes a route string and sets all four options to null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TriggerHelper {
    public static final void addDestination(dyb navBuilder, vg8 kClass, jqa firstOption, hqa secondOption, Function1 thirdOption,
            Function1 fourthOption, qg6 content) {
        p1c provider = navBuilder.g;
        tx2 navigator = (tx2) provider.b(p1c.a.a(tx2.class));
        ux2 destinationBuilder = new ux2(navigator, kClass, content);
        destinationBuilder.i = firstOption;
        destinationBuilder.j = secondOption;
        destinationBuilder.k = thirdOption;
        destinationBuilder.l = fourthOption;
        navBuilder.j.add(destinationBuilder.a());
    }

    public static void addRouteDestination(dyb navBuilder, String route, qg6 content) {
        p1c provider = navBuilder.g;
        tx2 navigator = (tx2) provider.b(p1c.a.a(tx2.class));
        ux2 destinationBuilder = new ux2(navigator, route, content);
        destinationBuilder.i = null;
        destinationBuilder.j = null;
        destinationBuilder.k = null;
        destinationBuilder.l = null;
        navBuilder.j.add(destinationBuilder.a());
    }
}
