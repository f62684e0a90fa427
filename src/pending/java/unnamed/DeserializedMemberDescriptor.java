/*
 * Descriptor for a member that carries a proto message, a name-resolver config, a type table, a
 * version table and a container source on top of DescriptorBase. The constructor null-checks its
 * object arguments before calling super. createCopy rebuilds an instance with new identity
 * arguments and keeps the extra tables and this instance's flags. isExternal is derived from the
 * proto's flags, not stored.
 */
package unnamed;

import org.koin.core.qualifier.Qualifier;

public final class DeserializedMemberDescriptor extends DescriptorBase implements DescriptorInterface {

    public final Banner containerSource;
    public final Config config;
    public final TypeTable typeTable;
    public final VersionTable versionTable;
    public final Named named;

    public DeserializedMemberDescriptor(
            final NamedNode namedNode,
            final Qualifier qualifier,
            final Annotations annotations,
            final Kind kind,
            final ComponentSpec spec,
            final boolean mutable,
            final NameIdentifier nameIdentifier,
            final DeclarationDescriptor.Kind declarationKind,
            final boolean lateInit,
            final boolean constant,
            final boolean external,
            final boolean delegated,
            final boolean expected,
            final Banner containerSource,
            final Config config,
            final TypeTable typeTable,
            final VersionTable versionTable,
            final Named named
    ) {
        // Each getClass call throws NullPointerException on a null argument. qualifier and named
        // are not checked and may be null.
        namedNode.getClass();
        annotations.getClass();
        kind.getClass();
        spec.getClass();
        nameIdentifier.getClass();
        declarationKind.getClass();
        containerSource.getClass();
        config.getClass();
        typeTable.getClass();
        versionTable.getClass();
        // Flags.DEFAULT is supplied at this point in the super call rather than taken from the
        // caller.
        super(
                namedNode,
                qualifier,
                annotations,
                kind,
                spec,
                mutable,
                nameIdentifier,
                declarationKind,
                Flags.DEFAULT,
                lateInit,
                constant,
                expected,
                external,
                delegated
        );
        this.containerSource = containerSource;
        this.config = config;
        this.typeTable = typeTable;
        this.versionTable = versionTable;
        this.named = named;
    }

    @Override
    public final TypeTable getTypeTable() {
        return typeTable;
    }

    /**
     * The name resolver is simply the config passed at construction.
     */
    @Override
    public final Config getNameResolver() {
        return config;
    }

    /**
     * Returns named, not the containerSource field. The proto message is reached through getProto.
     */
    @Override
    public final Named getContainerSource() {
        return named;
    }

    @Override
    public final DescriptorBase createCopy(
            final NamedNode namedNode,
            final Kind kind,
            final ComponentSpec spec,
            final Qualifier qualifier,
            final DeclarationDescriptor.Kind declarationKind,
            final NameIdentifier nameIdentifier
    ) {
        namedNode.getClass();
        kind.getClass();
        spec.getClass();
        declarationKind.getClass();
        nameIdentifier.getClass();
        DeserializedMemberDescriptor copy;
        // Annotations, the tables, containerSource and the inherited mutable, lateInit, constant,
        // delegated and expected values come from this instance. external is read again through
        // isExternal, so the copy follows the proto flags.
        copy = new DeserializedMemberDescriptor(
                namedNode,
                qualifier,
                this.getAnnotations(),
                kind,
                spec,
                mutable,
                nameIdentifier,
                declarationKind,
                lateInit,
                constant,
                this.isExternal(),
                delegated,
                expected,
                containerSource,
                config,
                typeTable,
                versionTable,
                named
        );
        return copy;
    }

    @Override
    public final ProtoMessage getProto() {
        return containerSource;
    }

    @Override
    public final boolean isExternal() {
        // Reads the external bit from the proto's flags through Visibilities.IS_EXTERNAL. The
        // result therefore follows the proto, not the constructor's external argument.
        return Visibilities.IS_EXTERNAL.isVisible(containerSource.flags);
    }
}
