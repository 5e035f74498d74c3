package com.velbeno.lesson_2;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String LIBRARY_PACKAGE_NAME = "com.velbeno.lesson_2";
  public static final String BASE_URL = "school.example";
}
