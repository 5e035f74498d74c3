package velbeno.words.core.ui.unwidget.event

/**
 * An event an unwidget part sends to the screen that shows it.
 */
interface UnwidgetEvent
