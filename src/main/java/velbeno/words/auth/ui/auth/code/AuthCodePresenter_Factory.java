/*
 * Builds AuthCodePresenter objects from the auth API, an SMS string subject, the password-or-code
 * login use case and auth analytics. The providers are stored at construction and resolved only in
 * get(), which passes the four values through newInstance to a new presenter on each call.
 */
package velbeno.words.auth.ui.auth.code;

import dagger.internal.Factory;

import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Provider;

import velbeno.words.auth.data.network.AuthApi;
import velbeno.words.auth.domain.auth.LoginWithPasswordOrCodeUseCase;
import velbeno.words.auth.util.analytics.AuthAnalytics;

public final class AuthCodePresenter_Factory implements Factory<AuthCodePresenter> {
  private final Provider<AuthApi> wordsApiProvider;

  /**
   * RxJava's BehaviorSubject keeps its latest value and replays it to each new subscriber. A
   * string pushed in before the presenter subscribes can therefore still reach it, as long as the
   * provider hands out that same subject.
   */
  private final Provider<BehaviorSubject<String>> smsSubjectProvider;

  /**
   * Any Provider of the login use case fits here, including
   * LoginWithPasswordOrCodeUseCase_Factory, which builds a new use case on every get().
   */
  private final Provider<LoginWithPasswordOrCodeUseCase> loginUseCaseProvider;

  private final Provider<AuthAnalytics> authAnalyticsProvider;

  public AuthCodePresenter_Factory(Provider<AuthApi> wordsApiProvider,
      Provider<BehaviorSubject<String>> smsSubjectProvider,
      Provider<LoginWithPasswordOrCodeUseCase> loginUseCaseProvider,
      Provider<AuthAnalytics> authAnalyticsProvider) {
    this.wordsApiProvider = wordsApiProvider;
    this.smsSubjectProvider = smsSubjectProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.authAnalyticsProvider = authAnalyticsProvider;
  }

  @Override
  public AuthCodePresenter get() {
    return newInstance(wordsApiProvider.get(), smsSubjectProvider.get(), loginUseCaseProvider.get(), authAnalyticsProvider.get());
  }

  public static AuthCodePresenter_Factory create(Provider<AuthApi> wordsApiProvider,
      Provider<BehaviorSubject<String>> smsSubjectProvider,
      Provider<LoginWithPasswordOrCodeUseCase> loginUseCaseProvider,
      Provider<AuthAnalytics> authAnalyticsProvider) {
    return new AuthCodePresenter_Factory(wordsApiProvider, smsSubjectProvider, loginUseCaseProvider, authAnalyticsProvider);
  }

  public static AuthCodePresenter newInstance(AuthApi wordsApi,
      BehaviorSubject<String> smsSubject, LoginWithPasswordOrCodeUseCase loginUseCase,
      AuthAnalytics authAnalytics) {
    return new AuthCodePresenter(wordsApi, smsSubject, loginUseCase, authAnalytics);
  }
}
