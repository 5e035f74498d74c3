/*
 * Supplies a RecyclerView.RecycledViewPool from the module's rvPool method. That method takes no
 * other inputs, so the factory holds only the module.
 */
package velbeno.words.punchsocial.ui.chats.riddlesgamechat;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RiddlesGameParamModule_RvPoolFactory implements Factory<RecyclerView.RecycledViewPool> {
  private final RiddlesGameParamModule module;

  public RiddlesGameParamModule_RvPoolFactory(RiddlesGameParamModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.RecycledViewPool get() {
    return rvPool(module);
  }

  public static RiddlesGameParamModule_RvPoolFactory create(RiddlesGameParamModule module) {
    return new RiddlesGameParamModule_RvPoolFactory(module);
  }

  public static RecyclerView.RecycledViewPool rvPool(RiddlesGameParamModule instance) {
    // This throws if rvPool returns null. Whether lists share the same pool depends on the module
    // and on the binding's scope, neither of which is set here.
    return Preconditions.checkNotNullFromProvides(instance.rvPool());
  }
}
