/*
 * Lets Moxy create the fragment's presenter through the fragment's own providePresenter and assign
 * it to the fragment's presenter field.
 */
package velbeno.words.leadgeneration.ui.firstlesson.kid

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `KidFirstLessonFragment$$PresentersBinder` : PresenterBinder<KidFirstLessonFragment>() {

    /**
     * Binds the field named presenter. The cast in bind means the provided presenter must be a
     * KidFirstLessonPresenter.
     */
    inner class PresenterBinder : PresenterField<KidFirstLessonFragment>("presenter", null, KidFirstLessonPresenter::class.java) {
        override fun bind(target: KidFirstLessonFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as KidFirstLessonPresenter
        }

        override fun providePresenter(delegated: KidFirstLessonFragment): MvpPresenter<*> = delegated.providePresenter()
    }

    override fun getPresenterFields(): MutableList<PresenterField<in KidFirstLessonFragment>> = mutableListOf(PresenterBinder())
}
