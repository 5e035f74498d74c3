/*
 * Shows one compilation. The presenter pushes the header through showCompilation, the wordsets
 * through showContent, or showRetry when a load failed. Taps go back to the presenter: a wordset
 * item calls onWordsetClicked, the retry button calls retry, and back calls onBackPressed.
 * showContent uses the adapter and requireView, so onViewCreated must have run first. The
 * compilation property reads the arguments on each access and falls back to one built from the id
 * alone.
 */
package velbeno.words.mywords.ui.onecompilation

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import velbeno.moxymvp.ui.MoxyBaseFragment
import velbeno.uikit.widget.toolbar.ToolbarConfig
import velbeno.uikit.widget.toolbar.ToolbarHolder
import velbeno.uikit.widget.toolbar.VelbeNoToolbar
import velbeno.words.core.navigation.NestedNavigation
import velbeno.words.core.util.image.ImageLoader
import velbeno.words.core.util.ui.viewShow
import velbeno.words.mywords.R
import velbeno.words.mywords.data.model.Compilation
import velbeno.words.mywords.data.model.CompilationWordset
import velbeno.words.mywords.ui.catalog.list.CompilationWordsetViewHolder
import velbeno.words.mywords.ui.catalog.list.CompilationWordsetsAdapter
import javax.inject.Inject

/** One compilation: its header and all its wordsets; a wordset opens in the wordset screen. */
class CompilationFragment : MoxyBaseFragment<CompilationPresenter>(), CompilationView, NestedNavigation {

    @Inject
    lateinit var imageLoader: ImageLoader

    @InjectPresenter
    override lateinit var presenter: CompilationPresenter

    /**
     * Moxy calls this through the presenter binder, and the base class's providePresenter builds
     * the instance.
     */
    @ProvidePresenter
    override fun providePresenter(): CompilationPresenter {
        return super.providePresenter()
    }

    /** The compilation the screen was opened with, or only its id. */
    val compilation: Compilation
        get() = requireArguments().getSerializable(ARG_COMPILATION) as? Compilation
            ?: Compilation(requireArguments().getInt(ARG_COMPILATION_ID), null)

    /**
     * This is made in onViewCreated, so a showContent call before then would throw because the
     * field is not yet initialised.
     */
    private lateinit var adapter: CompilationWordsetsAdapter

    override fun getLayoutId(): Int = R.layout.fragment_compilation

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Items use the broad catalog wordset layout. A tap hands the wordset to the presenter
        // rather than acting on it here.
        adapter = CompilationWordsetsAdapter(R.layout.item_catalog_wordset_broad, object : CompilationWordsetViewHolder.WordsetClickListener {
            override fun openWordset(wordset: CompilationWordset) {
                presenter.onWordsetClicked(wordset)
            }
        }, imageLoader)
        view.findViewById<RecyclerView>(R.id.recyclerWordsets).adapter = adapter
        // Retry asks the presenter to load again, and showContent hides this layout once data
        // arrives.
        view.findViewById<View>(R.id.buttonRetry).setOnClickListener { presenter.retry() }
    }

    override fun showContent(data: List<CompilationWordset>) {
        // The retry layout is hidden first, so a retry that succeeds leaves no retry layout on
        // screen.
        requireView().findViewById<View>(R.id.layoutRetry).viewShow(false)
        adapter.setItems(data)
    }

    override fun showRetry() {
        requireView().findViewById<View>(R.id.layoutRetry).viewShow(true)
    }

    /**
     * The title goes to the toolbar and the rest to the header. A null or empty subtitle or image
     * URL hides its view instead of leaving it blank.
     */
    override fun showCompilation(compilationTitle: String, compilationSubtitle: String?, backgroundColor: Int, imageUrl: String?) {
        val config = ToolbarConfig(ToolbarHolder.FragmentHolder(this))
        config.title(compilationTitle)
        VelbeNoToolbar(config).apply()

        val view = requireView()
        // Example: a backgroundColor of 0, or one equal to the toolbar colour's resource id, falls
        // back to the resolved toolbar colour, while a value such as 0xFF336699 is used as it is.
        val header = view.findViewById<View>(R.id.layoutHeader)
        // A banner brings its own colour (an ARGB value); other compilations keep the toolbar's.
        header.setBackgroundColor(
            if (backgroundColor == R.color.toolbar_color || backgroundColor == 0) ContextCompat.getColor(requireContext(), R.color.toolbar_color)
            else backgroundColor
        )
        view.findViewById<TextView>(R.id.textCompilationSubtitle).apply {
            text = compilationSubtitle
            viewShow(!compilationSubtitle.isNullOrEmpty())
        }
        view.findViewById<ImageView>(R.id.imageCompilation).apply {
            // The image is loaded only when there is a URL, matching the visibility set on this
            // line.
            viewShow(!imageUrl.isNullOrEmpty())
            if (!imageUrl.isNullOrEmpty()) imageLoader.showImage(this, imageUrl)
        }
    }

    /**
     * Back is left to the presenter, and its result says whether back was handled.
     */
    override fun onBackPressed(): Boolean = presenter.onBackPressed()

    companion object {
        // These are the argument keys. A full Compilation under ARG_COMPILATION wins over the bare
        // id under ARG_COMPILATION_ID.
        const val ARG_COMPILATION_ID = "compilation_id"
        const val ARG_COMPILATION = "compilation"
    }
}
