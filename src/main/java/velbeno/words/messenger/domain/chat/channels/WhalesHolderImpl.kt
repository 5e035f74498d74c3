package velbeno.words.messenger.domain.chat.channels

import javax.inject.Inject

class WhalesHolderImpl @Inject constructor() : WhalesHolder {
    override var whales: List<Int> = emptyList()
}
