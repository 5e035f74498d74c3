package velbeno.words.selfstudy.ui.widget

interface ChipHolder {

    var key: Int

    // may be null if no chip is found
    fun extractChip(): ChipWidget?

    fun injectChip(chipView: ChipWidget?)

    /**
     * Returns the chip without removing it, unlike extractChip.
     */
    fun getChip(): ChipWidget?

    fun onDragStarted()

}
