/*
 * Annotation lookup that holds exactly one qualified name. findEntry returns the shared single
 * annotation only for a name equal to it and null for any other, contains defers to the interface
 * default, isEmpty is always false, and iteration always yields the empty iterator.
 */
package unnamed;

import java.util.Iterator;

public final class SingleElementSet implements AnnotationLookup {
    public final QualifiedName element;

    public SingleElementSet(QualifiedName name) {
        // A null name throws NullPointerException here, so element is never null.
        name.getClass();
        this.element = name;
    }

    @Override
    public final boolean contains(QualifiedName name) {
        return AnnotationLookup.Defaults.contains(this, name);
    }

    @Override
    public final AnnotationEntry findEntry(QualifiedName name) {
        // A null query throws NullPointerException instead of returning null.
        name.getClass();
        if (name.equals(this.element)) {
            return SingleAnnotation.INSTANCE;
        }
        return null;
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final Iterator<AnnotationEntry> iterator() {
        return EmptyIterator.INSTANCE;
    }
}
