/*
 * Hands out a RecyclerView.RecycledViewPool by calling rvPool() on the stored module and rejecting
 * a null result. Each get() asks the module again, so whether the pool is shared depends only on
 * the module method.
 */
package velbeno.words.punchsocial.ui.chats.wordsgamechat;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WordsGameParamModule_RvPoolFactory implements Factory<RecyclerView.RecycledViewPool> {
  private final WordsGameParamModule module;

  public WordsGameParamModule_RvPoolFactory(WordsGameParamModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.RecycledViewPool get() {
    return rvPool(module);
  }

  public static WordsGameParamModule_RvPoolFactory create(WordsGameParamModule module) {
    return new WordsGameParamModule_RvPoolFactory(module);
  }

  public static RecyclerView.RecycledViewPool rvPool(WordsGameParamModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.rvPool());
  }
}
