/*
 * Re-invokable call that forwards its captured LayoutOwner, modifier, four long values, three
 * ints, a boolean, a Map, a mapper, the ContentInsets and the LayoutSpec to
 * ComposableNodeFactory.createNode. The composer it receives is passed through, and the changed
 * flags are derived from a fixed constant. Argument order at the createNode call matches the
 * constructor order.
 */
package app.textfield;

import app.core2.ComposeHelpers;
import app.core2.Composer;
import app.text.save.ContentInsets;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.Map;
import kotlin.Unit;
import modifier.Modifier2;
import nodes.ComposableNodeFactory;
import richtext.LayoutOwner;
import richtext.LayoutSpec;

public final class ContentLambda6 implements Function2 {
    public final LayoutOwner owner;
    public final Modifier2 modifier;
    public final long durationMillis;
    public final long delayMillis;
    public final long totalMillis;
    public final int repeatCount;
    public final long startValue;
    public final int easing;
    public final boolean reverse;
    public final int iterations;
    public final Map values;
    public final Function1 mapper;
    public final ContentInsets content;
    public final LayoutSpec spec;

    /**
     * The longs j, j2, j3 and j4 land in durationMillis, delayMillis, totalMillis and startValue.
     * The ints i, i2 and i3 land in repeatCount, easing and iterations, and z becomes reverse.
     */
    public ContentLambda6(LayoutOwner owner, Modifier2 modifier, long j, long j2, long j3, int i, long j4, int i2, boolean z, int i3, Map map, Function1 function1, ContentInsets contentInsets, LayoutSpec layoutSpec, int i4) {
        this.owner = owner;
        this.modifier = modifier;
        this.durationMillis = j;
        this.delayMillis = j2;
        this.totalMillis = j3;
        this.repeatCount = i;
        this.startValue = j4;
        this.easing = i2;
        this.reverse = z;
        this.iterations = i3;
        this.values = map;
        this.mapper = function1;
        this.content = contentInsets;
        this.spec = layoutSpec;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Only the first argument is used, as the composer. The second must be a non-null Integer.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed flags come from the constant 9, not from any stored field, so every call
        // passes the same value.
        int updateChangedFlags = ComposeHelpers.updateChangedFlags(9);
        ComposableNodeFactory.createNode(this.owner, this.modifier, this.durationMillis, this.delayMillis, this.totalMillis, this.repeatCount, this.startValue, this.easing, this.reverse, this.iterations, this.values, this.mapper, this.content, this.spec, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
