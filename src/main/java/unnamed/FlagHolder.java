package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FlagHolder
{
    public final AtomicBoolean flag;
    
    public FlagHolder(final boolean b) {
        this.flag = new AtomicBoolean(b);
    }
}
