/*
 * Checks MyContextWrapper.wrap. With no saved idioma, the wrapped context must have a Spanish
 * locale and Spanish strings. Once idioma is committed as eu, the next wrap must give a Basque
 * locale and the Basque text of the same resource.
 */
package com.garsarix.udalazabaltzen.Utils

import androidx.preference.PreferenceManager
import com.garsarix.udalazabaltzen.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MyContextWrapperTest {

    @Test
    fun wrapsInSpanishByDefaultAndInTheSavedLanguage() {
        val app = RuntimeEnvironment.getApplication()
        val porDefecto = MyContextWrapper.wrap(app)
        assertEquals("es", porDefecto.resources.configuration.locales[0].language)
        assertEquals("Actualidad", porDefecto.getString(R.string.actualidad))

        // commit stores the value synchronously, so the next wrap already sees eu.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("idioma", "eu").commit()
        val euskera = MyContextWrapper.wrap(app)
        assertEquals("eu", euskera.resources.configuration.locales[0].language)
        assertEquals("Albisteak", euskera.getString(R.string.actualidad))
    }
}
