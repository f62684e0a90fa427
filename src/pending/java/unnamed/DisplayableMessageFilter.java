/*
 * Keeps messages whose type ordinal is 0 to 3 by wrapping them with m1b.b, logs and replaces every
 * other message with p1b.a, and run logs a write-success line.
 */
package unnamed;

public final class DisplayableMessageFilter
        implements a8, ng6 {

    public DisplayableMessageFilter() {
    }

    @Override
    public final Object apply(Object obj) {
        tt1 message = (tt1) obj;
        switch (message.t().x().ordinal()) {
            case 0:
            case 1:
            case 2:
            case 3:
                return m1b.b(message);
            default:
                bf9.b("Filtering non-displayable message");
                return p1b.a;
        }
    }

    @Override
    public void run() {
        bf9.b("Rate limiter client write success");
    }
}
