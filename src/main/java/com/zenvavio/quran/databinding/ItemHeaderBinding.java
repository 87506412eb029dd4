/*
 * Wraps a layout whose root is a single TextView, returned both by getRoot and as textviewSection.
 * inflate creates it and passes it to bind, which does no child lookup.
 */
package com.zenvavio.quran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvavio.quran.R;

public final class ItemHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textviewSection;

  private ItemHeaderBinding(@NonNull TextView rootView, @NonNull TextView textviewSection) {
    this.rootView = rootView;
    this.textviewSection = textviewSection;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_header, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent makes addView throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderBinding bind(@NonNull View rootView) {
    // The annotation gives no runtime check, so this guard reports a null root by name before the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The section view is the root itself. A root that is not a TextView throws
    // ClassCastException.
    TextView textviewSection = (TextView) rootView;

    return new ItemHeaderBinding((TextView) rootView, textviewSection);
  }
}
