/*
 * Field type descriptor numbered 0 that orders every instance as equal, offers no descriptor,
 * builder or default instance, and merges by delegating to the given builder.
 */
package unnamed;

public final class EmptyMessageType implements FieldTypeDescriptor {
	@Override
	public final TypeDescriptor getDescriptorForType() {
		// Throwing null raises a NullPointerException.
		throw null;
	}

	@Override
	public final int compareTo(Object obj) {
		// A non-EmptyMessageType argument fails the cast and null fails getClass; otherwise the
		// result is always 0.
		EmptyMessageType other = (EmptyMessageType) obj;
		other.getClass();
		return 0 - 0;
	}

	@Override
	public final MessageBuilder newBuilderForType() {
		throw new UnsupportedOperationException();
	}

	@Override
	public final DefaultMessage getDefaultInstance() {
		return null;
	}

	@Override
	public final MergeableBuilder mergeFrom(BuilderBase message, MessageBase extensionRegistryLite) {
		MergeableBuilder builder = (MergeableBuilder) message;
		builder.mergeFrom((LiteProtoMessage) extensionRegistryLite);
		return builder;
	}

	@Override
	public final int getNumber() {
		return 0x0;
	}
}
