/*
 * Rebuilds a tbi from the first four list entries, keeping their positions. An entry that is null,
 * or for which o48.b(entry, Boolean.FALSE) is true, becomes a null style. Any other entry is
 * turned into a SpanStyle by the function held in l1f.h.b. A list shorter than four entries makes
 * get throw IndexOutOfBoundsException.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.text.SpanStyle;

public final class ResultListMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        SpanStyle firstStyle;
        SpanStyle secondStyle;
        SpanStyle thirdStyle;
        SpanStyle fourthStyle;
        List resultList = (List) obj;
        Object firstValue = resultList.get(0);
        Function1 restore = (Function1) l1f.h.b;
        Boolean absent = Boolean.FALSE;
        // Example: [FALSE, x, null, y] yields tbi(null, restore(x), null, restore(y)).
        if (o48.b(firstValue, absent) || firstValue == null) {
            firstStyle = null;
        } else {
            firstStyle = (SpanStyle) restore.invoke(firstValue);
        }
        Object secondValue = resultList.get(1);
        if (o48.b(secondValue, absent) || secondValue == null) {
            secondStyle = null;
        } else {
            secondStyle = (SpanStyle) restore.invoke(secondValue);
        }
        Object thirdValue = resultList.get(2);
        if (o48.b(thirdValue, absent) || thirdValue == null) {
            thirdStyle = null;
        } else {
            thirdStyle = (SpanStyle) restore.invoke(thirdValue);
        }
        Object fourthValue = resultList.get(3);
        if (o48.b(fourthValue, absent) || fourthValue == null) {
            fourthStyle = null;
        } else {
            fourthStyle = (SpanStyle) restore.invoke(fourthValue);
        }
        return new tbi(firstStyle, secondStyle, thirdStyle, fourthStyle);
    }
}
