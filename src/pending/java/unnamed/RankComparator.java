/*
 * Orders ScoredItem elements by the scorer's score of each key, highest first: with scores 5 and
 * 3, compare returns -1, so the 5 sorts ahead.
 */
package unnamed;

import java.util.Comparator;

public final class RankComparator<T> implements Comparator {
    public final ScoreSource scorer;

    public RankComparator(final ScoreSource scorer) {
        this.scorer = scorer;
    }

    @Override
    public final int compare(final Object t, final Object t2) {
        return Integer.valueOf(this.scorer.score(((ScoredItem) t2).getKey())).compareTo(Integer.valueOf(this.scorer.score(((ScoredItem) t).getKey())));
    }
}
