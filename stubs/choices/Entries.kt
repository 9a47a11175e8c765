// Stand-ins for the entries that app/dispatch/LambdaAction kinds 10 and 17 hand to a click
// callback (a selectable entry's selection, an option). Never made here.
package choices

abstract class SelectableEntry {
    abstract val selection: Any?
}

abstract class OptionEntry
