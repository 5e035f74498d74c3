/*
 * Ties the practices block into the widget framework. Items that are SelfStudyUnwidgetBlock get
 * the practice layout and a holder wired to the producer.
 */
package velbeno.words.selfstudy_practice.ui.unwidget

import android.view.View

import javax.inject.Inject

import velbeno.words.core.ui.unwidget.SimpleUnwidget
import velbeno.words.selfstudy_practice.R

class SelfStudyPracticeUnwidget @Inject constructor() :
    SimpleUnwidget<SelfStudyPracticeProducer, SelfStudyUnwidgetBlock>() {

    override fun checkType(item: Any): Boolean {
        return item is SelfStudyUnwidgetBlock
    }

    override fun layoutId(): Int {
        return R.layout.self_study_practice_unwidget
    }

    /**
     * producer comes from the SimpleUnwidget base, and every holder created here shares it for
     * navigation.
     */
    override fun createVH(view: View): SelfStudyPracticeUnwidgetVH {
        return SelfStudyPracticeUnwidgetVH(producer, view)
    }
}
