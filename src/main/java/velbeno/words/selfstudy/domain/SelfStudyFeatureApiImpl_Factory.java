/*
 * Builds SelfStudyFeatureApiImpl for Dagger from a provider of SelfStudyBlockUnwidget and a
 * SendSelfStudyInitEventUseCase. Unlike the sibling factories, get passes the block provider
 * itself rather than its result. Creating the implementation therefore does not create a block.
 */
package velbeno.words.selfstudy.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.selfstudy.ui.block.SelfStudyBlockUnwidget;

public final class SelfStudyFeatureApiImpl_Factory implements Factory<SelfStudyFeatureApiImpl> {
  private final Provider<SelfStudyBlockUnwidget> selfStudyBlockProvider;

  private final Provider<SendSelfStudyInitEventUseCase> sendSelfStudyInitEventUseCaseProvider;

  public SelfStudyFeatureApiImpl_Factory(Provider<SelfStudyBlockUnwidget> selfStudyBlockProvider,
      Provider<SendSelfStudyInitEventUseCase> sendSelfStudyInitEventUseCaseProvider) {
    this.selfStudyBlockProvider = selfStudyBlockProvider;
    this.sendSelfStudyInitEventUseCaseProvider = sendSelfStudyInitEventUseCaseProvider;
  }

  @Override
public SelfStudyFeatureApiImpl get() {
    // Only the init-event provider is resolved here. When, and how often, a block is obtained is
    // left to SelfStudyFeatureApiImpl through the provider it receives.
    return newInstance(selfStudyBlockProvider, sendSelfStudyInitEventUseCaseProvider.get());
  }

  public static SelfStudyFeatureApiImpl_Factory create(
      Provider<SelfStudyBlockUnwidget> selfStudyBlockProvider,
      Provider<SendSelfStudyInitEventUseCase> sendSelfStudyInitEventUseCaseProvider) {
    return new SelfStudyFeatureApiImpl_Factory(selfStudyBlockProvider, sendSelfStudyInitEventUseCaseProvider);
  }

  public static SelfStudyFeatureApiImpl newInstance(
      Provider<SelfStudyBlockUnwidget> selfStudyBlockProvider,
      SendSelfStudyInitEventUseCase sendSelfStudyInitEventUseCase) {
    return new SelfStudyFeatureApiImpl(selfStudyBlockProvider, sendSelfStudyInitEventUseCase);
  }
}
