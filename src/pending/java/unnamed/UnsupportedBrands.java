/*
 * Records a major brand and its own copy of the compatible brands, and renders both through
 * Util.brandName in toString.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class UnsupportedBrands implements UnsupportedFeature {

    public final int majorBrand;
    public final IntArrayView compatibleBrands;

    public UnsupportedBrands(int[] compatibleBrands, int majorBrand) {
        this.majorBrand = majorBrand;
        IntArrayView empty = IntArrayView.EMPTY;
        int[] copy;
        // Null or empty input shares IntArrayView.EMPTY. Otherwise the array is copied, so later
        // changes by the caller don't reach this object.
        this.compatibleBrands = compatibleBrands != null && compatibleBrands.length != 0
                ? new IntArrayView(copy = Arrays.copyOf(compatibleBrands, compatibleBrands.length), copy.length)
                : empty;
    }

    @Override
    public String toString() {
        List<String> compatibleBrandStrings = new ArrayList<>(compatibleBrands.length);
        for (int i = 0; i < compatibleBrands.length; i++) {
            compatibleBrandStrings.add(Util.brandName(compatibleBrands.get(i)));
        }
        // Output looks like UnsupportedBrands{major=X, compatible=[A, B]}, with each name coming
        // from Util.brandName.
        return "UnsupportedBrands{major=" + Util.brandName(majorBrand) + ", compatible=" + compatibleBrandStrings + '}';
    }
}
