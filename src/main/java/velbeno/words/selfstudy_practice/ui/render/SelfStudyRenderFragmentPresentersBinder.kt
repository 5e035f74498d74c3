/*
 * Connects the fragment's presenter field to the presenter framework. Its single field entry
 * writes a supplied presenter into the fragment and asks the fragment to create one through
 * providePresenter, which is how the arguments reach setupInitValues.
 */
package velbeno.words.selfstudy_practice.ui.render

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `SelfStudyRenderFragment$$PresentersBinder` : moxy.PresenterBinder<SelfStudyRenderFragment>() {
    inner class PresenterBinder : 
        PresenterField<SelfStudyRenderFragment>(
        "presenter",
        null ,
        SelfStudyRenderPresenter::class.java
    ) {
        override fun bind(target: SelfStudyRenderFragment, presenter: MvpPresenter<*>?) {
            // The cast throws if the supplied presenter is null or of another type.
            target.presenter = presenter as SelfStudyRenderPresenter
        }

        override fun providePresenter(target: SelfStudyRenderFragment): MvpPresenter<*>? {
            return target.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in SelfStudyRenderFragment>> {
        return mutableListOf(PresenterBinder())
    }
}
