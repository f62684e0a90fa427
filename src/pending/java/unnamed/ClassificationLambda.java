/*
 * One class holds two composable bodies, selected by kind. The Modifier constructor sets kind 0
 * and calls skh.d with that modifier. The TextClassification constructor sets kind 1 and returns
 * the result of z5i.a. Both bodies read the composer from the first argument and need the second
 * to be a non-null Integer.
 */
package unnamed;

import android.view.textclassifier.TextClassification;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ClassificationLambda implements Function2 {
    public final int kind;
    public final Object target;

    public ClassificationLambda(Modifier modifier, int unused) {
        this.kind = 0;
        this.target = modifier;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    Modifier modifier = (Modifier) target;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // The flags argument is always built from hbe.a(1), whatever integer came in.
                    skh.d(modifier, composer, hbe.a(1));
                    return Unit.a;
                }
            // Every kind other than 0 lands here. Only the TextClassification constructor sets
            // such a kind, so target holds a TextClassification.
            default:
                {
                    TextClassification classification = (TextClassification) target;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    return z5i.a(classification, composer);
                }
        }
    }

    public ClassificationLambda(TextClassification classification) {
        this.kind = 1;
        this.target = classification;
    }
}
