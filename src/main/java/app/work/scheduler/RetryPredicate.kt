package app.work.scheduler

import kotlinx.coroutines.flow.FlowCollector

/**
 * Decides, from the error and the number of retries already made, whether CombinedFlow case 3
 * collects its upstream again.
 */
typealias RetryPredicate = suspend FlowCollector<Any?>.(Throwable, Long) -> Boolean
