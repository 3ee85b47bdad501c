/*
 * Binds the activity_catergory_picker layout, exposing its list, stub, relative layout and title
 * text as typed final fields. inflate builds the tree and defers to bind. bind resolves every
 * child by ID and fails fast if any is absent, so a returned instance never holds a null view.
 */
package com.garsarix.udalazabaltzen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.udalazabaltzen.R;

public final class ActivityCatergoryPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView aCategoryPickerLv;

  @NonNull
  public final ViewStub aCategoryPickerVs;

  @NonNull
  public final RelativeLayout aCateroryPickerRl;

  @NonNull
  public final TextView aCateroryPickerTitleTv;

  private ActivityCatergoryPickerBinding(@NonNull LinearLayout rootView,
      @NonNull ListView aCategoryPickerLv, @NonNull ViewStub aCategoryPickerVs,
      @NonNull RelativeLayout aCateroryPickerRl, @NonNull TextView aCateroryPickerTitleTv) {
    this.rootView = rootView;
    this.aCategoryPickerLv = aCategoryPickerLv;
    this.aCategoryPickerVs = aCategoryPickerVs;
    this.aCateroryPickerRl = aCateroryPickerRl;
    this.aCateroryPickerTitleTv = aCateroryPickerTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCatergoryPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCatergoryPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_catergory_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCatergoryPickerBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, when a lookup fails and control leaves the labeled
    // block, it still holds the missing ID. For example, if the list is found but the stub is not,
    // id equals R.id.a_category_picker_vs when the message is built.
    int id;
    missingId: {
      id = R.id.a_category_picker_lv;
      ListView aCategoryPickerLv = ViewBindings.findChildViewById(rootView, id);
      if (aCategoryPickerLv == null) {
        break missingId;
      }

      id = R.id.a_category_picker_vs;
      // A ViewStub removes itself from the hierarchy once inflated, so this lookup succeeds only
      // if bind runs before the stub has been inflated.
      ViewStub aCategoryPickerVs = ViewBindings.findChildViewById(rootView, id);
      if (aCategoryPickerVs == null) {
        break missingId;
      }

      id = R.id.a_caterory_picker_rl;
      RelativeLayout aCateroryPickerRl = ViewBindings.findChildViewById(rootView, id);
      if (aCateroryPickerRl == null) {
        break missingId;
      }

      id = R.id.a_caterory_picker_title_tv;
      TextView aCateroryPickerTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (aCateroryPickerTitleTv == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; any other root type raises
      // ClassCastException here rather than the missing-view error.
      return new ActivityCatergoryPickerBinding((LinearLayout) rootView, aCategoryPickerLv,
          aCategoryPickerVs, aCateroryPickerRl, aCateroryPickerTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
