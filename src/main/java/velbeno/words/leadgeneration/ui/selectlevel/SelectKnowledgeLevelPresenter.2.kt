package velbeno.words.leadgeneration.ui.selectlevel

/**
 * Marker value for the state where no level has been picked.
 */
private const val LEVEL_NOT_SELECTED = -100
