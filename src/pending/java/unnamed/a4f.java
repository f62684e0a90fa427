/*
 * Generic contract over a type T that declares ten operations, taking messages, byte ranges with a
 * state object, sources or output targets; four of them may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface a4f<T> {
    boolean g(ek6 first, ek6 second);

    int i(n2 message);

    int h(ek6 message);

    boolean d(T message);

    void c(T message);

    void a(T target, T source);

    void j(T message, byte[] bytes, int start, int end, ed0.a state) throws IOException;

    T b();

    void f(Object message, kd2 source, fj5 options) throws IOException;

    void e(T message, cvj target) throws IOException;
}
