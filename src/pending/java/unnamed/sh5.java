/*
 * Static helpers plus an el5.a implementation. b maps codes 1, 2 and 3 to "success", "cancel" and
 * "error", and throw null raises NullPointerException for any other code. c always throws
 * IllegalStateException. a(true) adds an eb0 to ql5.f and calls ql5.d(), unless hd3.a_4 already
 * contains fb0.class; any throwable is passed to hd3.a.
 */
package unnamed;

public final class sh5 implements el5.a {
    public static String b(int i) {
        if (i == 1) {
            return "success";
        }
        if (i == 2) {
            return "cancel";
        }
        if (i == 3) {
            return "error";
        }
        throw null;
    }

    public static void c(String message, Throwable cause) {
        throw new IllegalStateException(message, cause);
    }

    @Override
    public void a(boolean enabled) {
        if (enabled) {
            int value = fb0.a;
            if (hd3.a_4.contains(fb0.class)) {
                return;
            }
            try {
                eb0 listener = new eb0();
                ql5.f.add(listener);
                ql5.d();
            } catch (Throwable e) {
                hd3.a(fb0.class, e);
            }
        }
    }
}
