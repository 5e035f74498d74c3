/*
 * Builds the web addresses used to open homework and recognises the in-app redirect address that
 * ends a single homework step. createHomeworkLink has two forms: one decorates a given link or
 * falls back to a default page, the other formats a link for one step of one homework.
 * isRedirectUrl checks for the same marker that the step link embeds as its redirect target. The
 * class holds no state, so instances are interchangeable.
 */
package velbeno.words.homework.domain;

import dagger.Reusable;

import java.util.Locale;

import javax.inject.Inject;

/**
 * Dagger's Reusable lets the graph cache and share an instance when it can, which works because
 * the class holds no state.
 */
@Reusable
public class VimboxUrlManager {

    private static final String DEFAULT_HOMEWORK_URL = "https://homework.example/homework";
    private static final String HOMEWORK_ONE_URL_FORMAT = "https://homework.example/homework/%d/step/%d?singleStep=true&redirectUrl=velbeno://velbeno.words.ui.training.result";
    private static final String REDIRECT_HOMEWORK_URL = "velbeno.words.ui.training.result";
    private static final String REDIRECT_HOMEWORK_SCHEME = "velbeno://";

    @Inject
    public VimboxUrlManager() {

    }

    /**
     * Plain substring match anywhere in the string, so any URL containing the marker counts; a
     * null url throws NullPointerException.
     */
    public boolean isRedirectUrl(String url) {
        return url.contains(REDIRECT_HOMEWORK_URL);
    }

    /**
     * A non-null link gets the toolbar parameter appended as-is, so a link ending in /homework/5
     * becomes /homework/5?hideToolbar=true. A null link yields the default homework page with no
     * parameter added.
     */
    public String createHomeworkLink(String link) {
        String uri;
        if (link != null){
            uri = link + "?hideToolbar=true";
        } else {
            uri = DEFAULT_HOMEWORK_URL;
        }
        return uri;
    }

    /**
     * Locale.ENGLISH keeps the digits ASCII whatever the device locale. For example, homeworkId 12
     * and stepId 3 fill the two %d slots as /homework/12/step/3, with the redirect marker that
     * isRedirectUrl detects.
     */
    public String createHomeworkLink(int homeworkId, int stepId) {
        return String.format(Locale.ENGLISH, HOMEWORK_ONE_URL_FORMAT, homeworkId, stepId);
    }
}
