package velbeno.words.homework.ui.webhw

import moxy.MvpPresenter
import moxy.presenter.PresenterField

/**
 * Connects the fragment's presenter property to Moxy as a single field entry, named "presenter",
 * with no tag.
 */
class `WebOnlyHomeworkFragment$$PresentersBinder` :
    moxy.PresenterBinder<WebOnlyHomeworkFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in WebOnlyHomeworkFragment>> {
        val presenterBinder: PresenterField<WebOnlyHomeworkFragment> = PresenterBinder()

        return mutableListOf(presenterBinder)
    }

    inner class PresenterBinder : PresenterField<WebOnlyHomeworkFragment>(
        "presenter",
        null,
        WebOnlyHomeWorkPresenter::class.java
    ) {

        override fun bind(
            target: WebOnlyHomeworkFragment,
            presenter: MvpPresenter<*>
        ) {
            // The cast holds because this field is declared with WebOnlyHomeWorkPresenter's class.
            target.presenter = presenter as WebOnlyHomeWorkPresenter
        }

        /**
         * Delegates to the fragment so the homework link is set when the presenter is created.
         */
        override fun providePresenter(
            target: WebOnlyHomeworkFragment
        ): MvpPresenter<*> = target.providePresenter()
    }
}
