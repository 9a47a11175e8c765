// Compose UI's TextFieldValue under its shrunk name s3.v_2.
package s3

typealias v_2 = androidx.compose.ui.text.input.TextFieldValue
