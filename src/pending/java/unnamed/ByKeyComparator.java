/*
 * Sorts KeyedEntry objects in ascending order of the score the scorer gives their keys; scores 3
 * and 7 compare as negative, so the first entry comes first.
 */
package unnamed;

import java.util.Comparator;

public final class ByKeyComparator<T> implements Comparator {
    public final KeyScorer scorer;

    public ByKeyComparator(KeyScorer keyScorer) {
        this.scorer = keyScorer;
    }

    @Override
    public final int compare(Object first, Object second) {
        return Integer.valueOf(this.scorer.score(((KeyedEntry) first).getKey())).compareTo(Integer.valueOf(this.scorer.score(((KeyedEntry) second).getKey())));
    }
}
