/*
 * Wraps the self_study_story_start_lesson_fragment layout: a ConstraintLayout root holding start
 * and restart buttons, an image, title and description texts, a progress bar, an error layout and
 * an included toolbar. Inflation always ends in bind, which looks up each child by ID in a fixed
 * order. bind takes the root itself as flMainContainer and binds the included toolbar through its
 * own binding class. Each view is exposed as a public final field, and a view this class fails to
 * find stops binding with an exception naming its ID.
 */
package velbeno.words.selfstudy_practice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import velbeno.uikit.widget.UIButton;
import velbeno.uikit.widget.error.FullScreenErrorLayout;
import velbeno.words.selfstudy_practice.R;

public final class SelfStudyStoryStartLessonFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UIButton btnRestartLesson;

  @NonNull
  public final UIButton btnStartLesson;

  @NonNull
  public final LinearLayout clContentContainer;

  @NonNull
  public final FullScreenErrorLayout errorView;

  /**
   * This is the same object as the root that getRoot returns, exposed under its own name.
   */
  @NonNull
  public final ConstraintLayout flMainContainer;

  @NonNull
  public final AppCompatImageView ivStartScreenImage;

  /**
   * This field holds a binding for an included layout rather than a view; the include's own views
   * are reached through that nested binding, not through this class.
   */
  @NonNull
  public final SelfStudyStartLessonToolbarLayoutBinding lStartLessonToolbar;

  @NonNull
  public final LinearLayout llBtnContainer;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AppCompatTextView tvStartScreenDesc;

  @NonNull
  public final AppCompatTextView tvStartScreenTitle;

  private SelfStudyStoryStartLessonFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull UIButton btnRestartLesson, @NonNull UIButton btnStartLesson,
      @NonNull LinearLayout clContentContainer, @NonNull FullScreenErrorLayout errorView,
      @NonNull ConstraintLayout flMainContainer, @NonNull AppCompatImageView ivStartScreenImage,
      @NonNull SelfStudyStartLessonToolbarLayoutBinding lStartLessonToolbar,
      @NonNull LinearLayout llBtnContainer, @NonNull ProgressBar progress,
      @NonNull AppCompatTextView tvStartScreenDesc, @NonNull AppCompatTextView tvStartScreenTitle) {
    this.rootView = rootView;
    this.btnRestartLesson = btnRestartLesson;
    this.btnStartLesson = btnStartLesson;
    this.clContentContainer = clContentContainer;
    this.errorView = errorView;
    this.flMainContainer = flMainContainer;
    this.ivStartScreenImage = ivStartScreenImage;
    this.lStartLessonToolbar = lStartLessonToolbar;
    this.llBtnContainer = llBtnContainer;
    this.progress = progress;
    this.tvStartScreenDesc = tvStartScreenDesc;
    this.tvStartScreenTitle = tvStartScreenTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelfStudyStoryStartLessonFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelfStudyStoryStartLessonFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned View is the layout's own root, which bind
    // casts; attaching, when requested, happens only through addView.
    View root = inflater.inflate(R.layout.self_study_story_start_lesson_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelfStudyStoryStartLessonFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is then reported.
    int id;
    missingId: {
      id = R.id.btnRestartLesson;
      UIButton btnRestartLesson = rootView.findViewById(id);
      if (btnRestartLesson == null) {
        break missingId;
      }

      id = R.id.btnStartLesson;
      UIButton btnStartLesson = rootView.findViewById(id);
      if (btnStartLesson == null) {
        break missingId;
      }

      // clContentContainer is found and typed as a LinearLayout; if the layout gives that ID to
      // another view type, the assignment fails with ClassCastException.
      id = R.id.clContentContainer;
      LinearLayout clContentContainer = rootView.findViewById(id);
      if (clContentContainer == null) {
        break missingId;
      }

      id = R.id.errorView;
      FullScreenErrorLayout errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }

      // No lookup is needed because flMainContainer is the root, so id is left unchanged and this
      // step cannot break out of the block.
      ConstraintLayout flMainContainer = (ConstraintLayout) rootView;

      id = R.id.ivStartScreenImage;
      AppCompatImageView ivStartScreenImage = rootView.findViewById(id);
      if (ivStartScreenImage == null) {
        break missingId;
      }

      id = R.id.lStartLessonToolbar;
      // The include's root is checked here first, so a missing include is reported by this class's
      // own message before it is handed to the nested bind.
      View lStartLessonToolbar = rootView.findViewById(id);
      if (lStartLessonToolbar == null) {
        break missingId;
      }
      // Binding the include between other lookups means any exception from the nested bind
      // surfaces before llBtnContainer and the later views are checked.
      SelfStudyStartLessonToolbarLayoutBinding binding_lStartLessonToolbar = SelfStudyStartLessonToolbarLayoutBinding.bind(lStartLessonToolbar);

      id = R.id.llBtnContainer;
      LinearLayout llBtnContainer = rootView.findViewById(id);
      if (llBtnContainer == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvStartScreenDesc;
      AppCompatTextView tvStartScreenDesc = rootView.findViewById(id);
      if (tvStartScreenDesc == null) {
        break missingId;
      }

      id = R.id.tvStartScreenTitle;
      AppCompatTextView tvStartScreenTitle = rootView.findViewById(id);
      if (tvStartScreenTitle == null) {
        break missingId;
      }

      return new SelfStudyStoryStartLessonFragmentBinding((ConstraintLayout) rootView,
          btnRestartLesson, btnStartLesson, clContentContainer, errorView, flMainContainer,
          ivStartScreenImage, binding_lStartLessonToolbar, llBtnContainer, progress,
          tvStartScreenDesc, tvStartScreenTitle);
    }
    // This line is reached only through a break, so id is the last ID assigned before the failed
    // lookup, for example R.id.progress when only the progress bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
