/*
 * Binds the bottomsheet_ayat_menu layout: a LinearLayout root with a RecyclerView,
 * ayatMenuRecyclerView, and a TextView, suratAndAyatNumberTextView. inflate creates the tree and
 * calls bind, which looks up the RecyclerView first and the TextView second. That order decides
 * which id is reported when both are missing, and an instance is built only when both exist.
 */
package com.zenvavio.quran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavio.quran.R;

public final class BottomsheetAyatMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView ayatMenuRecyclerView;

  @NonNull
  public final TextView suratAndAyatNumberTextView;

  private BottomsheetAyatMenuBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView ayatMenuRecyclerView, @NonNull TextView suratAndAyatNumberTextView) {
    this.rootView = rootView;
    this.ayatMenuRecyclerView = ayatMenuRecyclerView;
    this.suratAndAyatNumberTextView = suratAndAyatNumberTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetAyatMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets default layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetAyatMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching below keeps the returned view as the layout root, which bind
    // needs to cast to LinearLayout.
    View root = inflater.inflate(R.layout.bottomsheet_ayat_menu, parent, false);
    if (attachToParent) {
      // A null parent here throws a NullPointerException, so attachToParent true requires a
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetAyatMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ayatMenuRecyclerView;
      RecyclerView ayatMenuRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ayatMenuRecyclerView == null) {
        break missingId;
      }

      // If both views are absent, the earlier break fires first, so only ayatMenuRecyclerView is
      // reported.
      id = R.id.suratAndAyatNumberTextView;
      TextView suratAndAyatNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (suratAndAyatNumberTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's top element is a LinearLayout.
      return new BottomsheetAyatMenuBinding((LinearLayout) rootView, ayatMenuRecyclerView,
          suratAndAyatNumberTextView);
    }
    // For example, if the RecyclerView exists but the TextView does not, id is
    // R.id.suratAndAyatNumberTextView and its resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
