/*
 * Builds SingleUserChatPresenter objects on request by implementing Dagger's Factory interface
 * over 28 javax.inject Providers, which are handed in once through create or the constructor. Each
 * call to get() pulls a fresh value from every provider, constructs the presenter through
 * newInstance with the first two values, and then pushes the other 26 values into it through
 * member-injector calls. The factory keeps no state besides the final provider fields, so the only
 * ordering it imposes is construction before injection within each get() call.
 */
package velbeno.words.messenger.ui.singleuserchat;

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
import velbeno.words.messenger.domain.chat.channels.GroupChatNewPrefUseCase;
import velbeno.words.messenger.domain.chat.channels.SendReactionUseCase;
import velbeno.words.messenger.domain.chat.inputs.TranslateTextUseCasel;
import velbeno.words.messenger.domain.input.ChatInputHelpsCreatorUseCase;
import velbeno.words.messenger.domain.message.CreateSendReplyBlockUseCase;
import velbeno.words.messenger.domain.message.EditMessageUseCase;
import velbeno.words.messenger.domain.message.MessageHandlerUseCase;
import velbeno.words.messenger.domain.message.RemoveMessageUseCase;
import velbeno.words.messenger.domain.message.SelfTypingEventUseCase;
import velbeno.words.messenger.domain.message.SendImageToChatUseCase;
import velbeno.words.messenger.domain.message.SendMessageUseCase;
import velbeno.words.messenger.domain.user.InputDraftUseCase;
import velbeno.words.messenger.domain.user.SupportDraftUseCase;
import velbeno.words.messenger.domain.users.ChatUsersRepo;
import velbeno.words.messenger.domain.users.CurrentChatHolder;
import velbeno.words.messenger.ui.commonchat.CommonUserChatPresenter_MembersInjector;
import velbeno.words.messenger.util.analytics.PunchAnalytics;

/**
 * Each field pairs with one constructor parameter and one value fetched in get(), so adding a
 * dependency means touching the field list, both parameter lists, the argument list in create and
 * the matching step in get() in the same position.
 */
public final class SingleUserChatPresenter_Factory implements Factory<SingleUserChatPresenter> {
  /**
   * Feeds the first constructor argument of the presenter rather than a member injection, unlike
   * messengerFeatureRequestProvider below, which has the same type.
   */
  private final Provider<MessengerFeatureRequest> messengerFeatureProvider;

  /**
   * Feeds the second constructor argument; together with messengerFeatureProvider it is all that
   * newInstance needs.
   */
  private final Provider<SelfTypingEventUseCase> selfTypingEventUseCaseProvider;

  private final Provider<MvpRouter> routerProvider;

  private final Provider<ChatRoomArg> argProvider;

  private final Provider<RemoveMessageUseCase> removeMessageUseCaseProvider;

  private final Provider<SendMessageUseCase> sendMessageUseCaseProvider;

  private final Provider<EditMessageUseCase> editMessageUseCaseProvider;

  private final Provider<SendImageToChatUseCase> loadImageUseCaseProvider;

  private final Provider<UserPreferencesM> preferenceProvider;

  /**
   * Supplies the PunchAnalytics value that get() passes to injectSegment, so the field name and
   * the injected member name differ from the type name.
   */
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

  /**
   * Has the same type as messengerFeatureProvider but is read separately and injected as a member,
   * so whether the presenter sees one shared MessengerFeatureRequest or two different objects
   * depends entirely on the two providers passed in.
   */
  private final Provider<MessengerFeatureRequest> messengerFeatureRequestProvider;

  private final Provider<LinkDetector> linkDetectorProvider;

  private final Provider<ChatMessageHandler> childEventListenerProvider;

  /**
   * Shares the UserPreferencesM type with preferenceProvider, and both are read on every get(), so
   * the presenter receives the same preferences object twice only if both providers return it.
   */
  private final Provider<UserPreferencesM> punchUserPrefProvider;

  /**
   * Stores the providers without calling them or checking them for null, so building the factory
   * is cheap and a null provider only surfaces as a NullPointerException on the first get().
   */
  public SingleUserChatPresenter_Factory(
      Provider<MessengerFeatureRequest> messengerFeatureProvider,
      Provider<SelfTypingEventUseCase> selfTypingEventUseCaseProvider,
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
    // Assignments follow the parameter order exactly; since several parameters share a type, a
    // swapped pair here would still compile but would route a value into the wrong presenter
    // member.
    this.messengerFeatureProvider = messengerFeatureProvider;
    this.selfTypingEventUseCaseProvider = selfTypingEventUseCaseProvider;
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
   * Returns a new presenter on every call and never caches, calling get() on all 28 providers once
   * per call, so any sharing between presenters comes only from how the providers themselves are
   * scoped.
   */
  @Override
  public SingleUserChatPresenter get() {
    // Construction must come first because every later step writes into this instance; only the
    // two constructor dependencies are available before the members are injected, so the
    // constructor cannot rely on any of the injected members.
    SingleUserChatPresenter instance = newInstance(
        messengerFeatureProvider.get(), selfTypingEventUseCaseProvider.get());
    // The router is injected through MoxyBasePresenter_MembersInjector, while each remaining
    // member goes through CommonUserChatPresenter_MembersInjector, so the 26 injections split as
    // one plus 25.
    MoxyBasePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    // The ChatRoomArg is fetched per call, so if its provider returns different values over time,
    // each new presenter is bound to whatever argument is current at the moment get() runs.
    CommonUserChatPresenter_MembersInjector.injectArg(instance, argProvider.get());
    CommonUserChatPresenter_MembersInjector.injectRemoveMessageUseCase(instance, removeMessageUseCaseProvider.get());
    CommonUserChatPresenter_MembersInjector.injectSendMessageUseCase(instance, sendMessageUseCaseProvider.get());
    CommonUserChatPresenter_MembersInjector.injectEditMessageUseCase(instance, editMessageUseCaseProvider.get());
    CommonUserChatPresenter_MembersInjector.injectLoadImageUseCase(instance, loadImageUseCaseProvider.get());
    // This is the first of two UserPreferencesM injections; the second, injectPunchUserPref at the
    // end of get(), reads punchUserPrefProvider instead of preferenceProvider.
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
    // This member injection reads messengerFeatureRequestProvider, not messengerFeatureProvider,
    // so this value and the constructor's MessengerFeatureRequest come from separate provider
    // calls.
    CommonUserChatPresenter_MembersInjector.injectMessengerFeatureRequest(instance, messengerFeatureRequestProvider.get());
    CommonUserChatPresenter_MembersInjector.injectLinkDetector(instance, linkDetectorProvider.get());
    CommonUserChatPresenter_MembersInjector.injectChildEventListener(instance, childEventListenerProvider.get());
    // The final injection; if any earlier provider call throws, get() exits before reaching it and
    // the partly filled instance is discarded with no reference kept.
    CommonUserChatPresenter_MembersInjector.injectPunchUserPref(instance, punchUserPrefProvider.get());
    // The caller receives the instance only after all 26 injections have run, so code holding the
    // returned presenter can rely on every member being set.
    return instance;
  }

  /**
   * Static entry point that mirrors the constructor parameter for parameter; it adds no checks or
   * defaults and creates a new factory on every call.
   */
  public static SingleUserChatPresenter_Factory create(
      Provider<MessengerFeatureRequest> messengerFeatureProvider,
      Provider<SelfTypingEventUseCase> selfTypingEventUseCaseProvider,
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
    // Arguments are forwarded positionally in the same order as the fields, which keeps the
    // type-sharing pairs (two MessengerFeatureRequest and two UserPreferencesM providers) in their
    // intended slots.
    return new SingleUserChatPresenter_Factory(messengerFeatureProvider, selfTypingEventUseCaseProvider, routerProvider, argProvider, removeMessageUseCaseProvider, sendMessageUseCaseProvider, editMessageUseCaseProvider, loadImageUseCaseProvider, preferenceProvider, segmentProvider, helpsCreatorUseCaseProvider, isInputAvailableUseCaseProvider, openChatConnectionAndObserveUserPresenceUseCaseProvider, observeNewMessageFromChatUseCaseProvider, connectionUseCaseProvider, clearUnreadBadgeUseCaseProvider, sendReactionUseCaseProvider, inputDraftUseCaseProvider, supportDraftUseCaseProvider, replyConverterProvider, chatUsersRepoProvider, newDiscoverHolderProvider, translateUseCaseProvider, currentChatHolderProvider, messengerFeatureRequestProvider, linkDetectorProvider, childEventListenerProvider, punchUserPrefProvider);
  }

  /**
   * Builds a presenter from already resolved values without any member injection, so an object
   * from here alone has only its two constructor dependencies set; get() uses it as its first step
   * and then fills in the rest.
   */
  public static SingleUserChatPresenter newInstance(MessengerFeatureRequest messengerFeature,
      SelfTypingEventUseCase selfTypingEventUseCase) {
    // Passes both values straight to the presenter constructor, in the order messengerFeature then
    // selfTypingEventUseCase.
    return new SingleUserChatPresenter(messengerFeature, selfTypingEventUseCase);
  }
}
