/*
 * Singleton comparator that orders values by their own compareTo and throws on a null argument
 * instead of comparing it.
 */
package app.sort;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

public final class NaturalOrder implements Comparator<Comparable<Object>> {
    public static final NaturalOrder INSTANCE = new NaturalOrder();

    @Override
    public int compare(Comparable<Object> o1, Comparable<Object> o2) {
        Intrinsics.checkNotNullParameter(o1, "a");
        Intrinsics.checkNotNullParameter(o2, "b");
        return o1.compareTo(o2);
    }

    @Override
    public Comparator<Comparable<Object>> reversed() {
        // Returns the shared ReverseOrder singleton rather than wrapping this comparator.
        return ReverseOrder.INSTANCE;
    }
}
