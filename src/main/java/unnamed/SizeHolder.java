/*
 * Holds an optional Size with a state flag; the shared EMPTY instance has a null size and state 0,
 * while a wrapped size gets state 1.
 */
package unnamed;

import android.util.Size;

public final class SizeHolder {

    public static final SizeHolder EMPTY;

    public Size size;
    public int state;

    static {
        SizeHolder holder = new SizeHolder();
        holder.size = null;
        holder.state = 0;
        EMPTY = holder;
    }

    public SizeHolder(Size size) {
        this.size = size;
        this.state = 1;
    }

    public SizeHolder() {
    }
}
