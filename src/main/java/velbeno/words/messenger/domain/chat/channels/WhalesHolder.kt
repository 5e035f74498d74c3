package velbeno.words.messenger.domain.chat.channels

/** The open group channel's most active members ("whales"), by user id, as last read. */
interface WhalesHolder {
    var whales: List<Int>

    fun isWhale(userId: Int): Boolean = userId in whales
}
