/*
 * Creates a platform ContentInfo.Builder from the given clip data and source value.
 */
package unnamed;

import android.content.ClipData;
import android.view.ContentInfo;

public final class ContentInfoBuilders {

    public static ContentInfo.Builder createBuilder(
        ClipData clipData,
        int source
    ) {
        return new ContentInfo.Builder(clipData, source);
    }

}
