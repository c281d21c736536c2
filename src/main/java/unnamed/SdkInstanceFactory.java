/*
 * Returns a new d instance on every create call from the locator.
 */
package unnamed;

public final class SdkInstanceFactory extends ServiceLocator.ServiceFactory {
    @Override
    public final Object create() {
        return new com.vungle.warren.d();
    }
}
