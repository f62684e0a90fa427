/*
 * An immutable event value with an optional Integer code, a required payload, a priority and
 * optional product data. equals and hashCode follow those four fields, and toString prints them
 * for diagnostics.
 */
package unnamed;

public final class TransportEvent<T> {
    public final z0d priority;
    public final qr0 productData;
    public final T payload;

    public final Integer code;

    public TransportEvent(Integer num, Object obj, z0d z0dVar, qr0 qr0Var) {
        this.code = num;
        // A null payload first goes to ModifierHelper.throwIfNull. If that call returns, throw
        // null throws anyway, so construction never finishes with a null payload.
        if (obj == null) {
            ModifierHelper.throwIfNull("Null payload");
            throw null;
        }
        this.payload = (T) obj;
        this.priority = z0dVar;
        this.productData = qr0Var;
    }

    public final Integer getCode() {
        return this.code;
    }

    public final qr0 getProductData() {
        return this.productData;
    }

    @Override
    public final boolean equals(Object obj) {
        qr0 productData;
        if (obj != this) {
            if (obj instanceof TransportEvent) {
                TransportEvent<?> transportEvent = (TransportEvent<?>) obj;
                Integer num = this.code;
                // code and productData are compared null-safely, with two nulls counting as equal.
                // payload and priority are compared with their own equals.
                if (num != null ? num.equals(transportEvent.getCode()) : transportEvent.getCode() == null) {
                    if (this.payload.equals(transportEvent.payload) && this.priority.equals(transportEvent.priority) && ((productData = this.productData) != null ? productData.equals(transportEvent.getProductData()) : transportEvent.getProductData() == null)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i;
        Integer num = this.code;
        // Each field is XORed in and the result multiplied by 1000003, with a null code or
        // productData counting as 0. The full value is (((((c ^ 1000003)·1000003 ^
        // payload)·1000003 ^ priority)·1000003) ^ productData)·1000003, with int overflow.
        int iHashCode = ((((((num == null ? 0 : num.hashCode()) ^ 1000003) * 1000003) ^ this.payload.hashCode()) * 1000003) ^ this.priority.hashCode()) * 1000003;
        qr0 qr0Var = this.productData;
        if (qr0Var == null) {
            i = 0;
        } else {
            i = qr0Var.hashCode();
        }
        return (iHashCode ^ i) * 1000003;
    }

    @Override
    public final String toString() {
        Integer num = this.code;
        T t = this.payload;
        z0d z0dVar = this.priority;
        qr0 qr0Var = this.productData;
        StringBuilder sb = new StringBuilder("Event{code=");
        sb.append(num);
        sb.append(", payload=");
        sb.append(t);
        sb.append(", priority=");
        sb.append(z0dVar);
        sb.append(", productData=");
        sb.append(qr0Var);
        sb.append(", eventContext=");
        // eventContext is printed as "null" every time, since no such field exists.
        sb.append((Object) null);
        sb.append("}");
        return sb.toString();
    }
}
