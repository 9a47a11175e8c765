/*
 * Keeps the suspended state of ImageStorage.copyImageFromUri: key holds a string local across the
 * suspension, result the resumed value and label the suspension point, and invokeSuspend re-enters
 * copyImageFromUri using this object.
 */
package app.badge;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class KeyContinuation extends ContinuationImpl {
    public String key;
    public Object result;
    public int label;
    public final ImageStorage storage;

    public KeyContinuation(ImageStorage imageStorage, ContinuationImpl continuation) {
        super(continuation);
        this.storage = imageStorage;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.storage.copyImageFromUri(null, null, this);
    }
}
