/*
 * Binds the list_item_accion layout, a TextView inside a LinearLayout root, to typed fields.
 * inflate builds the layout and passes the root to bind. bind finds the TextView by id and reuses
 * the root as listItemCategoryLl. If the TextView is absent, bind throws a NullPointerException
 * naming list_item_accion_tv and returns nothing.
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

public final class ListItemAccionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView listItemAccionTv;

  @NonNull
  public final LinearLayout listItemCategoryLl;

  private ListItemAccionBinding(@NonNull LinearLayout rootView, @NonNull TextView listItemAccionTv,
      @NonNull LinearLayout listItemCategoryLl) {
    this.rootView = rootView;
    this.listItemAccionTv = listItemAccionTv;
    this.listItemCategoryLl = listItemCategoryLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAccionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAccionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only when attachToParent is true, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.list_item_accion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAccionBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id left in id.
    int id;
    // Only the TextView lookup can break out, so a thrown message always names
    // list_item_accion_tv.
    missingId: {
      id = R.id.list_item_accion_tv;
      TextView listItemAccionTv = ViewBindings.findChildViewById(rootView, id);
      if (listItemAccionTv == null) {
        break missingId;
      }

      // The root is cast, not searched for, so listItemCategoryLl and getRoot return the same
      // view. A root of another type throws ClassCastException.
      LinearLayout listItemCategoryLl = (LinearLayout) rootView;

      return new ListItemAccionBinding((LinearLayout) rootView, listItemAccionTv, listItemCategoryLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
