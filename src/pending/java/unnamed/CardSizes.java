/*
 * Picks a card's pixel width and height from dimension resources by the ordinal of its
 * MappingOptions value and returns them as a SizePair.
 */
package unnamed;

import android.content.Context;

import com.misazo.player.R;

/**
 * Card width and height in pixels for each card type on the TV Home screen.
 */
public final class CardSizes {

    /**
     * The switch is on the enum ordinal, so reordering the MappingOptions constants changes which
     * size each card type gets. A null type maps to -1 and takes the default branch. The Context
     * must be non-null because every branch reads its resources.
     */
    public static  final SizePair getCardSize(MappingOptions cardType, Context context) {
        switch (cardType != null ? cardType.ordinal() : -1) {
            case 2:
            case 3:
                return  new SizePair(context.getResources().getDimensionPixelSize(R.dimen.tv_square_width),
                        context.getResources().getDimensionPixelSize(R.dimen.tv_square_height));

            case 5:
            case 7:
                return  new SizePair(context.getResources().getDimensionPixelSize(R.dimen.tv_landscape_card_width),
                        context.getResources().getDimensionPixelSize(R.dimen.tv_landscape_card_height));

            case 9:
                return  new SizePair(context.getResources().getDimensionPixelSize(R.dimen.tv_poster_card_width),
                        context.getResources().getDimensionPixelSize(R.dimen.dimen_135));

            case 10:
                return  new SizePair(context.getResources().getDimensionPixelSize(R.dimen.tv_landscape_card_width),
                        context.getResources().getDimensionPixelSize(2131165414));
            // Any ordinal not listed, including the -1 used for null, gets the poster width and
            // poster height.
            default:
                return  new SizePair(context.getResources().getDimensionPixelSize(R.dimen.tv_poster_card_width),
                        context.getResources().getDimensionPixelSize(R.dimen.tv_poster_card_height));
        }
    }

}
