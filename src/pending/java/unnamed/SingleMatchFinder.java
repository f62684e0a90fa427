/*
 * Graph-search finder that keeps, in a shared ValueRef, the first visited DeclarationNode the
 * predicate accepts. Once a match is stored, visit no longer calls the predicate, and wantsMore
 * returns false; result returns the match, or null if none was found.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SingleMatchFinder extends GraphSearch.FinderBase {
    public final Function1<DeclarationNode, Boolean> predicate;
    public final ValueRef<DeclarationNode> resultRef;

    public SingleMatchFinder(ValueRef<DeclarationNode> objectRef, Function1<? super DeclarationNode, Boolean> function1) {
        this.resultRef = objectRef;
        this.predicate = (Function1<DeclarationNode, Boolean>) function1;
    }

    @Override
    public final Object result() {
        return (DeclarationNode) this.resultRef.element;
    }

    @Override
    public final void visit(Object o) {
        DeclarationNode declarationNode = (DeclarationNode) o;
        ValueRef<DeclarationNode> objectRef = this.resultRef;
        if (objectRef.element == null && this.predicate.invoke(declarationNode).booleanValue()) {
            objectRef.element = declarationNode;
        }
    }

    @Override
    public final boolean wantsMore(Object o) {
        return this.resultRef.element == null;
    }
}
