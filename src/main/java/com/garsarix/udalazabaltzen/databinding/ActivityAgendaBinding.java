/*
 * Holds typed references to the calendar, event list, container, toolbar and empty-events stub of
 * the activity_agenda layout. Inflating goes through bind, which checks the five children one
 * after another and returns a binding only when every lookup succeeds; a missing child ends in an
 * exception that names it.
 */
package com.garsarix.udalazabaltzen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garsarix.udalazabaltzen.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public final class ActivityAgendaBinding implements ViewBinding {
    /**
     * A MaterialCalendarView from the third-party calendar library, so the layout must declare
     * that exact widget class for the cast in bind to succeed.
     */
    public final MaterialCalendarView aAgendaCal;
    public final ListView aAgendaLv;
    public final RelativeLayout aAgendaRl;
    private final LinearLayout rootView;
    public final ToolBarBinding toolBar;
    /**
     * A ViewStub removes itself from the hierarchy once inflated, so this field is only a way to
     * trigger inflation, not a live reference to the inflated view.
     */
    public final ViewStub vsVaciaEventos;

    private ActivityAgendaBinding(LinearLayout rootView, MaterialCalendarView aAgendaCal, ListView aAgendaLv, RelativeLayout aAgendaRl, ToolBarBinding tool_bar, ViewStub vsVaciaEventos) {
        this.rootView = rootView;
        this.aAgendaCal = aAgendaCal;
        this.aAgendaLv = aAgendaLv;
        this.aAgendaRl = aAgendaRl;
        this.toolBar = tool_bar;
        this.vsVaciaEventos = vsVaciaEventos;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * With no parent, nothing is attached and the root gets no layout params from a container.
     */
    public static ActivityAgendaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAgendaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Keeping attachToRoot false returns the layout's own root for bind; the parent, when
        // given, only supplies layout params until it is attached by hand below.
        View root = inflater.inflate(R.layout.activity_agenda, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAgendaBinding bind(View rootView) {
        // id tracks the lookup in progress, so the error names the first missing view; for
        // example, a calendar present but no list reports a_agenda_lv.
        int id = R.id.a_agenda_cal;
        MaterialCalendarView aAgendaCal = (MaterialCalendarView) ViewBindings.findChildViewById(rootView, id);
        if (aAgendaCal != null) {
            id = R.id.a_agenda_lv;
            ListView aAgendaLv = (ListView) ViewBindings.findChildViewById(rootView, id);
            if (aAgendaLv != null) {
                id = R.id.a_agenda_rl;
                RelativeLayout aAgendaRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                if (aAgendaRl != null) {
                    id = R.id.tool_bar;
                    View tool_bar = ViewBindings.findChildViewById(rootView, id);
                    if (tool_bar != null) {
                        // The toolbar is wrapped before vs_vacia_eventos is looked up, so this
                        // runs even on the path that then throws.
                        ToolBarBinding toolBarBinding = ToolBarBinding.bind(tool_bar);
                        id = R.id.vs_vacia_eventos;
                        ViewStub vsVaciaEventos = (ViewStub) ViewBindings.findChildViewById(rootView, id);
                        if (vsVaciaEventos != null) {
                            // rootView must be a LinearLayout or this cast fails with
                            // ClassCastException.
                            return new ActivityAgendaBinding((LinearLayout) rootView, aAgendaCal, aAgendaLv, aAgendaRl, toolBarBinding, vsVaciaEventos);
                        }
                    }
                }
            }
        }
        // Reached when any of the five lookups returns null; getResourceName converts the stored
        // ID into its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
