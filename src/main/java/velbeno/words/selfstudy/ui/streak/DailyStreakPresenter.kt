/*
 * Drives the daily streak screen. On first view attach it subscribes to streak changes from
 * SyncInteractor and pushes each new value to the view with no delay. On every attach it reads the
 * current streak data and pushes it with INITIAL_DELAY. Clicks and back press become out commands
 * sent through the sink taken from IDailyStreakOutHolder at construction, while goal changes go
 * straight to the interactor.
 */
package velbeno.words.selfstudy.ui.streak

import javax.inject.Inject

import moxy.InjectViewState

import velbeno.moxymvp.ui.OutMvpBasePresenter
import velbeno.words.core.ui.subscribers.SilenceSubscriber
import velbeno.words.selfstudy.data.model.network.DailyStreak
import velbeno.words.selfstudy.domain.sync.SyncInteractor

@InjectViewState
class DailyStreakPresenter @Inject constructor(
    private val syncInteractor: SyncInteractor,
    outHolder: IDailyStreakOutHolder
) : OutMvpBasePresenter<DailyStreakView, DailyStreakOutCmd>() {

    init {
        // Every out() command goes to the holder's sink, which is fixed once here.
        setOut(outHolder.out)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        subscribeUI(syncInteractor.subscribeOnStreakChange(), object : SilenceSubscriber<DailyStreakView, DailyStreak>() {
            override fun onValue(view: DailyStreakView, value: DailyStreak) {
                super.onValue(view, value)
                viewState.update(value, 0L)
            }
        })
    }

    override fun attachView(view: DailyStreakView) {
        super.attachView(view)

        val streakData = syncInteractor.getStreakData()
        // Updates use SkipStrategy, so nothing is replayed to a reattached view; re-reading the
        // data here is what fills a newly attached view.
        viewState?.update(streakData, INITIAL_DELAY)
    }

    fun updateViewState() {
        val streakData = syncInteractor.getStreakData()
        viewState?.update(streakData, 300L)
    }

    fun onOpenMapClicked() {
        out(DailyStreakOpenMap)
    }

    fun onCloseClicked() {
        out(DailyStreakClose)
    }

    fun onGoalUpdated(selectedGoal: Int) {
        syncInteractor.streaksUpdateGoal(selectedGoal)
    }

    fun onBackPressed() {
        out(DailyStreakClose)
    }
}
