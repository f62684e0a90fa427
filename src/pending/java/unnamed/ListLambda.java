package unnamed;

import java.util.List;

public final class ListLambda implements xb6 {
    public final o5b $items;
    public final List $lambdaList;
    public final List $keyMapping;
    public final jb6 $factory;
    public final xb6 $content;

    // The passed flags are not kept; invoke uses a fixed value.
    public ListLambda(o5b items, List lambdaList, List keyMapping, jb6 factory, xb6 content, int changed) {
        this.$items = items;
        this.$lambdaList = lambdaList;
        this.$keyMapping = keyMapping;
        this.$factory = factory;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        fw2 composer = (fw2) obj;
        ((Integer) obj2).intValue();
        tf9.a(this.$items, this.$lambdaList, this.$keyMapping, this.$factory, this.$content, composer, zzm.b(28081));
        return j2i.a;
    }
}
