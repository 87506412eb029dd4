/*
 * Binds a search result row with a translation snippet and a surah-and-ayah label on a
 * ConstraintLayout root. The root is exposed both through getRoot and as ayatSearchResultItem.
 * inflate creates an unattached tree, optionally adds it to a parent, and calls bind. bind casts
 * the root first, then requires the two text views in order, throwing with the resource name of
 * the first one absent.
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

public final class ItemAyatSearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, since bind takes it from the root and does no child lookup for
   * it.
   */
  @NonNull
  public final ConstraintLayout ayatSearchResultItem;

  @NonNull
  public final TextView ayatTranslationTextView;

  @NonNull
  public final TextView suratAndAyatTextView;

  private ItemAyatSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ayatSearchResultItem, @NonNull TextView ayatTranslationTextView,
      @NonNull TextView suratAndAyatTextView) {
    this.rootView = rootView;
    this.ayatSearchResultItem = ayatSearchResultItem;
    this.ayatTranslationTextView = ayatTranslationTextView;
    this.suratAndAyatTextView = suratAndAyatTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAyatSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAyatSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the row root rather than the parent, which bind needs for
    // its casts.
    View root = inflater.inflate(R.layout.item_ayat_search_result, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAyatSearchResultBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type raises ClassCastException
      // before any child is checked.
      ConstraintLayout ayatSearchResultItem = (ConstraintLayout) rootView;

      id = R.id.ayatTranslationTextView;
      // With both text views absent, ayatTranslationTextView is the one reported, because it is
      // checked first.
      TextView ayatTranslationTextView = ViewBindings.findChildViewById(rootView, id);
      if (ayatTranslationTextView == null) {
        break missingId;
      }

      id = R.id.suratAndAyatTextView;
      TextView suratAndAyatTextView = ViewBindings.findChildViewById(rootView, id);
      if (suratAndAyatTextView == null) {
        break missingId;
      }

      return new ItemAyatSearchResultBinding((ConstraintLayout) rootView, ayatSearchResultItem,
          ayatTranslationTextView, suratAndAyatTextView);
    }
    // id still names the lookup that failed when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
