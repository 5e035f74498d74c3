package velbeno.words.selfstudy_practice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import velbeno.words.core.ui.views.CircleProgressBarView;
import velbeno.words.selfstudy_practice.R;

/**
 * A view binding class for the layout "{@code self_study_practice_in_progress_type_item}".
 *
 * @see #inflate(LayoutInflater)
 * @see #inflate(LayoutInflater, ViewGroup, boolean)
 * @see #bind(View)
 */
public final class SelfStudyPracticeInProgressTypeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root itself, cast rather than looked up by id.
   */
  @NonNull
  public final ConstraintLayout clPracticeProgressContainer;

  /**
   * Practice image.
   */
  @NonNull
  public final AppCompatImageView ivPracticeImage;

  @NonNull
  public final AppCompatTextView tvPracticeProgressLessonsCount;

  @NonNull
  public final AppCompatTextView tvPracticeProgressTitle;

  /**
   * Container for practice loader.
   */
  @NonNull
  public final FrameLayout vLoaderContainer;

  /**
   * Sign new stories at practice.
   */
  @NonNull
  public final View vNewStoriesSign;

  /**
   * Practice progress view.
   */
  @NonNull
  public final CircleProgressBarView vProgress;

  private SelfStudyPracticeInProgressTypeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPracticeProgressContainer,
      @NonNull AppCompatImageView ivPracticeImage,
      @NonNull AppCompatTextView tvPracticeProgressLessonsCount,
      @NonNull AppCompatTextView tvPracticeProgressTitle, @NonNull FrameLayout vLoaderContainer,
      @NonNull View vNewStoriesSign, @NonNull CircleProgressBarView vProgress) {
    this.rootView = rootView;
    this.clPracticeProgressContainer = clPracticeProgressContainer;
    this.ivPracticeImage = ivPracticeImage;
    this.tvPracticeProgressLessonsCount = tvPracticeProgressLessonsCount;
    this.tvPracticeProgressTitle = tvPracticeProgressTitle;
    this.vLoaderContainer = vLoaderContainer;
    this.vNewStoriesSign = vNewStoriesSign;
    this.vProgress = vProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of SelfStudyPracticeInProgressTypeItemBinding.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @return A new instance of SelfStudyPracticeInProgressTypeItemBinding for the inflated view hierarchy.
   */
  @NonNull
  public static SelfStudyPracticeInProgressTypeItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of SelfStudyPracticeInProgressTypeItemBinding.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param parent The parent to attach the inflated view to.
   * @param attachToParent Whether to attach the inflated view to the parent.
   * @return A new instance of SelfStudyPracticeInProgressTypeItemBinding for the inflated view hierarchy.
   */
  @NonNull
  public static SelfStudyPracticeInProgressTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the new view, not the parent. The parent still
    // provides layout params.
    View root = inflater.inflate(R.layout.self_study_practice_in_progress_type_item, parent, false);
    // A true flag requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a new instance of SelfStudyPracticeInProgressTypeItemBinding to the specified view hierarchy.
   *
   * @param rootView The view hierarchy for the specified layout.
   * @return A new instance of SelfStudyPracticeInProgressTypeItemBinding for the specified view hierarchy.
   */
  @NonNull
  public static SelfStudyPracticeInProgressTypeItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    // Only the first missing id is reported, following the order of the lookups below.
    missingId: {
      // The cast runs before any lookup. A root that is not a ConstraintLayout fails with
      // ClassCastException, whatever else is missing.
      ConstraintLayout clPracticeProgressContainer = (ConstraintLayout) rootView;

      id = R.id.ivPracticeImage;
      AppCompatImageView ivPracticeImage = rootView.findViewById(id);
      if (ivPracticeImage == null) {
        break missingId;
      }

      id = R.id.tvPracticeProgressLessonsCount;
      AppCompatTextView tvPracticeProgressLessonsCount = rootView.findViewById(id);
      if (tvPracticeProgressLessonsCount == null) {
        break missingId;
      }

      id = R.id.tvPracticeProgressTitle;
      AppCompatTextView tvPracticeProgressTitle = rootView.findViewById(id);
      if (tvPracticeProgressTitle == null) {
        break missingId;
      }

      id = R.id.vLoaderContainer;
      FrameLayout vLoaderContainer = rootView.findViewById(id);
      if (vLoaderContainer == null) {
        break missingId;
      }

      id = R.id.vNewStoriesSign;
      // Typed as a plain View, so any widget with this id passes.
      View vNewStoriesSign = rootView.findViewById(id);
      if (vNewStoriesSign == null) {
        break missingId;
      }

      id = R.id.vProgress;
      // findViewById is generic. A view with this id but another class fails with
      // ClassCastException at this assignment, not with the missing-view error.
      CircleProgressBarView vProgress = rootView.findViewById(id);
      if (vProgress == null) {
        break missingId;
      }

      return new SelfStudyPracticeInProgressTypeItemBinding((ConstraintLayout) rootView,
          clPracticeProgressContainer, ivPracticeImage, tvPracticeProgressLessonsCount,
          tvPracticeProgressTitle, vLoaderContainer, vNewStoriesSign, vProgress);
    }
    // Produces a readable name such as "<package>:id/vProgress" for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
