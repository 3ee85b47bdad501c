/*
 * Drives the about-us screen under Robolectric with Spanish resources. Tapping the call row opens
 * a confirmation dialog that shows the number. Confirming it either asks for CALL_PHONE or, once
 * that is granted, starts an ACTION_CALL to the number. The email row starts a chooser that wraps
 * a SENDTO mail intent. Started intents queue on the activity's shadow, so each
 * nextStartedActivity call takes the next one in order.
 */
package com.garsarix.udalazabaltzen.Activities

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView
import com.garsarix.udalazabaltzen.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "es")
class SobreNosotrosTest {

    /**
     * Clicks the call row, then takes the newest dialog from ShadowAlertDialog, so the click must
     * come first. It then presses the positive button and drains the main looper so whatever that
     * posts runs before the caller checks. It returns the dialog so its message can be read.
     */
    private fun llamar(sobre: SobreNosotros): AlertDialog {
        sobre.findViewById<LinearLayout>(R.id.a_sobre_nosotros_llamar_ll).performClick()
        val dialogo = ShadowAlertDialog.getLatestAlertDialog()
        dialogo.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return dialogo
    }

    @Test
    fun callAsksConfirmationAndPermissionThenCalls_emailOpensAMailApp() {
        val sobre = Robolectric.buildActivity(SobreNosotros::class.java, Intent().setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)).setup().get()
        assertEquals("900000000", sobre.findViewById<TextView>(R.id.a_sobre_nosotros_telefono_tv).text.toString())

        val dialogo = llamar(sobre)
        assertEquals("900000000", shadowOf(dialogo).message.toString())
        val peticion = shadowOf(sobre).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CALL_PHONE), peticion.requestedPermissions.toList())
        // Robolectric records a permission request as a started activity with
        // ACTION_REQUEST_PERMISSIONS. This entry must be taken off the queue before the call
        // intent becomes the next one.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(sobre).nextStartedActivity.action)
        shadowOf(sobre).grantPermissions(Manifest.permission.CALL_PHONE)
        // Robolectric does not answer the request itself, so the test grants CALL_PHONE on the
        // shadow and feeds back the same request code and permissions with GRANTED.
        sobre.onRequestPermissionsResult(peticion.requestCode, peticion.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        val llamada = shadowOf(sobre).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, llamada.action)
        assertEquals(Uri.parse("tel:900000000"), llamada.data)

        // with the permission already granted, "sí" calls at once
        llamar(sobre)
        // No request entry is queued this time, so the very next started activity is already the
        // call.
        assertEquals(Intent.ACTION_CALL, shadowOf(sobre).nextStartedActivity.action)

        sobre.findViewById<LinearLayout>(R.id.a_sobre_nosotros_email_ll).performClick()
        val selector = shadowOf(sobre).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, selector.action)
        // The chooser carries the real mail intent in EXTRA_INTENT. The scheme-specific part of
        // its mailto URI is the recipient.
        val correo = selector.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, correo.action)
        assertEquals("info@ayuntamiento.example", correo.data!!.schemeSpecificPart)
    }

    @Test
    fun deniedCallPermissionShowsAToastAndNoCall() {
        // No flags and no permission granted, so confirming the call must go through a request.
        val sobre = Robolectric.buildActivity(SobreNosotros::class.java).setup().get()
        llamar(sobre)
        val peticion = shadowOf(sobre).lastRequestedPermission
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(sobre).nextStartedActivity.action)
        sobre.onRequestPermissionsResult(peticion.requestCode, peticion.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        // After the request entry was taken at the check above, null shows that a denial starts
        // nothing.
        assertNull(shadowOf(sobre).nextStartedActivity)
        assertEquals(sobre.getString(R.string.permiso_denegado), ShadowToast.getTextOfLatestToast())
    }
}
