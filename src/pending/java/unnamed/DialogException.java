/*
 * Exception carrying an error code and a url alongside its message. For example, code 404 renders
 * as "...errorCode: 404, message: <message>, url: <url>}".
 */
package unnamed;

public final class DialogException extends SdkException {
    public static final long serialVersionUID = 1L;
    public final int errorCode;
    public final String url;

    public DialogException(String str, int i, String str2) {
        super(str);
        this.errorCode = i;
        this.url = str2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("{FacebookDialogException: errorCode: ");
        sb.append(this.errorCode);
        sb.append(", message: ");
        sb.append(getMessage());
        sb.append(", url: ");
        return Joiner.finish(sb, this.url, "}");
    }
}
