/*
 * Predicate over Chucker HTTP transactions. It passes the request content type, the text
 * x-www-form-urlencoded and true to zhg.x, and returns that result. A null transaction or a
 * missing content type yields false.
 */
package unnamed;

import com.chuckerteam.chucker.internal.data.entity.HttpTransaction;
import kotlin.jvm.functions.Function1;

public final class FormUrlEncodedFilter implements Function1 {
    @Override
    public final Object invoke(Object value) {
        HttpTransaction transaction = (HttpTransaction) value;
        String requestContentType;
        return
                transaction != null && (requestContentType = transaction.getRequestContentType()) != null
                        ? zhg.x(requestContentType, "x-www-form-urlencoded", true)
                        : false;
    }
}
