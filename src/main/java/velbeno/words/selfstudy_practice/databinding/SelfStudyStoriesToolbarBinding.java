/*
 * Wraps the self_study_stories_toolbar layout, whose root is itself a MaterialToolbar, so the
 * binding holds that one view twice: as the root and as mtToolbar. Inflation ends in bind as in
 * the other bindings, but bind does no child lookup.
 */
package velbeno.words.selfstudy_practice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import velbeno.words.selfstudy_practice.R;

public final class SelfStudyStoriesToolbarBinding implements ViewBinding {
  @NonNull
  private final MaterialToolbar rootView;

  @NonNull
  public final MaterialToolbar mtToolbar;

  private SelfStudyStoriesToolbarBinding(@NonNull MaterialToolbar rootView,
      @NonNull MaterialToolbar mtToolbar) {
    this.rootView = rootView;
    this.mtToolbar = mtToolbar;
  }

  @Override
  @NonNull
  public MaterialToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static SelfStudyStoriesToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelfStudyStoriesToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.self_study_stories_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelfStudyStoriesToolbarBinding bind(@NonNull View rootView) {
    // There is no findViewById step that could fail, so this explicit check is the only guard
    // against a null view, and it throws before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the toolbar, so a root of any other type fails here with ClassCastException.
    MaterialToolbar mtToolbar = (MaterialToolbar) rootView;

    return new SelfStudyStoriesToolbarBinding((MaterialToolbar) rootView, mtToolbar);
  }
}
