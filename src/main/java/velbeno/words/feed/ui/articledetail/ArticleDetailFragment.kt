/*
 * Shows one article. It reads the ArticleLesson stored under "ARG_ARTICLE_DETAIL", shows its title
 * in the toolbar and hands the lesson to the presenter. The presenter then calls loadArticle with
 * the HTML, which the web view renders.
 */
package velbeno.words.feed.ui.articledetail

import android.os.Bundle
import android.view.View
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import velbeno.moxymvp.ui.MoxyBaseFragment
import velbeno.uikit.widget.toolbar.VelbeNoToolbar
import velbeno.uikit.widget.toolbar.ToolbarConfig
import velbeno.uikit.widget.toolbar.ToolbarHolder
import velbeno.words.core.ui.views.BackWebView
import velbeno.words.feed.R
import velbeno.words.feed.data.model.ArticleLesson

class ArticleDetailFragment :
    MoxyBaseFragment<ArticleDetailPresenter>(),
    ArticleDetailView {

    @InjectPresenter
    override lateinit var presenter: ArticleDetailPresenter

    @ProvidePresenter
    override fun providePresenter(): ArticleDetailPresenter = super.providePresenter()

    override fun getLayoutId(): Int =
        R.layout.fragment_article_detail_screen

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the argument, content or title is missing, the toolbar title falls back to an empty
        // string.
        val title = arguments?.getParcelable<ArticleLesson>("ARG_ARTICLE_DETAIL")?.content?.title ?: ""
        VelbeNoToolbar(
            ToolbarConfig(ToolbarHolder.FragmentHolder(this)).apply {
                title(title)
                autoElevate(view.findViewById<BackWebView>(R.id.articleContentView).id)
            }
        ).apply()
        // If the argument is missing, the presenter is never given an article and nothing loads.
        arguments?.getParcelable<ArticleLesson>("ARG_ARTICLE_DETAIL")?.let(presenter::onArticle)

    }


    override fun loadArticle(data: String){
        // This needs the fragment's view to exist, because view!! throws once the view is gone.
        // The HTML is loaded as utf-8 text/html with a null base URL.
        view!!.findViewById<BackWebView>(R.id.articleContentView)
            .loadDataWithBaseURL(null, data, "text/html", "utf-8", null)
    }
}
