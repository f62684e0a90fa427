/*
 * Callback interface for five host actions: package selection, closing, links, sharing and saving
 * images.
 */
package unnamed;

public interface WebActionListener {
    void selectPackage();
    void close();
    void openExternalLink(String url);
    void shareImage(String text, String shareMessage);
    void saveImage(String base64Data);
}
