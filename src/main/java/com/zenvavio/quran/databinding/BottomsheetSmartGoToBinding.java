/*
 * Collects the views of the smart go-to bottom sheet, a hint text, an icon, a query input and a
 * result list, behind typed fields. inflate creates the tree from
 * R.layout.bottomsheet_smart_go_to, optionally adds it to a parent, and passes it to bind. bind
 * resolves the four children by ID in a fixed order and throws a NullPointerException naming the
 * first one it cannot find, or else returns a binding whose fields are all set.
 */
package com.zenvavio.quran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zenvavio.quran.R;

public final class BottomsheetSmartGoToBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView goToHintTextView;

  @NonNull
  public final ImageView gotoIconImageView;

  /**
   * Typed as AppCompatEditText rather than EditText, so the view under queryEditText must be that
   * class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final AppCompatEditText queryEditText;

  /**
   * Handed out without an adapter or layout manager; a RecyclerView shows nothing until the caller
   * assigns both.
   */
  @NonNull
  public final RecyclerView resultRecyclerView;

  private BottomsheetSmartGoToBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView goToHintTextView, @NonNull ImageView gotoIconImageView,
      @NonNull AppCompatEditText queryEditText, @NonNull RecyclerView resultRecyclerView) {
    this.rootView = rootView;
    this.goToHintTextView = goToHintTextView;
    this.gotoIconImageView = gotoIconImageView;
    this.queryEditText = queryEditText;
    this.resultRecyclerView = resultRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetSmartGoToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetSmartGoToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is this layout's root; a non-null parent
    // still supplies its layout parameters.
    View root = inflater.inflate(R.layout.bottomsheet_smart_go_to, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetSmartGoToBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing ends in an exception naming its ID.
    int id;
    missingId: {
      id = R.id.goToHintTextView;
      MaterialTextView goToHintTextView = ViewBindings.findChildViewById(rootView, id);
      if (goToHintTextView == null) {
        break missingId;
      }

      id = R.id.gotoIconImageView;
      ImageView gotoIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (gotoIconImageView == null) {
        break missingId;
      }

      id = R.id.queryEditText;
      AppCompatEditText queryEditText = ViewBindings.findChildViewById(rootView, id);
      if (queryEditText == null) {
        break missingId;
      }

      // Looked up last, so a layout missing both the query field and the list reports
      // queryEditText.
      id = R.id.resultRecyclerView;
      RecyclerView resultRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (resultRecyclerView == null) {
        break missingId;
      }

      return new BottomsheetSmartGoToBinding((ConstraintLayout) rootView, goToHintTextView,
          gotoIconImageView, queryEditText, resultRecyclerView);
    }
    // Converts the failed ID to a name such as package:id/resultRecyclerView so the exception
    // names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
