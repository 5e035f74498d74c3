package velbeno.words.messenger.commonchat.viewholders

/** Told of the row that was swiped far enough to be answered. */
interface SwipeControllerActions {
    fun onSwipe(position: Int)
}
