/*
 * Shows a weekly exercise statistic: a list of per-day progress items plus a summary line of
 * completed versus total exercises. The Moxy presenter drives it through ExerciseView. onReady
 * must run before the first non-empty bind, because it creates the adapter that bind fills.
 * Loading, content and error states for every progress key go through one ViewProgressIndicator.
 */
package velbeno.words.userstatistic.ui.progressapp.exercise

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import velbeno.moxymvp.ui.MoxyCoreWidget
import velbeno.words.core.data.model.LazyMutable
import velbeno.words.core.ui.progress.ErrorMessageFormatter
import velbeno.words.core.ui.progress.ViewProgressIndicator
import velbeno.words.core.ui.recycler.decorations.SpaceBetweenDecoration
import velbeno.words.core.ui.views.ErrorLoadingView
import velbeno.words.userstatistic.R
import velbeno.words.userstatistic.data.model.network.ApiDayExerciseStatistic
import velbeno.words.userstatistic.ui.progressapp.exercise.adapters.ExercisesStatisticIndicatorAdapter

class ExerciseWidget @JvmOverloads constructor(context: Context, attributeSet: AttributeSet?)
    : MoxyCoreWidget<ExercisePresenter>(context, attributeSet), ExerciseView {

    @Inject
    lateinit var errorMessageFormatter: ErrorMessageFormatter

    override fun getLayoutId(): Int = R.layout.widget_statistic_exercise

    @InjectPresenter
    override lateinit var moxyPresenter: ExercisePresenter

    /**
     * Moxy obtains the presenter through this annotated method, which just returns what the base
     * class provides.
     */
    @ProvidePresenter
    override fun providePresenter(): ExercisePresenter {
        return super.providePresenter()
    }

    /**
     * Switches between the loader, the content layout and the error view found in this widget's
     * layout.
     */
    private val loaderIndicator: ViewProgressIndicator by LazyMutable {
        ViewProgressIndicator(progressView = findViewById<ProgressBar>(R.id.loader_exercise),
                contentView = findViewById<LinearLayout>(R.id.layout_exercise_content),
                errorView = findViewById<ErrorLoadingView>(R.id.error_exercise)
        )
    }

    private lateinit var exerciseAdapter: ExercisesStatisticIndicatorAdapter

    override fun onReady() {
        exerciseAdapter = ExercisesStatisticIndicatorAdapter(resources)
        findViewById<RecyclerView>(R.id.recycler_exercise_daily).adapter = exerciseAdapter
        findViewById<RecyclerView>(R.id.recycler_exercise_daily).addItemDecoration(
                SpaceBetweenDecoration(
                        resources.getDimensionPixelSize(R.dimen.exercise_statistic_space), 0))
    }

    /**
     * Every key maps to the same indicator, so any progress key shows or hides the one loader.
     */
    override fun getProgressIndicatorByKey(key: String): ViewProgressIndicator = loaderIndicator

    override fun bind(words: List<ApiDayExerciseStatistic>) {
        // An empty list hides the whole widget and leaves the adapter's previous items untouched.
        if(words.isEmpty()) visibility = View.GONE else {
            visibility = View.VISIBLE
            exerciseAdapter.setItems(words)
        }
        var exercisesTotal = 0
        var exercisesCompleted =0

        // Example: days with 3 of 4 and 2 of 2 finished give exercisesCompleted 5 and
        // exercisesTotal 6. The text is then 5, the R.string.of text, 6 and the
        // R.string.of_exercises text.
        for (dayStat in words) {
            exercisesTotal += dayStat.exerciseCount
            exercisesCompleted += dayStat.finishedExerciseCount
        }

        // With no exercises at all, the summary is cleared instead of showing zero of zero.
        if(exercisesTotal > 0) {
            findViewById<TextView>(R.id.text_exercises_completed).text =
                    "$exercisesCompleted ${resources.getString(R.string.of)} $exercisesTotal ${
                    resources.getString(R.string.of_exercises)
                    }"
        } else findViewById<TextView>(R.id.text_exercises_completed).text = ""

    }
}
