package unnamed;

import android.content.Context;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposableContent implements Function1 {
    public final MutableObservableValue items;
    public final ItemSink itemSink;
    public final boolean enabled;
    public final Context context;
    public final DownloadViewModel viewModel;
    public final Function2 content;
    public final Function1 footer;
    public final Function2 header;
    public final ObservableValue state;

    public ComposableContent(MutableObservableValue items, ItemSink itemSink, boolean enabled, Context context, DownloadViewModel viewModel, Function2 content, Function1 footer, Function2 header, MutableObservableValue state) {
        this.items = items;
        this.itemSink = itemSink;
        this.enabled = enabled;
        this.context = context;
        this.viewModel = viewModel;
        this.content = content;
        this.footer = footer;
        this.header = header;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        OverlayComposable overlayComposable = (OverlayComposable) obj;
        overlayComposable.getClass();
        MutableObservableValue items = this.items;
        // The count comes from the list that items holds when invoke runs. That value must be a
        // List, or the cast throws.
        int size = ((List) items.getValue()).size();
        ListContent listContent = new ListContent(this.itemSink, this.enabled, this.context, this.viewModel, this.content, this.footer, this.header, items, this.state);
        // ListContent is wrapped in a composable lambda with a fixed key and tracking set to true.
        // The null and the trailing 6 are passed to show as they stand.
        OverlayComposable.show(overlayComposable, size, null, new ComposableLambdaImpl(-545164824, listContent, true), 6);
        return Unit.INSTANCE;
    }
}
