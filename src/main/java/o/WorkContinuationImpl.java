/*
 * Represents a batch of work items enqueued together under a conflict policy, keeping the string
 * form of each item's id. The public constructor uses KEEP and leaves name and parents null. The
 * static helpers walk the parents links to find whether any id in the current chain is also a
 * direct prerequisite of a continuation.
 */
package o;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class WorkContinuationImpl extends WorkContinuationBase {
    /**
     * Filled with the same ids, in the same order, as ids.
     */
    private final List<String> allIds;
    public boolean needsUpdate;
    public final WorkEngine adapter;
    public final List<String> ids;
    public final List<WorkContinuationImpl> parents;
    PendingOperation pageMargin;
    public final String name;
    public final ExistingWorkPolicy existingWorkPolicy;
    public final List<? extends WorkItem> workSpecs;

    static {
        LogTags.createTag("WorkContinuationImpl");
    }

    public WorkContinuationImpl(WorkEngine adapter, List<? extends WorkItem> work) {
        this(adapter, ExistingWorkPolicy.KEEP, work);
    }

    private WorkContinuationImpl(WorkEngine adapter, ExistingWorkPolicy onConflict, List<? extends WorkItem> work) {
        this.adapter = adapter;
        this.name = null;
        this.existingWorkPolicy = onConflict;
        this.workSpecs = work;
        this.parents = null;
        this.ids = new ArrayList<>(work.size());
        this.allIds = new ArrayList<>();
        // ids and allIds receive each item's id in list order.
        for (int i = 0; i < work.size(); i++) {
            String id = work.get(i).id.toString();
            this.ids.add(id);
            this.allIds.add(id);
        }
    }

    /**
     * Depth-first search that uses currentWorkIds as a shared path set. This node's ids are added,
     * then checked against its direct parents' ids, and then each parent is searched in turn.
     * Example: A{a1} with parent B{b1}, and B without parents. The check at A compares {a1} with
     * {b1}, finds no match, and recurses into B. At B the set is {a1,b1} and B has no
     * prerequisites, so the result is false. On a true result the added ids stay in the caller's
     * set.
     */
    public static boolean hasAnyPrerequisite(WorkContinuationImpl fragments, Set<String> currentWorkIds) {
        currentWorkIds.addAll(fragments.ids);
        Set<String> allIds = getAllPrerequisiteIds(fragments);
        for (String id : currentWorkIds) {
            if (allIds.contains(id)) {
                return true;
            }
        }
        List<WorkContinuationImpl> parents = fragments.parents;
        if (parents == null || parents.isEmpty()) {
            // Removing this node's ids restores the set for the caller. Any of these ids the set
            // already held before the call are removed too.
            currentWorkIds.removeAll(fragments.ids);
            return false;
        }
        for (WorkContinuationImpl parent : parents) {
            if (hasAnyPrerequisite(parent, currentWorkIds)) {
                return true;
            }
        }
        currentWorkIds.removeAll(fragments.ids);
        return false;
    }

    /**
     * Only direct parents' ids are collected, not those of further ancestors. With no parents the
     * set is empty.
     */
    public static Set<String> getAllPrerequisiteIds(WorkContinuationImpl fragments) {
        Set<String> identity = new HashSet<>();
        List<WorkContinuationImpl> parents = fragments.parents;
        if (parents == null || parents.isEmpty()) {
            return identity;
        }
        for (WorkContinuationImpl parent : parents) {
            identity.addAll(parent.ids);
        }
        return identity;
    }
}
