/*
 * Shows the dictionary screen. Once the view exists, it sets up a toolbar with a cross back icon
 * and a search button. It then attaches the three widgets found in the layout to the fragment's
 * MVP delegate, each with its Dagger members injector, and hands the presenter to the training
 * button. The presenter later drives the screen through updateTrainingButton, which rebinds that
 * same button. The soft keyboard is hidden every time the fragment resumes.
 */
package velbeno.words.mywords.ui.catalog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import dagger.MembersInjector
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import velbeno.moxymvp.ui.MoxyBaseFragment
import velbeno.moxymvp.ui.attachWidget
import velbeno.uikit.widget.toolbar.VelbeNoToolbar
import velbeno.uikit.widget.toolbar.ToolbarConfig
import velbeno.uikit.widget.toolbar.ToolbarHolder
import velbeno.uikit.widget.toolbar.clickListener
import velbeno.words.logic.model.TrainingInfo
import velbeno.words.mywords.R
import velbeno.words.mywords.ui.difficult.MyCompilationsWidget
import velbeno.words.mywords.ui.eagle.EagleWidget
import velbeno.words.mywords.ui.catalog.catalogwidget.MyWordsWidget
import velbeno.words.training.ui.view.TrainingButton
import velbeno.words.words_data.domain.EagleLevelManager

class DictionaryFragment : MoxyBaseFragment<DictionaryPresenter>(), DictionaryView {

    @Inject
    lateinit var levelManager: EagleLevelManager

    @InjectPresenter
    override lateinit var presenter: DictionaryPresenter

    @Inject
    lateinit var eagleWidgetInjector: MembersInjector<EagleWidget>

    @Inject
    lateinit var myWordsWidgetInjector: MembersInjector<MyWordsWidget>

    @Inject
    lateinit var difficultWidgetInjector: MembersInjector<MyCompilationsWidget>

    override fun getLayoutId(): Int = R.layout.fragment_dictionary

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initToolbar()

        // Each lookup uses a safe call, so a widget that is missing from the layout is skipped
        // instead of causing a crash.
        view.findViewById<EagleWidget>(R.id.eagle_widget)?.attachWidget(mvpDelegate, eagleWidgetInjector)


        view.findViewById<MyWordsWidget>(R.id.my_words_widget)?.attachWidget(mvpDelegate, myWordsWidgetInjector)

        view.findViewById<MyCompilationsWidget>(R.id.my_compilations_widget)?.attachWidget(mvpDelegate, difficultWidgetInjector)
        // The presenter goes in as its TrainingButtonPresenter, the interface whose
        // onTrainingClicked DictionaryPresenter implements.
        view.findViewById<TrainingButton>(R.id.trainingButton)?.setPresenter(presenter)
    }

    private fun initToolbar() {
        val toolbarConfig = ToolbarConfig(ToolbarHolder.FragmentHolder(this))
        toolbarConfig.run {
            title(R.string.dictionary)
            autoElevate(R.id.scroll)
            backButtonResourceId = R.drawable.ic_svg_cross

            // The search button only forwards to the presenter, which asks the feature request to
            // open the search screen.
            addButton(R.drawable.ic_svg_search) {
                clickListener {
                    presenter.openSearchView()
                }
            }
        }

        VelbeNoToolbar(toolbarConfig).apply()
    }

    @ProvidePresenter
    override fun providePresenter(): DictionaryPresenter {
        // Moxy calls this annotated method to create the presenter, and the base implementation is
        // used unchanged.
        return super.providePresenter()
    }

    override fun onResume() {
        super.onResume()

        // requireContext and requireView throw if there is no context or view, which onResume does
        // not expect since it follows onViewCreated.
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(requireView().windowToken, 0)
    }

    override fun updateTrainingButton(trainingInfo: TrainingInfo) {
        // view is null once the fragment's view is destroyed, and in that case the training info
        // is simply not bound.
        view?.findViewById<TrainingButton>(R.id.trainingButton)?.bind(trainingInfo)
    }
}
