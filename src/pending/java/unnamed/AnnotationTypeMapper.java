/*
 * Maps a builtin annotation name to a descriptor built from the matching Java annotation on an
 * owner. createAnnotationConverter picks the Java annotation to look up, either deprecated or one
 * of the TARGET_MAPPINGS values, and returns null when the owner lacks it. createConverter then
 * chooses the descriptor class from the found annotation's class id.
 */
package unnamed;

import java.util.Map;

public final class AnnotationTypeMapper {

    public static final NameIdentifier MESSAGE_NAME = NameIdentifier.identifier("message");
    public static final NameIdentifier ALLOWED_TARGETS_NAME = NameIdentifier.identifier("allowedTargets");
    public static final NameIdentifier VALUE_NAME = NameIdentifier.identifier("value");

    /**
     * Three entries: target, retention and mustBeDocumented map to the Java TARGET, RETENTION and
     * DOCUMENTED names, and any other key makes get return null.
     */
    public static final Map<QualifiedName, QualifiedName> TARGET_MAPPINGS = MapUtils.mapOf(
            new ColorSpanPair<>(BuiltinNames.FqNames.target, JavaAnnotationNames.TARGET),
            new ColorSpanPair<>(BuiltinNames.FqNames.retention, JavaAnnotationNames.RETENTION),
            new ColorSpanPair<>(BuiltinNames.FqNames.mustBeDocumented, JavaAnnotationNames.DOCUMENTED)
    );

    public static AnnotationDescriptor createAnnotationConverter(QualifiedName className, AnnotationOwner annotation, AnnotationContext options) {
        // Each getClass call throws NullPointerException for a null argument before any lookup
        // runs.
        className.getClass();
        annotation.getClass();
        options.getClass();
        if (className.equals(BuiltinNames.FqNames.deprecated)) {
            JavaAnnotation javaTarget = annotation.findAnnotation(JavaAnnotationNames.DEPRECATED);
            if (javaTarget != null) {
                return new DeprecatedDescriptor(javaTarget, options);
            }
        }
        // A deprecated name whose Java annotation is absent also lands here, and since it is not a
        // key of TARGET_MAPPINGS the method returns null.
        QualifiedName kotlinTarget = TARGET_MAPPINGS.get(className);
        if (kotlinTarget != null) {
            JavaAnnotation javaAnnotation = annotation.findAnnotation(kotlinTarget);
            if (javaAnnotation != null) {
                return createConverter(javaAnnotation, options, false);
            }
        }
        return null;
    }

    public static AnnotationDescriptor createConverter(JavaAnnotation annotation, AnnotationContext options, boolean useDeprecated) {
        annotation.getClass();
        options.getClass();
        ClassId annotationClassId = annotation.getClassId();
        if (annotationClassId.equals(ClassId.topLevel(JavaAnnotationNames.TARGET))) {
            return new TargetDescriptor(annotation, options);
        } else if (annotationClassId.equals(ClassId.topLevel(JavaAnnotationNames.RETENTION))) {
            return new RetentionDescriptor(annotation, options);
        } else if (annotationClassId.equals(ClassId.topLevel(JavaAnnotationNames.DOCUMENTED))) {
            return new DocumentedDescriptor(options, annotation, BuiltinNames.FqNames.mustBeDocumented);
        } else if (annotationClassId.equals(ClassId.topLevel(JavaAnnotationNames.DEPRECATED))) {
            // A deprecated annotation yields null from this method, unlike the
            // DeprecatedDescriptor that createAnnotationConverter makes.
            return null;
        }
        // Only this fallback uses useDeprecated; it covers every class id not matched above.
        return new GenericAnnotationDescriptor(annotation, options, useDeprecated);
    }
}
