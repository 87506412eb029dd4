/*
 * Binds the ayah row layout with its surah header, bismillah line, Arabic text, word-by-word
 * FlowLayout and translation, exposing each as a final field. Callers inflate through either
 * overload or pass an existing root to bind. bind checks ten required children in a fixed order,
 * treats the RelativeLayout root itself as layoutRowAyat, and builds the holder only if nothing is
 * missing. A missing child ends the method with a NullPointerException that names it.
 */
package com.zenvavio.quran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavio.quran.R;

import org.apmem.tools.layouts.FlowLayout;

public final class ItemAyatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutAya;

  /**
   * Separate from layoutAya; each comes from its own id lookup, so both ids must exist in the
   * layout.
   */
  @NonNull
  public final RelativeLayout layoutAyat;

  /**
   * FlowLayout comes from an external layouts library; the view with this id must be of that class
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final FlowLayout layoutAyatByWord;

  /**
   * Not a child: bind fills this from the root, so it and rootView refer to the same object.
   */
  @NonNull
  public final RelativeLayout layoutRowAyat;

  @NonNull
  public final LinearLayout layoutSuraName;

  @NonNull
  public final TextView textviewArabBismillah;

  @NonNull
  public final TextView textviewArabic;

  @NonNull
  public final TextView textviewAya;

  @NonNull
  public final TextView textviewSurahMeaning;

  @NonNull
  public final TextView textviewSurahName;

  @NonNull
  public final TextView textviewTranslate;

  private ItemAyatBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout layoutAya,
      @NonNull RelativeLayout layoutAyat, @NonNull FlowLayout layoutAyatByWord,
      @NonNull RelativeLayout layoutRowAyat, @NonNull LinearLayout layoutSuraName,
      @NonNull TextView textviewArabBismillah, @NonNull TextView textviewArabic,
      @NonNull TextView textviewAya, @NonNull TextView textviewSurahMeaning,
      @NonNull TextView textviewSurahName, @NonNull TextView textviewTranslate) {
    this.rootView = rootView;
    this.layoutAya = layoutAya;
    this.layoutAyat = layoutAyat;
    this.layoutAyatByWord = layoutAyatByWord;
    this.layoutRowAyat = layoutRowAyat;
    this.layoutSuraName = layoutSuraName;
    this.textviewArabBismillah = textviewArabBismillah;
    this.textviewArabic = textviewArabic;
    this.textviewAya = textviewAya;
    this.textviewSurahMeaning = textviewSurahMeaning;
    this.textviewSurahName = textviewSurahName;
    this.textviewTranslate = textviewTranslate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAyatBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false flag: the row is built without container layout params and is not
    // added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAyatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the row's own root instead of the parent, so bind
    // receives the view it expects.
    View root = inflater.inflate(R.layout.item_ayat, parent, false);
    // A true flag with a null parent fails here, because the parent is dereferenced.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAyatBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.layout_aya;
      // Order matters for reporting: with layout_aya and textview_arabic both missing, the
      // exception names layout_aya, since the first failed check ends the block.
      RelativeLayout layoutAya = ViewBindings.findChildViewById(rootView, id);
      if (layoutAya == null) {
        break missingId;
      }

      id = R.id.layout_ayat;
      RelativeLayout layoutAyat = ViewBindings.findChildViewById(rootView, id);
      if (layoutAyat == null) {
        break missingId;
      }

      id = R.id.layout_ayat_by_word;
      FlowLayout layoutAyatByWord = ViewBindings.findChildViewById(rootView, id);
      if (layoutAyatByWord == null) {
        break missingId;
      }

      // Cast after three successful lookups, so a root of another type raises ClassCastException
      // here rather than the missing-view error.
      RelativeLayout layoutRowAyat = (RelativeLayout) rootView;

      id = R.id.layout_sura_name;
      LinearLayout layoutSuraName = ViewBindings.findChildViewById(rootView, id);
      if (layoutSuraName == null) {
        break missingId;
      }

      id = R.id.textview_arab_bismillah;
      TextView textviewArabBismillah = ViewBindings.findChildViewById(rootView, id);
      if (textviewArabBismillah == null) {
        break missingId;
      }

      id = R.id.textview_arabic;
      TextView textviewArabic = ViewBindings.findChildViewById(rootView, id);
      if (textviewArabic == null) {
        break missingId;
      }

      id = R.id.textview_aya;
      TextView textviewAya = ViewBindings.findChildViewById(rootView, id);
      if (textviewAya == null) {
        break missingId;
      }

      id = R.id.textview_surah_meaning;
      TextView textviewSurahMeaning = ViewBindings.findChildViewById(rootView, id);
      if (textviewSurahMeaning == null) {
        break missingId;
      }

      id = R.id.textview_surah_name;
      TextView textviewSurahName = ViewBindings.findChildViewById(rootView, id);
      if (textviewSurahName == null) {
        break missingId;
      }

      id = R.id.textview_translate;
      TextView textviewTranslate = ViewBindings.findChildViewById(rootView, id);
      if (textviewTranslate == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, which is what the @NonNull fields rely
      // on.
      return new ItemAyatBinding((RelativeLayout) rootView, layoutAya, layoutAyat, layoutAyatByWord,
          layoutRowAyat, layoutSuraName, textviewArabBismillah, textviewArabic, textviewAya,
          textviewSurahMeaning, textviewSurahName, textviewTranslate);
    }
    // Because each check sets id just before its lookup, id names the view that was absent when
    // the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
