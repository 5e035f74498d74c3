/*
 * Drives a screen that shows a fixed list of four promotional cards and turns its two clicks into
 * output commands. Each time a view attaches it receives the whole list. Neither click handler
 * touches view state; each only passes a single command object to out.
 */
package velbeno.words.selfstudy.ui.course.ad

import javax.inject.Inject

import moxy.InjectViewState

import velbeno.moxymvp.ui.OutMvpBasePresenter
import velbeno.words.selfstudy.R
import velbeno.words.selfstudy.data.model.lesson.AdModel

@InjectViewState
class AdScreenPresenter @Inject constructor() : OutMvpBasePresenter<AdScreenView, AdScreenOutCmd>() {


    override fun attachView(view: AdScreenView?) {
        super.attachView(view)
        // The list is pushed on every attach, not just the first, so a recreated view gets it
        // again. The view's add-to-end-single strategy keeps only the latest such call.
        viewState.updateData(data)
    }

    fun onClose() {
        out(CloseAdScreenOutCmd)
    }

    fun onClickAction() {
        out(OpenLessonFormAdOutCmd)
    }

    companion object {
        /**
         * Each card holds only resource ids, so the list is the same for every presenter instance
         * and is resolved into pixels and text when a row is bound.
         */
        val data = arrayListOf(
                AdModel(
                        image = R.drawable.first_ad_image,
                        title = R.string.self_study__first_ad_title,
                        description = R.string.self_study__first_ad_description
                ),
                AdModel(
                        image = R.drawable.second_ad_image,
                        title = R.string.self_study__second_ad_title,
                        description = R.string.self_study__second_ad_description
                ),
                AdModel(
                        image = R.drawable.third_ad_image,
                        title = R.string.self_study__third_ad_title,
                        description = R.string.self_study__third_ad_description
                ),
                AdModel(
                        image = R.drawable.fourth_ad_image,
                        title = R.string.self_study__fourth_ad_title,
                        description = R.string.self_study__fourth_ad_description
                )
                )
    }
}
