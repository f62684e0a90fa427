/*
 * Holds a message that can be read, compared, hashed and printed, with the message's default
 * instance kept as the fallback for reads. Equality can succeed early through a cached encoded
 * value before it compares messages.
 */
package unnamed;

public final class MessageHolder {
    /**
     * Volatile, so a replaced message is visible to other threads that read it.
     */
    public volatile ProtoMessage message;
    public final ProtoMessage fallbackMessage;
    public final ExtensionRegistry unknownType;
    public volatile EncodedBytes cachedError;

    public MessageHolder(ProtoMessage message) {
        // A null message is reported to ErrorLog, and throw null then raises a
        // NullPointerException.
        if (message == null) {
            ErrorLog.nullArgument("message cannot be null");
            throw null;
        } else {
            this.message = message;
            this.fallbackMessage = message.defaultInstance();
            ExtensionRegistry registry = ExtensionRegistry.EMPTY;
            int registryValue = RegistryConfig.value;
            this.unknownType = ExtensionRegistry.EMPTY;
            this.cachedError = null;
        }
    }

    public final ProtoMessage getMessage() {
        try {
            if (false) {
                throw (InvalidProtoException) null;
            }
            return this.message;
        } catch (InvalidProtoException error) {
            ExtensionRegistry registry = ExtensionRegistry.EMPTY;
            return this.fallbackMessage;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other == null) {
            return false;
        } else if (this == other) {
            return true;
        } else if (other instanceof MessageHolder) {
            MessageHolder that = (MessageHolder) other;
            // Two holders match here only when both have a cached value, share the same registry
            // object and have equal cached values. Otherwise their messages are compared.
            if (this.cachedError != null && that.cachedError != null && this.unknownType == that.unknownType && this.cachedError.equals(that.cachedError)) {
                return true;
            }
            return this.getMessage().equals(that.getMessage());
        } else {
            // A non-holder is compared with the wrapped message itself.
            return this.getMessage().equals(other);
        }
    }

    @Override
    public final int hashCode() {
        return this.getMessage().hashCode();
    }

    @Override
    public final String toString() {
        return this.getMessage().toString();
    }
}
