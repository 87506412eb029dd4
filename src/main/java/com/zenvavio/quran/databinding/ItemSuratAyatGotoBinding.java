/*
 * Binds the item_surat_ayat_goto layout, a ConstraintLayout root that holds a single TextView. The
 * root is exposed both through getRoot and as suratAyatGoToItem, and bind fails with the missing
 * view's resource name when the TextView is absent. Both inflate methods inflate detached, attach
 * only on request, and end in bind.
 */
package com.zenvavio.quran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavio.quran.R;

public final class ItemSuratAyatGotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout suratAyatGoToItem;

  @NonNull
  public final TextView suratAyatTextView;

  private ItemSuratAyatGotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout suratAyatGoToItem, @NonNull TextView suratAyatTextView) {
    this.rootView = rootView;
    this.suratAyatGoToItem = suratAyatGoToItem;
    this.suratAyatTextView = suratAyatTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuratAyatGotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuratAyatGotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_surat_ayat_goto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuratAyatGotoBinding bind(@NonNull View rootView) {
    // The root itself becomes the suratAyatGoToItem field, taken by cast rather than by ID lookup.
    // Because this cast runs before the labeled block, a root that is not a ConstraintLayout fails
    // with ClassCastException before any missing-view check.
    ConstraintLayout suratAyatGoToItem = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.suratAyatTextView;
      TextView suratAyatTextView = ViewBindings.findChildViewById(rootView, id);
      if (suratAyatTextView == null) {
        break missingId;
      }

      return new ItemSuratAyatGotoBinding((ConstraintLayout) rootView, suratAyatGoToItem,
          suratAyatTextView);
    }
    // Only one ID is ever assigned, so this path always names the resource of suratAyatTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
