package velbeno.words.messenger.domain.chat.channels

import com.google.firebase.database.FirebaseDatabase
import dagger.Reusable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider
import velbeno.words.messenger.MessengerFeatureRequest
import velbeno.words.messenger.data.firebase.LastMessageListener
import velbeno.words.messenger.data.model.DiscoverItemUiModel
import velbeno.words.messenger.data.model.firebase.RecommendChatItem
import velbeno.words.messenger.data.model.firebase.UsersChannelsEntity
import velbeno.words.messenger.data.models.ChatRoomArg
import velbeno.words.messenger.data.models.GroupChatType
import velbeno.words.messenger.data.models.Msg
import velbeno.words.messenger.data.models.StreamRoomItem
import velbeno.words.messenger.domain.users.ChatUsersRepo
import velbeno.words.messenger.util.ext.openChats

@Reusable
class DiscoverChatsUseCase @Inject constructor(
    private val messengerFeatureRequest: MessengerFeatureRequest,
    private val channels: GroupChatChannelsUseCase,
    usersChannels: GroupChatUsersChannelsUseCase,
    private val firebaseDatabase: FirebaseDatabase,
    private val chatUsersRepo: ChatUsersRepo,
    private val newDiscoverHolder: GroupChatNewPrefUseCase,
    private val muteChannelsPrefLogic: MuteChannelsPrefLogic,
    private val lastMessageListenerProvider: Provider<LastMessageListener>
) {
    /**
     * Mutes are saved on every emission of the user's channels, before only the ids are kept.
     */
    private val userChannelsIds = usersChannels().doOnNext {
        muteChannelsPrefLogic.saveMutes(it)
    }.map { it.keys }

    //изначально отдаём пустую карту
    private val userChannelsUnread = usersChannels().startWith(mapOf())

    fun discover(): Observable<DiscoverItemUiModel> = Observable.combineLatest(
        userChannelsIds,
        channels(),
        newDiscoverHolder.updateTrigger()
    ) { uChannels, allChannels, _ ->

        val candidatesTrending = allChannels
            .filter { !uChannels.contains(it.channelId) }
            .filter { it.type == GroupChatType.TRENDING }
            .sortedWith(
                compareByDescending<RecommendChatItem> { it.updatedAtMs }
                    .thenByDescending { it.createdAtMs }
                    .thenByDescending { it.countMembers }
            )

        // Non-trending channels the user has not joined, most members first.
        val candidates = allChannels
            .filter { !uChannels.contains(it.channelId) }
            .filter { it.type != GroupChatType.TRENDING } //Убираем дубли
            .sortedWith(compareByDescending { it.countMembers })

        val userChannels = allChannels.filter { uChannels.contains(it.channelId) }
        val userPresetChannels = userChannels.filter { it.type == GroupChatType.PRESET }

        // Counts as having presets only with at least three joined preset channels.
        val hasPresetChannels = userPresetChannels.size >= 3

        val recommendList = joinLists(candidatesTrending, candidates, hasPresetChannels).also {
            it.forEach { item ->
                item.isNew = newDiscoverHolder.isNew(item.channelId, item.type)
            }
        }.toMutableList().apply {
            // The sort is stable, so items with equal weight keep the order from joinLists; a null
            // gameType weighs 0.
            if (size > 1) {
                sortWith(compareByDescending { item -> item.gameType?.discoverWeight ?: 0 })
            }
        }
        DiscoverItemUiModel(recommendList)
    }

    fun userGroupChats(): Observable<List<StreamRoomItem>> = when {
        messengerFeatureRequest.isJoinedUser() -> {

            val lastMessages = BehaviorSubject.createDefault(hashMapOf<String, Msg>())

            val lastMessagesListenerList = CompositeDisposable()

            val chat = Observable.combineLatest(
                Observable.combineLatest(
                    userChannelsIds,
                    channels(),
                    userChannelsUnread,
                    { uChannels: Set<String>, allChannels: List<RecommendChatItem>,
                      unReadMap: Map<String, UsersChannelsEntity> ->

                        allChannels.filter { uChannels.contains(it.channelId) }
                            .map {
                                StreamRoomItem(
                                    ChatRoomArg(
                                        groupChatId = it.channelId,
                                        type = it.type,
                                        gameType = it.gameType
                                    ),
                                    title = it.title,
                                    imageUrl = it.image
                                ).apply {
                                    val entity = unReadMap[it.channelId]
                                    // Without an unread entry a channel shows 0 unread and is not
                                    // muted.
                                    unreadMessage = entity?.unreadMessagesCount ?: 0
                                    mute = entity?.muted ?: false
                                }
                            }
                    }
                )
                    .doAfterNext { list ->

                        //Для каждого канала ищем последнее сообщение
                        lastMessagesListenerList.clear()
                        list.forEach { streamRoomItem ->
                            val groupChatId = streamRoomItem.chatRoom.groupChatId

                            // Ordering by addedAt and keeping the last entry yields only the
                            // newest message of the channel.
                            val firebaseChatLastMessageQuery = firebaseDatabase
                                .openChats("channel_messages/$groupChatId")
                                .orderByChild("addedAt")
                                .limitToLast(1)

                            lastMessagesListenerList.add(
                                lastMessageListenerProvider.get().observe(
                                    firebaseChatLastMessageQuery,
                                    groupChatId
                                ).doOnNext { lastMsg ->
                                    val mutableLastMessages = HashMap(lastMessages.value!!)
                                    mutableLastMessages[groupChatId] = lastMsg
                                    lastMessages.onNext(mutableLastMessages)
                                }.subscribe()
                            )
                        }
                    },
                lastMessages.throttleLatest(
                    100L,
                    TimeUnit.MILLISECONDS
                ),
                chatUsersRepo.updateTrigger(),
                { chatRoomItems: List<StreamRoomItem>, lastMessages: HashMap<String, Msg>, _: Boolean ->
                    chatRoomItems.map {
                        // Each item is copied before last-message fields are set, so the list
                        // emitted upstream is never changed when only the last messages or user
                        // data update.
                        it.copy().also { streamRoomItem ->
                            lastMessages[it.chatRoom.groupChatId]?.let { msg ->
                                streamRoomItem.isMe = msg.isMe
                                streamRoomItem.date = msg.addedAt
                                streamRoomItem.block = msg.previewBlock(it.chatRoom.isNewsChat())
                                streamRoomItem.lastMessageId = msg.key
                                streamRoomItem.speakerName = chatUsersRepo.findById(msg.userId).fullName
                                streamRoomItem.speakerId = msg.userId
                            }
                        }
                    }
                }
            )
            chat.doFinally { lastMessagesListenerList.clear() }
        }
        else -> Observable.create { it.onNext(listOf()) }
    }
}
