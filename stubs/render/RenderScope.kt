// Compose's DrawScope under the spelling app/calendar/lambda/LambdaFunction kind 2 (a draw block
// that draws nothing) uses.
package render

typealias RenderScope = androidx.compose.ui.graphics.drawscope.DrawScope
