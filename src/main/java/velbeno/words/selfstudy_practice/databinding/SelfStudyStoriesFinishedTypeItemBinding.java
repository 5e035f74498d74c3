/*
 * Wraps one inflated story list item layout in a binding that holds typed references to its child
 * views, so callers reach them as fields instead of looking them up each time. Either inflate
 * overload builds the view tree and hands it to bind. bind finds each required child by id in a
 * fixed order and stops at the first one absent. The private constructor only stores what bind
 * found, and every field is final, so the binding reflects the tree as it was when bound.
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

public final class SelfStudyStoriesFinishedTypeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final ConstraintLayout clStoryItemContainer;

  @NonNull
  public final FrameLayout flSignContainer;

  @NonNull
  public final AppCompatImageView ivStoryImage;

  @NonNull
  public final AppCompatImageView ivStoryLevel;

  @NonNull
  public final AppCompatTextView tvStoryDesc;

  @NonNull
  public final AppCompatTextView tvStoryLevel;

  /**
   * Declared as a plain View, so callers get only View methods on it unless they cast.
   */
  @NonNull
  public final View vNewStoriesSign;

  private SelfStudyStoriesFinishedTypeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView3,
      @NonNull ConstraintLayout clStoryItemContainer, @NonNull FrameLayout flSignContainer,
      @NonNull AppCompatImageView ivStoryImage, @NonNull AppCompatImageView ivStoryLevel,
      @NonNull AppCompatTextView tvStoryDesc, @NonNull AppCompatTextView tvStoryLevel,
      @NonNull View vNewStoriesSign) {
    this.rootView = rootView;
    this.appCompatImageView3 = appCompatImageView3;
    this.clStoryItemContainer = clStoryItemContainer;
    this.flSignContainer = flSignContainer;
    this.ivStoryImage = ivStoryImage;
    this.ivStoryLevel = ivStoryLevel;
    this.tvStoryDesc = tvStoryDesc;
    this.tvStoryLevel = tvStoryLevel;
    this.vNewStoriesSign = vNewStoriesSign;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelfStudyStoriesFinishedTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent supplies layout parameters, so the root's layout attributes
    // from the XML are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelfStudyStoriesFinishedTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false and any attach is done by hand below, so the inflater returns
    // the item root rather than the parent; the parent is still passed so the root's layout
    // parameters fit it.
    View root = inflater.inflate(R.layout.self_study_stories_finished_type_item, parent, false);
    // A true attachToParent requires a non-null parent, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelfStudyStoriesFinishedTypeItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Checks run in this order and the first absent id ends the search: if ivStoryImage and
      // tvStoryDesc were both missing, only ivStoryImage would be named.
      id = R.id.appCompatImageView3;
      AppCompatImageView appCompatImageView3 = rootView.findViewById(id);
      if (appCompatImageView3 == null) {
        break missingId;
      }

      // The container is the root itself rather than a looked-up child, so this cast requires the
      // layout root to be a ConstraintLayout; otherwise a ClassCastException is thrown here.
      ConstraintLayout clStoryItemContainer = (ConstraintLayout) rootView;

      id = R.id.flSignContainer;
      FrameLayout flSignContainer = rootView.findViewById(id);
      if (flSignContainer == null) {
        break missingId;
      }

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

      id = R.id.tvStoryLevel;
      AppCompatTextView tvStoryLevel = rootView.findViewById(id);
      if (tvStoryLevel == null) {
        break missingId;
      }

      id = R.id.vNewStoriesSign;
      View vNewStoriesSign = rootView.findViewById(id);
      if (vNewStoriesSign == null) {
        break missingId;
      }

      return new SelfStudyStoriesFinishedTypeItemBinding((ConstraintLayout) rootView,
          appCompatImageView3, clStoryItemContainer, flSignContainer, ivStoryImage, ivStoryLevel,
          tvStoryDesc, tvStoryLevel, vNewStoriesSign);
    }
    // id still holds the value assigned just before the break, which is the missing view's id;
    // getResourceName turns it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
