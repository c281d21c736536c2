/*
 * Gson allocator that creates objects by reflectively invoking a stored static Method with the
 * requested class and a stored integer id.
 */
package unnamed;

import com.google.gson.internal.UnsafeAllocator;

import java.lang.reflect.Method;

public final class ReflectiveUnsafeAllocator extends UnsafeAllocator {
  public final Method allocateMethod;
  public final int constructorId;

  public ReflectiveUnsafeAllocator(Method allocateMethod, int constructorId) {
    super();
    this.allocateMethod = allocateMethod;
    this.constructorId = constructorId;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final <T> T newInstance(Class<T> c) throws Exception {
    // Rejects interfaces and abstract classes before the reflective call is attempted.
    UnsafeAllocator.assertInstantiable(c);
    // The null receiver requires the Method to be static, taking the Class first and the int
    // second; failures surface as the checked exceptions Method.invoke throws.
    return (T) allocateMethod.invoke(null, c, constructorId);
  }
}
