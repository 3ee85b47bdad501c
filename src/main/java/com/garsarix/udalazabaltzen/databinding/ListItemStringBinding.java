/*
 * Binds the list_item_string layout: a LinearLayout root containing the single text view
 * listItemStringTv. inflate builds the views and passes the root to bind, which finds that text
 * view by id. If it is absent, bind throws a NullPointerException instead of returning a binding.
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
 * A view binding class for the layout {@code list_item_string.xml}.
 */
public final class ListItemStringBinding implements ViewBinding {

  /**
   * The root view of the layout's view hierarchy.
   */
  @NonNull private final LinearLayout rootView;

  /**
   * The view for @+id/list_item_string_tv.
   */
  @NonNull public final TextView listItemStringTv;

  /**
   * Instances come only from bind, so listItemStringTv is never null.
   */
  private ListItemStringBinding(@NonNull LinearLayout rootView, @NonNull TextView listItemStringTv) {
    this.rootView = rootView;
    this.listItemStringTv = listItemStringTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemStringBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemStringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned rather than the parent because attachToRoot is false.
    View root = inflater.inflate(R.layout.list_item_string, parent, false);
    // parent must be non-null when attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemStringBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in {@code id}.
    int id;
    // With a single child there is one possible miss, so id in the message is always
    // list_item_string_tv.
    missingId: {
      id = R.id.list_item_string_tv;
      TextView listItemStringTv = ViewBindings.findChildViewById(rootView, id);
      if (listItemStringTv == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other type throws ClassCastException.
      return new ListItemStringBinding((LinearLayout) rootView, listItemStringTv);
    }
    // The resource name makes the message show the id by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
