/*
 * Fills the injectable fields of an already existing FirebaseMessagingPushService; it does not
 * construct the service. create stores six providers, and injectMembers resolves each of them once
 * and writes the results into the given instance. The first three fields are set through static
 * setters of BaseFirebaseMessagingService_MembersInjector, and the last three through this class's
 * own static setters. Providers are held rather than values, so nothing is resolved until
 * injectMembers runs.
 */
package velbeno.words.domain.notifications;

import dagger.MembersInjector;

import javax.inject.Provider;

import velbeno.words.appcommon.AppCommonFeatureRequest;
import velbeno.words.appcommon.domain.notification.BaseFirebaseMessagingService_MembersInjector;
import velbeno.words.appcommon.util.analytics.UpdateServerUninstallTokenListener;
import velbeno.words.core.domain.account.UserAccountManager;
import velbeno.words.core.domain.featurecontrol.FeatureControlProvider;
import velbeno.words.core.util.notification.VelbenoNotificationManager;
import velbeno.words.messenger.domain.PushParserForMessengerUseCase;

public final class FirebaseMessagingPushService_MembersInjector
        implements MembersInjector<FirebaseMessagingPushService> {
    /**
     * Each field holds a provider, not a value, so a dependency is created or looked up only when
     * injectMembers runs, not when this injector is built.
     */
    private final Provider<AppCommonFeatureRequest> featureRequestProvider;

    private final Provider<FeatureControlProvider> featureControlProvider;

    private final Provider<VelbenoNotificationManager> velbenoNotificationManagerProvider;

    private final Provider<PushParserForMessengerUseCase> messagingPushParserProvider;

    private final Provider<UpdateServerUninstallTokenListener>
            provideUpdateServerUninstallTokenListenerProvider;

    private final Provider<UserAccountManager> userAccountManagerProvider;

    public FirebaseMessagingPushService_MembersInjector(
            Provider<AppCommonFeatureRequest> featureRequestProvider,
            Provider<FeatureControlProvider> featureControlProvider,
            Provider<VelbenoNotificationManager> velbenoNotificationManagerProvider,
            Provider<PushParserForMessengerUseCase> messagingPushParserProvider,
            Provider<UpdateServerUninstallTokenListener> provideUpdateServerUninstallTokenListenerProvider,
            Provider<UserAccountManager> userAccountManagerProvider) {
        this.featureRequestProvider = featureRequestProvider;
        this.featureControlProvider = featureControlProvider;
        this.velbenoNotificationManagerProvider = velbenoNotificationManagerProvider;
        this.messagingPushParserProvider = messagingPushParserProvider;
        this.provideUpdateServerUninstallTokenListenerProvider = provideUpdateServerUninstallTokenListenerProvider;
        this.userAccountManagerProvider = userAccountManagerProvider;
    }

    /**
     * Declared to return the MembersInjector interface rather than the concrete class. The six
     * providers must be given in the same order the constructor takes them, and the six types are
     * all distinct, so a misordered call does not compile.
     */
    public static MembersInjector<FirebaseMessagingPushService> create(
            Provider<AppCommonFeatureRequest> featureRequestProvider,
            Provider<FeatureControlProvider> featureControlProvider,
            Provider<VelbenoNotificationManager> velbenoNotificationManagerProvider,
            Provider<PushParserForMessengerUseCase> messagingPushParserProvider,
            Provider<UpdateServerUninstallTokenListener> provideUpdateServerUninstallTokenListenerProvider,
            Provider<UserAccountManager> userAccountManagerProvider) {
        return new FirebaseMessagingPushService_MembersInjector(featureRequestProvider, featureControlProvider, velbenoNotificationManagerProvider, messagingPushParserProvider, provideUpdateServerUninstallTokenListenerProvider, userAccountManagerProvider);
    }

    @Override
    public void injectMembers(FirebaseMessagingPushService instance) {
        // These three setters belong to BaseFirebaseMessagingService_MembersInjector, so changes
        // to how those fields are filled are made there, not in this class.
        BaseFirebaseMessagingService_MembersInjector.injectFeatureRequest(instance, featureRequestProvider.get());
        BaseFirebaseMessagingService_MembersInjector.injectFeatureControlProvider(instance, featureControlProvider.get());
        BaseFirebaseMessagingService_MembersInjector.injectVelbenoNotificationManager(instance, velbenoNotificationManagerProvider.get());
        injectMessagingPushParser(instance, messagingPushParserProvider.get());
        injectProvideUpdateServerUninstallTokenListener(instance, provideUpdateServerUninstallTokenListenerProvider.get());
        injectUserAccountManager(instance, userAccountManagerProvider.get());
    }

    /**
     * Each static setter assigns one field directly, so the field on FirebaseMessagingPushService
     * cannot be private. The setter can also be called without any provider when a value is
     * already at hand.
     */
    public static void injectMessagingPushParser(FirebaseMessagingPushService instance,
                                                 PushParserForMessengerUseCase messagingPushParser) {
        instance.messagingPushParser = messagingPushParser;
    }

    public static void injectProvideUpdateServerUninstallTokenListener(
            FirebaseMessagingPushService instance,
            UpdateServerUninstallTokenListener provideUpdateServerUninstallTokenListener) {
        instance.provideUpdateServerUninstallTokenListener = provideUpdateServerUninstallTokenListener;
    }

    public static void injectUserAccountManager(FirebaseMessagingPushService instance,
                                                UserAccountManager userAccountManager) {
        instance.userAccountManager = userAccountManager;
    }
}
