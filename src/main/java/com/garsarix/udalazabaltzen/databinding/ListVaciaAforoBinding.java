/*
 * Binds the list_vacia_aforo layout: a LinearLayout root holding one text view with id listvacia.
 * inflate creates the views and passes the root to bind. bind looks up that text view and builds
 * the binding, or throws a NullPointerException with the id's resource name when the view is
 * absent.
 */
package com.garsarix.udalazabaltzen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.udalazabaltzen.R;

/**
 * A view binding class for the layout {@code list_vacia_aforo.xml}.
 */
public final class ListVaciaAforoBinding implements ViewBinding {

  /**
   * The root view of the layout's view hierarchy.
   */
  @NonNull private final LinearLayout rootView;

  /**
   * The view for @+id/listvacia.
   */
  @NonNull public final TextView listvacia;

  /**
   * Private, so listvacia is always a view that bind actually found.
   */
  private ListVaciaAforoBinding(@NonNull LinearLayout rootView, @NonNull TextView listvacia) {
    this.rootView = rootView;
    this.listvacia = listvacia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListVaciaAforoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListVaciaAforoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the layout root is why attachToRoot is false; the optional attach is done below.
    View root = inflater.inflate(R.layout.list_vacia_aforo, parent, false);
    // When attaching, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListVaciaAforoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in {@code id}.
    int id;
    // Only one lookup can fail, so a thrown message always names listvacia.
    missingId: {
      id = R.id.listvacia;
      TextView listvacia = ViewBindings.findChildViewById(rootView, id);
      if (listvacia == null) {
        break missingId;
      }

      // Requires a LinearLayout root, or a ClassCastException is thrown.
      return new ListVaciaAforoBinding((LinearLayout) rootView, listvacia);
    }
    // The resource name replaces the raw int in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
