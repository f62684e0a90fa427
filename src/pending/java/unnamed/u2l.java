/*
 * Abstract z2l base adding field zzb, always set to t1l.d.
 */
package unnamed;

public abstract class u2l extends z2l implements q5l {
    protected final t1l zzb = t1l.d;
}
