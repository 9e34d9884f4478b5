/*
 * Mutable record of one scheduled job, holding its identity, state, input and output, timing,
 * constraints and retry policy. calculateNextRunTime derives the next run time in milliseconds. It
 * uses backoff for a retried enqueued job, a flex window when flexDuration is set, and a plain
 * interval otherwise. The copy constructor copies every field, building new input, output and
 * constraints objects from the source's. equals and hashCode use the same eighteen fields, so they
 * stay consistent.
 */
package o;

import support.Equality;

public final class WorkSpec {
    /**
     * Base backoff in milliseconds, 30 seconds by default, which calculateNextRunTime scales by
     * the attempt count.
     */
    public long backoffDelayDuration = 30000;
    public instantiateItem backoffPolicy = instantiateItem.EXPONENTIAL;
    public getItemPosition constraints = getItemPosition.MediaBrowserCompatCustomActionResultReceiver;
    public String description;
    public boolean expedited;
    public long flexDuration;
    public long intervalDuration;
    public String id;
    public isViewFromObject input = isViewFromObject.MediaBrowserCompatCustomActionResultReceiver;
    public long lastEnqueueTime;
    public createKey outOfQuotaPolicy = createKey.RUN_AS_NON_EXPEDITED_WORK_REQUEST;
    public isViewFromObject output = isViewFromObject.MediaBrowserCompatCustomActionResultReceiver;
    public long periodStartTime = -1;
    public int runAttemptCount;
    public long runStart;
    public long scheduleRequestedAt;
    public itemForViewHolder.RemoteActionCompatParcelizer state = itemForViewHolder.RemoteActionCompatParcelizer.ENQUEUED;
    public String workerClassName;

    // Builds the log tag and a mapper whose results are not kept.
    static {
        setOffscreenPageLimit.MediaBrowserCompatCustomActionResultReceiver("WorkSpec");
        new getAutoSizeMinTextSize() {
            @Override
            public final Object RemoteActionCompatParcelizer() {
                return null;
            }
        };
    }

    public WorkSpec(String id, String workerClassName) {
        this.id = id;
        this.workerClassName = workerClassName;
    }

    public final long calculateNextRunTime() {
        // The backoff branch runs only for an enqueued job that has already been attempted; with
        // runAttemptCount 0, timing falls to the flex or interval branch.
        if (this.state == itemForViewHolder.RemoteActionCompatParcelizer.ENQUEUED && this.runAttemptCount > 0) {
            // LINEAR adds one base per attempt; any other policy doubles it per attempt. With a
            // base of 30000 and 3 attempts, linear gives 90000 and the other gives scalb(30000, 2)
            // = 120000.
            long delay = this.backoffPolicy == instantiateItem.LINEAR ? this.backoffDelayDuration * this.runAttemptCount
                    : (long) Math.scalb(this.backoffDelayDuration, this.runAttemptCount - 1);
            // The delay is capped at 18000000 ms, five hours. scalb works in float, and a result
            // too large for long casts to Long.MAX_VALUE, which the cap still clamps.
            return this.scheduleRequestedAt + Math.min(18000000L, delay);
        }
        if (this.flexDuration != 0) {
            long currentTimeMillis = System.currentTimeMillis();
            long scheduled = this.scheduleRequestedAt;
            long start = scheduled;
            // With scheduleRequestedAt 0, the window is measured from now plus one interval.
            if (scheduled == 0) {
                start = currentTimeMillis + this.intervalDuration;
            }
            // When scheduleRequestedAt is non-zero, both returns give scheduleRequestedAt +
            // flexDuration. Take scheduleRequestedAt 0, now 1000, interval 900000, flex 300000 and
            // runStart 100000: this returns 901000 + 300000 - 100000 = 1101000. If runStart
            // equaled flex, it would return 901000.
            if (this.runStart != this.flexDuration) {
                return start + this.flexDuration + (scheduled == 0 ? -this.runStart : 0);
            }
            return start + (scheduled != 0 ? this.flexDuration : 0);
        }
        // Without flex the next run is one interval after scheduleRequestedAt, or after now when
        // that is 0: with scheduleRequestedAt 5000 and interval 60000 the result is 65000.
        long start = this.scheduleRequestedAt;
        if (start == 0) {
            start = System.currentTimeMillis();
        }
        return start + this.intervalDuration;
    }

    public WorkSpec(WorkSpec other) {
        this.id = other.id;
        this.workerClassName = other.workerClassName;
        this.state = other.state;
        this.description = other.description;
        // input, output and constraints go through their constructors instead of sharing the
        // source's references; the other fields are assigned directly.
        this.input = new isViewFromObject(other.input);
        this.output = new isViewFromObject(other.output);
        this.intervalDuration = other.intervalDuration;
        this.flexDuration = other.flexDuration;
        this.runStart = other.runStart;
        this.constraints = new getItemPosition(other.constraints);
        this.runAttemptCount = other.runAttemptCount;
        this.backoffPolicy = other.backoffPolicy;
        this.backoffDelayDuration = other.backoffDelayDuration;
        this.scheduleRequestedAt = other.scheduleRequestedAt;
        this.lastEnqueueTime = other.lastEnqueueTime;
        this.periodStartTime = other.periodStartTime;
        this.expedited = other.expedited;
        this.outOfQuotaPolicy = other.outOfQuotaPolicy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        WorkSpec workSpec = (WorkSpec) obj;
        if (this.intervalDuration != workSpec.intervalDuration) {
            return false;
        }
        if (this.flexDuration != workSpec.flexDuration) {
            return false;
        }
        if (this.runStart != workSpec.runStart) {
            return false;
        }
        if (this.runAttemptCount != workSpec.runAttemptCount) {
            return false;
        }
        if (this.backoffDelayDuration != workSpec.backoffDelayDuration) {
            return false;
        }
        if (this.scheduleRequestedAt != workSpec.scheduleRequestedAt) {
            return false;
        }
        if (this.lastEnqueueTime != workSpec.lastEnqueueTime) {
            return false;
        }
        if (this.periodStartTime != workSpec.periodStartTime) {
            return false;
        }
        if (this.expedited != workSpec.expedited) {
            return false;
        }
        // id and workerClassName are dereferenced without null checks, so both must be non-null on
        // this instance for equals to return normally.
        if (!this.id.equals(workSpec.id)) {
            return false;
        }
        // state, backoffPolicy and outOfQuotaPolicy are compared by reference.
        if (this.state != workSpec.state) {
            return false;
        }
        if (!this.workerClassName.equals(workSpec.workerClassName)) {
            return false;
        }
        String str = this.description;
        // description is the only field compared null-safely, so two null descriptions match.
        if (str != null) {
            if (!str.equals(workSpec.description)) {
                return false;
            }
        } else if (workSpec.description != null) {
            return false;
        }
        if (!this.input.equals(workSpec.input)) {
            return false;
        }
        if (!this.output.equals(workSpec.output)) {
            return false;
        }
        if (!this.constraints.equals(workSpec.constraints)) {
            return false;
        }
        if (this.backoffPolicy != workSpec.backoffPolicy) {
            return false;
        }
        return this.outOfQuotaPolicy == workSpec.outOfQuotaPolicy;
    }

    @Override
    public final int hashCode() {
        // Also needs non-null id, state, workerClassName, input, output, constraints,
        // backoffPolicy and outOfQuotaPolicy; only description maps null to 0.
        int result = this.id.hashCode();
        result = result * 31 + this.state.hashCode();
        result = result * 31 + this.workerClassName.hashCode();
        result = result * 31 + (this.description != null ? this.description.hashCode() : 0);
        result = result * 31 + this.input.hashCode();
        result = result * 31 + this.output.hashCode();
        // Each long is folded into an int by XOR of its high and low halves, as Long.hashCode
        // does.
        result = result * 31 + (int) (this.intervalDuration ^ (this.intervalDuration >>> 32));
        result = result * 31 + (int) (this.flexDuration ^ (this.flexDuration >>> 32));
        result = result * 31 + (int) (this.runStart ^ (this.runStart >>> 32));
        result = result * 31 + this.constraints.hashCode();
        result = result * 31 + this.runAttemptCount;
        result = result * 31 + this.backoffPolicy.hashCode();
        result = result * 31 + (int) (this.backoffDelayDuration ^ (this.backoffDelayDuration >>> 32));
        result = result * 31 + (int) (this.scheduleRequestedAt ^ (this.scheduleRequestedAt >>> 32));
        result = result * 31 + (int) (this.lastEnqueueTime ^ (this.lastEnqueueTime >>> 32));
        result = result * 31 + (int) (this.periodStartTime ^ (this.periodStartTime >>> 32));
        result = result * 31 + (this.expedited ? 1 : 0);
        return result * 31 + this.outOfQuotaPolicy.hashCode();
    }

    @Override
    public final String toString() {
        // Only the id appears, so two specs that differ elsewhere print the same.
        return "{WorkSpec: " + this.id + "}";
    }

    /**
     * Pairs an id with a state; equality and hash use just these two fields, id must be non-null
     * and state is compared by reference.
     */
    public static final class IdState {
        public String id;
        public itemForViewHolder.RemoteActionCompatParcelizer state;

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof IdState)) {
                return false;
            }
            IdState idState = (IdState) obj;
            if (this.state != idState.state) {
                return false;
            }
            return this.id.equals(idState.id);
        }

        @Override
        public final int hashCode() {
            return (this.id.hashCode() * 31) + this.state.hashCode();
        }
    }
}
