// Stands in for Firebase's Kotlin entry object, on which the product extensions hang.
package com.google.firebase

object Firebase
