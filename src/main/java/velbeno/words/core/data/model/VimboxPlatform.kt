package velbeno.words.core.data.model

/**
 * The lesson platform a room lives on: the adults' Vimbox or the kids' one.
 */
enum class VimboxPlatform {
    ADULTS,
    SKYSMART;

    companion object {
        /** Kids' rooms are under ".../kids/..." links. */
        fun fromLink(link: String?): VimboxPlatform =
            if (link?.contains("/kids/") == true) SKYSMART else ADULTS
    }
}
