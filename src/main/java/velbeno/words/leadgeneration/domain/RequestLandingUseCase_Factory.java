/*
 * Makes RequestLandingUseCase objects around a LeadgenApi. create() holds the API provider, get()
 * resolves it and constructs a new use case on every call, and newInstance() builds one from a
 * given API.
 */
package velbeno.words.leadgeneration.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import velbeno.words.leadgeneration.data.network.LeadgenApi;

public final class RequestLandingUseCase_Factory implements Factory<RequestLandingUseCase> {
  private final Provider<LeadgenApi> apiProvider;

  public RequestLandingUseCase_Factory(Provider<LeadgenApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RequestLandingUseCase get() {
    return newInstance(apiProvider.get());
  }

  public static RequestLandingUseCase_Factory create(Provider<LeadgenApi> apiProvider) {
    return new RequestLandingUseCase_Factory(apiProvider);
  }

  public static RequestLandingUseCase newInstance(LeadgenApi api) {
    return new RequestLandingUseCase(api);
  }
}
