/*
 * Wraps one boolean in an AtomicBoolean so threads can share it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FlagHolder
{
    public final AtomicBoolean flag;
    
    public FlagHolder(final boolean value) {
        this.flag = new AtomicBoolean(value);
    }
}
