package app.model

/**
 * Which colour scheme the home day card uses over its background: the proto stores PRIMARY as 0
 * and SECONDARY as 1; NONE is the card with no scheme chosen.
 */
enum class ColorRole {
    PRIMARY,
    SECONDARY,
    NONE,
}
