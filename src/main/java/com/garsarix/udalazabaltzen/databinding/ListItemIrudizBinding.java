/*
 * Wraps the inflated list_item_irudiz layout so callers reach its LinearLayout root and three
 * children through final fields instead of repeated id lookups. The children are
 * listItemIrudizDescripcionTv, listItemIrudizTituloBackgroundIv and listItemIrudizTituloTv. Both
 * inflate overloads end in bind. bind searches the root for each child id in turn and builds an
 * instance only when all three are found. If any is missing, it throws a NullPointerException
 * naming the first missing id.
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
 * A view binding class for the layout {@code list_item_irudiz.xml}.
 */
public final class ListItemIrudizBinding implements ViewBinding {

  /**
   * The root view of the layout's view hierarchy.
   */
  @NonNull private final LinearLayout rootView;

  /**
   * The view for @+id/list_item_irudiz_descripcion_tv.
   */
  @NonNull public final TextView listItemIrudizDescripcionTv;

  /**
   * The view for @+id/list_item_irudiz_titulo_background_iv.
   */
  @NonNull public final ImageView listItemIrudizTituloBackgroundIv;

  /**
   * The view for @+id/list_item_irudiz_titulo_tv.
   */
  @NonNull public final TextView listItemIrudizTituloTv;

  /**
   * Private, so every instance comes from bind, which has already checked that each view passed in
   * is non-null.
   */
  private ListItemIrudizBinding(@NonNull LinearLayout rootView,
      @NonNull TextView listItemIrudizDescripcionTv,
      @NonNull ImageView listItemIrudizTituloBackgroundIv, @NonNull TextView listItemIrudizTituloTv) {
    this.rootView = rootView;
    this.listItemIrudizDescripcionTv = listItemIrudizDescripcionTv;
    this.listItemIrudizTituloBackgroundIv = listItemIrudizTituloBackgroundIv;
    this.listItemIrudizTituloTv = listItemIrudizTituloTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemIrudizBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout parameters from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemIrudizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so it can supply layout parameters while the layout's own
    // root is still returned; with true the inflater would return the parent, and bind would
    // receive the wrong view.
    View root = inflater.inflate(R.layout.list_item_irudiz, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemIrudizBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in {@code id}.
    int id;
    // Lookups run in field order, so if both the description and the title views are missing, the
    // description id is the one reported.
    missingId: {
      id = R.id.list_item_irudiz_descripcion_tv;
      TextView listItemIrudizDescripcionTv = ViewBindings.findChildViewById(rootView, id);
      if (listItemIrudizDescripcionTv == null) {
        break missingId;
      }

      id = R.id.list_item_irudiz_titulo_background_iv;
      ImageView listItemIrudizTituloBackgroundIv = ViewBindings.findChildViewById(rootView, id);
      if (listItemIrudizTituloBackgroundIv == null) {
        break missingId;
      }

      id = R.id.list_item_irudiz_titulo_tv;
      TextView listItemIrudizTituloTv = ViewBindings.findChildViewById(rootView, id);
      if (listItemIrudizTituloTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new ListItemIrudizBinding((LinearLayout) rootView, listItemIrudizDescripcionTv,
          listItemIrudizTituloBackgroundIv, listItemIrudizTituloTv);
    }
    // getResourceName turns the int held in id into its package:type/entry name, so the message
    // shows a readable name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
