/*
 * Binds a constraint-layout item whose root doubles as the item layout field and contains one text
 * view. inflate builds the tree and passes the root to bind. bind casts the root, then looks up
 * the text view by id, throwing with the id's name if it is absent.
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

public final class ItemContinuousAyatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout continuousAyatItemLayout;

  @NonNull
  public final TextView continuousAyatTextView;

  private ItemContinuousAyatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout continuousAyatItemLayout,
      @NonNull TextView continuousAyatTextView) {
    this.rootView = rootView;
    this.continuousAyatItemLayout = continuousAyatItemLayout;
    this.continuousAyatTextView = continuousAyatTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContinuousAyatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContinuousAyatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here. Attachment, if requested, happens below so that
    // bind receives the layout root.
    View root = inflater.inflate(R.layout.item_continuous_ayat, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContinuousAyatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    ConstraintLayout continuousAyatItemLayout = (ConstraintLayout) rootView;

    // The item layout field was taken from the root cast above, so only the text view needs a
    // search. A root that is not a ConstraintLayout throws ClassCastException before any lookup
    // runs.
    int id;
    missingId: {
      id = R.id.continuousAyatTextView;
      TextView continuousAyatTextView = ViewBindings.findChildViewById(rootView, id);
      if (continuousAyatTextView == null) {
        break missingId;
      }

      // rootView and continuousAyatItemLayout are the same object, stored in two fields.
      return new ItemContinuousAyatBinding((ConstraintLayout) rootView, continuousAyatItemLayout,
          continuousAyatTextView);
    }
    // Builds the readable id name used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
