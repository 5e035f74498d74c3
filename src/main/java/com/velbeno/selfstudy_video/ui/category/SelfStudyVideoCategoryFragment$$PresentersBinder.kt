/*
 * Tells Moxy how to fill the fragment's single presenter field. The presenter is created through
 * the fragment's own providePresenter and then assigned back to its lateinit presenter property by
 * bind.
 */
package com.velbeno.selfstudy_video.ui.category

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `SelfStudyVideoCategoryFragment$$PresentersBinder` :
    moxy.PresenterBinder<SelfStudyVideoCategoryFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in SelfStudyVideoCategoryFragment>> {
        return mutableListOf<PresenterField<in SelfStudyVideoCategoryFragment>>(
            PresenterBinder()
        )
    }
    inner class PresenterBinder : PresenterField<SelfStudyVideoCategoryFragment>(
        "presenter",
        null,
        SelfStudyVideoCategoryPresenter::class.java
    ) {
        override fun bind(
            target: SelfStudyVideoCategoryFragment,
            presenter: MvpPresenter<*>
        ) {
            // The cast holds because this field declares SelfStudyVideoCategoryPresenter as its
            // presenter class.
            target.presenter = presenter as SelfStudyVideoCategoryPresenter
        }
        override fun providePresenter(delegateTag: SelfStudyVideoCategoryFragment): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}
