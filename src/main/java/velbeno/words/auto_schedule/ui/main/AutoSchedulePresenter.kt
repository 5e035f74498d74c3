/*
 * Presenter for the auto-schedule screen: it loads an AutoScheduleModel through the use case,
 * keeps the chosen start date, intensity and per-day times, and pushes text to AutoScheduleView
 * through viewState. Loading starts on first view attach and again on retry. Date picking goes
 * through the router's dialog, whose callbacks write startDate back here. Chosen times are merged
 * into the in-memory model, so getTimes reflects earlier onChooseTime calls.
 */
package velbeno.words.auto_schedule.ui.main

import javax.inject.Inject
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import velbeno.moxymvp.ui.MvpBasePresenter
import velbeno.words.auto_schedule.R
import velbeno.words.auto_schedule.data.model.AutoScheduleModel
import velbeno.words.auto_schedule.data.model.ChosenTimeModel
import velbeno.words.auto_schedule.data.model.TimeItem
import velbeno.words.auto_schedule.domain.AutoScheduleDataUseCase
import velbeno.words.auto_schedule.ui.datepicker.DatePickerArgs
import velbeno.words.auto_schedule.ui.datepicker.DatePickerScreen
import velbeno.words.core.navigation.MvpRouter

class AutoSchedulePresenter @Inject constructor(
    private val router: MvpRouter,
    private val autoScheduleDataUseCase: AutoScheduleDataUseCase
) : MvpBasePresenter<AutoScheduleView>() {

    private var startDate: ZonedDateTime? = null
    /**
     * One-based intensity key into model.intensityDescriptions, starting at 3 until
     * chooseIntensity changes it.
     */
    private var intensity = 3
    /**
     * Fixed once when the presenter is built: the earliest pickable date is two days after
     * construction, and maxDate is 21 days after that, so 23 days after construction.
     */
    private val currentDate = ZonedDateTime.now().plusDays(2)
    private val maxDate = currentDate.plusDays(21)

    private var model: AutoScheduleModel = AutoScheduleModel(mapOf(), mapOf())

    private val intensityDescription: String
        get() {
            val descriptions = model.intensityDescriptions
            // Until loading succeeds the model's maps are empty, so this yields an empty string; a
            // missing key does the same.
            return descriptions[intensity] ?: ""
        }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadData()
    }

    fun clickRetry() {
        loadData()
    }

    private fun loadData() {
        // The model field is assigned before updateDescription so intensityDescription reads from
        // the freshly loaded map.
        autoScheduleDataUseCase().subscribeToLoad {
            onValue { view, model ->
                this@AutoSchedulePresenter.model = model
                view.updateDescription(intensityDescription)
                view.showContent()
            }
        }
    }

    fun clickNearFuture() {
        startDate = null
        viewState.setDate(null)
    }

    fun clickDate() {
        router.openDialog(
            DatePickerScreen(
                DatePickerArgs(
                    R.string.auto_schedule_choose_date_title,
                    { chooseDate ->
                        startDate = chooseDate
                        // The second callback resets the view to near future only when no date was
                        // ever chosen, leaving an earlier choice in place.
                        viewState.setDate(toHumanView(chooseDate))
                    },
                    { if (startDate == null) viewState.setNearFuture() },
                    true,
                    startDate ?: currentDate,
                    maxDate
                )
            )
        )
    }

    fun chooseIntensity(value: Int) {
        // The view passes a zero-based position, so position 0 maps to description key 1 and
        // position 2 to key 3.
        intensity = value + 1
        viewState.updateDescription(intensityDescription)
    }

    private fun toHumanView(dateTime: ZonedDateTime): String {
        return dateTime.format(DateTimeFormatter.ofPattern("dd MMM yyyy"))
    }

    fun getTimes(dayOfWeek: Int): List<TimeItem> {
        // Throws NullPointerException when the loaded model has no entry for dayOfWeek, including
        // before loading finishes.
        return model.daysTimes[dayOfWeek]!!
    }

    fun onChooseTime(chosenTime: ChosenTimeModel) {
        // Map plus replaces any existing entry for that day and leaves all other days unchanged.
        model = model.copy(daysTimes = model.daysTimes + chosenTime.toPair())
    }

    private fun ChosenTimeModel.toPair() = dayOfWeek to chosenTimes
}
