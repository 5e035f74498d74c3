package velbeno.words.core.domain;

import velbeno.words.core.data.UserLanguageProvider;
import velbeno.words.core.domain.account.Language;

/**
 * The language the learning content is shown in, and the rules that depend on the user's language.
 */
public interface ContentLanguageManager extends UserLanguageProvider {

    void setContentLanguage(Language language);

    /** Russian-speaking users, or users from Russia, Belarus, Ukraine or Kazakhstan. */
    boolean isRuSpeakingOrFromRuByUaKz();

    boolean shouldShowLeadGeneration();

    /** Titles are shown in English where no translation to the content language exists. */
    boolean isEnglishFallbackNeeded();
}
