/*
 * Firebase component factory that returns the single object given to its constructor on every
 * create call and ignores the container.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class ConstantComponentFactory implements ComponentFactory {
    public final Object value;

    public ConstantComponentFactory(Object obj) {
        this.value = obj;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        return this.value;
    }
}
