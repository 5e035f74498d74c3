/*
 * Builds an EntryLessonUnwidget by passing a router and a LeadGenerationFeatureApi to its
 * constructor, then sets its producer through Unwidget_MembersInjector.injectProducer. All three
 * providers are read on every get, so each call creates a new unwidget. create only stores the
 * providers.
 */
package velbeno.words.leadgeneration.ui.widgets;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.core.ui.unwidget.Unwidget_MembersInjector;
import velbeno.words.leadgeneration.LeadGenerationFeatureApi;

public final class EntryLessonUnwidget_Factory implements Factory<EntryLessonUnwidget> {
  private final Provider<MvpRouter> routerProvider;

  private final Provider<LeadGenerationFeatureApi> leadgenFeatureApiProvider;

  private final Provider<EntryLessonProducer> producerProvider;

  public EntryLessonUnwidget_Factory(Provider<MvpRouter> routerProvider,
      Provider<LeadGenerationFeatureApi> leadgenFeatureApiProvider,
      Provider<EntryLessonProducer> producerProvider) {
    this.routerProvider = routerProvider;
    this.leadgenFeatureApiProvider = leadgenFeatureApiProvider;
    this.producerProvider = producerProvider;
  }

  @Override
  public EntryLessonUnwidget get() {
    // The router and feature API are resolved first, in that order. The producer is resolved only
    // after the unwidget exists, because it is assigned as a member rather than passed to the
    // constructor.
    EntryLessonUnwidget instance = newInstance(routerProvider.get(), leadgenFeatureApiProvider.get());
    Unwidget_MembersInjector.injectProducer(instance, producerProvider.get());
    return instance;
  }

  public static EntryLessonUnwidget_Factory create(Provider<MvpRouter> routerProvider,
      Provider<LeadGenerationFeatureApi> leadgenFeatureApiProvider,
      Provider<EntryLessonProducer> producerProvider) {
    return new EntryLessonUnwidget_Factory(routerProvider, leadgenFeatureApiProvider, producerProvider);
  }

  /**
   * An unwidget built here has no producer set; a direct caller must inject one, as get does.
   */
  public static EntryLessonUnwidget newInstance(MvpRouter router,
      LeadGenerationFeatureApi leadgenFeatureApi) {
    return new EntryLessonUnwidget(router, leadgenFeatureApi);
  }
}
