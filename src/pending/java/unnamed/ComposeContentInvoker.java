package unnamed;

public final class ComposeContentInvoker implements mg6 {
    public final qsc host;
    public final String label;
    public final nib modifier;
    public final uh owner;
    public final ca3 options;
    public final float elevation;
    public final ff2 contentBuilder;
    public final int changedBits;
    public final int defaultBits;

    public ComposeContentInvoker(
            qsc host,
            String label,
            nib modifier,
            uh owner,
            ca3 options,
            float elevation,
            ff2 contentBuilder,
            int changedBits,
            int defaultBits) {
        this.host = host;
        this.label = label;
        this.modifier = modifier;
        this.owner = owner;
        this.options = options;
        this.elevation = elevation;
        this.contentBuilder = contentBuilder;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public Object invoke(Object first, Object second) {
        gz2 composer = (gz2) first;
        ((Integer) second).intValue();
        int changed = hbe.a(this.changedBits | 1);
        gm7.a(
                this.host,
                this.label,
                this.modifier,
                this.owner,
                this.options,
                this.elevation,
                this.contentBuilder,
                composer,
                changed,
                this.defaultBits);
        return kzi.a;
    }
}
