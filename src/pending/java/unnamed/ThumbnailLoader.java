package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;

/**
 * Loads a thumbnail from a given Uri.
 */
public final class ThumbnailLoader {
    public final Context context;
    
    public ThumbnailCallback listener;
    
    public ThumbnailTask loadTask;
    
    /**
     * Uri used to load the thumbnail.
     */
    public Uri uri;
    public final ThumbnailSize targetSize;
    
    public ThumbnailLoader(Context context) {
        this(context, new ThumbnailSize(-1, 0, 0));
    }
    
    public ThumbnailLoader(Context context, ThumbnailSize size) {
        this.context = context;
        targetSize = size;
        cancelLoad();
    }
    
    /**
     * Sets the Uri of the thumbnail to load. If another load was already executing, it's
     * canceled if the uri is different. A null uri cancels the current load.
     */
    public final void setUri(Uri uri) {
        if (uri == null) {
            cancelLoad();
            return;
        }
        
        if (!uri.equals(this.uri)) {
            cancelLoad();
            this.uri = uri;
            final int width = targetSize.width;
            if (width == 0 || targetSize.height == 0) {
                loadTask = new ThumbnailTask(context, 0, 0, this);
            }
            else {
                loadTask = new ThumbnailTask(context, width, targetSize.height, this);
            }
            AsyncTask task = loadTask;
            e9d.h(task);
            Uri[] uriArray = new Uri[1];
            uriArray[0] = this.uri;
            e9d.h(uriArray[0]);
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, uriArray);
        }
    }
    
    /**
     * Cancels the running load, if any, and clears the Uri.
     */
    public final void cancelLoad() {
        if (loadTask != null) {
            loadTask.cancel(true);
            loadTask = null;
        }
        uri = null;
    }
}
