/*
 * Shows the progress statistics screen. diInject fills the @Inject fields first. onViewCreated
 * then sets up the toolbar, hooks five statistic widgets to this fragment's Moxy delegate with
 * their own members injectors, and builds the collapsing header holder. The presenter pushes the
 * learned-words count through ProgressAppView into that holder, and a tap on the header goes back
 * to the presenter.
 */
package velbeno.words.userstatistic.ui.progressapp

import android.os.Bundle
import android.view.View

import com.github.mikephil.charting.jobs.MoveViewJob

import dagger.MembersInjector

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_progressapp_layout.view.*

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import velbeno.moxymvp.di.selfInject
import velbeno.moxymvp.ui.MoxyBaseFragment
import velbeno.moxymvp.ui.attachWidget
import velbeno.uikit.widget.toolbar.VelbeNoToolbar
import velbeno.uikit.widget.toolbar.ToolbarConfig
import velbeno.uikit.widget.toolbar.ToolbarHolder
import velbeno.words.core.di.FragmentScope
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.ui.statusbar.StatusBarColor
import velbeno.words.userstatistic.R
import velbeno.words.userstatistic.ui.progressapp.exercise.ExerciseWidget
import velbeno.words.userstatistic.ui.progressapp.speech.SpeechStatWidget
import velbeno.words.userstatistic.ui.progressapp.trainingchart.TrainingChartWidget
import velbeno.words.userstatistic.ui.progressapp.trainingstreak.TrainingStreakWidget
import velbeno.words.userstatistic.ui.progressapp.wordslevels.WordsLevelsWidget
import velbeno.words.words_data.domain.EagleLevelManager

@FragmentScope
class ProgressAppFragment : MoxyBaseFragment<ProgressAppPresenter>(), ProgressAppView {

    @Inject
    lateinit var router: MvpRouter

    @Inject
    lateinit var levelsManager: EagleLevelManager

    @InjectPresenter
    override lateinit var presenter: ProgressAppPresenter

    @Inject
    lateinit var membersWordsLevelsWidget: MembersInjector<WordsLevelsWidget>

    @Inject
    lateinit var membersExerciseWidget: MembersInjector<ExerciseWidget>

    @Inject
    lateinit var membersTrainingStreakWidget: MembersInjector<TrainingStreakWidget>

    @Inject
    lateinit var membersSpeechStatWidget: MembersInjector<SpeechStatWidget>

    @Inject
    lateinit var membersTrainingChartWidget: MembersInjector<TrainingChartWidget>

    /**
     * Moxy calls this annotated method to create the presenter, and the work is left to the base
     * class.
     */
    @ProvidePresenter
    override fun providePresenter(): ProgressAppPresenter = super.providePresenter()

    override var statusBarColor: StatusBarColor = StatusBarColor.ColoredRes(R.color.uikit__bg_brand_solid)
        .coloredIconsColor(true)

    override fun getLayoutId(): Int = R.layout.fragment_progressapp_layout

    /**
     * Set only in onViewCreated; reading it earlier, as updateCurrentLearnedWords does, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var eagleViewHolder: ProgressEagleViewHolder

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The config takes the fragment as its holder, and the toolbar is applied only after the
        // title and navigation color are set in the block.
        VelbeNoToolbar(
            ToolbarConfig(holder = ToolbarHolder.FragmentHolder(this)).apply {
                title(R.string.words)
                navigationColorRes(R.color.velbeno_background_white)
            }
        ).apply()

        // Each widget view comes from the synthetic bindings of fragment_progressapp_layout and is
        // paired with the shared mvpDelegate and its own injector.
        attachWidget(view.widget_statistic_speech, mvpDelegate, membersSpeechStatWidget)
        attachWidget(view.widget_statistic_levels_words, mvpDelegate, membersWordsLevelsWidget)
        attachWidget(view.widget_statistic_exercises, mvpDelegate, membersExerciseWidget)
        attachWidget(view.widget_statistic_training_streak, mvpDelegate, membersTrainingStreakWidget)
        attachWidget(view.widget_statistic_training_chart, mvpDelegate, membersTrainingChartWidget)

        // Lives inside collapsing_toolbar_layout and receives levelsManager; taps are forwarded as
        // presenter.onLearnedWordsClicked.
        eagleViewHolder = ProgressEagleViewHolder(
            view.collapsing_toolbar_layout,
            levelsManager = levelsManager,
            onLearnedWordsCLicked = View.OnClickListener {
                presenter.onLearnedWordsClicked()
            }
        )
    }

    override fun updateCurrentLearnedWords(wordsCount: Int) {
        eagleViewHolder.bind(wordsCount)
    }

    override fun onPause() {
        // Drops view references held by the chart library's pooled MoveViewJob
        MoveViewJob.getInstance(null, 0f, 0f, null, null)
        super.onPause()
    }

    /**
     * Must have run before onViewCreated, which reads levelsManager and the widget injectors.
     */
    override fun diInject() {
        selfInject()
    }
}
