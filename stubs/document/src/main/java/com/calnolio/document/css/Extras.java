// Stand-in for the maker's framework type com.calnolio.document.css.Extras.
package com.calnolio.document.css;

import com.calnolio.base.string.Qid;

import java.util.Objects;

/**
 * The extra attributes of a shown element; here its id, if it has one.
 */
public final class Extras {

    public static final Extras NONE = new Extras(null);

    private final Qid id;

    private Extras(Qid id) {
        this.id = id;
    }

    public static Extras of(Qid id) {
        return new Extras(id);
    }

    public Qid idOrNull() {
        return id;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Extras && Objects.equals(id, ((Extras) o).id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }

    @Override
    public String toString() {
        return "Extras[id=" + id + "]";
    }
}
