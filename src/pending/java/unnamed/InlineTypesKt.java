/*
 * Answers questions about inline classes in a declaration model: whether a declaration or a type's
 * classifier is an inline class, whether a property is the one backing such a class, and which
 * type it wraps. Each check depends on a class declaration whose inline representation is an
 * InlineClassRep. Any other kind of declaration or representation gives false or null. The static
 * initializer registers the kotlin.jvm.JvmInline name when the class loads.
 */
package unnamed;

public final class InlineTypesKt {
    public static final int RESERVED;

    public static final boolean isInlineClassType(DeclarationNode $this$isInlineClassType) {
        if ($this$isInlineClassType instanceof ClassDecl) {
            InlineClassBase<Response2> representation = ((ClassDecl) $this$isInlineClassType).getInlineClassRepresentation();
            return representation instanceof InlineClassRep;
        }
        return false;
    }

    public static final boolean isInlineType(TypeInfo $this$isInlineType) {
        ClassifierDecl classifier = $this$isInlineType.getConstructor().getDeclarationDescriptor();
        // A type whose constructor has no declaration descriptor counts as not inline.
        return classifier != null && isInlineClassType(classifier);
    }

    public static final boolean isUnderlyingPropertyOf(PropertyDecl $this$isUnderlyingPropertyOf) {
        // Only properties without a receiver can match.
        if ($this$isUnderlyingPropertyOf.getReceiver() == null) {
            DeclarationNode container = $this$isUnderlyingPropertyOf.getContainer();
            SymbolName underlyingName = null;
            ClassDecl classDecl;
            if (container instanceof ClassDecl) {
                classDecl = (ClassDecl) container;
            } else {
                classDecl = null;
            }
            if (classDecl != null) {
                int mode = InlineClassSupport.MODE;
                InlineClassBase<Response2> base = classDecl.getInlineClassRepresentation();
                InlineClassRep representation;
                if (base instanceof InlineClassRep) {
                    representation = (InlineClassRep) base;
                } else {
                    representation = null;
                }
                if (representation != null) {
                    underlyingName = representation.propertyName;
                }
            }
            // The name to match stays null unless the container is a class with an InlineClassRep.
            // In that case the property matches when Equality.areEqual finds its name equal to the
            // representation's property name.
            if (Equality.areEqual(underlyingName, $this$isUnderlyingPropertyOf.getName())) {
                return true;
            }
        }
        return false;
    }

    public static final Response2 getUnderlyingType(TypeInfo $this$underlyingType) {
        ClassDecl classDecl = null;
        ClassifierDecl classifier = $this$underlyingType.getConstructor().getDeclarationDescriptor();
        if (classifier instanceof ClassDecl) {
            classDecl = (ClassDecl) classifier;
        }

        if (classDecl != null) {
            int mode = InlineClassSupport.MODE;
            InlineClassBase<Response2> base = classDecl.getInlineClassRepresentation();
            InlineClassRep representation = base instanceof InlineClassRep ? (InlineClassRep) base : null;
            if (representation != null) {
                // Classifiers that are not classes, and classes without an InlineClassRep, fall
                // through to null.
                return (Response2) representation.underlyingType;
            }
        }

        return null;
    }

    static {
        RESERVED = 0;
        ClassIdRegistry.register(new FqNameRef("kotlin.jvm.JvmInline"));
    }
}
