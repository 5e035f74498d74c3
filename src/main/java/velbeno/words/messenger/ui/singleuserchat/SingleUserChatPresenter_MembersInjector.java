/*
 * Fills the injectable fields of a SingleUserChatPresenter after it has been constructed,
 * following Dagger's MembersInjector contract. An injector is built through create or the
 * constructor, which only store twenty-six Provider references and resolve nothing. Each call to
 * injectMembers asks every provider for a value with get() and passes that value, with the
 * presenter, to a static setter helper. The router goes through MoxyBasePresenter_MembersInjector,
 * and the other twenty-five values go through CommonUserChatPresenter_MembersInjector. Apart from
 * the final provider fields, the injector holds no state and injectMembers changes nothing on it,
 * so one instance can serve many presenters.
 */
package velbeno.words.messenger.ui.singleuserchat;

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
 * Four lists in this class line up one to one: the fields, the constructor parameters, the create
 * parameters and the inject calls. Adding, removing or reordering an entry in one list without
 * doing the same in the other three breaks that pairing.
 */
public final class SingleUserChatPresenter_MembersInjector implements MembersInjector<SingleUserChatPresenter> {
  /**
   * Supplies the router, which is the only value set through the base presenter's helper rather
   * than the common chat presenter's.
   */
  private final Provider<MvpRouter> routerProvider;

  private final Provider<ChatRoomArg> argProvider;

  private final Provider<RemoveMessageUseCase> removeMessageUseCaseProvider;

  private final Provider<SendMessageUseCase> sendMessageUseCaseProvider;

  private final Provider<EditMessageUseCase> editMessageUseCaseProvider;

  private final Provider<SendImageToChatUseCase> loadImageUseCaseProvider;

  /**
   * Two separate providers carry UserPreferencesM: this one and punchUserPrefProvider. Each is
   * asked on its own, so whether both presenter fields end up holding the same object depends on
   * how those providers are bound, not on this class.
   */
  private final Provider<UserPreferencesM> preferenceProvider;

  private final Provider<PunchAnalytics> segmentProvider;

  private final Provider<ChatInputHelpsCreatorUseCase> helpsCreatorUseCaseProvider;

  private final Provider<InputAvailableForChatUseCase> isInputAvailableUseCaseProvider;

  private final Provider<OpenChatConnectionAndObserveUserPresenceUseCase> openChatConnectionAndObserveUserPresenceUseCaseProvider;

  private final Provider<MessageHandlerUseCase> observeNewMessageFromChatUseCaseProvider;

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

  /**
   * This provider has the same type as preferenceProvider, so swapping the two arguments in a
   * constructor or create call still compiles. Their positions have to be kept right by hand.
   */
  private final Provider<UserPreferencesM> punchUserPrefProvider;

  /**
   * Only stores the references and calls no provider. Nothing is checked for null here, so a null
   * provider would surface as a NullPointerException at its get() call inside injectMembers.
   */
  public SingleUserChatPresenter_MembersInjector(Provider<MvpRouter> routerProvider,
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
   * Static factory that passes its twenty-six arguments unchanged, in the same order, to the
   * constructor. It caches nothing, so each call returns a distinct injector.
   */
  public static MembersInjector<SingleUserChatPresenter> create(
      Provider<MvpRouter> routerProvider, Provider<ChatRoomArg> argProvider,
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
    return new SingleUserChatPresenter_MembersInjector(routerProvider, argProvider,
        removeMessageUseCaseProvider, sendMessageUseCaseProvider, editMessageUseCaseProvider,
        loadImageUseCaseProvider, preferenceProvider, segmentProvider, helpsCreatorUseCaseProvider,
        isInputAvailableUseCaseProvider, openChatConnectionAndObserveUserPresenceUseCaseProvider,
        observeNewMessageFromChatUseCaseProvider, connectionUseCaseProvider,
        clearUnreadBadgeUseCaseProvider, sendReactionUseCaseProvider, inputDraftUseCaseProvider,
        supportDraftUseCaseProvider, replyConverterProvider, chatUsersRepoProvider,
        newDiscoverHolderProvider, translateUseCaseProvider, currentChatHolderProvider,
        messengerFeatureRequestProvider, linkDetectorProvider, childEventListenerProvider,
        punchUserPrefProvider);
  }

  /**
   * Sets the presenter's fields in a fixed order, router first and punchUserPref last, calling
   * get() on each provider once per call. The provider decides whether get() returns a fresh or
   * shared object, so two injected presenters may or may not share collaborators. If a get() or a
   * helper throws, fields set before it stay set and the rest stay unset, leaving the presenter
   * partly injected.
   */
  @Override
  public void injectMembers(SingleUserChatPresenter instance) {
    // The router is set at the MoxyBasePresenter level before any chat field below.
    MoxyBasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    // Every remaining value goes to a static helper of CommonUserChatPresenter_MembersInjector,
    // one helper per field. Each provider's get() is evaluated just before its own helper runs,
    // not all up front.
    CommonUserChatPresenter_MembersInjector.injectArg(instance, argProvider.get());
    CommonUserChatPresenter_MembersInjector.injectRemoveMessageUseCase(instance,
        removeMessageUseCaseProvider.get());
    CommonUserChatPresenter_MembersInjector.injectSendMessageUseCase(instance,
        sendMessageUseCaseProvider.get());
    CommonUserChatPresenter_MembersInjector.injectEditMessageUseCase(instance,
        editMessageUseCaseProvider.get());
    // The SendImageToChatUseCase from loadImageUseCaseProvider is the value injectLoadImageUseCase
    // receives.
    CommonUserChatPresenter_MembersInjector.injectLoadImageUseCase(instance,
        loadImageUseCaseProvider.get());
    // preferenceProvider feeds injectPreference here, while the other UserPreferencesM provider
    // feeds injectPunchUserPref at the end. The two providers are queried separately.
    CommonUserChatPresenter_MembersInjector.injectPreference(instance, preferenceProvider.get());
    // segmentProvider yields the PunchAnalytics object that injectSegment receives.
    CommonUserChatPresenter_MembersInjector.injectSegment(instance, segmentProvider.get());
    CommonUserChatPresenter_MembersInjector.injectHelpsCreatorUseCase(instance,
        helpsCreatorUseCaseProvider.get());
    CommonUserChatPresenter_MembersInjector.injectIsInputAvailableUseCase(instance,
        isInputAvailableUseCaseProvider.get());
    // A single provider value is passed to the helper for the chat connection and user presence
    // use case, in the same way as the other calls.
    CommonUserChatPresenter_MembersInjector
        .injectOpenChatConnectionAndObserveUserPresenceUseCase(instance,
            openChatConnectionAndObserveUserPresenceUseCaseProvider.get());
    CommonUserChatPresenter_MembersInjector.injectObserveNewMessageFromChatUseCase(instance,
        observeNewMessageFromChatUseCaseProvider.get());
    CommonUserChatPresenter_MembersInjector.injectConnectionUseCase(instance,
        connectionUseCaseProvider.get());
    CommonUserChatPresenter_MembersInjector.injectClearUnreadBadgeUseCase(instance,
        clearUnreadBadgeUseCaseProvider.get());
    CommonUserChatPresenter_MembersInjector.injectSendReactionUseCase(instance,
        sendReactionUseCaseProvider.get());
    CommonUserChatPresenter_MembersInjector.injectInputDraftUseCase(instance,
        inputDraftUseCaseProvider.get());
    CommonUserChatPresenter_MembersInjector.injectSupportDraftUseCase(instance,
        supportDraftUseCaseProvider.get());
    // replyConverterProvider yields a CreateSendReplyBlockUseCase, which is handed to
    // injectReplyConverter.
    CommonUserChatPresenter_MembersInjector.injectReplyConverter(instance,
        replyConverterProvider.get());
    CommonUserChatPresenter_MembersInjector.injectChatUsersRepo(instance,
        chatUsersRepoProvider.get());
    // newDiscoverHolderProvider yields a GroupChatNewPrefUseCase, which is handed to
    // injectNewDiscoverHolder.
    CommonUserChatPresenter_MembersInjector.injectNewDiscoverHolder(instance,
        newDiscoverHolderProvider.get());
    // translateUseCaseProvider is typed with TranslateTextUseCasel, and its value goes to
    // injectTranslateUseCase.
    CommonUserChatPresenter_MembersInjector.injectTranslateUseCase(instance,
        translateUseCaseProvider.get());
    CommonUserChatPresenter_MembersInjector.injectCurrentChatHolder(instance,
        currentChatHolderProvider.get());
    CommonUserChatPresenter_MembersInjector.injectMessengerFeatureRequest(instance,
        messengerFeatureRequestProvider.get());
    CommonUserChatPresenter_MembersInjector.injectLinkDetector(instance, linkDetectorProvider.get());
    // The ChatMessageHandler from childEventListenerProvider is handed to
    // injectChildEventListener.
    CommonUserChatPresenter_MembersInjector.injectChildEventListener(instance,
        childEventListenerProvider.get());
    // This is the last call. Once it returns without an exception, all twenty-six helpers have run
    // for this presenter.
    CommonUserChatPresenter_MembersInjector.injectPunchUserPref(instance,
        punchUserPrefProvider.get());
  }
}
