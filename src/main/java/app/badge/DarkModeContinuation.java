/*
 * Holds the suspended state of StreakRepository.getMonthMap: result keeps the resumed value,
 * label's sign bit is set to mark a resume, and invokeSuspend re-enters getMonthMap with this
 * object.
 */
package app.badge;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DarkModeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StreakRepository repository;

    public DarkModeContinuation(StreakRepository streakRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = streakRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.getMonthMap(0, 0, this);
    }
}
