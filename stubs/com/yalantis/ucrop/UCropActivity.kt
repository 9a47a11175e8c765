// Stands in for uCrop's UCropActivity. There is no crop screen: the picked image is written to
// the output Uri unchanged and returned as a successful crop, with uCrop's extras
// (com.yalantis.ucrop.InputUri / OutputUri in, OutputUri out). Without both Uris, or when the
// copy fails, it returns uCrop's error result with the exception under com.yalantis.ucrop.Error.
package com.yalantis.ucrop

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle

class UCropActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        val input = intent.getParcelableExtra<Uri>("com.yalantis.ucrop.InputUri")
        @Suppress("DEPRECATION")
        val output = intent.getParcelableExtra<Uri>("com.yalantis.ucrop.OutputUri")
        try {
            requireNotNull(input) { "Input Uri is missing" }
            requireNotNull(output) { "Output Uri is missing" }
            contentResolver.openInputStream(input)!!.use { from ->
                contentResolver.openOutputStream(output)!!.use { to -> from.copyTo(to) }
            }
            setResult(RESULT_OK, Intent().putExtra("com.yalantis.ucrop.OutputUri", output))
        } catch (e: Exception) {
            // uCrop's RESULT_ERROR.
            setResult(96, Intent().putExtra("com.yalantis.ucrop.Error", e))
        }
        finish()
    }
}
