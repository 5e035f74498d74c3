/*
 * Wraps the item_day layout, whose single AppCompatTextView is both the root and the textDay
 * field.
 */
package velbeno.words.auto_schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import velbeno.words.auto_schedule.R;

public final class ItemDayBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * Same object as rootView, exposed under a named field, so a change made through one is seen
   * through the other.
   */
  @NonNull
  public final AppCompatTextView textDay;

  private ItemDayBinding(@NonNull AppCompatTextView rootView, @NonNull AppCompatTextView textDay) {
    this.rootView = rootView;
    this.textDay = textDay;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDayBinding bind(@NonNull View rootView) {
    // No child is looked up, so the only failures are a null root here or a ClassCastException
    // below if the root is not an AppCompatTextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is reused as textDay rather than found by id, so both constructor arguments are the
    // same instance.
    AppCompatTextView textDay = (AppCompatTextView) rootView;

    return new ItemDayBinding((AppCompatTextView) rootView, textDay);
  }
}
