// Stand-in for the ASiD OTT video size answer (its native library is not available here); AsidController only passes it on.
package com.tordezo.asidott;

public class AsidVideoDimensions {
}
