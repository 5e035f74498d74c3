/*
 * Holds typed references to the views of the self_study_practice_old_type_item layout, whose root
 * is a ConstraintLayout. The inflate overloads create the view tree and hand its root to bind,
 * which can also be called on an existing root. bind checks five child IDs in a fixed order and
 * returns only when all are present. Otherwise it throws a NullPointerException naming the first
 * absent ID. Compared with the new-type item, this layout adds a FrameLayout sign container and a
 * sign view that may be any View subclass.
 */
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

import velbeno.words.selfstudy_practice.R;

public final class SelfStudyPracticeOldTypeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root view; the cast in bind makes both references point at it.
   */
  @NonNull
  public final ConstraintLayout clPracticeOldContainer;

  @NonNull
  public final FrameLayout flSignContainer;

  @NonNull
  public final AppCompatImageView ivPracticeImage;

  @NonNull
  public final AppCompatTextView tvPracticeOldLessonsCount;

  @NonNull
  public final AppCompatTextView tvPracticeOldTitle;

  /**
   * Typed as plain View, so any view class under this ID satisfies the lookup in bind.
   */
  @NonNull
  public final View vNewStoriesSign;

  private SelfStudyPracticeOldTypeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPracticeOldContainer, @NonNull FrameLayout flSignContainer,
      @NonNull AppCompatImageView ivPracticeImage,
      @NonNull AppCompatTextView tvPracticeOldLessonsCount,
      @NonNull AppCompatTextView tvPracticeOldTitle, @NonNull View vNewStoriesSign) {
    this.rootView = rootView;
    this.clPracticeOldContainer = clPracticeOldContainer;
    this.flSignContainer = flSignContainer;
    this.ivPracticeImage = ivPracticeImage;
    this.tvPracticeOldLessonsCount = tvPracticeOldLessonsCount;
    this.tvPracticeOldTitle = tvPracticeOldTitle;
    this.vNewStoriesSign = vNewStoriesSign;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelfStudyPracticeOldTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so parent only provides layout parameters, then attaches manually if
   * requested. attachToParent true requires a non-null parent, or parent.addView throws.
   */
  @NonNull
  public static SelfStudyPracticeOldTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.self_study_practice_old_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelfStudyPracticeOldTypeItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Cast before the lookups: a root that is not a ConstraintLayout raises ClassCastException
      // before any missing-ID check.
      ConstraintLayout clPracticeOldContainer = (ConstraintLayout) rootView;

      // Lookups run in this order: flSignContainer, ivPracticeImage, the two text views, then
      // vNewStoriesSign. If both ivPracticeImage and vNewStoriesSign are absent, only
      // ivPracticeImage is reported, because the first failure wins.
      id = R.id.flSignContainer;
      FrameLayout flSignContainer = rootView.findViewById(id);
      if (flSignContainer == null) {
        break missingId;
      }

      id = R.id.ivPracticeImage;
      AppCompatImageView ivPracticeImage = rootView.findViewById(id);
      if (ivPracticeImage == null) {
        break missingId;
      }

      id = R.id.tvPracticeOldLessonsCount;
      AppCompatTextView tvPracticeOldLessonsCount = rootView.findViewById(id);
      if (tvPracticeOldLessonsCount == null) {
        break missingId;
      }

      id = R.id.tvPracticeOldTitle;
      AppCompatTextView tvPracticeOldTitle = rootView.findViewById(id);
      if (tvPracticeOldTitle == null) {
        break missingId;
      }

      id = R.id.vNewStoriesSign;
      View vNewStoriesSign = rootView.findViewById(id);
      if (vNewStoriesSign == null) {
        break missingId;
      }

      return new SelfStudyPracticeOldTypeItemBinding((ConstraintLayout) rootView,
          clPracticeOldContainer, flSignContainer, ivPracticeImage, tvPracticeOldLessonsCount,
          tvPracticeOldTitle, vNewStoriesSign);
    }
    // Resolves the numeric ID to its package:id/entry name for the message. id holds the last ID
    // tried, which is the one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
