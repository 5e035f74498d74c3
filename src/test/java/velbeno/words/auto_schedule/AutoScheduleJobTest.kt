package velbeno.words.auto_schedule

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import velbeno.words.auto_schedule.data.model.ChosenTimeModel
import velbeno.words.auto_schedule.domain.AutoScheduleDataUseCase
import velbeno.words.auto_schedule.ui.main.AutoSchedulePresenter
import velbeno.words.auto_schedule.ui.main.AutoScheduleView
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.ui.progress.ShouldBreakHolder
import velbeno.words.tabsfeed.TabsFeedTestKit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AutoScheduleJobTest {

    @get:Rule
    val kit = TabsFeedTestKit()

    private val descriptions = mutableListOf<String>()

    private val view = object : AutoScheduleView {
        override fun showContent() = Unit
        override fun updateDescription(content: String) { descriptions += content }
        override fun setNearFuture() = Unit
        override fun setDate(dateString: String?) = Unit
        override fun showProgress(key: String) = Unit
        override fun hideProgress(key: String) = Unit
        override fun showError(tag: String?, error: Exception?, holder: ShouldBreakHolder?) = Unit
    }

    /** Job 11: the schedule loads its intensities and hours; a chosen intensity and a day's hours are kept. */
    @Test
    fun scheduleTakesIntensityAndTheHoursOfADay() {
        val presenter = AutoSchedulePresenter(MvpRouter(), AutoScheduleDataUseCase())
        presenter.attachView(view)
        kit.idleUntil { descriptions.isNotEmpty() }
        presenter.chooseIntensity(6)

        val monday = presenter.getTimes(1)
        presenter.onChooseTime(ChosenTimeModel(1, listOf(monday[9].copy(isSelected = true))))

        assertEquals(listOf("уровень 3", "уровень 7"), descriptions)
        assertEquals(listOf("09:00"), presenter.getTimes(1).map { it.title })
    }
}
