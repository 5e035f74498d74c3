/*
 * Links the fragment's presenter property to Moxy. Moxy reads the single field listed here, asks
 * the fragment to create the presenter and then writes the instance back into the fragment.
 */
package com.velbeno.selfstudy_video.ui.result

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `SelfStudyVideoRenderResultFragment$$PresentersBinder` : moxy.PresenterBinder<SelfStudyVideoRenderResultFragment>() {
    override fun getPresenterFields(): MutableList<moxy.presenter.PresenterField<in SelfStudyVideoRenderResultFragment>> {
        return arrayListOf<moxy.presenter.PresenterField<in SelfStudyVideoRenderResultFragment>>(PresenterBinder())
    }


    /**
     * Describes the "presenter" property with a null tag and the SelfStudyVideoResultPresenter
     * class.
     */
    inner class PresenterBinder : moxy.presenter.PresenterField<SelfStudyVideoRenderResultFragment>(
        "presenter",
        null,
        SelfStudyVideoResultPresenter::class.java
    ) {

        override fun bind(fragment: SelfStudyVideoRenderResultFragment, presenter: MvpPresenter<*>?) {
            // The cast throws ClassCastException if Moxy hands over a presenter of another type.
            fragment.presenter = presenter as SelfStudyVideoResultPresenter
        }

        override fun providePresenter(fragment: SelfStudyVideoRenderResultFragment): MvpPresenter<*> {
            return fragment.providePresenter()
        }
    }
}
