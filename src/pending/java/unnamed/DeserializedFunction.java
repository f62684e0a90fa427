/*
 * Constructor descriptor whose data comes from a serialized ConstructorProto, with the name table,
 * type table, requirement table and container source it was read with. The predicate overrides are
 * all fixed at false. Every copy made through the framework's copy hooks goes through copyWith,
 * which reuses the same proto and tables and copies only the parameter-name stability flag.
 */
package unnamed;

public final class DeserializedFunction extends ConstructorDescriptorBase implements DeserializedMember {
    public final SourceContainer containerSource;
    public final NameTable nameResolver;
    public final ConstructorProto proto;
    public final ProtoTypeTable typeTable;
    public final RequirementTable versionRequirementTable;

    /**
     * The getClass() calls reject null for every argument except original, isPrimary,
     * containerSource and source; a null among the checked ones fails with a NullPointerException
     * before super runs.
     */
    public DeserializedFunction(OwnerClass owner, OriginalConstructor original, AnnotationSet annotations, boolean isPrimary, CallableMember.Kind kind, ConstructorProto proto, NameTable nameResolver, ProtoTypeTable typeTable, RequirementTable versionRequirementTable, SourceContainer containerSource, SourceInfo source) {
        owner.getClass();
        annotations.getClass();
        kind.getClass();
        proto.getClass();
        nameResolver.getClass();
        typeTable.getClass();
        versionRequirementTable.getClass();
        // A null source is replaced by SourceInfo.NO_SOURCE, so the base class never sees a null
        // source.
        super(owner, original, annotations, isPrimary, kind, source == null ? SourceInfo.NO_SOURCE : source);
        this.proto = proto;
        this.nameResolver = nameResolver;
        this.typeTable = typeTable;
        this.versionRequirementTable = versionRequirementTable;
        this.containerSource = containerSource;
    }

    @Override
    public final boolean isHidden() {
        return false;
    }

    @Override
    public final ProtoTypeTable getTypeTable() {
        return this.typeTable;
    }

    @Override
    public final SourceContainer getContainerSource() {
        return this.containerSource;
    }

    /**
     * isHidden, isExternal, isInline and isSuspend each return a constant false, whatever the
     * proto contains.
     */
    @Override
    public final boolean isExternal() {
        return false;
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final boolean isSuspend() {
        return false;
    }

    /**
     * createCopy and createCopyWithType both ignore the name argument and delegate to copyWith, so
     * a copy keeps the proto's constructor identity.
     */
    @Override
    public final FunctionDescriptorBase createCopy(AnnotationSet annotations, CallableMember.Kind kind, OwnerDeclaration ownerDeclaration, OriginalFunction originalFunction, DeclarationName name, SourceInfo source) {
        return copyWith(ownerDeclaration, originalFunction, kind, annotations, source);
    }

    @Override
    public final ConstructorDescriptorBase createCopyWithType(AnnotationSet annotations, CallableMember.Kind kind, OwnerDeclaration ownerDeclaration, OriginalFunction originalFunction, DeclarationName name, SourceInfo source) {
        return copyWith(ownerDeclaration, originalFunction, kind, annotations, source);
    }

    /**
     * The casts require ownerDeclaration to be an OwnerClass and originalFunction, when non-null,
     * to be an OriginalConstructor; any other type fails with a ClassCastException.
     */
    public final DeserializedFunction copyWith(OwnerDeclaration ownerDeclaration, OriginalFunction originalFunction, CallableMember.Kind kind, AnnotationSet annotations, SourceInfo source) {
        ownerDeclaration.getClass();
        kind.getClass();
        annotations.getClass();
        DeserializedFunction copy = new DeserializedFunction((OwnerClass) ownerDeclaration, (OriginalConstructor) originalFunction, annotations, this.isPrimary, kind, this.proto, this.nameResolver, this.typeTable, this.versionRequirementTable, this.containerSource, source);
        // hasStableParameterNames is not a constructor argument, so it is copied by hand; without
        // this line a copy would fall back to whatever default the base class sets.
        copy.hasStableParameterNames = this.hasStableParameterNames;
        return copy;
    }

    @Override
    public final ProtoMessage getProto() {
        return this.proto;
    }

    @Override
    public final NameTable getNameResolver() {
        return this.nameResolver;
    }
}
