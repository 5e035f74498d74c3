/*
 * Holds references to the self_study_start_lesson_toolbar_layout: a Toolbar root containing close
 * and search icons and a ProgressBar. The inflate overloads inflate it and delegate to bind, and
 * SelfStudyRenderFragmentBinding also calls bind on the toolbar found inside its own layout. bind
 * checks the three children in order and throws a NullPointerException naming the first one
 * missing. Only then does it cast the root to Toolbar.
 */
package velbeno.words.selfstudy_practice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import velbeno.words.selfstudy_practice.R;

public final class SelfStudyStartLessonToolbarLayoutBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The root view itself, cast to Toolbar; the same object returned by getRoot.
   */
  @NonNull
  public final Toolbar toolbarInner;

  private SelfStudyStartLessonToolbarLayoutBinding(@NonNull Toolbar rootView,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivSearch,
      @NonNull ProgressBar progressBar, @NonNull Toolbar toolbarInner) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivSearch = ivSearch;
    this.progressBar = progressBar;
    this.toolbarInner = toolbarInner;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static SelfStudyStartLessonToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, then adds the root to parent when attachToParent is true. A null parent
   * with a true flag throws at parent.addView.
   */
  @NonNull
  public static SelfStudyStartLessonToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.self_study_start_lesson_toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelfStudyStartLessonToolbarLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Order of checks: ivClose, ivSearch, progress_bar. For example, with both icons missing,
      // the message names ivClose.
      id = R.id.ivClose;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      AppCompatImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast comes after the lookups, so a root of another type fails with ClassCastException
      // only when all three children exist.
      Toolbar toolbarInner = (Toolbar) rootView;

      return new SelfStudyStartLessonToolbarLayoutBinding((Toolbar) rootView, ivClose, ivSearch,
          progressBar, toolbarInner);
    }
    // Converts the ID left in id, the first one not found, into its qualified resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
