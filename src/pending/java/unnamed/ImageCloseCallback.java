/*
 * Future callback that closes the held image when the operation fails and does nothing on success.
 */
package unnamed;

public final class ImageCloseCallback implements ResultCallback<Void> {
    public final androidx.camera.core.e image;

    public ImageCloseCallback(androidx.camera.core.e image) {
        this.image = image;
    }

    @Override
    public final void onFailure(Throwable t) {
		image.close();

    }

    @Override
    public final void onSuccess(Void v) {

	}
}
