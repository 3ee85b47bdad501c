/*
 * Binds the list_item_aurretik layout, keeping its LinearLayout root and five child views: three
 * ImageViews and two TextViews. The inflate overloads inflate the layout, optionally add it to a
 * parent and then delegate to bind. bind resolves every ID beneath the root and returns a binding
 * only when all are present, so holders of an instance can use the fields without null checks. The
 * views are looked up once, and the references stay final afterwards.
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

public final class ListItemAurretikBinding implements ViewBinding {
  /**
   * Private; callers reach the root through getRoot, which returns this same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView listItemAurretikDescripcionTv;

  @NonNull
  public final ImageView listItemAurretikDotIv;

  @NonNull
  public final ImageView listItemAurretikOcupacionIv;

  @NonNull
  public final ImageView listItemAurretikTituloBackgroundIv;

  @NonNull
  public final TextView listItemAurretikTituloTv;

  /**
   * Only bind calls this, after every view has been found, so no argument is null.
   */
  private ListItemAurretikBinding(@NonNull LinearLayout rootView,
      @NonNull TextView listItemAurretikDescripcionTv, @NonNull ImageView listItemAurretikDotIv,
      @NonNull ImageView listItemAurretikOcupacionIv,
      @NonNull ImageView listItemAurretikTituloBackgroundIv,
      @NonNull TextView listItemAurretikTituloTv) {
    this.rootView = rootView;
    this.listItemAurretikDescripcionTv = listItemAurretikDescripcionTv;
    this.listItemAurretikDotIv = listItemAurretikDotIv;
    this.listItemAurretikOcupacionIv = listItemAurretikOcupacionIv;
    this.listItemAurretikTituloBackgroundIv = listItemAurretikTituloBackgroundIv;
    this.listItemAurretikTituloTv = listItemAurretikTituloTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAurretikBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so layout_ attributes on the root are not applied
    // and the caller must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAurretikBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is supplied only for layout params while attachToRoot stays false; the addView below
    // attaches it instead, so attachToParent true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.list_item_aurretik, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAurretikBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported below.
    int id;
    // A null result breaks out of this block with id naming the view just looked for; for example,
    // if descripcion and dot are found but ocupacion is not, id is
    // R.id.list_item_aurretik_ocupacion_iv and the later lookups never run.
    missingId: {
      id = R.id.list_item_aurretik_descripcion_tv;
      TextView listItemAurretikDescripcionTv = ViewBindings.findChildViewById(rootView, id);
      if (listItemAurretikDescripcionTv == null) {
        break missingId;
      }

      id = R.id.list_item_aurretik_dot_iv;
      ImageView listItemAurretikDotIv = ViewBindings.findChildViewById(rootView, id);
      if (listItemAurretikDotIv == null) {
        break missingId;
      }

      id = R.id.list_item_aurretik_ocupacion_iv;
      ImageView listItemAurretikOcupacionIv = ViewBindings.findChildViewById(rootView, id);
      if (listItemAurretikOcupacionIv == null) {
        break missingId;
      }

      id = R.id.list_item_aurretik_titulo_background_iv;
      ImageView listItemAurretikTituloBackgroundIv = ViewBindings.findChildViewById(rootView, id);
      if (listItemAurretikTituloBackgroundIv == null) {
        break missingId;
      }

      id = R.id.list_item_aurretik_titulo_tv;
      TextView listItemAurretikTituloTv = ViewBindings.findChildViewById(rootView, id);
      if (listItemAurretikTituloTv == null) {
        break missingId;
      }

      // Reached only after all five lookups returned views.
      return new ListItemAurretikBinding((LinearLayout) rootView, listItemAurretikDescripcionTv,
          listItemAurretikDotIv, listItemAurretikOcupacionIv, listItemAurretikTituloBackgroundIv,
          listItemAurretikTituloTv);
    }
    // Resolves the integer ID to a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
