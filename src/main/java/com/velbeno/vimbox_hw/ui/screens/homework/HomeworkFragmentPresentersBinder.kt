/*
 * Binds HomeworkFragment's presenter for Moxy: the single PresenterField, named "presenter" with
 * no tag and typed HomeworkPresenter, asks the fragment's providePresenter for a new presenter
 * and, on bind, casts it and assigns it to the fragment's presenter property.
 */
package com.velbeno.vimbox_hw.ui.screens.homework

import moxy.MvpPresenter
import moxy.presenter.PresenterField

// Moxy resolves this binder by its class name
@Suppress("unused")
class `HomeworkFragment$$PresentersBinder` : moxy.PresenterBinder<HomeworkFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in HomeworkFragment>> {
        return arrayListOf(
            PresenterBinder()
        )
    }

    inner class PresenterBinder : PresenterField<HomeworkFragment>(
        "presenter",
        null,
        HomeworkPresenter::class.java
    ) {
        override fun bind(delegate: HomeworkFragment, presenter: MvpPresenter<*>) {
            delegate.presenter = presenter as HomeworkPresenter
        }

        override fun providePresenter(delegate: HomeworkFragment): HomeworkPresenter {
            return delegate.providePresenter()
        }
    }
}
