// navigation's NavHostController: written as r6.x_2, the name most callers use.
package androidx.navigation

typealias NavHostController = r6.x_2
