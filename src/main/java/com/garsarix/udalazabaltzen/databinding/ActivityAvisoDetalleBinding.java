/*
 * Binds the activity_aviso_detalle layout: one ImageView, four TextViews and a nested toolbar
 * binding. inflate creates the tree and calls bind. bind checks the five view ids and then
 * tool_bar. It returns a binding only when all six are present, and otherwise throws with the
 * resource name of the absent id.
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

public final class ActivityAvisoDetalleBinding implements ViewBinding {
  /**
   * The view bind received, cast to LinearLayout; getRoot hands back this exact object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView aAvisoDetalleCategoriaIv;

  @NonNull
  public final TextView aAvisoDetalleCategoriaTv;

  @NonNull
  public final TextView aAvisoDetalleDescripcionTv;

  @NonNull
  public final TextView aAvisoDetalleFechaTv;

  @NonNull
  public final TextView aAvisoDetalleTituloTv;

  /**
   * Nested binding for the view with id tool_bar, made by ToolBarBinding.bind.
   */
  @NonNull
  public final ToolBarBinding toolBar;

  /**
   * Private; bind is the only caller, and it passes views it has already found.
   */
  private ActivityAvisoDetalleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView aAvisoDetalleCategoriaIv, @NonNull TextView aAvisoDetalleCategoriaTv,
      @NonNull TextView aAvisoDetalleDescripcionTv, @NonNull TextView aAvisoDetalleFechaTv,
      @NonNull TextView aAvisoDetalleTituloTv, @NonNull ToolBarBinding toolBar) {
    this.rootView = rootView;
    this.aAvisoDetalleCategoriaIv = aAvisoDetalleCategoriaIv;
    this.aAvisoDetalleCategoriaTv = aAvisoDetalleCategoriaTv;
    this.aAvisoDetalleDescripcionTv = aAvisoDetalleDescripcionTv;
    this.aAvisoDetalleFechaTv = aAvisoDetalleFechaTv;
    this.aAvisoDetalleTituloTv = aAvisoDetalleTituloTv;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with a null parent and no attaching.
   */
  @NonNull
  public static ActivityAvisoDetalleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAvisoDetalleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout root, which bind needs; attaching, when
    // requested, is done on the next lines.
    View root = inflater.inflate(R.layout.activity_aviso_detalle, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout holding all six ids; otherwise it throws, either for the first
   * absent id or from the cast.
   */
  @NonNull
  public static ActivityAvisoDetalleBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id naming it.
    int id;
    missingId: {
      // The category image is looked up first, so it is the id reported when every view of this
      // layout is absent.
      id = R.id.a_aviso_detalle_categoria_iv;
      ImageView aAvisoDetalleCategoriaIv = ViewBindings.findChildViewById(rootView, id);
      if (aAvisoDetalleCategoriaIv == null) {
        break missingId;
      }

      id = R.id.a_aviso_detalle_categoria_tv;
      TextView aAvisoDetalleCategoriaTv = ViewBindings.findChildViewById(rootView, id);
      if (aAvisoDetalleCategoriaTv == null) {
        break missingId;
      }

      id = R.id.a_aviso_detalle_descripcion_tv;
      TextView aAvisoDetalleDescripcionTv = ViewBindings.findChildViewById(rootView, id);
      if (aAvisoDetalleDescripcionTv == null) {
        break missingId;
      }

      id = R.id.a_aviso_detalle_fecha_tv;
      TextView aAvisoDetalleFechaTv = ViewBindings.findChildViewById(rootView, id);
      if (aAvisoDetalleFechaTv == null) {
        break missingId;
      }

      id = R.id.a_aviso_detalle_titulo_tv;
      TextView aAvisoDetalleTituloTv = ViewBindings.findChildViewById(rootView, id);
      if (aAvisoDetalleTituloTv == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Fetched as a plain View and then wrapped, so its own class does not matter to this lookup.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      // Reached only after all six lookups succeed; the cast to LinearLayout happens here, last.
      return new ActivityAvisoDetalleBinding((LinearLayout) rootView, aAvisoDetalleCategoriaIv,
          aAvisoDetalleCategoriaTv, aAvisoDetalleDescripcionTv, aAvisoDetalleFechaTv,
          aAvisoDetalleTituloTv, binding_toolBar);
    }
    // For an absent a_aviso_detalle_fecha_tv, three lookups pass, id holds that id, and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
