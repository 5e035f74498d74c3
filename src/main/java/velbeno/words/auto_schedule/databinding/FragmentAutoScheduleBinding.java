/*
 * Binds the fragment_auto_schedule layout: a ConstraintLayout root holding a toolbar, a progress
 * bar, a full-screen error layout, a scroll container and an included content section. The content
 * child is wrapped in its own LayoutAutoScheduleContentBinding. A failed bind here can therefore
 * report either an id from this layout or one from the nested layout.
 */
package velbeno.words.auto_schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import velbeno.uikit.widget.error.FullScreenErrorLayout;
import velbeno.words.auto_schedule.R;

public final class FragmentAutoScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding rather than a raw view; its own fields give access to the views inside the
   * included content section.
   */
  @NonNull
  public final LayoutAutoScheduleContentBinding content;

  @NonNull
  public final FullScreenErrorLayout layoutError;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final Toolbar toolbar;

  private FragmentAutoScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAutoScheduleContentBinding content,
      @NonNull FullScreenErrorLayout layoutError, @NonNull ProgressBar progress,
      @NonNull NestedScrollView scrollContent, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.layoutError = layoutError;
    this.progress = progress;
    this.scrollContent = scrollContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutoScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Follows the same inflate-then-bind path as the other bindings. The inflater never attaches,
   * addView does when asked, and a null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static FragmentAutoScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_auto_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutoScheduleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.content;
      // Looked up as a plain View because only the nested binding needs its concrete type.
      View content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }
      // Runs before the remaining lookups. A missing view inside the content section therefore
      // throws from the nested bind and names that nested id, even when toolbar or progress are
      // also missing.
      LayoutAutoScheduleContentBinding binding_content = LayoutAutoScheduleContentBinding.bind(content);

      id = R.id.layout_error;
      FullScreenErrorLayout layoutError = rootView.findViewById(id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      NestedScrollView scrollContent = rootView.findViewById(id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentAutoScheduleBinding((ConstraintLayout) rootView, binding_content,
          layoutError, progress, scrollContent, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
