/*
 * Binds the views of the fragment_rendicion_cuentas_detalle_estado layout to typed, non-null
 * fields so callers can reach them without their own lookups. Both inflate overloads inflate the
 * layout and hand its root to bind. bind looks up sixteen child ids one after another and calls
 * the private constructor only once all sixteen are found. A missing id stops it with a
 * NullPointerException that names that id. The root must be a LinearLayout, because bind casts it,
 * and the binding holds nothing but these fixed view references.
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

/**
 * Implements ViewBinding so code that only knows the interface can still reach the root through
 * getRoot. Every public field is final and set once in the private constructor, so none of them is
 * null once bind succeeds.
 */
public final class FragmentRendicionCuentasDetalleEstadoBinding implements ViewBinding {
  /**
   * The layout's top view, exposed through getRoot; it is the same object that bind received, cast
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of five groups, each made of a PorcentajeTv TextView with a ProgressA and a ProgressB
   * LinearLayout: Ejecucion, EnDiseno, Finalizadas, Iniciadas and NoIniciadas, declared and looked
   * up in that order.
   */
  @NonNull
  public final TextView fEstadoAccionesEjecucionPorcentajeTv;

  @NonNull
  public final LinearLayout fEstadoAccionesEjecucionProgressA;

  @NonNull
  public final LinearLayout fEstadoAccionesEjecucionProgressB;

  @NonNull
  public final TextView fEstadoAccionesEnDisenoPorcentajeTv;

  @NonNull
  public final LinearLayout fEstadoAccionesEnDisenoProgressA;

  @NonNull
  public final LinearLayout fEstadoAccionesEnDisenoProgressB;

  @NonNull
  public final TextView fEstadoAccionesFinalizadasPorcentajeTv;

  @NonNull
  public final LinearLayout fEstadoAccionesFinalizadasProgressA;

  @NonNull
  public final LinearLayout fEstadoAccionesFinalizadasProgressB;

  @NonNull
  public final TextView fEstadoAccionesIniciadasPorcentajeTv;

  @NonNull
  public final LinearLayout fEstadoAccionesIniciadasProgressA;

  @NonNull
  public final LinearLayout fEstadoAccionesIniciadasProgressB;

  @NonNull
  public final TextView fEstadoAccionesNoIniciadasPorcentajeTv;

  @NonNull
  public final LinearLayout fEstadoAccionesNoIniciadasProgressA;

  @NonNull
  public final LinearLayout fEstadoAccionesNoIniciadasProgressB;

  /**
   * Not part of the five groups. bind checks it last, so a layout missing both this and a group
   * view reports the group id.
   */
  @NonNull
  public final LinearLayout listItemCategoryLl;

  /**
   * Private, so instances come only from bind, which passes each argument only after its null
   * check.
   */
  private FragmentRendicionCuentasDetalleEstadoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fEstadoAccionesEjecucionPorcentajeTv,
      @NonNull LinearLayout fEstadoAccionesEjecucionProgressA,
      @NonNull LinearLayout fEstadoAccionesEjecucionProgressB,
      @NonNull TextView fEstadoAccionesEnDisenoPorcentajeTv,
      @NonNull LinearLayout fEstadoAccionesEnDisenoProgressA,
      @NonNull LinearLayout fEstadoAccionesEnDisenoProgressB,
      @NonNull TextView fEstadoAccionesFinalizadasPorcentajeTv,
      @NonNull LinearLayout fEstadoAccionesFinalizadasProgressA,
      @NonNull LinearLayout fEstadoAccionesFinalizadasProgressB,
      @NonNull TextView fEstadoAccionesIniciadasPorcentajeTv,
      @NonNull LinearLayout fEstadoAccionesIniciadasProgressA,
      @NonNull LinearLayout fEstadoAccionesIniciadasProgressB,
      @NonNull TextView fEstadoAccionesNoIniciadasPorcentajeTv,
      @NonNull LinearLayout fEstadoAccionesNoIniciadasProgressA,
      @NonNull LinearLayout fEstadoAccionesNoIniciadasProgressB,
      @NonNull LinearLayout listItemCategoryLl) {
    this.rootView = rootView;
    this.fEstadoAccionesEjecucionPorcentajeTv = fEstadoAccionesEjecucionPorcentajeTv;
    this.fEstadoAccionesEjecucionProgressA = fEstadoAccionesEjecucionProgressA;
    this.fEstadoAccionesEjecucionProgressB = fEstadoAccionesEjecucionProgressB;
    this.fEstadoAccionesEnDisenoPorcentajeTv = fEstadoAccionesEnDisenoPorcentajeTv;
    this.fEstadoAccionesEnDisenoProgressA = fEstadoAccionesEnDisenoProgressA;
    this.fEstadoAccionesEnDisenoProgressB = fEstadoAccionesEnDisenoProgressB;
    this.fEstadoAccionesFinalizadasPorcentajeTv = fEstadoAccionesFinalizadasPorcentajeTv;
    this.fEstadoAccionesFinalizadasProgressA = fEstadoAccionesFinalizadasProgressA;
    this.fEstadoAccionesFinalizadasProgressB = fEstadoAccionesFinalizadasProgressB;
    this.fEstadoAccionesIniciadasPorcentajeTv = fEstadoAccionesIniciadasPorcentajeTv;
    this.fEstadoAccionesIniciadasProgressA = fEstadoAccionesIniciadasProgressA;
    this.fEstadoAccionesIniciadasProgressB = fEstadoAccionesIniciadasProgressB;
    this.fEstadoAccionesNoIniciadasPorcentajeTv = fEstadoAccionesNoIniciadasPorcentajeTv;
    this.fEstadoAccionesNoIniciadasProgressA = fEstadoAccionesNoIniciadasProgressA;
    this.fEstadoAccionesNoIniciadasProgressB = fEstadoAccionesNoIniciadasProgressB;
    this.listItemCategoryLl = listItemCategoryLl;
  }

  /**
   * Returns the root that bind received. It has a parent only if inflate was called with
   * attachToParent true, or if the caller attached it elsewhere.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater ignores the root's layout_ attributes and attaches it nowhere, so
   * the caller must place getRoot in a view tree.
   */
  @NonNull
  public static FragmentRendicionCuentasDetalleEstadoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRendicionCuentasDetalleEstadoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params for parent's type
    // without attaching it. LayoutInflater.inflate returns parent, not the root, when it attaches,
    // so attaching here by hand keeps bind working on the inflated root.
    View root = inflater.inflate(R.layout.fragment_rendicion_cuentas_detalle_estado, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the sixteen children in declaration order and builds the binding only when every
   * lookup has returned a view.
   */
  @NonNull
  public static FragmentRendicionCuentasDetalleEstadoBinding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing view breaks out to the error below.
    int id;
    // Leaving this labelled block by break skips the return, so reaching the code after the block
    // always means id holds the id that was not found.
    missingId: {
      // Example: if this TextView is absent, the break leaves id equal to
      // R.id.f_estado_acciones_ejecucion_porcentaje_tv, and the exception message ends with that
      // resource's name.
      id = R.id.f_estado_acciones_ejecucion_porcentaje_tv;
      TextView fEstadoAccionesEjecucionPorcentajeTv = ViewBindings.findChildViewById(rootView, id);
      if (fEstadoAccionesEjecucionPorcentajeTv == null) {
        break missingId;
      }

      id = R.id.f_estado_acciones_ejecucion_progress_A;
      LinearLayout fEstadoAccionesEjecucionProgressA = ViewBindings.findChildViewById(rootView, id);
      if (fEstadoAccionesEjecucionProgressA == null) {
        break missingId;
      }

      id = R.id.f_estado_acciones_ejecucion_progress_B;
      LinearLayout fEstadoAccionesEjecucionProgressB = ViewBindings.findChildViewById(rootView, id);
      if (fEstadoAccionesEjecucionProgressB == null) {
        break missingId;
      }

      // The EnDiseno group starts here; reaching it means all three Ejecucion views were found.
      id = R.id.f_estado_acciones_en_diseno_porcentaje_tv;
      TextView fEstadoAccionesEnDisenoPorcentajeTv = ViewBindings.findChildViewById(rootView, id);
      if (fEstadoAccionesEnDisenoPorcentajeTv == null) {
        break missingId;
      }

      id = R.id.f_estado_acciones_en_diseno_progress_A;
      LinearLayout fEstadoAccionesEnDisenoProgressA = ViewBindings.findChildViewById(rootView, id);
      if (fEstadoAccionesEnDisenoProgressA == null) {
        break missingId;
      }

      id = R.id.f_estado_acciones_en_diseno_progress_B;
      LinearLayout fEstadoAccionesEnDisenoProgressB = ViewBindings.findChildViewById(rootView, id);
      if (fEstadoAccionesEnDisenoProgressB == null) {
        break missingId;
      }

      id = R.id.f_estado_acciones_finalizadas_porcentaje_tv;
      TextView fEstadoAccionesFinalizadasPorcentajeTv = ViewBindings.findChildViewById(rootView, id);
      if (fEstadoAccionesFinalizadasPorcentajeTv == null) {
        break missingId;
      }

      id = R.id.f_estado_acciones_finalizadas_progress_A;
      LinearLayout fEstadoAccionesFinalizadasProgressA = ViewBindings.findChildViewById(rootView, id);
      if (fEstadoAccionesFinalizadasProgressA == null) {
        break missingId;
      }

      id = R.id.f_estado_acciones_finalizadas_progress_B;
      LinearLayout fEstadoAccionesFinalizadasProgressB = ViewBindings.findChildViewById(rootView, id);
      if (fEstadoAccionesFinalizadasProgressB == null) {
        break missingId;
      }

      id = R.id.f_estado_acciones_iniciadas_porcentaje_tv;
      TextView fEstadoAccionesIniciadasPorcentajeTv = ViewBindings.findChildViewById(rootView, id);
      if (fEstadoAccionesIniciadasPorcentajeTv == null) {
        break missingId;
      }

      id = R.id.f_estado_acciones_iniciadas_progress_A;
      LinearLayout fEstadoAccionesIniciadasProgressA = ViewBindings.findChildViewById(rootView, id);
      if (fEstadoAccionesIniciadasProgressA == null) {
        break missingId;
      }

      id = R.id.f_estado_acciones_iniciadas_progress_B;
      LinearLayout fEstadoAccionesIniciadasProgressB = ViewBindings.findChildViewById(rootView, id);
      if (fEstadoAccionesIniciadasProgressB == null) {
        break missingId;
      }

      // The NoIniciadas group is the last of the five; an absent view here reports its own id even
      // though twelve lookups have already succeeded.
      id = R.id.f_estado_acciones_no_iniciadas_porcentaje_tv;
      TextView fEstadoAccionesNoIniciadasPorcentajeTv = ViewBindings.findChildViewById(rootView, id);
      if (fEstadoAccionesNoIniciadasPorcentajeTv == null) {
        break missingId;
      }

      id = R.id.f_estado_acciones_no_iniciadas_progress_A;
      LinearLayout fEstadoAccionesNoIniciadasProgressA = ViewBindings.findChildViewById(rootView, id);
      if (fEstadoAccionesNoIniciadasProgressA == null) {
        break missingId;
      }

      id = R.id.f_estado_acciones_no_iniciadas_progress_B;
      LinearLayout fEstadoAccionesNoIniciadasProgressB = ViewBindings.findChildViewById(rootView, id);
      if (fEstadoAccionesNoIniciadasProgressB == null) {
        break missingId;
      }

      // Checked last; reaching this lookup means all fifteen group views were found.
      id = R.id.list_item_category_ll;
      LinearLayout listItemCategoryLl = ViewBindings.findChildViewById(rootView, id);
      if (listItemCategoryLl == null) {
        break missingId;
      }

      // All sixteen views are non-null here. The root is cast rather than looked up, so a root
      // that is not a LinearLayout throws ClassCastException instead of the missing-view error.
      return new FragmentRendicionCuentasDetalleEstadoBinding((LinearLayout) rootView,
          fEstadoAccionesEjecucionPorcentajeTv, fEstadoAccionesEjecucionProgressA,
          fEstadoAccionesEjecucionProgressB, fEstadoAccionesEnDisenoPorcentajeTv,
          fEstadoAccionesEnDisenoProgressA, fEstadoAccionesEnDisenoProgressB,
          fEstadoAccionesFinalizadasPorcentajeTv, fEstadoAccionesFinalizadasProgressA,
          fEstadoAccionesFinalizadasProgressB, fEstadoAccionesIniciadasPorcentajeTv,
          fEstadoAccionesIniciadasProgressA, fEstadoAccionesIniciadasProgressB,
          fEstadoAccionesNoIniciadasPorcentajeTv, fEstadoAccionesNoIniciadasProgressA,
          fEstadoAccionesNoIniciadasProgressB, listItemCategoryLl);
    }
    // getResourceName turns the int id into a package:type/entry name, for example one ending in
    // id/list_item_category_ll when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means bind never hands back a binding with an absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
