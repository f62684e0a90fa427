/*
 * Immutable insertion-ordered set built on a persistent hash map from each element to a link pair
 * holding its previous and next neighbours, with the first and last elements kept alongside. Add
 * and remove return new sets built from updated maps, and iteration starts at the first element.
 * VisualComponents.INSTANCE marks a missing neighbour and also fills first and last in the empty
 * set.
 */
package unnamed;

import java.util.Iterator;

public final class PersistentOrderedSet<E> extends BaseImmutableSet<E> implements OrderedSetView<E> {
    public static final PersistentOrderedSet EMPTY;
    public final Object firstElement;
    public final Object lastElement;
    public final LinkMap<E, LinkPair> links;

    static {
        VisualComponents empty;
        EMPTY = new PersistentOrderedSet<>(empty = VisualComponents.INSTANCE, empty, LinkMap.EMPTY);
    }

    public PersistentOrderedSet(Object firstElement, Object lastElement, LinkMap<E, LinkPair> links) {
        this.firstElement = firstElement;
        this.lastElement = lastElement;
        this.links = links;
    }

    @Override
    public final PersistentOrderedSet removeItem(ElementHolder.Element element) {
        LinkMap oldLinks = this.links;
        // An element that is not present leaves the set unchanged and the same instance is
        // returned.
        LinkPair removed = (LinkPair) oldLinks.get(element);
        if (removed == null) {
            return this;
        }
        Object first = removed.previous;
        Object last = removed.next;

        MapNode oldRoot = oldLinks.root;
        // A null element is looked up with hash 0.
        MapNode newRoot = oldRoot.remove(element != null ? element.hashCode() : 0, 0, element);
        // A changed root means the entry was removed; an emptied root becomes the shared empty
        // map, otherwise the size drops by one.
        if (oldRoot != newRoot) {
            if (newRoot == null) {
                oldLinks = LinkMap.EMPTY;
            } else {
                oldLinks = new LinkMap<>(newRoot, oldLinks.size - 1);
            }
        }

        // INSTANCE stands for a missing neighbour
        VisualComponents end = VisualComponents.INSTANCE;
        // Neighbours are relinked around the removed element: removing B from A, B, C points A's
        // next at C and C's previous at A.
        if (first != end) {
            LinkPair previousLinks = (LinkPair) oldLinks.get(first);
            oldLinks = oldLinks.put(first, new LinkPair(previousLinks.previous, last));
        }
        if (last != end) {
            LinkPair nextLinks = (LinkPair) oldLinks.get(last);
            oldLinks = oldLinks.put(last, new LinkPair(first, nextLinks.next));
        }

        // An element with no predecessor was first, so its successor becomes first; likewise one
        // with no successor hands last to its predecessor.
        return new PersistentOrderedSet<>(first != end ? this.firstElement : last,
                last != end ? this.lastElement : first, oldLinks);
    }

    @Override
    public final int getSize() {
        // The size comes from the link map, which holds one entry per element.
        return this.links.size;
    }

    @Override
    public final PersistentOrderedSet addElement(Object obj) {
        LinkMap oldLinks = this.links;

        // Adding an element already present keeps its position and returns this set.
        if (oldLinks.containsKey(obj)) {
            return this;
        }
        if (isEmpty()) {
            // The first element added gets a no-argument link pair and is both first and last.
            return new PersistentOrderedSet(obj, obj, oldLinks.put(obj, new LinkPair()));
        }
        Object last = this.lastElement;
        Object o = oldLinks.get(last);
        LinkPair lastLinks = (LinkPair) o;
        // Appending sets the old last element's next to the new element and links the new element
        // back to it, with no next.
        oldLinks = oldLinks.put(last, new LinkPair(lastLinks.previous, obj)).put(obj, new LinkPair(last, VisualComponents.INSTANCE));
        return new PersistentOrderedSet(this.firstElement, obj, oldLinks);
    }

    @Override
    public final boolean contains(Object obj) {
        return this.links.containsKey(obj);
    }

    @Override
    public final Iterator<E> iterator() {
        return new OrderedSetIterator<>(this.firstElement, this.links);
    }
}
