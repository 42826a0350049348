package com.wellefen.ic;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.wellefen.ic";

    public static final String BUILD_TYPE = "release";

    public static final boolean DEBUG = false;

    public static final int VERSION_CODE = 68;
    public static final String VERSION_NAME = "5.9.27";
}
