/*
 * Binds the list_item_update layout, a LinearLayout root with listItemUpdateEstadoTv,
 * listItemUpdateFechaTv and listItemUpdateIv. Inflation, with optional attaching, feeds the new
 * root into bind. bind looks up the three ids in that order and constructs the binding only after
 * all are found. At the first missing view it throws a NullPointerException whose message carries
 * that view's resource name.
 */
package com.garsarix.udalazabaltzen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.udalazabaltzen.R;

/**
 * A view binding class for the layout {@code list_item_update.xml}.
 */
public final class ListItemUpdateBinding implements ViewBinding {

  /**
   * The root view of the layout's view hierarchy.
   */
  @NonNull private final LinearLayout rootView;

  /**
   * The view for @+id/list_item_update_estado_tv.
   */
  @NonNull public final TextView listItemUpdateEstadoTv;

  /**
   * The view for @+id/list_item_update_fecha_tv.
   */
  @NonNull public final TextView listItemUpdateFechaTv;

  /**
   * The view for @+id/list_item_update_iv.
   */
  @NonNull public final ImageView listItemUpdateIv;

  /**
   * Private; bind is the only caller, and it passes only views its lookups returned as non-null.
   */
  private ListItemUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView listItemUpdateEstadoTv, @NonNull TextView listItemUpdateFechaTv,
      @NonNull ImageView listItemUpdateIv) {
    this.rootView = rootView;
    this.listItemUpdateEstadoTv = listItemUpdateEstadoTv;
    this.listItemUpdateFechaTv = listItemUpdateFechaTv;
    this.listItemUpdateIv = listItemUpdateIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root, which is the view bind must
    // search.
    View root = inflater.inflate(R.layout.list_item_update, parent, false);
    // Attaching calls addView on parent directly, so a null parent with true fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemUpdateBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in {@code id}.
    int id;
    // Checks run estado, fecha, then image. If the fecha and image views are both missing, the
    // estado lookup succeeds, the fecha check breaks first, and only the fecha id is reported.
    missingId: {
      id = R.id.list_item_update_estado_tv;
      TextView listItemUpdateEstadoTv = ViewBindings.findChildViewById(rootView, id);
      if (listItemUpdateEstadoTv == null) {
        break missingId;
      }

      id = R.id.list_item_update_fecha_tv;
      TextView listItemUpdateFechaTv = ViewBindings.findChildViewById(rootView, id);
      if (listItemUpdateFechaTv == null) {
        break missingId;
      }

      id = R.id.list_item_update_iv;
      ImageView listItemUpdateIv = ViewBindings.findChildViewById(rootView, id);
      if (listItemUpdateIv == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; otherwise it throws ClassCastException.
      return new ListItemUpdateBinding((LinearLayout) rootView, listItemUpdateEstadoTv,
          listItemUpdateFechaTv, listItemUpdateIv);
    }
    // Converts the int in id to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
