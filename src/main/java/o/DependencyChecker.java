/*
 * Checks a list of components for dependency cycles. buildGraph turns each component into a Node,
 * files nodes by provided type and by whether several providers may share that type, and links
 * every dependency with injection kind 0 to each matching provider in both directions. check then
 * repeatedly takes nodes with no remaining dependents and detaches them. If fewer nodes are taken
 * than components were given, it throws DependencyCycleException naming the nodes still tied into
 * edges.
 */
package o;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class DependencyChecker {
    // Repeatedly removes nodes that nothing depends on; if not all nodes get removed, the rest form a cycle.
    static void check(List<Component<?>> list) {
        Set<Node> nodes = DependencyChecker.buildGraph(list);
        Set<Node> roots = DependencyChecker.findUnreferenced(nodes);
        int processed = 0;
        while (!roots.isEmpty()) {
            Node node = roots.iterator().next();
            roots.remove(node);
            ++processed;
            for (Node next : node.dependencies) {
                // Detach the processed node from the dependency's side; once a node has no
                // dependents left it becomes a root. Example: A depends on B, so roots start as
                // {A}; removing A empties B's dependents, B becomes a root, and processed reaches
                // 2.
                next.dependents.remove(node);
                if (!next.dependents.isEmpty()) continue;
                roots.add(next);
            }
        }
        // Success is judged by count alone: every component must have been taken off as a root.
        if (processed == list.size()) return;
        ArrayList<Component<?>> cycle = new ArrayList<Component<?>>();
        for (Node node : nodes) {
            // Dependencies are never pruned, so a node is reported when it depends on something
            // and still has dependents that were never removed.
            if (node.dependents.isEmpty() || node.dependencies.isEmpty()) continue;
            cycle.add(node.component);
        }
        throw new DependencyCycleException(cycle);
    }

    private static Set<Node> buildGraph(List<Component<?>> components) {
        Map<Key, Set<Node>> nodesByKey = new HashMap<Key, Set<Node>>(components.size());
        for (Component<?> component : components) {
            Node node = new Node(component);
            for (ServiceType<?> providedType : component.providedTypes) {
                // Kind 0 files the component under the single-provider key; any other kind uses
                // the multi-provider key, which several components may share.
                boolean allowsMultiple = component.kind != 0;
                Key key = new Key(providedType, allowsMultiple, (byte) 0);
                if (!nodesByKey.containsKey(key)) {
                    nodesByKey.put(key, new HashSet<Node>());
                }
                Set<Node> keyNodes = nodesByKey.get(key);
                // A second provider under a single-provider key throws IllegalArgumentException; a
                // multi-provider key accepts any number.
                if (!keyNodes.isEmpty() && !key.allowsMultiple) {
                    Object[] arguments = new Object[]{providedType};
                    throw new IllegalArgumentException(String.format("Multiple components provide %s.", arguments));
                }
                keyNodes.add(node);
            }
        }
        Iterator<Set<Node>> iterator = nodesByKey.values().iterator();
        while (iterator.hasNext()) {
            for (Node node : iterator.next()) {
                for (Dependency dependency : node.component.dependencies) {
                    // Only dependencies with injection kind 0 become edges.
                    if (dependency.injection != 0) continue;
                    // Multiplicity 2 looks up the multi-provider key. A type that nobody provides
                    // gives null, and no edge is added.
                    Set<Node> providers = nodesByKey.get(new Key(dependency.type, dependency.multiplicity == 2, (byte) 0));
                    if (providers == null) continue;
                    for (Node provider : providers) {
                        node.dependencies.add(provider);
                        provider.dependents.add(node);
                    }
                }
            }
        }
        // A node that provides several types sits in several sets; the HashSet keeps one entry
        // because Node keeps identity equality.
        HashSet<Node> result = new HashSet<Node>();
        for (Set<Node> keyNodes : nodesByKey.values()) {
            result.addAll(keyNodes);
        }
        return result;
    }

    private static Set<Node> findUnreferenced(Set<Node> set) {
        HashSet<Node> hashSet = new HashSet<Node>();
        for (Node node : set) {
            if (!node.dependents.isEmpty()) continue;
            hashSet.add(node);
        }
        return hashSet;
    }

    static final class Node {
        final Set<Node> dependencies = new HashSet<Node>();
        final Set<Node> dependents = new HashSet<Node>();
        final Component<?> component;

        Node(Component<?> component) {
            this.component = component;
        }
    }

    static final class Key {
        private final ServiceType<?> type;
        final boolean allowsMultiple;

        /**
         * The byte argument is ignored, and construction delegates to the two-argument form.
         */
        Key(ServiceType type, boolean allowsMultiple, byte unused) {
            this(type, allowsMultiple);
        }

        private Key(ServiceType<?> type, boolean allowsMultiple) {
            this.type = type;
            this.allowsMultiple = allowsMultiple;
        }

        @Override
        public final boolean equals(Object object) {
            if (!(object instanceof Key)) return false;
            Key key = (Key) object;
            if (!key.type.equals(this.type)) return false;
            if (key.allowsMultiple != this.allowsMultiple) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            int n = this.type.hashCode();
            boolean bl = this.allowsMultiple;
            // Mixes the type's hash with the flag's hash, so keys that are equal by type and flag
            // hash alike, as HashMap lookups need.
            return (n ^ 1000003) * 1000003 ^ Boolean.valueOf(bl).hashCode();
        }
    }

}
