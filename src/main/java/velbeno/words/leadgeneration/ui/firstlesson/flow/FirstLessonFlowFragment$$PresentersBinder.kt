/*
 * Tells Moxy how to fill the presenter field of FirstLessonFlowFragment. getPresenterFields lists
 * a single field binder, which asks the fragment to create the presenter and then writes the
 * instance Moxy hands back into the fragment's presenter property.
 */
package velbeno.words.leadgeneration.ui.firstlesson.flow

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `FirstLessonFlowFragment$$PresentersBinder` : moxy.PresenterBinder<FirstLessonFlowFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in FirstLessonFlowFragment>> {
        val list = ArrayList<PresenterField<in FirstLessonFlowFragment>>(1)
        list.add(PresenterBinder())
        return list
    }

    
    inner class PresenterBinder :
            PresenterField<FirstLessonFlowFragment>("presenter", null, FirstLessonFlowPresenter::class.java) {
        /**
         * The cast expects the instance produced by providePresenter. A presenter of any other
         * type throws ClassCastException here.
         */
        override fun bind(fragment: FirstLessonFlowFragment, presenter: MvpPresenter<*>?){fragment.presenter = presenter as FirstLessonFlowPresenter}
        override fun providePresenter(fragment: FirstLessonFlowFragment) = fragment.providePresenter()
    }

}
