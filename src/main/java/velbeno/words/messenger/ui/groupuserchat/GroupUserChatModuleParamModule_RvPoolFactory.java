/*
 * Supplies a RecyclerView RecycledViewPool for Dagger by calling rvPool on the held module
 * instance and rejecting a null result.
 */
package velbeno.words.messenger.ui.groupuserchat;

import androidx.recyclerview.widget.RecyclerView.RecycledViewPool;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupUserChatModuleParamModule_RvPoolFactory implements Factory<RecycledViewPool> {
  private final GroupUserChatModuleParamModule module;

  public GroupUserChatModuleParamModule_RvPoolFactory(GroupUserChatModuleParamModule module) {
    this.module = module;
  }

  @Override
  public RecycledViewPool get() {
    // Nothing is cached here: each get calls the module again, so whether callers share one pool
    // depends on the module method and on the scope this factory is used in.
    return rvPool(module);
  }

  public static GroupUserChatModuleParamModule_RvPoolFactory create(
      GroupUserChatModuleParamModule module) {
    return new GroupUserChatModuleParamModule_RvPoolFactory(module);
  }

  public static RecycledViewPool rvPool(GroupUserChatModuleParamModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.rvPool());
  }
}
