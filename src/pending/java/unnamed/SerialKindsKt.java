/*
 * Decides how a descriptor is encoded as a structure: polymorphic, list, map or plain object. Map
 * keys are first resolved through the serializers module, looking through contextual and inline
 * wrappers, and only primitive or enum keys are allowed. Resolution recurses until the descriptor
 * is neither inline nor contextual with a registered serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.reflect.KClass;

public final class SerialKindsKt {
    public static final SerialDescriptor unwrapInlineDescriptor(SerialDescriptor serialDescriptor, AbstractFutureBase module) {
        serialDescriptor.getClass();
        module.getClass();
        // A contextual descriptor is resolved by looking up a serializer for its class in the
        // module, with no type arguments.
        if (ErrorReporter.areEqual(serialDescriptor.getKind(), SerialKindType.Contextual.INSTANCE)) {
            KClass kClass = DescriptorClasses.getKClass(serialDescriptor);
            SerialDescriptor contextualDescriptor = null;
            if (kClass != null) {
                KSerializer serializer = module.findSerializer(kClass, EmptyList.INSTANCE);
                if (serializer != null) {
                    contextualDescriptor = serializer.getDescriptor();
                }
            }
            // If no class or serializer is found, the contextual descriptor itself is returned.
            if (contextualDescriptor != null) {
                SerialDescriptor unwrapped = SerialKindsKt.unwrapInlineDescriptor(contextualDescriptor, module);
                if (unwrapped != null) {
                    return unwrapped;
                }
            }
        } else if (serialDescriptor.isInline()) {
            // An inline type is replaced by its single wrapped element, recursively; for example
            // an inline wrapper around a contextual type ends at that type's registered
            // descriptor.
            serialDescriptor = SerialKindsKt.unwrapInlineDescriptor(serialDescriptor.getElementDescriptor(0), module);
        }
        return serialDescriptor;
    }

    public static final StructureMode getSerialKind(PlaybackState json, SerialDescriptor serialDescriptor) {
        serialDescriptor.getClass();
        SerialKindType kind = serialDescriptor.getKind();
        if (kind instanceof PolymorphicKindType) {
            return StructureMode.POLY_OBJ;
        }
        if (ErrorReporter.areEqual(kind, StructureKindType.ListKind.INSTANCE)) {
            return StructureMode.LIST;
        }
        if (ErrorReporter.areEqual(kind, StructureKindType.MapKind.INSTANCE)) {
            SerialDescriptor keyDescriptor = SerialKindsKt.unwrapInlineDescriptor(serialDescriptor.getElementDescriptor(0), json.module);
            SerialKindType keyKind = keyDescriptor.getKind();
            // For example a key whose descriptor has a class kind throws, while an inline wrapper
            // around a string key passes because it unwraps to the string's primitive kind.
            if (!(keyKind instanceof PrimitiveKindType) && !ErrorReporter.areEqual(keyKind, SerialKindType.EnumKind.INSTANCE)) {
                throw JsonErrors.illegalKeyKind(keyDescriptor);
            }
            return StructureMode.MAP;
        }
        // Every other kind, including enums and primitives at top level, is encoded as OBJ.
        return StructureMode.OBJ;
    }
}
