/*
 * Property member that stands in for an error property. The constructor builds one
 * PropertyMemberImpl owned by the error class, with OPEN modality, default visibility, the special
 * name "<Error property>", no source and the error type. Almost every query is forwarded to that
 * impl's fields or methods. A few answers are fixed here regardless of the impl: tailrec,
 * delegated, context receivers and user data.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class DelegatingPropertyDescriptor implements PropertyMember {
    /**
     * This wrapper keeps no state of its own; every read and the single setter go to this impl, so
     * changes made through either are seen by both.
     */
    public final PropertyMemberImpl descriptor;

    public DelegatingPropertyDescriptor() {
       ErrorClassDescriptor errorClass = ErrorEntities.errorClass;
       Modality modality = Modality.OPEN;
       Visibilities.DefaultVisibility visibility = Visibilities.DEFAULT;
       PropertyMemberImpl impl = PropertyMemberImpl.create(errorClass, modality, visibility, true, Identifier.special("<Error property>"), DeclarationDescriptor.Kind.DECLARATION, SourceInfo.NO_SOURCE);
       EmptyList emptyList = EmptyList.INSTANCE;
       // The impl gets the error type; the other arguments are the shared EmptyList and two nulls.
       impl.setType(ErrorEntities.errorType, emptyList, null, null, emptyList);
       this.descriptor = impl;
    }

    @Override
    public final boolean isActual() {
       return this.descriptor.actual;
    }

    @Override
    public final void setOverriddenDescriptors(Collection<? extends DeclarationDescriptor> collection) {
       // The cast is unchecked, so callers must pass only PropertyMember elements; a wrong element
       // surfaces later, when the collection is read as property members.
       this.descriptor.overriddenDescriptors = (Collection<? extends PropertyMember>) collection;
    }

    @Override
    public final ReceiverParameter getDispatchReceiver() {
       return this.descriptor.dispatchReceiverParameter;
    }

    @Override
    public final boolean isSuspend() {
       return this.descriptor.suspend;
    }

    @Override
    public final ReceiverParameter getExtensionReceiver() {
       return this.descriptor.extensionReceiverParameter;
    }

    @Override
    public final WrappedEventSource getContainerSource() {
       return this.descriptor.containerSource;
    }

    @Override
    public final boolean isTailrec() {
       // Fixed at false here, whatever the impl holds.
       return false;
    }

    @Override
    public final DeclarationDescriptor substitute(ClassDescriptor owner, Modality modality, VisibilityBase visibility) {
       // owner and visibility are cast to narrower types, so arguments of other types fail with
       // ClassCastException.
       return this.descriptor.substitute((OwnerDeclaration) owner, modality, (DescriptorVisibility) visibility);
    }

    @Override
    public final PropertyMember createCopy(ServiceDelegate newOwner) {
        return this.descriptor.createCopy(newOwner);
    }

    @Override
    public final SetterDescriptor getSetter() {
       return this.descriptor.setter;
    }

    @Override
    public final boolean isConst() {
       return this.descriptor.constant;
    }

    @Override
    public final BackingFieldDescriptor getBackingField() {
       return this.descriptor.backingField;
    }

    @Override
    public final OwnerDeclaration getContainingDeclaration() {
       return this.descriptor.getContainingDeclaration();
    }

    @Override
    public final DeclarationDescriptor.Kind getKind() {
       return this.descriptor.getKind();
    }

    @Override
    public final SourceInfo getSource() {
       return this.descriptor.getSource();
    }

    @Override
    public final AnnotationsHolder getAnnotations() {
       return this.descriptor.getAnnotations();
    }

    @Override
    public final Identifier getName() {
       return this.descriptor.getName();
    }

    @Override
    public final TypeRef getReturnType() {
       return this.descriptor.getReturnType();
    }

    @Override
    public final TypeRef getType() {
       return this.descriptor.getType();
    }

    @Override
    public final List<TypeParameter> getTypeParameters() {
       return this.descriptor.getTypeParameters();
    }

    @Override
    public final DescriptorVisibility getVisibility() {
       return this.descriptor.getVisibility();
    }

    @Override
    public final boolean isDelegated() {
       // Always false, independent of the impl's delegate field.
       return false;
    }

    @Override
    public final List<ParameterDescriptor> getContextReceivers() {
       // The impl's context receivers are fetched but discarded; callers always get an empty list.
       this.descriptor.getContextReceivers();
       return Collections.EMPTY_LIST;
    }

    @Override
    public final boolean isExternal() {
       return this.descriptor.isExternal();
    }

    @Override
    public final boolean isLateInit() {
       return this.descriptor.lateInit;
    }

    @Override
    public final <V> V getUserData(CallableMember.UserDataKey<V> key) {
       // No user data is stored, so every key yields null.
       return null;
    }

    @Override
    public final Collection<? extends PropertyMember> getOverriddenDescriptors() {
       return this.descriptor.getOverriddenDescriptors();
    }

    @Override
    public final ConstantValue<?> getCompileTimeInitializer() {
       return this.descriptor.getCompileTimeInitializer();
    }

    @Override
    public final <R, D> R accept(DeclarationVisitor<R, D> visitor, D data) {
       // The visitor receives the inner impl, not this wrapper, so a visitor that compares
       // identities sees the impl.
       PropertyMemberImpl descriptor = this.descriptor;
       return (R) visitor.visitProperty(descriptor, data);
    }

    @Override
    public final Modality getModality() {
       return this.descriptor.getModality();
    }

    @Override
    public final ArrayList getValueParameters() {
       return this.descriptor.getValueParameters();
    }

    @Override
    public final WrappedEventSource getDelegateField() {
       return this.descriptor.delegateField;
    }

    @Override
    public final List<ReceiverParameter> getReceiverParameters() {
       return this.descriptor.getReceiverParameters();
    }

    @Override
    public final boolean isInfix() {
       return this.descriptor.infix;
    }

    @Override
    public final PropertyMember getOriginal() {
       return this.descriptor.getOriginal();
    }
}
