/*
 * Declaration over a base of type T exposing its name, its qualified name, modifier checks such as
 * abstract, final, open and external, and an instance test.
 */
package unnamed;

public interface ExtendedDeclaration<T> extends DeclarationBase, Annotatable, Visitable {
    @Override
    int hashCode();

    boolean isAbstract();

    T getBase();

    boolean isExternal();

    boolean isFinal();

    boolean isInstance(Object obj);

    String getName();

    String getFqName();

    boolean isOpen();
}
