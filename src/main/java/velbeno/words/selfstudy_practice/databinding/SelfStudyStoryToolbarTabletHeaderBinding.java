/*
 * Binds a tablet header whose layout is inflated straight into a caller-supplied parent, then
 * binds that parent itself. The binding's root is therefore the parent view, typed only as View.
 * bind finds the image, app bar layout, subtitle and title among the root's descendants. Because
 * the root is the caller's container, this class has no inflate overload without a parent.
 */
package velbeno.words.selfstudy_practice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import velbeno.words.selfstudy_practice.R;

public final class SelfStudyStoryToolbarTabletHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivStoryTabletMainImage;

  @NonNull
  public final AppBarLayout scrollingAppBarLayout;

  @NonNull
  public final AppCompatTextView tvStoryTabletSubtitle;

  @NonNull
  public final AppCompatTextView tvStoryTabletTitle;

  private SelfStudyStoryToolbarTabletHeaderBinding(@NonNull View rootView,
      @NonNull AppCompatImageView ivStoryTabletMainImage,
      @NonNull AppBarLayout scrollingAppBarLayout,
      @NonNull AppCompatTextView tvStoryTabletSubtitle,
      @NonNull AppCompatTextView tvStoryTabletTitle) {
    this.rootView = rootView;
    this.ivStoryTabletMainImage = ivStoryTabletMainImage;
    this.scrollingAppBarLayout = scrollingAppBarLayout;
    this.tvStoryTabletSubtitle = tvStoryTabletSubtitle;
    this.tvStoryTabletTitle = tvStoryTabletTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SelfStudyStoryToolbarTabletHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because inflate(resource, root) attaches only when root is non-null,
    // and that parent becomes the binding's root; null is rejected here with a named exception.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.self_study_story_toolbar_tablet_header, parent);
    // bind receives the parent, not the inflated view, so each lookup searches everything under
    // the parent and takes the first view found with that ID.
    return bind(parent);
  }

  @NonNull
  public static SelfStudyStoryToolbarTabletHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is then reported.
    int id;
    missingId: {
      id = R.id.ivStoryTabletMainImage;
      AppCompatImageView ivStoryTabletMainImage = rootView.findViewById(id);
      if (ivStoryTabletMainImage == null) {
        break missingId;
      }

      id = R.id.scrolling_app_bar_layout;
      AppBarLayout scrollingAppBarLayout = rootView.findViewById(id);
      if (scrollingAppBarLayout == null) {
        break missingId;
      }

      id = R.id.tvStoryTabletSubtitle;
      AppCompatTextView tvStoryTabletSubtitle = rootView.findViewById(id);
      if (tvStoryTabletSubtitle == null) {
        break missingId;
      }

      id = R.id.tvStoryTabletTitle;
      AppCompatTextView tvStoryTabletTitle = rootView.findViewById(id);
      if (tvStoryTabletTitle == null) {
        break missingId;
      }

      // No cast is applied to rootView, so a root of any view type is accepted and stored as it
      // is.
      return new SelfStudyStoryToolbarTabletHeaderBinding(rootView, ivStoryTabletMainImage,
          scrollingAppBarLayout, tvStoryTabletSubtitle, tvStoryTabletTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
