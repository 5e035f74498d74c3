/*
 * Fills one detailed survey question from a DetailedRateConfig. A delegate chosen by the config's
 * type supplies the icon, titles and tag text resources. Categories and nested tags are built as
 * toggle views whose selection lives only in each view's isSelected flag, with its model object
 * kept in the view's tag. On send, those flags are read back into a DetailedRate with the config's
 * mark and the saved comment. The comment is edited in a child fragment that returns it through
 * saveCustomComment, and back presses go to that child first.
 */
package velbeno.schoollesson.ui.rate.detailed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.isVisible
import dagger.android.HasAndroidInjector
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import velbeno.moxymvp.ui.MoxyBaseFragment
import velbeno.schoollesson.R
import velbeno.schoollesson.data.tags.MaterialsDetailedRateConfig
import velbeno.schoollesson.data.tags.ProblemTag
import velbeno.schoollesson.data.tags.ProblemTagCategory
import velbeno.schoollesson.data.tags.TeacherDetailedRateConfig
import velbeno.schoollesson.domain.rate.DetailedRate
import velbeno.schoollesson.domain.rate.DetailedRateConfig
import velbeno.schoollesson.ui.rate.initial.RateView
import velbeno.words.core.navigation.NestedNavigation
import velbeno.words.core.util.ext.cast
import velbeno.words.core.util.ui.listeners.setThrottleClickListener

/**
 * One detailed question of the lesson survey: the mark given on the first step, the problem
 * categories to tick (up to the config's maxCategories), the nested tags of a ticked category, and
 * a free comment where the config allows it.
 */
class DetailRateFragment : MoxyBaseFragment<DetailRatePresenter>(), VideoDetailRateView, NestedNavigation,
    CustomCommentDialog.CustomCommentListener {

    @InjectPresenter
    override lateinit var presenter: DetailRatePresenter

    /**
     * Null until showDetailedRate; a send tap before then does nothing.
     */
    private var config: DetailedRateConfig? = null
    /**
     * Reset by each showDetailedRate and handed to the comment dialog as its starting text.
     */
    private var customComment: String? = null

    override fun getLayoutId(): Int = R.layout.fragment_lesson_rate_detailed

    /**
     * The fragment must sit under a parent implementing HasAndroidInjector; otherwise the !! or
     * the cast throws.
     */
    override fun diInject() {
        // Injected by the rate screen, as the initial step is.
        parentFragment!!.cast<HasAndroidInjector>().androidInjector().inject(this)
    }

    @ProvidePresenter
    override fun providePresenter(): DetailRatePresenter = super.providePresenter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Added to the back stack, so back closes the comment editor, which onBackPressed forwards
        // to.
        view.findViewById<View>(R.id.comment_button).setThrottleClickListener {
            childFragmentManager.beginTransaction()
                .replace(R.id.comment_container, CustomCommentDialog.newInstance(customComment), CustomCommentDialog.TAG)
                .addToBackStack(CustomCommentDialog.TAG)
                .commit()
        }
        view.findViewById<View>(R.id.send_button).setThrottleClickListener {
            val config = config ?: return@setThrottleClickListener
            // Ticked views from both containers are sent, categories as well as nested tags.
            presenter.onDetailedRate(DetailedRate(config.mark, selectedTags(), customComment))
        }
    }

    override fun showDetailedRate(config: DetailedRateConfig) {
        this.config = config
        // A new config drops any comment typed for the previous one.
        customComment = null
        val delegate = delegateOf(config)
        val view = requireView()
        view.findViewById<ImageView>(R.id.rate_icon).setImageResource(delegate.rateIcon)
        view.findViewById<RateView>(R.id.rate_view).apply {
            mode = RateView.Mode.SHOW
            title = getString(delegate.rateTitle)
            rate = config.mark
        }
        view.findViewById<TextView>(R.id.categories_title).setText(delegate.problemCategoriesTitle)
        view.findViewById<View>(R.id.comment_button).isVisible = config.haveCustomComment

        val categories = view.findViewById<ViewGroup>(R.id.categories_container)
        // Cleared first, so a repeated call does not duplicate the tags.
        categories.removeAllViews()
        config.categories.forEach { category ->
            categories.addView(buildTag(categories, getString(delegate.resolveCategoryTagTextResId(category)), category) {
                // After each toggle the nested tags are rebuilt, because the ticked categories
                // decide which list shows; any nested ticks are lost in the rebuild.
                select(categories, it, config.maxCategories)
                showNestedTags(delegate)
            })
        }
        // With nothing ticked yet, this hides the nested section.
        showNestedTags(delegate)
    }

    /**
     * The nested tags of the ticked categories, under their own title; shown only when the section
     * has one.
     */
    private fun showNestedTags(delegate: DetailedConfigDelegate) {
        val view = requireView()
        val tagsContainer = view.findViewById<ViewGroup>(R.id.tags_container)
        tagsContainer.removeAllViews()
        val tagsTitle = delegate.problemTagsTitle
        // Only the first ticked category, in view order, that has tags is used. Example: with A
        // (no tags), B and C ticked, only B's tags show.
        val category = selectedCategories().firstOrNull { it.tags.isNotEmpty() }
        val show = tagsTitle != null && category != null
        view.findViewById<TextView>(R.id.tags_title).apply {
            isVisible = show
            // The title text is set only when the delegate has one; otherwise the view is just
            // hidden.
            if (tagsTitle != null) setText(tagsTitle)
        }
        tagsContainer.isVisible = show
        if (!show) return
        category!!.tags.forEach { tag ->
            tagsContainer.addView(buildTag(tagsContainer, getString(delegate.resolveTagTextResId(tag)), tag) {
                // The limit is the chosen category's own maxTags.
                select(tagsContainer, it, category.maxTags)
            })
        }
    }

    /**
     * Toggles a tag; past [max] ticked tags the earliest one is unticked (max 1 is a single choice).
     */
    private fun select(container: ViewGroup, tagView: View, max: Int) {
        // Toggles first; the list then holds the other ticked views in child order.
        tagView.isSelected = !tagView.isSelected
        val selected = container.children.filter { it.isSelected && it != tagView }.toList()
        // Example: max 2, with A and B ticked, tapping C ticks it; selected is [A, B], size 2 ≥ 2,
        // so take(2 − 2 + 1 = 1) unticks A, in child order rather than tick order. A max of 0 or
        // below means no limit, and unticking never removes others.
        if (tagView.isSelected && max > 0 && selected.size >= max) {
            selected.take(selected.size - max + 1).forEach { it.isSelected = false }
        }
    }

    private fun buildTag(container: ViewGroup, text: String, tag: Any, onClick: (View) -> Unit): View =
        (LayoutInflater.from(requireContext()).inflate(R.layout.view_compliment_tag, container, false) as TextView).apply {
            this.text = text
            // The model object rides in the view tag, and selectedCategories and selectedTags cast
            // it back.
            this.tag = tag
            setOnClickListener { onClick(it) }
        }

    private fun selectedCategories(): List<ProblemTagCategory> =
        requireView().findViewById<ViewGroup>(R.id.categories_container).children
            .filter { it.isSelected }.map { it.tag as ProblemTagCategory }.toList()

    private fun selectedTags(): List<ProblemTag> =
        (requireView().findViewById<ViewGroup>(R.id.categories_container).children +
            requireView().findViewById<ViewGroup>(R.id.tags_container).children)
            .filter { it.isSelected }.map { it.tag as ProblemTag }.toList()

    /**
     * Any config that is neither the materials nor the teacher type gets the video delegate.
     */
    private fun delegateOf(config: DetailedRateConfig): DetailedConfigDelegate = when (config) {
        is MaterialsDetailedRateConfig -> MaterialsDetailedRateDelegate()
        is TeacherDetailedRateConfig -> TeacherDetailedRateDelegate()
        else -> VideoDetailedRateDelegate()
    }

    override fun saveCustomComment(comment: String) {
        // Only stored here; it is sent with the next send tap.
        customComment = comment
    }

    /**
     * False when no comment editor is open, leaving back to the host.
     */
    override fun onBackPressed(): Boolean =
        childFragmentManager.findFragmentByTag(CustomCommentDialog.TAG)?.cast<NestedNavigation>()?.onBackPressed() ?: false

    companion object {
        fun newInstance() = DetailRateFragment()
    }
}
