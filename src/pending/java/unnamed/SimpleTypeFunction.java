/*
 * Function-reference object for a function named simpleType. invoke casts its argument to
 * TypeProto and resolves it through the bound receiver, passing true. getName, getOwner and
 * getSignature supply the reflective metadata for the reference.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

public final class SimpleTypeFunction extends FunctionRefBase implements Function1 {
    public SimpleTypeFunction(int arity, Object obj) {
        super(arity, obj);
    }

    @Override
    public final String getName() {
        return "simpleType";
    }

    @Override
    public final DeclarationContainer getOwner() {
        return Reflection.INSTANCE.getPackage(Objects2.Marker.class);
    }

    @Override
    public final String getSignature() {
        return "computeValueClassRepresentation$simpleType(Lorg/jetbrains/kotlin/serialization/deserialization/TypeDeserializer;Lorg/jetbrains/kotlin/metadata/ProtoBuf$Type;)Lorg/jetbrains/kotlin/types/SimpleType;";
    }

    @Override
    public final Object invoke(Object obj) {
        TypeProto type = (TypeProto) obj;
        // getClass acts as a null check here: a null argument throws NullPointerException before
        // resolution starts.
        type.getClass();
        // The receiver held by the base class must be a TypeResolver, or this cast throws
        // ClassCastException.
        TypeResolver resolver = (TypeResolver) this.receiver;
        return resolver.resolveSimpleType(type, true);
    }
}
