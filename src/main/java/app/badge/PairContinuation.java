/*
 * Holds StreakRepository.getStreakData's state while suspended: key and value keep two string
 * locals, result takes the resumed value, label's sign bit marks the resume, and invokeSuspend
 * re-enters getStreakData with this continuation.
 */
package app.badge;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PairContinuation extends ContinuationImpl {
    public String key;
    public String value;
    public Object result;
    public int label;
    public final StreakRepository repository;

    public PairContinuation(StreakRepository streakRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = streakRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.getStreakData(null, null, this);
    }
}
