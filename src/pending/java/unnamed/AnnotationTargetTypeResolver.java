/*
 * Maps a class-like descriptor to the type of the default member parameter of the built-in target
 * annotation class. When no such parameter or type exists, it returns an error type of the
 * unmapped-annotation-target kind. One shared instance is used because the class holds no state.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AnnotationTargetTypeResolver extends Lambda implements Function1 {
    public static final AnnotationTargetTypeResolver INSTANCE = new AnnotationTargetTypeResolver(1);

    public AnnotationTargetTypeResolver(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        ClassLikeDescriptor classLikeDescriptor = (ClassLikeDescriptor) obj;
        // A null descriptor throws here before any lookup.
        classLikeDescriptor.getClass();
        AnnotationParameter targetParameter = AnnotationTypeMapper.findParameterByName(AnnotationNames.DEFAULT_MEMBER, classLikeDescriptor.getBuiltIns().getBuiltInClass(((BuiltInNames.FqNames) null).target));
        TypeDescriptor type = targetParameter == null ? null : targetParameter.getType();
        // A missing parameter and a parameter without a type both lead to the error type.
        return type == null ? ErrorUtils.createErrorType(ErrorKind.UNMAPPED_ANNOTATION_TARGET_TYPE, new String[0]) : type;
    }
}
