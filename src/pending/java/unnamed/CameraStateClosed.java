/*
 * Immutable record of a camera that has closed: the camera id and close reason are required, and
 * the seven other fields are optional. equals, hashCode and toString all cover the same nine
 * fields. Two instances are therefore equal exactly when every field matches.
 */
package unnamed;

public final class CameraStateClosed extends CameraState {
  public final String cameraId;
  public final CameraClosedReason cameraClosedReason;
  public final Integer cameraRetryCount;
  public final DurationNs cameraRetryDurationNs;
  public final Throwable cameraException;
  public final DurationNs cameraOpenDurationNs;
  public final DurationNs cameraActiveDurationNs;
  public final DurationNs cameraClosingDurationNs;
  public final CameraErrorCode cameraErrorCode;

  public CameraStateClosed(String cameraId, CameraClosedReason cameraClosedReason, Integer cameraRetryCount, DurationNs cameraRetryDurationNs, Throwable cameraException, DurationNs cameraOpenDurationNs, DurationNs cameraActiveDurationNs, DurationNs cameraClosingDurationNs, CameraErrorCode cameraErrorCode) {
    // The null checks run in field order, so a null cameraId fails before the reason is checked.
    // Either failure throws NullPointerException with a message naming the field.
    if (cameraId == null) {
      throw new NullPointerException("Null cameraId");
    }
    this.cameraId = cameraId;
    if (cameraClosedReason == null) {
      throw new NullPointerException("Null cameraClosedReason");
    }
    this.cameraClosedReason = cameraClosedReason;
    // The remaining fields accept null and are stored as given, with no range checks on the retry
    // count or the durations.
    this.cameraRetryCount = cameraRetryCount;
    this.cameraRetryDurationNs = cameraRetryDurationNs;
    this.cameraException = cameraException;
    this.cameraOpenDurationNs = cameraOpenDurationNs;
    this.cameraActiveDurationNs = cameraActiveDurationNs;
    this.cameraClosingDurationNs = cameraClosingDurationNs;
    this.cameraErrorCode = cameraErrorCode;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // A null argument or any other CameraState subclass fails this instanceof test and falls
    // through to false.
    if (obj instanceof CameraStateClosed) {
      CameraStateClosed other = (CameraStateClosed) obj;
      // The close reason is compared by reference with ==, while every other field goes through
      // EqualityUtils.areEqual.
      return EqualityUtils.areEqual(this.cameraId, other.cameraId)
          && this.cameraClosedReason == other.cameraClosedReason
          && EqualityUtils.areEqual(this.cameraRetryCount, other.cameraRetryCount)
          && EqualityUtils.areEqual(this.cameraRetryDurationNs, other.cameraRetryDurationNs)
          && EqualityUtils.areEqual(this.cameraException, other.cameraException)
          && EqualityUtils.areEqual(this.cameraOpenDurationNs, other.cameraOpenDurationNs)
          && EqualityUtils.areEqual(this.cameraActiveDurationNs, other.cameraActiveDurationNs)
          && EqualityUtils.areEqual(this.cameraClosingDurationNs, other.cameraClosingDurationNs)
          && EqualityUtils.areEqual(this.cameraErrorCode, other.cameraErrorCode);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // This is a 31-based fold in declaration order: each step adds the next field's hash and then
    // multiplies by 31, and a null field adds 0. The last term, the error code, is added without a
    // final multiply.
    int hashCode = this.cameraId.hashCode() * 31;
    hashCode = (this.cameraClosedReason.hashCode() + hashCode) * 31;
    Integer retryCount = this.cameraRetryCount;
    hashCode = (hashCode + (retryCount == null ? 0 : retryCount.hashCode())) * 31;
    DurationNs retryDuration = this.cameraRetryDurationNs;
    // A duration hashes only its long value, using Long.hashCode, which XORs the high and low 32
    // bits.
    hashCode = (hashCode + (retryDuration == null ? 0 : Long.hashCode(retryDuration.value))) * 31;
    Throwable exception = this.cameraException;
    hashCode = (hashCode + (exception == null ? 0 : exception.hashCode())) * 31;
    DurationNs openDuration = this.cameraOpenDurationNs;
    hashCode = (hashCode + (openDuration == null ? 0 : Long.hashCode(openDuration.value))) * 31;
    DurationNs activeDuration = this.cameraActiveDurationNs;
    hashCode = (hashCode + (activeDuration == null ? 0 : Long.hashCode(activeDuration.value))) * 31;
    DurationNs closingDuration = this.cameraClosingDurationNs;
    hashCode = (hashCode + (closingDuration == null ? 0 : Long.hashCode(closingDuration.value))) * 31;
    CameraErrorCode errorCode = this.cameraErrorCode;
    // The error code hashes only its int value, and Integer.hashCode(v) is just v.
    return hashCode + (errorCode == null ? 0 : Integer.hashCode(errorCode.value));
  }

  @Override
  public final String toString() {
    // The camera id is printed through CameraIds.describe rather than raw. Every other field uses
    // string concatenation, so a null field prints as "null".
    return "CameraStateClosed(cameraId=" + CameraIds.describe(this.cameraId) + ", cameraClosedReason=" + this.cameraClosedReason + ", cameraRetryCount=" + this.cameraRetryCount + ", cameraRetryDurationNs=" + this.cameraRetryDurationNs + ", cameraException=" + this.cameraException + ", cameraOpenDurationNs=" + this.cameraOpenDurationNs + ", cameraActiveDurationNs=" + this.cameraActiveDurationNs + ", cameraClosingDurationNs=" + this.cameraClosingDurationNs + ", cameraErrorCode=" + this.cameraErrorCode + ")";
  }
}
