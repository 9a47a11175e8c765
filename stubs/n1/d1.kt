// Material3's typography key tokens (TypographyKeyTokens) under their shrunk name n1.d1, as the
// lowered text-style lambda of app/ui/TextContent (kind 2) passes one on to ListItem's
// ProvideTextStyleFromToken (app.event.ui.k4_2.c). The stand-in's text has no typography roles, so
// nothing reads a token's style and nothing here makes one.
package n1

abstract class d1
