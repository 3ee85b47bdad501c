/*
 * Binds the list_item_orden layout, where the root LinearLayout is itself the view with id
 * list_item_orden_ll and contains listItemOrdenTv. inflate produces the root and passes it to
 * bind. bind takes the root as listItemOrdenLl without a lookup, so only the text view is searched
 * for. A missing text view ends in a NullPointerException naming its id.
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
 * A view binding class for the layout {@code list_item_orden.xml}.
 */
public final class ListItemOrdenBinding implements ViewBinding {

  /**
   * The root view of the layout's view hierarchy.
   */
  @NonNull private final LinearLayout rootView;

  /**
   * The view for @+id/list_item_orden_ll.
   */
  @NonNull public final LinearLayout listItemOrdenLl;

  /**
   * The view for @+id/list_item_orden_tv.
   */
  @NonNull public final TextView listItemOrdenTv;

  /**
   * Both rootView and listItemOrdenLl receive the same object, so changes through either field
   * affect one view.
   */
  private ListItemOrdenBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout listItemOrdenLl,
      @NonNull TextView listItemOrdenTv) {
    this.rootView = rootView;
    this.listItemOrdenLl = listItemOrdenLl;
    this.listItemOrdenTv = listItemOrdenTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOrdenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout parameters come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOrdenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the layout root, not the parent, is why attachToRoot stays false here.
    View root = inflater.inflate(R.layout.list_item_orden, parent, false);
    // A null parent is not allowed when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOrdenBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in {@code id}.
    int id;
    missingId: {
      // The root carries this id itself, so it is cast rather than searched for; a
      // non-LinearLayout root throws ClassCastException here before any lookup.
      LinearLayout listItemOrdenLl = (LinearLayout) rootView;

      id = R.id.list_item_orden_tv;
      TextView listItemOrdenTv = ViewBindings.findChildViewById(rootView, id);
      if (listItemOrdenTv == null) {
        break missingId;
      }

      // The root is passed twice: once as the binding's root and once as the listItemOrdenLl
      // field.
      return new ListItemOrdenBinding((LinearLayout) rootView, listItemOrdenLl, listItemOrdenTv);
    }
    // id can only hold the text view's id here, since that is the one lookup that can break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
