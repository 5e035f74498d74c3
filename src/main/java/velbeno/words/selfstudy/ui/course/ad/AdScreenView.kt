/*
 * Declares the one view call that carries the ad card list; Moxy keeps and replays only its latest
 * call.
 */
package velbeno.words.selfstudy.ui.course.ad

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

import velbeno.words.selfstudy.data.model.lesson.AdModel

@StateStrategyType(AddToEndSingleStrategy::class)
interface AdScreenView: MvpView {
    fun updateData(data: ArrayList<AdModel>)
}
