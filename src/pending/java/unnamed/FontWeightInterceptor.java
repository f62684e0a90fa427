/*
 * Font resolve interceptor that carries one integer weight adjustment and has value semantics:
 * equal adjustments give equal objects and equal hashes.
 */
package unnamed;

public final class FontWeightInterceptor implements FontResolveInterceptor {
    public final int fontWeightAdjustment;

    public FontWeightInterceptor(int i) {
        this.fontWeightAdjustment = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FontWeightInterceptor)) {
            return false;
        }
        return this.fontWeightAdjustment == ((FontWeightInterceptor) obj).fontWeightAdjustment;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.fontWeightAdjustment);
    }

    @Override
    public final String toString() {
        // IntFormatter receives the adjustment together with the prefix and the closing
        // parenthesis.
        return IntFormatter.format(this.fontWeightAdjustment, "AndroidFontResolveInterceptor(fontWeightAdjustment=", ")");
    }
}
