/*
 * Immutable value holder for an alignment, a PackedSize mapping function, a transition spec and a
 * clip flag. equals, hashCode and toString are built from exactly those four fields.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ChangeSizeData {

    public final ContentAlignment alignment;
    public final boolean clip;

    public final TransitionSpec<PackedSize> animationSpec;

    public final Function1<PackedSize, PackedSize> size;

    public ChangeSizeData(final ContentAlignment alignment2, final Function1<? super PackedSize, PackedSize> function1,
                          final TransitionSpec<PackedSize> transitionSpec, final boolean clip2) {
        this.alignment = (ContentAlignment) alignment2;
        this.size = (Function1<PackedSize, PackedSize>) function1;
        this.animationSpec = (TransitionSpec<PackedSize>) transitionSpec;
        this.clip = clip2;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        ChangeSizeData other;
        if (o instanceof ChangeSizeData) {
            other = (ChangeSizeData) o;
        }
        else {
            other = null;
        }
        // Any argument that is not a ChangeSizeData, null included, yields false. Otherwise the
        // fields are compared in declaration order and the first mismatch ends the check.
        return other != null && Equality.areEqual((Object) this.alignment, (Object) other.alignment) && Equality.areEqual(
                (Object) this.size, (Object) other.size) && Equality.areEqual((Object) this.animationSpec,
                (Object) other.animationSpec) && this.clip == other.clip;
    }

    @Override
    public final int hashCode() {
        // This is a 31-multiplier fold over alignment, size, animationSpec and clip. For example,
        // with field hashes 1, 2 and 3 and clip false (Boolean hash 1237), the result is
        // ((1*31+2)*31+3)*31+1237 = 33,043. A null field throws NullPointerException here.
        return Boolean.hashCode(this.clip) + (this.animationSpec.hashCode() + (this.size.hashCode()
                + this.alignment.hashCode() * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        // The output is labelled ChangeSize(...), not with the class name.
        final StringBuilder sb = new StringBuilder("ChangeSize(alignment=");
        sb.append(this.alignment);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(", animationSpec=");
        sb.append(this.animationSpec);
        sb.append(", clip=");
        sb.append(this.clip);
        sb.append(')');
        return sb.toString();
    }
}
