// Stand-ins for the two API-level implementations that drawing.TaggedDelegate (kind 9) picks
// between: ModernCompat from API 28, LegacyCompat below; only their construction is named.
package compat

class ModernCompat

class LegacyCompat(val kind: Int)
