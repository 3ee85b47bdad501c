/*
 * Binds the list_item_dato_interes layout: its LinearLayout root plus five children, namely two
 * ImageViews, a nested LinearLayout and two TextViews. Each inflate method inflates the layout and
 * forwards it to bind, which resolves each child by ID. The binding is built only when every child
 * is found. Otherwise bind throws a NullPointerException naming the first missing ID. The final
 * fields then let callers set icon, text and title without repeated view searches.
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

public final class ListItemDatoInteresBinding implements ViewBinding {
  /**
   * Read through getRoot; it is the view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView listItemDatoInteresIconoIv;

  /**
   * A nested LinearLayout found by ID, distinct from the root.
   */
  @NonNull
  public final LinearLayout listItemDatoInteresIconoLl;

  @NonNull
  public final ImageView listItemDatoInteresSeparatorIv;

  @NonNull
  public final TextView listItemDatoInteresTextoTv;

  @NonNull
  public final TextView listItemDatoInteresTituloTv;

  /**
   * Private, so instances come only from bind with non-null views.
   */
  private ListItemDatoInteresBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView listItemDatoInteresIconoIv,
      @NonNull LinearLayout listItemDatoInteresIconoLl,
      @NonNull ImageView listItemDatoInteresSeparatorIv,
      @NonNull TextView listItemDatoInteresTextoTv, @NonNull TextView listItemDatoInteresTituloTv) {
    this.rootView = rootView;
    this.listItemDatoInteresIconoIv = listItemDatoInteresIconoIv;
    this.listItemDatoInteresIconoLl = listItemDatoInteresIconoLl;
    this.listItemDatoInteresSeparatorIv = listItemDatoInteresSeparatorIv;
    this.listItemDatoInteresTextoTv = listItemDatoInteresTextoTv;
    this.listItemDatoInteresTituloTv = listItemDatoInteresTituloTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDatoInteresBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is unattached and its layout_ attributes are not
    // turned into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDatoInteresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attachToRoot false; the explicit addView
    // then attaches it, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_dato_interes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDatoInteresBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported below.
    int id;
    // The first null lookup exits this block with id still set; for example, if both icono views
    // are found but the separator is not, id is R.id.list_item_dato_interes_separator_iv and the
    // texto and titulo lookups are skipped.
    missingId: {
      id = R.id.list_item_dato_interes_icono_iv;
      ImageView listItemDatoInteresIconoIv = ViewBindings.findChildViewById(rootView, id);
      if (listItemDatoInteresIconoIv == null) {
        break missingId;
      }

      id = R.id.list_item_dato_interes_icono_ll;
      LinearLayout listItemDatoInteresIconoLl = ViewBindings.findChildViewById(rootView, id);
      if (listItemDatoInteresIconoLl == null) {
        break missingId;
      }

      id = R.id.list_item_dato_interes_separator_iv;
      ImageView listItemDatoInteresSeparatorIv = ViewBindings.findChildViewById(rootView, id);
      if (listItemDatoInteresSeparatorIv == null) {
        break missingId;
      }

      id = R.id.list_item_dato_interes_texto_tv;
      TextView listItemDatoInteresTextoTv = ViewBindings.findChildViewById(rootView, id);
      if (listItemDatoInteresTextoTv == null) {
        break missingId;
      }

      id = R.id.list_item_dato_interes_titulo_tv;
      TextView listItemDatoInteresTituloTv = ViewBindings.findChildViewById(rootView, id);
      if (listItemDatoInteresTituloTv == null) {
        break missingId;
      }

      // Reached only when all five views were found.
      return new ListItemDatoInteresBinding((LinearLayout) rootView, listItemDatoInteresIconoIv,
          listItemDatoInteresIconoLl, listItemDatoInteresSeparatorIv, listItemDatoInteresTextoTv,
          listItemDatoInteresTituloTv);
    }
    // Maps the missing numeric ID to its resource name so the exception message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
