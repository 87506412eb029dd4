/*
 * Binds the dialog_word layout to typed fields: inflate builds the view tree and hands its root to
 * bind, which finds three EditTexts, two RadioButtons and their RadioGroup by id beneath that
 * root. Only when all six are found does bind return a holder that also keeps the root, cast to
 * LinearLayout. The holder only gives access to the widgets; reading the text or the checked
 * button is left to whoever owns the dialog.
 */
package com.zenvavio.quran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavio.quran.R;

public final class DialogWordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTextKlas;

  @NonNull
  public final EditText editTextTranslate;

  @NonNull
  public final EditText editTextWord;

  @NonNull
  public final RadioButton radioButtonEnid;

  @NonNull
  public final RadioButton radioButtonIden;

  @NonNull
  public final RadioGroup radioGroupMode;

  private DialogWordBinding(@NonNull LinearLayout rootView, @NonNull EditText editTextKlas,
      @NonNull EditText editTextTranslate, @NonNull EditText editTextWord,
      @NonNull RadioButton radioButtonEnid, @NonNull RadioButton radioButtonIden,
      @NonNull RadioGroup radioGroupMode) {
    this.rootView = rootView;
    this.editTextKlas = editTextKlas;
    this.editTextTranslate = editTextTranslate;
    this.editTextWord = editTextWord;
    this.radioButtonEnid = radioButtonEnid;
    this.radioButtonIden = radioButtonIden;
    this.radioGroupMode = radioGroupMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching is done separately below, and a
    // true attachToParent needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.dialog_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id before the null check, so after a break id points at the first view
    // in this order that is absent. If radio_button_iden were missing, the three EditTexts and
    // radio_button_enid would already have been found and the error would name radio_button_iden.
    // The RadioButtons are looked up on their own rather than through radioGroupMode, so any depth
    // beneath the root works.
    missingId: {
      id = R.id.edit_text_klas;
      EditText editTextKlas = ViewBindings.findChildViewById(rootView, id);
      if (editTextKlas == null) {
        break missingId;
      }

      id = R.id.edit_text_translate;
      EditText editTextTranslate = ViewBindings.findChildViewById(rootView, id);
      if (editTextTranslate == null) {
        break missingId;
      }

      id = R.id.edit_text_word;
      EditText editTextWord = ViewBindings.findChildViewById(rootView, id);
      if (editTextWord == null) {
        break missingId;
      }

      id = R.id.radio_button_enid;
      RadioButton radioButtonEnid = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonEnid == null) {
        break missingId;
      }

      id = R.id.radio_button_iden;
      RadioButton radioButtonIden = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonIden == null) {
        break missingId;
      }

      id = R.id.radio_group_mode;
      RadioGroup radioGroupMode = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupMode == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new DialogWordBinding((LinearLayout) rootView, editTextKlas, editTextTranslate,
          editTextWord, radioButtonEnid, radioButtonIden, radioGroupMode);
    }
    // The exception carries the full resource name of the missing view, so a layout edit that
    // drops or renames one of these ids shows up here as soon as the screen is bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
