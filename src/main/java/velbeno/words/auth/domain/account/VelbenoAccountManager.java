package velbeno.words.auth.domain.account;

import androidx.annotation.Nullable;

import io.reactivex.Completable;

import velbeno.words.core.data.model.auth.AuthResponse;
import velbeno.words.core.domain.account.UserAccountManager;

/**
 * The signed-in account of this app: the shared account contract plus the auth module's own calls.
 */
public interface VelbenoAccountManager extends UserAccountManager {

    @Nullable
    String getToken();

    void updateToken(String token);

    /** Stores the account the server answered for this identity and tells the login listeners. */
    void login(String identity, AuthResponse authResponse);

    /** Forgets the account after telling every logout listener. */
    void logout();

    /** Hands the session to the web views as a cookie. */
    Completable setupCookie();

    void enableAutoSync();
}
