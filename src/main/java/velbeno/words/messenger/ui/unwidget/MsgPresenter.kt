/*
 * A Dagger-injectable presenter that forwards every MsgPresenterReaction call to the injected
 * implementation.
 */
package velbeno.words.messenger.ui.unwidget

import dagger.Reusable
import javax.inject.Inject

@Reusable
class MsgPresenter @Inject constructor(
        private val reaction: MsgPresenterReaction)
    : MsgPresenterReaction by reaction
