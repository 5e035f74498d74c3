/*
 * Holds typed references to the views of the self_study_practice_new_type_item layout, whose root
 * is a ConstraintLayout. Both inflate overloads end in bind, and a caller can also pass an already
 * inflated root straight to bind. bind looks up each child by ID in a fixed order and stops at the
 * first one that is absent, throwing a NullPointerException that names it. A returned instance
 * therefore has all four child references set, and they point into the same view tree as getRoot.
 */
package velbeno.words.selfstudy_practice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import velbeno.words.selfstudy_practice.R;

public final class SelfStudyPracticeNewTypeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root view, exposed under this name as well as through getRoot.
   */
  @NonNull
  public final ConstraintLayout clPracticeContainer;

  @NonNull
  public final AppCompatImageView ivPracticeImage;

  @NonNull
  public final AppCompatImageView ivPracticeNewSign;

  @NonNull
  public final AppCompatTextView tvPracticeLessonsCount;

  @NonNull
  public final AppCompatTextView tvPracticeTitle;

  private SelfStudyPracticeNewTypeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPracticeContainer, @NonNull AppCompatImageView ivPracticeImage,
      @NonNull AppCompatImageView ivPracticeNewSign,
      @NonNull AppCompatTextView tvPracticeLessonsCount,
      @NonNull AppCompatTextView tvPracticeTitle) {
    this.rootView = rootView;
    this.clPracticeContainer = clPracticeContainer;
    this.ivPracticeImage = ivPracticeImage;
    this.ivPracticeNewSign = ivPracticeNewSign;
    this.tvPracticeLessonsCount = tvPracticeLessonsCount;
    this.tvPracticeTitle = tvPracticeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container until it is
   * added somewhere.
   */
  @NonNull
  public static SelfStudyPracticeNewTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false so parent only supplies layout parameters, then adds the
   * view itself when asked. With attachToParent true, parent must be non-null or parent.addView
   * throws.
   */
  @NonNull
  public static SelfStudyPracticeNewTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.self_study_practice_new_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelfStudyPracticeNewTypeItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than with the missing-view message.
      ConstraintLayout clPracticeContainer = (ConstraintLayout) rootView;

      // id is updated before each lookup. For example, when ivPracticeNewSign is absent, the break
      // leaves id equal to R.id.ivPracticeNewSign and the message names that view, not the earlier
      // ones that were found.
      id = R.id.ivPracticeImage;
      AppCompatImageView ivPracticeImage = rootView.findViewById(id);
      if (ivPracticeImage == null) {
        break missingId;
      }

      id = R.id.ivPracticeNewSign;
      AppCompatImageView ivPracticeNewSign = rootView.findViewById(id);
      if (ivPracticeNewSign == null) {
        break missingId;
      }

      id = R.id.tvPracticeLessonsCount;
      AppCompatTextView tvPracticeLessonsCount = rootView.findViewById(id);
      if (tvPracticeLessonsCount == null) {
        break missingId;
      }

      id = R.id.tvPracticeTitle;
      AppCompatTextView tvPracticeTitle = rootView.findViewById(id);
      if (tvPracticeTitle == null) {
        break missingId;
      }

      return new SelfStudyPracticeNewTypeItemBinding((ConstraintLayout) rootView,
          clPracticeContainer, ivPracticeImage, ivPracticeNewSign, tvPracticeLessonsCount,
          tvPracticeTitle);
    }
    // getResourceName returns the qualified package:type/entry form, so the message ends in id/
    // followed by the view's ID name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
