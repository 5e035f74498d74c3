package com.velbeno.vimbox_hw.stub;

import io.reactivex.Completable;

/**
 * The signed-in account as the homework engine sees it; the app hands it in
 * (VimboxHWRequestModule adapts its account manager).
 */
public interface TempAccountManager {

    /** The account's token for the homework servers. */
    String getToken();

    String getUserId();

    /** Puts the account's session cookie where the homework web views find it. */
    Completable setupCookie();
}
