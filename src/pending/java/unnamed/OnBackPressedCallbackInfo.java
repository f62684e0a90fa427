/*
 * Value object pairing a required m1c callback with an optional zu8 owner. Equality, hash and text
 * cover both fields.
 */
package unnamed;

public final class OnBackPressedCallbackInfo extends xnb {

    public final m1c callback;

    /**
     * May be null; equals and hashCode treat a null owner as a normal value.
     */
    public final zu8 owner;

    public OnBackPressedCallbackInfo(zu8 owner, m1c callback) {
        // Fails with a NullPointerException before anything is stored when callback is null, so
        // callback is never null afterwards.
        callback.getClass();
        super();
        this.callback = callback;
        this.owner = owner;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OnBackPressedCallbackInfo)) {
            return false;
        }
        OnBackPressedCallbackInfo other = (OnBackPressedCallbackInfo) o;
        if (!jw7.b(this.callback, other.callback)) {
            return false;
        }
        if (!jw7.b(this.owner, other.owner)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The callback hash times 31, plus the owner hash or 0 when owner is null.
        int result = this.callback.hashCode()*31;
        zu8 owner = this.owner;
        return result+(owner == null ? 0 : owner.hashCode());
    }

    @Override
    public final String toString() {
        // Produces text such as OnBackPressedCallbackInfo(callback=c, owner=null).
        return "OnBackPressedCallbackInfo(callback="+this.callback+", owner="+this.owner+")";
    }
}
