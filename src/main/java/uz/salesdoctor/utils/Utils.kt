package uz.salesdoctor.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

object Utils {

    fun openLink(context: Context, url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
