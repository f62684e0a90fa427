package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ResultListMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        i2g firstStyle;
        i2g secondStyle;
        i2g thirdStyle;
        i2g fourthStyle;
        List resultList = (List) obj;
        Object firstValue = resultList.get(0);
        Function1 restore = (Function1) l1f.h.b;
        Boolean absent = Boolean.FALSE;
        if (o48.b(firstValue, absent) || firstValue == null) {
            firstStyle = null;
        } else {
            firstStyle = (i2g) restore.invoke(firstValue);
        }
        Object secondValue = resultList.get(1);
        if (o48.b(secondValue, absent) || secondValue == null) {
            secondStyle = null;
        } else {
            secondStyle = (i2g) restore.invoke(secondValue);
        }
        Object thirdValue = resultList.get(2);
        if (o48.b(thirdValue, absent) || thirdValue == null) {
            thirdStyle = null;
        } else {
            thirdStyle = (i2g) restore.invoke(thirdValue);
        }
        Object fourthValue = resultList.get(3);
        if (o48.b(fourthValue, absent) || fourthValue == null) {
            fourthStyle = null;
        } else {
            fourthStyle = (i2g) restore.invoke(fourthValue);
        }
        return new tbi(firstStyle, secondStyle, thirdStyle, fourthStyle);
    }
}
