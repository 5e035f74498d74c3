package velbeno.words.homework.ui

interface HomeWorkProgressWidgetContract {
    /**
     * 360 means complete. The widget clamps values outside 0..360.
     */
    fun update(angle: Float) // angle in degrees
}
