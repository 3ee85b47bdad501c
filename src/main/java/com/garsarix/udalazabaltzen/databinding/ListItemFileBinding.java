/*
 * Inflates list_item_file and exposes its image view and text view beside the LinearLayout root.
 * inflate delegates to bind, which finds the image first and the text second. If either view is
 * absent, bind throws a NullPointerException carrying that view's resource name, so a constructed
 * instance never holds a null field.
 */
package com.garsarix.udalazabaltzen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.udalazabaltzen.R;

public final class ListItemFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView listItemFileIv;

  @NonNull
  public final TextView listItemFileTv;

  private ListItemFileBinding(@NonNull LinearLayout rootView, @NonNull ImageView listItemFileIv,
      @NonNull TextView listItemFileTv) {
    this.rootView = rootView;
    this.listItemFileIv = listItemFileIv;
    this.listItemFileTv = listItemFileTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the row is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. When attaching is requested it happens through addView, so parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.list_item_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFileBinding bind(@NonNull View rootView) {
    // Tracks the lookup in progress so the failure branch can name it.
    int id;
    missingId: {
      id = R.id.list_item_file_iv;
      ImageView listItemFileIv = ViewBindings.findChildViewById(rootView, id);
      if (listItemFileIv == null) {
        break missingId;
      }

      id = R.id.list_item_file_tv;
      TextView listItemFileTv = ViewBindings.findChildViewById(rootView, id);
      if (listItemFileTv == null) {
        break missingId;
      }

      return new ListItemFileBinding((LinearLayout) rootView, listItemFileIv, listItemFileTv);
    }
    // id still holds the lookup that failed. For example, if only the text view is missing it
    // holds list_item_file_tv, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
