package kotlin.collections;

import java.util.AbstractList;

/** An array seen as a read-only list (the library's ArrayAsCollection): R8's name, with the array last. */
public final class n_2<E> extends AbstractList<E> {
    private final E[] values;

    public n_2(int isVarargs, E[] values) {
        this.values = values;
    }

    @Override
    public E get(int index) {
        return values[index];
    }

    @Override
    public int size() {
        return values.length;
    }
}
