/*
 * A descriptor visitor that turns callable descriptors into reflection reference objects bound to
 * `registry`. Constructors, property getters and setters, and plain callable members all become a
 * `FunctionReference`. Properties become one of six property reference classes, chosen by whether
 * they are mutable and by how many receivers they have. Every other kind of descriptor yields
 * null, and `param` is never consulted.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReference;

public class PropertyMapper implements DescriptorVisitor {
    /**
     * Every reference this visitor creates shares this container.
     */
    public final DeclarationContainer registry;

    public PropertyMapper(DeclarationContainer registry) {
        this.registry = registry;
    }

    @Override
    public final Object visitModuleDescriptor(ModuleDescriptor descriptor, Object param) {
        return null;
    }

    @Override
    public final Object visitConstructorDescriptor(ConstructorDescriptor descriptor, Object param) {
        // Constructors need no special handling and go through the same path as any other callable
        // member.
        return visitCallableMemberDescriptor(descriptor, param);
    }

    @Override
    public final Object visitSubstitutedDescriptor(SubstitutedDescriptor descriptor, Object param) {
        return null;
    }

    @Override
    public final Object visitMeasurePolicyOwner(MeasurePolicyOwner descriptor, Object param) {
        return null;
    }

    @Override
    public final Object visitCallableMemberDescriptor(CallableMemberDescriptor descriptor, Object param) {
        return new FunctionReference(this.registry, descriptor);
    }

    @Override
    public final Object visitPackageViewDescriptor(PackageViewDescriptor descriptor, Object param) {
        return null;
    }

    @Override
    public final Object visitAbstractPackageFragment(AbstractPackageFragment descriptor, Object param) {
        return null;
    }

    @Override
    public final Object visitClassDescriptor(ClassDescriptor descriptor, Object param) {
        return null;
    }

    @Override
    public final Object visitTypeParameterDescriptor(TypeParameterDescriptor descriptor, Object param) {
        return null;
    }

    @Override
    public final Object visitPropertyGetterDescriptor(PropertyGetterDescriptor descriptor, Object param) {
        // An accessor is mapped to a function reference, not a property reference; only
        // `visitPropertyDescriptor` produces property references.
        return visitCallableMemberDescriptor(descriptor, param);
    }

    @Override
    public final Object visitValueParameterDescriptor(ValueParameterDescriptor descriptor, Object param) {
        return null;
    }

    @Override
    public final Object visitPropertyDescriptor(PropertyDescriptor descriptor, Object param) {
        // the number of receivers picks the reference arity
        int receiverCount = (descriptor.dispatchReceiver != null ? 1 : 0) + (descriptor.extensionReceiver != null ? 1 : 0);
        if (descriptor.mutable) {
            switch(receiverCount) {
                case 0:
                    return new MutablePropertyReference0(this.registry, descriptor);
                case 1:
                    return new MutablePropertyReference1(this.registry, descriptor);
                case 2:
                    return new MutablePropertyReference2(this.registry, descriptor);
            }
        } else {
            // A read-only property follows the same arity rule. A member extension `val` has both
            // receivers, giving 2 and so `PropertyReference2`.
            switch(receiverCount) {
                case 0:
                    return new PropertyReference0(this.registry, descriptor);
                case 1:
                    return new PropertyReference1(this.registry, descriptor);
                case 2:
                    return new PropertyReference2(this.registry, descriptor);
            }
        }

        // Reached only when no switch case returned; `ReflectionErrors.raise` receives the
        // descriptor for its message.
        ReflectionErrors.raise("Unsupported property: ", descriptor);
        return null;
    }

    @Override
    public Object visitPropertySetterDescriptor(PropertySetterDescriptor descriptor, Object param) {
        // Setters behave like getters and produce a `FunctionReference` rather than a property
        // reference.
        return visitCallableMemberDescriptor(descriptor, param);
    }
}
