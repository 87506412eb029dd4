/*
 * Binds the item_surat_filter layout, a LinearLayout root that contains the text field used for
 * filtering. bind requires that field to exist and throws with its resource name if it does not.
 * The two inflate methods inflate detached, attach to the parent only when asked, and return
 * bind's result.
 */
package com.zenvavio.quran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavio.quran.R;

public final class ItemSuratFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText filterEditText;

  private ItemSuratFilterBinding(@NonNull LinearLayout rootView,
      @NonNull EditText filterEditText) {
    this.rootView = rootView;
    this.filterEditText = filterEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuratFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuratFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the LinearLayout take the parent's layout parameters
    // without being added to it. Attaching then happens only through addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_surat_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuratFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.filterEditText;
      // The EditText is found by ID among the root's children. It is the only required child, so
      // it is the only way bind can fail apart from the root cast.
      EditText filterEditText = ViewBindings.findChildViewById(rootView, id);
      if (filterEditText == null) {
        break missingId;
      }

      // The cast runs only once the EditText is found, so a non-LinearLayout root throws
      // ClassCastException only after a successful lookup.
      return new ItemSuratFilterBinding((LinearLayout) rootView, filterEditText);
    }
    // Only filterEditText's ID is ever stored in id, so the message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
