/*
 * Binds the in-progress story item layout, whose story image is a ProgressImageView, to final
 * typed fields. inflate creates the tree and passes it to bind, which looks up five required
 * children by id and fails with the name of the first one missing. The root is stored twice, as
 * the private root and as clStoryItemContainer, so both refer to one view.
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
import velbeno.words.selfstudy_practice.utils.view.ProgressImageView;

public final class SelfStudyStoriesInProgressTypeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final ConstraintLayout clStoryItemContainer;

  /**
   * bind assigns the lookup result to this type, so the layout must declare a ProgressImageView
   * under this id, or a ClassCastException is thrown on assignment.
   */
  @NonNull
  public final ProgressImageView ivStoryImage;

  @NonNull
  public final AppCompatImageView ivStoryLevel;

  @NonNull
  public final AppCompatTextView tvStoryDesc;

  @NonNull
  public final AppCompatTextView tvStoryLevel;

  private SelfStudyStoriesInProgressTypeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView3,
      @NonNull ConstraintLayout clStoryItemContainer, @NonNull ProgressImageView ivStoryImage,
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
  public static SelfStudyStoriesInProgressTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Binds a detached item; the caller adds getRoot to a parent later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelfStudyStoriesInProgressTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView returns the item root rather than the parent; the
    // parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.self_study_stories_in_progress_type_item, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelfStudyStoriesInProgressTypeItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.appCompatImageView3;
      AppCompatImageView appCompatImageView3 = rootView.findViewById(id);
      if (appCompatImageView3 == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; a different root type throws
      // ClassCastException here, after the first child check has passed.
      ConstraintLayout clStoryItemContainer = (ConstraintLayout) rootView;

      id = R.id.ivStoryImage;
      // This lookup is the only one in this item that differs from the other item bindings, where
      // ivStoryImage is a plain AppCompatImageView.
      ProgressImageView ivStoryImage = rootView.findViewById(id);
      if (ivStoryImage == null) {
        break missingId;
      }

      id = R.id.ivStoryLevel;
      AppCompatImageView ivStoryLevel = rootView.findViewById(id);
      if (ivStoryLevel == null) {
        break missingId;
      }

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

      // Reached only when all five lookups succeed; the cast repeats the one made for
      // clStoryItemContainer.
      return new SelfStudyStoriesInProgressTypeItemBinding((ConstraintLayout) rootView,
          appCompatImageView3, clStoryItemContainer, ivStoryImage, ivStoryLevel, tvStoryDesc,
          tvStoryLevel);
    }
    // The reported name comes from id, which the break left at the first required view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
