/*
 * Immutable value that pairs a product id with an image URL; equality, hashing and the readable
 * string are all derived from both fields.
 */
package unnamed;

public final class ProductListUiModel {
    public final int productId;

    public final String imageUrl;

    public ProductListUiModel(int productId, String imageUrl) {
        this.productId = productId;
        this.imageUrl = imageUrl;
    }

    /**
     * Placeholder instance with id -1 and an empty URL; because equality is field-based, it equals
     * any other placeholder.
     */
    public ProductListUiModel() {
        this(-1, "");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductListUiModel)) {
            return false;
        }
        ProductListUiModel productListUiModel = (ProductListUiModel) other;
        if (!(this.productId == productListUiModel.productId)) {
            return false;
        }
        // XOR with true negates the result and the outer negation restores it, so the models are
        // equal only when Equality.equal reports matching URLs.
        return !(Equality.equal(this.imageUrl, productListUiModel.imageUrl) ^ true);
    }

    @Override
    public final int hashCode() {
        return (Integer.hashCode(this.productId) * 31) + this.imageUrl.hashCode();
    }

    @Override
    public final String toString() {
        return "ProductListUiModel(productId=" + this.productId + ", imageUrl=" + this.imageUrl + ")";
    }
}
