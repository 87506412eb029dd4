/*
 * Gives typed access to the item_search_juz layout: a nested layout_sura container, an Arabic name
 * view of type PDMSTextView, name, number and page text views. inflate builds the tree and
 * delegates to bind, which resolves the five children in a fixed order and throws on the first one
 * absent. Every field is final, so a binding only exists once all five were found.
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

public final class ItemSearchJuzBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutSura;

  @NonNull
  public final PDMSTextView suratNameArabicTextView;

  @NonNull
  public final TextView suratNameTextView;

  @NonNull
  public final TextView suratNumberTextView;

  @NonNull
  public final TextView textviewPage;

  private ItemSearchJuzBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutSura, @NonNull PDMSTextView suratNameArabicTextView,
      @NonNull TextView suratNameTextView, @NonNull TextView suratNumberTextView,
      @NonNull TextView textviewPage) {
    this.rootView = rootView;
    this.layoutSura = layoutSura;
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
  public static ItemSearchJuzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchJuzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, the parent must not be null, because the view is added to it
    // explicitly.
    View root = inflater.inflate(R.layout.item_search_juz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchJuzBinding bind(@NonNull View rootView) {
    // Reports the ID of the first required view that is missing.
    int id;
    // Each lookup stores its ID in id before it searches, so the failure path knows which one
    // missed. If layout_sura is present but suratNameArabicTextView is not, the remaining three
    // lookups are skipped.
    missingId: {
      id = R.id.layout_sura;
      RelativeLayout layoutSura = ViewBindings.findChildViewById(rootView, id);
      if (layoutSura == null) {
        break missingId;
      }

      id = R.id.suratNameArabicTextView;
      // The generic lookup result is assigned to a PDMSTextView. If a view of another class
      // carries this ID, the assignment throws ClassCastException instead of reporting a missing
      // view.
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

      // This is the same R.id.textview_page constant that the search ayat item looks up. The
      // search is limited to this binding's own root, so the two never collide.
      id = R.id.textview_page;
      TextView textviewPage = ViewBindings.findChildViewById(rootView, id);
      if (textviewPage == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws after all children were found.
      return new ItemSearchJuzBinding((RelativeLayout) rootView, layoutSura,
          suratNameArabicTextView, suratNameTextView, suratNumberTextView, textviewPage);
    }
    // The message names the first missing view only, e.g. "com.zenvavio.quran:id/layout_sura".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
