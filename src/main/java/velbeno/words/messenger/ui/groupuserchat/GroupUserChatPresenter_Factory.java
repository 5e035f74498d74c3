/*
 * Builds fully wired GroupUserChatPresenter objects for Dagger from thirty-three providers held in
 * fields. The constructor and the static create method only store the providers, so nothing is
 * resolved until get runs. Each get call asks every provider for a value once. It passes seven
 * values to the presenter's constructor, then hands the other twenty-six to the member-injector
 * helpers of MoxyBasePresenter and CommonUserChatPresenter in a fixed order before returning the
 * object. The static newInstance method does only the constructor step, so an object built through
 * it alone lacks the member-injected dependencies.
 */
package velbeno.words.messenger.ui.groupuserchat;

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

/**
 * Implements Dagger's Factory, so the graph can use it as a Provider of GroupUserChatPresenter. It
 * holds only the final provider fields and caches nothing, so every get call yields a distinct
 * presenter.
 */
public final class GroupUserChatPresenter_Factory implements Factory<GroupUserChatPresenter> {
  /**
   * The first seven fields feed the presenter's constructor, in this order. The rest feed member
   * injection in get.
   */
  private final Provider<ChannelInfoUseCase> channelInfoProvider;

  /**
   * Despite its name, this supplies CheckMeOnChannelUseCase, which is the second constructor
   * argument.
   */
  private final Provider<CheckMeOnChannelUseCase> channelUsersProvider;

  private final Provider<GroupChatTypingUseCase> typingUseCaseProvider;

  private final Provider<JoinToChannelsUseCase> joinToChannelsProvider;

  private final Provider<MuteChannelsUseCase> muteUseCaseProvider;

  private final Provider<WhalesFromFBUseCase> whalesUseCaseProvider;

  /**
   * Its value goes into the constructor. A separate provider of the same MessengerFeatureRequest
   * type, messengerFeatureRequestProvider, is queried again later for field injection. Whether the
   * two calls return the same object depends on how the binding is scoped in the graph.
   */
  private final Provider<MessengerFeatureRequest> featureRequestProvider;

  /**
   * Supplies the first member-injected value. It targets a member declared for MoxyBasePresenter
   * rather than CommonUserChatPresenter, and get injects it before all the others.
   */
  private final Provider<MvpRouter> routerProvider;

  /**
   * Supplies the ChatRoomArg for CommonUserChatPresenter's arg member. It is the first of the
   * twenty-five values routed through CommonUserChatPresenter_MembersInjector.
   */
  private final Provider<ChatRoomArg> argProvider;

  private final Provider<RemoveMessageUseCase> removeMessageUseCaseProvider;

  private final Provider<SendMessageUseCase> sendMessageUseCaseProvider;

  private final Provider<EditMessageUseCase> editMessageUseCaseProvider;

  /**
   * Supplies SendImageToChatUseCase, which get injects through injectLoadImageUseCase.
   */
  private final Provider<SendImageToChatUseCase> loadImageUseCaseProvider;

  /**
   * One of two UserPreferencesM providers. This one fills the preference member and
   * punchUserPrefProvider fills punchUserPref, each fetched with its own get call.
   */
  private final Provider<UserPreferencesM> preferenceProvider;

  /**
   * Supplies PunchAnalytics, which is injected under the segment name.
   */
  private final Provider<PunchAnalytics> segmentProvider;

  private final Provider<ChatInputHelpsCreatorUseCase> helpsCreatorUseCaseProvider;

  private final Provider<InputAvailableForChatUseCase> isInputAvailableUseCaseProvider;

  private final Provider<OpenChatConnectionAndObserveUserPresenceUseCase> openChatConnectionAndObserveUserPresenceUseCaseProvider;

  /**
   * Supplies MessageHandlerUseCase for the observeNewMessageFromChatUseCase member.
   */
  private final Provider<MessageHandlerUseCase> observeNewMessageFromChatUseCaseProvider;

  private final Provider<ChatConnectionStatusUseCase> connectionUseCaseProvider;

  private final Provider<ClearUnreadBadgeUseCase> clearUnreadBadgeUseCaseProvider;

  private final Provider<SendReactionUseCase> sendReactionUseCaseProvider;

  private final Provider<InputDraftUseCase> inputDraftUseCaseProvider;

  private final Provider<SupportDraftUseCase> supportDraftUseCaseProvider;

  /**
   * Supplies CreateSendReplyBlockUseCase, which is injected as replyConverter.
   */
  private final Provider<CreateSendReplyBlockUseCase> replyConverterProvider;

  private final Provider<ChatUsersRepo> chatUsersRepoProvider;

  /**
   * Supplies GroupChatNewPrefUseCase for the newDiscoverHolder member.
   */
  private final Provider<GroupChatNewPrefUseCase> newDiscoverHolderProvider;

  private final Provider<TranslateTextUseCasel> translateUseCaseProvider;

  private final Provider<CurrentChatHolder> currentChatHolderProvider;

  private final Provider<MessengerFeatureRequest> messengerFeatureRequestProvider;

  private final Provider<LinkDetector> linkDetectorProvider;

  /**
   * Supplies ChatMessageHandler for the childEventListener member.
   */
  private final Provider<ChatMessageHandler> childEventListenerProvider;

  /**
   * Its value is injected last, after every other dependency has been set on the instance.
   */
  private final Provider<UserPreferencesM> punchUserPrefProvider;

  /**
   * Stores the providers without calling any of them, so building the factory does no work and
   * cannot fail on a dependency. There are no null checks here, so a null provider first shows up
   * as a NullPointerException inside get. Parameter order must line up with create and with the
   * field assignments. MessengerFeatureRequest and UserPreferencesM each appear twice, so swapping
   * those parameters would still compile but would route values to the wrong members.
   */
  public GroupUserChatPresenter_Factory(
      Provider<ChannelInfoUseCase> channelInfoProvider,
      Provider<CheckMeOnChannelUseCase> channelUsersProvider,
      Provider<GroupChatTypingUseCase> typingUseCaseProvider,
      Provider<JoinToChannelsUseCase> joinToChannelsProvider,
      Provider<MuteChannelsUseCase> muteUseCaseProvider,
      Provider<WhalesFromFBUseCase> whalesUseCaseProvider,
      Provider<MessengerFeatureRequest> featureRequestProvider,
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
    this.channelInfoProvider = channelInfoProvider;
    this.channelUsersProvider = channelUsersProvider;
    this.typingUseCaseProvider = typingUseCaseProvider;
    this.joinToChannelsProvider = joinToChannelsProvider;
    this.muteUseCaseProvider = muteUseCaseProvider;
    this.whalesUseCaseProvider = whalesUseCaseProvider;
    this.featureRequestProvider = featureRequestProvider;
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
   * Runs once for each presenter requested. The instance stays a local until the final return, so
   * if any provider throws part-way, the half-injected presenter is dropped and the exception
   * reaches the caller.
   */
  @Override
  public GroupUserChatPresenter get() {
    // Constructor step. Java evaluates the seven get calls left to right in argument order, and
    // all of them run before any member provider is touched. Members set later are not yet present
    // while the presenter's constructor and its superclass constructors run.
    GroupUserChatPresenter instance = newInstance(channelInfoProvider.get(), channelUsersProvider.get(), typingUseCaseProvider.get(), joinToChannelsProvider.get(), muteUseCaseProvider.get(), whalesUseCaseProvider.get(), featureRequestProvider.get());
    // Member injection begins only after construction finishes. Router goes in through the
    // MoxyBasePresenter injector, so it is set before any CommonUserChatPresenter member.
    MoxyBasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    // From here to the return, each line fetches one provider and sets one CommonUserChatPresenter
    // member. Reordering these lines changes the order in which providers are queried, but not
    // which value lands in which member.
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
    // This is the second MessengerFeatureRequest lookup. It is fetched independently of the value
    // passed to the constructor and is stored in a member instead.
    CommonUserChatPresenter_MembersInjector.injectMessengerFeatureRequest(instance, messengerFeatureRequestProvider.get());
    CommonUserChatPresenter_MembersInjector.injectLinkDetector(instance, linkDetectorProvider.get());
    CommonUserChatPresenter_MembersInjector.injectChildEventListener(instance, childEventListenerProvider.get());
    // This is the second UserPreferencesM lookup, separate from the value injected as preference.
    CommonUserChatPresenter_MembersInjector.injectPunchUserPref(instance, punchUserPrefProvider.get());
    // Returned with all thirty-three dependencies set. The factory keeps no reference to it.
    return instance;
  }

  /**
   * Static equivalent of the constructor. It takes the same thirty-three providers in the same
   * order, returns a new factory on each call and, like the constructor, resolves nothing.
   */
  public static GroupUserChatPresenter_Factory create(
      Provider<ChannelInfoUseCase> channelInfoProvider,
      Provider<CheckMeOnChannelUseCase> channelUsersProvider,
      Provider<GroupChatTypingUseCase> typingUseCaseProvider,
      Provider<JoinToChannelsUseCase> joinToChannelsProvider,
      Provider<MuteChannelsUseCase> muteUseCaseProvider,
      Provider<WhalesFromFBUseCase> whalesUseCaseProvider,
      Provider<MessengerFeatureRequest> featureRequestProvider,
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
    // Forwards every argument by position, so the order here must match the constructor's
    // parameter list exactly.
    return new GroupUserChatPresenter_Factory(channelInfoProvider, channelUsersProvider, typingUseCaseProvider, joinToChannelsProvider, muteUseCaseProvider, whalesUseCaseProvider, featureRequestProvider, routerProvider, argProvider, removeMessageUseCaseProvider, sendMessageUseCaseProvider, editMessageUseCaseProvider, loadImageUseCaseProvider, preferenceProvider, segmentProvider, helpsCreatorUseCaseProvider, isInputAvailableUseCaseProvider, openChatConnectionAndObserveUserPresenceUseCaseProvider, observeNewMessageFromChatUseCaseProvider, connectionUseCaseProvider, clearUnreadBadgeUseCaseProvider, sendReactionUseCaseProvider, inputDraftUseCaseProvider, supportDraftUseCaseProvider, replyConverterProvider, chatUsersRepoProvider, newDiscoverHolderProvider, translateUseCaseProvider, currentChatHolderProvider, messengerFeatureRequestProvider, linkDetectorProvider, childEventListenerProvider, punchUserPrefProvider);
  }

  /**
   * Builds a presenter from seven ready values with no providers involved. It skips member
   * injection, so the result lacks the router and the twenty-five CommonUserChatPresenter members
   * that get would set.
   */
  public static GroupUserChatPresenter newInstance(ChannelInfoUseCase ciuc,
      CheckMeOnChannelUseCase cmocuc, GroupChatTypingUseCase gctuc, JoinToChannelsUseCase jtcuc,
      MuteChannelsUseCase mcuc, WhalesFromFBUseCase wffbuc, MessengerFeatureRequest featureRequest) {
    // The short parameter names map in order onto the constructor's seven parameters, and nothing
    // is checked or transformed on the way.
    return new GroupUserChatPresenter(ciuc, cmocuc, gctuc, jtcuc, mcuc, wffbuc, featureRequest);
  }
}
