package unnamed;

import java.util.Comparator;

public final class ScoreComparator implements Comparator {

  public static final ScoreComparator INSTANCE = new ScoreComparator();

  @Override
  public final int compare(Object obj, Object obj2) {
    StringPair2 stringPair = (StringPair2) obj;
    StringPair2 stringPair2 = (StringPair2) obj2;
    int compare = Float.compare(((Placeholder) stringPair.placeholder).row, ((Placeholder) stringPair2.placeholder).row);
    if (compare != 0) {
      return compare;
    }
    return Float.compare(((Placeholder) stringPair.placeholder).column, ((Placeholder) stringPair2.placeholder).column);
  }
}
