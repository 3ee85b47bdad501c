/*
 * Runs the image step of an incident wizard, where pictures fill a list of slots kept in
 * Globals.imageArrayList, each an ImageHolder marked empty or holding a bitmap. Tapping the add
 * row counts the free slots and opens the image picker capped at that count. The picker callback
 * reads each image's EXIF orientation, rotates it and places it in the first empty slot, and
 * tapping a shown image turns its slot back into a placeholder. Going forward encodes each filled
 * slot as Base64 JPEG into Globals.nuevaIncidencia.images before the Wizard activity shows the
 * next page.
 */
package com.garsarix.udalazabaltzen.Fragments

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.garsarix.udalazabaltzen.Activities.Wizard
import com.garsarix.udalazabaltzen.Adapters.WizardImagesAdapter
import com.garsarix.udalazabaltzen.BuildConfig
import com.garsarix.udalazabaltzen.Globals.Globals
import com.garsarix.udalazabaltzen.Globals.Globals.imageArrayList
import com.garsarix.udalazabaltzen.Globals.Globals.placeholder
import com.garsarix.udalazabaltzen.Model.ImageHolder
import com.garsarix.udalazabaltzen.R
import com.garsarix.udalazabaltzen.Utils.ImageUtils.rotateBitmap
import com.nguyenhoanglam.imagepicker.model.Image
import com.nguyenhoanglam.imagepicker.model.ImagePickerConfig
import com.nguyenhoanglam.imagepicker.ui.imagepicker.ImagePickerLauncher
import com.nguyenhoanglam.imagepicker.ui.imagepicker.registerImagePicker
import java.io.ByteArrayOutputStream
import java.io.IOException

class Wizard_4_Imagenes : Fragment() {

    /**
     * Assigned only in setUpRecyclerView, so reading it before onViewCreated has run throws.
     */
    lateinit var mRecyclerView: RecyclerView
    /**
     * Built with the fragment, but it only gets its slot list and the activity later, in
     * setUpRecyclerView.
     */
    val mAdapter = WizardImagesAdapter()

    // Each picked image is rotated and stored in the first empty slot
    val launcher = registerImagePicker { images: ArrayList<Image> ->
        for (i in images) {
            // The same uri is opened once here for the pixels and again in
            // calculateBitmapRotateDegrees for the EXIF data, and use closes this stream after
            // decoding.
            val oldBitmap = requireContext().contentResolver.openInputStream(i.uri).use { BitmapFactory.decodeStream(it) }
            val bmp = rotateBitmap(oldBitmap, calculateBitmapRotateDegrees(i.uri))
            val baos = ByteArrayOutputStream()
            bmp!!.compress(Bitmap.CompressFormat.JPEG, BuildConfig.QUALITY, baos)

            // Scans the slots in order, fills the first one flagged empty and stops, so a picked
            // image is not stored if no slot is empty. For slots [filled, empty, filled, empty]
            // and two picks, slots 1 and 3 get filled.
            var cont = 0
            for (image in imageArrayList) {
                if (imageArrayList[cont].empty == true) {
                    imageArrayList[cont] = ImageHolder(false, bmp)
                    break
                }
                cont++
            }
        }
        // Refreshes once after the whole batch rather than once per image.
        mAdapter.notifyDataSetChanged()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Cleared each time the view is created, and onPause later points it at the slot list
        // again.
        Globals.imagenesIncidencia = arrayListOf()

        return inflater.inflate(R.layout.fragment_wizard_4_imagenes, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<Button>(R.id.f_wizard_4_siguiente_bt).setOnClickListener {
            siguiente()
        }

        // The arrow button and the text button both lead to siguiente.
        view.findViewById<ImageButton>(R.id.f_wizard_4_siguiente_arrow_bt).setOnClickListener {
            siguiente()
        }

        view.findViewById<ImageButton>(R.id.f_wizard_4_atras_bt).setOnClickListener {
            (activity as Wizard).previousPage()
        }

        view.findViewById<LinearLayout>(R.id.f_wizard_4_anadir_imagen_ll).setOnClickListener {
            // Number of free slots left for new images
            var libres = 0
            // The picker's maxSize is this count, so the user can't choose more images than there
            // are empty slots.
            for (image in imageArrayList) {
                if (image.empty == true)
                    libres++
            }
            // With no free slot the picker is not opened at all.
            if (libres == 0) {
                Toast.makeText(activity, "Has superado el límite de 6 imagenes", Toast.LENGTH_LONG)
                    .show()
            } else {
                // Each color resource becomes a "#"-prefixed hex string of its ARGB int, so an
                // opaque 0xFF3F51B5 becomes "#ff3f51b5".
                val primaryColor = "#".plus(Integer.toHexString(requireActivity().let {
                    ContextCompat.getColor(
                        it,
                        R.color.colorPrimary
                    )
                }))
                val primaryDarkColor = "#".plus(Integer.toHexString(requireActivity().let {
                    ContextCompat.getColor(
                        it,
                        R.color.colorPrimaryDark
                    )
                }))
                val toolbarTextColor = "#".plus(Integer.toHexString(requireActivity().let {
                    ContextCompat.getColor(
                        it,
                        R.color.colorWhite
                    )
                }))
                val toolbarIconColor = "#".plus(Integer.toHexString(requireActivity().let {
                    ContextCompat.getColor(
                        it,
                        R.color.colorWhite
                    )
                }))
                val backgroundColor = "#".plus(Integer.toHexString(requireActivity().let {
                    ContextCompat.getColor(
                        it,
                        R.color.colorWhite
                    )
                }))
                val folderTitle = resources.getString(R.string.galerias)
                val doneTitle = resources.getString(R.string.hecho)
                val limitReached = resources.getString(R.string.limite_alcanzado)
                val appName = resources.getString(R.string.app_name)

                val config =
                    ImagePickerConfig(
                        statusBarColor = primaryDarkColor,
                        toolbarColor = primaryColor,
                        toolbarTextColor = toolbarTextColor,
                        toolbarIconColor = toolbarIconColor,
                        backgroundColor = backgroundColor,
                        isCameraOnly = false,
                        isMultipleMode = false,
                        isShowCamera = true,
                        maxSize = libres,
                        doneTitle = doneTitle,
                        imageTitle = folderTitle,
                        limitMessage = limitReached,
                        subDirectory = appName,
                        isAlwaysShowDoneButton = true,
                        selectedImages = ArrayList()
                    )
                // Picked images come back through the launcher callback declared above.
                launcher.launch(config)
            }

        }
        setUpRecyclerView()
    }

    override fun onPause() {
        super.onPause()
        // Assigns the same list object, not a copy, so later slot edits also show through
        // Globals.imagenesIncidencia.
        Globals.imagenesIncidencia = imageArrayList
    }


    fun setUpRecyclerView() {
        // Looked up through the activity's view hierarchy rather than through this fragment's
        // view.
        mRecyclerView = requireActivity().findViewById(R.id.f_wizard_4_rv)
        mRecyclerView.setHasFixedSize(true)

        // Two columns that scroll vertically.
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mRecyclerView.layoutManager = layoutManager

        // Gives the adapter the global slot list before the adapter is attached. The click handler
        // and the launcher edit imageArrayList by index and then call notifyDataSetChanged.
        mAdapter.WizardImagesAdapter(imageArrayList, requireActivity())

        mRecyclerView.adapter = mAdapter

        // Clicking an image frees its slot again
        mAdapter.setOnItemClick { view, position ->
            imageArrayList[position] = ImageHolder(true, placeholder)
            // The adapter position is used directly as the slot index, so shown items map
            // one-to-one onto imageArrayList entries.
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Only passes the call to the base class, because picker results arrive through the
        // launcher instead.
        super.onActivityResult(requestCode, resultCode, data)
    }

    fun siguiente() {
        // Rebuilt from an empty list on each call, so pressing next more than once doesn't
        // duplicate images.
        Globals.nuevaIncidencia.images = arrayListOf()
        for (i in imageArrayList) {
            // Slot order is kept and empty slots are skipped, so slots [A, empty, B] yield images
            // [A, B] as Base64 strings.
            if (i.empty == false) {
                val baos = ByteArrayOutputStream()
                // Re-encoded at a fixed quality of 50, separate from the BuildConfig.QUALITY used
                // when picking.
                i.image!!.compress(Bitmap.CompressFormat.JPEG, 50, baos)
                val b = baos.toByteArray()
                // NO_WRAP keeps each encoded image on a single line with no newlines.
                val encodedImage = Base64.encodeToString(b, Base64.NO_WRAP)
                Globals.nuevaIncidencia.images!!.add(encodedImage)
            }
        }
        (activity as Wizard).nextPage()
    }

    // Returns the EXIF orientation value of the image, 0 if it can't be read
    private fun calculateBitmapRotateDegrees(uri: Uri): Int {
        // A missing orientation tag yields ORIENTATION_NORMAL, while a null stream or an
        // IOException yields 0, so callers can get two different fallback values.
        try {
            val input = requireContext().contentResolver.openInputStream(uri)
            val exif = if (input != null) {
                // use closes the stream once ExifInterface has read the metadata.
                input.use { ExifInterface(it) }
            } else {
                return 0
            }
            return exif.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return 0
    }

    companion object {
        /**
         * Takes no arguments, because all the shared state comes from Globals.
         */
        fun newInstance(): Wizard_4_Imagenes = Wizard_4_Imagenes()
    }

}
