/*
 * Binds a bookmark list row showing the Arabic text, translation, surah-and-ayah label, a divider
 * and a remove button, exposing each as a final field. inflate always produces an unattached tree,
 * optionally adds it to a parent itself, and passes it to bind. bind resolves the five children in
 * order and stops at the first missing one, reporting its resource name in a NullPointerException.
 */
package com.zenvavio.quran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavio.quran.R;

public final class ItemAyatBookmarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView arabicTextView;

  /**
   * Typed as View, so whatever widget the layout uses for this id is accepted.
   */
  @NonNull
  public final View divider;

  /**
   * Exposed so callers can attach a click handler; this class sets no listeners.
   */
  @NonNull
  public final ImageButton removeBookmarkButton;

  @NonNull
  public final TextView suratAndAyatTextView;

  @NonNull
  public final TextView translationTextView;

  private ItemAyatBookmarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView arabicTextView, @NonNull View divider,
      @NonNull ImageButton removeBookmarkButton, @NonNull TextView suratAndAyatTextView,
      @NonNull TextView translationTextView) {
    this.rootView = rootView;
    this.arabicTextView = arabicTextView;
    this.divider = divider;
    this.removeBookmarkButton = removeBookmarkButton;
    this.suratAndAyatTextView = suratAndAyatTextView;
    this.translationTextView = translationTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAyatBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the row with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAyatBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row root that bind casts, not the parent.
    View root = inflater.inflate(R.layout.item_ayat_bookmark, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAyatBookmarkBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.arabicTextView;
      // Checked first; if several views are missing, the earliest in this sequence is the one
      // reported.
      TextView arabicTextView = ViewBindings.findChildViewById(rootView, id);
      if (arabicTextView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.removeBookmarkButton;
      ImageButton removeBookmarkButton = ViewBindings.findChildViewById(rootView, id);
      if (removeBookmarkButton == null) {
        break missingId;
      }

      id = R.id.suratAndAyatTextView;
      TextView suratAndAyatTextView = ViewBindings.findChildViewById(rootView, id);
      if (suratAndAyatTextView == null) {
        break missingId;
      }

      id = R.id.translationTextView;
      TextView translationTextView = ViewBindings.findChildViewById(rootView, id);
      if (translationTextView == null) {
        break missingId;
      }

      // The root cast happens only after all five lookups, so a root of the wrong type surfaces as
      // ClassCastException only once every child was found.
      return new ItemAyatBookmarkBinding((ConstraintLayout) rootView, arabicTextView, divider,
          removeBookmarkButton, suratAndAyatTextView, translationTextView);
    }
    // id is assigned before each lookup, so here it identifies the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
