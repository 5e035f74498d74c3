package velbeno.words.core.data;

import velbeno.words.core.domain.account.Language;

/**
 * The languages requests are made in: the chosen content language and the device locale.
 */
public interface UserLanguageProvider {

    Language getContentLanguage();

    String getSystemLocale();
}
