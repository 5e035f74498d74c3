/*
 * Builds PunchMsgPresenter through constructor injection. Nine providers are stored when the
 * factory is created, and each get() call pulls one value from every provider and passes them to
 * newInstance, which calls the presenter constructor. Nothing is written into the presenter after
 * construction, so it receives all its dependencies as constructor arguments.
 */
package velbeno.words.messenger.ui.commonchat;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.domain.account.UserAccountManager;
import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.messenger.MessengerFeatureRequest;
import velbeno.words.messenger.data.models.ChatRoomArg;
import velbeno.words.messenger.domain.chat.inputs.ChatTranslateSettingHelper;
import velbeno.words.messenger.domain.message.SendAutoButtonReplyUseCase;
import velbeno.words.messenger.domain.users.ChatUsersRepo;
import velbeno.words.messenger.ui.unwidget.MsgPresenterReaction;

public final class PunchMsgPresenter_Factory implements Factory<PunchMsgPresenter> {
    private final Provider<ChatRoomArg> argProvider;

    /**
     * Supplies the MsgPresenterReaction passed as the constructor argument msgPresenter.
     */
    private final Provider<MsgPresenterReaction> msgPresenterProvider;

    /**
     * Supplies the ChatUsersRepo passed as the constructor argument channelMembers.
     */
    private final Provider<ChatUsersRepo> channelMembersProvider;

    /**
     * A boxed Boolean provider feeding a primitive boolean parameter. get() auto-unboxes its value
     * when calling newInstance, so a null from this provider throws NullPointerException before
     * any presenter is built.
     */
    private final Provider<Boolean> isGroupChatProvider;

    private final Provider<MvpRouter> routerProvider;

    private final Provider<ChatTranslateSettingHelper> translateSettingProvider;

    private final Provider<MessengerFeatureRequest> messengerFeatureRequestProvider;

    private final Provider<UserAccountManager> userAccountManagerProvider;

    private final Provider<SendAutoButtonReplyUseCase> sendAutoButtonReplyUseCaseProvider;

    /**
     * Only stores the providers; no dependency is requested until get() is called.
     */
    public PunchMsgPresenter_Factory(
            Provider<ChatRoomArg> argProvider,
            Provider<MsgPresenterReaction> msgPresenterProvider,
            Provider<ChatUsersRepo> channelMembersProvider,
            Provider<Boolean> isGroupChatProvider,
            Provider<MvpRouter> routerProvider,
            Provider<ChatTranslateSettingHelper> translateSettingProvider,
            Provider<MessengerFeatureRequest> messengerFeatureRequestProvider,
            Provider<UserAccountManager> userAccountManagerProvider,
            Provider<SendAutoButtonReplyUseCase> sendAutoButtonReplyUseCaseProvider) {
        this.argProvider = argProvider;
        this.msgPresenterProvider = msgPresenterProvider;
        this.channelMembersProvider = channelMembersProvider;
        this.isGroupChatProvider = isGroupChatProvider;
        this.routerProvider = routerProvider;
        this.translateSettingProvider = translateSettingProvider;
        this.messengerFeatureRequestProvider = messengerFeatureRequestProvider;
        this.userAccountManagerProvider = userAccountManagerProvider;
        this.sendAutoButtonReplyUseCaseProvider = sendAutoButtonReplyUseCaseProvider;
    }

    /**
     * Creates a new presenter on every call and asks each provider again. Arguments are evaluated
     * left to right, in the constructor's parameter order.
     */
    @Override
    public PunchMsgPresenter get() {
        return newInstance(argProvider.get(),
                msgPresenterProvider.get(),
                channelMembersProvider.get(),
                isGroupChatProvider.get(),
                routerProvider.get(),
                translateSettingProvider.get(),
                messengerFeatureRequestProvider.get(),
                userAccountManagerProvider.get(),
                sendAutoButtonReplyUseCaseProvider.get());
    }

    /**
     * Takes the same positional parameters as the constructor and forwards them unchanged, so the
     * two must stay in the same order.
     */
    public static PunchMsgPresenter_Factory create(
            Provider<ChatRoomArg> argProvider,
            Provider<MsgPresenterReaction> msgPresenterProvider,
            Provider<ChatUsersRepo> channelMembersProvider,
            Provider<Boolean> isGroupChatProvider,
            Provider<MvpRouter> routerProvider,
            Provider<ChatTranslateSettingHelper> translateSettingProvider,
            Provider<MessengerFeatureRequest> messengerFeatureRequestProvider,
            Provider<UserAccountManager> userAccountManagerProvider,
            Provider<SendAutoButtonReplyUseCase> sendAutoButtonReplyUseCaseProvider) {
        return new PunchMsgPresenter_Factory(argProvider,
                msgPresenterProvider,
                channelMembersProvider,
                isGroupChatProvider,
                routerProvider,
                translateSettingProvider,
                messengerFeatureRequestProvider,
                userAccountManagerProvider,
                sendAutoButtonReplyUseCaseProvider);
    }

    /**
     * Builds a presenter from ready values with no Provider involved. The order must match the
     * PunchMsgPresenter constructor, which takes isGroupChat as a primitive boolean in fourth
     * place.
     */
    public static PunchMsgPresenter newInstance(
            ChatRoomArg arg,
            MsgPresenterReaction msgPresenter,
            ChatUsersRepo channelMembers,
            boolean isGroupChat,
            MvpRouter router,
            ChatTranslateSettingHelper translateSetting,
            MessengerFeatureRequest messengerFeatureRequest,
            UserAccountManager userAccountManager,
            SendAutoButtonReplyUseCase sendAutoButtonReplyUseCase) {
        return new PunchMsgPresenter(arg,
                msgPresenter,
                channelMembers,
                isGroupChat,
                router,
                translateSetting,
                messengerFeatureRequest,
                userAccountManager,
                sendAutoButtonReplyUseCase);
    }
}
