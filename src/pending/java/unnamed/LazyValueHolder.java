/*
 * Stores the first non-null argument of getOrInit once, under the instance lock, and sets state to
 * ByteData.EMPTY; later calls return that stored value, whatever they pass.
 */
package unnamed;

public class LazyValueHolder {
    public volatile ByteData state;
    public volatile ResourceValue value;

    public final ResourceValue getOrInit(ResourceValue placeHolder) {
        if(this.value == null) {
            // The second null check, made under the lock, keeps two racing callers from both
            // storing; the volatile fields let the unlocked check see the stored value.
            synchronized(this) {
                if(this.value == null) {
                    try {
                        if (false) {
                            throw (InitFailure) null;
                        }
                        this.value = placeHolder;
                        this.state = ByteData.EMPTY;
                    } catch (InitFailure e) {
                        this.value = placeHolder;
                        this.state = ByteData.EMPTY;
                    }
                }
            }
        }

        return this.value;
    }
}
