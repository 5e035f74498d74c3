package velbeno.words.appcommon.data.preferences

interface ContentLocalePreferences {
    /** The locale of the content language the user chose; null until a choice is made. */
    var contentLocale: String?
}
