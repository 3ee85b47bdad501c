/*
 * Supplies the tabs of the incidencia detail screen to a FragmentStatePagerAdapter from two
 * parallel lists that addFragment fills. Tabs appear in the order they are added, and index i of
 * both lists describes the same tab.
 */
package com.garsarix.udalazabaltzen.Adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * Adaptador para gestionar el View Pager (sistema de tabs) de la actividad de detalle de incidencia
 */
class ViewPagerIncidenciasDetalleAdapter(fm: FragmentManager, behavior: Int) :
    FragmentStatePagerAdapter(fm, behavior) {

    private val mFragmentList = ArrayList<Fragment>()
    private val mFragmentTitleList = ArrayList<String>()

    /**
     * Both arguments must be non-null, or the !! operators throw.
     */
    fun addFragment(fragment: Fragment?, title: String?) {
        mFragmentList.add(fragment!!)
        mFragmentTitleList.add(title!!)
    }

    override fun getItem(position: Int): Fragment {
        return mFragmentList[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return mFragmentTitleList[position]
    }

    /**
     * The tab count comes from the fragment list alone, so getPageTitle depends on a title having
     * been added for every fragment.
     */
    override fun getCount(): Int {
        return mFragmentList.size
    }
}
