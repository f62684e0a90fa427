/*
 * Runnable that captures an owner, a route descriptor and a route list, and when run passes all
 * three to the stored listener's a method in a single call.
 */
package unnamed;

import java.util.ArrayList;

public final class ExecutorTask implements Runnable {
    public final e6b.b owner;
    public final e6b.b.b_2 listener;
    public final y5b route;
    public final ArrayList routes;

    public ExecutorTask(e6b.b receiver, at6.a routesListener, y5b descriptor, ArrayList list) {
        owner = receiver;
        listener = routesListener;
        route = descriptor;
        routes = list;
    }

    @Override
    public final void run() {
        listener.a(owner, route, routes);
    }
}
