// Stands in for AppLovin's shrunk full-screen ad presenter (n2_2); type only.
package com.applovin.impl

open class n2_2
