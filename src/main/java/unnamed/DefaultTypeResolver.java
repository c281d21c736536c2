/*
 * Static helper that sets a Jackson TypeResolverBuilder's default implementation class and returns
 * the builder that defaultImpl hands back.
 */
package unnamed;

import com.fasterxml.jackson.databind.jsontype.TypeResolverBuilder;

public final class DefaultTypeResolver<T extends TypeResolverBuilder<T>> {
	public static TypeResolverBuilder setDefaultImpl(TypeResolverBuilder instance, Class defaultImpl) {
		//noinspection unchecked
		return instance.defaultImpl(defaultImpl);
	}
}
