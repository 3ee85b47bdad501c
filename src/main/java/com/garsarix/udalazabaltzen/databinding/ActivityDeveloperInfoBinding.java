/*
 * Binds the activity_developer_info layout to typed fields: one button and four text views under a
 * LinearLayout root. inflate creates the view tree from the layout resource and passes it to bind.
 * bind looks up the five IDs in turn and builds the instance only when all are present. getRoot
 * returns the same view bind received.
 */
package com.garsarix.udalazabaltzen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.udalazabaltzen.R;

public final class ActivityDeveloperInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button aDeveloperInfoDebugBt;

  @NonNull
  public final TextView aDeveloperInfoDeviceTv;

  @NonNull
  public final TextView aDeveloperInfoPushTv;

  @NonNull
  public final TextView aDeveloperInfoVersionCodeTv;

  @NonNull
  public final TextView aDeveloperInfoVersionTv;

  private ActivityDeveloperInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Button aDeveloperInfoDebugBt, @NonNull TextView aDeveloperInfoDeviceTv,
      @NonNull TextView aDeveloperInfoPushTv, @NonNull TextView aDeveloperInfoVersionCodeTv,
      @NonNull TextView aDeveloperInfoVersionTv) {
    this.rootView = rootView;
    this.aDeveloperInfoDebugBt = aDeveloperInfoDebugBt;
    this.aDeveloperInfoDeviceTv = aDeveloperInfoDeviceTv;
    this.aDeveloperInfoPushTv = aDeveloperInfoPushTv;
    this.aDeveloperInfoVersionCodeTv = aDeveloperInfoVersionCodeTv;
    this.aDeveloperInfoVersionTv = aDeveloperInfoVersionTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static ActivityDeveloperInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeveloperInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the inflater build layout parameters for the
    // root from that parent. The returned view is still the layout root itself, not the parent.
    View root = inflater.inflate(R.layout.activity_developer_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeveloperInfoBinding bind(@NonNull View rootView) {
    // bind never returns null. It either returns an instance with all five views or throws a
    // NullPointerException whose message names the first missing ID.
    int id;
    missingId: {
      id = R.id.a_developer_info_debug_bt;
      Button aDeveloperInfoDebugBt = ViewBindings.findChildViewById(rootView, id);
      if (aDeveloperInfoDebugBt == null) {
        break missingId;
      }

      id = R.id.a_developer_info_device_tv;
      TextView aDeveloperInfoDeviceTv = ViewBindings.findChildViewById(rootView, id);
      if (aDeveloperInfoDeviceTv == null) {
        break missingId;
      }

      id = R.id.a_developer_info_push_tv;
      TextView aDeveloperInfoPushTv = ViewBindings.findChildViewById(rootView, id);
      if (aDeveloperInfoPushTv == null) {
        break missingId;
      }

      id = R.id.a_developer_info_version_code_tv;
      TextView aDeveloperInfoVersionCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (aDeveloperInfoVersionCodeTv == null) {
        break missingId;
      }

      id = R.id.a_developer_info_version_tv;
      TextView aDeveloperInfoVersionTv = ViewBindings.findChildViewById(rootView, id);
      if (aDeveloperInfoVersionTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so bind only accepts a view whose type
      // matches the layout's top element.
      return new ActivityDeveloperInfoBinding((LinearLayout) rootView, aDeveloperInfoDebugBt,
          aDeveloperInfoDeviceTv, aDeveloperInfoPushTv, aDeveloperInfoVersionCodeTv,
          aDeveloperInfoVersionTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
