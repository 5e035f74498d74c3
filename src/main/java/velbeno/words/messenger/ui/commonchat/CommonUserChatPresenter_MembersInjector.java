/*
 * Fills the injectable fields of an already constructed CommonUserChatPresenter from 26 Dagger
 * providers. The constructor and create store the providers in one fixed positional order.
 * injectMembers then calls get() on each provider once per presenter and passes the result to a
 * static helper that writes a single field. The router goes through
 * MoxyBasePresenter_MembersInjector, and the other 25 values are written straight into the
 * presenter's fields by the static inject helpers below. Because these writes happen after
 * construction, any presenter code that runs before injectMembers, such as its constructor, sees
 * these fields unset.
 */
package velbeno.words.messenger.ui.commonchat;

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
import velbeno.words.messenger.util.analytics.PunchAnalytics;

/**
 * The type parameter V lets one injector serve presenters bound to any CommonUserChatView subtype.
 * It is only carried through to the instance type and is not used by any field.
 */
public final class CommonUserChatPresenter_MembersInjector<V extends CommonUserChatView> implements MembersInjector<CommonUserChatPresenter<V>> {
  /**
   * Held apart from the presenter's own dependencies because its value is written through the base
   * presenter's injector, not through a helper in this class.
   */
  private final Provider<MvpRouter> routerProvider;

  /**
   * The ChatRoomArg is requested again on every injection, like every other provider here, so two
   * presenters injected by the same injector get whatever the provider returns each time, not a
   * value held by this class.
   */
  private final Provider<ChatRoomArg> argProvider;

  private final Provider<RemoveMessageUseCase> removeMessageUseCaseProvider;

  private final Provider<SendMessageUseCase> sendMessageUseCaseProvider;

  private final Provider<EditMessageUseCase> editMessageUseCaseProvider;

  /**
   * Supplies a SendImageToChatUseCase that lands in the presenter field loadImageUseCase. The
   * provider, helper and field are named after the field, not the type.
   */
  private final Provider<SendImageToChatUseCase> loadImageUseCaseProvider;

  /**
   * Shares the type UserPreferencesM with punchUserPrefProvider. The two are distinct providers
   * filling two distinct fields, and whether they yield the same object depends on how each one is
   * provided.
   */
  private final Provider<UserPreferencesM> preferenceProvider;

  /**
   * Provides the PunchAnalytics value stored in the field named segment.
   */
  private final Provider<PunchAnalytics> segmentProvider;

  private final Provider<ChatInputHelpsCreatorUseCase> helpsCreatorUseCaseProvider;

  private final Provider<InputAvailableForChatUseCase> isInputAvailableUseCaseProvider;

  private final Provider<OpenChatConnectionAndObserveUserPresenceUseCase> openChatConnectionAndObserveUserPresenceUseCaseProvider;

  /**
   * Of type MessageHandlerUseCase, stored in observeNewMessageFromChatUseCase.
   */
  private final Provider<MessageHandlerUseCase> observeNewMessageFromChatUseCaseProvider;

  private final Provider<ChatConnectionStatusUseCase> connectionUseCaseProvider;

  private final Provider<ClearUnreadBadgeUseCase> clearUnreadBadgeUseCaseProvider;

  private final Provider<SendReactionUseCase> sendReactionUseCaseProvider;

  private final Provider<InputDraftUseCase> inputDraftUseCaseProvider;

  private final Provider<SupportDraftUseCase> supportDraftUseCaseProvider;

  /**
   * Supplies the CreateSendReplyBlockUseCase written to the field replyConverter.
   */
  private final Provider<CreateSendReplyBlockUseCase> replyConverterProvider;

  private final Provider<ChatUsersRepo> chatUsersRepoProvider;

  /**
   * Supplies the GroupChatNewPrefUseCase written to the field newDiscoverHolder.
   */
  private final Provider<GroupChatNewPrefUseCase> newDiscoverHolderProvider;

  private final Provider<TranslateTextUseCasel> translateUseCaseProvider;

  private final Provider<CurrentChatHolder> currentChatHolderProvider;

  private final Provider<MessengerFeatureRequest> messengerFeatureRequestProvider;

  private final Provider<LinkDetector> linkDetectorProvider;

  /**
   * Supplies the ChatMessageHandler written to the field childEventListener.
   */
  private final Provider<ChatMessageHandler> childEventListenerProvider;

  /**
   * The second UserPreferencesM source, last in every parameter list. See preferenceProvider for
   * how the two differ.
   */
  private final Provider<UserPreferencesM> punchUserPrefProvider;

  /**
   * Only stores the providers without calling them, so no dependency is created until
   * injectMembers runs. Parameters are positional: the two UserPreferencesM providers (7th and
   * 26th) have the same type, so swapping them still compiles but fills preference and
   * punchUserPref with each other's values.
   */
  public CommonUserChatPresenter_MembersInjector(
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
    // No argument is null-checked. A null provider is stored as is and fails only later, with a
    // NullPointerException when injectMembers calls get() on it.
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
   * Static entry point that returns the MembersInjector interface type, so callers do not depend
   * on this class. It forwards its arguments in the same order to the constructor, and V is
   * inferred at the call site.
   */
  public static <V extends CommonUserChatView> MembersInjector<CommonUserChatPresenter<V>> create(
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
    // Builds a new injector on every call; nothing is cached.
    return new CommonUserChatPresenter_MembersInjector<V>(routerProvider, argProvider, removeMessageUseCaseProvider, sendMessageUseCaseProvider, editMessageUseCaseProvider, loadImageUseCaseProvider, preferenceProvider, segmentProvider, helpsCreatorUseCaseProvider, isInputAvailableUseCaseProvider, openChatConnectionAndObserveUserPresenceUseCaseProvider, observeNewMessageFromChatUseCaseProvider, connectionUseCaseProvider, clearUnreadBadgeUseCaseProvider, sendReactionUseCaseProvider, inputDraftUseCaseProvider, supportDraftUseCaseProvider, replyConverterProvider, chatUsersRepoProvider, newDiscoverHolderProvider, translateUseCaseProvider, currentChatHolderProvider, messengerFeatureRequestProvider, linkDetectorProvider, childEventListenerProvider, punchUserPrefProvider);
  }

  /**
   * Each call asks every provider for a value again, so injecting two presenters runs the 26 get()
   * calls twice, and the providers decide whether the results are fresh or shared objects. Values
   * are fetched and assigned one at a time in the listed order. If a provider throws, fields
   * assigned before it stay set and the ones after it stay unset.
   */
  @Override
  public void injectMembers(CommonUserChatPresenter<V> instance) {
    // The router is a member of the base presenter, so its write is delegated to
    // MoxyBasePresenter_MembersInjector. It comes first, before any field of this subclass.
    MoxyBasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    // The value is stored exactly as the provider returns it; a null becomes a null field with no
    // check, and this holds for every assignment below.
    injectArg(instance, argProvider.get());
    injectRemoveMessageUseCase(instance, removeMessageUseCaseProvider.get());
    injectSendMessageUseCase(instance, sendMessageUseCaseProvider.get());
    injectEditMessageUseCase(instance, editMessageUseCaseProvider.get());
    injectLoadImageUseCase(instance, loadImageUseCaseProvider.get());
    // preference here and punchUserPref on the last line are filled from different providers even
    // though both hold UserPreferencesM.
    injectPreference(instance, preferenceProvider.get());
    injectSegment(instance, segmentProvider.get());
    injectHelpsCreatorUseCase(instance, helpsCreatorUseCaseProvider.get());
    injectIsInputAvailableUseCase(instance, isInputAvailableUseCaseProvider.get());
    injectOpenChatConnectionAndObserveUserPresenceUseCase(instance, openChatConnectionAndObserveUserPresenceUseCaseProvider.get());
    injectObserveNewMessageFromChatUseCase(instance, observeNewMessageFromChatUseCaseProvider.get());
    injectConnectionUseCase(instance, connectionUseCaseProvider.get());
    injectClearUnreadBadgeUseCase(instance, clearUnreadBadgeUseCaseProvider.get());
    injectSendReactionUseCase(instance, sendReactionUseCaseProvider.get());
    injectInputDraftUseCase(instance, inputDraftUseCaseProvider.get());
    injectSupportDraftUseCase(instance, supportDraftUseCaseProvider.get());
    injectReplyConverter(instance, replyConverterProvider.get());
    injectChatUsersRepo(instance, chatUsersRepoProvider.get());
    injectNewDiscoverHolder(instance, newDiscoverHolderProvider.get());
    injectTranslateUseCase(instance, translateUseCaseProvider.get());
    injectCurrentChatHolder(instance, currentChatHolderProvider.get());
    injectMessengerFeatureRequest(instance, messengerFeatureRequestProvider.get());
    injectLinkDetector(instance, linkDetectorProvider.get());
    injectChildEventListener(instance, childEventListenerProvider.get());
    // This is the last assignment: once it returns, all 26 fields have been written.
    injectPunchUserPref(instance, punchUserPrefProvider.get());
  }

  /**
   * Each static helper like this one writes a single field and nothing else, so any one dependency
   * can be set on a presenter without touching the rest. They assign directly to instance fields,
   * which compiles only because the presenter is in the same package and these fields are not
   * private.
   */
  public static <V extends CommonUserChatView> void injectArg(CommonUserChatPresenter<V> instance,
      ChatRoomArg arg) {
    // A plain assignment that overwrites any earlier value, so calling this helper after
    // injectMembers replaces the injected arg.
    instance.arg = arg;
  }

  public static <V extends CommonUserChatView> void injectRemoveMessageUseCase(
      CommonUserChatPresenter<V> instance, RemoveMessageUseCase removeMessageUseCase) {
    instance.removeMessageUseCase = removeMessageUseCase;
  }

  public static <V extends CommonUserChatView> void injectSendMessageUseCase(
      CommonUserChatPresenter<V> instance, SendMessageUseCase sendMessageUseCase) {
    instance.sendMessageUseCase = sendMessageUseCase;
  }

  public static <V extends CommonUserChatView> void injectEditMessageUseCase(
      CommonUserChatPresenter<V> instance, EditMessageUseCase editMessageUseCase) {
    instance.editMessageUseCase = editMessageUseCase;
  }

  /**
   * The parameter and field are named loadImageUseCase while the type is SendImageToChatUseCase.
   * If the field is renamed, this helper's target must change with it.
   */
  public static <V extends CommonUserChatView> void injectLoadImageUseCase(
      CommonUserChatPresenter<V> instance, SendImageToChatUseCase loadImageUseCase) {
    instance.loadImageUseCase = loadImageUseCase;
  }

  public static <V extends CommonUserChatView> void injectPreference(
      CommonUserChatPresenter<V> instance, UserPreferencesM preference) {
    // Sets only preference; punchUserPref has its own helper at the end of this class.
    instance.preference = preference;
  }

  public static <V extends CommonUserChatView> void injectSegment(CommonUserChatPresenter<V> instance,
      PunchAnalytics segment) {
    instance.segment = segment;
  }

  public static <V extends CommonUserChatView> void injectHelpsCreatorUseCase(
      CommonUserChatPresenter<V> instance, ChatInputHelpsCreatorUseCase helpsCreatorUseCase) {
    instance.helpsCreatorUseCase = helpsCreatorUseCase;
  }

  public static <V extends CommonUserChatView> void injectIsInputAvailableUseCase(
      CommonUserChatPresenter<V> instance, InputAvailableForChatUseCase isInputAvailableUseCase) {
    instance.isInputAvailableUseCase = isInputAvailableUseCase;
  }

  public static <V extends CommonUserChatView> void injectOpenChatConnectionAndObserveUserPresenceUseCase(
      CommonUserChatPresenter<V> instance,
      OpenChatConnectionAndObserveUserPresenceUseCase openChatConnectionAndObserveUserPresenceUseCase) {
    instance.openChatConnectionAndObserveUserPresenceUseCase = openChatConnectionAndObserveUserPresenceUseCase;
  }

  public static <V extends CommonUserChatView> void injectObserveNewMessageFromChatUseCase(
      CommonUserChatPresenter<V> instance, MessageHandlerUseCase observeNewMessageFromChatUseCase) {
    instance.observeNewMessageFromChatUseCase = observeNewMessageFromChatUseCase;
  }

  public static <V extends CommonUserChatView> void injectConnectionUseCase(
      CommonUserChatPresenter<V> instance, ChatConnectionStatusUseCase connectionUseCase) {
    instance.connectionUseCase = connectionUseCase;
  }

  public static <V extends CommonUserChatView> void injectClearUnreadBadgeUseCase(
      CommonUserChatPresenter<V> instance, ClearUnreadBadgeUseCase clearUnreadBadgeUseCase) {
    instance.clearUnreadBadgeUseCase = clearUnreadBadgeUseCase;
  }

  public static <V extends CommonUserChatView> void injectSendReactionUseCase(
      CommonUserChatPresenter<V> instance, SendReactionUseCase sendReactionUseCase) {
    instance.sendReactionUseCase = sendReactionUseCase;
  }

  public static <V extends CommonUserChatView> void injectInputDraftUseCase(
      CommonUserChatPresenter<V> instance, InputDraftUseCase inputDraftUseCase) {
    instance.inputDraftUseCase = inputDraftUseCase;
  }

  public static <V extends CommonUserChatView> void injectSupportDraftUseCase(
      CommonUserChatPresenter<V> instance, SupportDraftUseCase supportDraftUseCase) {
    instance.supportDraftUseCase = supportDraftUseCase;
  }

  public static <V extends CommonUserChatView> void injectReplyConverter(
      CommonUserChatPresenter<V> instance, CreateSendReplyBlockUseCase replyConverter) {
    instance.replyConverter = replyConverter;
  }

  public static <V extends CommonUserChatView> void injectChatUsersRepo(
      CommonUserChatPresenter<V> instance, ChatUsersRepo chatUsersRepo) {
    instance.chatUsersRepo = chatUsersRepo;
  }

  /**
   * Writes a GroupChatNewPrefUseCase into newDiscoverHolder; the field name does not match the
   * type.
   */
  public static <V extends CommonUserChatView> void injectNewDiscoverHolder(
      CommonUserChatPresenter<V> instance, GroupChatNewPrefUseCase newDiscoverHolder) {
    instance.newDiscoverHolder = newDiscoverHolder;
  }

  public static <V extends CommonUserChatView> void injectTranslateUseCase(
      CommonUserChatPresenter<V> instance, TranslateTextUseCasel translateUseCase) {
    instance.translateUseCase = translateUseCase;
  }

  public static <V extends CommonUserChatView> void injectCurrentChatHolder(
      CommonUserChatPresenter<V> instance, CurrentChatHolder currentChatHolder) {
    instance.currentChatHolder = currentChatHolder;
  }

  public static <V extends CommonUserChatView> void injectMessengerFeatureRequest(
      CommonUserChatPresenter<V> instance, MessengerFeatureRequest messengerFeatureRequest) {
    instance.messengerFeatureRequest = messengerFeatureRequest;
  }

  public static <V extends CommonUserChatView> void injectLinkDetector(
      CommonUserChatPresenter<V> instance, LinkDetector linkDetector) {
    instance.linkDetector = linkDetector;
  }

  /**
   * Stores the ChatMessageHandler under the field name childEventListener.
   */
  public static <V extends CommonUserChatView> void injectChildEventListener(
      CommonUserChatPresenter<V> instance, ChatMessageHandler childEventListener) {
    instance.childEventListener = childEventListener;
  }

  /**
   * Writes the second UserPreferencesM value. It is independent of injectPreference, so calling
   * one leaves the other field as it was.
   */
  public static <V extends CommonUserChatView> void injectPunchUserPref(
      CommonUserChatPresenter<V> instance, UserPreferencesM punchUserPref) {
    instance.punchUserPref = punchUserPref;
  }
}
