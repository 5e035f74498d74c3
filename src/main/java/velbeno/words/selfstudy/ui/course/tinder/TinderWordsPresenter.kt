/*
 * Presenter for a true-or-false statement exercise. setupWithPayload keeps the TinderWords model
 * from the payload and sends it to the view. handleAnswer then grades the user's verdict, shows
 * the correct statement and reports the result through out. setupWithPayload must run first, or
 * every model field read in handleAnswer is null.
 */
package velbeno.words.selfstudy.ui.course.tinder

import javax.inject.Inject

import moxy.InjectViewState

import velbeno.words.selfstudy.coordinators.MechanicNavigationPayload
import velbeno.words.selfstudy.coordinators.MechanicResultCmd
import velbeno.words.selfstudy.data.model.mechanics.TinderWords
import velbeno.words.selfstudy.ui.course.base.BaseExercisePresenter

@InjectViewState
class TinderWordsPresenter @Inject constructor() : BaseExercisePresenter<TinderWordsView>() {

    private var tinderWordsTranslate: TinderWords? = null

    override val titleFromModel: String?
        get() = tinderWordsTranslate?.title

    override fun setupWithPayload(pl: MechanicNavigationPayload) {
        super.setupWithPayload(pl)
        // Data that is null or of another type fails the is-check, so no model is stored and the
        // view gets no data.
        payload?.data.let { model ->
            if (model is TinderWords) {
                tinderWordsTranslate = model
                viewState.setData(model)
            }
        }
    }

    fun handleAnswer(userIsTrue: Boolean) {
        // The statement is true when it equals correctStatement, and the answer is right when the
        // user's verdict matches that. For example, a mismatched statement judged false gives
        // (false) == false, which is right. With no model, both sides are null, so the statement
        // counts as true.
        val isRight = (tinderWordsTranslate?.correctStatement == tinderWordsTranslate?.statement) == userIsTrue
        onCheckFinished(isRight)
        viewState.showAnswer(isRight, tinderWordsTranslate?.image?.url, tinderWordsTranslate?.correctStatement, tinderWordsTranslate?.correctStatementTranslation)
        out.invoke(MechanicResultCmd(result))
    }
}
