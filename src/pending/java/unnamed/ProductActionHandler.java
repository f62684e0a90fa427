/*
 * Two-argument callback whose behaviour is chosen by kind. The constructor used decides the kind,
 * and first and second hold different types for each kind. Kind 0 draws composable content through
 * o23.a. Kind 1 handles a download request for a product. It either shows the Wi-Fi settings
 * dialog or finds the requested episode and passes the product, episode and state data to
 * DownloadViewModel.launch.
 */
package unnamed;

import com.misazo.product.presentation.mobile.MBProductMainActivity;

import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProductActionHandler implements Function2 {
    /**
     * 0 means composable mode and 1 means download mode; the default branch handles every value
     * other than 0.
     */
    public final int kind;

    /**
     * A String in kind 0, and the MBProductMainActivity in kind 1.
     */
    public final Object first;

    /**
     * A Function1 action in kind 0, and the DownloadViewModel in kind 1.
     */
    public final Object second;

    public ProductActionHandler(DownloadViewModel viewModel, MBProductMainActivity mBProductMainActivity) {
         this.kind = 1;
         this.first = mBProductMainActivity;
         this.second = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Integer) obj2).getClass();
                // The flags value given to the constructor is not stored; a fixed 49 goes through
                // zzm.b instead.
                o23.a((String) this.first, (Function1) this.second, (Composer) obj, zzm.b(49));
                return Unit.a;
            default:
                ProductDetailState uiState = (ProductDetailState) obj;
                Integer currentEpisodeId = (Integer) obj2;
                MBProductMainActivity mBProductMainActivity = (MBProductMainActivity) this.first;
                DownloadViewModel downloadViewModel = (DownloadViewModel) this.second;
                uiState.getClass();
                List<EpisodeItem> episodes = uiState.p;
                // The download is blocked only when CharCase.d reports "cellular" for the activity
                // and the view model's observed boolean is true; either condition alone lets it
                // continue.
                if (jw7.b(CharCase.d(mBProductMainActivity), "cellular") && ((Boolean) downloadViewModel.observeState().a.getValue()).booleanValue()) {
                    mBProductMainActivity.showSettingWIFIDialog();
                } else {
                    EpisodeItem selectedEpisode = null;
                    // An empty episode list skips the search and leaves selectedEpisode null, so
                    // launch still runs, without an episode.
                    if (!episodes.isEmpty()) {
                        Iterator<EpisodeItem> it = episodes.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                // Reached when no episode id equals currentEpisodeId, including
                                // every case where it is null. For example, ids 4 and 7 with a
                                // requested id of 9 end here: a90.b is called and null is returned
                                // without launching.
                                a90.b("Collection contains no element matching the predicate.");
                                return null;
                            }
                            EpisodeItem next = it.next();
                            // A match ends the search; for ids 4 and 7 with a requested id of 7,
                            // the second item is taken.
                            if (currentEpisodeId != null && next.a == currentEpisodeId.intValue()) {
                                selectedEpisode = next;
                                break;
                            }
                        }
                    }

                    int id = uiState.a;
                    String linkImageResIdle = uiState.b;
                    String metaTitle = uiState.c;
                    String imageUrl = uiState.u;

                    // The flag uiState.n.a chooses ContextMenuAction.c when true and
                    // ContextMenuAction.d when false.
                    ContextMenuAction state1 = uiState.n.a ? ContextMenuAction.c : ContextMenuAction.d;
                    // Builds a Cookie from the episode fields in the order e, a, c, d, f, b; it is
                    // null only when the episode list was empty.
                    Cookie episode = selectedEpisode == null ? null : new Cookie(selectedEpisode.e, selectedEpisode.a, selectedEpisode.c, selectedEpisode.d, selectedEpisode.f, selectedEpisode.b);
                    downloadViewModel.launch(id, currentEpisodeId, state1, linkImageResIdle, metaTitle, imageUrl, episode);
                }
                return Unit.a;
        }
    }

    /**
     * Creates a kind 0 handler; the flags argument is not kept.
     */
    public ProductActionHandler(String str, Function1 action, int flags) {
         this.kind = 0;
         this.first = str;
         this.second = action;
    }
}
