/*
 * Abstract map base that hands the given BackingMap straight to its superclass constructor.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;

@GwtCompatible(emulated = true)
public abstract class AbstractEntryMap<K, V> extends com.google.common.collect.f<K, V> {

    public AbstractEntryMap(BackingMap map) {
        super(map);
    }
}
