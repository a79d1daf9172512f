package com.ixvato.android.myrules.ui;

/**
 * Automatically generated file containing build configuration values (DO NOT EDIT!).
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.ixvato.android.myrules.myrules";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 2;
    public static final String VERSION_NAME = "1.0";
    public static final int BUILD_NUMBER = -1;
    public static final boolean HAS_BUILD_NUMBER = false;
    public static final String BUILD_TIME = "2016.03.24 05:03:37";
    public static final String COMPUTERNAME = "null";
    public static final String USERNAME = "null";
}
