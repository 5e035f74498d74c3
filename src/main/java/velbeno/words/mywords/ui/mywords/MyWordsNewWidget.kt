/*
 * The rows come from CategoriesUseCase directly, not through the presenter. The widget subscribes
 * in onReady, draws each emission on the main thread and disposes on detach. Only row taps go to
 * the presenter, which navigates.
 */
package velbeno.words.mywords.ui.mywords

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import velbeno.moxymvp.ui.MoxyCoreWidget
import velbeno.words.mywords.R
import velbeno.words.mywords.domain.mywords.CategoriesUseCase
import velbeno.words.mywords.domain.wordslist.WordsCategory

/**
 * The Dictionary home's "my words": each group of my wordsets with its number of words; a group
 * opens my wordsets.
 */
class MyWordsNewWidget(context: Context, attributeSet: AttributeSet?) :
    MoxyCoreWidget<MyWordsNewWidgetPresenter>(context, attributeSet, 0), MyWordsNewView {

    /**
     * Must be injected before onReady, the only place it is read.
     */
    @Inject
    lateinit var categoriesUseCase: CategoriesUseCase

    @InjectPresenter
    override lateinit var moxyPresenter: MyWordsNewWidgetPresenter

    @ProvidePresenter
    override fun providePresenter(): MyWordsNewWidgetPresenter {
        return super.providePresenter()
    }

    /**
     * It starts out disposed, so the first dispose in onReady does nothing.
     */
    private var categoriesDisposable: Disposable = Disposables.disposed()

    override fun getLayoutId(): Int = R.layout.widget_my_words_new

    override fun onReady() {
        super.onReady()
        // Each onReady replaces the subscription, so two never run at once.
        categoriesDisposable.dispose()
        // The empty error handler ends the stream on failure and leaves the rows as last drawn.
        // Without a handler, RxJava would report the error globally.
        categoriesDisposable = categoriesUseCase.getCategories()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::showCategories) {}
    }

    override fun onDetachedFromWindow() {
        // Stops further redraws once the widget leaves the window.
        categoriesDisposable.dispose()
        super.onDetachedFromWindow()
    }

    private fun showCategories(categories: List<Pair<WordsCategory, Int>>) {
        val layout = findViewById<LinearLayout>(R.id.layoutCategories)
        // Each emission rebuilds the rows from scratch: three pairs give exactly three rows.
        layout.removeAllViews()
        val inflater = LayoutInflater.from(context)
        for ((category, wordsCount) in categories) {
            val row = inflater.inflate(R.layout.item_my_words_category, layout, false)
            row.findViewById<TextView>(R.id.textCategoryTitle).setText(category.titleRes)
            // wordsCount chooses the plural form and fills the text. For example, 25 gives the
            // form for 25 with "25".
            row.findViewById<TextView>(R.id.textCategoryCount).text =
                resources.getQuantityString(R.plurals.of_words_plural_format, wordsCount, wordsCount)
            row.setOnClickListener { moxyPresenter.openCategory(category) }
            layout.addView(row)
        }
    }
}
