/*
 * Collects one stock item (title, description, integer price, category, type and a picked file)
 * and uploads it through the activity-scoped StockViewModel. The type spinner sets stockType and
 * clears any picked file. The pick button opens a content chooser filtered by that type, and
 * onActivityResult stores the returned Uri. Photos first go through a crop screen whose output Uri
 * replaces the picked one. Save checks the fields in a fixed order, then streams the file to
 * addStock in lifecycleScope, shows the result in a dialog and pops back. The category spinner is
 * filled from LiveData, and its positions index the same list.
 */
package app.zenrenix.base.ui.activity.pro.fragment

import android.Manifest
import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import app.zenrenix.base.R
import app.zenrenix.base.adapters.CategoryStockSpinnerAdapter
import app.zenrenix.base.databinding.FragmentAddStockBinding
import app.zenrenix.base.model.StockCategory
import app.zenrenix.base.network.ResultWrapper
import app.zenrenix.base.network.SuccessResponse
import app.zenrenix.base.util.DialogUtil
import app.zenrenix.base.util.toParsedInt
import app.zenrenix.base.viewmodel.stock.StockViewModel

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView

import kotlinx.coroutines.launch

class AddStockFragment : Fragment(R.layout.fragment_add_stock) {
    /**
     * Lowercased entry of the stock_types array picked in the type spinner, null until a selection
     * arrives. It decides the chooser's MIME type, how the pick is previewed and which list is
     * refetched after a successful save.
     */
    var stockType: String? = null
    lateinit var navController: NavController
    /**
     * The file to upload. It is cleared when the type changes, and for photos it is replaced by
     * the cropped file's Uri.
     */
    private var fileUri: Uri? = null
    private var bind: FragmentAddStockBinding? = null
    /**
     * Scoped to the activity, so the fetchPhotos/fetchVideos/fetchArticles calls made after saving
     * act on the instance the activity's other fragments also get.
     */
    private val viewModel: StockViewModel by lazy {
        val activity = requireNotNull(activity) {
            "You can only access the viewmodel after onActivityCreated()"
        }
        ViewModelProvider(activity, StockViewModel.Factory(activity.application))
            .get(StockViewModel::class.java)
    }
    /**
     * Last list emitted by stockCategory. Spinner positions index it because the same list backs
     * the adapter.
     */
    private var listCategory: List<StockCategory>? = null
    private var categoryUuid: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Asks for read access as soon as the fragment is created when it is not yet granted; the
        // answer arrives in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        )
            requestStoragePermission()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout is already inflated by the constructor argument, so this only binds to the
        // existing view.
        bind = DataBindingUtil.bind(view)
        navController = NavHostFragment.findNavController(this)
        bind?.btnAddStock?.setOnClickListener {
            pickStock()
        }
        bind?.btnSave?.setOnClickListener {
            submitStock()
        }
        // Each emission replaces both the adapter and listCategory together, keeping positions and
        // uuids aligned.
        viewModel.stockCategory.observe(viewLifecycleOwner, { listCat ->
            listCategory = listCat
            bind?.spinnerCategory?.adapter =
                CategoryStockSpinnerAdapter(requireContext(), listCat)

        })
        bind?.let { spinnerOnItemSelected(it) }
    }

    private fun submitStock() {
        val description: String = bind?.wrapDescription?.editText?.text.toString()
        val title: String = bind?.wrapTitle?.editText?.text.toString()
        val price: Int? = bind?.wrapPrice?.editText?.toParsedInt()

        // The checks run in order and stop at the first failure. For example, with both
        // description and title empty, only the description error is shown.
        if (description.isEmpty()) {
            bind?.wrapDescription?.error = getString(R.string.description_required)
            return
        }
        if (title.isEmpty()) {
            bind?.wrapTitle?.error = getString(R.string.title_required)
            return
        }
        if (price == null) {
            bind?.wrapPrice?.error = getString(R.string.price_required)
            return
        }
        if (fileUri == null) {
            Toast.makeText(requireContext(), getString(R.string.stock_not_picked), Toast.LENGTH_LONG)
                .show()
            return
        }
        if (categoryUuid.isNullOrEmpty()) {
            Toast.makeText(
                requireContext(),
                getString(R.string.stock_category_not_picked),
                Toast.LENGTH_LONG
            ).show()
            return
        }
        if (stockType.isNullOrEmpty()) {
            Toast.makeText(requireContext(), getString(R.string.stock_type_not_picked), Toast.LENGTH_LONG)
                .show()
            return
        }
        // Runs in lifecycleScope so the upload coroutine is cancelled with the fragment's
        // lifecycle.
        lifecycleScope.launch {
            fileUri?.let {
                val progressDialog = ProgressDialog(requireContext())
                progressDialog.setMessage(getString(R.string.please_wait))
                progressDialog.setCancelable(false)
                progressDialog.show()
                // The non-null assertions rely on the checks above, which reject a null or empty
                // type or category.
                val resultWrapper = viewModel.addStock(
                    stockType!!,
                    title,
                    description,
                    price,
                    categoryUuid!!,
                    requireActivity().contentResolver.openInputStream(it)!!
                )
                if (resultWrapper is ResultWrapper.Success) {
                    DialogUtil.showAlertDialog(
                        requireContext(),
                        (resultWrapper.value as SuccessResponse).status!!.capitalize(),
                        (resultWrapper.value as SuccessResponse).data
                    ) {

                        // Refetches only the list matching the saved type in the shared view
                        // model, then leaves the screen once the dialog callback runs.
                        when (stockType) {
                            "photo" -> viewModel.fetchPhotos()
                            "video" -> viewModel.fetchVideos()
                            "article" -> viewModel.fetchArticles()
                        }
                        navController.popBackStack()

                    }
                } else
                    DialogUtil.showAlertDialog(
                        requireContext(),
                        getString(R.string.error),
                        resultWrapper.errorMessage
                    ) {
                        navController.popBackStack()
                    }
                // Dismissed right after the result dialog is shown; the pop back happens later,
                // from that dialog's callback.
                progressDialog.dismiss()
            }
        }
    }


    private fun spinnerOnItemSelected(bind: FragmentAddStockBinding) {
        bind.spinnerCategory.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                p0: AdapterView<*>?,
                p1: View?,
                pos: Int,
                p3: Long
            ) {
                // A null listCategory, which happens before the first emission, leaves
                // categoryUuid null, so submitStock reports that no category is picked.
                val category = listCategory?.get(pos)
                categoryUuid = category?.uuid
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {

            }

        }
        bind.spinnerType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, pos: Int, p3: Long) {
                // Lowercasing lets the entry match the "photo", "video" and "article" branches
                // used elsewhere. For example, an entry "Video" becomes "video".
                val selected = resources.getStringArray(R.array.stock_types)[pos].lowercase()
                // Switching the type discards the previously picked file
                if (selected != stockType) {
                    // Reselecting the same type keeps the picked file; only a real change clears
                    // the preview and fileUri.
                    stockType = selected
                    bind.stock.setImageDrawable(null)
                    fileUri = null
                }
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {

            }
        }
    }

    private fun pickStock() {
        val intent = Intent()
        intent.action = Intent.ACTION_GET_CONTENT

        // The when yields the chooser title while also setting the intent's type. A null or
        // unknown stockType falls through to picking images.
        val title = when (stockType) {
            "video" -> {
                intent.type = "video/*"
                getString(R.string.select_video)
            }
            "photo" -> {
                intent.type = "image/*"
                getString(R.string.select_picture)
            }
            "article" -> {
                // Articles are limited to PDF through both the intent type and EXTRA_MIME_TYPES,
                // and CATEGORY_OPENABLE limits results to items that can be opened as a stream.
                // Their chooser title is empty.
                val mimeTypesT = arrayOf("application/pdf")
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                intent.type = mimeTypesT[0]
                intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypesT);
                ""
            }
            else -> {
                intent.type = "image/*"
                getString(R.string.select_picture)
            }
        }
        startActivityForResult(Intent.createChooser(intent, title), PICK_MEDIA_REQUEST)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful pick that carries a Uri is accepted; a cancelled pick leaves the
        // earlier file in place.
        if (requestCode == PICK_MEDIA_REQUEST && resultCode == Activity.RESULT_OK && data != null && data.data != null) {
            fileUri = data.data
            when (stockType) {
                "article" -> bind?.stock?.setImageResource(R.drawable.pdf_icon_color_background)
                "photo" -> {
                    // Photos get no preview here; the preview is drawn once the crop result
                    // returns below.
                    fileUri?.let { startCropImage(it) }
                }
                "video" -> {
                    // Glide's frame option takes microseconds, so 5000000L takes the video frame
                    // at the 5-second mark as the thumbnail.
                    val requestOptions = RequestOptions()
                        .frame(5000000L)
                    Glide.with(requireContext())
                        .asBitmap()
                        .load(fileUri)
                        .apply(RequestOptions.placeholderOf(R.drawable.glide_placeholder))
                        .apply(requestOptions)
                        .into(bind!!.stock)
                }
            }
        }
        // The cropped image's Uri replaces the picked one, so submitStock uploads the cropped file
        // rather than the original.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            fileUri = CropImage.getActivityResult(data).uri
            Glide.with(requireContext())
                .load(fileUri)
                .apply(RequestOptions.fitCenterTransform())
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(bind!!.stock)
        }

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // If the storage permission is denied or the result is empty, it is requested once more.
        // That request carries PICK_MEDIA_REQUEST as its code, so its answer does not enter this
        // branch again.
        if (requestCode == STORAGE_REQUEST_CODE) {
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                    PICK_MEDIA_REQUEST
                )
            }
        }
    }

    private fun requestStoragePermission() {
        requestPermissions(
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
            STORAGE_REQUEST_CODE
        )
    }

    /**
     * Opens the crop screen with results delivered to this fragment's onActivityResult under
     * CROP_IMAGE_ACTIVITY_REQUEST_CODE. An aspect ratio of 1080:1080 fixes the crop frame to a
     * square.
     */
    private fun startCropImage(uri: Uri) {
        CropImage.activity(uri)
            .setGuidelines(CropImageView.Guidelines.ON)
            .setAspectRatio(1080, 1080)
            .setCropShape(CropImageView.CropShape.RECTANGLE)
            .start(requireContext(), this)
    }

    companion object {
        /**
         * Separate codes let onActivityResult and onRequestPermissionsResult tell the media pick
         * apart from the storage permission request.
         */
        private const val PICK_MEDIA_REQUEST = 16
        private const val STORAGE_REQUEST_CODE = 17
    }
}
