package velbeno.words.selfstudy;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String LIBRARY_PACKAGE_NAME = "velbeno.words.selfstudy";
  public static final String BASE_URL = "learnplatform.example";
}
