/*
 * Holds a language's locale codes and its native and English names.
 */
package velbeno.words.core.domain.account

data class Language(
    val locale : String,
    val webLocale : String,
    val originalName : String,
    val englishName : String
)
