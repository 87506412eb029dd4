/*
 * Exposes the go-to dialog's views through typed fields: an input field, a page text view and two
 * spinners, all under a RelativeLayout root. inflate builds R.layout.dialog_go_to and hands the
 * root to bind, which finds each child by ID in a fixed order and throws a NullPointerException
 * naming the first one absent. getRoot returns the RelativeLayout type, so callers can use it
 * without a cast.
 */
package com.zenvavio.quran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavio.quran.R;

public final class DialogGoToBinding implements ViewBinding {
  /**
   * Unlike the other bindings here the root is a RelativeLayout, and bind casts to that type, so
   * the layout's root must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editTextGoTo;

  /**
   * Field names are camel-case forms of the snake-case IDs, e.g. go_to_page becomes goToPage;
   * search by the ID form to find the view in the layout.
   */
  @NonNull
  public final TextView goToPage;

  /**
   * Only references are held; the entries and selection listeners of both spinners are left to the
   * caller.
   */
  @NonNull
  public final Spinner spinnerToAyat;

  @NonNull
  public final Spinner spinnerToSurat;

  private DialogGoToBinding(@NonNull RelativeLayout rootView, @NonNull EditText editTextGoTo,
      @NonNull TextView goToPage, @NonNull Spinner spinnerToAyat,
      @NonNull Spinner spinnerToSurat) {
    this.rootView = rootView;
    this.editTextGoTo = editTextGoTo;
    this.goToPage = goToPage;
    this.spinnerToAyat = spinnerToAyat;
    this.spinnerToSurat = spinnerToSurat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_go_to, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoToBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing ends in an exception naming its ID.
    int id;
    missingId: {
      // Lookups run input field, page text, spinner_to_ayat, spinner_to_surat; with several
      // absent, the earliest in that order is the one reported.
      id = R.id.edit_text_go_to;
      EditText editTextGoTo = ViewBindings.findChildViewById(rootView, id);
      if (editTextGoTo == null) {
        break missingId;
      }

      id = R.id.go_to_page;
      TextView goToPage = ViewBindings.findChildViewById(rootView, id);
      if (goToPage == null) {
        break missingId;
      }

      id = R.id.spinner_to_ayat;
      Spinner spinnerToAyat = ViewBindings.findChildViewById(rootView, id);
      if (spinnerToAyat == null) {
        break missingId;
      }

      id = R.id.spinner_to_surat;
      Spinner spinnerToSurat = ViewBindings.findChildViewById(rootView, id);
      if (spinnerToSurat == null) {
        break missingId;
      }

      // Reached only when all four views were found; the binding then holds them for the life of
      // the instance, as every field is final.
      return new DialogGoToBinding((RelativeLayout) rootView, editTextGoTo, goToPage,
          spinnerToAyat, spinnerToSurat);
    }
    // The failed ID's resource name, such as package:id/spinner_to_surat, is appended to the
    // message so the missing view can be traced in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
