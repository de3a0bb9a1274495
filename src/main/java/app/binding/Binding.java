/*
 * Holds a source object and two final f values, plus a mutable current slot that the constructor
 * leaves null.
 */
package app.binding;

import kotlin.jvm.functions.Function3;

import u7.w_2;

public final class Binding implements Source {

    public final Object source;
    public final f first;
    public final f second;

    public f current;

    public Binding(w_2 source, f first, f second) {
        this.source = source;
        this.first = first;
        this.second = second;
    }

}
