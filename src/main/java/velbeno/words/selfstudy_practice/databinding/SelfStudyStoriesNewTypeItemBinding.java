/*
 * Binds the new-story item layout to final typed fields for its images and texts. The inflate
 * overloads build the view tree and pass it to bind. bind checks five required children in a fixed
 * order and throws, naming the first one missing, before the private constructor stores the
 * references. The root is also exposed as clStoryItemContainer.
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

public final class SelfStudyStoriesNewTypeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final ConstraintLayout clStoryItemContainer;

  @NonNull
  public final AppCompatImageView ivStoryImage;

  @NonNull
  public final AppCompatImageView ivStoryLevel;

  @NonNull
  public final AppCompatTextView tvStoryDesc;

  @NonNull
  public final AppCompatTextView tvStoryLevel;

  private SelfStudyStoriesNewTypeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView3,
      @NonNull ConstraintLayout clStoryItemContainer, @NonNull AppCompatImageView ivStoryImage,
      @NonNull AppCompatImageView ivStoryLevel, @NonNull AppCompatTextView tvStoryDesc,
      @NonNull AppCompatTextView tvStoryLevel) {
    this.rootView = rootView;
    this.appCompatImageView3 = appCompatImageView3;
    this.clStoryItemContainer = clStoryItemContainer;
    this.ivStoryImage = ivStoryImage;
    this.ivStoryLevel = ivStoryLevel;
    this.tvStoryDesc = tvStoryDesc;
    this.tvStoryLevel = tvStoryLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelfStudyStoriesNewTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so the root gets no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelfStudyStoriesNewTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the item root; the manual addView below
    // does any attaching, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.self_study_stories_new_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelfStudyStoriesNewTypeItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.appCompatImageView3;
      // The first check; if this view is absent, the error names it even when later views are also
      // missing.
      AppCompatImageView appCompatImageView3 = rootView.findViewById(id);
      if (appCompatImageView3 == null) {
        break missingId;
      }

      // Casting the root here means a non-ConstraintLayout root throws ClassCastException rather
      // than the missing-view error.
      ConstraintLayout clStoryItemContainer = (ConstraintLayout) rootView;

      id = R.id.ivStoryImage;
      AppCompatImageView ivStoryImage = rootView.findViewById(id);
      if (ivStoryImage == null) {
        break missingId;
      }

      id = R.id.ivStoryLevel;
      AppCompatImageView ivStoryLevel = rootView.findViewById(id);
      if (ivStoryLevel == null) {
        break missingId;
      }

      // Order matters only for which id is reported: with tvStoryDesc and tvStoryLevel both
      // absent, tvStoryDesc is named.
      id = R.id.tvStoryDesc;
      AppCompatTextView tvStoryDesc = rootView.findViewById(id);
      if (tvStoryDesc == null) {
        break missingId;
      }

      id = R.id.tvStoryLevel;
      AppCompatTextView tvStoryLevel = rootView.findViewById(id);
      if (tvStoryLevel == null) {
        break missingId;
      }

      // Only reached when every required lookup returned a view, so no field of the binding is
      // null.
      return new SelfStudyStoriesNewTypeItemBinding((ConstraintLayout) rootView, appCompatImageView3,
          clStoryItemContainer, ivStoryImage, ivStoryLevel, tvStoryDesc, tvStoryLevel);
    }
    // id holds the last value assigned before the break, which is the id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
