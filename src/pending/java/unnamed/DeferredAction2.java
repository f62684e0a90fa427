/*
 * Packs one of three deferred actions into a single Function0, chosen by the kind number given at
 * construction; data holds the object that action works on. Kind 0 runs a wrapped Function0, kind
 * 1 refreshes an episode list screen, and every other kind reads a slug string from a product list
 * screen's intent.
 */
package unnamed;

import com.misazo.product.presentation.tv.episode.TVEpisodeListActivity;
import com.misazo.product.presentation.tv.list.TVProductListActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction2 implements Function0 {
    public final int kind;
    public final Object data;

    public DeferredAction2(int kind, Object data) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object data = this.data;
        // data must match the kind, otherwise the cast throws ClassCastException.
        switch (kind) {
            case 0:
                return this.invokeLambda((Function0) data);
            case 1:
                return this.invokeEpisode((TVEpisodeListActivity) data);
            default:
                return this.invokeProduct((TVProductListActivity) data);
        }
    }

    private Object invokeLambda(Function0 f) {
        f.invoke();
        return Unit.INSTANCE;
    }

    private Object invokeEpisode(TVEpisodeListActivity episode) {
        int defaultValue = TVEpisodeListActivity.DEFAULT_VALUE;
        episode.setLoadingVisible(false);
        EpisodeListBinding binding = episode.binding;
        if (binding == null) {
            // If the helper returns, throw null raises a NullPointerException, so the steps below
            // never run with a null binding.
            Objects2.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // 8 is View.GONE, which hides the status view before the reload.
        binding.statusView.setVisibility(8);
        EpisodeViewModel vm = episode.getViewModel();
        Integer id = (Integer) episode.episodeId.getValue();
        // A null episode id falls back to 0.
        vm.loadEpisodes(id != null ? id : 0);
        return Unit.INSTANCE;
    }

    private Object invokeProduct(TVProductListActivity product) {
        int defaultInt = TVProductListActivity.DEFAULT_INT;
        String slug = product.getIntent().getStringExtra("SLUG_ARG");
        // A missing SLUG_ARG extra yields an empty string, so this kind never returns null.
        return slug != null ? slug : "";
    }
}
