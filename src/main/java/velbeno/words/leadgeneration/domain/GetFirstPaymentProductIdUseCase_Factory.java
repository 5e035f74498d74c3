/*
 * Supplies GetFirstPaymentProductIdUseCase objects, each built around its single
 * LeadGenerationFeatureRequest dependency. create() stores the provider, get() resolves it anew on
 * each call, and newInstance() wires an already-resolved request directly.
 */
package velbeno.words.leadgeneration.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.leadgeneration.LeadGenerationFeatureRequest;

public final class GetFirstPaymentProductIdUseCase_Factory implements Factory<GetFirstPaymentProductIdUseCase> {
  private final Provider<LeadGenerationFeatureRequest> leadGenerationFeatureRequestProvider;

  public GetFirstPaymentProductIdUseCase_Factory(
      Provider<LeadGenerationFeatureRequest> leadGenerationFeatureRequestProvider) {
    this.leadGenerationFeatureRequestProvider = leadGenerationFeatureRequestProvider;
  }

  @Override
  public GetFirstPaymentProductIdUseCase get() {
    // The provider is queried on every call rather than once in the constructor, so each newly
    // built use case gets whatever the provider returns at that time.
    return newInstance(leadGenerationFeatureRequestProvider.get());
  }

  public static GetFirstPaymentProductIdUseCase_Factory create(
      Provider<LeadGenerationFeatureRequest> leadGenerationFeatureRequestProvider) {
    return new GetFirstPaymentProductIdUseCase_Factory(leadGenerationFeatureRequestProvider);
  }

  public static GetFirstPaymentProductIdUseCase newInstance(
      LeadGenerationFeatureRequest leadGenerationFeatureRequest) {
    return new GetFirstPaymentProductIdUseCase(leadGenerationFeatureRequest);
  }
}
