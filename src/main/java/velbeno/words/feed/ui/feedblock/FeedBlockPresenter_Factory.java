/*
 * Supplies FeedBlockPresenter objects to Dagger from three providers: the category sync manager,
 * the feed feature request and feature control. Their values go to the presenter constructor in
 * that order. create() builds the factory from providers, and get() assembles a fresh presenter on
 * each call. newInstance() is for callers that already hold the three dependencies and don't go
 * through providers.
 */
package velbeno.words.feed.ui.feedblock;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.domain.featurecontrol.FeatureControlProvider;
import velbeno.words.feed.FeedFeatureRequest;
import velbeno.words.sync_api.domain.CategorySyncManager;

public final class FeedBlockPresenter_Factory implements Factory<FeedBlockPresenter> {
    private final Provider<CategorySyncManager> syncManagerProvider;
    private final Provider<FeedFeatureRequest> featureRequestProvider;
    private final Provider<FeatureControlProvider> featureControlProvider;

    public FeedBlockPresenter_Factory(Provider<CategorySyncManager> syncManagerProvider,
                                      Provider<FeedFeatureRequest> featureRequestProvider,
                                      Provider<FeatureControlProvider> featureControlProvider) {
        this.syncManagerProvider = syncManagerProvider;
        this.featureRequestProvider = featureRequestProvider;
        this.featureControlProvider = featureControlProvider;
    }

    @Override
    public FeedBlockPresenter get() {
        // The argument order has to match the presenter constructor: sync manager, then feature
        // request, then feature control. Each call queries all three providers again and builds a
        // new presenter, so two calls never return the same presenter object.
        return new FeedBlockPresenter(syncManagerProvider.get(), featureRequestProvider.get(), featureControlProvider.get());
    }

    public static FeedBlockPresenter_Factory create(Provider<CategorySyncManager> syncManagerProvider,
                                                    Provider<FeedFeatureRequest> featureRequestProvider,
                                                    Provider<FeatureControlProvider> featureControlProvider) {
        return new FeedBlockPresenter_Factory(syncManagerProvider, featureRequestProvider, featureControlProvider);
    }

    /** Proxies {@link FeedBlockPresenter#FeedBlockPresenter(CategorySyncManager, FeedFeatureRequest, FeatureControlProvider)}. */
    public static FeedBlockPresenter newInstance(CategorySyncManager syncManager,
                                                 FeedFeatureRequest featureRequest, FeatureControlProvider featureControl) {
        return new FeedBlockPresenter(syncManager, featureRequest, featureControl);
    }
}
