// Stand-in for Tink's security-provider lookup under its obfuscated names: ce.f_2 the factory
// step (d, tried with each installed provider) and ce.h_2 the engine built from one provider (k).
package ce

import java.security.Provider

interface f_2 {
    fun d(): Any?
}

interface h_2 {
    fun k(provider: Provider): Any?
}
