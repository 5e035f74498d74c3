/*
 * Wraps the item_auto_schedule_time layout, whose root is itself an AppCompatTextView, so the
 * binding holds only that root and does no child lookups.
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

public final class ItemAutoScheduleTimeBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private ItemAutoScheduleTimeBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutoScheduleTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutoScheduleTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters to the inflater; attaching, if asked, is done by
    // addView.
    View root = inflater.inflate(R.layout.item_auto_schedule_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutoScheduleTimeBinding bind(@NonNull View rootView) {
    // The only check is for a null root. There is no id lookup, so a root of another view type
    // passes this test and fails at the cast below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemAutoScheduleTimeBinding((AppCompatTextView) rootView);
  }
}
