/*
 * Binds HomeworkStepFragment's presenter for Moxy: its one PresenterField, named "presenter",
 * untagged and typed HomeworkStepPresenter, gets a new presenter from the fragment's
 * providePresenter and on bind casts it and stores it in the fragment's presenter property.
 */
package com.velbeno.vimbox_hw.ui.screens.homeworkstep

import moxy.MvpPresenter
import moxy.presenter.PresenterField

// Moxy resolves this binder by its class name
@Suppress("unused")
internal class `HomeworkStepFragment$$PresentersBinder` : moxy.PresenterBinder<HomeworkStepFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in HomeworkStepFragment>> {
        return arrayListOf(
            PresenterBinder()
        )
    }

    inner class PresenterBinder : PresenterField<HomeworkStepFragment>(
        "presenter",
        null,
        HomeworkStepPresenter::class.java
    ) {
        override fun bind(delegate: HomeworkStepFragment, presenter: MvpPresenter<*>) {
            delegate.presenter = presenter as HomeworkStepPresenter
        }

        override fun providePresenter(delegate: HomeworkStepFragment): HomeworkStepPresenter {
            return delegate.providePresenter()
        }
    }
}
