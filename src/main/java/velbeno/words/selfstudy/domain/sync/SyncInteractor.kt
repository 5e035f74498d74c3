/*
 * Holds the single in-process copy of four kinds of self-study data: energy, daily streak, course
 * content state and tutorial state. Each kind has its own SyncLogic, a SyncDelegate and a
 * PublishSubject. setDependencies must run once on INSTANCE before any other call, because it
 * builds the delegates from the injected put use cases and storages. Raw REST reads and writes
 * pass straight to a delegate. Change methods derive new data, store it under the current
 * revision, queue a change command, have the delegate send current data and then emit to
 * subscribers. Streak reads first roll the stored week forward and recompute the score.
 */
package velbeno.words.selfstudy.domain.sync

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import org.threeten.bp.DayOfWeek
import org.threeten.bp.ZonedDateTime
import velbeno.words.core.util.ext.datetime.currentDate
import velbeno.words.core.util.ui.logDNormal
import velbeno.words.selfstudy.SelfStudyFeatureRequest
import velbeno.words.selfstudy.data.model.network.ContentState
import velbeno.words.selfstudy.data.model.network.DailyStreak
import velbeno.words.selfstudy.data.model.network.DaysItem
import velbeno.words.selfstudy.data.model.network.EnergyResponse
import velbeno.words.selfstudy.data.model.network.TutorialState
import velbeno.words.selfstudy.data.model.network.next
import velbeno.words.selfstudy.data.model.network.prev
import velbeno.words.selfstudy.data.model.network.startOfWeekString
import velbeno.words.selfstudy.data.preferences.ContentStatePersistentStorage
import velbeno.words.selfstudy.data.preferences.EnergyPersistentStorage
import velbeno.words.selfstudy.data.preferences.StreakPersistentStorage
import velbeno.words.selfstudy.data.preferences.TutorialPersistentStorage
import velbeno.words.selfstudy.domain.sync.common.PutContentStateUseCase
import velbeno.words.selfstudy.domain.sync.common.PutEnergyUseCase
import velbeno.words.selfstudy.domain.sync.common.PutStreakUseCase
import velbeno.words.selfstudy.domain.sync.common.PutTutorialStateUseCase
import velbeno.words.selfstudy.util.ext.calculateNextEnergyResponse

/**
 * Интерактор хранилища.
 * Он оповещает подписчиков об изменении данных энергии или звезд.
 * Энергия, звезды и информация о прохождении курса хранятся тут.
 */
class SyncInteractor private constructor() :
    SyncInteractorRestContract,
    SyncInteractorInternalContract,
    SyncInteractorChangeEnergyContract,
    SyncInteractorChangeStreaksContract,
    SyncInteractorChangeContentContract,
    SyncInteractorChangeTutorialContract
{
    // Injected by setDependencies; because these are lateinit, reading any of them earlier throws
    // UninitializedPropertyAccessException.
    lateinit var featureRequest: SelfStudyFeatureRequest

    lateinit var putContentStateUseCase: PutContentStateUseCase
    lateinit var putEnergyUseCase: PutEnergyUseCase
    lateinit var putStreakUseCase: PutStreakUseCase
    lateinit var putTutorialStateUseCase: PutTutorialStateUseCase

    // Declared var because clearCache swaps in fresh instances; each delegate keeps the logic it
    // was built with, so logic and delegate are always replaced together.
    private var energySyncLogic = SyncLogic<EnergyResponse>()
    private var dailyStreakSyncLogic = SyncLogic<DailyStreak>()
    private var contentStateSyncLogic = SyncLogic<ContentState>()
    private var tutorialStateSyncLogic = SyncLogic<TutorialState>()

    // Created only in setDependencies and clearCache, since each needs the injected use case and
    // storage of its kind.
    private lateinit var energyDelegate: SyncDelegate<EnergyResponse>
    private lateinit var dailyStreakDelegate: SyncDelegate<DailyStreak>
    private lateinit var contentStateDelegate: SyncDelegate<ContentState>
    private lateinit var tutorialStateDelegate: SyncDelegate<TutorialState>

    lateinit var energyPersistentStorage: EnergyPersistentStorage
    lateinit var streakPersistentStorage: StreakPersistentStorage
    lateinit var contentStatePersistentStorage: ContentStatePersistentStorage
    lateinit var tutorialPersistentStorage: TutorialPersistentStorage

    // A PublishSubject delivers only to observers subscribed at emission time and replays no
    // earlier value; these subjects are never recreated, so subscriptions outlive clearCache.
    private val energySubscription: Subject<EnergyResponse> =
        PublishSubject.create<EnergyResponse>()

    private val streaksSubscription: Subject<DailyStreak> =
        PublishSubject.create<DailyStreak>()

    private val contentSubscription: Subject<ContentState> =
        PublishSubject.create<ContentState>()

    private val tutorialSubscription: Subject<TutorialState> =
        PublishSubject.create<TutorialState>()


    fun setDependencies(
        featureRequest: SelfStudyFeatureRequest,

        putContentStateUseCase: PutContentStateUseCase,
        putEnergyUseCase: PutEnergyUseCase,
        putStreakUseCase: PutStreakUseCase,
        putTutorialStateUseCase: PutTutorialStateUseCase,

        energyPersistentStorage: EnergyPersistentStorage,
        streakPersistentStorage: StreakPersistentStorage,
        contentStatePersistentStorage: ContentStatePersistentStorage,
        tutorialPersistentStorage: TutorialPersistentStorage
    ) {
        this.featureRequest = featureRequest

        this.putEnergyUseCase = putEnergyUseCase
        this.putStreakUseCase = putStreakUseCase
        this.putContentStateUseCase = putContentStateUseCase
        this.putTutorialStateUseCase = putTutorialStateUseCase

        this.energyPersistentStorage = energyPersistentStorage
        this.streakPersistentStorage = streakPersistentStorage
        this.contentStatePersistentStorage = contentStatePersistentStorage
        this.tutorialPersistentStorage = tutorialPersistentStorage

        // Each delegate pairs one SyncLogic with the put use case and persistent storage of the
        // same data kind.
        energyDelegate =
            SyncDelegate(energySyncLogic, putEnergyUseCase, energyPersistentStorage)
        dailyStreakDelegate =
            SyncDelegate(dailyStreakSyncLogic, putStreakUseCase, streakPersistentStorage)
        contentStateDelegate =
            SyncDelegate(
                contentStateSyncLogic,
                putContentStateUseCase,
                contentStatePersistentStorage
            )

        tutorialStateDelegate =
            SyncDelegate(
                tutorialStateSyncLogic,
                putTutorialStateUseCase,
                tutorialPersistentStorage
            )
    }


    /**
     * @see SyncInteractorRestContract
     */
    override fun getEnergyRevision() = energyDelegate.getRevision()
    /**
     * @see SyncInteractorRestContract
     */
    override fun getEnergyData() = energyDelegate.getStateData()
    /**
     * @see SyncInteractorRestContract
     */
    override fun setEnergyRevision(revision: String) {
        energyDelegate.setRevision(revision)
    }
    /**
     * @see SyncInteractorRestContract
     */
    override fun setEnergyData(data: EnergyResponse?, revision: String?) {
        logDNormal(this, "loadC", "setEnergyData $data")
        // REST-side writes only store data and revision: no command is queued and subscribers are
        // not notified, unlike energyIncrease and energyDecrease.
        energyDelegate.setData(data, revision)
    }
    /**
     * @see SyncInteractorRestContract
     */
    override fun subscribeOnEnergyChange(): Observable<EnergyResponse> {
        return energySubscription
    }


    /**
     * @see SyncInteractorRestContract
     */
    override fun getStreakRevision() = dailyStreakDelegate.getRevision()

    /**
     * @see SyncInteractorRestContract
     */
    override fun getStreakData(): DailyStreak {
        // A missing stored streak is replaced by the default one, so this method never returns
        // null.
        val streak = dailyStreakDelegate.getStateData()
            ?: DailyStreak.createDefault()
        val newStreak = checkStreakData(streak)
        //если новый стрик отличается проишсываем его
        if (streak != newStreak) {
            // The rolled-forward streak is stored under the existing revision through the delegate
            // only, with no command queued and no emission to subscribers.
            dailyStreakDelegate.setData(newStreak, dailyStreakDelegate.getRevision())
        }
        return newStreak
    }

    // Recomputes the streak score from yesterday's day entry and starts a new week when startedAt
    // no longer matches the current week. For example, on a Wednesday with startedAt equal to the
    // current week and Tuesday's entry not completed, the score becomes 1 if today's stars already
    // reach today's goal, otherwise 0. On a Wednesday with an older startedAt, the score becomes 0
    // and the days are reset.
    private fun checkStreakData(streak: DailyStreak): DailyStreak {
        val defaultStreak = DailyStreak.createDefault()
        // The default streak is returned as it is, skipping padding, the score check and the week
        // rollover.
        if (streak == defaultStreak) return defaultStreak
        //зануляем пустые дни. Если конфиг пришел меньше размера 7
        streak.padWithEmptyDaysIfNecessary()
        // Score and week changes are written to this copy, so getStreakData can detect them by
        // comparing the result with the stored streak.
        val updatedStreak = streak.copy()

        currentDate()

        //берем актуальный день недели
        val dayOfWeek = ZonedDateTime.now().withNano(0).dayOfWeek

        //индекс предыдущего дня недели (для понедельника - воскресенье)
        var currentDayOfWeekIndex: Int =
            if (dayOfWeek.ordinal - 1 >= 0) {
                // DayOfWeek ordinals run from MONDAY = 0 to SUNDAY = 6, so Wednesday (2) gives 1,
                // which is Tuesday's slot in days.
                dayOfWeek.ordinal - 1
            } else {
                6
            }

        // Week identity is an equality test of this string against startedAt, here and in the
        // rollover below.
        val currentWeek = ZonedDateTime.now().startOfWeekString()

        // On a Monday the stored days still belong to last week, so Sunday is checked even though
        // startedAt is old. On other days the check only applies when the streak belongs to the
        // current week. Otherwise yesterday cannot be in the stored days, so the score drops to 0.
        // On a Monday a streak already moved to the current week keeps its score.
        if (currentDayOfWeekIndex == 6 && streak.startedAt == currentWeek) {
            //воскресенье прошлой недели уже проверено при переносе стрика
        } else if (currentDayOfWeekIndex == 6 || streak.startedAt == currentWeek) {
            //если вчера было воскресенье
            //если текущая дата корректная, но у нее не завершен предыдущий день
            streak.days
                ?.get(currentDayOfWeekIndex)
                ?.takeIf { !it.isCompleted() }
                ?.run {
                    // Today's entry comes from the stored streak, and only the score of the copy
                    // changes. When yesterday's entry is completed, this block is skipped and the
                    // score keeps its value.
                    val today = streak.getForDay(dayOfWeek)
                    updatedStreak.score =
                        if (today.safeStars() >= today.safeGoal()) 1 else 0
                }
        } else {
            // Reached from Tuesday to Sunday when startedAt is not the current week.
            updatedStreak.score = 0
        }

        //если сменилась неделя, начинаем ее с пустыми днями
        if (streak.startedAt != currentWeek) {
            // The score set above is kept. The seven new entries, indices 0 to 6 matching Monday
            // to Sunday, take the old goal and 0 stars.
            updatedStreak.startedAt = currentWeek
            updatedStreak.days = arrayListOf<DaysItem?>().apply {
                for (i in 0..6) {
                    val daysItem = DaysItem(streak.goal, 0)
                    add(daysItem)
                }
            }
        }

        return updatedStreak

    }

    // Runs the check on the given streak without reading storage and without persisting the
    // result.
    fun testCheckStreakData(streak: DailyStreak): DailyStreak{
        return checkStreakData(streak)
    }
    /**
     * @see SyncInteractorRestContract
     */
    override fun setStreakRevision(revision: String) {
        dailyStreakDelegate.setRevision(revision)
    }
    /**
     * @see SyncInteractorRestContract
     */
    override fun setStreakData(data: DailyStreak?, revision: String?) {
        dailyStreakDelegate.setData(data, revision)
    }
    /**
     * @see SyncInteractorRestContract
     */
    override fun subscribeOnStreakChange(): Observable<DailyStreak> {
        return streaksSubscription
    }

    /**
     * @see SyncInteractorRestContract
     */
    override fun getContentStateRevision(): String? {
        return contentStateDelegate.getRevision()
    }
    /**
     * @see SyncInteractorRestContract
     */
    override fun getContentStateData(): ContentState? {
        return contentStateDelegate.getStateData()
    }
    /**
     * @see SyncInteractorRestContract
     */
    override fun setContentStateRevision(revision: String) {
        contentStateDelegate.setRevision(revision)
    }
    /**
     * @see SyncInteractorRestContract
     */
    override fun setContentStateData(data: ContentState?, revision: String?) {
        contentStateDelegate.setData(data, revision)
    }
    /**
     * @see SyncInteractorRestContract
     */
    override fun subscribeOnContentStateChange(): Observable<ContentState> {
        return contentSubscription
    }

    /**
     * @see SyncInteractorRestContract
     */
    override fun getTutorialStateRevision(): String? {
        return tutorialStateDelegate.getRevision()
    }
    /**
     * @see SyncInteractorRestContract
     */
    override fun getTutorialStateData(): TutorialState? {
        return tutorialStateDelegate.getStateData()
    }
    /**
     * @see SyncInteractorRestContract
     */
    override fun setTutorialStateRevision(revision: String) {
        tutorialStateDelegate.setRevision(revision)
    }
    /**
     * @see SyncInteractorRestContract
     */
    override fun setTutorialStateData(data: TutorialState?, revision: String?) {
        tutorialStateDelegate.setData(data, revision)
    }
    /**
     * @see SyncInteractorRestContract
     */
    override fun subscribeOnTutorialStateChange(): Observable<TutorialState> {
        return tutorialSubscription
    }

    /**
     * @see SyncInteractorChangeEnergyContract
     */
    override fun energyIncrease() {
        // The revision is read before the change, so the new value is stored under the same
        // revision. setData runs even when no state was stored and newData is null, but the
        // command and the emission only happen for non-null data.
        val revision = energyDelegate.getRevision()

        val newData = energyDelegate.getStateData()?.next

        logDNormal(this, "loadC", "energyIncrease $newData")

        energyDelegate.setData(newData, revision)
        if (newData != null) {
            applyEnergyCommand(newData)
        }
        notifyEnergyUpdated(newData)
    }

    /**
     * @see SyncInteractorChangeEnergyContract
     */
    override fun energyDecrease() {
        val revision = energyDelegate.getRevision()

        // Mirrors energyIncrease, using prev instead of next.
        val newData = energyDelegate.getStateData()?.prev

        logDNormal(this, "loadC", "energyDecrease $newData")

        energyDelegate.setData(newData, revision)
        if (newData != null) {
            applyEnergyCommand(newData)
        }
        notifyEnergyUpdated(newData)
    }

    /**
     * Функция получения актуальной энергии с учетом времени
     * @see SyncInteractorChangeEnergyContract
     */
    override fun energyReplenishAndGet(): EnergyResponse? {
        // Recalculates energy from its stored state and the passing time, persisting and sending
        // only when something changed. Subscribers are not notified here. Returns null when no
        // energy is stored.
        var data = energyDelegate.getStateData()

        if (data != null) {
            val updatedData: EnergyResponse = data.calculateNextEnergyResponse()
            //если не изменились ни заряд ни время значит ты остался старым)
            if ((data.charge == updatedData.charge) && (data.chargingFrom == updatedData.chargingFrom)) {
            } else {
                logDNormal(this, "loadC", "energyReplenishAndGet $data")
                val revision = energyDelegate.getRevision()
                // A change counts only if charge or chargingFrom differs; the recalculated value
                // is then stored under the current revision and sent through applyEnergyCommand.
                data = updatedData
                energyDelegate.setData(data, revision)
                applyEnergyCommand(updatedData)
            }
        }

        // Returns the original stored object when nothing changed.
        return data
    }


    override fun streaksIncreaseForToday() {
        // Today is taken from the system default time zone.
        val today = ZonedDateTime.now().dayOfWeek
        streaksIncreaseForDay(today)
    }

    override fun streaksDecreaseForToday() {
        val today = ZonedDateTime.now().dayOfWeek
        streaksDecreaseForDay(today)
    }

    override fun streaksIncreaseForDay(day: DayOfWeek) {
        // The revision is read before getStreakData, which may already rewrite the streak under
        // that same revision after a week rollover; the increment then applies to the
        // rolled-forward data.
        val revision = getStreakRevision()
        val data = getStreakData()

        // getStreakData is declared non-null, so the change, the command and the emission always
        // happen here.
        data?.incrementForDay(day)

        dailyStreakDelegate.setData(data, revision)
        if (data != null) {
            applyStreaksCommand(data)
        }
        notifyStreaksUpdated(data)
    }

    override fun streaksDecreaseForDay(day: DayOfWeek) {
        val revision = getStreakRevision()
        // Same flow as streaksIncreaseForDay, with decrementForDay.
        val data = getStreakData()

        data?.decrementForDay(day)

        dailyStreakDelegate.setData(data, revision)
        if (data != null) {
            applyStreaksCommand(data)
        }
        notifyStreaksUpdated(data)
    }

    override fun streaksUpdateGoal(goal: Int) {
        //обновлние цели
        val revision = getStreakRevision()
        //дефолтный стрик содержит заполненные дни
        val data = getStreakData()

        // The new goal is applied to the streak that getStreakData has already rolled forward to
        // the current week.
        data?.updateGoal(goal)

        dailyStreakDelegate.setData(data, revision)
        if (data != null) {
            applyStreaksCommand(data)
        }
        notifyStreaksUpdated(data)
    }

    /**
     * @return DaysItem или null
     */
    override fun getStreaksForDay(day: DayOfWeek): DaysItem? {
        return try {
            //дефолтный стрик содержит заполненные дни
            val data = getStreakData()
            // day.ordinal indexes days with Monday as 0; any exception from the lookup, such as an
            // index beyond the list size, yields null.
            data?.days?.get(day.ordinal)
        } catch (e: Exception) {
            //сюда не должны попасть
            null
        }
    }

    override fun setCourseContentState(courseContent: ContentState) {
        // Stores the content state under the existing revision, then queues the command, sends
        // current data and notifies, in that order.
        val revision = contentStateDelegate.getRevision()
        contentStateDelegate.setData(courseContent, revision)
        applyContentCommand(courseContent)
        notifyContentUpdated(courseContent)
    }

    override fun setTutorialCompleted(isCompleted: Boolean) {
        val revision = tutorialStateDelegate.getRevision()
        // A fresh TutorialState holding only the flag replaces whatever was stored.
        val newData = TutorialState(isCompleted)
        tutorialStateDelegate.setData(newData, revision)
        applyTutorialCommand(newData)
        notifyTutorialUpdated(newData)
    }

    // Drops all cached and persisted state of the four kinds: new SyncLogic instances replace the
    // old ones and their queued commands, storages are cleared, and the delegates are rebuilt.
    // Requires setDependencies to have run first, since it uses the lateinit storages and use
    // cases.
    fun clearCache() {
        energySyncLogic = SyncLogic<EnergyResponse>()
        dailyStreakSyncLogic = SyncLogic<DailyStreak>()
        contentStateSyncLogic = SyncLogic<ContentState>()
        tutorialStateSyncLogic = SyncLogic<TutorialState>()

        energyPersistentStorage.clearItem()
        streakPersistentStorage.clearItem()
        contentStatePersistentStorage.clearItem()
        tutorialPersistentStorage.clearItem()

        // Delegates must be rebuilt after the logic swap; otherwise they would keep the old
        // SyncLogic instances and keep working with them.
        energyDelegate =
            SyncDelegate(energySyncLogic, putEnergyUseCase, energyPersistentStorage)
        dailyStreakDelegate =
            SyncDelegate(dailyStreakSyncLogic, putStreakUseCase, streakPersistentStorage)
        contentStateDelegate =
            SyncDelegate(
                contentStateSyncLogic,
                putContentStateUseCase,
                contentStatePersistentStorage
            )

        tutorialStateDelegate =
            SyncDelegate(
                tutorialStateSyncLogic,
                putTutorialStateUseCase,
                tutorialPersistentStorage
            )
    }

    // Null data emits nothing, so subscribers only ever receive non-null values; the same holds
    // for the three notify methods below.
    private fun notifyEnergyUpdated(data: EnergyResponse?) {
        data?.let {
            energySubscription.onNext(data)
        }
    }

    private fun notifyStreaksUpdated(data: DailyStreak?) {
        data?.let {
            streaksSubscription.onNext(data)
        }
    }

    private fun notifyContentUpdated(data: ContentState?) {
        data?.let {
            contentSubscription.onNext(data)
        }
    }

    private fun notifyTutorialUpdated(data: TutorialState?) {
        data?.let {
            tutorialSubscription.onNext(data)
        }
    }

    // Wraps the new energy in a change command and queues it on the energy SyncLogic. The
    // addCommand result is only logged, and sendCurrentData runs whether or not the command was
    // accepted. The three apply methods below follow the same order for their own kinds.
    private fun applyEnergyCommand(data: EnergyResponse) {
        logDNormal(this, "sync request", "SyncInteractor")

        val command =
            ChangeEnergyDataCommand(
                data
            )

        if (energySyncLogic.addCommand(command)) {
            logDNormal(this, "sync request", "sending...")
        } else {
            //TODO Группировать логи или дропать их...
            logDNormal(this, "sync request", "addCommand() = false")
        }

        energyDelegate.sendCurrentData()
    }

    // Same flow as applyEnergyCommand, using the streak logic and delegate.
    private fun applyStreaksCommand(data: DailyStreak) {
        logDNormal(this, "sync request", "SyncInteractor")

        val command =
            ChangeDailyStreakDataCommand(
                data
            )

        if (dailyStreakSyncLogic.addCommand(command)) {
            logDNormal(this, "sync request", "sending...")
        } else {
            //TODO Группировать логи или дропать их...
            logDNormal(this, "sync request", "addCommand() = false")
        }

        dailyStreakDelegate.sendCurrentData()
    }

    // Same flow as applyEnergyCommand, for content state.
    private fun applyContentCommand(data: ContentState) {
        logDNormal(this, "sync contentState", "ContentState changed: $data")

        val command = ChangeContentStateDataCommand(
            data
        )

        if (contentStateSyncLogic.addCommand(command)) {
            logDNormal(this, "sync contentState", "sending...")
        } else {
            //TODO Группировать логи или дропать их...
            logDNormal(this, "sync request", "addCommand() = false")
        }

        contentStateDelegate.sendCurrentData()
    }

    // Same flow as applyEnergyCommand, for tutorial state.
    private fun applyTutorialCommand(data: TutorialState) {
        logDNormal(this, "sync tutorialState", "TutorialState changed: $data")

        val command = ChangeTutorialStateDataCommand(
            data
        )

        if (tutorialStateSyncLogic.addCommand(command)) {
            logDNormal(this, "sync tutorialState", "sending...")
        } else {
            //TODO Группировать логи или дропать их...
            logDNormal(this, "sync tutorialState", "addCommand() = false")
        }

        tutorialStateDelegate.sendCurrentData()
    }


    companion object {
        /**
         * Created eagerly together with the companion, with no dependencies; every caller shares
         * this instance and must make sure setDependencies has been called on it.
         */
        val INSTANCE: SyncInteractor = SyncInteractor()
    }

}
