/*
 * Binds the list_item_accion_border layout, a TextView inside a LinearLayout root, to typed
 * fields. The TextView is found by the id list_item_accion_tv, the same id name
 * ListItemAccionBinding uses, so both classes expose fields of the same names and types. inflate
 * builds the layout and passes the root to bind. bind throws a NullPointerException naming that id
 * if the TextView is absent.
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

public final class ListItemAccionBorderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView listItemAccionTv;

  @NonNull
  public final LinearLayout listItemCategoryLl;

  private ListItemAccionBorderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView listItemAccionTv, @NonNull LinearLayout listItemCategoryLl) {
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
  public static ListItemAccionBorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAccionBorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is done by addView only when requested; a null parent with attachToParent true throws
    // there.
    View root = inflater.inflate(R.layout.list_item_accion_border, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAccionBorderBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id left in id.
    int id;
    // A failed lookup leaves id at R.id.list_item_accion_tv, the single id this block can report.
    missingId: {
      id = R.id.list_item_accion_tv;
      TextView listItemAccionTv = ViewBindings.findChildViewById(rootView, id);
      if (listItemAccionTv == null) {
        break missingId;
      }

      // listItemCategoryLl is the root itself rather than a found child, so it can never be the
      // missing view. A non-LinearLayout root throws ClassCastException here.
      LinearLayout listItemCategoryLl = (LinearLayout) rootView;

      return new ListItemAccionBorderBinding((LinearLayout) rootView, listItemAccionTv,
          listItemCategoryLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
