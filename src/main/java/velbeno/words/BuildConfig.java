package velbeno.words;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "velbeno.words.prod";

  public static final String BUILD_TYPE = "release";

  public static final String FCM_PROJECT_NUMBER = "YOUR_FCM_PROJECT_NUMBER";

  public static final String RATE_URI = "market://details?id=velbeno.words.prod";

  public static final String SUPPORT_MAIL = "support@service.example";

  public static final String TOKEN_FULL_ACCESS = "velbeno.words.account.TOKEN_FULL_ACCESS";

  public static final String BASE_URL = "service.example";

  public static final String WORDS_PROD_URL = "https://api.service.example/";

  public static final String SUBSCRIPTION_APP_ID = "velbeno.words.prod";

  public static final String ACCOUNT_AUTHORITY = "velbeno.words";

  public static final int VERSION_CODE = 507;

  public static final String VERSION_NAME = "9.21.1";
}
