/*
 * Binds the fragment_wizard_2_cercanas layout's buttons, ListView, RelativeLayout and ViewStub to
 * non-null fields. Both inflate overloads inflate the layout and hand its root to bind. bind looks
 * up the six ids in declaration order and returns a binding only when all six are found; otherwise
 * it throws a NullPointerException naming the first missing id. The root must be a FrameLayout,
 * because bind casts it.
 */
package com.garsarix.udalazabaltzen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.udalazabaltzen.R;

public final class FragmentWizard2CercanasBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton fWizard2AtrasBt;

  @NonNull
  public final ListView fWizard2Lv;

  @NonNull
  public final RelativeLayout fWizard2Rl;

  @NonNull
  public final ImageButton fWizard2SiguienteArrowBt;

  @NonNull
  public final Button fWizard2SiguienteBt;

  /**
   * Holds the ViewStub itself, not the view it inflates. ViewStub.inflate removes the stub from
   * its parent, so after that the field refers to a detached view.
   */
  @NonNull
  public final ViewStub vsVaciaWizard2;

  private FragmentWizard2CercanasBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton fWizard2AtrasBt, @NonNull ListView fWizard2Lv,
      @NonNull RelativeLayout fWizard2Rl, @NonNull ImageButton fWizard2SiguienteArrowBt,
      @NonNull Button fWizard2SiguienteBt, @NonNull ViewStub vsVaciaWizard2) {
    this.rootView = rootView;
    this.fWizard2AtrasBt = fWizard2AtrasBt;
    this.fWizard2Lv = fWizard2Lv;
    this.fWizard2Rl = fWizard2Rl;
    this.fWizard2SiguienteArrowBt = fWizard2SiguienteArrowBt;
    this.fWizard2SiguienteBt = fWizard2SiguienteBt;
    this.vsVaciaWizard2 = vsVaciaWizard2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWizard2CercanasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWizard2CercanasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; the manual addView below keeps bind working on
    // the inflated root instead of on parent.
    View root = inflater.inflate(R.layout.fragment_wizard_2_cercanas, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWizard2CercanasBinding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.f_wizard_2_atras_bt;
      ImageButton fWizard2AtrasBt = ViewBindings.findChildViewById(rootView, id);
      if (fWizard2AtrasBt == null) {
        break missingId;
      }

      id = R.id.f_wizard_2_lv;
      ListView fWizard2Lv = ViewBindings.findChildViewById(rootView, id);
      if (fWizard2Lv == null) {
        break missingId;
      }

      id = R.id.f_wizard_2_rl;
      RelativeLayout fWizard2Rl = ViewBindings.findChildViewById(rootView, id);
      if (fWizard2Rl == null) {
        break missingId;
      }

      id = R.id.f_wizard_2_siguiente_arrow_bt;
      ImageButton fWizard2SiguienteArrowBt = ViewBindings.findChildViewById(rootView, id);
      if (fWizard2SiguienteArrowBt == null) {
        break missingId;
      }

      id = R.id.f_wizard_2_siguiente_bt;
      Button fWizard2SiguienteBt = ViewBindings.findChildViewById(rootView, id);
      if (fWizard2SiguienteBt == null) {
        break missingId;
      }

      // bind must run before this stub is inflated. After ViewStub.inflate the stub is no longer
      // in the tree, and this lookup no longer returns it.
      id = R.id.vs_vacia_wizard_2;
      ViewStub vsVaciaWizard2 = ViewBindings.findChildViewById(rootView, id);
      if (vsVaciaWizard2 == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; a root that is not a FrameLayout fails at
      // this cast with ClassCastException.
      return new FragmentWizard2CercanasBinding((FrameLayout) rootView, fWizard2AtrasBt, fWizard2Lv,
          fWizard2Rl, fWizard2SiguienteArrowBt, fWizard2SiguienteBt, vsVaciaWizard2);
    }
    // Converts the recorded id into its resource name for the message, which ends in
    // id/f_wizard_2_lv if the ListView is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
