// Stands in for dagger.hilt.android.AndroidEntryPoint (hilt-android, an AAR that is not served):
// marks a class whose @Inject fields the application's component fills. Nothing is generated
// here; the class asks the component itself.
package dagger.hilt.android

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class AndroidEntryPoint
