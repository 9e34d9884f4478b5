/*
 * Carries a task's id, spec and tag set, and a generic Builder prepares these before a subclass's
 * build creates the request. The builder draws a random UUID, makes a TaskSpec from the UUID's
 * string and the worker class name, and starts its name set with that class name.
 */
package app;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public abstract class TaskRequest {

	public UUID id;

	public TaskSpec data;

	public Set<String> tags;

	protected TaskRequest(
			UUID uuid,
			TaskSpec indexSetting,
			Set<String> tags) {

		id = uuid;
		data = indexSetting;
		this.tags = tags;
	}

	public static abstract class Builder<B extends Builder<?, ?>, W extends TaskRequest> {

		boolean expanded = false;
		public TaskSpec setting;
		public UUID id;
		Set<String> names;
		private Class<? extends TaskWorker> type;

		Builder(Class<? extends TaskWorker> type) {
			this.names = new HashSet<String>();
			this.id = UUID.randomUUID();
			this.type = type;
			this.setting = new TaskSpec(this.id.toString(), type.getName());
			String name = type.getName();
			this.names.add(name);
		}

		public abstract W build();

	}
}
