/*
 * Frame for a suspended bn.r_2.b call on owner, keeping the reader, the DeepRecursiveScope
 * builder, the map, the string and the index across suspension. Resuming stores the result, sets
 * label's sign bit and re-enters bn.r_2.b with owner, null and this frame.
 */
package serial.json;

import java.util.LinkedHashMap;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DecodeContinuation extends ContinuationImpl {

    public bn.r_2 reader;
    public kotlin.DeepRecursiveScope builder;
    public LinkedHashMap map;
    public String str;
    public int index;

    public Object result;
    public int label;
    public final bn.r_2 owner;

    public DecodeContinuation(bn.r_2 json, kotlin.coroutines.Continuation decodeContinuation) {
        super(decodeContinuation);
        this.owner = json;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return bn.r_2.b(this.owner, null, this);
    }
}
