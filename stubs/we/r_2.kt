// Stands in for Firestore's @ServerTimestamp (obfuscated we.r_2): marks a field the server fills
// with its write time. Documents here are only read, so it only marks.
package we

@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY, AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class r_2
