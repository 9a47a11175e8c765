package app.navigation

import android.app.Activity
import android.content.Intent
import android.net.Uri

/** Opens [link] in the app that views it (the browser for a web address). */
fun Activity.openLink(link: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
}
