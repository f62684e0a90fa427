package unnamed;

public final class ContentInvoker6 implements xb6 {
    public final int changed;
    public final long key;
    public final vfh stateHolder;
    public final xb6 content;

    public ContentInvoker6(long key, vfh stateHolder, xb6 content, int changed) {
        this.key = key;
        this.stateHolder = stateHolder;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        int flags = zzm.b(changed | 1);
        gk.c(key, stateHolder, content, (fw2) obj, flags);
        return j2i.a;
    }
}
