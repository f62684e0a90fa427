/*
 * Declaration node for one package fragment, named by a qualified name and owned by a module
 * descriptor. The constructor hands the superclass the module, an empty annotation set, the short
 * name and SourceRef.NONE. It also builds the text that toString returns. accept sends visitors to
 * visitPackageFragment, and getSource always answers SourceRef.NONE.
 */
package unnamed;

public abstract class AbstractPackageFragment extends DeclarationNode implements PackageFragmentNode {
    public final QualifiedName fqName;
    public final String description;

    public AbstractPackageFragment(ClassLikeDescriptor module, QualifiedName fqName) {
        super(module, AnnotationSet.Defaults.EMPTY, fqName.shortName(), SourceRef.NONE);
        this.fqName = fqName;
        // The text is built once here, so toString hands back the same string without rendering
        // fqName and module again.
        this.description = "package " + fqName + " of " + module;
    }

    @Override
    public final ClassLikeDescriptor getContainer() {
        NamedNode container = super.getContainer();
        // Narrows the inherited container to ClassLikeDescriptor, the type of the module given to
        // the constructor; a container of any other type fails this cast.
        return (ClassLikeDescriptor) container;
    }

    @Override
    public SourceRef getSource() {
        return SourceRef.NONE;
    }

    @Override
    public final QualifiedName getFqName() {
        return this.fqName;
    }

    @Override
    public final <R, D> R accept(DeclarationVisitor<R, D> visitor, D data) {
        return visitor.visitPackageFragment(this, data);
    }

    @Override
    public String toString() {
        return this.description;
    }
}
