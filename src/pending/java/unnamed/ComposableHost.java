package unnamed;

public interface ComposableHost extends zz2 {
    void deactivate();

    void setContent(mg6<? super RuntimeComposer, ? super Integer, kzi> content);
}
