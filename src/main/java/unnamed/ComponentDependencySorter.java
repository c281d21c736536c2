/*
 * Builds a graph of component nodes and peels it in topological order to reject bad registrations.
 * Phase one files each component under one key per provided interface. Phase two links every
 * direct-injection dependency to all providers under its key. Phase three repeatedly removes nodes
 * whose dependencies set is empty. The method returns if the number removed matches the input
 * size, and otherwise throws a DependencyCycleException listing leftover components; the walk
 * empties the nodes' dependencies sets, so one pass uses the graph up.
 */
package unnamed;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;
import com.google.firebase.components.DependencyCycleException;
import com.google.firebase.components.Qualified;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Checks {@link Component} instances for duplicate providers and dependency cycles, using Kahn's
 * algorithm over the directly injected dependencies.
 */
public final class ComponentDependencySorter {

    public static void sortAndValidate(ArrayList<Component<?>> components) {
        final HashMap<ComponentKey, Set<ComponentNode>> mutableGraph =
                new HashMap<>(components.size());
        for (Component<?> provider : components) {
            final ComponentNode node = new ComponentNode(provider);
            for (Qualified<?> anInterface : provider.getProvidedInterfaces()) {
                // asSet is the inverse of isValue, so a value component is filed under a key with
                // asSet false and any other component under asSet true.
                final ComponentKey key = new ComponentKey(anInterface, !provider.isValue());
                if (!mutableGraph.containsKey(key)) {
                    mutableGraph.put(key, new HashSet<>());
                }
                Set<ComponentNode> readOnlySet = mutableGraph.get(key);
                // Only a key with asSet false must stay unique: a second provider there throws,
                // while keys with asSet true collect any number of providers.
                if (!readOnlySet.isEmpty() && !key.asSet) {
                    throw new IllegalArgumentException(
                            String.format("Multiple components provide %s.", anInterface));
                }
                readOnlySet.add(node);
            }
        }
        // A component that provides several interfaces sits in several sets as the same node, so
        // it is visited once per set; because edges are kept in HashSets, the repeats add nothing.
        for (Set<ComponentNode> componentNodes : mutableGraph.values()) {
            for (ComponentNode componentNode : componentNodes) {
                for (Dependency dependency : componentNode.component.getDependencies()) {
                    // Only direct-injection dependencies become edges; other kinds never affect
                    // the ordering or the cycle check.
                    if (dependency.isDirectInjection()) {
                        Set<ComponentNode> dependencies =
                                mutableGraph.get(
                                        new ComponentKey(dependency.getInterface(), dependency.isSet()));

                        // A dependency nobody provides is skipped, so missing providers are not
                        // reported here.
                        if (dependencies == null) {
                            continue;
                        }
                        // Edges are named from the consumer's side: the consumer's dependents set
                        // gains each provider, and each provider's dependencies set gains the
                        // consumer.
                        for (ComponentNode node : dependencies) {
                            componentNode.dependents.add(node);
                            node.dependencies.add(componentNode);
                        }
                    }
                }
            }
        }

        // Collapses the per-key sets into distinct nodes; ComponentNode keeps identity equality,
        // so one component providing two interfaces counts once.
        final HashSet<ComponentNode> allNodes = new HashSet<>();
        for (Set<ComponentNode> value : mutableGraph.values()) {
            allNodes.addAll(value);
        }

        HashSet<ComponentNode> withoutDependencies = new HashSet<>();
        for (ComponentNode componentNode : allNodes) {
            // An empty dependencies set means no registered consumer needs this node, so the peel
            // starts from the outermost consumers and works toward providers.
            if (componentNode.dependencies.isEmpty()) {
                withoutDependencies.add(componentNode);
            }
        }
        int totalComponents = 0;
        while (!withoutDependencies.isEmpty()) {
            // HashSet order is unspecified, so the removal order may vary between runs; only the
            // count matters.
            final ComponentNode first = withoutDependencies.iterator().next();
            withoutDependencies.remove(first);
            totalComponents++;
            for (ComponentNode dependentNode : first.dependents) {
                // Cutting the edge may leave a provider with no remaining consumers, which queues
                // it next.
                dependentNode.dependencies.remove(first);
                if (dependentNode.dependencies.isEmpty()) {
                    withoutDependencies.add(dependentNode);
                }
            }
        }
        // Example: A needs B directly, so B's dependencies holds A and A's is empty; A goes first,
        // then B, giving 2 of 2 and a normal return.
        if (totalComponents == components.size()) {
            return;
        }

        final ArrayList<Component<?>> inCycle = new ArrayList<>();
        for (ComponentNode node : allNodes) {
            // Nodes still holding edges on both sides are reported; a leftover node with edges on
            // only one side is not listed.
            if (!node.dependencies.isEmpty() && !node.dependents.isEmpty()) {
                inCycle.add(node.component);
            }
        }
        throw new DependencyCycleException(inCycle);
    }

    /**
     * ComponentKey is a composite key that is used to group instances of components that can satisfy
     * each other's dependencies.
     */
    public static final class ComponentKey {
        public final Qualified<?> qualified;
        public final boolean asSet;

        /**
         * @param asSet whether this dependency is received via {@code Set<T>}
         */
        public ComponentKey(Qualified<?> qualified, boolean asSet) {
            this.qualified = qualified;
            this.asSet = asSet;
        }

        @Override
        public final boolean equals(Object o) {
            if (!(o instanceof ComponentKey)) {
                return false;
            }
            ComponentKey other = (ComponentKey) o;
            return other.qualified.equals(qualified) && other.asSet == asSet;
        }

        @Override
        public final int hashCode() {
            // Mixes both fields that equals compares, so equal keys hash alike; Boolean.hashCode
            // gives 1231 for true and 1237 for false.
            return ((qualified.hashCode() ^ 1000003) * 1000003) ^ Boolean.valueOf(asSet).hashCode();
        }
    }

    /** ComponentNode is a node that represents a component and its dependents and dependencies. */
    public static final class ComponentNode {
        public final Component<?> component;
        /**
         * Filled in by the sorter from the consumer's side, so it holds the providers this node
         * needs.
         */
        public final HashSet<ComponentNode> dependents = new HashSet<>();
        /**
         * Holds the consumers that need this node; the topological walk empties it.
         */
        public final HashSet<ComponentNode> dependencies = new HashSet<>();

        public ComponentNode(Component<?> component) {
            this.component = component;
        }

    }
}
