/*
 * Checks that each kind of useful-data row starts the right action. A web row views its URL, and
 * an e-mail row opens a chooser around a mailto SENDTO. An address opens a maps search at its
 * coordinates, and a phone row first asks in a dialog, then requests CALL_PHONE. abrir waits for
 * the list, pulsar taps a row by type, and llamarSi answers the dialog and checks the permission
 * request, so a call needs them in that order. Permission results are fed in by hand through
 * onRequestPermissionsResult, after the test grants or denies them on the application shadow.
 */
package com.garsarix.udalazabaltzen.Activities

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.widget.ImageView
import android.widget.ListView
import com.garsarix.udalazabaltzen.BackendRule
import com.garsarix.udalazabaltzen.Model.DatoInteres
import com.garsarix.udalazabaltzen.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DatosInteresTest {

    @get:Rule
    val backend = BackendRule()

    private val app = RuntimeEnvironment.getApplication()

    private fun abrir(): DatosInteres {
        val activity = Robolectric.buildActivity(DatosInteres::class.java, Intent(app, DatosInteres::class.java)).setup().get()
        val lv = activity.findViewById<ListView>(R.id.a_datos_interes_lv)
        backend.esperar { lv.adapter != null && lv.adapter.count > 0 }
        return activity
    }

    // Taps the first row of the given type and hands back its item
    private fun pulsar(activity: DatosInteres, tipo: String): DatoInteres {
        val lv = activity.findViewById<ListView>(R.id.a_datos_interes_lv)
        // first throws if the list has no row of that type, which fails the test at this lookup.
        val pos = (0 until lv.adapter.count).first { (lv.adapter.getItem(it) as DatoInteres).type == tipo }
        // The row view is built afresh with getView; the click only needs some view for that
        // position.
        lv.performItemClick(lv.adapter.getView(pos, null, lv), pos, 0)
        return lv.adapter.getItem(pos) as DatoInteres
    }

    /**
     * Answers the confirmation for a call: the dialog's title must be the question and its message
     * the number. The positive button must then lead to a CALL_PHONE request under REQUEST_CALL.
     */
    private fun llamarSi(activity: DatosInteres, dato: DatoInteres) {
        val dialogo = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(app.getString(R.string.deseas_llamar), shadowOf(dialogo).title.toString())
        assertEquals(dato.value, shadowOf(dialogo).message.toString())
        dialogo.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Lets queued main-thread work run so that the request triggered by the button is recorded
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        val peticion = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CALL_PHONE), peticion.requestedPermissions.toList())
        assertEquals(activity.REQUEST_CALL, peticion.requestCode)
    }

    @Test
    fun eachTypeOfItemOpensWhatItShould() {
        val activity = abrir()
        val lv = activity.findViewById<ListView>(R.id.a_datos_interes_lv)
        val shadow = shadowOf(activity)

        val web = pulsar(activity, "web")
        // The row's stored value is used unchanged as the viewed URI.
        shadow.nextStartedActivity.let { assertEquals(Intent.ACTION_VIEW, it.action); assertEquals(Uri.parse(web.value), it.data) }

        val mail = pulsar(activity, "email")
        val chooser = shadow.nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val envio = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, envio.action)
        assertEquals("mailto", envio.data!!.scheme)
        // The address sits in the scheme-specific part of the mailto URI.
        assertEquals(mail.value, envio.data!!.schemeSpecificPart)
        // The e-mail row shows the mail icon
        val pos = (0 until lv.adapter.count).first { (lv.adapter.getItem(it) as DatoInteres).type == "email" }
        val icono = lv.adapter.getView(pos, null, lv).findViewById<ImageView>(R.id.list_item_dato_interes_icono_iv)
        assertEquals(R.drawable.ic_mail, icono.drawable?.let { shadowOf(it).createdFromResId })

        val dir = pulsar(activity, "address")
        assertEquals(Uri.parse("https://www.google.com/maps/search/?api=1&query=" + dir.latitude + "," + dir.longitude), shadow.nextStartedActivity.data)

        // A call asks first, then asks for CALL_PHONE; once granted it dials the number
        val tel = pulsar(activity, "phone")
        llamarSi(activity, tel)
        // Granted on the shadow before the result is fed in, so the later phone tap also finds the
        // permission held.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        activity.onRequestPermissionsResult(activity.REQUEST_CALL, arrayOf(Manifest.permission.CALL_PHONE), intArrayOf(PackageManager.PERMISSION_GRANTED))
        shadow.nextStartedActivity.let { assertEquals(Intent.ACTION_CALL, it.action); assertEquals("tel:" + tel.value, it.data.toString()) }
        // With the permission already held, "Sí" dials straight away
        pulsar(activity, "phone")
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Intent.ACTION_CALL, shadow.nextStartedActivity.action)
    }

    @Test
    fun deniedCallPermissionShowsTheMessageAndDialsNothing() {
        val activity = abrir()
        // Denied before the tap, so the request is still made and the denial is then fed back.
        shadowOf(app).denyPermissions(Manifest.permission.CALL_PHONE)
        llamarSi(activity, pulsar(activity, "phone"))
        activity.onRequestPermissionsResult(activity.REQUEST_CALL, arrayOf(Manifest.permission.CALL_PHONE), intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals(app.getString(R.string.permiso_denegado), ShadowToast.getTextOfLatestToast())
        // generateSequence pops started Intents until none remain, so a call anywhere in the queue
        // fails the test.
        assertTrue(generateSequence { shadowOf(activity).nextStartedActivity }.none { it.action == Intent.ACTION_CALL })
    }
}
