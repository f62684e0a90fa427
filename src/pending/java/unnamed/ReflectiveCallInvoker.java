/*
 * A zero-argument function that loads a value when invoked. It resolves a container from the owner
 * context's container source, then passes that container, the stored argument and the property's
 * return type to the context's valueLoader.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReflectiveCallInvoker extends Lambda implements Function0 {
    public final DescriptorResolver $owner;
    public final Banner $argument;
    public final PropertyDeclaration $property;

    public ReflectiveCallInvoker(DescriptorResolver owner, Banner argument, PropertyDeclaration property) {
        // Passing 0 declares arity zero, matching Function0.
        super(0);
        this.$owner = owner;
        this.$argument = argument;
        this.$property = property;
    }

    @Override
    public final Object invoke() {
        DescriptorResolver owner;
        ResolverContext context;
        owner = this.$owner;
        context = owner.context;
        return context.components.valueLoader.loadValue(owner.resolveContainer(context.containerSource), this.$argument, this.$property.getReturnType());
    }
}
