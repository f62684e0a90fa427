// Stand-in for the ASiD OTT callback interface (its native library is not available here): what AsidController calls back on.
package com.tordezo.asidott;

import android.graphics.Bitmap;

public interface AsidCallbacks {
    void onTamper(AsidSecurityIssue issue);

    void onTerminate();

    void onSecurityIssue(int issuesSoFar, AsidSecurityIssue issue);

    AsidVideoDimensions getVideoSize();

    void showOverlay(int animationDuration, Bitmap overlay, float opacity);

    void hideOverlay(int animationDuration);
}
