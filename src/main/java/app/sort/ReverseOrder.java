/*
 * Singleton comparator giving descending order by calling compareTo on the second argument, so
 * compare(1, 2) yields a positive result.
 */
package app.sort;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

public final class ReverseOrder implements Comparator<Comparable<Object>> {
    public static final ReverseOrder INSTANCE = new ReverseOrder();

    @Override
    public int compare(Comparable<Object> o1, Comparable<Object> o2) {
        Intrinsics.checkNotNullParameter(o1, "a");
        Intrinsics.checkNotNullParameter(o2, "b");
        return o2.compareTo(o1);
    }

    @Override
    public Comparator<Comparable<Object>> reversed() {
        // Returns the shared NaturalOrder singleton, so reversing twice gets back this same
        // instance.
        return NaturalOrder.INSTANCE;
    }
}
