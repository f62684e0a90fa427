// Stand-in for Firebase Dynamic Links' pending link data (not served here).
package com.google.firebase.dynamiclinks

import android.net.Uri

class PendingDynamicLinkData internal constructor(val link: Uri?)
