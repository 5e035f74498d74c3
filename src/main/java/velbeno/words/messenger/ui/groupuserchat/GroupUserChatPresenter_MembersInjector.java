/*
 * Fills a chat presenter's injected members from a fixed set of 26 providers, each supplying one
 * dependency such as routing, message sending and editing, drafts, reactions, translation, link
 * detection or analytics. The providers are captured once, at construction or through the static
 * create factory, and read only when injectMembers runs. Each run calls get on every provider in a
 * fixed order and hands the value to a static helper that assigns it to the instance. One helper
 * sets the router and twenty-five others set the chat dependencies, so this class stores only the
 * providers and holds no per-instance state of its own.
 */
package velbeno.words.messenger.ui.groupuserchat;

import dagger.MembersInjector;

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
import velbeno.words.messenger.domain.chat.channels.GroupChatNewPrefUseCase;
import velbeno.words.messenger.domain.chat.channels.SendReactionUseCase;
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
 * Implements the dagger MembersInjector contract for GroupUserChatPresenter, so the object graph
 * can call injectMembers on an already constructed presenter instead of passing these dependencies
 * through a constructor.
 */
public final class GroupUserChatPresenter_MembersInjector implements MembersInjector<GroupUserChatPresenter> {
  /**
   * Read only in injectMembers, where its value goes to the base presenter injector rather than to
   * the common chat injector used for all the other fields.
   */
  private final Provider<MvpRouter> routerProvider;

  private final Provider<ChatRoomArg> argProvider;

  private final Provider<RemoveMessageUseCase> removeMessageUseCaseProvider;

  private final Provider<SendMessageUseCase> sendMessageUseCaseProvider;

  private final Provider<EditMessageUseCase> editMessageUseCaseProvider;

  /**
   * Despite the field name, this supplies a SendImageToChatUseCase, which injectMembers passes to
   * injectLoadImageUseCase.
   */
  private final Provider<SendImageToChatUseCase> loadImageUseCaseProvider;

  /**
   * One of two UserPreferencesM providers; this one feeds injectPreference, while
   * punchUserPrefProvider feeds injectPunchUserPref.
   */
  private final Provider<UserPreferencesM> preferenceProvider;

  /**
   * Supplies the PunchAnalytics object that injectMembers passes to injectSegment.
   */
  private final Provider<PunchAnalytics> segmentProvider;

  private final Provider<ChatInputHelpsCreatorUseCase> helpsCreatorUseCaseProvider;

  private final Provider<InputAvailableForChatUseCase> isInputAvailableUseCaseProvider;

  private final Provider<OpenChatConnectionAndObserveUserPresenceUseCase> openChatConnectionAndObserveUserPresenceUseCaseProvider;

  /**
   * Supplies a MessageHandlerUseCase, which is handed to injectObserveNewMessageFromChatUseCase.
   */
  private final Provider<MessageHandlerUseCase> observeNewMessageFromChatUseCaseProvider;

  private final Provider<ChatConnectionStatusUseCase> connectionUseCaseProvider;

  private final Provider<ClearUnreadBadgeUseCase> clearUnreadBadgeUseCaseProvider;

  private final Provider<SendReactionUseCase> sendReactionUseCaseProvider;

  private final Provider<InputDraftUseCase> inputDraftUseCaseProvider;

  private final Provider<SupportDraftUseCase> supportDraftUseCaseProvider;

  private final Provider<CreateSendReplyBlockUseCase> replyConverterProvider;

  private final Provider<ChatUsersRepo> chatUsersRepoProvider;

  /**
   * Supplies a GroupChatNewPrefUseCase, which is handed to injectNewDiscoverHolder.
   */
  private final Provider<GroupChatNewPrefUseCase> newDiscoverHolderProvider;

  private final Provider<TranslateTextUseCasel> translateUseCaseProvider;

  private final Provider<CurrentChatHolder> currentChatHolderProvider;

  private final Provider<MessengerFeatureRequest> messengerFeatureRequestProvider;

  private final Provider<LinkDetector> linkDetectorProvider;

  /**
   * Supplies a ChatMessageHandler, which is handed to injectChildEventListener.
   */
  private final Provider<ChatMessageHandler> childEventListenerProvider;

  /**
   * Kept separate from preferenceProvider, so each is read with its own get call. Whether the two
   * presenter members end up holding the same UserPreferencesM object depends on how that type is
   * bound and scoped in the graph, not on anything in this class.
   */
  private final Provider<UserPreferencesM> punchUserPrefProvider;

  /**
   * Takes one provider per injected member in the same order as the fields and performs no
   * validation. A null provider is stored as given and only fails later, when injectMembers calls
   * get on it.
   */
  public GroupUserChatPresenter_MembersInjector(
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
    // Plain one-to-one assignments. Nothing is resolved here, so building this injector never
    // creates any dependency. Values are fetched only when a presenter is injected.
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
   * Static factory that forwards all arguments to the constructor unchanged and returns the result
   * typed as the MembersInjector interface.
   */
  public static MembersInjector<GroupUserChatPresenter> create(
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
    // Arguments are forwarded purely by position. Two parameters share the type
    // Provider<UserPreferencesM>, so swapping preferenceProvider and punchUserPrefProvider here,
    // or in a caller, would still compile but would route each preferences object to the other
    // member.
    return new GroupUserChatPresenter_MembersInjector(routerProvider, argProvider, removeMessageUseCaseProvider, sendMessageUseCaseProvider, editMessageUseCaseProvider, loadImageUseCaseProvider, preferenceProvider, segmentProvider, helpsCreatorUseCaseProvider, isInputAvailableUseCaseProvider, openChatConnectionAndObserveUserPresenceUseCaseProvider, observeNewMessageFromChatUseCaseProvider, connectionUseCaseProvider, clearUnreadBadgeUseCaseProvider, sendReactionUseCaseProvider, inputDraftUseCaseProvider, supportDraftUseCaseProvider, replyConverterProvider, chatUsersRepoProvider, newDiscoverHolderProvider, translateUseCaseProvider, currentChatHolderProvider, messengerFeatureRequestProvider, linkDetectorProvider, childEventListenerProvider, punchUserPrefProvider);
  }

  /**
   * Populates the given presenter by calling get on every provider and passing the result to the
   * matching static inject helper, one member per line. Calling it twice on the same instance
   * repeats every get and overwrites the earlier values. For a provider whose binding is unscoped,
   * the second call can therefore install fresh objects. The presenter must already exist, and its
   * members are unset until this method returns.
   */
  @Override
  public void injectMembers(GroupUserChatPresenter instance) {
    // The router is set first and through MoxyBasePresenter_MembersInjector, because that helper
    // owns the router member. The remaining values go through
    // CommonUserChatPresenter_MembersInjector, whose static methods accept this presenter as their
    // target.
    MoxyBasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    // The ChatRoomArg value is taken from its provider at injection time. The room argument a
    // presenter receives is therefore whatever that binding yields at the moment this instance is
    // injected.
    CommonUserChatPresenter_MembersInjector.injectArg(instance, argProvider.get());
    CommonUserChatPresenter_MembersInjector.injectRemoveMessageUseCase(instance, removeMessageUseCaseProvider.get());
    CommonUserChatPresenter_MembersInjector.injectSendMessageUseCase(instance, sendMessageUseCaseProvider.get());
    CommonUserChatPresenter_MembersInjector.injectEditMessageUseCase(instance, editMessageUseCaseProvider.get());
    CommonUserChatPresenter_MembersInjector.injectLoadImageUseCase(instance, loadImageUseCaseProvider.get());
    // Sets the member filled from preferenceProvider. The second preferences member is filled near
    // the end of this method from its own provider, as a separate get call.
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
    CommonUserChatPresenter_MembersInjector.injectMessengerFeatureRequest(instance, messengerFeatureRequestProvider.get());
    CommonUserChatPresenter_MembersInjector.injectLinkDetector(instance, linkDetectorProvider.get());
    CommonUserChatPresenter_MembersInjector.injectChildEventListener(instance, childEventListenerProvider.get());
    // Final assignment. Once it returns, all 26 members have been set, and the presenter can use
    // any of its chat dependencies. Adding a dependency means adding a field, a constructor and
    // create parameter in matching position, and a call here.
    CommonUserChatPresenter_MembersInjector.injectPunchUserPref(instance, punchUserPrefProvider.get());
  }
}
