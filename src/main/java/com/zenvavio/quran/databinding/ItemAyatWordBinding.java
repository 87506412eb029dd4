/*
 * Binds one word cell, a RelativeLayout root holding the Arabic word in a HafsTextView and its
 * translation below, exposing both plus the root as final fields. inflate builds the cell without
 * attaching it, adds it to a parent on request, and passes it to bind. bind takes the root as
 * layoutAyat and then requires the Arabic and translation views in that order, throwing with the
 * name of the first one missing.
 */
package com.zenvavio.quran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavio.quran.R;
import com.zenvavio.quran.libs.HafsTextView;

public final class ItemAyatWordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the root itself, so it and getRoot return the same object.
   */
  @NonNull
  public final RelativeLayout layoutAyat;

  /**
   * HafsTextView is a project view type; the view with this id must be of that class, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final HafsTextView textviewArabic;

  @NonNull
  public final TextView textviewTranslate;

  private ItemAyatWordBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout layoutAyat,
      @NonNull HafsTextView textviewArabic, @NonNull TextView textviewTranslate) {
    this.rootView = rootView;
    this.layoutAyat = layoutAyat;
    this.textviewArabic = textviewArabic;
    this.textviewTranslate = textviewTranslate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAyatWordBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached cell without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAyatWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the cell root, not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.item_ayat_word, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAyatWordBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Cast before the lookups, so a root that is not a RelativeLayout fails here before any
      // child is checked.
      RelativeLayout layoutAyat = (RelativeLayout) rootView;

      id = R.id.textview_arabic;
      HafsTextView textviewArabic = ViewBindings.findChildViewById(rootView, id);
      if (textviewArabic == null) {
        break missingId;
      }

      id = R.id.textview_translate;
      TextView textviewTranslate = ViewBindings.findChildViewById(rootView, id);
      if (textviewTranslate == null) {
        break missingId;
      }

      // Reached only after both lookups succeed.
      return new ItemAyatWordBinding((RelativeLayout) rootView, layoutAyat, textviewArabic,
          textviewTranslate);
    }
    // Names the id of the failed lookup, as the package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
