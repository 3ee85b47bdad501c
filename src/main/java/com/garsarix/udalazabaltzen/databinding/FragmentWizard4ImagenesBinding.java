/*
 * Binds the views of the fragment_wizard_4_imagenes layout to typed fields so callers reach them
 * without repeated lookups. Either inflate overload inflates the layout and hands the root to
 * bind. bind looks up six child views by id and builds the object only when all of them are found.
 * A missing view ends bind with a NullPointerException naming the resource, so a layout edit that
 * drops or renames an id fails at the first bind rather than later at use. The fields are final
 * and set once in the private constructor, so an instance keeps the same views for its life.
 */
package com.garsarix.udalazabaltzen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.udalazabaltzen.R;

public final class FragmentWizard4ImagenesBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the passed view to FrameLayout,
   * so the layout's top element must be one or bind throws ClassCastException once every lookup
   * has passed.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout fWizard4AnadirImagenLl;

  @NonNull
  public final ImageButton fWizard4AtrasBt;

  @NonNull
  public final RecyclerView fWizard4Rv;

  @NonNull
  public final ImageButton fWizard4SiguienteArrowBt;

  @NonNull
  public final Button fWizard4SiguienteBt;

  @NonNull
  public final TextView textView;

  private FragmentWizard4ImagenesBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout fWizard4AnadirImagenLl, @NonNull ImageButton fWizard4AtrasBt,
      @NonNull RecyclerView fWizard4Rv, @NonNull ImageButton fWizard4SiguienteArrowBt,
      @NonNull Button fWizard4SiguienteBt, @NonNull TextView textView) {
    this.rootView = rootView;
    this.fWizard4AnadirImagenLl = fWizard4AnadirImagenLl;
    this.fWizard4AtrasBt = fWizard4AtrasBt;
    this.fWizard4Rv = fWizard4Rv;
    this.fWizard4SiguienteArrowBt = fWizard4SiguienteArrowBt;
    this.fWizard4SiguienteBt = fWizard4SiguienteBt;
    this.textView = textView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWizard4ImagenesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach: the root comes back detached, and with no parent to
    // build them from it gets no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWizard4ImagenesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params from it without adding
    // the view. The add happens next, and only on request. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_wizard_4_imagenes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWizard4ImagenesBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id left in id.
    int id;
    // Checks run in field order, so the first missing view decides the message. With the
    // LinearLayout and back button present but the RecyclerView absent, id holds
    // R.id.f_wizard_4_rv when the block is left, and the later lookups never run.
    missingId: {
      id = R.id.f_wizard_4_anadir_imagen_ll;
      LinearLayout fWizard4AnadirImagenLl = ViewBindings.findChildViewById(rootView, id);
      if (fWizard4AnadirImagenLl == null) {
        break missingId;
      }

      id = R.id.f_wizard_4_atras_bt;
      ImageButton fWizard4AtrasBt = ViewBindings.findChildViewById(rootView, id);
      if (fWizard4AtrasBt == null) {
        break missingId;
      }

      id = R.id.f_wizard_4_rv;
      RecyclerView fWizard4Rv = ViewBindings.findChildViewById(rootView, id);
      if (fWizard4Rv == null) {
        break missingId;
      }

      id = R.id.f_wizard_4_siguiente_arrow_bt;
      ImageButton fWizard4SiguienteArrowBt = ViewBindings.findChildViewById(rootView, id);
      if (fWizard4SiguienteArrowBt == null) {
        break missingId;
      }

      id = R.id.f_wizard_4_siguiente_bt;
      Button fWizard4SiguienteBt = ViewBindings.findChildViewById(rootView, id);
      if (fWizard4SiguienteBt == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new FragmentWizard4ImagenesBinding((FrameLayout) rootView, fWizard4AnadirImagenLl,
          fWizard4AtrasBt, fWizard4Rv, fWizard4SiguienteArrowBt, fWizard4SiguienteBt, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
