/*
 * Binds the views of the fragment_wizard_5_resumen layout to typed fields: buttons, a
 * RecyclerView, a ScrollView, a RelativeLayout and several TextViews. inflate builds the layout
 * and passes its root to bind. bind resolves all eleven child views by id and only then calls the
 * private constructor. The first id not found stops the lookups and is named in a
 * NullPointerException, so a partly filled binding is never returned. Each field is final, so the
 * object keeps pointing at the views found when bind ran.
 */
package com.garsarix.udalazabaltzen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.udalazabaltzen.R;

public final class FragmentWizard5ResumenBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the passed root to FrameLayout only at construction, so a
   * different top element makes bind throw ClassCastException after all eleven lookups have
   * passed.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton fWizard5AtrasBt;

  @NonNull
  public final RecyclerView fWizard5Rv;

  @NonNull
  public final ImageButton fWizard5SiguienteArrowBt;

  @NonNull
  public final Button fWizard5SiguienteBt;

  @NonNull
  public final RelativeLayout fWizard5SiguienteRl;

  @NonNull
  public final ScrollView fWizard5Sv;

  @NonNull
  public final TextView fWizard5TitleTv;

  @NonNull
  public final TextView lfWizard5AddressTv;

  @NonNull
  public final TextView lfWizard5CategoriaTv;

  @NonNull
  public final TextView lfWizard5DescripcionTv;

  @NonNull
  public final TextView lfWizard5LocationTv;

  private FragmentWizard5ResumenBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton fWizard5AtrasBt, @NonNull RecyclerView fWizard5Rv,
      @NonNull ImageButton fWizard5SiguienteArrowBt, @NonNull Button fWizard5SiguienteBt,
      @NonNull RelativeLayout fWizard5SiguienteRl, @NonNull ScrollView fWizard5Sv,
      @NonNull TextView fWizard5TitleTv, @NonNull TextView lfWizard5AddressTv,
      @NonNull TextView lfWizard5CategoriaTv, @NonNull TextView lfWizard5DescripcionTv,
      @NonNull TextView lfWizard5LocationTv) {
    this.rootView = rootView;
    this.fWizard5AtrasBt = fWizard5AtrasBt;
    this.fWizard5Rv = fWizard5Rv;
    this.fWizard5SiguienteArrowBt = fWizard5SiguienteArrowBt;
    this.fWizard5SiguienteBt = fWizard5SiguienteBt;
    this.fWizard5SiguienteRl = fWizard5SiguienteRl;
    this.fWizard5Sv = fWizard5Sv;
    this.fWizard5TitleTv = fWizard5TitleTv;
    this.lfWizard5AddressTv = lfWizard5AddressTv;
    this.lfWizard5CategoriaTv = lfWizard5CategoriaTv;
    this.lfWizard5DescripcionTv = lfWizard5DescripcionTv;
    this.lfWizard5LocationTv = lfWizard5LocationTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWizard5ResumenBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the root detached from any parent; callers add it to a hierarchy themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWizard5ResumenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root parent-based layout params while
    // this method keeps control of the add. The add happens only when attachToParent is true, and
    // a null parent with true fails in addView.
    View root = inflater.inflate(R.layout.fragment_wizard_5_resumen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWizard5ResumenBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id left in id.
    int id;
    // Lookups run in the order of the constructor's parameters. For example, if the first six
    // views exist but the title TextView does not, id is R.id.f_wizard_5_title_tv at the break and
    // the last four lookups never run.
    missingId: {
      id = R.id.f_wizard_5_atras_bt;
      ImageButton fWizard5AtrasBt = ViewBindings.findChildViewById(rootView, id);
      if (fWizard5AtrasBt == null) {
        break missingId;
      }

      id = R.id.f_wizard_5_rv;
      RecyclerView fWizard5Rv = ViewBindings.findChildViewById(rootView, id);
      if (fWizard5Rv == null) {
        break missingId;
      }

      id = R.id.f_wizard_5_siguiente_arrow_bt;
      ImageButton fWizard5SiguienteArrowBt = ViewBindings.findChildViewById(rootView, id);
      if (fWizard5SiguienteArrowBt == null) {
        break missingId;
      }

      id = R.id.f_wizard_5_siguiente_bt;
      Button fWizard5SiguienteBt = ViewBindings.findChildViewById(rootView, id);
      if (fWizard5SiguienteBt == null) {
        break missingId;
      }

      id = R.id.f_wizard_5_siguiente_rl;
      RelativeLayout fWizard5SiguienteRl = ViewBindings.findChildViewById(rootView, id);
      if (fWizard5SiguienteRl == null) {
        break missingId;
      }

      id = R.id.f_wizard_5_sv;
      ScrollView fWizard5Sv = ViewBindings.findChildViewById(rootView, id);
      if (fWizard5Sv == null) {
        break missingId;
      }

      id = R.id.f_wizard_5_title_tv;
      TextView fWizard5TitleTv = ViewBindings.findChildViewById(rootView, id);
      if (fWizard5TitleTv == null) {
        break missingId;
      }

      id = R.id.lf_wizard_5_address_tv;
      TextView lfWizard5AddressTv = ViewBindings.findChildViewById(rootView, id);
      if (lfWizard5AddressTv == null) {
        break missingId;
      }

      id = R.id.lf_wizard_5_categoria_tv;
      TextView lfWizard5CategoriaTv = ViewBindings.findChildViewById(rootView, id);
      if (lfWizard5CategoriaTv == null) {
        break missingId;
      }

      id = R.id.lf_wizard_5_descripcion_tv;
      TextView lfWizard5DescripcionTv = ViewBindings.findChildViewById(rootView, id);
      if (lfWizard5DescripcionTv == null) {
        break missingId;
      }

      id = R.id.lf_wizard_5_location_tv;
      TextView lfWizard5LocationTv = ViewBindings.findChildViewById(rootView, id);
      if (lfWizard5LocationTv == null) {
        break missingId;
      }

      return new FragmentWizard5ResumenBinding((FrameLayout) rootView, fWizard5AtrasBt, fWizard5Rv,
          fWizard5SiguienteArrowBt, fWizard5SiguienteBt, fWizard5SiguienteRl, fWizard5Sv,
          fWizard5TitleTv, lfWizard5AddressTv, lfWizard5CategoriaTv, lfWizard5DescripcionTv,
          lfWizard5LocationTv);
    }
    // The int left in id is mapped back to its resource name, so the message names the view the
    // layout lacks instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
