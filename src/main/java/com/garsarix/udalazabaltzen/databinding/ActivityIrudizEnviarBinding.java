/*
 * Binds the activity_irudiz_enviar layout, a LinearLayout root with three EditTexts, an ImageView,
 * a TextView, two LinearLayouts, a RelativeLayout and an included tool bar. Both inflate overloads
 * create the view tree and pass it to bind. bind performs nine lookups in a fixed order and stops
 * at the first id that is absent. In that case it throws a NullPointerException carrying the
 * missing id's resource name instead of returning a partly filled binding. The EditTexts are
 * exposed directly, so callers read and write their text through these references.
 */
package com.garsarix.udalazabaltzen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.udalazabaltzen.R;

public final class ActivityIrudizEnviarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aIrudizEnviarCompartirLl;

  @NonNull
  public final EditText aIrudizEnviarDestinatarioEt;

  @NonNull
  public final ImageView aIrudizEnviarIv;

  @NonNull
  public final LinearLayout aIrudizEnviarLl;

  @NonNull
  public final EditText aIrudizEnviarMensajeEt;

  @NonNull
  public final EditText aIrudizEnviarRemitenteEt;

  @NonNull
  public final RelativeLayout aIrudizEnviarRl;

  @NonNull
  public final TextView aIrudizEnviarTituloTv;

  /**
   * Nested binding for the included tool bar rather than its raw root view; its own fields give
   * access to the views inside the include.
   */
  @NonNull
  public final ToolBarBinding toolBar;

  /**
   * Private so that instances come only from bind, after all nine views were found; the arguments
   * follow the order of the lookups.
   */
  private ActivityIrudizEnviarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout aIrudizEnviarCompartirLl,
      @NonNull EditText aIrudizEnviarDestinatarioEt, @NonNull ImageView aIrudizEnviarIv,
      @NonNull LinearLayout aIrudizEnviarLl, @NonNull EditText aIrudizEnviarMensajeEt,
      @NonNull EditText aIrudizEnviarRemitenteEt, @NonNull RelativeLayout aIrudizEnviarRl,
      @NonNull TextView aIrudizEnviarTituloTv, @NonNull ToolBarBinding toolBar) {
    this.rootView = rootView;
    this.aIrudizEnviarCompartirLl = aIrudizEnviarCompartirLl;
    this.aIrudizEnviarDestinatarioEt = aIrudizEnviarDestinatarioEt;
    this.aIrudizEnviarIv = aIrudizEnviarIv;
    this.aIrudizEnviarLl = aIrudizEnviarLl;
    this.aIrudizEnviarMensajeEt = aIrudizEnviarMensajeEt;
    this.aIrudizEnviarRemitenteEt = aIrudizEnviarRemitenteEt;
    this.aIrudizEnviarRl = aIrudizEnviarRl;
    this.aIrudizEnviarTituloTv = aIrudizEnviarTituloTv;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIrudizEnviarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving placement of the returned root to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIrudizEnviarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is added to it below, so the returned
    // binding always wraps the inflated root. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_irudiz_enviar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIrudizEnviarBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.a_irudiz_enviar_compartir_ll;
      LinearLayout aIrudizEnviarCompartirLl = ViewBindings.findChildViewById(rootView, id);
      if (aIrudizEnviarCompartirLl == null) {
        break missingId;
      }

      id = R.id.a_irudiz_enviar_destinatario_et;
      // findChildViewById is generic, so the EditText type is inferred from this assignment. A
      // view of another class under this id throws ClassCastException here rather than returning
      // null.
      EditText aIrudizEnviarDestinatarioEt = ViewBindings.findChildViewById(rootView, id);
      if (aIrudizEnviarDestinatarioEt == null) {
        break missingId;
      }

      id = R.id.a_irudiz_enviar_iv;
      ImageView aIrudizEnviarIv = ViewBindings.findChildViewById(rootView, id);
      if (aIrudizEnviarIv == null) {
        break missingId;
      }

      id = R.id.a_irudiz_enviar_ll;
      LinearLayout aIrudizEnviarLl = ViewBindings.findChildViewById(rootView, id);
      if (aIrudizEnviarLl == null) {
        break missingId;
      }

      id = R.id.a_irudiz_enviar_mensaje_et;
      EditText aIrudizEnviarMensajeEt = ViewBindings.findChildViewById(rootView, id);
      if (aIrudizEnviarMensajeEt == null) {
        break missingId;
      }

      id = R.id.a_irudiz_enviar_remitente_et;
      EditText aIrudizEnviarRemitenteEt = ViewBindings.findChildViewById(rootView, id);
      if (aIrudizEnviarRemitenteEt == null) {
        break missingId;
      }

      id = R.id.a_irudiz_enviar_rl;
      RelativeLayout aIrudizEnviarRl = ViewBindings.findChildViewById(rootView, id);
      if (aIrudizEnviarRl == null) {
        break missingId;
      }

      id = R.id.a_irudiz_enviar_titulo_tv;
      TextView aIrudizEnviarTituloTv = ViewBindings.findChildViewById(rootView, id);
      if (aIrudizEnviarTituloTv == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // The tool bar's include root is fetched as a plain View and then handed to
      // ToolBarBinding.bind, which resolves the views inside it.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      // Reached only when every lookup succeeded; the cast requires the layout's root to be a
      // LinearLayout.
      return new ActivityIrudizEnviarBinding((LinearLayout) rootView, aIrudizEnviarCompartirLl,
          aIrudizEnviarDestinatarioEt, aIrudizEnviarIv, aIrudizEnviarLl, aIrudizEnviarMensajeEt,
          aIrudizEnviarRemitenteEt, aIrudizEnviarRl, aIrudizEnviarTituloTv, binding_toolBar);
    }
    // Only the first missing id is reported, because the break skips every later lookup; for
    // example, a missing a_irudiz_enviar_iv hides whether the five views after it exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
