// androidx.collection's MutableScatterSet under its shrunk name v.i0_2, over the served one: j adds
// an element; a and b (metadata, elements) are the set's control words and element slots, which the
// lowered walks read; clear empties it.
package v;

import androidx.collection.MutableScatterSet;

public final class i0_2 {
    public final MutableScatterSet<Object> set = new MutableScatterSet<>();

    public boolean j(Object element) {
        return set.add(element);
    }

    public long[] getA() {
        return set.metadata;
    }

    public Object[] getB() {
        return set.elements;
    }

    /** The same two arrays under the readable names a Kotlin walk reads (metadata, elements). */
    public long[] getMetadata() {
        return set.metadata;
    }

    public Object[] getElements() {
        return set.elements;
    }

    public void clear() {
        set.clear();
    }
}
