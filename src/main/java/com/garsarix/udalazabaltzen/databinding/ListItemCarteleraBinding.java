/*
 * Binds the list_item_cartelera layout: a LinearLayout root holding two TextViews and one
 * ImageView. The inflate methods inflate the layout, optionally attach it to a parent, and hand it
 * to bind. bind builds the binding only if all three views are found. Otherwise it throws a
 * NullPointerException naming the first absent ID.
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

public final class ListItemCarteleraBinding implements ViewBinding {
  /**
   * Exposed through getRoot only.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView listItemCarteleraFechaTv;

  @NonNull
  public final ImageView listItemCarteleraIv;

  @NonNull
  public final TextView listItemCarteleraTituloTv;

  /**
   * Called only by bind with views already checked for null.
   */
  private ListItemCarteleraBinding(@NonNull LinearLayout rootView,
      @NonNull TextView listItemCarteleraFechaTv, @NonNull ImageView listItemCarteleraIv,
      @NonNull TextView listItemCarteleraTituloTv) {
    this.rootView = rootView;
    this.listItemCarteleraFechaTv = listItemCarteleraFechaTv;
    this.listItemCarteleraIv = listItemCarteleraIv;
    this.listItemCarteleraTituloTv = listItemCarteleraTituloTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCarteleraBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCarteleraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params; attaching is done explicitly
    // below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_cartelera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCarteleraBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported below.
    int id;
    // On the first null lookup, control leaves the block with id naming it; for example, a layout
    // lacking the image view ends with id equal to R.id.list_item_cartelera_iv.
    missingId: {
      id = R.id.list_item_cartelera_fecha_tv;
      TextView listItemCarteleraFechaTv = ViewBindings.findChildViewById(rootView, id);
      if (listItemCarteleraFechaTv == null) {
        break missingId;
      }

      id = R.id.list_item_cartelera_iv;
      ImageView listItemCarteleraIv = ViewBindings.findChildViewById(rootView, id);
      if (listItemCarteleraIv == null) {
        break missingId;
      }

      id = R.id.list_item_cartelera_titulo_tv;
      TextView listItemCarteleraTituloTv = ViewBindings.findChildViewById(rootView, id);
      if (listItemCarteleraTituloTv == null) {
        break missingId;
      }

      return new ListItemCarteleraBinding((LinearLayout) rootView, listItemCarteleraFechaTv,
          listItemCarteleraIv, listItemCarteleraTituloTv);
    }
    // Turns the numeric ID into its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
