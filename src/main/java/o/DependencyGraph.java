/*
 * Orders nodes so that each appears after every node it depends on, using depth-first visits over
 * the node-to-dependencies map.
 */
package o;

import java.util.ArrayList;
import java.util.HashSet;

public final class DependencyGraph<T> {
    public final InstancePools.InstancePool<ArrayList<T>> listPool = new InstancePools.BoundedInstancePool<>(10);

    public final  CompactMap<T, ArrayList<T>> dependencies =
            new CompactMap<>();

    public final ArrayList<T> result = new ArrayList<>();

    public final HashSet<T> visited = new HashSet<>();

    public final void visit(T node, ArrayList<T> resultList,  HashSet<T> visited) {
        if (resultList.contains(node)) {
            return;
        }
        // resultList acts as the finished set and visited holds only the current path. A node met
        // again while still on the path means a cycle, so the call throws.
        if (visited.contains(node)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        visited.add(node);



        ArrayList<T> edges =  dependencies.get(node);
        if (edges != null) {
            int size = edges.size();
            for (int i = 0; i < size; i++) {
                T dependency = edges.get(i);
                visit(dependency, resultList, visited);
            }
        }
        // Leaving the path here lets other branches reach this node. For example, if A depends on
        // B and B on C, visiting A appends C, then B, then A.
        visited.remove(node);
        resultList.add(node);
    }
}
