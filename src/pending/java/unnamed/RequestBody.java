/*
 * Declares a request body that reports content type and length, writes itself out, and exposes a
 * handle and callback setter.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public interface RequestBody extends q7l {
    m7l getContentType();

    void writeTo(OutputStream output) throws IOException;

    int getContentLength();

    c8l getBodyHandle();

    void setCallback(t2l target) throws IOException;
}
