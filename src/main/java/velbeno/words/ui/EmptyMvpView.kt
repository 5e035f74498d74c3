package velbeno.words.ui

/**
 * The view of a presenter that shows nothing itself, such as a data producer behind an unwidget.
 */
interface EmptyMvpView
