/*
 * Holds direct references to the nine named child views of the list_item_aforo layout, plus its
 * LinearLayout root. A caller gets an instance from one of the two inflate methods, which both end
 * in bind, or calls bind on a view tree it already has. bind looks up every ID before the private
 * constructor runs, so an instance exists only when all nine views were found. After that the
 * fields are final and never change, so one binding serves the same view tree for its whole life.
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

public final class ListItemAforoBinding implements ViewBinding {
  /**
   * Kept private and read only through getRoot; it is the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout listItemAforoAforoActualLl;

  @NonNull
  public final ImageView listItemAforoAforoIv;

  @NonNull
  public final LinearLayout listItemAforoCerradoLl;

  @NonNull
  public final TextView listItemAforoDescripcionTv;

  @NonNull
  public final ImageView listItemAforoImagenIv;

  @NonNull
  public final TextView listItemAforoPorcentajeTv;

  @NonNull
  public final TextView listItemAforoTituloTv;

  @NonNull
  public final TextView listItemAforoUsuariosDeTv;

  /**
   * Bound to R.id.textView, the one ID here without the list_item_aforo prefix, so a rename in the
   * layout must use that exact entry.
   */
  @NonNull
  public final TextView textView;

  /**
   * Private, so every instance comes from bind, which passes only views it has already checked for
   * null.
   */
  private ListItemAforoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout listItemAforoAforoActualLl, @NonNull ImageView listItemAforoAforoIv,
      @NonNull LinearLayout listItemAforoCerradoLl, @NonNull TextView listItemAforoDescripcionTv,
      @NonNull ImageView listItemAforoImagenIv, @NonNull TextView listItemAforoPorcentajeTv,
      @NonNull TextView listItemAforoTituloTv, @NonNull TextView listItemAforoUsuariosDeTv,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.listItemAforoAforoActualLl = listItemAforoAforoActualLl;
    this.listItemAforoAforoIv = listItemAforoAforoIv;
    this.listItemAforoCerradoLl = listItemAforoCerradoLl;
    this.listItemAforoDescripcionTv = listItemAforoDescripcionTv;
    this.listItemAforoImagenIv = listItemAforoImagenIv;
    this.listItemAforoPorcentajeTv = listItemAforoPorcentajeTv;
    this.listItemAforoTituloTv = listItemAforoTituloTv;
    this.listItemAforoUsuariosDeTv = listItemAforoUsuariosDeTv;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container and the returned view is left detached.
   */
  @NonNull
  public static ListItemAforoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAforoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets LayoutInflater build layout params
    // from the parent without adding the view; attaching happens below instead, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_aforo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a lookup fails the exception is thrown with the view
    // already added to parent.
    return bind(root);
  }

  /**
   * Uses ViewBindings.findChildViewById for each ID in field order; the root itself is never
   * looked up but cast to LinearLayout at the constructor call, where a root of another type
   * throws ClassCastException.
   */
  @NonNull
  public static ListItemAforoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported below.
    int id;
    // Any failed lookup jumps past the return to the shared error path, with id still holding the
    // ID just tried; for example, if the first two lookups succeed and the cerrado lookup returns
    // null, id is R.id.list_item_aforo_cerrado_ll when the block exits.
    missingId: {
      id = R.id.list_item_aforo_aforo_actual_ll;
      LinearLayout listItemAforoAforoActualLl = ViewBindings.findChildViewById(rootView, id);
      if (listItemAforoAforoActualLl == null) {
        break missingId;
      }

      id = R.id.list_item_aforo_aforo_iv;
      ImageView listItemAforoAforoIv = ViewBindings.findChildViewById(rootView, id);
      if (listItemAforoAforoIv == null) {
        break missingId;
      }

      id = R.id.list_item_aforo_cerrado_ll;
      LinearLayout listItemAforoCerradoLl = ViewBindings.findChildViewById(rootView, id);
      if (listItemAforoCerradoLl == null) {
        break missingId;
      }

      id = R.id.list_item_aforo_descripcion_tv;
      TextView listItemAforoDescripcionTv = ViewBindings.findChildViewById(rootView, id);
      if (listItemAforoDescripcionTv == null) {
        break missingId;
      }

      id = R.id.list_item_aforo_imagen_iv;
      ImageView listItemAforoImagenIv = ViewBindings.findChildViewById(rootView, id);
      if (listItemAforoImagenIv == null) {
        break missingId;
      }

      id = R.id.list_item_aforo_porcentaje_tv;
      TextView listItemAforoPorcentajeTv = ViewBindings.findChildViewById(rootView, id);
      if (listItemAforoPorcentajeTv == null) {
        break missingId;
      }

      id = R.id.list_item_aforo_titulo_tv;
      TextView listItemAforoTituloTv = ViewBindings.findChildViewById(rootView, id);
      if (listItemAforoTituloTv == null) {
        break missingId;
      }

      id = R.id.list_item_aforo_usuarios_de_tv;
      TextView listItemAforoUsuariosDeTv = ViewBindings.findChildViewById(rootView, id);
      if (listItemAforoUsuariosDeTv == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views.
      return new ListItemAforoBinding((LinearLayout) rootView, listItemAforoAforoActualLl,
          listItemAforoAforoIv, listItemAforoCerradoLl, listItemAforoDescripcionTv,
          listItemAforoImagenIv, listItemAforoPorcentajeTv, listItemAforoTituloTv,
          listItemAforoUsuariosDeTv, textView);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message names
    // the view instead of printing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
