/*
 * Binds the fragment_wizard_1_localiza layout's EditText, MapView and Button to non-null fields.
 * inflate builds the layout and passes its root to bind. bind checks the three ids in order and
 * throws a NullPointerException naming the first one that is absent. The root must be a
 * FrameLayout, since bind casts it.
 */
package com.garsarix.udalazabaltzen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.udalazabaltzen.R;
import com.google.android.gms.maps.MapView;

public final class FragmentWizard1LocalizaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText fWizard1LugarEt;

  /**
   * Only looked up here; nothing in this class calls the MapView's own lifecycle methods.
   */
  @NonNull
  public final MapView fWizard1Map;

  @NonNull
  public final Button fWizard1SiguienteBt;

  private FragmentWizard1LocalizaBinding(@NonNull FrameLayout rootView,
      @NonNull EditText fWizard1LugarEt, @NonNull MapView fWizard1Map,
      @NonNull Button fWizard1SiguienteBt) {
    this.rootView = rootView;
    this.fWizard1LugarEt = fWizard1LugarEt;
    this.fWizard1Map = fWizard1Map;
    this.fWizard1SiguienteBt = fWizard1SiguienteBt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWizard1LocalizaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWizard1LocalizaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params. The root is added by hand so that bind receives the root
    // rather than parent, which is what inflate returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_wizard_1_localiza, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWizard1LocalizaBinding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.f_wizard_1_lugar_et;
      EditText fWizard1LugarEt = ViewBindings.findChildViewById(rootView, id);
      if (fWizard1LugarEt == null) {
        break missingId;
      }

      // If only the map is absent, id is R.id.f_wizard_1_map at the break, so the message ends in
      // id/f_wizard_1_map.
      id = R.id.f_wizard_1_map;
      MapView fWizard1Map = ViewBindings.findChildViewById(rootView, id);
      if (fWizard1Map == null) {
        break missingId;
      }

      id = R.id.f_wizard_1_siguiente_bt;
      Button fWizard1SiguienteBt = ViewBindings.findChildViewById(rootView, id);
      if (fWizard1SiguienteBt == null) {
        break missingId;
      }

      // Reached only after all three lookups returned views; the cast throws ClassCastException if
      // the root is not a FrameLayout.
      return new FragmentWizard1LocalizaBinding((FrameLayout) rootView, fWizard1LugarEt,
          fWizard1Map, fWizard1SiguienteBt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
