/*
 * Contract for a doubly linked node: setters take the node type T, while getters return
 * PrivateMaxEntriesMap.f.
 */
package unnamed;

import com.fasterxml.jackson.databind.util.internal.PrivateMaxEntriesMap;

public interface LinkedNode<T extends LinkedNode<T>> {
    void setNext(T next);

    PrivateMaxEntriesMap.f getNext();

    void setPrevious(T previous);

    PrivateMaxEntriesMap.f getPrevious();
}
