/*
 * Binds the fragment_wizard_3_datos layout's edit fields, text views, buttons and layouts to
 * non-null fields. inflate builds the layout and hands the root to bind. bind finds each child id
 * in declaration order and throws a NullPointerException naming the first absent one. The root
 * FrameLayout is exposed twice, through getRoot and as fWizard3RootFl. bind takes that second
 * field from the cast root instead of searching for it, so it can never be the missing view.
 */
package com.garsarix.udalazabaltzen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.udalazabaltzen.R;

public final class FragmentWizard3DatosBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton fWizard3AtrasBt;

  @NonNull
  public final RelativeLayout fWizard3ButtonRl;

  @NonNull
  public final LinearLayout fWizard3CategoriaLl;

  @NonNull
  public final TextView fWizard3CategoriaTv;

  @NonNull
  public final EditText fWizard3DescripcionEt;

  @NonNull
  public final TextView fWizard3DireccionTv;

  @NonNull
  public final TextView fWizard3FechaTv;

  /**
   * Same object as rootView; it is not looked up, so bind has no id check for it.
   */
  @NonNull
  public final FrameLayout fWizard3RootFl;

  @NonNull
  public final ImageButton fWizard3SiguienteArrowBt;

  @NonNull
  public final Button fWizard3SiguienteBt;

  @NonNull
  public final EditText fWizard3TituloEt;

  /**
   * Private, so every instance comes from bind after ten lookups have succeeded; rootView and
   * fWizard3RootFl receive the same FrameLayout.
   */
  private FragmentWizard3DatosBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton fWizard3AtrasBt, @NonNull RelativeLayout fWizard3ButtonRl,
      @NonNull LinearLayout fWizard3CategoriaLl, @NonNull TextView fWizard3CategoriaTv,
      @NonNull EditText fWizard3DescripcionEt, @NonNull TextView fWizard3DireccionTv,
      @NonNull TextView fWizard3FechaTv, @NonNull FrameLayout fWizard3RootFl,
      @NonNull ImageButton fWizard3SiguienteArrowBt, @NonNull Button fWizard3SiguienteBt,
      @NonNull EditText fWizard3TituloEt) {
    this.rootView = rootView;
    this.fWizard3AtrasBt = fWizard3AtrasBt;
    this.fWizard3ButtonRl = fWizard3ButtonRl;
    this.fWizard3CategoriaLl = fWizard3CategoriaLl;
    this.fWizard3CategoriaTv = fWizard3CategoriaTv;
    this.fWizard3DescripcionEt = fWizard3DescripcionEt;
    this.fWizard3DireccionTv = fWizard3DireccionTv;
    this.fWizard3FechaTv = fWizard3FechaTv;
    this.fWizard3RootFl = fWizard3RootFl;
    this.fWizard3SiguienteArrowBt = fWizard3SiguienteArrowBt;
    this.fWizard3SiguienteBt = fWizard3SiguienteBt;
    this.fWizard3TituloEt = fWizard3TituloEt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWizard3DatosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWizard3DatosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params for its type. Attaching by hand
    // afterwards keeps the inflated root, not parent, as the view given to bind.
    View root = inflater.inflate(R.layout.fragment_wizard_3_datos, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ten lookups guard eleven fields, since fWizard3RootFl is filled from rootView itself.
   */
  @NonNull
  public static FragmentWizard3DatosBinding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing view breaks out to the error below.
    int id;
    // A break from any lookup skips the return and falls through to the error, with id set to that
    // lookup's id.
    missingId: {
      id = R.id.f_wizard_3_atras_bt;
      ImageButton fWizard3AtrasBt = ViewBindings.findChildViewById(rootView, id);
      if (fWizard3AtrasBt == null) {
        break missingId;
      }

      id = R.id.f_wizard_3_button_rl;
      RelativeLayout fWizard3ButtonRl = ViewBindings.findChildViewById(rootView, id);
      if (fWizard3ButtonRl == null) {
        break missingId;
      }

      id = R.id.f_wizard_3_categoria_ll;
      LinearLayout fWizard3CategoriaLl = ViewBindings.findChildViewById(rootView, id);
      if (fWizard3CategoriaLl == null) {
        break missingId;
      }

      id = R.id.f_wizard_3_categoria_tv;
      TextView fWizard3CategoriaTv = ViewBindings.findChildViewById(rootView, id);
      if (fWizard3CategoriaTv == null) {
        break missingId;
      }

      id = R.id.f_wizard_3_descripcion_et;
      EditText fWizard3DescripcionEt = ViewBindings.findChildViewById(rootView, id);
      if (fWizard3DescripcionEt == null) {
        break missingId;
      }

      id = R.id.f_wizard_3_direccion_tv;
      TextView fWizard3DireccionTv = ViewBindings.findChildViewById(rootView, id);
      if (fWizard3DireccionTv == null) {
        break missingId;
      }

      // Last lookup before the root step; if this TextView is absent, the message names
      // f_wizard_3_fecha_tv.
      id = R.id.f_wizard_3_fecha_tv;
      TextView fWizard3FechaTv = ViewBindings.findChildViewById(rootView, id);
      if (fWizard3FechaTv == null) {
        break missingId;
      }

      // No id is assigned here, so this step cannot end in the missing-view error. A root that is
      // not a FrameLayout throws ClassCastException at this cast instead.
      FrameLayout fWizard3RootFl = (FrameLayout) rootView;

      // Lookups resume after the root step; a missing arrow button reports
      // R.id.f_wizard_3_siguiente_arrow_bt.
      id = R.id.f_wizard_3_siguiente_arrow_bt;
      ImageButton fWizard3SiguienteArrowBt = ViewBindings.findChildViewById(rootView, id);
      if (fWizard3SiguienteArrowBt == null) {
        break missingId;
      }

      id = R.id.f_wizard_3_siguiente_bt;
      Button fWizard3SiguienteBt = ViewBindings.findChildViewById(rootView, id);
      if (fWizard3SiguienteBt == null) {
        break missingId;
      }

      id = R.id.f_wizard_3_titulo_et;
      EditText fWizard3TituloEt = ViewBindings.findChildViewById(rootView, id);
      if (fWizard3TituloEt == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so the first argument and fWizard3RootFl are
      // the same FrameLayout.
      return new FragmentWizard3DatosBinding((FrameLayout) rootView, fWizard3AtrasBt,
          fWizard3ButtonRl, fWizard3CategoriaLl, fWizard3CategoriaTv, fWizard3DescripcionEt,
          fWizard3DireccionTv, fWizard3FechaTv, fWizard3RootFl, fWizard3SiguienteArrowBt,
          fWizard3SiguienteBt, fWizard3TituloEt);
    }
    // Resolves the recorded id into its package:type/entry name for the exception message, for
    // example one ending in id/f_wizard_3_titulo_et when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
