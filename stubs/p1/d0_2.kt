// Stands in for Compose's DynamicProvidableCompositionLocal (what compositionLocalOf makes) under
// the lowered code's name p1.d0_2, as ScreenSerializerFactory types LocalViewModelStoreOwner
// (n6.a_2.a); the locals made by compositionLocalOf elsewhere are ProvidableCompositionLocal.
package p1

interface d0_2
