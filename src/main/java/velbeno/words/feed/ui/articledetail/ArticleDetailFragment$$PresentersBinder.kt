/*
 * Connects ArticleDetailFragment to its presenter for Moxy. It lists the fragment's single
 * presenter field, asks the fragment to create the presenter, and writes the instance Moxy keeps
 * into fragment.presenter.
 */
package velbeno.words.feed.ui.articledetail

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `ArticleDetailFragment$$PresentersBinder` : moxy.PresenterBinder<ArticleDetailFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in ArticleDetailFragment>> = mutableListOf<PresenterField<in ArticleDetailFragment>>().apply {
        add(PresenterBinder())
    }

    /**
     * The field is named "presenter" and has a null tag, and it is bound to the
     * ArticleDetailPresenter class.
     */
    inner class PresenterBinder : PresenterField<ArticleDetailFragment>(
        "presenter",
        null,
        velbeno.words.feed.ui.articledetail.ArticleDetailPresenter::class.java
    ) {
        override fun bind(fragment: ArticleDetailFragment, presenter: MvpPresenter<*>) {
            fragment.presenter = presenter as velbeno.words.feed.ui.articledetail.ArticleDetailPresenter
        }

        override fun providePresenter(fragment: ArticleDetailFragment): MvpPresenter<*> =
            fragment.providePresenter()
    }
}
