package unnamed;

import java.util.List;

@rw3(
        f = "ProductEpisodeDownloadScreen.kt",
        l = {},
        m = "invokeSuspend",
        c = "com.misazo.product.presentation.mobile.download.episode.ProductEpisodeDownloadScreenKt$ProductEpisodeDownloadScreen$5$1",
        v = 2
)
public final class EpisodeCountEmitter extends uqg implements mg6 {
    public final yf6<Integer, kzi> onCountChanged;
    public final csb episodes$delegate;

    public EpisodeCountEmitter(rb3 completion, yf6 onCountChanged, csb episodes) {
        super(2, completion);
        this.onCountChanged = onCountChanged;
        this.episodes$delegate = episodes;
    }

    @Override
    public final rb3<kzi> create(Object value, rb3<?> completion) {
        return (rb3) new EpisodeCountEmitter(completion, this.onCountChanged, this.episodes$delegate);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((EpisodeCountEmitter) (Object) this.create(scope, (rb3) completion)).invokeSuspend(kzi.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        qpe.b(result);
        this.onCountChanged.invoke(Integer.valueOf(((List) this.episodes$delegate.getValue()).size()));
        return kzi.a;
    }
}
