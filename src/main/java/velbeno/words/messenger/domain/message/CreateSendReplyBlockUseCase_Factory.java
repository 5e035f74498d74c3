/*
 * Supplies new dependency-free CreateSendReplyBlockUseCase objects through one shared factory
 * instance.
 */
package velbeno.words.messenger.domain.message;

import dagger.internal.Factory;

public final class CreateSendReplyBlockUseCase_Factory implements Factory<CreateSendReplyBlockUseCase> {
  @Override
  public CreateSendReplyBlockUseCase get() {
    return newInstance();
  }

  public static CreateSendReplyBlockUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreateSendReplyBlockUseCase newInstance() {
    return new CreateSendReplyBlockUseCase();
  }

  /**
   * Delays creating the shared factory until create first reads INSTANCE; JVM class initialization
   * makes that happen once.
   */
  private static final class InstanceHolder {
    private static final CreateSendReplyBlockUseCase_Factory INSTANCE = new CreateSendReplyBlockUseCase_Factory();
  }
}
