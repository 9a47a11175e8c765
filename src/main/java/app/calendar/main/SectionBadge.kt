package app.calendar.main

import androidx.compose.runtime.Composer

/** The badge slot of a section item of the drawer (DrawerContent): left empty. */
class SectionBadge private constructor() : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {}

    companion object {
        @JvmField
        val instance = SectionBadge()
    }
}
