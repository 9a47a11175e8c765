// Invented readable spelling of the item app/calendar/lambda/LambdaFunction kinds 3 and 4 test (mode)
// and app/calendar/lambda/FilterUpdateCoroutine keeps; nothing here makes one.
package filter

abstract class FilterItem {
    abstract val mode: Int
}
