/*
 * Makes StartAppInteractorImpl objects for Dagger, holding a provider of MvpRouter and resolving
 * it whenever get is called.
 */
package velbeno.words.domain.startup;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.navigation.MvpRouter;

public final class StartAppInteractorImpl_Factory implements Factory<StartAppInteractorImpl> {

    private final Provider<MvpRouter> routerProvider;

    public StartAppInteractorImpl_Factory(Provider<MvpRouter> routerProvider) {
        this.routerProvider = routerProvider;
    }

    @Override
    public StartAppInteractorImpl get() {
        // Nothing is cached, so each call asks the provider for a router and constructs a new
        // interactor with it.
        return newInstance(routerProvider.get());
    }

    public static StartAppInteractorImpl_Factory create(Provider<MvpRouter> routerProvider) {
        return new StartAppInteractorImpl_Factory(routerProvider);
    }

    public static StartAppInteractorImpl newInstance(MvpRouter router) {
        return new StartAppInteractorImpl(router);
    }
}
