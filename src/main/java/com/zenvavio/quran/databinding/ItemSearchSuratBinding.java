/*
 * Holds direct references to the views of one surah search-result row, built from the
 * item_search_surat layout. Callers either inflate the layout through one of the two inflate
 * methods, which both finish in bind, or pass an already inflated view straight to bind. bind
 * resolves six child views by ID in a fixed order and stops at the first one that is absent,
 * throwing an exception that names that view's resource. Otherwise every field is filled once and
 * never reassigned, and getRoot returns the RelativeLayout that was handed to bind.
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
import com.zenvavio.quran.libs.PDMSTextView;

public final class ItemSearchSuratBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutSura;

  @NonNull
  public final TextView suratInfoTextView;

  @NonNull
  public final PDMSTextView suratNameArabicTextView;

  @NonNull
  public final TextView suratNameTextView;

  @NonNull
  public final TextView suratNumberTextView;

  @NonNull
  public final TextView textviewPage;

  private ItemSearchSuratBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutSura, @NonNull TextView suratInfoTextView,
      @NonNull PDMSTextView suratNameArabicTextView, @NonNull TextView suratNameTextView,
      @NonNull TextView suratNumberTextView, @NonNull TextView textviewPage) {
    this.rootView = rootView;
    this.layoutSura = layoutSura;
    this.suratInfoTextView = suratInfoTextView;
    this.suratNameArabicTextView = suratNameArabicTextView;
    this.suratNameTextView = suratNameTextView;
    this.suratNumberTextView = suratNumberTextView;
    this.textviewPage = textviewPage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchSuratBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from a container until some caller
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchSuratBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view here. The parent only supplies layout parameters, and
    // attaching is left to addView below, so bind always receives the row's own root. Passing true
    // for attachToParent requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.item_search_surat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchSuratBinding bind(@NonNull View rootView) {
    // The ID is recorded before each lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.layout_sura;
      RelativeLayout layoutSura = ViewBindings.findChildViewById(rootView, id);
      if (layoutSura == null) {
        break missingId;
      }

      id = R.id.suratInfoTextView;
      TextView suratInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (suratInfoTextView == null) {
        break missingId;
      }

      id = R.id.suratNameArabicTextView;
      // findChildViewById is generic, so the result is cast to PDMSTextView on assignment, and a
      // view of another type under this ID would throw ClassCastException here.
      PDMSTextView suratNameArabicTextView = ViewBindings.findChildViewById(rootView, id);
      if (suratNameArabicTextView == null) {
        break missingId;
      }

      id = R.id.suratNameTextView;
      TextView suratNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (suratNameTextView == null) {
        break missingId;
      }

      id = R.id.suratNumberTextView;
      TextView suratNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (suratNumberTextView == null) {
        break missingId;
      }

      id = R.id.textview_page;
      TextView textviewPage = ViewBindings.findChildViewById(rootView, id);
      if (textviewPage == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. Any other root type throws
      // ClassCastException, but only after all six lookups have succeeded.
      return new ItemSearchSuratBinding((RelativeLayout) rootView, layoutSura, suratInfoTextView,
          suratNameArabicTextView, suratNameTextView, suratNumberTextView, textviewPage);
    }
    // Reached only through a break, so id still holds the first missing ID. For example, if
    // suratNameTextView is absent, the first three lookups succeed and the message names that
    // view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
