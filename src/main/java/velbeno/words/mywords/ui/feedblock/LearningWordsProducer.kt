/*
 * Turns the dictionary sync state into the single feed item of the learning-words block, and
 * routes that block's taps to screens. observeData maps each sync wrapper to a Loading, Success or
 * None state. For loaded data it switches to prepareContent, which combines irregular-verb
 * availability with the prepared words summary into one LearningWordsUIItem. That item holds the
 * daily server-side exercises, or, once the day is finished, a win placeholder with optional study
 * and repeat sprints; irregular verbs and an add-words prompt follow. Taps go through onActionFor,
 * which builds TrainingParams with createTrainingParamsForUIItem and navigates through the router.
 */
package velbeno.words.mywords.ui.feedblock

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.util.ext.toObservable
import velbeno.words.mywords.domain.feed.DailyTraining
import velbeno.words.mywords.domain.feed.FeedDictionaryLoadCheckUseCase
import velbeno.words.mywords.domain.feed.IrregularVerbsAvailableUseCase
import velbeno.words.mywords.domain.feed.LearningWordsPrepareModel
import velbeno.words.mywords.domain.feed.LearningWordsPrepareUseCase
import velbeno.words.mywords.ui.catalog.CatalogScreen
import velbeno.words.mywords.ui.catalog.DictionaryScreen
import velbeno.words.mywords.ui.shortwordset.ShortWordsetScreen
import velbeno.words.mywords.util.MyWordsAnaliticsTracker
import velbeno.words.sync_api.data.DataWrapper
import velbeno.words.sync_api.data.SyncDataResult
import velbeno.words.sync_api.ui.FeedSyncableState
import velbeno.words.training.data.model.TrainingParams
import velbeno.words.training.data.model.TrainingWordsExercise
import velbeno.words.training.domain.prepare.TrainingPrepareUseCase
import velbeno.words.training.ui.TrainingScreen
import velbeno.words.training.ui.exercisessettings.ExercisesSettingsScreen
import velbeno.words.words_data.data.preferences.TrainingSettingsPreferences
import velbeno.words.words_domain.data.preferences.UserPreferencesTraining
import javax.inject.Inject

/**
 * Every dependency is injected and read-only, so each emission builds a new item list and nothing
 * is kept between emissions.
 */
class LearningWordsProducer @Inject constructor(
    private val irregularVerbsAvailable: IrregularVerbsAvailableUseCase,
    private val learningWordsPrepare: LearningWordsPrepareUseCase,
    private val dictionaryUseCase: FeedDictionaryLoadCheckUseCase,
    private val router: MvpRouter,
    private val preferences: UserPreferencesTraining,
    private val settingsPreferences: TrainingSettingsPreferences,
    private val myWordsAnalyticsTracker: MyWordsAnaliticsTracker,
    private val trainingPrepareUseCase: TrainingPrepareUseCase
) : MyWordsLearningProducer {

    /**
     * Loading is emitted first through startWith, then one state per sync wrapper. switchMap drops
     * the previous prepareContent subscription whenever a new wrapper arrives, so older content
     * cannot overwrite newer data. Because observeOn comes before switchMap, the switchMap lambda
     * runs on the Android main thread.
     */
    override fun observeData(): Observable<List<Any>> =
        dictionaryUseCase
            .createSyncDataObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .switchMap { wrapper ->
                when (wrapper.data) {
                    is DataWrapper.NoData -> FeedSyncableState.Loading(LearningWordsUIItem::class.java).toObservable()
                    is DataWrapper.Data -> prepareContent()
                        .map {
                            // Non-empty content is tagged with the base item class, while Empty is
                            // tagged with its own class, so a consumer can tell the empty state
                            // apart by that key.
                            if (it !is LearningWordsUIItem.Empty) {
                                FeedSyncableState.Success(it, LearningWordsUIItem::class.java)
                            } else {
                                FeedSyncableState.Success(LearningWordsUIItem.Empty, LearningWordsUIItem.Empty::class.java)
                            }
                        }

                    else -> FeedSyncableState.None(LearningWordsUIItem::class.java).toObservable()
                }
            }
            .startWith(FeedSyncableState.Loading(LearningWordsUIItem::class.java))
            .map { item ->
                if (item is FeedSyncableState.None) {
                    // A None state becomes an empty list, so the block shows nothing at all;
                    // Loading and Success each become a one-element list.
                    emptyList()
                } else {
                    listOf(item)
                }
            }

    /**
     * combineLatest emits only after both sources have emitted at least once, then again on every
     * later emission of either, rebuilding the whole list each time. Items come in this order:
     * daily exercises or finished-state items, then irregular verbs, then AddWords.
     */
    fun prepareContent(): Observable<LearningWordsUIItem> =
        Observable.combineLatest(
            irregularVerbsAvailable(),
            learningWordsPrepare(),
            { hasIrregularVerbs, wordsInfo ->

                if (!wordsInfo.hasAnyWords) {
                    // With no words at all the block collapses to Empty, and no daily or sprint
                    // items are built.
                    return@combineLatest LearningWordsUIItem.Empty
                }

                // Null when there is no daily training; for example, 2 completed of 5 exercises
                // gives current 2 and total 5.
                val dailyProgress = getDailyProgress(wordsInfo.dailyTraining)
                val trainingList = mutableListOf<LearningWordUIItem>()

                if (!wordsInfo.hasAnyWords) {
                    trainingList.add(LearningWordUIItem.Template.OpenDictionary)
                }

                val dailyTraining = wordsInfo.dailyTraining
                // The finished branch takes the place of the exercise list, so the exercises
                // appear only while the day is unfinished and a daily training exists.
                if (dailyProgress != null && dailyProgress.isFinished()) {
                    prepareFinishedState(trainingList, wordsInfo)
                } else if (dailyTraining != null) {
                    trainingList.addAll(
                        toServerSideTraining(
                            allExercises = dailyTraining.allExercises,
                            completed = dailyTraining.completed
                        )
                    )
                }

                // Runs after the daily items, so irregular verbs always follow them.
                prepareIrregularVerbsState(trainingList, hasIrregularVerbs, dailyProgress)

                // The size includes the win placeholder, sprints and irregular-verb items. With
                // exerciseCount 4 and three items built so far, AddWords is appended as a fourth;
                // with four or more items it is left out.
                if (trainingList.size < settingsPreferences.exerciseCount) {
                    trainingList.add(LearningWordUIItem.AddWords)
                }

                LearningWordsUIItem.Content(trainingList, dailyProgress)
            })

    /**
     * Only study, repeat and server-side items map to training parameters. Any other item type
     * throws IllegalStateException through error, so callers must pass only these.
     */
    private fun createTrainingParamsForUIItem(item: LearningWordUIItem): TrainingParams {
        return when (item) {
            is LearningWordUIItem.OutsideSprint.Study -> TrainingParams.NewTraining
            is LearningWordUIItem.OutsideSprint.Repeat -> TrainingParams.RepeatTraining
            is LearningWordUIItem.ServerSideTraining -> {
                TrainingParams.TaskTraining(
                    taskId = item.exerciseId
                )
            }
            else -> {
                error("unsupported ui item: $item")
            }
        }
    }

    override fun onActionFor(item: LearningWordUIItem) {
        when (item) {
            is LearningWordUIItem.IrregularVerbs -> router.navigateTo(ShortWordsetScreen(preferences.irregularWordsetId, true))

            is LearningWordUIItem.OutsideSprint.Study -> router.navigateTo(TrainingScreen(createTrainingParamsForUIItem(item)))
            is LearningWordUIItem.OutsideSprint.Repeat -> router.navigateTo(TrainingScreen(createTrainingParamsForUIItem(item)))

            is LearningWordUIItem.OpenCatalog -> router.navigateTo(CatalogScreen(false))
            is LearningWordUIItem.Template.OpenDictionary -> {
                // The analytics event is recorded before navigating to the dictionary.
                myWordsAnalyticsTracker.openDictionaryFromEmptyStateOfLearningWords()
                router.navigateTo(DictionaryScreen())
            }
            // AddWords leads to the same catalog screen as OpenCatalog.
            LearningWordUIItem.AddWords -> router.navigateTo(CatalogScreen(false))

            is LearningWordUIItem.ServerSideTraining -> {
                router.navigateTo(TrainingScreen(createTrainingParamsForUIItem(item)))
            }
            // The placeholders have no action.
            else -> Unit
        }
    }

    override fun openSettings() {
        router.navigateTo(ExercisesSettingsScreen)
    }

    override fun openDictionary() {
        // Goes through onActionFor, so the dictionary analytics event is recorded here too.
        LearningWordUIItem.Template.OpenDictionary.let { onActionFor(it) }
    }

    override fun openCatalog() {
        LearningWordUIItem.OpenCatalog.let { onActionFor(it) }
    }

    // Daily training is done: show the win placeholder and optional extra study/repeat sprints
    private fun prepareFinishedState(
        trainingList: MutableList<LearningWordUIItem>,
        wordsInfo: LearningWordsPrepareModel
    ) {
        // In the finished state the win placeholder always comes first, whatever the sprint
        // counts.
        val winState = LearningWordUIItem.WinPlaceholder
        trainingList.add(winState)

        // The sprint is shown only if the summary reports new words and the prepared study queue
        // holds at least one distinct entry. wordsCount is the number of distinct queue entries,
        // so a queue of a, b, a gives 2.
        val studySprint = LearningWordUIItem.OutsideSprint.Study(wordsInfo.new)
        if (wordsInfo.new > 0) {
            val studyParams = createTrainingParamsForUIItem(studySprint)
            val set = trainingPrepareUseCase
                .create(studyParams)
                .trainingQueue
                .toSet()
            val studySize = set.size

            if (studySize > 0) {
                studySprint.wordsCount = studySize
                trainingList.add(studySprint)
            }
        }

        // Starts with wordsCount -1 and no subtitle. Both are set only when the repeat queue is
        // non-empty; otherwise the item is not added.
        val repeatSprint = LearningWordUIItem.OutsideSprint.Repeat(-1, false)
        if (wordsInfo.repeat > 0) {
            val repeatParams = createTrainingParamsForUIItem(repeatSprint)
            val set = trainingPrepareUseCase
                .create(repeatParams)
                .trainingQueue
                .toSet()

            val repeatSize = set.size

            if (repeatSize > 0) {
                repeatSprint.wordsCount = repeatSize
                // Always true here, since repeatSize is above zero at this point.
                repeatSprint.showSubTitle = repeatSprint.wordsCount != 0
                trainingList.add(repeatSprint)
            }
        }
    }

    private fun prepareIrregularVerbsState(
        trainingList: MutableList<LearningWordUIItem>,
        hasIrregularVerbs: Boolean,
        dailyProgress: TrainingBlockDailyProgress?
    ) {
        // Without daily progress the irregular verbs show as a sprint; with any daily progress,
        // finished or not, they show as Finished.
        if (hasIrregularVerbs) {
            if (dailyProgress == null) {
                val irregularSprint = LearningWordUIItem.IrregularVerbs.Sprint
                trainingList.add(irregularSprint)
            } else {
                trainingList.add(LearningWordUIItem.IrregularVerbs.Finished)
            }
        }
    }

    private fun getDailyProgress(dailyTraining: DailyTraining?): TrainingBlockDailyProgress? {
        return dailyTraining
            ?.let {
                TrainingBlockDailyProgress(
                    current = it.completed.size,
                    total = it.allExercises.size
                )
            }
    }

    private fun toServerSideTraining(
        allExercises: List<TrainingWordsExercise>,
        completed: List<TrainingWordsExercise>
    ): List<LearningWordUIItem> {

        // Running index per title, so exercises sharing a title get numbered; completed ones go last
        val exercisesWithSameTitle = linkedMapOf<String, Int>()

        // The sequence is lazy, so each exercise passes through map and then onEach before the
        // next one is read. That interleaving lets getOrPut see the counter already raised by
        // earlier exercises with the same title.
        return allExercises.asSequence()
            .map {
                val isComplete = completed.any { completed -> completed.id == it.id }
                // The first exercise with a title gets 1, which onEach then raises to 2 for the
                // next exercise with that title; titles A, A, B give indices 1, 2, 1.
                val translateIndex = exercisesWithSameTitle.getOrPut(it.title) { 1 }
                toServerSideTraining(it, isComplete, translateIndex)
                    .apply {
                        // Replaces the zero set at construction with the number of distinct
                        // entries in the queue prepared for this exercise's TaskTraining.
                        wordsCount = trainingPrepareUseCase
                            .create(createTrainingParamsForUIItem(this))
                            .trainingQueue
                            .toSet()
                            .size
                    }
            }.onEach {
                val count = exercisesWithSameTitle[it.title] ?: 1
                exercisesWithSameTitle[it.title] = (count + 1)
            }
            .sortedBy {
                // Sorting on a Boolean puts false before true, and the sort is stable, so
                // unfinished exercises keep their order and completed ones move to the end.
                completed.any { item ->
                    item.id == it.exerciseId
                }
            }.toList()
    }

    /**
     * Maps a server exercise to its UI item: a null image URL becomes an empty string, meaning ids
     * become Long, and wordsCount starts at 0 for the caller to fill in.
     */
    private fun toServerSideTraining(
        exercise: TrainingWordsExercise,
        isComplete: Boolean,
        translateIndex: Int
    ): LearningWordUIItem.ServerSideTraining =
        LearningWordUIItem.ServerSideTraining(
            exerciseId = exercise.id,
            title = exercise.title,
            iconUrl = exercise.imageUrl ?: "",
            backgroundColor = exercise.bgColor,
            wordsId = exercise.meaningIds.map { it.toLong() },
            isComplete = isComplete,
            trainingCount = translateIndex,
            wordsCount = 0
        )
}
