// Stand-in for the maker's framework type com.calnolio.base.scotty.underthehood.Types.
package com.calnolio.base.scotty.underthehood;

public final class Types {

    public static final Type STRING = Type.of("String");
    public static final Type ANY = Type.of("Any");

    private Types() {
    }

    public static Type nullable(Type type) {
        return type.nullable();
    }

    public static Type generified(Type type, Type[] parameters) {
        return type.generified(parameters);
    }
}
