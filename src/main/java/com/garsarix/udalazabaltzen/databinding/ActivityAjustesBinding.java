/*
 * Binds the views of the activity_ajustes layout to typed fields, so callers reach them without
 * doing their own lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up ten ids in a fixed order. It returns a binding holding all ten views, or
 * throws an exception naming the first id it could not find. The binding keeps no state beyond
 * these final references.
 */
package com.garsarix.udalazabaltzen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.udalazabaltzen.R;

public final class ActivityAjustesBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the view it was given to LinearLayout, so this is that same
   * object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields below are set once in the constructor and never reassigned, so they keep
   * pointing at the views that existed when bind ran.
   */
  @NonNull
  public final LinearLayout aAjustesAvisosLl;

  @NonNull
  public final LinearLayout aAjustesAvisosTituloLayoutLl;

  @NonNull
  public final TextView aAjustesAvisosVersionTv;

  @NonNull
  public final Button aAjustesEspanolBt;

  @NonNull
  public final Button aAjustesEuskaraBt;

  @NonNull
  public final LinearLayout aAjustesIdiomaLl;

  @NonNull
  public final TextView aAjustesNotificacionesAvisosTv;

  @NonNull
  public final RelativeLayout aAjustesRl;

  @NonNull
  public final LinearLayout aAjustesTituloLl;

  @NonNull
  public final TextView aAjustesTituloTv;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityAjustesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout aAjustesAvisosLl, @NonNull LinearLayout aAjustesAvisosTituloLayoutLl,
      @NonNull TextView aAjustesAvisosVersionTv, @NonNull Button aAjustesEspanolBt,
      @NonNull Button aAjustesEuskaraBt, @NonNull LinearLayout aAjustesIdiomaLl,
      @NonNull TextView aAjustesNotificacionesAvisosTv, @NonNull RelativeLayout aAjustesRl,
      @NonNull LinearLayout aAjustesTituloLl, @NonNull TextView aAjustesTituloTv) {
    this.rootView = rootView;
    this.aAjustesAvisosLl = aAjustesAvisosLl;
    this.aAjustesAvisosTituloLayoutLl = aAjustesAvisosTituloLayoutLl;
    this.aAjustesAvisosVersionTv = aAjustesAvisosVersionTv;
    this.aAjustesEspanolBt = aAjustesEspanolBt;
    this.aAjustesEuskaraBt = aAjustesEuskaraBt;
    this.aAjustesIdiomaLl = aAjustesIdiomaLl;
    this.aAjustesNotificacionesAvisosTv = aAjustesNotificacionesAvisosTv;
    this.aAjustesRl = aAjustesRl;
    this.aAjustesTituloLl = aAjustesTituloLl;
    this.aAjustesTituloTv = aAjustesTituloTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static ActivityAjustesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAjustesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater while passing false lets it build layout params from the
    // parent without attaching the root yet.
    View root = inflater.inflate(R.layout.activity_ajustes, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAjustesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id naming it.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported: if both a_ajustes_avisos_ll and
      // a_ajustes_titulo_tv are absent, only a_ajustes_avisos_ll is named.
      id = R.id.a_ajustes_avisos_ll;
      LinearLayout aAjustesAvisosLl = ViewBindings.findChildViewById(rootView, id);
      if (aAjustesAvisosLl == null) {
        break missingId;
      }

      id = R.id.a_ajustes_avisos_titulo_layout_ll;
      LinearLayout aAjustesAvisosTituloLayoutLl = ViewBindings.findChildViewById(rootView, id);
      if (aAjustesAvisosTituloLayoutLl == null) {
        break missingId;
      }

      id = R.id.a_ajustes_avisos_version_tv;
      TextView aAjustesAvisosVersionTv = ViewBindings.findChildViewById(rootView, id);
      if (aAjustesAvisosVersionTv == null) {
        break missingId;
      }

      id = R.id.a_ajustes_espanol_bt;
      Button aAjustesEspanolBt = ViewBindings.findChildViewById(rootView, id);
      if (aAjustesEspanolBt == null) {
        break missingId;
      }

      id = R.id.a_ajustes_euskara_bt;
      Button aAjustesEuskaraBt = ViewBindings.findChildViewById(rootView, id);
      if (aAjustesEuskaraBt == null) {
        break missingId;
      }

      id = R.id.a_ajustes_idioma_ll;
      LinearLayout aAjustesIdiomaLl = ViewBindings.findChildViewById(rootView, id);
      if (aAjustesIdiomaLl == null) {
        break missingId;
      }

      id = R.id.a_ajustes_notificaciones_avisos_tv;
      TextView aAjustesNotificacionesAvisosTv = ViewBindings.findChildViewById(rootView, id);
      if (aAjustesNotificacionesAvisosTv == null) {
        break missingId;
      }

      id = R.id.a_ajustes_rl;
      RelativeLayout aAjustesRl = ViewBindings.findChildViewById(rootView, id);
      if (aAjustesRl == null) {
        break missingId;
      }

      id = R.id.a_ajustes_titulo_ll;
      LinearLayout aAjustesTituloLl = ViewBindings.findChildViewById(rootView, id);
      if (aAjustesTituloLl == null) {
        break missingId;
      }

      id = R.id.a_ajustes_titulo_tv;
      TextView aAjustesTituloTv = ViewBindings.findChildViewById(rootView, id);
      if (aAjustesTituloTv == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout, even though every lookup passed.
      return new ActivityAjustesBinding((LinearLayout) rootView, aAjustesAvisosLl,
          aAjustesAvisosTituloLayoutLl, aAjustesAvisosVersionTv, aAjustesEspanolBt,
          aAjustesEuskaraBt, aAjustesIdiomaLl, aAjustesNotificacionesAvisosTv, aAjustesRl,
          aAjustesTituloLl, aAjustesTituloTv);
    }
    // id still holds the last id tried; for an absent a_ajustes_rl, getResourceName gives a name
    // of the form package:id/a_ajustes_rl, and the message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
