package velbeno.words.core.data;

/**
 * The host suffix the app's backend and web pages live under, e.g. "api." + baseUrl.
 * A test build can switch it (testing deep link); the default is the production one.
 */
public interface BaseUrlProvider {

    String getBaseUrl();

    /** Stores the new base url; it holds until it is set again. */
    void setBaseUrl(String baseUrl);

    String getDefaultBaseUrl();
}
