/*
 * Builds JVM-style method descriptors for Kotlin callable descriptors and wraps them into
 * class-qualified signatures. renderMethodDescriptor writes an optional name, then the mapped
 * receiver and parameter types in parentheses, then an optional return type. getJvmSignature calls
 * it with both options for members owned by a function inside a named, non-local class, and
 * returns null otherwise.
 */
package unnamed;

public final class SignatureUtils {
    /**
     * Bit 1 of i adds the return type and bit 2 adds the name. For example, a constructor rendered
     * with i = 3 yields <init>, then its mapped parameter types inside parentheses, then V.
     */
    public static String renderMethodDescriptor(CallableMemberDescriptor callableMemberDescriptor, int i) {
        String str;
        boolean includeReturnType = (i & 1) != 0;
        boolean includeName = (i & 2) != 0;
        StringBuilder sb = new StringBuilder();
        if (includeName) {
            if (callableMemberDescriptor instanceof ConstructorDescriptor) {
                str = "<init>";
            } else {
                String asString = callableMemberDescriptor.getName().asString();
                str = asString;
            }
            sb.append(str);
        }
        sb.append("(");
        // An extension receiver is written as the first parameter type, ahead of the declared
        // value parameters.
        ReceiverParameter receiver = callableMemberDescriptor.getExtensionReceiverParameter();
        if (receiver != null) {
            KotlinType type = receiver.getType();
            sb.append(TypeMapper.mapType(type, TypeMappingConfig.DEFAULT, TypeMapperOptions.NO_CUSTOM));
        }

        for (ValueParameterDescriptor parameterDescriptor : callableMemberDescriptor.getValueParameters()) {
            KotlinType type = parameterDescriptor.getType();
            sb.append(TypeMapper.mapType(type, TypeMappingConfig.DEFAULT, TypeMapperOptions.NO_CUSTOM));
        }
        sb.append(")");
        if (includeReturnType) {
            if (callableMemberDescriptor instanceof ConstructorDescriptor) {
                sb.append("V");
            } else {
                KotlinType returnType = callableMemberDescriptor.getReturnType();
                // A Unit return type normally ends in V, but unit-like types and suspend functions
                // get their mapped return type instead.
                if (KotlinBuiltIns.isUnit(returnType, ((BuiltinNames.NameIdentifier) null).unitFqName)) {
                    KotlinType returnType2 = callableMemberDescriptor.getReturnType();
                    if (DescriptorUtils.isUnitLike(returnType2) || (callableMemberDescriptor instanceof SuspendFunctionDescriptor)) {
                        KotlinType returnType3 = callableMemberDescriptor.getReturnType();
                        sb.append(TypeMapper.mapType(returnType3, TypeMappingConfig.DEFAULT, TypeMapperOptions.NO_CUSTOM));
                    } else {
                        sb.append("V");
                    }
                } else {
                    KotlinType returnType4 = callableMemberDescriptor.getReturnType();
                    sb.append(TypeMapper.mapType(returnType4, TypeMappingConfig.DEFAULT, TypeMapperOptions.NO_CUSTOM));
                }
            }
        }
        String sb2 = sb.toString();
        return sb2;
    }

    public static final String getJvmSignature(MemberDescriptor memberDescriptor) {
        // Local members, members not directly inside a ClassDescriptor and classes with special
        // names all yield null.
        if (!DescriptorUtilsKt.isLocal(memberDescriptor)) {
            NamedNode namedNode = memberDescriptor.getContainingDeclaration();
            ClassDescriptor classDescriptor = null;
            if (namedNode instanceof ClassDescriptor) {
                classDescriptor = (ClassDescriptor) namedNode;
            }
            if (classDescriptor != null && !classDescriptor.getName().isSpecial) {
                // The owner must be a FunctionDescriptor; its descriptor is rendered with mask 3
                // (name and return type) and joined to the class by JvmNameBuilder.
                MemberDescriptor memberDescriptor2 = memberDescriptor.getOwner();
                FunctionDescriptor memberDescriptor3 = null;
                if (memberDescriptor2 instanceof FunctionDescriptor) {
                    memberDescriptor3 = (FunctionDescriptor) memberDescriptor2;
                }
                if (memberDescriptor3 != null) {
                    return JvmNameBuilder.buildSignature(classDescriptor, renderMethodDescriptor(memberDescriptor3, 3));
                }
            }
        }
        return null;
    }
}
