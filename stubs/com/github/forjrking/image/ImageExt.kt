// Stand-in for ImageExt (com.github.forjrking.image), written from the app's calls: ImageView extensions
// that hand the loading on to Glide.
package com.github.forjrking.image

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

fun ImageView.load(url: Any?) {
    Glide.with(this).load(url).into(this)
}

/** Loads url cropped to the view with corners of radius dp; placeHolderId shows meanwhile, error on failure. */
fun ImageView.loadRoundCornerImage(url: Any?, radius: Int, placeHolderId: Int = 0, error: Int = 0) {
    val px = (radius * resources.displayMetrics.density).toInt()
    Glide.with(this).load(url).placeholder(placeHolderId).error(error)
        .transform(CenterCrop(), RoundedCorners(maxOf(px, 1))).into(this)
}
