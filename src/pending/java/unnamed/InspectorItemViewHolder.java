/*
 * RecyclerView view holders for inspector rows. Each subclass wraps a view binding, passes its
 * root to the base constructor, and implements bind for one TextOrImageResult variant. Items of
 * any other variant are ignored. bind runs again whenever RecyclerView reuses a holder, so a row
 * may arrive carrying views set by an earlier item.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.misazo.player.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * ViewHolder for Inspector items (Text, Images, Actions).
 */
public abstract class InspectorItemViewHolder extends RecyclerView.ViewHolder {

    /**
     * ViewHolder for title text.
     */
    public static final class TitleViewHolder extends InspectorItemViewHolder {
        public final TitleItemBinding binding;

        public TitleViewHolder(TitleItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }

        @Override
        public final void bind(TextOrImageResult item) {
            // A non-Title item leaves the title view as it was.
            if (item instanceof TextOrImageResult.Title) {
                binding.title.setText(((TextOrImageResult.Title) item).builder);
            }
        }
    }

    /**
     * ViewHolder for subtitle text.
     */
    public static final class SubtitleViewHolder extends InspectorItemViewHolder {
        public final TextItemBinding binding;

        public SubtitleViewHolder(TextItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }

        @Override
        public final void bind(TextOrImageResult item) {
            // A non-Text item leaves the text view unchanged.
            if (item instanceof TextOrImageResult.Text) {
                binding.text.setText(((TextOrImageResult.Text) item).text);
            }
        }
    }

    /**
     * ViewHolder for bitmap images.
     */
    public static final class ChessboardViewHolder extends InspectorItemViewHolder {
        public final ImageItemBinding binding;

        public ChessboardViewHolder(ImageItemBinding binding) {
            super((FrameLayout) binding.root);
            this.binding = binding;
        }

        @Override
        public final void bind(TextOrImageResult item) {
            if (item instanceof TextOrImageResult.Image) {
                TextOrImageResult.Image imageItem = (TextOrImageResult.Image) item;
                ((ImageView) binding.image).setImageBitmap(imageItem.bitmap);

                FrameLayout root = (FrameLayout) binding.root;
                // A null scale clears the background, so a reused row drops any chessboard it
                // showed before.
                if (imageItem.scale == null) {
                    root.setBackground(null);
                    return;
                }

                ChessboardDrawable background;
                // Scales below 0.25 get the light square colors. Any other scale, such as 0.25 or
                // 1.0, gets the dark ones. Both branches use the same half-grid dimension for
                // square size.
                if (imageItem.scale < 0.25) {
                    int evenLight = itemView.getContext().getColor(R.color.chucker_chessboard_even_square_light);
                    int oddLight = itemView.getContext().getColor(R.color.chucker_chessboard_odd_square_light);
                    int gridSize = itemView.getContext()
                            .getResources()
                            .getDimensionPixelSize(R.dimen.chucker_half_grid);
                    background = new ChessboardDrawable(evenLight, oddLight, gridSize);
                } else {
                    int evenDark = itemView.getContext().getColor(R.color.chucker_chessboard_even_square_dark);
                    int oddDark = itemView.getContext().getColor(R.color.chucker_chessboard_odd_square_dark);
                    int gridSize = itemView.getContext()
                            .getResources()
                            .getDimensionPixelSize(R.dimen.chucker_half_grid);
                    background = new ChessboardDrawable(evenDark, oddDark, gridSize);
                }
                // A new ChessboardDrawable is created on every bind with a scale; none is cached
                // on the holder.
                root.setBackground(background);
            }
        }
    }

    /**
     * ViewHolder for action buttons.
     */
    public static final class ActionViewHolder extends InspectorItemViewHolder {
        public final ActionItemBinding binding;
        public final Function0<Unit> onAction;

        public ActionViewHolder(
                ActionItemBinding binding,
                InspectorAdapter.ActionCallback onAction) {
            super(binding.root);
            // getClass() makes a null callback or a null root fail with NullPointerException.
            // Storing the callback in a Function0 field requires ActionCallback to be a Function0.
            onAction.getClass();
            binding.root.getClass();
            this.binding = binding;
            this.onAction = onAction;
        }

        @Override
        public final void bind(TextOrImageResult item) {
            // Only Empty items make the button visible and attach a listener that runs onAction on
            // each click. Other items leave the button's visibility and listener untouched.
            if (item instanceof TextOrImageResult.Empty) {
                binding.actionButton.setVisibility(View.VISIBLE);
                binding.actionButton.setOnClickListener(v -> onAction.invoke());
            }
        }
    }

    public InspectorItemViewHolder(View view) {
        super(view);
    }

    /**
     * Implementations test the item's runtime type and do nothing for variants they don't display.
     */
    public abstract void bind(TextOrImageResult item);
}
