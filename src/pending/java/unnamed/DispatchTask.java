/*
 * Runnable that forwards the a and b values of a captured lw4.a to listener.N.
 */
package unnamed;

public final class DispatchTask implements Runnable {
    public final lw4.a dispatcher;
    public final lw4 listener;

    public DispatchTask(lw4.a dispatcher, lw4 listener) {
        this.dispatcher = dispatcher;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // The values are read when run executes rather than at construction, so changes to the
        // source fields before then are picked up.
        lw4.a source = dispatcher;
        int index = source.a;
        w6b.b id = source.b;
        listener.N(index, id);
    }
}
