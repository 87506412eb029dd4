/*
 * Binds the scrolling page layout for an ayah's number and translation, keeping its two text views
 * in final fields so callers do not look them up again. Both inflate overloads end in bind, which
 * can also be given a root that was inflated elsewhere. bind looks up each required child by id in
 * a fixed order and builds the holder only when every lookup succeeds. Otherwise it throws with
 * the resource name of the first view it could not find.
 */
package com.zenvavio.quran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavio.quran.R;

public final class ItemAyahTranslationPageBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Set once by the constructor; bind only reaches the constructor with a non-null value, so
   * callers need no null check.
   */
  @NonNull
  public final TextView ayahNumberTextView;

  @NonNull
  public final TextView translationTextView;

  private ItemAyahTranslationPageBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView ayahNumberTextView, @NonNull TextView translationTextView) {
    this.rootView = rootView;
    this.ayahNumberTextView = ayahNumberTextView;
    this.translationTextView = translationTextView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAyahTranslationPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAyahTranslationPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root, not the parent, which
    // is what bind expects; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_ayah_translation_page, parent, false);
    // A true flag needs a non-null parent, because parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAyahTranslationPageBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ayahNumberTextView;
      // The first lookup that fails decides the error; if both views are absent, only
      // ayahNumberTextView is reported.
      TextView ayahNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (ayahNumberTextView == null) {
        break missingId;
      }

      id = R.id.translationTextView;
      TextView translationTextView = ViewBindings.findChildViewById(rootView, id);
      if (translationTextView == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws ClassCastException even after
      // both children were found.
      return new ItemAyahTranslationPageBinding((NestedScrollView) rootView, ayahNumberTextView,
          translationTextView);
    }
    // id still holds the identifier whose lookup failed, so the message names that view, in the
    // package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
