/*
 * RecyclerView adapter that shows a list of TextOrImageResult rows and manages search highlighting
 * in their editable text. getItemViewType maps each result subclass to a type number, and
 * onCreateViewHolder inflates the layout for that number. onBindViewHolder then hands the item at
 * the position to the holder's bind. applyHighlight adds spans for one match in one editable row,
 * while refreshHighlights strips every span except BodySpan from all editable rows. Both notify
 * only the rows they changed.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.misazo.player.R;

import java.util.ArrayList;
import java.util.Iterator;

public final class SearchResultsAdapter extends RecyclerView.Adapter {
    public final ListCallbacks callbacks;
    /**
     * RecyclerView positions index straight into this list, so any change to it must be followed
     * by a matching notify call.
     */
    public final ArrayList<TextOrImageResult> items;

    /**
     * Value pair of a body line index and the offset where the query starts in that line, with
     * field-wise equals and hashCode.
     */
    public static final class SearchItemBodyLine {
        public final int indexBodyLine;
        public final int indexStartOfQuerySubString;

        public SearchItemBodyLine(int indexBodyLine, int indexStartOfQuerySubString) {
            this.indexBodyLine = indexBodyLine;
            this.indexStartOfQuerySubString = indexStartOfQuerySubString;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SearchItemBodyLine)) {
                return false;
            }
            SearchItemBodyLine searchItemBodyLine = (SearchItemBodyLine) obj;
            if (this.indexBodyLine != searchItemBodyLine.indexBodyLine) {
                return false;
            }
            return this.indexStartOfQuerySubString == searchItemBodyLine.indexStartOfQuerySubString;
        }

        @Override
        public final int hashCode() {
            int hash = Integer.hashCode(this.indexBodyLine) * 31;
            return Integer.hashCode(this.indexStartOfQuerySubString) + hash;
        }

        @Override
        public final String toString() {
            return ToStringHelper.ofTwoInts(this.indexBodyLine, this.indexStartOfQuerySubString, "SearchItemBodyLine(indexBodyLine=", ", indexStartOfQuerySubString=", ")");
        }
    }

    public SearchResultsAdapter(ListCallbacks callbacks) {
        this.callbacks = callbacks;
        this.items = new ArrayList<>();
    }

    /**
     * Removes every span over the whole text that is not a BodySpan. It returns the number removed
     * so callers can tell whether anything changed; zero means the text was left untouched.
     */
    public static int clearNonMatchSpans(SpannableStringBuilder spannableStringBuilder) {
        Object[] spans = spannableStringBuilder.getSpans(0, spannableStringBuilder.length(), Object.class);
        int length = spans.length;
        int i = 0;
        for (int i2 = 0; i2 < length; i2++) {
            Object obj = spans[i2];
            if (!(obj instanceof BodySpan)) {
                spannableStringBuilder.removeSpan(obj);
                i++;
            }
        }
        return i;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * These type numbers must match the branches in onCreateViewHolder.
     */
    @Override
    public final int getItemViewType(int i) {
        Object obj = this.items.get(i);
        if (obj instanceof TextOrImageResult.Text) {
            return 1;
        }
        if (obj instanceof TextOrImageResult.Editable2) {
            return 2;
        }
        if (obj instanceof TextOrImageResult.Image) {
            return 3;
        }
        if (obj instanceof TextOrImageResult.Empty) {
            return 4;
        }
        // Any other subclass goes to TinkKeyManager.unsupported; 0 is returned only if that call
        // returns.
        TinkKeyManager.unsupported();
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The cast assumes every holder came from onCreateViewHolder. The getClass calls throw
        // NullPointerException on a null holder or item before bind runs.
        InspectorItemViewHolder inspectorItemViewHolder = (InspectorItemViewHolder) holder;
        inspectorItemViewHolder.getClass();
        Object obj = this.items.get(i);
        obj.getClass();
        inspectorItemViewHolder.bind((TextOrImageResult) obj);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        viewGroup.getClass();
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // Type 1 falls through to the header layout at the end. Type 2 gets the body line layout,
        // type 4 the copy-button layout, and every other value, including 3, the image layout.
        if (i != 1) {
            if (i == 2) {
                View inflate = from.inflate(R.layout.chucker_transaction_item_body_line, viewGroup, false);
                if (inflate != null) {
                    // The inflated root is itself the TextView, so it is passed both as the
                    // binding's root and as its text field.
                    return new InspectorItemViewHolder.TitleViewHolder(new TransactionItemBodyLineBinding((TextView) inflate, (TextView) inflate));
                }
                ModifierHelper.throwIfNull("rootView");
                return null;
            } else if (i != 4) {
                View inflate2 = from.inflate(R.layout.chucker_transaction_item_image, viewGroup, false);
                // The image view is looked up by ID; if it is absent, the error message names that
                // resource.
                ImageView imageView = (ImageView) BindingViews.findChildViewById(inflate2, R.id.binaryData);
                if (imageView != null) {
                    return new InspectorItemViewHolder.ChessboardViewHolder(new TransactionItemImageBinding((FrameLayout) inflate2, imageView));
                }
                ModifierHelper.throwIfNull("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(R.id.binaryData)));
                return null;
            } else {
                View inflate3 = from.inflate(R.layout.chucker_transaction_item_copy, viewGroup, false);
                ImageButton imageButton = (ImageButton) BindingViews.findChildViewById(inflate3, R.id.responseCopy);
                if (imageButton != null) {
                    // The copy row is the only holder that receives the adapter's callbacks.
                    return new InspectorItemViewHolder.ActionViewHolder(new TransactionItemCopyBinding((LinearLayout) inflate3, imageButton), this.callbacks);
                }
                ModifierHelper.throwIfNull("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(R.id.responseCopy)));
                return null;
            }
        }
        View inflate4 = from.inflate(R.layout.chucker_transaction_item_headers, viewGroup, false);
        if (inflate4 != null) {
            return new InspectorItemViewHolder.SubtitleViewHolder(new TransactionItemHeadersBinding((TextView) inflate4, (TextView) inflate4));
        }
        ModifierHelper.throwIfNull("rootView");
        return null;
    }

    public final void applyHighlight(int position, int startIndex, int foregroundColor, int backgroundColor, String query) {
        // A null query throws here; query.length() sets how many characters from startIndex the
        // highlight covers.
        query.getClass();
        Object next = CollectionUtils2.getOrNull(this.items, position);
        // If the position holds anything other than an Editable2, the method does nothing and no
        // row is notified.
        TextOrImageResult.Editable2 editable = next instanceof TextOrImageResult.Editable2 ? (TextOrImageResult.Editable2) next : null;
        if (editable != null) {
            SpannableStringBuilder spannableStringBuilder = editable.builder;
            spannableStringBuilder.getClass();
            HighlightSpans.apply(spannableStringBuilder, startIndex, query.length(), foregroundColor, backgroundColor);
            // The builder is stored back and the row is notified, so RecyclerView rebinds it with
            // the new spans.
            editable.builder = spannableStringBuilder;
            notifyItemChanged(position);
        }
    }

    public final void refreshHighlights() {
        // withIndex pairs each item with its position so the matching row can be notified.
        Iterator iterator = CollectionUtils2.withIndex(this.items).iterator();
        while (true) {
            IndexedItemIterator indexedIterator = (IndexedItemIterator) iterator;
            if (!indexedIterator.source.hasNext()) {
                return;
            }
            IndexedItem indexedItem = (IndexedItem) indexedIterator.next();
            int index = indexedItem.index;
            TextOrImageResult textOrImageResult = (TextOrImageResult) indexedItem.value;
            // A row is notified only when spans were actually removed, so untouched rows are not
            // rebound.
            if ((textOrImageResult instanceof TextOrImageResult.Editable2) && clearNonMatchSpans(((TextOrImageResult.Editable2) textOrImageResult).builder) > 0) {
                notifyItemChanged(index);
            }
        }
    }
}
