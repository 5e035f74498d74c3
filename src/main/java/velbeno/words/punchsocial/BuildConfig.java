package velbeno.words.punchsocial;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "velbeno.words.punchsocial";
  public static final String BUILD_TYPE = "release";
  public static final String BASE_URL = "lessons.example";
}
