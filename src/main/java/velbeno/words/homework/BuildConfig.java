package velbeno.words.homework;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "velbeno.words.homework";
  public static final String BUILD_TYPE = "release";
  public static final String EBOOK_URL = "https://ebook-api.learning.example/";
  public static final String VIMBOX_URL = "https://classroom-api.learning.example/";
}
