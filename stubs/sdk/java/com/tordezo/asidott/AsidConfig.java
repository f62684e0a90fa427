// Stand-in for the ASiD OTT configuration (its native library is not available here); AsidController only passes it on.
package com.tordezo.asidott;

public class AsidConfig {
}
