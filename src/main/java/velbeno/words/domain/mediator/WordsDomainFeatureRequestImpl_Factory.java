/*
 * Produces WordsDomainFeatureRequestImpl instances for Dagger from one
 * UserMobileProfileInfoUseCase provider, which is stored at construction and read each time get
 * runs.
 */
package velbeno.words.domain.mediator;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.profilecore.domain.UserMobileProfileInfoUseCase;

public final class WordsDomainFeatureRequestImpl_Factory
        implements Factory<WordsDomainFeatureRequestImpl> {
    private final Provider<UserMobileProfileInfoUseCase> userInfoProvider;

    public WordsDomainFeatureRequestImpl_Factory(
            Provider<UserMobileProfileInfoUseCase> userInfoProvider) {
        this.userInfoProvider = userInfoProvider;
    }

    @Override
    public WordsDomainFeatureRequestImpl get() {
        // No instance is kept here: each call resolves the provider again and newInstance builds a
        // new object, so whether one instance is shared depends on how the binding is scoped.
        return newInstance(userInfoProvider.get());
    }

    public static WordsDomainFeatureRequestImpl_Factory create(
            Provider<UserMobileProfileInfoUseCase> userInfoProvider) {
        return new WordsDomainFeatureRequestImpl_Factory(userInfoProvider);
    }

    public static WordsDomainFeatureRequestImpl newInstance(UserMobileProfileInfoUseCase userInfo) {
        return new WordsDomainFeatureRequestImpl(userInfo);
    }
}
