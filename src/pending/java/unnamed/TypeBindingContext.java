/*
 * Annotation description built from a class name and an argument map. Its type is resolved lazily:
 * the first getType call looks the class up in the type table and takes its default type. The
 * source is always NO_SOURCE.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TypeBindingContext implements AnnotationInfo {
    public final BuiltInsRegistry typeTable;
    public final ValueSource lazyType;
    public final QualifiedName container;
    public final Map<NameIdentifier, ConstantValueBase<?>> arguments;

    public TypeBindingContext(BuiltInsRegistry table, QualifiedName container, Map<NameIdentifier, ? extends ConstantValueBase<?>> members) {
        // Only container is null-checked; table and members are stored as given.
        container.getClass();
        this.typeTable = table;
        this.container = container;
        // The map is cast, not copied, so later changes to the caller's map show through
        // getArguments.
        this.arguments = (Map<NameIdentifier, ConstantValueBase<?>>) (Map) members;
        final class LazyTypeProvider extends Lambda implements Function0 {
            public LazyTypeProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                TypeBindingContext context = TypeBindingContext.this;
                // The outer table and container are read when the lookup runs, so the table must
                // be usable at the first getType call.
                return context.typeTable.getClassByName(context.container).getDefaultType();
            }
        }
        LazyTypeProvider provider = new LazyTypeProvider();
        this.lazyType = Lazies.lazy(LazyThreadSafetyMode.PUBLICATION, provider);
    }

    @Override
    public final QualifiedName getQualifiedName() {
        return container;
    }

    @Override
    public final TypeModel getType() {
        Object value = lazyType.getValue();
        // getClass throws NullPointerException if the lazy value is null, before the cast.
        value.getClass();
        return (TypeModel) value;
    }

    @Override
    public final Map<NameIdentifier, ConstantValueBase<?>> getArguments() {
        return arguments;
    }

    @Override
    public final SourceInfo getSource() {
        return SourceInfo.NO_SOURCE;
    }
}
