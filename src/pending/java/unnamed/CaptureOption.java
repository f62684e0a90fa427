/*
 * Describes a camera option by an id, a value type and a capture-request key, and gives it value
 * equality. Two options built from the same three parts compare and hash alike, including against
 * other Option implementations.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

public final class CaptureOption<T> extends CameraConfigHolder.Option<T> {
    public final String id;
    public final Class<T> valueClass;
    public final Object token;

    public CaptureOption(String id, Class<T> valueClass, CaptureRequest.Key token) {
        this.id = id;
        // A null valueClass always ends in an exception: if the helper returns, throw null raises
        // a NullPointerException.
        if (valueClass == null) {
            ModifierHelper.throwIfNull("Null valueClass");
            throw null;
        } else {
            this.valueClass = valueClass;
            this.token = token;
        }
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final Object getToken() {
        return this.token;
    }

    @Override
    public final Class<T> getValueClass() {
        return this.valueClass;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof CameraConfigHolder.Option)) {
            return false;
        } else {
            CameraConfigHolder.Option other = (CameraConfigHolder.Option) obj;
            // id is dereferenced here and in hashCode, so it must be non-null. token may be null,
            // and a null token matches only another null token.
            return this.id.equals(other.getId()) && this.valueClass.equals(other.getValueClass()) && (this.token == null ? other.getToken() == null : this.token.equals(other.getToken()));
        }
    }

    @Override
    public final int hashCode() {
        int hashCode = this.id.hashCode();
        // Mixes id, valueClass and token with the multiplier 1000003, so equal options hash equal;
        // a null token contributes 0.
        hashCode = ((((hashCode ^ 1000003) * 1000003) ^ this.valueClass.hashCode()) * 1000003);
        Object obj = this.token;
        int hashCode2 = obj == null ? 0 : obj.hashCode();
        return hashCode ^ hashCode2;
    }

    @Override
    public final String toString() {
        return "Option{id=" + this.id + ", valueClass=" + this.valueClass + ", token=" + this.token + "}";
    }
}
