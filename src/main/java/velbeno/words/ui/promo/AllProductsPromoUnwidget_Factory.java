/*
 * Builds AllProductsPromoUnwidget instances for Dagger in two steps: get() first constructs the
 * widget through newInstance, then sets its PromoWidgetProducer through
 * Unwidget_MembersInjector.injectProducer. Six feature API dependencies are handed over as
 * Provider objects rather than values, so the widget decides when, or whether, to resolve them.
 * Only the router and the lead-generation preference are resolved here. newInstance alone skips
 * the producer step, so code that builds the widget that way has to inject the producer
 * separately, for example with AllProductsPromoUnwidget_MembersInjector.
 */
package velbeno.words.ui.promo;

import com.velbeno.talks.TalksFeatureApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.core.data.preferences.LeadGenerationPreference;
import velbeno.words.core.navigation.MvpRouter;
import velbeno.words.core.ui.unwidget.Unwidget_MembersInjector;
import velbeno.words.feed.FeedFeatureApi;
import velbeno.words.homework.HomeworkFeatureApi;
import velbeno.words.leadgeneration.LeadGenerationFeatureApi;
import velbeno.words.mywords.MyWordsFeatureApi;
import velbeno.words.profilestudent.ProfileFeatureApi;

public final class AllProductsPromoUnwidget_Factory
    implements Factory<AllProductsPromoUnwidget> {
  /**
   * The six feature API providers below are never called in this class; they are passed through
   * unresolved, so calling get() does not itself resolve any feature API.
   */
  private final Provider<FeedFeatureApi> feedFeatureApiProvider;

  private final Provider<HomeworkFeatureApi> homeworkFeatureApiProvider;

  private final Provider<LeadGenerationFeatureApi> leadGenerationFeatureApiProvider;

  private final Provider<TalksFeatureApi> talksFeatureApiProvider;

  private final Provider<ProfileFeatureApi> profileFeatureApiProvider;

  private final Provider<MyWordsFeatureApi> myWordsFeatureApiProvider;

  private final Provider<MvpRouter> mvpRouterProvider;

  private final Provider<LeadGenerationPreference> leadGenerationPreferenceProvider;

  private final Provider<PromoWidgetProducer> producerProvider;

  public AllProductsPromoUnwidget_Factory(
      Provider<FeedFeatureApi> feedFeatureApiProvider,
      Provider<HomeworkFeatureApi> homeworkFeatureApiProvider,
      Provider<LeadGenerationFeatureApi> leadGenerationFeatureApiProvider,
      Provider<TalksFeatureApi> talksFeatureApiProvider,
      Provider<ProfileFeatureApi> profileFeatureApiProvider,
      Provider<MyWordsFeatureApi> myWordsFeatureApiProvider,
      Provider<MvpRouter> mvpRouterProvider,
      Provider<LeadGenerationPreference> leadGenerationPreferenceProvider,
      Provider<PromoWidgetProducer> producerProvider) {
    this.feedFeatureApiProvider = feedFeatureApiProvider;
    this.homeworkFeatureApiProvider = homeworkFeatureApiProvider;
    this.leadGenerationFeatureApiProvider = leadGenerationFeatureApiProvider;
    this.talksFeatureApiProvider = talksFeatureApiProvider;
    this.profileFeatureApiProvider = profileFeatureApiProvider;
    this.myWordsFeatureApiProvider = myWordsFeatureApiProvider;
    this.mvpRouterProvider = mvpRouterProvider;
    this.leadGenerationPreferenceProvider = leadGenerationPreferenceProvider;
    this.producerProvider = producerProvider;
  }

  @Override
  public AllProductsPromoUnwidget get() {
    // Argument order must match the AllProductsPromoUnwidget constructor: six Provider handles,
    // then the resolved MvpRouter and LeadGenerationPreference.
    AllProductsPromoUnwidget instance = newInstance(
        feedFeatureApiProvider,
        homeworkFeatureApiProvider,
        leadGenerationFeatureApiProvider,
        talksFeatureApiProvider,
        profileFeatureApiProvider,
        myWordsFeatureApiProvider,
        mvpRouterProvider.get(),
        leadGenerationPreferenceProvider.get());
    // The producer is set only after the constructor returns, so the constructor cannot see it.
    // Anything that needs the producer must run after this step, and removing the step leaves
    // widgets from this factory without one.
    Unwidget_MembersInjector.injectProducer(instance, producerProvider.get());
    return instance;
  }

  /**
   * Wraps the nine providers without resolving any of them; nothing is built until get() is
   * called.
   */
  public static AllProductsPromoUnwidget_Factory create(
      Provider<FeedFeatureApi> feedFeatureApiProvider,
      Provider<HomeworkFeatureApi> homeworkFeatureApiProvider,
      Provider<LeadGenerationFeatureApi> leadGenerationFeatureApiProvider,
      Provider<TalksFeatureApi> talksFeatureApiProvider,
      Provider<ProfileFeatureApi> profileFeatureApiProvider,
      Provider<MyWordsFeatureApi> myWordsFeatureApiProvider,
      Provider<MvpRouter> mvpRouterProvider,
      Provider<LeadGenerationPreference> leadGenerationPreferenceProvider,
      Provider<PromoWidgetProducer> producerProvider) {
    return new AllProductsPromoUnwidget_Factory(
        feedFeatureApiProvider,
        homeworkFeatureApiProvider,
        leadGenerationFeatureApiProvider,
        talksFeatureApiProvider,
        profileFeatureApiProvider,
        myWordsFeatureApiProvider,
        mvpRouterProvider,
        leadGenerationPreferenceProvider,
        producerProvider);
  }

  /**
   * Unlike get(), this does not inject the PromoWidgetProducer. The mix of Provider and direct
   * parameters mirrors the widget constructor.
   */
  public static AllProductsPromoUnwidget newInstance(
      Provider<FeedFeatureApi> feedFeatureApiProvider,
      Provider<HomeworkFeatureApi> homeworkFeatureApiProvider,
      Provider<LeadGenerationFeatureApi> leadGenerationFeatureApiProvider,
      Provider<TalksFeatureApi> talksFeatureApiProvider,
      Provider<ProfileFeatureApi> profileFeatureApiProvider,
      Provider<MyWordsFeatureApi> myWordsFeatureApiProvider,
      MvpRouter router,
      LeadGenerationPreference preference) {
    return new AllProductsPromoUnwidget(
        feedFeatureApiProvider,
        homeworkFeatureApiProvider,
        leadGenerationFeatureApiProvider,
        talksFeatureApiProvider,
        profileFeatureApiProvider,
        myWordsFeatureApiProvider,
        router,
        preference);
  }
}
