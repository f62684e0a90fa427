/*
 * Loads an asset as an InputStream through AssetManager.open and closes that stream when the
 * loader releases the data.
 */
package unnamed;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public final class AssetInputStreamLoader extends AssetLoader {
    public AssetInputStreamLoader(AssetManager manager, String path) {
        super(manager, path);
    }

    @Override
    public final Class<InputStream> getDataType() {
        return InputStream.class;
    }

    @Override
    public final Object openAsset(AssetManager manager, String path) throws IOException {
        return manager.open(path);
    }

    /**
     * The cast assumes the data came from openAsset.
     */
    @Override
    public final void closeData(Object data) throws IOException {
        ((InputStream) data).close();
    }
}
