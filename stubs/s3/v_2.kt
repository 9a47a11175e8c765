// Compose UI's TextFieldValue (s3.v_2) and ImeOptions (s3.j_2) under their shrunk names.
package s3

typealias v_2 = androidx.compose.ui.text.input.TextFieldValue

abstract class j_2
