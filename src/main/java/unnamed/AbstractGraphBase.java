/*
 * Empty abstract base class, marked GWT-compatible with an emulated variant.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;

@GwtCompatible(emulated = true)
public abstract class AbstractGraphBase {
}
