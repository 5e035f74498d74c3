/*
 * Builds and drives the talks main screen. On first attach it streams the username and school
 * product info into the toolbar. It then combines the teachers and topics streams into one flat
 * list of grid items for the view state. Placeholder rows are sized from integer resources: how
 * many grid columns there are and how many columns each item spans. `teacherLimit` is shared by
 * `loadData` and `clickLoadMore`, and the teachers use case's timer is started before each view
 * attach and disposed after detach and before each reload.
 */
package com.velbeno.talks.ui.main

import com.velbeno.talks.R
import com.velbeno.talks.TalksFeatureRequest
import com.velbeno.talks.data.model.network.Topic
import com.velbeno.talks.data.model.ui.TalksTeacherDetails
import com.velbeno.talks.data.model.ui.TopicTag
import com.velbeno.talks.domain.TalksAnalytics
import com.velbeno.talks.domain.TalksButtonAvailableUseCase
import com.velbeno.talks.domain.TalksTopicUseCase
import com.velbeno.talks.domain.TalksTopicsUseCase
import com.velbeno.talks.domain.teachers.TalksTeachersUseCase
import com.velbeno.talks.ui.call.TalksSearchScreen
import com.velbeno.talks.ui.main.tags.TagsItem
import com.velbeno.talks.ui.main.teachers.ProgressTeacherItem
import com.velbeno.talks.ui.main.teachers.ShowMoreButtonItem
import com.velbeno.talks.ui.main.teachers.TeacherEmptyItem
import com.velbeno.talks.ui.main.teachers.TeacherItem
import com.velbeno.talks.ui.notes.NotesScreen
import com.velbeno.talks.ui.showcase.TalksToolbarState
import com.velbeno.talks.ui.teachers.TalksTeachersContainerScreen
import com.velbeno.talks.ui.topics.detail.TalksTopicDetailScreen
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import velbeno.moxymvp.ui.MoxyBasePresenter
import velbeno.words.core.data.model.userschoolinfo.BalanceInfo
import velbeno.words.core.data.network.exceptions.InternetConnectionException
import velbeno.words.core.data.network.exceptions.reportException
import velbeno.words.core.ui.AndroidResourceAdapter
import velbeno.words.core.util.ext.datetime.asMoscowTime
import velbeno.words.core.util.ext.datetime.format

class TalksMainPresenter @Inject constructor(
    private val androidResourceAdapter: AndroidResourceAdapter,
    private val featureRequest: TalksFeatureRequest,
    private val talksTopicsUseCase: TalksTopicsUseCase,
    private val talksTopicUseCase: TalksTopicUseCase,
    private val analytics: TalksAnalytics,
    private val talksTeachersUseCase: TalksTeachersUseCase,
    private val talksButtonAvailableUseCase: TalksButtonAvailableUseCase
) : MoxyBasePresenter<TalksMainView>() {

    private fun getSpanCount(): Int = androidResourceAdapter
        .getInteger(R.integer.talks_span_count)

    private fun getTeachersSpanSize(): Int = androidResourceAdapter
        .getInteger(R.integer.talks_teacher_span_size)

    private fun getTopicSpanSize(): Int = androidResourceAdapter
        .getInteger(R.integer.talks_topic_span_size)

    private fun getButtonSpanSize(): Int = androidResourceAdapter
        .getInteger(R.integer.talks_button_load_more_span_size)

    /**
     * Stays -1 until the products stream reports a talks product; `clickPayment` passes whatever
     * value it holds.
     */
    private var productId: Long = -1

    private val topicsTitleItem = TalksMainTitleItem(R.string.talks_topics_main_title)

    /**
     * One placeholder per teacher slot in a grid row, e.g. span count 6 and teacher span size 2
     * give 3 progress items.
     */
    private val teachersLoadingItems =
        List(size = getSpanCount() / getTeachersSpanSize()) { ProgressTeacherItem }

    private val topicsLoadingItems =
        List(size = getSpanCount() / getTopicSpanSize()) { Unit }

    /**
     * The tag placeholders are sized with the teacher span size, not the topic span size.
     */
    private val tagsLoadingItems =
        TagsItem(List(getSpanCount() / getTeachersSpanSize()) { Unit })

    /**
     * Starts at one row of teachers and only grows; `loadData` reuses the current value, so a
     * reload asks for as many teachers as have been revealed.
     */
    private var teacherLimit = getSpanCount() / getTeachersSpanSize()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        analytics.onMainScreenOpened(hasService = true)

        subscribeToSilence(featureRequest.getUsername()) {
            onValue { view, value ->
                view.showUsername(username = value)
            }
        }

        subscribeToSilence(featureRequest.observeSchoolProductsInfo()) {
            onValue { view, value ->
                val talksProducts = value.products

                // The id is set only when a talks product is found, so an earlier id is kept if a
                // later emission lacks one.
                talksProducts.find { it.isTalks }?.let { productId = it.id }

                view.renderToolbar(
                    when (val it = talksProducts.find { it.isTalks }) {
                        null -> TalksToolbarState.NoBalance
                        else -> createHasBalanceState(it.balance)
                    }
                )
            }
        }

        loadData()
    }

    override fun attachView(view: TalksMainView) {
        // The timer is started before the base class attaches the view, and `detachView` disposes
        // it after the base detach.
        talksTeachersUseCase.startTimer()
        super.attachView(view)
    }

    override fun detachView(view: TalksMainView?) {
        super.detachView(view)
        talksTeachersUseCase.dispose()
    }

    fun onChatClicked() = featureRequest.openTechSupport()

    fun onNotesClicked() = router.openDialog(NotesScreen)

    fun clickStartEmptyTalk() = createTalksRoom()

    fun clickPayment() = featureRequest.openPaymentScreen(productId)
    fun clickTeacher(teacherId: Int) {

        analytics.onOpenTeacher(teacherId)

        router.navigateTo(
            TalksTeachersContainerScreen(
                startTeacherId = teacherId
            )
        )
    }

    fun clickReload() = loadData()

    fun clickTag(tag: TopicTag) {

        analytics.onClickTag(tag.title)

        talksTopicsUseCase.selectTag(tag = tag.title)
    }

    fun clickTopic(topic: Topic) {

        analytics.onOpenTopic(topic.title)

        router.navigateTo(
            TalksTopicDetailScreen(
                topicId = topic.id
            )
        )
    }

    fun clickLoadMore() {
        analytics.onLoadMoreTeachersClick()

        // Adds one row per click, e.g. with 6/2 the limit goes 3, 6, 9.
        teacherLimit += getSpanCount() / getTeachersSpanSize()
        talksTeachersUseCase.showMore(limit = teacherLimit)
    }

    private fun loadData() {
        // The teachers use case is disposed before a new combined stream is built, so repeated
        // reloads start from a fresh teachers subscription.
        talksTeachersUseCase.dispose()

        // Emits whenever either source emits, once both have emitted. The loading skeleton is
        // rendered on every subscribe, so a reload also shows it first.
        val observable = Observable.combineLatest(
            talksTeachersUseCase(
                limit = teacherLimit
            ),
            talksTopicsUseCase(),
            BiFunction { teachersModel: TalksTeachersUseCase.Model, topicsModel: TalksTopicsUseCase.Model ->
                val teacherItems = when {
                    // An error with no cached teachers shows an error item in place of the
                    // teachers section.
                    teachersModel.isError && teachersModel.teachers.isEmpty() ->
                        sequenceOf(TalksListErrorItem.TeachersErrorItem)
                    // An error with cached teachers keeps the list and only raises a toast.
                    teachersModel.isError && teachersModel.teachers.isNotEmpty() ->
                        buildTeachersItems(teachersModel).also {
                            // This runs on the thread of the answer; the toast is shown on the main one.
                            AndroidSchedulers.mainThread().scheduleDirect { viewState.showToast(R.string.internal_server_error) }
                        }
                    // Without an error, an empty teacher list drops the whole teachers section,
                    // title included.
                    teachersModel.teachers.isEmpty() -> emptySequence()
                    else -> buildTeachersItems(teachersModel)
                }
                // Teacher items always come before the topic items in the rendered list.
                TalksMainView.State.Data((teacherItems + buildTopicsItems(topicsModel)).toList())
            }
        ).doOnSubscribe { viewState.render(createLoadingState()) }

        subscribeToSilence(observable) {

            onValue { view, data ->
                view.render(data = data)
            }

            // Only `InternetConnectionException` is flagged as a network error; every other
            // failure renders the generic error state.
            onError { view, e ->

                view.render(
                    TalksMainView.State.Error(
                        networkError = e is InternetConnectionException
                    )
                )
            }
        }
    }

    private fun createHasBalanceState(balance: BalanceInfo): TalksToolbarState {

        // Total minutes are per-lesson duration times lesson count, e.g. 30 × 4 = 120.
        val talkMinutes = balance.duration * balance.count
        // An empty date string is used when `activeTill` is null.
        val balanceDurationShortDate = balance.activeTill?.asMoscowTime()?.format("dd.MM")
            ?: ""

        return TalksToolbarState.HasBalance(
            minutes = talkMinutes,
            tillDate = balanceDurationShortDate
        )
    }

    private fun createTalksRoom() {

        // The load session name ties the call to the modal wait dialog shown while
        // `talksTopicUseCase` runs.
        subscribeToLoad(
            single = talksTopicUseCase(),
            loadSession = "DEFAULT_MODAL_WAIT_DIALOG"
        ) {
            onValue { _, _ ->

                router.navigateTo(
                    TalksSearchScreen()
                )
            }

            // A failure reports the exception, and the result and code it yields are sent to
            // analytics; no navigation happens.
            onError { _, rootEx ->

                rootEx.reportException { result, code ->
                    analytics.onTalksSearchCompleted(result, code)
                }
            }
        }
    }

    private fun createTeachersTopic(): TalksMainTitleItem {

        return when {
            // The working-hours title is used unless the button use case reports offline.
            !talksButtonAvailableUseCase.isOffline() -> {
                TalksMainTitleItem(R.string.talks_main_teachers_working_hours_title)
            }
            else -> {
                TalksMainTitleItem(R.string.talks_main_teachers_not_working_hours_title)
            }
        }
    }

    /**
     * Applies `modifier` only when `condition` holds, keeping the builder chain unbroken.
     */
    private fun Sequence<Any>.modifyIf(
        condition: Boolean,
        modifier: Sequence<Any>.() -> Sequence<Any>
    ): Sequence<Any> =
        if (condition) modifier() else this

    private fun createLoadingState(): TalksMainView.State.Data {
        return TalksMainView.State.Data(
            sequenceOf(createTeachersTopic())
                .plus(teachersLoadingItems)
                .modifyIf(getSpanCount() == getButtonSpanSize()) {
                    plus(ShowMoreButtonItem(isLoading = true))
                }
                .plus(listOf(topicsTitleItem, tagsLoadingItems))
                .plus(topicsLoadingItems)
                .toList()
        )
    }

    private fun toItem(details: TalksTeacherDetails, isSleep: Boolean): TeacherItem =
        TeacherItem(
            id = details.id,
            name = details.name,
            imageUrl = details.avatarUrl,
            isSleep = isSleep
        )

    private fun buildTeachersItems(model: TalksTeachersUseCase.Model): Sequence<Any> {
        val items = sequenceOf(createTeachersTopic()).plus(
            model.teachers.map { teacher ->
                toItem(
                    details = teacher,
                    isSleep = model.isSleep
                )
            }
        )

        // Pads the first row with empty cells; `items` includes the title, so with 3 slots and 1
        // teacher, 3 − 2 + 1 = 2 empty items. With 5 teachers, 3 − 6 + 1 is negative, so no
        // padding is added.
        val emptyListItems = maxOf(
            0,
            getSpanCount() / getTeachersSpanSize() - items.count() + 1
        )

        val adds = items.plus(
            List(emptyListItems) { TeacherEmptyItem }
        )

        // The show-more button appears only when the model reports more teachers.
        return if (model.hasMore) {
            addLoadButton(
                seq = adds,
                isNewPageLoading = false
            )
        } else adds
    }

    /**
     * A tag is marked selected when its text equals the model's current tag.
     */
    private fun buildTopicsItems(model: TalksTopicsUseCase.Model): Sequence<Any> =
        sequenceOf(topicsTitleItem)
            .plus(TagsItem(model.tags.map { TopicTag(it, it == model.currentTag) }))
            .plus(model.topics)

    private fun addLoadButton(
        seq: Sequence<Any>,
        isNewPageLoading: Boolean
    ) = when {
        // A full-width button is appended. Otherwise the last item is dropped so the button takes
        // its cell in the row.
        getButtonSpanSize() == getSpanCount() ->
            seq.plus(ShowMoreButtonItem(isLoading = isNewPageLoading))
        else -> seq.take(seq.count() - 1)
            .plus(ShowMoreButtonItem(isLoading = isNewPageLoading))
    }

}
