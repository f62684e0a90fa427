/*
 * Serves two unrelated roles depending on what source holds. As a graph neighbour function, source
 * is a ClassRegistry, and each class node maps to the registry entries of its supertypes. As an
 * object factory, source is a Class, and construct allocates an instance of it. Calling the method
 * of the other role fails with a ClassCastException at its first cast.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ItemCollector implements GraphSearch.Neighbors, ObjectFactory {
    public final Object source;

    public ItemCollector(Object obj) {
        this.source = obj;
    }

    @Override
    public Iterable getNeighbors(Object obj) {
        ClassRegistry registry = (ClassRegistry) this.source;

        ArrayList r = new ArrayList();
        Iterator it = ((ClassNode) obj).typeConstructor().supertypes().iterator();
        while (it.hasNext()) {
            // A supertype is dropped when it has no declaration, when its original declaration is
            // not a ClassNode, or when the registry has no entry for it, so the result can be
            // shorter than the supertype list or empty.
            DeclarationNode item = ((TypeNode) it.next()).getConstructor().declaration();

            ClassNode classNode = null;
            if (item != null) {
                item = item.original();
            } else {
                item = null;
            }

            if (item instanceof ClassNode) {
                classNode = (ClassNode) item;
            }

            ClassEntry rst = null;
            if (classNode != null) {
                rst = registry.entryFor(classNode);
            }

            if (rst != null) {
                r.add(rst);
            }
        }

        return r;
    }

    @Override
    public Object construct() {
        Class clazz = (Class) this.source;
        try {
            return InstanceAllocator.DEFAULT.allocate(clazz);
        } catch (Exception e) {
            String valueOf = String.valueOf(clazz);
            // 147 is exactly the length of the two fixed message parts (29 + 118); if report
            // returns, construct yields null, so callers must handle a missing instance.
            ErrorReporter.report(TextConcat.build(new StringBuilder(valueOf.length() + 147), "Unable to create instance of ", valueOf, ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem."), e);
            return null;
        }
    }
}
