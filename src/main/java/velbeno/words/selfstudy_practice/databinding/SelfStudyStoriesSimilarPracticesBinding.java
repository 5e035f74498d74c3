/*
 * Wraps the views of the self_study_stories_similar_practices layout: a LinearLayout root holding
 * a RecyclerView and a title text view. Both inflate overloads inflate the layout and hand its
 * root to bind. bind looks up both children by ID, so a caller gets a binding only when every view
 * is present; otherwise bind throws.
 */
package velbeno.words.selfstudy_practice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import velbeno.words.selfstudy_practice.R;

public final class SelfStudyStoriesSimilarPracticesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvStorySimilarPractices;

  @NonNull
  public final AppCompatTextView tvStorySimilarPracticesTitle;

  private SelfStudyStoriesSimilarPracticesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvStorySimilarPractices,
      @NonNull AppCompatTextView tvStorySimilarPracticesTitle) {
    this.rootView = rootView;
    this.rvStorySimilarPractices = rvStorySimilarPractices;
    this.tvStorySimilarPracticesTitle = tvStorySimilarPracticesTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelfStudyStoriesSimilarPracticesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have nothing to resolve against, and the caller
    // must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelfStudyStoriesSimilarPracticesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but never attaching keeps the returned View the layout root that
    // bind needs, and attaching happens only through the addView below.
    View root = inflater.inflate(R.layout.self_study_stories_similar_practices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelfStudyStoriesSimilarPracticesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is then reported.
    int id;
    missingId: {
      id = R.id.rvStorySimilarPractices;
      RecyclerView rvStorySimilarPractices = rootView.findViewById(id);
      if (rvStorySimilarPractices == null) {
        break missingId;
      }

      id = R.id.tvStorySimilarPracticesTitle;
      AppCompatTextView tvStorySimilarPracticesTitle = rootView.findViewById(id);
      if (tvStorySimilarPracticesTitle == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here, after both lookups have passed.
      return new SelfStudyStoriesSimilarPracticesBinding((LinearLayout) rootView,
          rvStorySimilarPractices, tvStorySimilarPracticesTitle);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message names
    // the view, for example ending in id/tvStorySimilarPracticesTitle when only the title is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
