/*
 * Supplies Moxy with the presenter field of the render fragment. Moxy reads the field list, and
 * the single PresenterBinder creates the presenter through the fragment's providePresenter and
 * assigns it to the fragment's presenter property.
 */
package com.velbeno.selfstudy_video.ui.render

import moxy.MvpPresenter
import moxy.presenter.PresenterField

// Moxy resolves this binder by its class name
@Suppress("unused")
class `SelfStudyVideoRenderFragment$$PresentersBinder` : moxy.PresenterBinder<SelfStudyVideoRenderFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in SelfStudyVideoRenderFragment>> {
        return arrayListOf(
            PresenterBinder()
        )
    }

    inner class PresenterBinder : PresenterField<SelfStudyVideoRenderFragment>(
        "presenter",
        null,
        SelfStudyVideoRenderPresenter::class.java
    ) {
        override fun bind(delegate: SelfStudyVideoRenderFragment, presenter: MvpPresenter<*>) {
            // The cast throws if Moxy hands over a presenter of another type.
            delegate.presenter = presenter as SelfStudyVideoRenderPresenter
        }

        override fun providePresenter(delegate: SelfStudyVideoRenderFragment): SelfStudyVideoRenderPresenter {
            return delegate.providePresenter()
        }
    }
}
