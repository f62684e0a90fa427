/*
 * Wraps a fixed long and reports it as its decimal string through a().
 */
package unnamed;

public final class LongValue extends pt5<Long>
{
    public final long value;
    
    public LongValue(final long value) {
        super();
        this.value = value;
    }
    
    @Override
    public final String a() {
        return String.valueOf(this.value);
    }
}
