/*
 * Lets a content-size animation choose its spec from the initial and target sizes, passing both,
 * wrapped from their packed long form, to a caller-supplied function, and records whether content
 * is clipped during the change.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SizeTransform
implements ContentSizeTransform {
    public final boolean clip;
    public final Function2<PackedSize, PackedSize, BoundedAnimationSpec<PackedSize>> sizeMapper;

    public SizeTransform(boolean clip, Function2<? super PackedSize, ? super PackedSize, ? extends BoundedAnimationSpec<PackedSize>> sizeMapper) {
        this.clip = clip;
        // The unchecked cast narrows the wildcard types; the function is only called with
        // PackedSize arguments and its result is returned as the spec.
        this.sizeMapper = (Function2<PackedSize, PackedSize, BoundedAnimationSpec<PackedSize>>)(Function2)sizeMapper;
    }

    @Override
    public final BoundedAnimationSpec<PackedSize> transform(long initialSize, long targetSize) {
        PackedSize initial = new PackedSize(initialSize);
        // New wrappers are made on every call.
        PackedSize target = new PackedSize(targetSize);
        return this.sizeMapper.invoke(initial, target);
    }

    @Override
    public final boolean isClip() {
        return this.clip;
    }

    @Override
    public final String toString() {
        boolean clip = this.clip;
        // Only the clip flag appears in the text, for example SizeTransform(clip=true); the
        // function is left out.
        return "SizeTransform(clip=" + clip + ")";
    }
}
