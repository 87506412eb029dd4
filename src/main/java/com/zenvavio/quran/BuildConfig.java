package com.zenvavio.quran;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.zenvavio.quran";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 129;

  public static final String VERSION_NAME = "8.2.4";

  public static final String BACKEND_URL = "https://api.service.example";

  public static final String KODEAUTH_URL = "https://auth.service.example";

}
