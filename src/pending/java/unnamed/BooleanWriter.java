/*
 * Casts the value to Boolean and the context to a9j, then passes the Boolean to c.
 */
package unnamed;

import java.io.IOException;

public final class BooleanWriter implements z8j {
    @Override
    public final void a(Object value, Object context) throws IOException {
        ((a9j) context).c((Boolean) value);
    }
}
