/*
 * Subclass of ycp implementing qhp that only forwards the media session to ycp.
 */
package unnamed;

public final class SessionDelegate extends ycp implements qhp {
    public SessionDelegate(kdp mediaSession) {
        super(mediaSession);
    }
}
