/*
 * Shows the auto-schedule settings screen and relays user input to AutoSchedulePresenter, which
 * drives the screen back through the AutoScheduleView methods. onViewCreated binds the layout,
 * wires the views and restores the checked radio button. The radio listener is only attached in
 * onViewStateRestored, which runs later, so the restored check reaches no listener. Progress,
 * content and error views are switched by the view methods, each setting which of them is visible.
 * Tapping a day opens a time picker whose result goes back to the presenter.
 */
package velbeno.words.auto_schedule.ui.main

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.SeekBar
import androidx.fragment.app.Fragment
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.threeten.bp.DayOfWeek
import velbeno.moxymvp.ui.MoxyBaseFragment
import velbeno.uikit.widget.toolbar.VelbeNoToolbar
import velbeno.uikit.widget.toolbar.ToolbarConfig
import velbeno.uikit.widget.toolbar.ToolbarHolder
import velbeno.words.auto_schedule.R
import velbeno.words.auto_schedule.data.model.ChosenTimeModel
import velbeno.words.auto_schedule.databinding.FragmentAutoScheduleBinding
import velbeno.words.auto_schedule.ui.timepicker.AutoScheduleTimePickerScreen
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.ui.progress.ShouldBreakHolder
import velbeno.words.core.ui.recycler.decorations.SpaceOnlyBetweenItemDecoration
import velbeno.words.core.util.ext.dimenRes
import velbeno.words.core.util.ext.showError

class AutoScheduleFragment : MoxyBaseFragment<AutoSchedulePresenter>(), AutoScheduleView {

    companion object {
        /**
         * Bundle key for the id of the checked date-mode radio button; onSaveInstanceState writes
         * -1 when none is checked, and check(-1) on restore clears the selection.
         */
        private const val KEY_CURRENT_CHECKED = "key_current_checked"

        fun newInstance(): Fragment {
            return AutoScheduleFragment()
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_auto_schedule

    private lateinit var binding: FragmentAutoScheduleBinding

    @InjectPresenter
    override lateinit var presenter: AutoSchedulePresenter

    @ProvidePresenter
    override fun providePresenter(): AutoSchedulePresenter {
        return super.providePresenter()
    }

    @Inject
    lateinit var router: MvpRouter

    /**
     * Created on first access from initViews and kept by the fragment across view recreations;
     * each row click calls chooseTime with that row's DayItem.
     */
    private val adapter: DaysAdapter by lazy(LazyThreadSafetyMode.NONE) {
        DaysAdapter(::chooseTime)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentAutoScheduleBinding.bind(view)

        initViews()

        if (savedInstanceState != null) {
            val currentChecked = savedInstanceState.getInt(KEY_CURRENT_CHECKED)
            binding.content.radioGroupChooseDate.check(currentChecked)
        }
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so detaching it here lets the destroyed RecyclerView be
        // released.
        binding.content.listDays.adapter = null
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(
            KEY_CURRENT_CHECKED,
            binding.content.radioGroupChooseDate.checkedRadioButtonId
        )
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // Any other checked id, including -1 after a cleared selection, triggers nothing.
        binding.content.radioGroupChooseDate.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.button_near_future) {
                presenter.clickNearFuture()
            } else if (checkedId == R.id.button_choose_date) {
                presenter.clickDate()
            }
        }
    }

    override fun showContent() {
        binding.scrollContent.visibility = View.VISIBLE
        binding.layoutError.visibility = View.GONE
    }

    override fun updateDescription(content: String) {
        binding.content.intensityDescription.text = content
    }

    override fun setNearFuture() {
        binding.content.buttonNearFuture.isChecked = true
        binding.content.buttonChangeDate.visibility = View.GONE
    }

    /**
     * Null means no date is set yet, so the button shows its default label and change-date is
     * hidden; otherwise the button shows the date and change-date is visible.
     */
    override fun setDate(dateString: String?) {
        if (dateString == null) {
            binding.content.buttonChooseDate.setText(R.string.auto_schedule_content_button_choose_date)
        } else {
            binding.content.buttonChooseDate.text = dateString
        }
        binding.content.buttonChangeDate.visibility = if (dateString != null) View.VISIBLE else View.GONE
    }

    /**
     * Hides content and error; hideProgress only hides the spinner, so content stays hidden until
     * showContent or showError runs.
     */
    override fun showProgress(key: String) {
        binding.scrollContent.visibility = View.GONE
        binding.layoutError.visibility = View.GONE
        binding.progress.visibility = View.VISIBLE
    }

    override fun hideProgress(key: String) {
        binding.progress.visibility = View.GONE
    }

    override fun showError(key: String, exception: Exception, holder: ShouldBreakHolder) {
        binding.scrollContent.visibility = View.GONE
        binding.layoutError.showError(exception)
        binding.layoutError.visibility = View.VISIBLE
    }

    private fun initViews() {
        binding.layoutError.setOnRetryClick {
            presenter.clickRetry()
        }

        // Clears the padding the SeekBar has by default.
        binding.content.seekbarIntensity.setPadding(0, 0, 0, 0)
        // ignores repeated clicks within 500 ms
        var clickMillis =  0L;
        // clickMillis is captured by this listener and holds the time after which the next click
        // is accepted: a click at 1000 ms sets it to 1500, a click at 1300 is dropped, and one at
        // 1600 goes through.
        binding.content.buttonChangeDate.setOnClickListener {
            val nowClickMillis = SystemClock.elapsedRealtime()
            if (nowClickMillis > clickMillis) {
                clickMillis = nowClickMillis + 500
                presenter.clickDate()
            }
        }
        binding.content.seekbarIntensity.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Forwards every change, whether from the user or set in code, since fromUser is not
            // checked.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                presenter.chooseIntensity(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        binding.content.listDays.adapter = adapter
        binding.content.listDays.addItemDecoration(
            SpaceOnlyBetweenItemDecoration(requireContext().dimenRes(R.dimen.spacing_xsmall), 0)
        )

        // The day list is fixed and is set once per view creation.
        adapter.setItems(getDays())

        VelbeNoToolbar(ToolbarConfig(ToolbarHolder.FragmentHolder(this)).apply {
            title(R.string.auto_schedule_toolbar_title)
            autoElevate(R.id.scroll_content)
        }).apply()
    }

    /**
     * Opens the time picker for one day, passing the day id and the presenter's current times for
     * it; the chosen time is handed back through presenter.onChooseTime.
     */
    private fun chooseTime(dayItem: DayItem) {
        router.openDialog(
            AutoScheduleTimePickerScreen(
                dayItem.id,
                presenter.getTimes(dayItem.id),
                { chosenTime: ChosenTimeModel -> presenter.onChooseTime(chosenTime) }
            )
        )
    }

    /**
     * Ids are DayOfWeek values, 1 for Monday through 7 for Sunday, so the presenter and time
     * picker receive ISO day numbers.
     */
    private fun getDays(): List<DayItem> {
        return listOf(
            DayItem(DayOfWeek.MONDAY.value, R.string.self_study__day_of_week__text_monday),
            DayItem(DayOfWeek.TUESDAY.value, R.string.self_study__day_of_week__text_tuesday),
            DayItem(DayOfWeek.WEDNESDAY.value, R.string.self_study__day_of_week__text_wednesday),
            DayItem(DayOfWeek.THURSDAY.value, R.string.self_study__day_of_week__text_thursday),
            DayItem(DayOfWeek.FRIDAY.value, R.string.self_study__day_of_week__text_friday),
            DayItem(DayOfWeek.SATURDAY.value, R.string.self_study__day_of_week__text_saturday),
            DayItem(DayOfWeek.SUNDAY.value, R.string.self_study__day_of_week__text_sunday)
        )
    }
}
