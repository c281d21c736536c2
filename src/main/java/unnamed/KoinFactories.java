/*
 * Holds static helpers. Two wrap a Koin bean definition in an instance factory and index it by
 * primary type in the module: one as a single shared instance, one creating a new instance per
 * request. Two build strings.
 */
package unnamed;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;

public final class KoinFactories {
    public static final SingleInstanceFactory declareSingle(final BeanDefinition beanDefinition, final Module module) {
        final SingleInstanceFactory singleInstanceFactory = new SingleInstanceFactory(beanDefinition);
        module.indexPrimaryType(singleInstanceFactory);
        return singleInstanceFactory;
    }

    /**
     * Appends the boolean as "true" or "false", then the suffix, and returns the whole builder
     * text.
     */
    public static final String appendAndToString(final StringBuilder sb, final boolean b, final String s) {
        sb.append(b);
        sb.append(s);
        return sb.toString();
    }

    public static final FactoryInstanceFactory declareFactory(final BeanDefinition beanDefinition, final Module module) {
        final FactoryInstanceFactory factoryInstanceFactory = new FactoryInstanceFactory(beanDefinition);
        module.indexPrimaryType(factoryInstanceFactory);
        return factoryInstanceFactory;
    }

    public static final String concatToString(final String str, final StringBuilder sb) {
        // String concatenation calls sb.toString(), or inserts "null" when sb is null.
        return str + sb;
    }
}
