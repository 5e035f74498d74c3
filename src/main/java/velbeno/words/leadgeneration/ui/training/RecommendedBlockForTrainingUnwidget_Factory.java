/*
 * Builds a RecommendedBlockForTrainingUnwidget in two steps. The action callback goes into the
 * constructor, and the producer is then set on the finished object through
 * Unwidget_MembersInjector.injectProducer. Both providers are read again on every get, so each
 * call creates a new unwidget.
 */
package velbeno.words.leadgeneration.ui.training;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import velbeno.words.core.ui.unwidget.Unwidget_MembersInjector;

public final class RecommendedBlockForTrainingUnwidget_Factory implements Factory<RecommendedBlockForTrainingUnwidget> {
  private final Provider<Function1<BlockForTrainingCallbackAction, Unit>> actionCallbackProvider;

  private final Provider<RecommendedBlockForTrainingProducer> producerProvider;

  public RecommendedBlockForTrainingUnwidget_Factory(
      Provider<Function1<BlockForTrainingCallbackAction, Unit>> actionCallbackProvider,
      Provider<RecommendedBlockForTrainingProducer> producerProvider) {
    this.actionCallbackProvider = actionCallbackProvider;
    this.producerProvider = producerProvider;
  }

  @Override
  public RecommendedBlockForTrainingUnwidget get() {
    RecommendedBlockForTrainingUnwidget instance = newInstance(actionCallbackProvider.get());
    // This has to run after construction because the producer is a member, not a constructor
    // argument. An instance from newInstance has no producer until this call.
    Unwidget_MembersInjector.injectProducer(instance, producerProvider.get());
    return instance;
  }

  public static RecommendedBlockForTrainingUnwidget_Factory create(
      Provider<Function1<BlockForTrainingCallbackAction, Unit>> actionCallbackProvider,
      Provider<RecommendedBlockForTrainingProducer> producerProvider) {
    return new RecommendedBlockForTrainingUnwidget_Factory(actionCallbackProvider, producerProvider);
  }

  /**
   * Only calls the constructor, so a caller using this directly must inject the producer itself,
   * as get does.
   */
  public static RecommendedBlockForTrainingUnwidget newInstance(
      Function1<BlockForTrainingCallbackAction, Unit> actionCallback) {
    return new RecommendedBlockForTrainingUnwidget(actionCallback);
  }
}
