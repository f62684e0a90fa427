/*
 * Feeds the arguments of a runtime annotation instance, read by reflection, into binary-class
 * visitor callbacks. visitAnnotation resolves the annotation's class id and, when the class
 * visitor returns an annotation visitor, visitAnnotationArguments reports each member by the kind
 * of its value: class literal, constant, enum entry, nested annotation or array, recursing for
 * nested annotations. getTypeOf turns a Class into a type reference plus an array dimension count,
 * mapping void, primitives and Java classes to their Kotlin class ids.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.List;

public final class AnnotationReader {

    /**
     * Strips array layers while counting them, then resolves the innermost class; String[][] gives
     * dimensions 2 and String's mapped class id.
     */
    public static TypeReference getTypeOf(Class element) {
        int dimensions = 0;
        while (element.isArray()) {
            dimensions++;
            element = element.getComponentType();
        }

        if (element.isPrimitive()) {

            if (element.equals(void.class)) {
                return new TypeReference(ClassId.topLevel(((BuiltInNames.FqNames) null).unit.toQualifiedName()), dimensions);
            }

            PrimitiveType primitiveType = JvmPrimitiveKind.get(element.getName()).getPrimitiveType();
            // A primitive array absorbs one dimension into the primitive array type: int[][]
            // counts 2 and becomes the int array type name with dimensions 1, while plain int
            // keeps dimensions 0 and the primitive type name.
            if (dimensions > 0) {
                return new TypeReference(ClassId.topLevel((QualifiedName) primitiveType.arrayTypeName.getValue()), --dimensions);
            }
            return new TypeReference(ClassId.topLevel((QualifiedName) primitiveType.typeName.getValue()), dimensions);
        }

        ClassId classId = ClassNameResolver.classIdOf(element);
        String baseName = ClassMapper.BASE_NAME;
        ClassId mapped = ClassMapper.mapJavaToKotlin(classId.asQualifiedName());
        // A null mapping means there is no Kotlin counterpart, so the Java class id is used as it
        // is.
        ClassId classId_boxed = mapped != null ? mapped : classId;
        return new TypeReference(classId_boxed, dimensions);
    }

    public static void visitAnnotation(BinaryClassVisitors.ClassVisitor classVisitor, Annotation annotation) {
        Class annotationClass = ClassMappings.javaClassOf(ClassMappings.annotationClassOf(annotation));
        BinaryClassVisitors.AnnotationVisitor visitor = classVisitor.visitAnnotation(ClassNameResolver.classIdOf(annotationClass), new AnnotationSource(annotation));
        // A null visitor means the caller does not want this annotation's arguments, so none are
        // read.
        if (visitor != null) {
            visitAnnotationArguments(visitor, annotation, annotationClass);
        }

    }

    public static void visitAnnotationArguments(BinaryClassVisitors.AnnotationVisitor visitor, Annotation annotation, Class annotationClass) {
        // Any throwable, including reflective failures and the UnsupportedOperationException
        // below, leaves through rethrow unchanged.
        try {
            Method[] methods = annotationClass.getDeclaredMethods();
            for (Method method : methods) {
                Object value;
                try {
                    // Members whose accessor cannot be called are skipped instead of failing the
                    // whole annotation.
                    value = method.invoke(annotation, null);
                } catch (IllegalAccessException e) {
                    continue;
                }

                NameIdentifier name = NameIdentifier.identifier(method.getName());
                Class valueClass = value.getClass();
                // Checks run in this order: Class values, constant types, enums, nested
                // annotations, then arrays; any other value throws.
                if (valueClass.equals(Class.class)) {
                    visitor.visitClassLiteral(name, getTypeOf((Class) value));
                } else if (ConstantTypes.TYPES.contains(valueClass)) {
                    visitor.visit(name, value);
                } else {
                    List classes = ClassNameResolver.CLASSES;
                    if (Enum.class.isAssignableFrom(valueClass)) {
                        // enum constants with bodies are anonymous subclasses of their enum
                        if (!valueClass.isEnum()) {
                            valueClass = valueClass.getEnclosingClass();
                        }
                        visitor.visitEnum(name, ClassNameResolver.classIdOf(valueClass), NameIdentifier.identifier(((Enum) value).name()));
                    } else if (Annotation.class.isAssignableFrom(valueClass)) {
                        Class[] interfaces = valueClass.getInterfaces();
                        // An annotation value's runtime class implements the annotation interface,
                        // taken as its single interface and used both for the class id and for
                        // reading the nested members.
                        Class annotationType = ByteUtil.single(interfaces);
                        BinaryClassVisitors.AnnotationVisitor nested = visitor.visitAnnotation(ClassNameResolver.classIdOf(annotationType), name);
                        if (nested != null) {
                            visitAnnotationArguments(nested, (Annotation) value, annotationType);
                        }
                    } else {
                        if (!valueClass.isArray()) {
                            throw new UnsupportedOperationException("Unsupported annotation argument value (" + valueClass + "): " + value);
                        }

                        // A null array visitor skips both the elements and the visitEnd call for
                        // this member.
                        BinaryClassVisitors.ArrayVisitor arrayVisitor = visitor.visitArray(name);
                        if (arrayVisitor != null) {
                            Class componentType = valueClass.getComponentType();
                            // The component type, not each element's class, picks the branch, so
                            // every element is reported the same way; the enum class id is
                            // resolved once per array.
                            if (componentType.isEnum()) {
                                ClassId enumClassId = ClassNameResolver.classIdOf(componentType);
                                for (Object element : (Object[]) value) {
                                    arrayVisitor.visitEnum(enumClassId, NameIdentifier.identifier(((Enum) element).name()));
                                }
                            } else if (componentType.equals(Class.class)) {
                                for (Object element : (Object[]) value) {
                                    arrayVisitor.visitClassLiteral(getTypeOf((Class) element));
                                }
                            } else if (Annotation.class.isAssignableFrom(componentType)) {
                                for (Object element : (Object[]) value) {
                                    // Each element asks for its own annotation visitor and is
                                    // skipped when that visitor is null.
                                    BinaryClassVisitors.AnnotationVisitor elementVisitor = arrayVisitor.visitAnnotation(ClassNameResolver.classIdOf(componentType));
                                    if (elementVisitor != null) {
                                        visitAnnotationArguments(elementVisitor, (Annotation) element, componentType);
                                    }
                                }
                            } else {
                                Object[] elements = (Object[]) value;
                                for (Object element : elements) {
                                    arrayVisitor.visit(element);
                                }
                            }

                            arrayVisitor.visitEnd();
                        }
                    }
                }
            }

            // Ends the annotation visitor once every member has been reported; a member that
            // throws prevents this call.
            visitor.visitEnd();
        } catch (Throwable thrown) {
            // rethrow never returns; the throw keyword only gives the catch block an ending the
            // compiler accepts.
            throw rethrow(thrown);
        }
    }

    // rethrows checked exceptions from reflective calls without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable is thrown as it is, checked
        // or not.
        throw (T) thrown;
    }
}
