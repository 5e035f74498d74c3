package velbeno.words.mywords.ui.feedblock

/** What a tap in the "learning words" block asks for. */
interface LearningWordsOpenAction {
    fun onActionFor(item: LearningWordUIItem)

    fun openSettings()

    fun openDictionary()

    fun openCatalog()
}
