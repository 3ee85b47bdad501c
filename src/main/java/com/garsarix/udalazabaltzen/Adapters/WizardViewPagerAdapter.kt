package com.garsarix.udalazabaltzen.Adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.garsarix.udalazabaltzen.Fragments.Wizard_1_Localiza
import com.garsarix.udalazabaltzen.Fragments.Wizard_2_Cercanas
import com.garsarix.udalazabaltzen.Fragments.Wizard_3_Datos
import com.garsarix.udalazabaltzen.Fragments.Wizard_4_Imagenes
import com.garsarix.udalazabaltzen.Fragments.Wizard_5_Resumen

/**
 * Adaptador del ViewPager del wizard de nueva incidencia: las cinco páginas en orden.
 * Solo la página actual pasa a onResume, así cada página relee Globals al mostrarse.
 */
class WizardViewPagerAdapter(fm: FragmentManager) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Positions 0 to 3 give steps 1 to 4; any other position, 4 included, gives the summary page,
     * so a new step needs its own branch here.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> Wizard_1_Localiza.newInstance()
            1 -> Wizard_2_Cercanas.newInstance()
            2 -> Wizard_3_Datos.newInstance()
            3 -> Wizard_4_Imagenes.newInstance()
            else -> Wizard_5_Resumen.newInstance()
        }
    }

    /**
     * Must match the number of branches in getItem.
     */
    override fun getCount(): Int {
        return 5
    }
}
