/*
 * Binds the list_item_alert layout, giving typed access to its LinearLayout root and five child
 * views: one ImageView and four TextViews. Both inflate methods pass the inflated view to bind,
 * which resolves each child by ID and builds the instance only when every lookup succeeds.
 * Otherwise bind throws a NullPointerException that names the first ID it could not find. After
 * that the references are final, so a caller fills in the views through the fields without
 * searching the tree again.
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

public final class ListItemAlertBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and always the exact view handed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView listItemAlertCategoriaIv;

  @NonNull
  public final TextView listItemAlertCategoriaTv;

  @NonNull
  public final TextView listItemAlertDescripcionTv;

  @NonNull
  public final TextView listItemAlertFechaTv;

  @NonNull
  public final TextView listItemAlertTituloTv;

  /**
   * Reachable only from bind, which guarantees none of the arguments is null.
   */
  private ListItemAlertBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView listItemAlertCategoriaIv, @NonNull TextView listItemAlertCategoriaTv,
      @NonNull TextView listItemAlertDescripcionTv, @NonNull TextView listItemAlertFechaTv,
      @NonNull TextView listItemAlertTituloTv) {
    this.rootView = rootView;
    this.listItemAlertCategoriaIv = listItemAlertCategoriaIv;
    this.listItemAlertCategoriaTv = listItemAlertCategoriaTv;
    this.listItemAlertDescripcionTv = listItemAlertDescripcionTv;
    this.listItemAlertFechaTv = listItemAlertFechaTv;
    this.listItemAlertTituloTv = listItemAlertTituloTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root keeps no parent-derived layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so LayoutInflater only borrows parent for layout params;
    // the explicit addView below does the attaching and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAlertBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported below.
    int id;
    // Breaking out of this label skips the return, leaving id set to the lookup that failed; for
    // example, if the categoria views and the descripcion view are found but fecha is not, id is
    // R.id.list_item_alert_fecha_tv.
    missingId: {
      id = R.id.list_item_alert_categoria_iv;
      ImageView listItemAlertCategoriaIv = ViewBindings.findChildViewById(rootView, id);
      if (listItemAlertCategoriaIv == null) {
        break missingId;
      }

      id = R.id.list_item_alert_categoria_tv;
      TextView listItemAlertCategoriaTv = ViewBindings.findChildViewById(rootView, id);
      if (listItemAlertCategoriaTv == null) {
        break missingId;
      }

      id = R.id.list_item_alert_descripcion_tv;
      TextView listItemAlertDescripcionTv = ViewBindings.findChildViewById(rootView, id);
      if (listItemAlertDescripcionTv == null) {
        break missingId;
      }

      id = R.id.list_item_alert_fecha_tv;
      TextView listItemAlertFechaTv = ViewBindings.findChildViewById(rootView, id);
      if (listItemAlertFechaTv == null) {
        break missingId;
      }

      id = R.id.list_item_alert_titulo_tv;
      TextView listItemAlertTituloTv = ViewBindings.findChildViewById(rootView, id);
      if (listItemAlertTituloTv == null) {
        break missingId;
      }

      return new ListItemAlertBinding((LinearLayout) rootView, listItemAlertCategoriaIv,
          listItemAlertCategoriaTv, listItemAlertDescripcionTv, listItemAlertFechaTv,
          listItemAlertTituloTv);
    }
    // Converts the failing ID to its full resource name so the exception message identifies which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
