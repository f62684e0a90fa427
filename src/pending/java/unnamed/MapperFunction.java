/*
 * Two-argument function whose behaviour is chosen by kind. Kind 0 builds a ConsentRepository from
 * a ConsentApi resolved in the given scope. Any other value maps a list of annotated string ranges
 * through the annotation range saver into a new list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.AnnotatedString;
import org.koin.core.parameter.ParametersHolder;

public final class MapperFunction implements Function2 {
    public final int kind;

    public MapperFunction(int v) {
        this.kind = v;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0: {
                Scope scope = (Scope) p0;
                ParametersHolder parameters = (ParametersHolder) p1;
                scope.getClass();
                parameters.getClass();
                // scope.f receives ConsentApi's class from Reflection.a.b and two nulls.
                // parameters is null-checked but not otherwise used.
                return new ConsentRepository((ConsentApi) scope.f(Reflection.a.b(ConsentApi.class), null, null));
            }
            default: {
                SaverScope saverScope = (SaverScope) p0;
                List ranges = (List) p1;
                // Output keeps the input order and size, each entry saved with
                // SaversKt.AnnotationRangeSaver. An empty list yields an empty ArrayList.
                ArrayList arrayList = new ArrayList<>(ranges.size());
                int size = ((Collection) ranges).size();
                for (int i = 0; i < size; i++) {
                    arrayList.add(SaversKt.a((AnnotatedString.Range) ranges.get(i), SaversKt.AnnotationRangeSaver, saverScope));
                }
                return arrayList;
            }
        }
    }
}
