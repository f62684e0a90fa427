/*
 * Groups several services. It holds shared semantics keys with their merge policies, two sharing
 * strategy constants told apart by an integer kind, a Cronet API level query, and a value supplier
 * backed by a flag holder.
 */
package unnamed;

import java.util.List;

import org.chromium.net.ApiVersion;

public final class SharingStrategy implements
        ItemSourceFactory,
        ValueSupplier
{
    public static final SemanticsKey testTagsAsResourceIdKey = new SemanticsKey<>("TestTagsAsResourceId", false, new TagMergePolicy(1));
    public static final SemanticsKey accessibilityClassNameKey;
    public static final SemanticsKey credentialRequestKey;
    public static final SharingStrategy EAGER;
    public static final SharingStrategy WHILE_SUBSCRIBED;
    public final int kind;

    static {
        ClassNameMergePolicy classNameMergePolicy = new ClassNameMergePolicy();
        accessibilityClassNameKey = new SemanticsKey<>("AccessibilityClassName", true, classNameMergePolicy);
        credentialRequestKey = new SemanticsKey<>("CredentialRequest", false, new CredentialMergePolicy(1));
        EAGER = new SharingStrategy(1);
        WHILE_SUBSCRIBED = new SharingStrategy(4);
    }

    public SharingStrategy(int kind) {
        this.kind = kind;
    }

    public static int getCronetApiLevel() {
        // Only the text before the first dot is parsed, so "58.0.1" gives 58 and selects
        // getApiLevel. A non-numeric first segment throws NumberFormatException.
        int majorVersion = Integer.parseInt(ApiVersion.getCronetVersion().split("\\.")[0]);
        if (majorVersion < 59) {
            return ApiVersion.getApiLevel();
        }
        return ApiVersion.getMaximumAvailableApiLevel();
    }

    @Override
    public FlowSource createSource(StateSource subscriptionCount) {
        return new SingleValueFlow(SharingCommand.START);
    }

    @Override
    public String toString() {
        // Only kind 2 has a fixed name, and every other kind falls back to Object.toString.
        switch (this.kind) {
            case 2: {
                return "SharingStarted.Eagerly";
            }
        }
        return super.toString();
    }

    @Override
    public Object provide() {
        List defaults = FlagDefaults.values;
        return FlagHolder.supplier.get().currentValue();
    }
}
