/*
 * Wraps the selfstudy_item_conversation layout: a LinearLayout root with an inner LinearLayout
 * list_item_container and a FlexboxLayout speakers_container. Inflation ends in bind, which finds
 * both by ID and returns a binding only when both exist.
 */
package velbeno.words.selfstudy_practice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;

import velbeno.words.selfstudy_practice.R;

public final class SelfstudyItemConversationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout listItemContainer;

  @NonNull
  public final FlexboxLayout speakersContainer;

  private SelfstudyItemConversationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout listItemContainer, @NonNull FlexboxLayout speakersContainer) {
    this.rootView = rootView;
    this.listItemContainer = listItemContainer;
    this.speakersContainer = speakersContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelfstudyItemConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the returned root is detached and the caller adds
    // it wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelfstudyItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view the layout root for bind,
    // while addView attaches it when attachToParent is true.
    View root = inflater.inflate(R.layout.selfstudy_item_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelfstudyItemConversationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is then reported.
    int id;
    missingId: {
      id = R.id.list_item_container;
      LinearLayout listItemContainer = rootView.findViewById(id);
      if (listItemContainer == null) {
        break missingId;
      }

      id = R.id.speakers_container;
      FlexboxLayout speakersContainer = rootView.findViewById(id);
      if (speakersContainer == null) {
        break missingId;
      }

      return new SelfstudyItemConversationBinding((LinearLayout) rootView, listItemContainer,
          speakersContainer);
    }
    // If only speakers_container is missing, id still holds R.id.speakers_container from the last
    // assignment, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
