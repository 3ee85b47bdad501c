/*
 * Binds the activity_wizard layout, a LinearLayout root with one ViewPager, and exposes that pager
 * as a typed field. inflate hands the layout root to bind. bind requires the pager and otherwise
 * throws a NullPointerException naming its id.
 */
package com.garsarix.udalazabaltzen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.garsarix.udalazabaltzen.R;

public final class ActivityWizardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager aWizardViewPager;

  private ActivityWizardBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager aWizardViewPager) {
    this.rootView = rootView;
    this.aWizardViewPager = aWizardViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWizardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root view, not the parent, is returned and bound.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_wizard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWizardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.a_wizard_viewPager;
      ViewPager aWizardViewPager = ViewBindings.findChildViewById(rootView, id);
      if (aWizardViewPager == null) {
        break missingId;
      }

      return new ActivityWizardBinding((LinearLayout) rootView, aWizardViewPager);
    }
    // With a single lookup, this line runs only for a missing pager, so the message always names
    // a_wizard_viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
