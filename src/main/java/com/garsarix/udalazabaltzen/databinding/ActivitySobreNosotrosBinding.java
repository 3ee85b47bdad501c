/*
 * Binds the activity_sobre_nosotros layout to typed fields: two LinearLayouts and two TextViews,
 * named for email and for llamar and telefono. Either inflate overload inflates the layout and
 * routes its root through bind. bind resolves the four views in order before calling the private
 * constructor. The first missing view stops the search and is reported by name in a
 * NullPointerException.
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

public final class ActivitySobreNosotrosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aSobreNosotrosEmailLl;

  @NonNull
  public final TextView aSobreNosotrosEmailTv;

  @NonNull
  public final LinearLayout aSobreNosotrosLlamarLl;

  @NonNull
  public final TextView aSobreNosotrosTelefonoTv;

  /**
   * Parameters follow the field order, and bind passes them by position. Reordering one side
   * without the other swaps views of the same type with no compile error, since there are two
   * LinearLayouts and two TextViews.
   */
  private ActivitySobreNosotrosBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout aSobreNosotrosEmailLl, @NonNull TextView aSobreNosotrosEmailTv,
      @NonNull LinearLayout aSobreNosotrosLlamarLl, @NonNull TextView aSobreNosotrosTelefonoTv) {
    this.rootView = rootView;
    this.aSobreNosotrosEmailLl = aSobreNosotrosEmailLl;
    this.aSobreNosotrosEmailTv = aSobreNosotrosEmailTv;
    this.aSobreNosotrosLlamarLl = aSobreNosotrosLlamarLl;
    this.aSobreNosotrosTelefonoTv = aSobreNosotrosTelefonoTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySobreNosotrosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySobreNosotrosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here because attachToRoot is false. Attaching is
    // conditional below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sobre_nosotros, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySobreNosotrosBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set. For example, a layout lacking
    // a_sobre_nosotros_llamar_ll fails after both email views were found, and the error names that
    // id.
    missingId: {
      id = R.id.a_sobre_nosotros_email_ll;
      LinearLayout aSobreNosotrosEmailLl = ViewBindings.findChildViewById(rootView, id);
      if (aSobreNosotrosEmailLl == null) {
        break missingId;
      }

      id = R.id.a_sobre_nosotros_email_tv;
      TextView aSobreNosotrosEmailTv = ViewBindings.findChildViewById(rootView, id);
      if (aSobreNosotrosEmailTv == null) {
        break missingId;
      }

      id = R.id.a_sobre_nosotros_llamar_ll;
      LinearLayout aSobreNosotrosLlamarLl = ViewBindings.findChildViewById(rootView, id);
      if (aSobreNosotrosLlamarLl == null) {
        break missingId;
      }

      id = R.id.a_sobre_nosotros_telefono_tv;
      TextView aSobreNosotrosTelefonoTv = ViewBindings.findChildViewById(rootView, id);
      if (aSobreNosotrosTelefonoTv == null) {
        break missingId;
      }

      return new ActivitySobreNosotrosBinding((LinearLayout) rootView, aSobreNosotrosEmailLl,
          aSobreNosotrosEmailTv, aSobreNosotrosLlamarLl, aSobreNosotrosTelefonoTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
