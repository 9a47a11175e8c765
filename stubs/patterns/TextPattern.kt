// Stand-in for the text pattern that app/dispatch/LambdaAction kind 18 evaluates on a text. Never
// made here.
package patterns

abstract class TextPattern {
    abstract fun evaluate(input: CharSequence): Any?
}
