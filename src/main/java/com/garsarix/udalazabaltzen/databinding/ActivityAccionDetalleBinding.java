/*
 * Holds typed references to the pager, tab strip and toolbar of the activity_accion_detalle layout
 * so callers avoid repeated ID lookups. Both inflate overloads end in bind, which resolves each
 * child once and either returns a complete binding or throws.
 */
package com.garsarix.udalazabaltzen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.garsarix.udalazabaltzen.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityAccionDetalleBinding implements ViewBinding {
    public final ViewPager aAccionDetallePager;
    public final TabLayout aAccionDetalleTabs;
    /**
     * Kept private and exposed only through getRoot, whose LinearLayout return type relies on the
     * cast made in bind.
     */
    private final LinearLayout rootView;
    public final ToolBarBinding toolBar;

    private ActivityAccionDetalleBinding(LinearLayout rootView, ViewPager aAccionDetallePager, TabLayout aAccionDetalleTabs, ToolBarBinding tool_bar) {
        this.rootView = rootView;
        this.aAccionDetallePager = aAccionDetallePager;
        this.aAccionDetalleTabs = aAccionDetalleTabs;
        this.toolBar = tool_bar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityAccionDetalleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAccionDetalleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than the parent,
        // which is what bind needs; the parent still supplies layout params, and attaching is done
        // by hand just below.
        View root = inflater.inflate(R.layout.activity_accion_detalle, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent true fails here with a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAccionDetalleBinding bind(View rootView) {
        // id always holds the ID currently being looked up, so when a lookup returns null the
        // exception names that first missing view; for example, a missing tab strip reports
        // a_accion_detalle_tabs.
        int id = R.id.a_accion_detalle_pager;
        ViewPager aAccionDetallePager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
        if (aAccionDetallePager != null) {
            id = R.id.a_accion_detalle_tabs;
            TabLayout aAccionDetalleTabs = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (aAccionDetalleTabs != null) {
                id = R.id.tool_bar;
                View tool_bar = ViewBindings.findChildViewById(rootView, id);
                if (tool_bar != null) {
                    // The root must be a LinearLayout or this cast throws ClassCastException.
                    return new ActivityAccionDetalleBinding((LinearLayout) rootView, aAccionDetallePager, aAccionDetalleTabs, ToolBarBinding.bind(tool_bar));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
