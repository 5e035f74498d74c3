/*
 * Fills the chooserSelectedSubject field of a FallbackChooserSelectedReceiver that already exists,
 * instead of creating the receiver. injectMembers takes a PublishSubject<Unit> from the stored
 * provider and hands it to the static setter, which writes the field directly.
 */
package velbeno.words.domain.deeplink;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

import kotlin.Unit;

import velbeno.words.di.module.LoginLinkFallbackEvent;

public final class FallbackChooserSelectedReceiver_MembersInjector implements MembersInjector<FallbackChooserSelectedReceiver> {
  private final Provider<PublishSubject<Unit>> chooserSelectedSubjectProvider;

  public FallbackChooserSelectedReceiver_MembersInjector(
      Provider<PublishSubject<Unit>> chooserSelectedSubjectProvider) {
    this.chooserSelectedSubjectProvider = chooserSelectedSubjectProvider;
  }

  public static MembersInjector<FallbackChooserSelectedReceiver> create(
      Provider<PublishSubject<Unit>> chooserSelectedSubjectProvider) {
    return new FallbackChooserSelectedReceiver_MembersInjector(chooserSelectedSubjectProvider);
  }

  @Override
  public void injectMembers(FallbackChooserSelectedReceiver instance) {
    // The provider is queried again on every call, and the write replaces whatever the field held
    // before.
    injectChooserSelectedSubject(instance, chooserSelectedSubjectProvider.get());
  }

  @InjectedFieldSignature("velbeno.words.domain.deeplink.FallbackChooserSelectedReceiver.chooserSelectedSubject")
  @LoginLinkFallbackEvent
  public static void injectChooserSelectedSubject(FallbackChooserSelectedReceiver instance,
      PublishSubject<Unit> chooserSelectedSubject) {
    // A plain field assignment, so the receiver's field has to be non-private and reachable from
    // this package.
    instance.chooserSelectedSubject = chooserSelectedSubject;
  }
}
