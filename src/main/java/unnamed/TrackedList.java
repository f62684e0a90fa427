/*
 * Random-access raw List interface that adds a sealed flag, an indexed sub-list and buffer
 * release.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface TrackedList extends List, RandomAccess {
    boolean isSealed();

    TrackedList subListAt(int i);

    void releaseBuffers();
}
