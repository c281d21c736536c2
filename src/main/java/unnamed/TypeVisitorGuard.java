/*
 * Walks a reflected type and fails as soon as it meets any type variable. It descends through
 * array component types, wildcard lower and upper bounds, type arguments and owner types.
 */
package unnamed;

import com.google.common.reflect.TypeToken;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;

public final class TypeVisitorGuard extends TypeWalker {
    public final TypeToken<?> typeToken;

    public TypeVisitorGuard(TypeToken<?> typeToken) {
        this.typeToken = typeToken;
    }

    @Override
    public final void visitGenericArrayType(GenericArrayType type) {
        visit(type.getGenericComponentType());
    }

    @Override
    public final void visitWildcardType(WildcardType type) {
        visit(type.getLowerBounds());
        visit(type.getUpperBounds());
    }

    @Override
    public final void visitParameterizedType(ParameterizedType type) {
        visit(type.getActualTypeArguments());
        visit(type.getOwnerType());
    }

    @Override
    public final void visitTypeVariable(TypeVariable<?> type) {
        // Reaching a type variable at any depth aborts the whole walk with
        // IllegalArgumentException, whose message starts with the token's stored value followed by
        // the fixed text.
        String typeName = String.valueOf(this.typeToken.ooooooo);
        throw new IllegalArgumentException(StringConcat.concat(typeName.length() + 58, typeName,
                "contains a type variable and is not safe for the operation"));
    }
}
