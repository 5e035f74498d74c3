package velbeno.words.messenger.domain.input

/** What the chat's input shows about the text being typed. */
sealed class InputHelps

/** No warning; [canSend]: the text may be sent as it is; [canTranslate]: else it may be translated before sending. */
data class JustInputHelps(val canSend: Boolean, val canTranslate: Boolean = false) : InputHelps()

/** (Word game) the word does not start with the letter it must. */
data class WrongChar(val char: Char) : InputHelps()

/** (Word game) the word has been used already. */
object WordExists : InputHelps()

/** The chat database is not reachable, so nothing can be sent now. */
object NoInternet : InputHelps()
