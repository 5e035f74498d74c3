/*
 * Holds the key and action names used in screen deep links, plus static helpers that build and
 * take apart those links. Implementations only have to supply handleLink. generateDeepLink writes
 * links of the form <base>screens/<screen>[/<param>], and parseKey, parseValue and parseId read
 * the screen segment and the last segment back out. parseDeepLink first unwraps a link nested in
 * an af_dp query parameter, and deepLinkWithoutAuth tells whether a link may be opened before
 * login.
 */
package velbeno.words.core.domain.deeplink

interface DeepLinkProcessor {

    fun handleLink(rawLink: String)

    companion object Factory {
        const val KEY_SCREEN = "screens"
        const val KEY_WORDS_GAME = "key_words_game"
        const val KEY_RIDDLES_GAME = "key_riddles_game"
        const val KEY_MESSENGING = "messaging"
        const val KEY_DEEP_LINK_BY_HAND = "by_hand"
        const val KEY_SELF_STUDY = "self_study"

        const val ACTION_DEFAULT = ""
        const val ACTION_LANDING = "landing"
        const val ACTION_VIEW_NEWS = "view_news"
        const val ACTION_GO_TO_EXTERNAL_WEB_LINK = "go_to_external_web_link"
        const val ACTION_OPEN_WORD_SEARCH = "open_word_search"
        const val ACTION_VIEW_PROFILE = "view_profile"
        const val ACTION_VIEW_NOTIFICATIONS = "view_notifications"
        const val ACTION_JOIN_LESSON = "join_lesson"
        const val ACTION_DO_HOMEWORK = "do_homework"
        const val ACTION_OPEN_FINANCE = "open_payment_account"
        const val ACTION_OPEN_MAIN_SCREEN = "open_main_screen"
        const val ACTION_OPEN_TALKS_MAIN_SCREEN = "open_talks_main_screen"
        const val ACTION_OPEN_PAYMENT = "open_payment"
        const val ACTION_OPEN_LEADGENERATION = "open_leadgeneration"
        const val ACTION_OPEN_ADULT_FLOW = "open_leadgeneration_adults_eng"
        const val ACTION_OPEN_KID_FLOW = "open_leadgeneration_kids_eng"
        const val ACTION_OPEN_SCHOOL_FLOW = "open_leadgeneration_junior_eng"
        const val ACTION_SHOW_SCHEDULE = "show_schedule"
        const val ACTION_INVITE_FRIEND = "invite_friend"
        const val ACTION_WORDSET = "wordset"
        const val ACTION_JOIN_TALKS = "join_talks"
        const val ACTION_SET_TESTING = "set_testing"
        const val ACTION_RESET_TESTING = "reset_testing"

        const val DEEP_LINK_LOGIN = "https://id.lingua.example/auth/login-link/"


        private const val DEEP_LINK_SCREENS_START = "http://screens.lingua.example/"


        // param is appended through its toString(), so generateDeepLink(ACTION_WORDSET, 42) ends
        // in screens/wordset/42, while a null param leaves no trailing slash.
        fun generateDeepLink(screen: String, param: Any? = null): String {
            return buildString {
                append(DEEP_LINK_SCREENS_START)
                    .append(KEY_SCREEN)
                    .append("/")
                    .append(screen)
                if (param != null) {
                    append("/").append(param)
                }
            }
        }

        // Matches by substring anywhere in the link, not by segment, so a link that contains one
        // of these action names in any position counts. A null link gives false.
        fun deepLinkWithoutAuth(link: String?) = when {
            link == null -> false
            link.contains(ACTION_LANDING) -> true
            link.contains(ACTION_OPEN_LEADGENERATION) -> true
            link.contains(ACTION_OPEN_ADULT_FLOW) -> true
            link.contains(ACTION_OPEN_KID_FLOW) -> true
            link.contains(ACTION_OPEN_SCHOOL_FLOW) -> true
            link.contains(ACTION_SET_TESTING) -> true
            link.contains(ACTION_RESET_TESTING) -> true
            else -> false
        }

        // Null when the last segment is not a decimal Int, for example when it is empty after a
        // trailing slash or too large for Int.
        fun parseId(link: String): Int? {
            return try {
                parseValue(link).toInt()
            } catch (e: NumberFormatException) {
                null
            }
        }

        fun parseValue(link: String): String {
            // With no slash, lastIndexOf gives -1, so the substring starts at 0 and the whole
            // string is returned.
            return link.substring(link.lastIndexOf("/") + 1)
        }

        fun parseKey(link: String): String {
            // Trailing empty segments are dropped, so a trailing slash does not count as a segment
            // after screens.
            val segments = link.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            segments.forEachIndexed { index, s ->
                if (s == KEY_SCREEN && index + 1 != segments.size) {
                    return segments[index + 1]
                }
            }
            return ""
        }

        fun parseDeepLink(link: String): String {
            return if (link.contains("af_dp")) {
                // The +6 skips af_dp plus one separator character such as '='. The value runs to
                // the next & or to the end, and only %2F is decoded, so af_dp=a%2Fb&x=1 yields
                // a/b.
                val resultLink = link.substring(link.indexOf("af_dp") + 6, link.length)
                val end = resultLink.indexOf("&").takeIf { it != -1 } ?: resultLink.length
                resultLink.substring(0, end).replace("%2F", "/")
            } else {
                link
            }
        }
    }
}
