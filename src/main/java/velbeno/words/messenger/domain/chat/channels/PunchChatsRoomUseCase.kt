/*
 * Builds the chat-list model by combining the latest banner, discover card, private chats and
 * group chats into one ordered list. combineLatest waits for every source, so only
 * AnyRoomWrapper(true) is seen for at least a second. The list also waits until the banner use
 * case has been refreshed or closed, because its subject starts empty. The refresh and close
 * methods forward to the interactor and banner use case, and their new values flow back through
 * the combined stream.
 */
package velbeno.words.messenger.domain.chat.channels

import dagger.Reusable
import io.reactivex.Observable
import io.reactivex.functions.Function5
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import velbeno.words.messenger.MessengerFeatureRequest
import velbeno.words.messenger.R
import velbeno.words.messenger.data.model.DiscoverItemUiModel
import velbeno.words.messenger.data.model.ui.Banner
import velbeno.words.messenger.data.model.ui.NoBanner
import velbeno.words.messenger.data.models.AnyRoomWrapper
import velbeno.words.messenger.data.models.GroupChatType
import velbeno.words.messenger.data.models.MatchReason
import velbeno.words.messenger.data.models.StreamRoomItem
import velbeno.words.messenger.data.models.StreamRoomWrapper
import velbeno.words.messenger.data.models.mapToAny
import velbeno.words.messenger.domain.stream.StreamChatInteractor
import velbeno.words.messenger.domain.sync.ChatTokenStatusWatchUseCase
import velbeno.words.messenger.ui.unwidget.TextDivider

@Reusable
class PunchChatsRoomUseCase @Inject constructor(
    private val messengerFeatureRequest: MessengerFeatureRequest,
    private val interactor: StreamChatInteractor,
    private val discoverChatsUseCase: DiscoverChatsUseCase,
    private val punchBannerUseCase: PunchBannerUseCase,
    private val checkToken: ChatTokenStatusWatchUseCase,
    private val chatsPostprocessor: ChatsPostprocessor
) {
    /**
     * Resulting order: banner, discover card unless hidden, red divider, random buddy, gray
     * divider, unread private chats, unread group chats, then all read chats merged.
     */
    operator fun invoke(): Observable<AnyRoomWrapper> =
        Observable.combineLatest(
            Observable.timer(1000, TimeUnit.MILLISECONDS),
            punchBannerUseCase(),
            createDiscoverChats(),
            interactor.observeChats(),
            discoverChatsUseCase.userGroupChats().startWith(listOf<StreamRoomItem>()),
            Function5<Long, Banner, DiscoverItemUiModel, StreamRoomWrapper, List<StreamRoomItem>, AnyRoomWrapper>
            { _, punchBanner, dis, chats, groupChat ->
                chats.mapToAny { singleChatOrigin ->
                    val comparatorDate =
                        compareBy<StreamRoomItem> { it.date?.time ?: 0L }.reversed()
                    // A true result reversed sorts first, so game rooms lead, then newest dates; a
                    // null date counts as 0 and sinks to the end.
                    val comparatorGame =
                        compareBy<StreamRoomItem> { it.chatRoom.type == GroupChatType.GAME }.reversed()
                    val comparator = comparatorGame.then(comparatorDate)

                    // At most one chat is picked: the top-sorted daily match with speakerId 0.
                    val randomBuddy = singleChatOrigin
                        .filter { it.speakerId == 0 && it.matchReason == MatchReason.DAILY_MATCH }
                        .sortedWith(comparator)
                        .firstOrNull()

                    // The buddy is excluded by room so it is not listed twice.
                    val (unreadPrivate, readPrivate) = singleChatOrigin
                        .filter { it.chatRoom != randomBuddy?.chatRoom }
                        .partition { it.unreadMessage != 0 }

                    val (unreadGroup, readGroup) = groupChat
                        .partition { it.unreadMessage != 0 }

                    // Read private and group chats share one sorted section, while unread ones
                    // stay split by kind.
                    val read = (readPrivate + readGroup).sortedWith(comparator)

                    val items = mutableListOf<Any>()
                    if (punchBanner !is NoBanner) {
                        items.add(punchBanner)
                    }
                    if (!dis.hide) {
                        items.add(dis)
                    }
                    // Both dividers appear only when a buddy exists, so without one the list has
                    // no section headers.
                    randomBuddy?.let {
                        items.add(
                            TextDivider(
                                R.string.random_chat_buddy,
                                TextDivider.Style.RED
                            )
                        )
                        items.add(it)
                        items.add(
                            TextDivider(
                                R.string.your_chats,
                                TextDivider.Style.GRAY
                            )
                        )
                    }

                    items.addAll(unreadPrivate.sortedWith(comparator))

                    items.addAll(unreadGroup.sortedWith(comparator))

                    items.addAll(read)

                    // The return value of postProcess is ignored, so only in-place changes it
                    // makes to items reach the output.
                    chatsPostprocessor.postProcess(items)

                    items
                }
            }
        ).startWith(AnyRoomWrapper(true))

    /**
     * The discover source starts only after the token check completes.
     */
    private fun createDiscoverChats(): Observable<DiscoverItemUiModel> =
        checkToken().andThen(Observable.defer {
            // Inside defer, isJoinedUser is read at subscription time after the token check, not
            // when createDiscoverChats is called.
            if (messengerFeatureRequest.isJoinedUser()) {
                // Joined users first get a default model so combineLatest is not held back while
                // discovery loads.
                discoverChatsUseCase.discover().startWith(
                    DiscoverItemUiModel()
                )
            } else {
                // This emits one hidden model and never completes, and combineLatest keeps reusing
                // that value.
                Observable.create<DiscoverItemUiModel> {
                    it.onNext(
                        DiscoverItemUiModel(hide = true)
                    )
                }
            }
        })

    fun refreshContacts() {
        interactor.refreshContacts()
    }

    fun refreshNotificationBannerState() {
        punchBannerUseCase.refreshNotificationBannerState()
    }

    fun closeNotificationsBanner() {
        punchBannerUseCase.closeNotificationsBanner()
    }

}
