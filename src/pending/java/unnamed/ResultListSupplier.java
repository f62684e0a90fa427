/*
 * When invoked, resolves the proto container of the deserializer's containing declaration, asks
 * the annotation loader for the annotations of the scope proto with the predicate kind, and
 * returns them as a list.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResultListSupplier extends Lambda implements Function0 {
    public final MemberDeserializer owner;
    public final CallableProto scope;
    public final CallableKind predicate;

    public ResultListSupplier(MemberDeserializer owner, CallableProto scope, CallableKind predicate) {
        super(0);
        this.owner = owner;
        this.scope = scope;
        this.predicate = predicate;
    }

    @Override
    public final Object invoke() {
        MemberDeserializer owner = this.owner;
        DeserializationContext state = owner.context;
        ProtoContainer owner2 = owner.asProtoContainer(state.containingDeclaration);
        List qualifiedNames = null;

        // With no proto container for the containing declaration, nothing is loaded, and the empty
        // list is returned rather than null.
        if (owner2 != null) {
            // The loader's Iterable is copied with toList, so the caller always gets a List
            // whatever Iterable the loader returns.
            qualifiedNames = CollectionUtils2.toList((Iterable) state.components.annotationLoader.loadCallableAnnotations(owner2, this.scope, this.predicate));
        }

        return qualifiedNames == null ? EmptyList.INSTANCE : qualifiedNames;
    }
}
