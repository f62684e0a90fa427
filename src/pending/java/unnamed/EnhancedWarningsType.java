/*
 * Type wrapper that pairs a delegate type with an enhancement type kept for warnings. Every
 * transformation returns a new instance: wrap swaps only the delegate, refine passes both parts
 * through the refiner's deserializeItem, and nullability or annotation changes are rebuilt through
 * TypeEnhancements.wrapEnhancement. Both fields are final.
 */
package unnamed;

public final class EnhancedWarningsType extends DelegatingBase2 implements EnhancedType {
    public final Response2 delegate;
    public final TypeModel enhancement;

    public EnhancedWarningsType(Response2 delegate, TypeModel enhancement) {
        super();
        // getClass acts as a null check, so a null delegate or enhancement throws
        // NullPointerException before any field is set.
        delegate.getClass();
        enhancement.getClass();

        this.delegate = delegate;
        this.enhancement = enhancement;
    }

    @Override
    public final Response2 getDelegate() {
        return this.delegate;
    }

    @Override
    public final TypeModel getEnhancement() {
        return enhancement;
    }

    @Override
    public final DelegatingBase2 wrap(Response2 delegate) {
        return new EnhancedWarningsType(delegate, this.enhancement);
    }

    @Override
    public final EnhancedWarningsType refine(MessageSink refinedType) {
        refinedType.getClass();
        return new EnhancedWarningsType((Response2) refinedType.deserializeItem(this.delegate), refinedType.deserializeItem(this.enhancement));
    }

    @Override
    public final Response2 makeNullableAs(boolean newNullability) {
        // Nullability is applied to both the delegate and the unwrapped enhancement so the two
        // parts stay in step.
        ResolvedType kt = TypeEnhancements.wrapEnhancement(this.delegate.makeNullableAs(newNullability), this.enhancement.unwrap().withNullability(newNullability));
        kt.getClass();
        return (Response2) kt;
    }

    @Override
    public final Response2 replaceAnnotations(TypeAttributeSet newAnnotations) {
        newAnnotations.getClass();
        ResolvedType kt =
                TypeEnhancements.wrapEnhancement(this.delegate.replaceAnnotations(newAnnotations), this.enhancement);
        kt.getClass();
        return (Response2) kt;
    }

    @Override
    public final String toString() {
        return "[@EnhancedForWarnings(" + enhancement + ")] " + delegate;
    }

    @Override
    public final ResolvedType getDelegate2() {
        return this.delegate;
    }

    /**
     * refineType and refineResponse both forward to refine, so all three produce the same kind of
     * result.
     */
    @Override
    public final ResolvedType refineType(MessageSink refiner) {
        return refine(refiner);
    }

    @Override
    public final Response2 refineResponse(MessageSink refiner) {
        return refine(refiner);
    }
}
