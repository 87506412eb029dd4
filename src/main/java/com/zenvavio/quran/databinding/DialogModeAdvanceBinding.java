/*
 * Binds the dialog_mode_advance layout to typed fields: inflate builds the view tree and hands its
 * root to bind, which finds an apply Button, six Spinners and two TextViews by id beneath that
 * root. Only when all nine are found does bind return a holder that also keeps the root, cast to
 * LinearLayout. The spinners come in pairs for a start and end surat and ayat, plus two for play
 * counts, each next to its label TextView. The instance is fixed once built, so it can be kept for
 * the life of the dialog's view.
 */
package com.zenvavio.quran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavio.quran.R;

public final class DialogModeAdvanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button applyButton;

  @NonNull
  public final Spinner fromAyatSpinner;

  @NonNull
  public final Spinner fromSuratSpinner;

  @NonNull
  public final Spinner playEachSpinner;

  @NonNull
  public final TextView playEachTextview;

  @NonNull
  public final Spinner playSetSpinner;

  @NonNull
  public final TextView playSetTextview;

  @NonNull
  public final Spinner spinnerToAyat;

  @NonNull
  public final Spinner spinnerToSurat;

  /**
   * Private, so instances come only from bind, which passes in only views it has checked for null;
   * the NonNull markers on the fields therefore hold for every instance.
   */
  private DialogModeAdvanceBinding(@NonNull LinearLayout rootView, @NonNull Button applyButton,
      @NonNull Spinner fromAyatSpinner, @NonNull Spinner fromSuratSpinner,
      @NonNull Spinner playEachSpinner, @NonNull TextView playEachTextview,
      @NonNull Spinner playSetSpinner, @NonNull TextView playSetTextview,
      @NonNull Spinner spinnerToAyat, @NonNull Spinner spinnerToSurat) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.fromAyatSpinner = fromAyatSpinner;
    this.fromSuratSpinner = fromSuratSpinner;
    this.playEachSpinner = playEachSpinner;
    this.playEachTextview = playEachTextview;
    this.playSetSpinner = playSetSpinner;
    this.playSetTextview = playSetTextview;
    this.spinnerToAyat = spinnerToAyat;
    this.spinnerToSurat = spinnerToSurat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModeAdvanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModeAdvanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build fitting layout params; the root is added by hand below so
    // that bind always receives the inflated root whatever attachToParent says. Passing true with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_mode_advance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModeAdvanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order the fields are declared. Each writes its id into id first, so
    // breaking out leaves id on the view that was missing. If from_surat_spinner were absent,
    // apply_button and from_ayat_spinner would already have been found and the message would name
    // from_surat_spinner.
    missingId: {
      id = R.id.apply_button;
      Button applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.from_ayat_spinner;
      Spinner fromAyatSpinner = ViewBindings.findChildViewById(rootView, id);
      if (fromAyatSpinner == null) {
        break missingId;
      }

      id = R.id.from_surat_spinner;
      Spinner fromSuratSpinner = ViewBindings.findChildViewById(rootView, id);
      if (fromSuratSpinner == null) {
        break missingId;
      }

      id = R.id.play_each_spinner;
      Spinner playEachSpinner = ViewBindings.findChildViewById(rootView, id);
      if (playEachSpinner == null) {
        break missingId;
      }

      id = R.id.play_each_textview;
      TextView playEachTextview = ViewBindings.findChildViewById(rootView, id);
      if (playEachTextview == null) {
        break missingId;
      }

      id = R.id.play_set_spinner;
      Spinner playSetSpinner = ViewBindings.findChildViewById(rootView, id);
      if (playSetSpinner == null) {
        break missingId;
      }

      id = R.id.play_set_textview;
      TextView playSetTextview = ViewBindings.findChildViewById(rootView, id);
      if (playSetTextview == null) {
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

      // Reached only after all nine lookups succeed. The LinearLayout cast throws
      // ClassCastException if bind is given a root of another type.
      return new DialogModeAdvanceBinding((LinearLayout) rootView, applyButton, fromAyatSpinner,
          fromSuratSpinner, playEachSpinner, playEachTextview, playSetSpinner, playSetTextview,
          spinnerToAyat, spinnerToSurat);
    }
    // getResourceName gives the full package:type/entry form, which makes the message name the
    // exact view rather than its bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
