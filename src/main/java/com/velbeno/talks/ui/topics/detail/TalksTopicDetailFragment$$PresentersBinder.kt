/*
 * Tells Moxy that the fragment has one presenter field, named "presenter", with no tag and of type
 * TalksTopicsDetailPresenter. The instance comes from the fragment's providePresenter and is
 * written back into the fragment's presenter property.
 */
package com.velbeno.talks.ui.topics.detail

import moxy.MvpPresenter
import moxy.presenter.PresenterField

public class `TalksTopicDetailFragment$$PresentersBinder` :
    moxy.PresenterBinder<TalksTopicDetailFragment>() {
    override fun getPresenterFields():
        MutableList<PresenterField<in TalksTopicDetailFragment>> =
            mutableListOf<PresenterField<in TalksTopicDetailFragment>>().apply {
                add(PresenterBinder())
            }

    public inner class PresenterBinder :
        PresenterField<TalksTopicDetailFragment>(
            "presenter",
            null,
            TalksTopicsDetailPresenter::class.java,
        ) {
        override fun bind(
            target: TalksTopicDetailFragment,
            presenter: MvpPresenter<*>,
        ) {
            // The cast relies on Moxy passing in the presenter that this field created through
            // providePresenter.
            target.presenter = presenter as TalksTopicsDetailPresenter
        }

        override fun providePresenter(delegateTarget: TalksTopicDetailFragment): MvpPresenter<*> =
            delegateTarget.providePresenter()
    }
}
