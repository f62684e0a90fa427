/*
 * Comparator for script values that places every UndefinedValue after all other values. The
 * remaining values are ordered by their string forms, or by a ranking function evaluated in the
 * stored context when one is set.
 */
package unnamed;

import java.util.Arrays;
import java.util.Comparator;

public final class ItemOrderComparator implements Comparator {
    public final EvaluationContext context;
    public final AbstractFunction ranking;

    public ItemOrderComparator(AbstractFunction ranking, EvaluationContext evaluationContext) {
        this.ranking = ranking;
        this.context = evaluationContext;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        ValueObject obj1 = (ValueObject) o1;
        ValueObject obj2 = (ValueObject) o2;
        // Two undefined values compare equal, and an undefined first value sorts after any defined
        // second value.
        if (obj1 instanceof UndefinedValue) {
            if (!(obj2 instanceof UndefinedValue)) {
                return 1;
            }
            return 0;
        }
        if (obj2 instanceof UndefinedValue) {
            return -1;
        }
        AbstractFunction abstractFunction = this.ranking;
        if (abstractFunction == null) {
            return obj1.asString().compareTo(obj2.asString());
        }
        // The ranking function is called with both values in order, and its numeric result is
        // converted by ValueConversions.toInteger and cast to int, so the sign of that result
        // decides the order.
        return (int) ValueConversions.toInteger(abstractFunction.call(this.context, Arrays.asList(obj1, obj2)).asNumber());
    }
}
