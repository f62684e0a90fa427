/*
 * Holds a request's URL, header map and body bytes. Equality and hashing are identity-based.
 * toString renders the request as a POST with a JSON content type.
 */
package unnamed;

import java.net.URL;
import java.util.Arrays;
import java.util.Map;

public final class HttpRequest {
    public final URL url;
    public final Map headers;
    public final byte[] body;

    public HttpRequest(URL url, Map map, byte[] value) {
        this.url = url;
        this.headers = map;
        this.body = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != null) {
            if (obj.getClass() != getClass()) {
                return false;
            }
            // Compares this object's identity hash with the other's hashCode, which for this class
            // is also an identity hash. Two distinct requests with identical fields are therefore
            // normally unequal.
            return System.identityHashCode(this) == obj.hashCode();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Request(method='POST', url=");
        sb.append(this.url);
        sb.append(", headers=");
        sb.append(this.headers);
        sb.append(", contentType=application/");
        sb.append("json");
        sb.append(", body=");
        String str = null;
        // The body is rendered with Arrays.toString, for example bytes 1 and 2 as "[1, 2]", then
        // passed through StringUtil.take with 80. A null body passes null to appendAndClose.
        if (this.body != null) {
            String arrays = Arrays.toString(this.body);
            arrays.getClass();
            str = StringUtil.take(80, arrays);
        }
        return StringJoiner2.appendAndClose(sb, str, ')');
    }
}
