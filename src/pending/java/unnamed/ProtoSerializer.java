/*
 * Pairs a default RequestBody with an extension registry as an immutable value, and its equality,
 * hashing and text form all come from these two fields.
 */
package unnamed;

public final class ProtoSerializer extends AbstractProtoSerializer {
    public final RequestBody defaultValue;
    public final ExtensionRegistry extensionRegistry;

    public ProtoSerializer(RequestBody requestBody, ExtensionRegistry registry) {
        this.defaultValue = requestBody;
        // A null registry is logged and then ends construction with a NullPointerException.
        if (registry == null) {
            WarningLog.warn("Null extensionRegistryLite");
            throw null;
        }
        this.extensionRegistry = registry;
    }

    @Override
    public final RequestBody defaultValue() {
        return this.defaultValue;
    }

    @Override
    public final ExtensionRegistry extensionRegistry() {
        return this.extensionRegistry;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equality accepts any AbstractProtoSerializer and compares through its accessors, so a
        // different subclass with equal values counts as equal.
        if (obj instanceof AbstractProtoSerializer) {
            AbstractProtoSerializer other = (AbstractProtoSerializer) obj;
            if (this.defaultValue.equals(other.defaultValue()) && this.extensionRegistry.equals(other.extensionRegistry())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return ((this.defaultValue.hashCode() ^ 1000003) * 1000003) ^ this.extensionRegistry.hashCode();
    }

    @Override
    public final String toString() {
        String defaultValueText = defaultValue.toString();
        String registryText = this.extensionRegistry.toString();
        // The extra 53 is the length of the two fixed labels, 29 plus 24 characters, and the 1
        // covers the closing brace.
        StringBuilder sb = new StringBuilder(registryText.length() + defaultValueText.length() + 53 + 1);
        StringBuilders.appendAll(sb, "ProtoSerializer{defaultValue=", defaultValueText, ", extensionRegistryLite=", registryText);
        sb.append("}");
        return sb.toString();
    }
}
