/*
 * Binds the item_wizard_image layout, two ImageViews inside a LinearLayout root, to typed fields.
 * inflate builds the layout and passes the root to bind. bind finds the delete icon and then the
 * image by id, and reuses the root itself as itemWizardImageLl. Construction happens only after
 * both lookups succeed, so every field of a returned binding is non-null.
 */
package com.garsarix.udalazabaltzen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.udalazabaltzen.R;

public final class ItemWizardImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemWizardImageDeleteIv;

  @NonNull
  public final ImageView itemWizardImageIv;

  @NonNull
  public final LinearLayout itemWizardImageLl;

  private ItemWizardImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemWizardImageDeleteIv, @NonNull ImageView itemWizardImageIv,
      @NonNull LinearLayout itemWizardImageLl) {
    this.rootView = rootView;
    this.itemWizardImageDeleteIv = itemWizardImageDeleteIv;
    this.itemWizardImageIv = itemWizardImageIv;
    this.itemWizardImageLl = itemWizardImageLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWizardImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWizardImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent here, so parent must not be null in
    // that case.
    View root = inflater.inflate(R.layout.item_wizard_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWizardImageBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id left in id.
    int id;
    // If the delete icon is present but the image is not, id has already moved on to
    // R.id.item_wizard_image_iv before the break, so the message names the image.
    missingId: {
      id = R.id.item_wizard_image_delete_iv;
      ImageView itemWizardImageDeleteIv = ViewBindings.findChildViewById(rootView, id);
      if (itemWizardImageDeleteIv == null) {
        break missingId;
      }

      id = R.id.item_wizard_image_iv;
      ImageView itemWizardImageIv = ViewBindings.findChildViewById(rootView, id);
      if (itemWizardImageIv == null) {
        break missingId;
      }

      // itemWizardImageLl and the private rootView end up as the same object, so getRoot and the
      // public field give the same view.
      LinearLayout itemWizardImageLl = (LinearLayout) rootView;

      return new ItemWizardImageBinding((LinearLayout) rootView, itemWizardImageDeleteIv,
          itemWizardImageIv, itemWizardImageLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
