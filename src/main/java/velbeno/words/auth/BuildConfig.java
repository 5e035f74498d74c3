package velbeno.words.auth;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "velbeno.words.auth";
  public static final String BUILD_TYPE = "release";
}
