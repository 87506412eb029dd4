/*
 * Wraps the item_search_surat_title layout, whose root is a single TextView with no child views to
 * look up, so the binding holds only that root. Both inflate methods inflate without attaching,
 * add the view to the parent only when asked, and then pass it to bind.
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

public final class ItemSearchSuratTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemSearchSuratTitleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchSuratTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchSuratTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_surat_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchSuratTitleBinding bind(@NonNull View rootView) {
    // The explicit check turns a null view into a NullPointerException labelled rootView. A
    // non-null view that is not a TextView instead throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSearchSuratTitleBinding((TextView) rootView);
  }
}
