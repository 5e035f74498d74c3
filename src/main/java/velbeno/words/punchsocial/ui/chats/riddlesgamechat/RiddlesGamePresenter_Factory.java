/*
 * Builds RiddlesGamePresenter objects for Dagger from thirty-four providers held as final fields.
 * The first eight providers feed the presenter's constructor through newInstance. The other
 * twenty-six are resolved after construction and written into the new object: one value, the
 * router, through MoxyBasePresenter_MembersInjector, and twenty-five through
 * CommonUserChatPresenter_MembersInjector. The static create method and the constructor take the
 * same providers in the same order, and get() runs the sequence of construct, inject the router,
 * inject the chat-presenter members, then return. No state besides the providers is kept, so every
 * get() call yields a new presenter.
 */
package velbeno.words.punchsocial.ui.chats.riddlesgamechat;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.moxymvp.ui.MoxyBasePresenter_MembersInjector;
import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.messenger.MessengerFeatureRequest;
import velbeno.words.messenger.data.firebase.ChatMessageHandler;
import velbeno.words.messenger.data.models.ChatRoomArg;
import velbeno.words.messenger.data.preferences.UserPreferencesM;
import velbeno.words.messenger.domain.LinkDetector;
import velbeno.words.messenger.domain.chat.ChatConnectionStatusUseCase;
import velbeno.words.messenger.domain.chat.ClearUnreadBadgeUseCase;
import velbeno.words.messenger.domain.chat.InputAvailableForChatUseCase;
import velbeno.words.messenger.domain.chat.OpenChatConnectionAndObserveUserPresenceUseCase;
import velbeno.words.messenger.domain.chat.channels.ChannelInfoUseCase;
import velbeno.words.messenger.domain.chat.channels.CheckMeOnChannelUseCase;
import velbeno.words.messenger.domain.chat.channels.GroupChatNewPrefUseCase;
import velbeno.words.messenger.domain.chat.channels.GroupChatTypingUseCase;
import velbeno.words.messenger.domain.chat.channels.JoinToChannelsUseCase;
import velbeno.words.messenger.domain.chat.channels.MessageByIdUseCase;
import velbeno.words.messenger.domain.chat.channels.MuteChannelsUseCase;
import velbeno.words.messenger.domain.chat.channels.SendReactionUseCase;
import velbeno.words.messenger.domain.chat.channels.WhalesFromFBUseCase;
import velbeno.words.messenger.domain.chat.inputs.TranslateTextUseCasel;
import velbeno.words.messenger.domain.input.ChatInputHelpsCreatorUseCase;
import velbeno.words.messenger.domain.message.CreateSendReplyBlockUseCase;
import velbeno.words.messenger.domain.message.EditMessageUseCase;
import velbeno.words.messenger.domain.message.MessageHandlerUseCase;
import velbeno.words.messenger.domain.message.RemoveMessageUseCase;
import velbeno.words.messenger.domain.message.SendImageToChatUseCase;
import velbeno.words.messenger.domain.message.SendMessageUseCase;
import velbeno.words.messenger.domain.user.InputDraftUseCase;
import velbeno.words.messenger.domain.user.SupportDraftUseCase;
import velbeno.words.messenger.domain.users.ChatUsersRepo;
import velbeno.words.messenger.domain.users.CurrentChatHolder;
import velbeno.words.messenger.ui.commonchat.CommonUserChatPresenter_MembersInjector;
import velbeno.words.messenger.util.analytics.PunchAnalytics;

/**
 * Implementing Dagger's Factory, which is itself a Provider, makes get() the single point that
 * produces a fully wired presenter; the provider fields are only read there and never reassigned
 * after the constructor stores them.
 */
public final class RiddlesGamePresenter_Factory implements Factory<RiddlesGamePresenter> {
  /**
   * Providers from here through msgByIdUCProvider are the eight constructor dependencies, kept in
   * the exact order newInstance and the RiddlesGamePresenter constructor expect them.
   */
  private final Provider<ChannelInfoUseCase> channelInfoProvider;

  private final Provider<CheckMeOnChannelUseCase> channelUsersProvider;

  private final Provider<GroupChatTypingUseCase> typingUseCaseProvider;

  private final Provider<JoinToChannelsUseCase> joinToChannelsProvider;

  private final Provider<MuteChannelsUseCase> muteUseCaseProvider;

  private final Provider<WhalesFromFBUseCase> whalesUseCaseProvider;

  /**
   * One of two providers of ChatConnectionStatusUseCase: this one goes to the constructor, while
   * connectionUseCaseProvider is injected as a member afterwards, so the two are not
   * interchangeable even though their types match.
   */
  private final Provider<ChatConnectionStatusUseCase> connectionProvider;

  private final Provider<MessageByIdUseCase> msgByIdUCProvider;

  /**
   * First of the member-injected providers; its value goes through
   * MoxyBasePresenter_MembersInjector, while every provider declared after it goes through
   * CommonUserChatPresenter_MembersInjector, one helper call each.
   */
  private final Provider<MvpRouter> routerProvider;

  /**
   * The ChatRoomArg is fetched once per get(), so each presenter receives whatever this provider
   * returns at the moment that presenter is built.
   */
  private final Provider<ChatRoomArg> argProvider;

  private final Provider<RemoveMessageUseCase> removeMessageUseCaseProvider;

  private final Provider<SendMessageUseCase> sendMessageUseCaseProvider;

  private final Provider<EditMessageUseCase> editMessageUseCaseProvider;

  private final Provider<SendImageToChatUseCase> loadImageUseCaseProvider;

  /**
   * preferenceProvider and punchUserPrefProvider both yield UserPreferencesM but feed different
   * injection points, injectPreference and injectPunchUserPref; whether the two calls return the
   * same object depends on how the bound providers are scoped.
   */
  private final Provider<UserPreferencesM> preferenceProvider;

  private final Provider<PunchAnalytics> segmentProvider;

  private final Provider<ChatInputHelpsCreatorUseCase> helpsCreatorUseCaseProvider;

  private final Provider<InputAvailableForChatUseCase> isInputAvailableUseCaseProvider;

  private final Provider<OpenChatConnectionAndObserveUserPresenceUseCase>
      openChatConnectionAndObserveUserPresenceUseCaseProvider;

  private final Provider<MessageHandlerUseCase> observeNewMessageFromChatUseCaseProvider;

  /**
   * Second source of ChatConnectionStatusUseCase, consumed only by injectConnectionUseCase after
   * the presenter exists.
   */
  private final Provider<ChatConnectionStatusUseCase> connectionUseCaseProvider;

  private final Provider<ClearUnreadBadgeUseCase> clearUnreadBadgeUseCaseProvider;

  private final Provider<SendReactionUseCase> sendReactionUseCaseProvider;

  private final Provider<InputDraftUseCase> inputDraftUseCaseProvider;

  private final Provider<SupportDraftUseCase> supportDraftUseCaseProvider;

  private final Provider<CreateSendReplyBlockUseCase> replyConverterProvider;

  private final Provider<ChatUsersRepo> chatUsersRepoProvider;

  private final Provider<GroupChatNewPrefUseCase> newDiscoverHolderProvider;

  private final Provider<TranslateTextUseCasel> translateUseCaseProvider;

  private final Provider<CurrentChatHolder> currentChatHolderProvider;

  private final Provider<MessengerFeatureRequest> messengerFeatureRequestProvider;

  private final Provider<LinkDetector> linkDetectorProvider;

  private final Provider<ChatMessageHandler> childEventListenerProvider;

  private final Provider<UserPreferencesM> punchUserPrefProvider;

  /**
   * Stores the providers without calling any of them, so building the factory creates no
   * dependencies; those appear only when get() runs. The parameter order is positional and must
   * match create(); swapping the two ChatConnectionStatusUseCase providers or the two
   * UserPreferencesM providers would still compile but route each value to the other injection
   * point.
   */
  public RiddlesGamePresenter_Factory(
      Provider<ChannelInfoUseCase> channelInfoProvider,
      Provider<CheckMeOnChannelUseCase> channelUsersProvider,
      Provider<GroupChatTypingUseCase> typingUseCaseProvider,
      Provider<JoinToChannelsUseCase> joinToChannelsProvider,
      Provider<MuteChannelsUseCase> muteUseCaseProvider,
      Provider<WhalesFromFBUseCase> whalesUseCaseProvider,
      Provider<ChatConnectionStatusUseCase> connectionProvider,
      Provider<MessageByIdUseCase> msgByIdUCProvider,
      Provider<MvpRouter> routerProvider,
      Provider<ChatRoomArg> argProvider,
      Provider<RemoveMessageUseCase> removeMessageUseCaseProvider,
      Provider<SendMessageUseCase> sendMessageUseCaseProvider,
      Provider<EditMessageUseCase> editMessageUseCaseProvider,
      Provider<SendImageToChatUseCase> loadImageUseCaseProvider,
      Provider<UserPreferencesM> preferenceProvider,
      Provider<PunchAnalytics> segmentProvider,
      Provider<ChatInputHelpsCreatorUseCase> helpsCreatorUseCaseProvider,
      Provider<InputAvailableForChatUseCase> isInputAvailableUseCaseProvider,
      Provider<OpenChatConnectionAndObserveUserPresenceUseCase> openChatConnectionAndObserveUserPresenceUseCaseProvider,
      Provider<MessageHandlerUseCase> observeNewMessageFromChatUseCaseProvider,
      Provider<ChatConnectionStatusUseCase> connectionUseCaseProvider,
      Provider<ClearUnreadBadgeUseCase> clearUnreadBadgeUseCaseProvider,
      Provider<SendReactionUseCase> sendReactionUseCaseProvider,
      Provider<InputDraftUseCase> inputDraftUseCaseProvider,
      Provider<SupportDraftUseCase> supportDraftUseCaseProvider,
      Provider<CreateSendReplyBlockUseCase> replyConverterProvider,
      Provider<ChatUsersRepo> chatUsersRepoProvider,
      Provider<GroupChatNewPrefUseCase> newDiscoverHolderProvider,
      Provider<TranslateTextUseCasel> translateUseCaseProvider,
      Provider<CurrentChatHolder> currentChatHolderProvider,
      Provider<MessengerFeatureRequest> messengerFeatureRequestProvider,
      Provider<LinkDetector> linkDetectorProvider,
      Provider<ChatMessageHandler> childEventListenerProvider,
      Provider<UserPreferencesM> punchUserPrefProvider) {
    // Plain assignments with no checks: a null provider is accepted here and only surfaces as a
    // NullPointerException when get() later calls it.
    this.channelInfoProvider = channelInfoProvider;
    this.channelUsersProvider = channelUsersProvider;
    this.typingUseCaseProvider = typingUseCaseProvider;
    this.joinToChannelsProvider = joinToChannelsProvider;
    this.muteUseCaseProvider = muteUseCaseProvider;
    this.whalesUseCaseProvider = whalesUseCaseProvider;
    this.connectionProvider = connectionProvider;
    this.msgByIdUCProvider = msgByIdUCProvider;
    this.routerProvider = routerProvider;
    this.argProvider = argProvider;
    this.removeMessageUseCaseProvider = removeMessageUseCaseProvider;
    this.sendMessageUseCaseProvider = sendMessageUseCaseProvider;
    this.editMessageUseCaseProvider = editMessageUseCaseProvider;
    this.loadImageUseCaseProvider = loadImageUseCaseProvider;
    this.preferenceProvider = preferenceProvider;
    this.segmentProvider = segmentProvider;
    this.helpsCreatorUseCaseProvider = helpsCreatorUseCaseProvider;
    this.isInputAvailableUseCaseProvider = isInputAvailableUseCaseProvider;
    this.openChatConnectionAndObserveUserPresenceUseCaseProvider = openChatConnectionAndObserveUserPresenceUseCaseProvider;
    this.observeNewMessageFromChatUseCaseProvider = observeNewMessageFromChatUseCaseProvider;
    this.connectionUseCaseProvider = connectionUseCaseProvider;
    this.clearUnreadBadgeUseCaseProvider = clearUnreadBadgeUseCaseProvider;
    this.sendReactionUseCaseProvider = sendReactionUseCaseProvider;
    this.inputDraftUseCaseProvider = inputDraftUseCaseProvider;
    this.supportDraftUseCaseProvider = supportDraftUseCaseProvider;
    this.replyConverterProvider = replyConverterProvider;
    this.chatUsersRepoProvider = chatUsersRepoProvider;
    this.newDiscoverHolderProvider = newDiscoverHolderProvider;
    this.translateUseCaseProvider = translateUseCaseProvider;
    this.currentChatHolderProvider = currentChatHolderProvider;
    this.messengerFeatureRequestProvider = messengerFeatureRequestProvider;
    this.linkDetectorProvider = linkDetectorProvider;
    this.childEventListenerProvider = childEventListenerProvider;
    this.punchUserPrefProvider = punchUserPrefProvider;
  }

  /**
   * The whole construction sequence runs on every call with no locking or caching, so concurrent
   * callers each build their own presenter.
   */
  @Override
  public RiddlesGamePresenter get() {
    // Each provider's get() is evaluated left to right, in argument order, before the constructor
    // runs. Because all member injections below happen afterwards, nothing the constructor does
    // can rely on the router or any chat-presenter member.
    RiddlesGamePresenter instance = newInstance(channelInfoProvider.get(), channelUsersProvider.get(), typingUseCaseProvider.get(), joinToChannelsProvider.get(), muteUseCaseProvider.get(), whalesUseCaseProvider.get(), connectionProvider.get(), msgByIdUCProvider.get());
    // Member injection can start only once the object exists; the router is written first, through
    // the base-presenter injector, before any chat-presenter member.
    MoxyBasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    // From here on each line pulls one value from its provider and hands it to the matching
    // CommonUserChatPresenter_MembersInjector helper, twenty-five calls in all. Adding a member
    // would need a new field, a constructor parameter, a create parameter and a line here, all in
    // the same position.
    CommonUserChatPresenter_MembersInjector.injectArg(instance, argProvider.get());
    CommonUserChatPresenter_MembersInjector.injectRemoveMessageUseCase(instance, removeMessageUseCaseProvider.get());
    CommonUserChatPresenter_MembersInjector.injectSendMessageUseCase(instance, sendMessageUseCaseProvider.get());
    CommonUserChatPresenter_MembersInjector.injectEditMessageUseCase(instance, editMessageUseCaseProvider.get());
    CommonUserChatPresenter_MembersInjector.injectLoadImageUseCase(instance, loadImageUseCaseProvider.get());
    CommonUserChatPresenter_MembersInjector.injectPreference(instance, preferenceProvider.get());
    CommonUserChatPresenter_MembersInjector.injectSegment(instance, segmentProvider.get());
    CommonUserChatPresenter_MembersInjector.injectHelpsCreatorUseCase(instance, helpsCreatorUseCaseProvider.get());
    CommonUserChatPresenter_MembersInjector.injectIsInputAvailableUseCase(instance, isInputAvailableUseCaseProvider.get());
    CommonUserChatPresenter_MembersInjector.injectOpenChatConnectionAndObserveUserPresenceUseCase(instance, openChatConnectionAndObserveUserPresenceUseCaseProvider.get());
    CommonUserChatPresenter_MembersInjector.injectObserveNewMessageFromChatUseCase(instance, observeNewMessageFromChatUseCaseProvider.get());
    // Uses the second ChatConnectionStatusUseCase provider, not connectionProvider, whose value
    // already went into the constructor.
    CommonUserChatPresenter_MembersInjector.injectConnectionUseCase(instance, connectionUseCaseProvider.get());
    CommonUserChatPresenter_MembersInjector.injectClearUnreadBadgeUseCase(instance, clearUnreadBadgeUseCaseProvider.get());
    CommonUserChatPresenter_MembersInjector.injectSendReactionUseCase(instance, sendReactionUseCaseProvider.get());
    CommonUserChatPresenter_MembersInjector.injectInputDraftUseCase(instance, inputDraftUseCaseProvider.get());
    CommonUserChatPresenter_MembersInjector.injectSupportDraftUseCase(instance, supportDraftUseCaseProvider.get());
    CommonUserChatPresenter_MembersInjector.injectReplyConverter(instance, replyConverterProvider.get());
    CommonUserChatPresenter_MembersInjector.injectChatUsersRepo(instance, chatUsersRepoProvider.get());
    CommonUserChatPresenter_MembersInjector.injectNewDiscoverHolder(instance, newDiscoverHolderProvider.get());
    CommonUserChatPresenter_MembersInjector.injectTranslateUseCase(instance, translateUseCaseProvider.get());
    CommonUserChatPresenter_MembersInjector.injectCurrentChatHolder(instance, currentChatHolderProvider.get());
    CommonUserChatPresenter_MembersInjector.injectMessengerFeatureRequest(instance, messengerFeatureRequestProvider.get());
    CommonUserChatPresenter_MembersInjector.injectLinkDetector(instance, linkDetectorProvider.get());
    // The injector name and the provided type differ here: childEventListenerProvider supplies a
    // ChatMessageHandler to injectChildEventListener.
    CommonUserChatPresenter_MembersInjector.injectChildEventListener(instance, childEventListenerProvider.get());
    // Last injection, using the second UserPreferencesM provider; after it the presenter has
    // received all thirty-four dependencies, eight through the constructor and twenty-six as
    // members.
    CommonUserChatPresenter_MembersInjector.injectPunchUserPref(instance, punchUserPrefProvider.get());
    // Returns the new presenter without keeping a reference, so a second get() repeats all
    // thirty-four provider calls and builds another object.
    return instance;
  }

  /**
   * Static entry point that wraps the constructor; it takes the same thirty-four providers in the
   * same order and passes them through unchanged, calling none of them.
   */
  public static RiddlesGamePresenter_Factory create(
      Provider<ChannelInfoUseCase> channelInfoProvider,
      Provider<CheckMeOnChannelUseCase> channelUsersProvider,
      Provider<GroupChatTypingUseCase> typingUseCaseProvider,
      Provider<JoinToChannelsUseCase> joinToChannelsProvider,
      Provider<MuteChannelsUseCase> muteUseCaseProvider,
      Provider<WhalesFromFBUseCase> whalesUseCaseProvider,
      Provider<ChatConnectionStatusUseCase> connectionProvider,
      Provider<MessageByIdUseCase> msgByIdUCProvider,
      Provider<MvpRouter> routerProvider,
      Provider<ChatRoomArg> argProvider,
      Provider<RemoveMessageUseCase> removeMessageUseCaseProvider,
      Provider<SendMessageUseCase> sendMessageUseCaseProvider,
      Provider<EditMessageUseCase> editMessageUseCaseProvider,
      Provider<SendImageToChatUseCase> loadImageUseCaseProvider,
      Provider<UserPreferencesM> preferenceProvider,
      Provider<PunchAnalytics> segmentProvider,
      Provider<ChatInputHelpsCreatorUseCase> helpsCreatorUseCaseProvider,
      Provider<InputAvailableForChatUseCase> isInputAvailableUseCaseProvider,
      Provider<OpenChatConnectionAndObserveUserPresenceUseCase> openChatConnectionAndObserveUserPresenceUseCaseProvider,
      Provider<MessageHandlerUseCase> observeNewMessageFromChatUseCaseProvider,
      Provider<ChatConnectionStatusUseCase> connectionUseCaseProvider,
      Provider<ClearUnreadBadgeUseCase> clearUnreadBadgeUseCaseProvider,
      Provider<SendReactionUseCase> sendReactionUseCaseProvider,
      Provider<InputDraftUseCase> inputDraftUseCaseProvider,
      Provider<SupportDraftUseCase> supportDraftUseCaseProvider,
      Provider<CreateSendReplyBlockUseCase> replyConverterProvider,
      Provider<ChatUsersRepo> chatUsersRepoProvider,
      Provider<GroupChatNewPrefUseCase> newDiscoverHolderProvider,
      Provider<TranslateTextUseCasel> translateUseCaseProvider,
      Provider<CurrentChatHolder> currentChatHolderProvider,
      Provider<MessengerFeatureRequest> messengerFeatureRequestProvider,
      Provider<LinkDetector> linkDetectorProvider,
      Provider<ChatMessageHandler> childEventListenerProvider,
      Provider<UserPreferencesM> punchUserPrefProvider) {
    // Forwards every argument positionally, so this list must stay aligned with the constructor's
    // parameter list; a mismatch between two providers of the same type would not be caught at
    // compile time.
    return new RiddlesGamePresenter_Factory(channelInfoProvider, channelUsersProvider, typingUseCaseProvider, joinToChannelsProvider, muteUseCaseProvider, whalesUseCaseProvider, connectionProvider, msgByIdUCProvider, routerProvider, argProvider, removeMessageUseCaseProvider, sendMessageUseCaseProvider, editMessageUseCaseProvider, loadImageUseCaseProvider, preferenceProvider, segmentProvider, helpsCreatorUseCaseProvider, isInputAvailableUseCaseProvider, openChatConnectionAndObserveUserPresenceUseCaseProvider, observeNewMessageFromChatUseCaseProvider, connectionUseCaseProvider, clearUnreadBadgeUseCaseProvider, sendReactionUseCaseProvider, inputDraftUseCaseProvider, supportDraftUseCaseProvider, replyConverterProvider, chatUsersRepoProvider, newDiscoverHolderProvider, translateUseCaseProvider, currentChatHolderProvider, messengerFeatureRequestProvider, linkDetectorProvider, childEventListenerProvider, punchUserPrefProvider);
  }

  /**
   * Builds a presenter from already-resolved constructor values, with no providers involved and no
   * member injection. A caller that uses it directly must still inject the router and the
   * chat-presenter members itself, as get() does right after calling it.
   */
  public static RiddlesGamePresenter newInstance(ChannelInfoUseCase channelInfoUseCase,
      CheckMeOnChannelUseCase checkMeOnChannelUseCase, GroupChatTypingUseCase groupChatTypingUseCase,
      JoinToChannelsUseCase joinToChannelsUseCase, MuteChannelsUseCase muteChannelsUseCase,
      WhalesFromFBUseCase whalesFromFBUseCase, ChatConnectionStatusUseCase chatConnectionStatusUseCase,
      MessageByIdUseCase messageByIdUseCase) {
    // The argument order mirrors get()'s first call: channel info, channel check, typing, join,
    // mute, WhalesFromFB, connection status and message lookup, matching the constructor's eight
    // parameters one to one.
    return new RiddlesGamePresenter(channelInfoUseCase, checkMeOnChannelUseCase, groupChatTypingUseCase,
        joinToChannelsUseCase, muteChannelsUseCase, whalesFromFBUseCase, chatConnectionStatusUseCase,
        messageByIdUseCase);
  }
}
