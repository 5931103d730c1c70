// Stand-in for com.theartofdev.edmodo:android-image-cropper (CropImage), which no registry serves
// here. CropImage.activity(uri)...start(..) asks the system to crop the image (the
// "com.android.camera.action.CROP" intent, with the chosen aspect ratio and shape) and, where no
// app on the device crops, launches a picking intent for an image instead; either answers to
// CROP_IMAGE_ACTIVITY_REQUEST_CODE. getActivityResult(data) reads the image uri from that answer
// (or an error when there is none).
package com.theartofdev.edmodo.cropper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import androidx.fragment.app.Fragment

object CropImage {
    const val CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203
    const val CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204
    const val CROP_IMAGE_EXTRA_SOURCE = "CROP_IMAGE_EXTRA_SOURCE"
    const val CROP_IMAGE_EXTRA_RESULT = "CROP_IMAGE_EXTRA_RESULT"
    const val CROP_IMAGE_EXTRA_ERROR = "CROP_IMAGE_EXTRA_ERROR"
    const val ACTION_CROP = "com.android.camera.action.CROP"

    @JvmStatic
    fun activity(uri: Uri?): ActivityBuilder = ActivityBuilder(uri)

    /** The uri that the crop (or pick) answer carries; error is set when it carries none. */
    @JvmStatic
    fun getActivityResult(data: Intent?): ActivityResult {
        // Unlike the cropper library, which gives null for null data, this still gives a result
        // with an error.
        @Suppress("DEPRECATION")
        val uri = data?.getParcelableExtra<Parcelable>(CROP_IMAGE_EXTRA_RESULT) as? Uri
            ?: data?.data
            ?: data?.getParcelableExtra<Parcelable>("output") as? Uri
        val source = data?.getParcelableExtra<Parcelable>(CROP_IMAGE_EXTRA_SOURCE) as? Uri
        val error = (data?.getSerializableExtra(CROP_IMAGE_EXTRA_ERROR) as? Exception)
            ?: if (uri == null) Exception("The crop returned no image") else null
        return ActivityResult(source, uri, error)
    }

    class ActivityResult(
        val originalUri: Uri?,
        val uri: Uri?,
        val error: Exception?,
    ) {
        val isSuccessful: Boolean get() = error == null
    }

    class ActivityBuilder internal constructor(private val source: Uri?) {
        private var guidelines = CropImageView.Guidelines.ON_TOUCH
        private var cropShape = CropImageView.CropShape.RECTANGLE
        private var aspectX = 0
        private var aspectY = 0

        fun setGuidelines(guidelines: CropImageView.Guidelines) = apply { this.guidelines = guidelines }
        fun setCropShape(cropShape: CropImageView.CropShape) = apply { this.cropShape = cropShape }
        fun setAspectRatio(aspectRatioX: Int, aspectRatioY: Int) = apply {
            require(aspectRatioX > 0 && aspectRatioY > 0) { "Cannot set aspect ratio value to a number less than or equal to 0." }
            aspectX = aspectRatioX; aspectY = aspectRatioY
        }

        /** The crop intent, or a picking intent where nothing on the device handles the crop. */
        fun getIntent(context: Context): Intent {
            val crop = Intent(ACTION_CROP).apply {
                setDataAndType(source, "image/*")
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                putExtra("crop", "true")
                putExtra("scale", true)
                putExtra("return-data", false)
                if (aspectX > 0) { putExtra("aspectX", aspectX); putExtra("aspectY", aspectY) }
                if (cropShape == CropImageView.CropShape.OVAL) putExtra("circleCrop", "true")
                putExtra("guidelines", guidelines.name)
                putExtra(CROP_IMAGE_EXTRA_SOURCE, source)
            }
            if (crop.resolveActivity(context.packageManager) != null) return crop
            return Intent(Intent.ACTION_GET_CONTENT).apply {
                type = "image/*"
                addCategory(Intent.CATEGORY_OPENABLE)
                putExtra(CROP_IMAGE_EXTRA_SOURCE, source)
            }
        }

        fun start(activity: Activity) {
            activity.startActivityForResult(getIntent(activity), CROP_IMAGE_ACTIVITY_REQUEST_CODE)
        }

        fun start(context: Context, fragment: Fragment) {
            fragment.startActivityForResult(getIntent(context), CROP_IMAGE_ACTIVITY_REQUEST_CODE)
        }
    }
}
