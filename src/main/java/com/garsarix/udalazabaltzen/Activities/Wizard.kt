/*
 * Hosts a multi-page setup flow in a ViewPager whose pages come from WizardViewPagerAdapter, and
 * applies the saved language the same way as the other activities. Whenever page index 1 becomes
 * selected, it sends a broadcast with the action "KEY". nextPage and previousPage let other code
 * move the pager one page at a time.
 */
package com.garsarix.udalazabaltzen.Activities

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceManager
import androidx.viewpager.widget.ViewPager
import com.garsarix.udalazabaltzen.Adapters.WizardViewPagerAdapter
import com.garsarix.udalazabaltzen.R
import com.garsarix.udalazabaltzen.Utils.MyContextWrapper
import java.util.Locale

class Wizard : AppCompatActivity() {

    /**
     * Set in onCreate; calling nextPage or previousPage before onCreate throws because the
     * lateinit fields are still unset.
     */
    private lateinit var viewPager: ViewPager
    private lateinit var pagerAdapter: WizardViewPagerAdapter

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(MyContextWrapper.wrap(newBase))
    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        // APLICA EL IDIOMA GUARDADO EN LAS VERSIONES 21 A 25
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
            && Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1
        ) {
            val sp: SharedPreferences =
                PreferenceManager.getDefaultSharedPreferences(applicationContext)
            val locale = Locale(sp.getString("idioma", "es").toString())
            overrideConfiguration.setLocale(locale)
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wizard)

        this.viewPager = findViewById(R.id.a_wizard_viewPager)
        // Uses the activity's support fragment manager so the page fragments follow this
        // activity's lifecycle.
        this.pagerAdapter = WizardViewPagerAdapter(supportFragmentManager)
        this.viewPager.adapter = pagerAdapter

        this.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {

                // Fires each time page 1 is selected, including when coming back from page 2, not
                // only the first time.
                if (position == 1) {
                    val intent = Intent("KEY")
                    this@Wizard.sendBroadcast(intent)
                }
            }
        })

    }

    fun nextPage(){
        // ViewPager clamps the index, so calling this on the last page, or previousPage on the
        // first, leaves the page unchanged.
        viewPager.currentItem += 1
    }

    fun previousPage(){
        viewPager.currentItem -= 1
    }
}
