/*
 * Wraps the self_study_stories_toolbar_colapsed layout: a ConstraintLayout root with an image and
 * two text views for a title and subtitle. A caller inflates it with or without a parent, and both
 * paths end in bind. bind resolves the three children in a fixed order and either returns a
 * binding that holds all of them or throws, naming the first view that is absent.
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

public final class SelfStudyStoriesToolbarColapsedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivStoryMainImage;

  @NonNull
  public final AppCompatTextView tvSelfStudyToolbarSubTitle;

  @NonNull
  public final AppCompatTextView tvSelfStudyToolbarTitle;

  private SelfStudyStoriesToolbarColapsedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivStoryMainImage,
      @NonNull AppCompatTextView tvSelfStudyToolbarSubTitle,
      @NonNull AppCompatTextView tvSelfStudyToolbarTitle) {
    this.rootView = rootView;
    this.ivStoryMainImage = ivStoryMainImage;
    this.tvSelfStudyToolbarSubTitle = tvSelfStudyToolbarSubTitle;
    this.tvSelfStudyToolbarTitle = tvSelfStudyToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelfStudyStoriesToolbarColapsedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This is the same as inflating with a null parent and no attach, so the returned root is
    // detached and its layout attributes are not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelfStudyStoriesToolbarColapsedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached so that bind receives the layout root. When
    // attachToParent is true, the addView below attaches it, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.self_study_stories_toolbar_colapsed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelfStudyStoriesToolbarColapsedBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is then reported.
    int id;
    missingId: {
      // Lookups run in the order image, subtitle, title; if several views are absent, only the
      // first in this order is named in the exception.
      id = R.id.ivStoryMainImage;
      AppCompatImageView ivStoryMainImage = rootView.findViewById(id);
      if (ivStoryMainImage == null) {
        break missingId;
      }

      id = R.id.tvSelfStudyToolbarSubTitle;
      AppCompatTextView tvSelfStudyToolbarSubTitle = rootView.findViewById(id);
      if (tvSelfStudyToolbarSubTitle == null) {
        break missingId;
      }

      id = R.id.tvSelfStudyToolbarTitle;
      AppCompatTextView tvSelfStudyToolbarTitle = rootView.findViewById(id);
      if (tvSelfStudyToolbarTitle == null) {
        break missingId;
      }

      return new SelfStudyStoriesToolbarColapsedBinding((ConstraintLayout) rootView,
          ivStoryMainImage, tvSelfStudyToolbarSubTitle, tvSelfStudyToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
