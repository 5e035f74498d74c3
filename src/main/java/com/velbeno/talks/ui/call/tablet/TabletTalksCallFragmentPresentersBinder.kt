/*
 * Lets Moxy bind the fragment's presenter field. Its single PresenterField names the field
 * "presenter" and has a null tag. It creates the presenter by calling the fragment's
 * providePresenter and then assigns it back in bind.
 */
package com.velbeno.talks.ui.call.tablet

import moxy.MvpPresenter
import moxy.presenter.PresenterField

// Moxy locates this class by name: target class name + "$$PresentersBinder".
class `TabletTalksCallFragment$$PresentersBinder` : moxy.PresenterBinder<TabletTalksCallFragment>() {
   override fun getPresenterFields(): MutableList<PresenterField<in TabletTalksCallFragment>> {
      val presenters = mutableListOf<PresenterField<in TabletTalksCallFragment>>()
      presenters.add(PresenterBinder())
      return presenters
   }

   inner class PresenterBinder : PresenterField<TabletTalksCallFragment>("presenter",
      null,
      TabletTalksCallPresenter::class.java) {
      override fun bind(target: TabletTalksCallFragment, presenter: MvpPresenter<*>) {
         // The cast throws if Moxy passes any presenter other than TabletTalksCallPresenter.
         target.presenter = presenter as TabletTalksCallPresenter

      }

      override fun providePresenter(delegated: TabletTalksCallFragment): MvpPresenter<*> {
         return delegated.providePresenter()
      }
   }


}
