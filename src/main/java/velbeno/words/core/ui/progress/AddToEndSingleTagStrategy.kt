package velbeno.words.core.ui.progress

/**
 * Keeps one command per tag in the view state: a new command removes the earlier ones with its
 * tag and goes to the end. Moxy serves this strategy.
 */
typealias AddToEndSingleTagStrategy = moxy.viewstate.strategy.AddToEndSingleTagStrategy
