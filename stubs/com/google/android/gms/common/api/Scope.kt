// Stands in for Play services' Scope: one OAuth scope a sign-in asks for, by its URI.
package com.google.android.gms.common.api

data class Scope(val scopeUri: String)
