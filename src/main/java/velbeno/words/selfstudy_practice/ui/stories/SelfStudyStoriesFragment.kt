package velbeno.words.selfstudy_practice.ui.stories

/**
 * Public and top-level, so every file in the package can use the same key.
 */
const val KEY_PRACTICE = "practice"

private const val TABLET_COLUMN_COUNT = 2
