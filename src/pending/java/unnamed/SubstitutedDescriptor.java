/*
 * Value-parameter descriptor for a callable. It stores the parameter's position, vararg and
 * out-type details, and an original that defaults to itself. getOriginal follows the original
 * chain to a self-referencing descriptor. copy rebuilds the descriptor for a new owner and index
 * with no source. getOverridden maps each overridden callable to its parameter at the same index.
 * LazyParameters adds a lazily computed parameter list and keeps it when copied.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.functions.Function0;

public class SubstitutedDescriptor extends DescriptorBase implements Substitutable {
    /**
     * Zero-based position among the containing callable's value parameters; getOverridden uses it
     * to index other callables' parameter lists.
     */
    public final int index;
    public final boolean hasVarargs;
    /**
     * Returned by isExternal.
     */
    public final boolean isLateInit;
    public final KotlinType outType;

    /**
     * Never null: the constructor stores this when no original is given.
     */
    public final Substitutable original;
    /**
     * Combined with the container's kind in isRealDeclaration.
     */
    public final boolean isDeclaration;

    /**
     * containing, annotations, name, type and sourceElement must be non-null, while original2 may
     * be null; the null checks run only after the super constructor.
     */
    public SubstitutedDescriptor(CallableDescriptor containing, Substitutable original2, int i2, Annotations annotations, NameIdentifier name, KotlinType type, boolean declaration, boolean isLateInit, boolean hasvarargs, KotlinType outType, SourceElement sourceElement) {
        super(containing, annotations, name, type, sourceElement);
        containing.getClass();
        annotations.getClass();
        name.getClass();
        type.getClass();
        sourceElement.getClass();
        this.index = i2;
        this.isDeclaration = declaration;
        this.isLateInit = isLateInit;
        this.hasVarargs = hasvarargs;
        this.outType = outType;
        this.original = original2 == null ? this : original2;
    }

    @Override
    public final boolean isRealDeclaration() {
        // True only when flagged as a declaration and the containing member is not a
        // FAKE_OVERRIDE; a declared parameter of a fake override gives false.
        return isDeclaration && ((MemberDescriptor) getContainingCallable()).getKind() != MemberDescriptor.Kind.FAKE_OVERRIDE;
    }

    @Override
    public Substitutable copy(CallableContainer newOwner, NameIdentifier newName, int newIndex) {
        Annotations annotations = Objects.requireNonNull(getAnnotations());
        KotlinType type = Objects.requireNonNull(getType());
        return new SubstitutedDescriptor(newOwner, null, newIndex, annotations, newName, type, isRealDeclaration(), isLateInit, hasVarargs, outType, SourceElement.NO_SOURCE);
    }

    @Override
    public final boolean isExpect() {
        return false;
    }

    @Override
    public final Substitutable getOriginal() {
        // Recurses until a descriptor is its own original; for B whose original is A, where A's
        // original is A, B.getOriginal() returns A.
        return original == this ? this : original.getOriginal();
    }

    @Override
    public final Descriptor substitute(ServiceDelegate substitutor) {
        // Only an empty substitution is handled, by returning this unchanged; any other
        // substitution goes to typeSubstitutionIsNotSupported.
        if (substitutor.substitution.isEmpty()) {
            return this;
        }
        SubstitutionErrors.typeSubstitutionIsNotSupported();
        return null;
    }

    @Override
    public final CallableDescriptor getContainingCallable() {
        DeclarationDescriptor declarationDescriptor = super.getContainingCallable();
        return (CallableDescriptor) declarationDescriptor;
    }

    @Override
    public final int getIndex() {
        return index;
    }

    @Override
    public final Visibility getVisibility() {
        // Every parameter reports the same Visibilities instance.
        Visibility visibility = Visibilities.INSTANCE;
        return visibility;
    }

    @Override
    public final Collection<Substitutable> getOverridden() {
        // The list is sized by sizeOrDefault with fallback 10; each element is the overridden
        // callable's parameter at this same index.
        Collection overridden = getContainingCallable().getOverridden();
        Iterable iterable = (Iterable) overridden;
        ArrayList<Substitutable> arrayList = new ArrayList<>(CollectionUtils.sizeOrDefault(iterable, 10));
        for (CallableDescriptor callableDescriptor : (Iterable<CallableDescriptor>) iterable) {
            arrayList.add((Substitutable) callableDescriptor.getValueParameters().get(index));
        }
        return arrayList;
    }

    @Override
    public final ReceiverParameter getExtensionReceiverParameter() {
        // A value parameter has no extension receiver.
        return null;
    }

    @Override
    public final <R, D> R accept(DescriptorVisitor<R, D> descriptorVisitor, D d) {
        // Visitors receive this through the generic visitDescriptor callback.
        return (R) descriptorVisitor.visitDescriptor(this, d);
    }

    @Override
    public final boolean isVararg() {
        return hasVarargs;
    }

    @Override
    public final boolean isExternal() {
        return isLateInit;
    }

    @Override
    public final KotlinType getOutType() {
        return outType;
    }

    @Override
    public final CallableDescriptor getOriginalDescriptor() {
        return getOriginal();
    }

    /**
     * Variant that also holds a value-parameter list supplied by a Function0 and wrapped in
     * LazyValue2.
     */
    public static final class LazyParameters extends SubstitutedDescriptor {
        public final LazyValue2 lazyValues;

        public LazyParameters(CallableDescriptor callableDescriptor, Substitutable Substitutable, int i, Annotations annotations, NameIdentifier originalValueParameter, KotlinType type, boolean isDeclaration, boolean isLateInit, boolean hasvarargs, KotlinType outType, SourceElement sourceElement, Function0<? extends List<? extends ValueParameter>> valueParameters) {
            super(callableDescriptor, Substitutable, i, annotations, originalValueParameter, type, isDeclaration, isLateInit, hasvarargs, outType, sourceElement);
            lazyValues = new LazyValue2<>(valueParameters);
        }

        @Override
        public final Substitutable copy(CallableContainer newOwner, NameIdentifier newN, int newIndex) {
            Annotations annotations = Objects.requireNonNull(getAnnotations());
            KotlinType type = Objects.requireNonNull(getType());
            boolean realDeclaration = isRealDeclaration();
            // The copy's supplier is a ParametersProvider built over this instance, so the copy
            // stays a LazyParameters.
            ParametersProvider parametersProvider = new ParametersProvider(this);
            return new LazyParameters(newOwner, null, newIndex, annotations, newN, type, realDeclaration, isLateInit, hasVarargs, outType, SourceElement.NO_SOURCE, parametersProvider);
        }
    }
}
