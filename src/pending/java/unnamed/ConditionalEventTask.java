/*
 * Runs when invoked and does nothing if disabled; otherwise it checks the download state of the
 * episode's id. When that state is ACTIVE, it builds a DownloadItem from the episode and asks the
 * view model for a standard download, tagged with the selected header's id. In every other state
 * it hands the episode's id and name to fallbackAction instead. It always returns Unit.a.
 */
package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

public final class ConditionalEventTask implements Function0 {
    public final boolean disabled;
    public final Context context;
    public final Episode episode;
    public final DownloadViewModel viewModel;
    public final Function2 fallbackAction;
    public final MutableState selectedHeader;

    public ConditionalEventTask(boolean disabled, Context context, Episode episode, DownloadViewModel viewModel, Function2 fallbackAction, MutableState selectedHeader) {
        this.disabled = disabled;
        this.context = context;
        this.episode = episode;
        this.viewModel = viewModel;
        this.fallbackAction = fallbackAction;
        this.selectedHeader = selectedHeader;
    }

    @Override
    public final Object invoke() {
        if (!this.disabled) {
            Episode episode = this.episode;
            String id = episode.id;
            String message = episode.message;
            Long level = episode.level;
            // Only ACTIVE leads to a download request; any other state, including null, goes to
            // the fallback.
            if (DownloadStateResolver.resolve(this.context, id) == DownloadState.ACTIVE) {
                Header value = (Header) this.selectedHeader.getValue();
                // If no header is selected, the header id sent is 0.
                int headerId = value != null ? value.id : 0;
                // The Long level is narrowed to int by a cast that drops the high bits: 5L becomes
                // 5. A null level is sent as null to requestDownload but as 0 inside the
                // DownloadItem.
                Integer boxedLevel = level != null ? Integer.valueOf((int) level.longValue()) : null;
                int intLevel = level != null ? (int) level.longValue() : 0;
                DownloadItem item = new DownloadItem(episode.name, intLevel, episode.id, message, episode.timestamp, episode.retries);
                this.viewModel.requestDownload(headerId, boxedLevel, DownloadOrigin.STANDARD, episode.id, episode.name, message, item);
            } else {
                this.fallbackAction.invoke(episode.id, episode.name);
            }
        }
        return Unit.a;
    }
}
