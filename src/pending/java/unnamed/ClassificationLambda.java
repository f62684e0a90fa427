package unnamed;

import android.view.textclassifier.TextClassification;

public final class ClassificationLambda implements mg6 {
    public final int kind;
    public final Object target;

    public ClassificationLambda(nib modifier, int unused) {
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
                    nib modifier = (nib) target;
                    gz2 composer = (gz2) first;
                    ((Integer) second).getClass();
                    skh.d(modifier, composer, hbe.a(1));
                    return kzi.a;
                }
            default:
                {
                    TextClassification classification = (TextClassification) target;
                    gz2 composer = (gz2) first;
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
