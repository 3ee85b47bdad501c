/*
 * Binds the activity_irudiz_detalle layout: a LinearLayout root with three LinearLayouts, two
 * TextViews, an ImageView and an included tool bar. inflate builds the view tree and hands it to
 * bind, and bind can also be called on a root inflated elsewhere. Seven lookups run in sequence,
 * each storing its id before searching so the exception path can report it. The tool bar is
 * wrapped in its own nested binding. The private constructor only stores references, so a binding
 * exists only after every lookup has succeeded.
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

public final class ActivityIrudizDetalleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aIrudizDetalleCompartirLl;

  @NonNull
  public final TextView aIrudizDetalleDescripcionTv;

  @NonNull
  public final LinearLayout aIrudizDetalleEnviarLl;

  @NonNull
  public final ImageView aIrudizDetalleIv;

  @NonNull
  public final TextView aIrudizDetalleTituloTv;

  @NonNull
  public final LinearLayout aIrudizDetalleVerRutaLl;

  /**
   * Nested binding for the included tool bar, built by ToolBarBinding.bind from the view found
   * under tool_bar; the views inside the include are reached through it.
   */
  @NonNull
  public final ToolBarBinding toolBar;

  /**
   * Private so that instances come only from bind; the arguments follow the same order as the
   * lookups.
   */
  private ActivityIrudizDetalleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout aIrudizDetalleCompartirLl,
      @NonNull TextView aIrudizDetalleDescripcionTv, @NonNull LinearLayout aIrudizDetalleEnviarLl,
      @NonNull ImageView aIrudizDetalleIv, @NonNull TextView aIrudizDetalleTituloTv,
      @NonNull LinearLayout aIrudizDetalleVerRutaLl, @NonNull ToolBarBinding toolBar) {
    this.rootView = rootView;
    this.aIrudizDetalleCompartirLl = aIrudizDetalleCompartirLl;
    this.aIrudizDetalleDescripcionTv = aIrudizDetalleDescripcionTv;
    this.aIrudizDetalleEnviarLl = aIrudizDetalleEnviarLl;
    this.aIrudizDetalleIv = aIrudizDetalleIv;
    this.aIrudizDetalleTituloTv = aIrudizDetalleTituloTv;
    this.aIrudizDetalleVerRutaLl = aIrudizDetalleVerRutaLl;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIrudizDetalleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and the caller must attach
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIrudizDetalleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens separately after inflation so that the inflated root, not the parent, goes
    // to bind. A true attachToParent with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.activity_irudiz_detalle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIrudizDetalleBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be named in the exception.
    int id;
    missingId: {
      // Example: if the layout lacked a_irudiz_detalle_compartir_ll, the break skips all six later
      // lookups. The message would then end with that id's resource name, in the form
      // package:id/a_irudiz_detalle_compartir_ll.
      id = R.id.a_irudiz_detalle_compartir_ll;
      LinearLayout aIrudizDetalleCompartirLl = ViewBindings.findChildViewById(rootView, id);
      if (aIrudizDetalleCompartirLl == null) {
        break missingId;
      }

      id = R.id.a_irudiz_detalle_descripcion_tv;
      TextView aIrudizDetalleDescripcionTv = ViewBindings.findChildViewById(rootView, id);
      if (aIrudizDetalleDescripcionTv == null) {
        break missingId;
      }

      id = R.id.a_irudiz_detalle_enviar_ll;
      LinearLayout aIrudizDetalleEnviarLl = ViewBindings.findChildViewById(rootView, id);
      if (aIrudizDetalleEnviarLl == null) {
        break missingId;
      }

      id = R.id.a_irudiz_detalle_iv;
      ImageView aIrudizDetalleIv = ViewBindings.findChildViewById(rootView, id);
      if (aIrudizDetalleIv == null) {
        break missingId;
      }

      id = R.id.a_irudiz_detalle_titulo_tv;
      TextView aIrudizDetalleTituloTv = ViewBindings.findChildViewById(rootView, id);
      if (aIrudizDetalleTituloTv == null) {
        break missingId;
      }

      id = R.id.a_irudiz_detalle_ver_ruta_ll;
      LinearLayout aIrudizDetalleVerRutaLl = ViewBindings.findChildViewById(rootView, id);
      if (aIrudizDetalleVerRutaLl == null) {
        break missingId;
      }

      // The search is limited to this root's tree, so the same tool_bar id appearing in other
      // layouts does not interfere.
      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      // The cast requires the layout's root to be a LinearLayout; a different root class throws
      // ClassCastException here, after all lookups passed.
      return new ActivityIrudizDetalleBinding((LinearLayout) rootView, aIrudizDetalleCompartirLl,
          aIrudizDetalleDescripcionTv, aIrudizDetalleEnviarLl, aIrudizDetalleIv,
          aIrudizDetalleTituloTv, aIrudizDetalleVerRutaLl, binding_toolBar);
    }
    // Reached only through a break, when id still holds the id that was just tried and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
