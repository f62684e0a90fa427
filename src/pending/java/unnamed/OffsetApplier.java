package unnamed;

public final class OffsetApplier implements jb6 {
    public final float offset;

    public OffsetApplier(float f) {
        this.offset = f;
    }

    @Override
    public final Object invoke(Object obj) {
        mq7 holder = (mq7) obj;
        holder.getClass();
        tbi values = holder.a;
        values.b("", new po4(0.0f));
        values.b("", new po4(this.offset));
        return j2i.a;
    }
}
