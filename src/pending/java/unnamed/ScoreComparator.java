/*
 * Sorts Pair values ascending by the row of the Placeholder in each pair's placeholder field, then
 * by its column on a tie; Float.compare places NaN after every number and -0.0 before 0.0.
 */
package unnamed;

import java.util.Comparator;
import kotlin.Pair;

public final class ScoreComparator implements Comparator {

  public static final ScoreComparator INSTANCE = new ScoreComparator();

  @Override
  public final int compare(Object obj, Object obj2) {
    Pair stringPair = (Pair) obj;
    Pair stringPair2 = (Pair) obj2;
    int compare = Float.compare(((Placeholder) stringPair.placeholder).row, ((Placeholder) stringPair2.placeholder).row);
    if (compare != 0) {
      return compare;
    }
    return Float.compare(((Placeholder) stringPair.placeholder).column, ((Placeholder) stringPair2.placeholder).column);
  }
}
