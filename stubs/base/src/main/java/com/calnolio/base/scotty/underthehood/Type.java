// Stand-in for the maker's framework type com.calnolio.base.scotty.underthehood.Type.
package com.calnolio.base.scotty.underthehood;

import java.util.List;
import java.util.stream.Collectors;

/**
 * The declared type of a registered field, used to describe it.
 */
public final class Type {

    private final String name;
    private final List<Type> parameters;
    private final boolean nullable;

    private Type(String name, List<Type> parameters, boolean nullable) {
        this.name = name;
        this.parameters = parameters;
        this.nullable = nullable;
    }

    public static Type of(String name) {
        return new Type(name, List.of(), false);
    }

    Type nullable() {
        return new Type(name, parameters, true);
    }

    Type generified(Type... parameters) {
        return new Type(name, List.of(parameters), nullable);
    }

    @Override
    public String toString() {
        String generic = parameters.isEmpty() ? "" : parameters.stream().map(Type::toString).collect(Collectors.joining(", ", "<", ">"));
        return name + generic + (nullable ? "?" : "");
    }
}
