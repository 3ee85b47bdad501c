/*
 * Runs APIClient against the backend started by BackendRule. Each client gets a device id and a
 * language, written to the default preferences before it is constructed. Every asynchronous call
 * is turned into a returned Response by waiting on the backend until the callback fires. The test
 * first posts an incidence with no title and expects 422 with an error naming the field. It then
 * adds the title, expects 201, and lists this device's incidences to find the new one.
 */
package com.garsarix.udalazabaltzen.Networking

import android.os.Looper
import android.util.Base64
import androidx.preference.PreferenceManager
import com.garsarix.udalazabaltzen.BackendRule
import com.garsarix.udalazabaltzen.Model.Incidence
import com.garsarix.udalazabaltzen.ModelPost.IncidencePost
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Response

/**
 * APIClient against the backend stand-in: an error status reaches the caller's callback.
 */
@RunWith(RobolectricTestRunner::class)
class APIClientTest {
    @get:Rule
    val backend = BackendRule()

    /**
     * commit writes synchronously, so device_identifier and idioma are already stored when
     * APIClient is constructed on the next line.
     */
    private fun cliente(dispositivo: String, idioma: String = "es"): APIClient {
        val ctx = RuntimeEnvironment.getApplication()
        PreferenceManager.getDefaultSharedPreferences(ctx).edit()
            .putString("device_identifier", dispositivo).putString("idioma", idioma).commit()
        return APIClient(ctx)
    }

    /**
     * The callback stores the Response, fails at once through assertNull if an error arrives, and
     * records whether it ran on the main looper. esperar then waits until r is set, and the
     * callback must have come on the main thread.
     */
    private fun <T> respuesta(llamada: ((Response<T>?, Throwable?) -> Unit) -> Unit): Response<T> {
        var r: Response<T>? = null
        var enHiloPrincipal = false
        llamada { response, error -> assertNull(error); r = response; enHiloPrincipal = Looper.myLooper() == Looper.getMainLooper() }
        backend.esperar { r != null }
        assertTrue(enHiloPrincipal)
        return r!!
    }

    private fun incidencias(c: APIClient, mias: Boolean, enProceso: Boolean, resueltas: Boolean, orden: String) =
        respuesta<Incidence.RootArray> { f ->
            c.fetchIncidences(mias, enProceso, resueltas, orden, object : APIClientInterfaces._Incidences {
                override fun onFetched(response: Response<Incidence.RootArray>?, error: Throwable?) = f(response, error)
            })
        }

    private fun incidencia(llamada: (APIClientInterfaces._Incidence) -> Unit) = respuesta<Incidence.RootObject> { f ->
        llamada(object : APIClientInterfaces._Incidence {
            override fun onFetched(response: Response<Incidence.RootObject>?, error: Throwable?) = f(response, error)
        })
    }

    @Test
    fun nuevaIncidenciaSinTituloDaErrorYCompletaQuedaComoMia() {
        val c = cliente("dispositivo-nuevo")
        val post = IncidencePost().apply {
            description = "Sin luz"; category = "1"; latitude = 43.1766; longitude = -2.6337
            // One three-byte image, Base64 without line breaks; the final assertion expects its
            // address to start with the backend's own base URL.
            images = arrayListOf(Base64.encodeToString(byteArrayOf(1, 2, 3), Base64.NO_WRAP))
        }
        val sinTitulo = incidencia { c.setIncidencia(post, it) }
        assertEquals(422, sinTitulo.code())
        assertTrue(JSONObject(sinTitulo.errorBody()!!.string()).getString("error").contains("title"))

        post.title = "Farola caída"
        assertEquals(201, incidencia { c.setIncidencia(post, it) }.code())
        // mine=true with no state filter and newest first. The device id is fresh, so the list
        // must hold only the incidence just created.
        val mias = incidencias(c, true, false, false, "created").body()!!.data
        assertEquals(listOf("Farola caída"), mias.map { it.title })
        assertEquals(APIClient.ESTADO_ABIERTA, mias[0].state)
        assertTrue(mias[0].images!![0].url!!.startsWith(backend.url))
    }
}
