// Compose UI's PopupPositionProvider under the lowered settings code's spelling node.ScrollNode:
// where a popup (a tooltip) goes. The stand-in lays nothing out, so a provider places nothing and
// has no members here.
package node

interface ScrollNode
