/*
 * Given a set of changed objects, tells the owner's change channel whether any state it tracks is
 * among them. The lookup runs under the owner's lock, checking either a single tracked state or
 * every element of a scatter set, and the channel send happens after the lock is released. At most
 * one Unit is sent per call, and trySend does not wait when the channel cannot accept it.
 */
package unnamed;

import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SetMatchNotifier implements Function2 {
    public final StateChangeObserver owner;

    public SetMatchNotifier(StateChangeObserver owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object scopeSet, Object snapshot) {
        StateChangeObserver owner = this.owner;
        Set set = (Set) scopeSet;
        ChangeChannel invalidatedScope;
        synchronized (owner.lock) {
            ObjectScatterSet scopeMap = owner.trackedStates;
            search: {
                // With no tracked set, only the single trackedState is checked against the changed
                // set.
                if (scopeMap == null) {
                    if (CollectionUtils.contains((Iterable) set, owner.trackedState)) {
                        invalidatedScope = owner.changeChannel;
                    } else {
                        invalidatedScope = null;
                    }
                } else {
                    // walks the occupied slots of the scatter set, eight per metadata word
                    Object[] elements = scopeMap.elements;
                    long[] metadata = scopeMap.metadata;
                    // lastIndex stops one short of the final metadata word, so that word is never
                    // scanned.
                    int lastIndex = metadata.length - 2;
                    if (lastIndex >= 0) {
                        int index = 0;
                        while (true) {
                            long slot = metadata[index];
                            // A word is skipped whole when every byte has its high bit set and low
                            // bit clear, since a slot counts as occupied only when its byte is
                            // below 128.
                            if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                                // 8 for words before lastIndex and 7 for the word at lastIndex.
                                // Example: with lastIndex 2, index 0 gives 8 and index 2 gives 7.
                                int count = 8 - (~(index - lastIndex) >>> 31);
                                for (int offset = 0; offset < count; offset++) {
                                    // Element index is word index times 8 plus the byte offset;
                                    // word 1, offset 3 checks elements[11].
                                    if ((0xffL & slot) < 128L && set.contains(elements[(index << 3) + offset])) {
                                        invalidatedScope = owner.changeChannel;
                                        break search;
                                    }
                                    slot >>= 8;
                                }
                                // A short count marks the word at lastIndex, so scanning ends
                                // there.
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (index == lastIndex) {
                                break;
                            }
                            index++;
                        }
                        invalidatedScope = null;
                    } else {
                        invalidatedScope = null;
                    }
                }
            }
        }
        // The send happens outside the lock, so receivers never run while it is held.
        if (invalidatedScope != null) {
            invalidatedScope.trySend(Unit.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
