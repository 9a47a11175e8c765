package app.calendar.lambda

// Invokes the action with the source and the request's packed position.
suspend fun timedCoroutine(
    action: suspend (c0.z1_2, i2.b_2) -> Unit,
    source: c0.z1_2,
    request: v2.u_2,
) {
    // The request's c value is wrapped as i2.b_2 before the action runs.
    val timed = i2.b_2(request.c)
    action(source, timed)
}
