/*
 * Runnable that, when run, calls s on the session's b field with value, value2 and then tag, in
 * that order.
 */
package unnamed;

public final class SendEventTask implements Runnable {

    public final dhi.a session;
    public final String tag;
    public final long value;
    public final long value2;

    public SendEventTask(dhi.a session, String tag, long value, long value2) {
        this.session = session;
        this.tag = tag;
        this.value = value;
        this.value2 = value2;
    }

    @Override
    public final void run() {
        dhi listener = session.b;
        String ignored = p9i.a_4;
        listener.s(this.value, this.value2, this.tag);
    }
}
