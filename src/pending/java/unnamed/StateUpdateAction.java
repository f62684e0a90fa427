package unnamed;

public final class StateUpdateAction implements xb6 {
    public final TvDrmInfo $tvDrm;
    public final TvDrmHandler $onClick;
    public final o5b $tvDrmCollabsed;

    public StateUpdateAction(TvDrmInfo tvDrmInfo, TvDrmHandler handler, o5b modifier, int i) {
        this.$tvDrm = tvDrmInfo;
        this.$onClick = handler;
        this.$tvDrmCollabsed = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        fw2 composer = (fw2) obj;
        ((Integer) obj2).getClass();
        int changed = zzm.b(1);
        TvDrmComposables.TvDrmRow(this.$tvDrm, this.$onClick, this.$tvDrmCollabsed, composer, changed);
        return j2i.a;
    }
}
