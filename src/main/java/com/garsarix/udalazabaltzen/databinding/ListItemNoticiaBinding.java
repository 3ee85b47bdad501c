/*
 * Binds the list_item_noticia layout, whose LinearLayout root holds listItemNoticiaFechaTv,
 * listItemNoticiaIv and listItemNoticiaTituloTv. Callers either inflate it here, optionally
 * attaching it to a parent, or pass an existing root to bind. bind searches the root for the three
 * ids in that order and creates the binding once all are found. On the first miss it stops and
 * throws a NullPointerException with that id's resource name. getRoot returns the same root view
 * for adding to a container or list.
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
 * A view binding class for the layout {@code list_item_noticia.xml}.
 */
public final class ListItemNoticiaBinding implements ViewBinding {

  /**
   * The root view of the layout's view hierarchy.
   */
  @NonNull private final LinearLayout rootView;

  /**
   * The view for @+id/list_item_noticia_fecha_tv.
   */
  @NonNull public final TextView listItemNoticiaFechaTv;

  /**
   * The view for @+id/list_item_noticia_iv.
   */
  @NonNull public final ImageView listItemNoticiaIv;

  /**
   * The view for @+id/list_item_noticia_titulo_tv.
   */
  @NonNull public final TextView listItemNoticiaTituloTv;

  /**
   * Reached only from bind once every child lookup has succeeded, so no field is ever null.
   */
  private ListItemNoticiaBinding(@NonNull LinearLayout rootView,
      @NonNull TextView listItemNoticiaFechaTv, @NonNull ImageView listItemNoticiaIv,
      @NonNull TextView listItemNoticiaTituloTv) {
    this.rootView = rootView;
    this.listItemNoticiaFechaTv = listItemNoticiaFechaTv;
    this.listItemNoticiaIv = listItemNoticiaIv;
    this.listItemNoticiaTituloTv = listItemNoticiaTituloTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNoticiaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNoticiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout's root, so bind sees the view that actually
    // contains the three children.
    View root = inflater.inflate(R.layout.list_item_noticia, parent, false);
    // Attaching needs a non-null parent; a null parent with true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNoticiaBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in {@code id}.
    int id;
    // Order of checks: date, image, title. For example, if only the image is missing, the date
    // lookup succeeds, the image lookup sets id to its own id and breaks, and the title is not
    // looked up.
    missingId: {
      id = R.id.list_item_noticia_fecha_tv;
      TextView listItemNoticiaFechaTv = ViewBindings.findChildViewById(rootView, id);
      if (listItemNoticiaFechaTv == null) {
        break missingId;
      }

      id = R.id.list_item_noticia_iv;
      ImageView listItemNoticiaIv = ViewBindings.findChildViewById(rootView, id);
      if (listItemNoticiaIv == null) {
        break missingId;
      }

      id = R.id.list_item_noticia_titulo_tv;
      TextView listItemNoticiaTituloTv = ViewBindings.findChildViewById(rootView, id);
      if (listItemNoticiaTituloTv == null) {
        break missingId;
      }

      // The root has to be a LinearLayout or this cast throws ClassCastException.
      return new ListItemNoticiaBinding((LinearLayout) rootView, listItemNoticiaFechaTv,
          listItemNoticiaIv, listItemNoticiaTituloTv);
    }
    // The resource name gives the failing id in readable form rather than as an int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
