/*
 * Carries the suspended state of StreakRepository.checkTodayRecorded: key keeps a string local
 * across the suspension, result the resumed value, and invokeSuspend flags the label as resuming
 * before re-entering checkTodayRecorded.
 */
package app.badge;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadContinuation extends ContinuationImpl {
    public String key;
    public Object result;
    public int label;
    public final StreakRepository repository;

    public ReadContinuation(StreakRepository streakRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = streakRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.checkTodayRecorded(this);
    }
}
