/*
 * Describes a callable member that reports modifier flags, links to its original and base
 * descriptors, and can be substituted or copied. Copies are made by calling newCopyBuilder,
 * chaining setters that each return a builder, then calling build.
 */
package unnamed;

import java.util.List;

public interface CallableMemberDescriptor extends DeclarationDescriptor {

    /**
     * Every setter returns a builder so calls can chain before build.
     */
    public interface CallableBuilder<D extends CallableMemberDescriptor> {
        D build();

        CallableBuilder<D> setAdditional();

        CallableBuilder<D> setAnnotations(Annotations arg1);

        CallableBuilder<D> setCopyOverrides();

        CallableBuilder<D> setModality(Modality arg1);

        CallableBuilder<D> setDispatchReceiverParameter(ComponentSpec arg1);

        /**
         * Returns the raw builder type, so after this call build yields a plain
         * CallableMemberDescriptor rather than D.
         */
        CallableBuilder setDropOriginal();

        CallableBuilder<D> setOwner(OwnerDescriptor arg1);

        CallableBuilder setOwnerOverride();

        CallableBuilder<D> setInitialSignature(TypeParameterList arg1);

        CallableBuilder<D> setVisibility(Visibility arg1);

        CallableBuilder<D> setKind(DeclarationDescriptor.Kind arg1);

        CallableBuilder<D> setName(MeasureContext arg1);

        CallableBuilder setReturnType(KotlinType arg1);

        CallableBuilder setPreserveSource();

        CallableBuilder<D> setSubstitution();

        CallableBuilder<D> setSignatureChanged();

        CallableBuilder<D> setValueParameters(List<ValueParameter> arg1);

        CallableBuilder<D> setTypeParameters(ValueDescriptorList arg1);
    }

    /**
     * A fresh builder per call, so one copy's settings do not leak into another.
     */
    CallableBuilder<? extends CallableMemberDescriptor> newCopyBuilder();

    CallableMemberDescriptor getBaseDescriptor();

    CallableMemberDescriptor getOriginal();

    boolean isActual();

    boolean isExpect();

    boolean isInfix();

    boolean isInline();

    boolean isExternal();

    boolean isOperator();

    boolean isSuspend();

    CallableMemberDescriptor substitute(ServiceDelegate arg1);
}
