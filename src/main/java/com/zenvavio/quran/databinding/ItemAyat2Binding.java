/*
 * Binds the ayah row layout, a ConstraintLayout root holding Arabic text, number, translation,
 * transliteration, bookmark and last-read icons and layout helpers, and exposes each as a final
 * field. inflate builds the tree without attaching it, optionally adds it to a parent, and then
 * hands it to bind. bind checks nine children one after another, stopping at the first that is
 * absent, and treats the root itself as ayatItem. The same root object is therefore reachable
 * through both getRoot and ayatItem.
 */
package com.zenvavio.quran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavio.quran.R;
import com.zenvavio.quran.view.ArabicTextView;

public final class ItemAyat2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ArabicTextView arabicTextView;

  /**
   * Refers to the same object as rootView, since bind fills it from the root rather than from a
   * child lookup.
   */
  @NonNull
  public final ConstraintLayout ayatItem;

  @NonNull
  public final TextView ayatNumberTextView;

  /**
   * Held with barrier2 only so that both are checked to be present; nothing here reads either one.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final ImageView bookmarkedImageView;

  /**
   * Typed as a plain View, so any view type carrying this id satisfies bind.
   */
  @NonNull
  public final View guideline;

  @NonNull
  public final ImageView lastReadImageView;

  @NonNull
  public final TextView translationTextView;

  @NonNull
  public final TextView transliterationTextView;

  private ItemAyat2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ArabicTextView arabicTextView, @NonNull ConstraintLayout ayatItem,
      @NonNull TextView ayatNumberTextView, @NonNull Barrier barrier, @NonNull Barrier barrier2,
      @NonNull ImageView bookmarkedImageView, @NonNull View guideline,
      @NonNull ImageView lastReadImageView, @NonNull TextView translationTextView,
      @NonNull TextView transliterationTextView) {
    this.rootView = rootView;
    this.arabicTextView = arabicTextView;
    this.ayatItem = ayatItem;
    this.ayatNumberTextView = ayatNumberTextView;
    this.barrier = barrier;
    this.barrier2 = barrier2;
    this.bookmarkedImageView = bookmarkedImageView;
    this.guideline = guideline;
    this.lastReadImageView = lastReadImageView;
    this.translationTextView = translationTextView;
    this.transliterationTextView = transliterationTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAyat2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAyat2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row root itself, which bind needs; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.item_ayat2, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAyat2Binding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.arabicTextView;
      // ArabicTextView is a project view type, so a view with this id but of another type would
      // fail the assignment with ClassCastException rather than trigger the missing-view path.
      ArabicTextView arabicTextView = ViewBindings.findChildViewById(rootView, id);
      if (arabicTextView == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a ConstraintLayout fails here, after
      // arabicTextView was found and before any of the other checks.
      ConstraintLayout ayatItem = (ConstraintLayout) rootView;

      id = R.id.ayatNumberTextView;
      TextView ayatNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (ayatNumberTextView == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.bookmarkedImageView;
      ImageView bookmarkedImageView = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkedImageView == null) {
        break missingId;
      }

      id = R.id.guideline;
      // Lookups run in declaration order; if guideline and lastReadImageView are both missing,
      // only guideline's name reaches the message.
      View guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.lastReadImageView;
      ImageView lastReadImageView = ViewBindings.findChildViewById(rootView, id);
      if (lastReadImageView == null) {
        break missingId;
      }

      id = R.id.translationTextView;
      TextView translationTextView = ViewBindings.findChildViewById(rootView, id);
      if (translationTextView == null) {
        break missingId;
      }

      id = R.id.transliterationTextView;
      TextView transliterationTextView = ViewBindings.findChildViewById(rootView, id);
      if (transliterationTextView == null) {
        break missingId;
      }

      // Only reached when all nine lookups returned non-null, which keeps every field non-null.
      return new ItemAyat2Binding((ConstraintLayout) rootView, arabicTextView, ayatItem,
          ayatNumberTextView, barrier, barrier2, bookmarkedImageView, guideline, lastReadImageView,
          translationTextView, transliterationTextView);
    }
    // id holds the last identifier tried, which is the one that failed, because each lookup
    // assigns id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
