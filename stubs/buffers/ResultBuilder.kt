// Kotlin's list builder (buildList) under the spellings app/calendar/lambda/LambdaFunction kind 14
// uses: ResultBuilder collects the items, results.Results.build hands back the list.
package buffers

typealias ResultBuilder = java.util.ArrayList<Any?>
