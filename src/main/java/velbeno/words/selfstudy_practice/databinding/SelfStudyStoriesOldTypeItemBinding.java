/*
 * Binds the old-story item layout to final typed fields for its container, images and texts.
 * inflate creates the tree and hands it to bind. bind looks up five required children in order and
 * throws on the first one absent, so a binding exists only when every field is non-null.
 * clStoryItemContainer is the root itself rather than a nested child.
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

public final class SelfStudyStoriesOldTypeItemBinding implements ViewBinding {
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

  private SelfStudyStoriesOldTypeItemBinding(@NonNull ConstraintLayout rootView,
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
  public static SelfStudyStoriesOldTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached item with no parent layout parameters applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelfStudyStoriesOldTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the inflater returns this item's root, not the parent; the
    // parent, when given, still supplies matching layout parameters.
    View root = inflater.inflate(R.layout.self_study_stories_old_type_item, parent, false);
    // A true flag with a null parent ends in a call to addView on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelfStudyStoriesOldTypeItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.appCompatImageView3;
      // First id in the check order; its absence is what gets reported even when later ids are
      // missing too.
      AppCompatImageView appCompatImageView3 = rootView.findViewById(id);
      if (appCompatImageView3 == null) {
        break missingId;
      }

      // No lookup here; the cast needs the layout root to be a ConstraintLayout or throws
      // ClassCastException.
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

      id = R.id.tvStoryDesc;
      AppCompatTextView tvStoryDesc = rootView.findViewById(id);
      if (tvStoryDesc == null) {
        break missingId;
      }

      // Last required check; when it passes, every field passed to the constructor is non-null.
      id = R.id.tvStoryLevel;
      AppCompatTextView tvStoryLevel = rootView.findViewById(id);
      if (tvStoryLevel == null) {
        break missingId;
      }

      return new SelfStudyStoriesOldTypeItemBinding((ConstraintLayout) rootView, appCompatImageView3,
          clStoryItemContainer, ivStoryImage, ivStoryLevel, tvStoryDesc, tvStoryLevel);
    }
    // getResourceName expands id into the full resource name carried by the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
