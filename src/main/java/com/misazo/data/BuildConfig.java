package com.misazo.data;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "production";

  public static final String LIBRARY_PACKAGE_NAME = "com.misazo.data";

  public static final String BASE_URL = "https://www.streamapp.example/api/v2/";

  public static final String UNLEASH_API_URL = "https://unleash.streamcdn.example/api/frontend";

  public static final String UNLEASH_CLIENT_KEY = "YOUR_UNLEASH_CLIENT_KEY";

  public static final String MUX_DATA_ENV_KEY = "YOUR_MUX_DATA_ENV_KEY";
}
