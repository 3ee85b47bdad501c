/*
 * Binds the bottom_sheet_dialog_ruta layout: a LinearLayout root holding an enviar container and a
 * titulo TextView. inflate hands the root to bind. bind looks up the two views in order, then
 * reuses the root as a third field. The first missing view stops bind with a NullPointerException
 * naming its id.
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

public final class BottomSheetDialogRutaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomSheetDialogRutaEnviarLl;

  @NonNull
  public final TextView bottomSheetDialogRutaTituloTv;

  /**
   * Not a separate view: bind stores the root here, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout listItemCategoryLl;

  private BottomSheetDialogRutaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheetDialogRutaEnviarLl,
      @NonNull TextView bottomSheetDialogRutaTituloTv, @NonNull LinearLayout listItemCategoryLl) {
    this.rootView = rootView;
    this.bottomSheetDialogRutaEnviarLl = bottomSheetDialogRutaEnviarLl;
    this.bottomSheetDialogRutaTituloTv = bottomSheetDialogRutaTituloTv;
    this.listItemCategoryLl = listItemCategoryLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogRutaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogRutaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_ruta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogRutaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which id is reported. If both views were missing, only the enviar
      // container's id would appear.
      id = R.id.bottom_sheet_dialog_ruta_enviar_ll;
      LinearLayout bottomSheetDialogRutaEnviarLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetDialogRutaEnviarLl == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_dialog_ruta_titulo_tv;
      TextView bottomSheetDialogRutaTituloTv = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetDialogRutaTituloTv == null) {
        break missingId;
      }

      // This field needs no lookup or null check because it is the root. The cast throws
      // ClassCastException only if the root is not a LinearLayout, and the same cast is repeated
      // just below.
      LinearLayout listItemCategoryLl = (LinearLayout) rootView;

      return new BottomSheetDialogRutaBinding((LinearLayout) rootView,
          bottomSheetDialogRutaEnviarLl, bottomSheetDialogRutaTituloTv, listItemCategoryLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
