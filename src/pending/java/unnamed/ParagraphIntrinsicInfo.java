/*
 * Immutable value pairing a text intrinsics object with a start index and an end index. Equality,
 * hashing and the debug string are built from all three fields.
 */
package unnamed;

public final class ParagraphIntrinsicInfo {
	public final TextIntrinsics intrinsics;

	public final int startIndex;

	public final int endIndex;

	public ParagraphIntrinsicInfo(TextIntrinsics intrinsics, int startIndex, int endIndex) {
		this.intrinsics = intrinsics;
		this.startIndex = startIndex;
		this.endIndex = endIndex;
	}

	@Override
	public final boolean equals(Object other) {
		if (this != other) {
			if (other instanceof ParagraphIntrinsicInfo) {
				ParagraphIntrinsicInfo paragraphIntrinsicInfo = (ParagraphIntrinsicInfo) other;
				// Intrinsics are compared by reference, not by equals, so two infos that share an
				// intrinsics object and both indices are equal.
				if (intrinsics != paragraphIntrinsicInfo.intrinsics) {
					return false;
				} else if (startIndex != paragraphIntrinsicInfo.startIndex || endIndex != paragraphIntrinsicInfo.endIndex) {
					return false;
				}
			} else {
				return false;
			}
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// The intrinsics hash is multiplied by 31 and mixed with startIndex by HashMixer, then
		// endIndex is added. For an int, Integer.hashCode is the value itself, so endIndex 5 adds
		// 5.
		return Integer.hashCode(endIndex) + HashMixer.mix(startIndex, intrinsics.hashCode() * 0x1f, 0x1f);
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder("ParagraphIntrinsicInfo(intrinsics=");
		sb.append(intrinsics);
		sb.append(", startIndex=");
		sb.append(startIndex);
		sb.append(", endIndex=");
		// StringFinisher takes endIndex and the closing ")" to complete the string started above.
		return StringFinisher.appendAndClose(endIndex, ")", sb);
	}
}
