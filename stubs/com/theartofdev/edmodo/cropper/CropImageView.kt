// Stand-in for com.theartofdev.edmodo:android-image-cropper (CropImageView), which no registry
// serves here: an ImageView with the option enums that CropImage.activity(..) takes
// (Guidelines, CropShape), shown centre-cropped.
package com.theartofdev.edmodo.cropper

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

class CropImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ImageView(context, attrs) {

    enum class Guidelines { OFF, ON_TOUCH, ON }

    enum class CropShape { RECTANGLE, OVAL }

    init {
        scaleType = ScaleType.CENTER_CROP
    }
}
