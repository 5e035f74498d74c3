/*
 * Builds a WordsGamePresenter on each get() call in two stages. First, eight dependencies go into
 * its constructor through newInstance. Then the remaining twenty-six are set: the router through
 * the Moxy base presenter's members injector, and twenty-five chat members through the common user
 * chat presenter's injector. Every dependency comes from its own Provider and is resolved only
 * inside get(), so building the factory does no work. Two pairs of providers share a type,
 * ChatConnectionStatusUseCase and UserPreferencesM, and each member of a pair is resolved
 * separately.
 */
package velbeno.words.punchsocial.ui.chats.wordsgamechat;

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
import velbeno.words.punchsocial.domain.wordsgame.CheckWordUseCase;

public final class WordsGamePresenter_Factory implements Factory<WordsGamePresenter> {
  /**
   * The providers from here through connectionProvider feed the constructor; get() passes them to
   * newInstance in declaration order.
   */
  private final Provider<ChannelInfoUseCase> channelInfoProvider;

  /**
   * Provides the CheckMeOnChannelUseCase passed as the second constructor argument.
   */
  private final Provider<CheckMeOnChannelUseCase> channelUsersProvider;

  private final Provider<GroupChatTypingUseCase> typingUseCaseProvider;

  private final Provider<JoinToChannelsUseCase> joinToChannelsProvider;

  private final Provider<MuteChannelsUseCase> muteUseCaseProvider;

  /**
   * Provides the WhalesFromFBUseCase, the sixth constructor argument.
   */
  private final Provider<WhalesFromFBUseCase> whalesUseCaseProvider;

  /**
   * Source of the CheckWordUseCase, the only constructor dependency imported from the words game
   * domain package rather than the messenger packages.
   */
  private final Provider<CheckWordUseCase> checkWordProvider;

  /**
   * Resolved for the constructor. connectionUseCaseProvider below has the same type but is a
   * separate provider used for field injection, so the two may yield different instances depending
   * on how each is bound.
   */
  private final Provider<ChatConnectionStatusUseCase> connectionProvider;

  /**
   * Resolved in get() right after construction and set through the Moxy base presenter injector,
   * before any chat member.
   */
  private final Provider<MvpRouter> routerProvider;

  /**
   * Supplies the ChatRoomArg that get() injects as the presenter's arg, the first of the
   * twenty-five chat members.
   */
  private final Provider<ChatRoomArg> argProvider;

  private final Provider<RemoveMessageUseCase> removeMessageUseCaseProvider;

  private final Provider<SendMessageUseCase> sendMessageUseCaseProvider;

  private final Provider<EditMessageUseCase> editMessageUseCaseProvider;

  private final Provider<SendImageToChatUseCase> loadImageUseCaseProvider;

  /**
   * Same type as punchUserPrefProvider. The two are injected into different members, preference
   * and punchUserPref, each by its own get() call.
   */
  private final Provider<UserPreferencesM> preferenceProvider;

  /**
   * Provides the PunchAnalytics that get() hands to injectSegment.
   */
  private final Provider<PunchAnalytics> segmentProvider;

  private final Provider<ChatInputHelpsCreatorUseCase> helpsCreatorUseCaseProvider;

  private final Provider<InputAvailableForChatUseCase> isInputAvailableUseCaseProvider;

  /**
   * Provides the OpenChatConnectionAndObserveUserPresenceUseCase set through the injector method
   * of the same name.
   */
  private final Provider<OpenChatConnectionAndObserveUserPresenceUseCase> openChatConnectionAndObserveUserPresenceUseCaseProvider;

  /**
   * Provides a MessageHandlerUseCase that get() injects as observeNewMessageFromChatUseCase.
   */
  private final Provider<MessageHandlerUseCase> observeNewMessageFromChatUseCaseProvider;

  private final Provider<ChatConnectionStatusUseCase> connectionUseCaseProvider;

  private final Provider<ClearUnreadBadgeUseCase> clearUnreadBadgeUseCaseProvider;

  private final Provider<SendReactionUseCase> sendReactionUseCaseProvider;

  private final Provider<InputDraftUseCase> inputDraftUseCaseProvider;

  private final Provider<SupportDraftUseCase> supportDraftUseCaseProvider;

  /**
   * Provides a CreateSendReplyBlockUseCase, set on the presenter as its replyConverter.
   */
  private final Provider<CreateSendReplyBlockUseCase> replyConverterProvider;

  private final Provider<ChatUsersRepo> chatUsersRepoProvider;

  /**
   * Provides the GroupChatNewPrefUseCase injected as newDiscoverHolder.
   */
  private final Provider<GroupChatNewPrefUseCase> newDiscoverHolderProvider;

  /**
   * Provides the TranslateTextUseCasel injected as translateUseCase.
   */
  private final Provider<TranslateTextUseCasel> translateUseCaseProvider;

  private final Provider<CurrentChatHolder> currentChatHolderProvider;

  private final Provider<MessengerFeatureRequest> messengerFeatureRequestProvider;

  private final Provider<LinkDetector> linkDetectorProvider;

  /**
   * Provides the ChatMessageHandler set through injectChildEventListener.
   */
  private final Provider<ChatMessageHandler> childEventListenerProvider;

  /**
   * Last provider in every argument list and the second UserPreferencesM source; see
   * preferenceProvider.
   */
  private final Provider<UserPreferencesM> punchUserPrefProvider;

  /**
   * Only stores the providers and calls none of them, so constructing the factory resolves
   * nothing. The arguments are positional, and because two pairs share a type, swapping
   * connectionProvider with connectionUseCaseProvider, or preferenceProvider with
   * punchUserPrefProvider, would still compile.
   */
  public WordsGamePresenter_Factory(Provider<ChannelInfoUseCase> channelInfoProvider,
      Provider<CheckMeOnChannelUseCase> channelUsersProvider,
      Provider<GroupChatTypingUseCase> typingUseCaseProvider,
      Provider<JoinToChannelsUseCase> joinToChannelsProvider,
      Provider<MuteChannelsUseCase> muteUseCaseProvider,
      Provider<WhalesFromFBUseCase> whalesUseCaseProvider,
      Provider<CheckWordUseCase> checkWordProvider,
      Provider<ChatConnectionStatusUseCase> connectionProvider, Provider<MvpRouter> routerProvider,
      Provider<ChatRoomArg> argProvider,
      Provider<RemoveMessageUseCase> removeMessageUseCaseProvider,
      Provider<SendMessageUseCase> sendMessageUseCaseProvider,
      Provider<EditMessageUseCase> editMessageUseCaseProvider,
      Provider<SendImageToChatUseCase> loadImageUseCaseProvider,
      Provider<UserPreferencesM> preferenceProvider, Provider<PunchAnalytics> segmentProvider,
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
    // Assignments follow parameter order, and every field is final, so the set of providers is
    // fixed for the factory's lifetime.
    this.channelInfoProvider = channelInfoProvider;
    this.channelUsersProvider = channelUsersProvider;
    this.typingUseCaseProvider = typingUseCaseProvider;
    this.joinToChannelsProvider = joinToChannelsProvider;
    this.muteUseCaseProvider = muteUseCaseProvider;
    this.whalesUseCaseProvider = whalesUseCaseProvider;
    this.checkWordProvider = checkWordProvider;
    this.connectionProvider = connectionProvider;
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
   * Each call builds a fresh presenter and calls get() once on each of the thirty-four providers.
   */
  @Override
  public WordsGamePresenter get() {
    // The constructor dependencies are resolved left to right, and the presenter is built before
    // any member is set. The constructor therefore cannot see any of the values injected below.
    WordsGamePresenter instance = newInstance(channelInfoProvider.get(), channelUsersProvider.get(), typingUseCaseProvider.get(), joinToChannelsProvider.get(), muteUseCaseProvider.get(), whalesUseCaseProvider.get(), checkWordProvider.get(), connectionProvider.get());
    // The router belongs to the Moxy base presenter, so it goes through that class's injector,
    // ahead of the chat members.
    MoxyBasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    // From here to punchUserPref, the chat-level members are set one by one through
    // CommonUserChatPresenter's injector, each with its own get() on its provider.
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
    // This ChatConnectionStatusUseCase comes from connectionUseCaseProvider, not from the
    // connectionProvider already used for the constructor.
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
    CommonUserChatPresenter_MembersInjector.injectChildEventListener(instance, childEventListenerProvider.get());
    // This is the last member set, so the presenter leaves get() only after all twenty-six
    // injections and callers of get() see it fully populated.
    CommonUserChatPresenter_MembersInjector.injectPunchUserPref(instance, punchUserPrefProvider.get());
    return instance;
  }

  /**
   * Static entry point that mirrors the constructor, taking the same thirty-four providers in the
   * same order. It returns a new factory each time, unlike the stateless group chat factory, which
   * shares one instance.
   */
  public static WordsGamePresenter_Factory create(
      Provider<ChannelInfoUseCase> channelInfoProvider,
      Provider<CheckMeOnChannelUseCase> channelUsersProvider,
      Provider<GroupChatTypingUseCase> typingUseCaseProvider,
      Provider<JoinToChannelsUseCase> joinToChannelsProvider,
      Provider<MuteChannelsUseCase> muteUseCaseProvider,
      Provider<WhalesFromFBUseCase> whalesUseCaseProvider,
      Provider<CheckWordUseCase> checkWordProvider,
      Provider<ChatConnectionStatusUseCase> connectionProvider, Provider<MvpRouter> routerProvider,
      Provider<ChatRoomArg> argProvider,
      Provider<RemoveMessageUseCase> removeMessageUseCaseProvider,
      Provider<SendMessageUseCase> sendMessageUseCaseProvider,
      Provider<EditMessageUseCase> editMessageUseCaseProvider,
      Provider<SendImageToChatUseCase> loadImageUseCaseProvider,
      Provider<UserPreferencesM> preferenceProvider, Provider<PunchAnalytics> segmentProvider,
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
    // Passes each provider through unresolved, so create() does no more work than the constructor.
    return new WordsGamePresenter_Factory(channelInfoProvider, channelUsersProvider, typingUseCaseProvider, joinToChannelsProvider, muteUseCaseProvider, whalesUseCaseProvider, checkWordProvider, connectionProvider, routerProvider, argProvider, removeMessageUseCaseProvider, sendMessageUseCaseProvider, editMessageUseCaseProvider, loadImageUseCaseProvider, preferenceProvider, segmentProvider, helpsCreatorUseCaseProvider, isInputAvailableUseCaseProvider, openChatConnectionAndObserveUserPresenceUseCaseProvider, observeNewMessageFromChatUseCaseProvider, connectionUseCaseProvider, clearUnreadBadgeUseCaseProvider, sendReactionUseCaseProvider, inputDraftUseCaseProvider, supportDraftUseCaseProvider, replyConverterProvider, chatUsersRepoProvider, newDiscoverHolderProvider, translateUseCaseProvider, currentChatHolderProvider, messengerFeatureRequestProvider, linkDetectorProvider, childEventListenerProvider, punchUserPrefProvider);
  }

  /**
   * Builds a presenter from already-resolved constructor dependencies only. A caller using it
   * directly gets an object with none of the twenty-six members set and must inject them itself,
   * as get() does.
   */
  public static WordsGamePresenter newInstance(ChannelInfoUseCase ciuc,
      CheckMeOnChannelUseCase cmocuc, GroupChatTypingUseCase gctuc, JoinToChannelsUseCase jtcuc,
      MuteChannelsUseCase mcuc, WhalesFromFBUseCase wffbuc, CheckWordUseCase cwuc,
      ChatConnectionStatusUseCase ccsuc) {
    return new WordsGamePresenter(ciuc, cmocuc, gctuc, jtcuc, mcuc, wffbuc, cwuc, ccsuc);
  }
}
