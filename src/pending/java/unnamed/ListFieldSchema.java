/*
 * Strategies for list fields of a message addressed by a long offset; each reads the list through
 * t0j.c.i and hands any replacement to t0j.p with the same offset. ProtobufListSchema handles only
 * v18.c lists. ArrayListSchema branches on d09, e0j, the unmodifiable wrapper class, v18.c lists
 * that are also ydd, and everything else. Merging keeps the receiver's list when it has elements
 * and otherwise adopts the other message's list object itself, so two messages can end up holding
 * one list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class ListFieldSchema {
    public static final ArrayListSchema arrayListSchema = new ArrayListSchema();
    public static final ProtobufListSchema protobufListSchema = new ProtobufListSchema();

    public abstract void makeImmutableListAt(long fieldOffset, Object message);

    public abstract void mergeListsAt(long fieldOffset, Object alpha, Object beta);

    public abstract List mutableListAt(long fieldOffset, Object message);

    public static final class ProtobufListSchema extends ListFieldSchema {
        @Override
        public final void makeImmutableListAt(long fieldOffset, Object obj) {
            ((v18.c) t0j.c.i(fieldOffset, obj)).g();
        }

        @Override
        public final void mergeListsAt(long fieldOffset, Object msg, Object otherMsg) {
            Object newList;
            v18.c c = (v18.c) t0j.c.i(fieldOffset, msg);
            v18.c other = (v18.c) t0j.c.i(fieldOffset, otherMsg);
            int size = c.size();
            int otherSize = other.size();
            // Appends only when both sides hold elements; if c.k() is false, c is first replaced
            // by c.m with the combined size, e.g. sizes 3 and 2 give c.m(5).
            if (size > 0 && otherSize > 0) {
                if (!c.k()) {
                    c = c.m(otherSize + size);
                }
                c.addAll(other);
            }
            // A non-empty receiver keeps its own list; an empty one takes the other list object,
            // even when both are empty.
            if (size > 0) {
                newList = c;
            } else {
                newList = other;
            }
            t0j.p(fieldOffset, msg, newList);
        }

        @Override
        public final List mutableListAt(long fieldOffset, Object obj) {
            v18.c list = (v18.c) t0j.c.i(fieldOffset, obj);
            if (!list.k()) {
                int size = list.size();
                // A size of 0 asks c.m for 10, otherwise for double the size, so a list of 4
                // becomes c.m(8).
                int newSize = 10;
                if (size != 0) {
                    newSize = size * 2;
                }
                list = list.m(newSize);
                t0j.p(fieldOffset, obj, list);
            }
            return list;
        }
    }

    public static final class ArrayListSchema extends ListFieldSchema {
        /**
         * Runtime class of an unmodifiable wrapper; isAssignableFrom matches that class and its
         * subclasses only.
         */
        public static final Class<?> UNMODIFIABLE_LIST_CLASS = Collections.unmodifiableList(Collections.emptyList()).getClass();

        @Override
        public final void makeImmutableListAt(long fieldOffset, Object obj) {
            List<?> list = (List) t0j.c.i(fieldOffset, obj);
            // A d09 is replaced by its u() result, a list already of the unmodifiable class is
            // left alone, and any other list is wrapped; only the replaced or wrapped cases are
            // written back.
            if (list instanceof d09) {
                list = ((d09) list).u();
            } else if (!UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
                // Protobuf lists are frozen in place; any other list gets an unmodifiable view.
                if ((list instanceof ydd) && (list instanceof v18.c)) {
                    v18.c protobufList = (v18.c) list;
                    if (protobufList.k()) {
                        protobufList.g();
                    }
                    return;
                }
                list = Collections.unmodifiableList(list);
            } else {
                return;
            }
            t0j.p(fieldOffset, obj, list);
        }

        @Override
        public final void mergeListsAt(long fieldOffset, Object msg, Object otherMsg) {
            List otherList = (List) t0j.c.i(fieldOffset, otherMsg);
            // Prepares the receiver with room for the other list's size; this may already store a
            // new list for msg before the final store below.
            List myList = mutableListWithCapacity(otherList.size(), fieldOffset, msg);
            int size = myList.size();
            int otherSize = otherList.size();
            if (size > 0 && otherSize > 0) {
                myList.addAll(otherList);
            }
            // If the receiver was empty, the other message's list object is stored as is,
            // replacing the list just prepared.
            if (size > 0) {
                otherList = myList;
            }
            t0j.p(fieldOffset, msg, otherList);
        }

        @Override
        public final List mutableListAt(long fieldOffset, Object obj) {
            return mutableListWithCapacity(10, fieldOffset, obj);
        }

        /**
         * Picks a list by the field's current kind and writes any replacement back before
         * returning it; e.g. an unmodifiable list of 3 with capacity 10 becomes an ArrayList sized
         * 13, and an empty plain list becomes ArrayList(10).
         */
        public static List mutableListWithCapacity(int capacity, long fieldOffset, Object obj) {
            List list = (List) t0j.c.i(fieldOffset, obj);
            // An empty list is swapped for a fresh one of the matching kind sized to capacity.
            if (list.isEmpty()) {
                List lazyList;
                if (list instanceof d09) {
                    lazyList = new b09(capacity);
                } else if ((list instanceof ydd) && (list instanceof v18.c)) {
                    lazyList = ((v18.c) list).m(capacity);
                } else {
                    lazyList = new ArrayList(capacity);
                }
                t0j.p(fieldOffset, obj, lazyList);
                return lazyList;
            } else if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
                ArrayList arrayList = new ArrayList(list.size() + capacity);
                arrayList.addAll(list);
                t0j.p(fieldOffset, obj, arrayList);
                return arrayList;
            } else if (list instanceof e0j) {
                b09 lazyCopy = new b09(((e0j) list).size() + capacity);
                lazyCopy.addAll(((e0j) list));
                t0j.p(fieldOffset, obj, lazyCopy);
                return lazyCopy;
            } else if (!(list instanceof ydd) || !(list instanceof v18.c)) {
                return list;
            } else {
                v18.c mutableList = (v18.c) list;
                // When k() is true the list is returned as is; otherwise c.m with size plus
                // capacity replaces it, e.g. 4 and 10 give m(14).
                if (mutableList.k()) {
                    return list;
                }
                v18.c grown = mutableList.m(list.size() + capacity);
                t0j.p(fieldOffset, obj, grown);
                return grown;
            }
        }
    }
}
