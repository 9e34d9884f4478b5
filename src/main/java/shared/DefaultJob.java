/*
 * Builds a job whose finished flag is fixed at construction. After attaching the parent, it
 * fetches a link for this job through JobBase.invokeIndirect. While that link is a ChildLink, it
 * follows the link's job upward and asks each ancestor isFinished. finished becomes true as soon
 * as one ancestor reports true, and false when the chain ends without one. completesOnCancel
 * always answers true.
 */
package shared;

public class DefaultJob extends JobBase implements CompletableJobHandle {
    private final boolean finished;

    public DefaultJob(ParentJob parentJob) {
        super(true);
        boolean result = true;
        attachParent(parentJob);
        Object[] args = {this};
        int seed = SeedCache.nextSeed();
        int counterSeed = SeedCounter.nextSeed();
        int loggerSeed = com.mideria.logging.LoggerAndroid.nextSeed();
        ParentLink link = (ParentLink) JobBase.invokeIndirect(MyIDSecurityLibraryCardStateChangeTask$4.callTarget(),
                args, -1019822979, seed, counterSeed, loggerSeed, 1019822982);
        JobLink node;
        // Only a ChildLink carries a job to follow; any other link type ends the walk at once with
        // finished false.
        if (link instanceof ChildLink) {
            node = (ChildLink) link;
        } else {
            node = null;
        }
        if (node != null) {
            JobBase ancestor = node.job;
            // A null job is reported through NullChecks.throwUninitialized, and the walk goes on
            // only with a non-null ancestor.
            if (ancestor == null) {
                NullChecks.throwUninitialized("");
                ancestor = null;
            }
            if (ancestor != null) {
                // Walks up the chain of parent jobs until one of them reports true
                do {
                    if (ancestor.isFinished()) {
                        // result is still true here, because the constructor returns before result
                        // is set to false.
                        finished = result;
                        return;
                    }
                    Object[] ancestorArgs = {ancestor};
                    int ancestorSeed = SeedCache.nextSeed();
                    int ancestorCounterSeed = SeedCounter.nextSeed();
                    int ancestorLoggerSeed = com.mideria.logging.LoggerAndroid.nextSeed();
                    // The same lookup as for this job, applied to the current ancestor to climb
                    // one level.
                    ParentLink ancestorLink = (ParentLink) JobBase.invokeIndirect(MyIDSecurityLibraryCardStateChangeTask$4.callTarget(),
                            ancestorArgs, -1019822979, ancestorSeed, ancestorCounterSeed, ancestorLoggerSeed, 1019822982);
                    JobLink ancestorNode;
                    if (ancestorLink instanceof ChildLink) {
                        ancestorNode = (ChildLink) ancestorLink;
                    } else {
                        ancestorNode = null;
                    }
                    if (ancestorNode == null) {
                        break;
                    }
                    ancestor = ancestorNode.job;
                    if (ancestor == null) {
                        NullChecks.throwUninitialized("");
                        ancestor = null;
                    }
                } while (ancestor != null);
            }
        }
        // Reached when some level yields no ChildLink or no job.
        result = false;
        finished = result;
    }

    @Override
    public final boolean completesOnCancel() {
        return true;
    }

    @Override
    public final boolean isFinished() {
        return this.finished;
    }
}
