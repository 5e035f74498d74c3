package velbeno.words.core.domain.account;

/**
 * The signed-in account, as every part of the app sees it.
 */
public interface UserAccountManager {

    boolean hasAccount();

    /** The user id as text; callers treat it as set only while an account exists. */
    String getUserId();

    int getUserIdInt();

    /** The value of the Authorization header, or null without an account. */
    String getAuthorization();

    String getLogin();
}
