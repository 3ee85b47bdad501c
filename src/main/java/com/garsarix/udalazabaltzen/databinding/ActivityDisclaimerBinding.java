/*
 * Binds the activity_disclaimer layout, whose top view is a FrameLayout, to typed fields for three
 * buttons and a web view. inflate produces the tree, optionally adds it to a parent, then calls
 * bind. bind resolves each view by ID and returns an instance only if all four exist. getRoot is
 * typed as FrameLayout, matching the cast bind applies to the view it was given.
 */
package com.garsarix.udalazabaltzen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.udalazabaltzen.R;

public final class ActivityDisclaimerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button aDisclaimerAceptarBt;

  @NonNull
  public final Button aDisclaimerEspanolBt;

  @NonNull
  public final Button aDisclaimerEuskaraBt;

  @NonNull
  public final WebView aDisclaimerWb;

  private ActivityDisclaimerBinding(@NonNull FrameLayout rootView,
      @NonNull Button aDisclaimerAceptarBt, @NonNull Button aDisclaimerEspanolBt,
      @NonNull Button aDisclaimerEuskaraBt, @NonNull WebView aDisclaimerWb) {
    this.rootView = rootView;
    this.aDisclaimerAceptarBt = aDisclaimerAceptarBt;
    this.aDisclaimerEspanolBt = aDisclaimerEspanolBt;
    this.aDisclaimerEuskaraBt = aDisclaimerEuskaraBt;
    this.aDisclaimerWb = aDisclaimerWb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly after inflation. The one-argument overload never takes that path.
    View root = inflater.inflate(R.layout.activity_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDisclaimerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the shared error path below,
    // while id keeps the last ID tried. For example, id is R.id.a_disclaimer_wb if only the web
    // view is missing.
    missingId: {
      id = R.id.a_disclaimer_aceptar_bt;
      Button aDisclaimerAceptarBt = ViewBindings.findChildViewById(rootView, id);
      if (aDisclaimerAceptarBt == null) {
        break missingId;
      }

      id = R.id.a_disclaimer_espanol_bt;
      Button aDisclaimerEspanolBt = ViewBindings.findChildViewById(rootView, id);
      if (aDisclaimerEspanolBt == null) {
        break missingId;
      }

      id = R.id.a_disclaimer_euskara_bt;
      Button aDisclaimerEuskaraBt = ViewBindings.findChildViewById(rootView, id);
      if (aDisclaimerEuskaraBt == null) {
        break missingId;
      }

      id = R.id.a_disclaimer_wb;
      WebView aDisclaimerWb = ViewBindings.findChildViewById(rootView, id);
      if (aDisclaimerWb == null) {
        break missingId;
      }

      return new ActivityDisclaimerBinding((FrameLayout) rootView, aDisclaimerAceptarBt,
          aDisclaimerEspanolBt, aDisclaimerEuskaraBt, aDisclaimerWb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
