/*
 * Event whose predefined attributes use the inherited validator, and whose toString prints its
 * type and both attribute sets.
 */
package o;

public abstract class EventBase<T extends EventBase> extends AttributedEvent<T> {
    private EventAttributes predefinedAttributes = new EventAttributes(this.validator);

    abstract String getEventType();

    public String toString() {
        return "{type:\"" + this.getEventType() + '"' + ", predefinedAttributes:" + this.predefinedAttributes + ", customAttributes:" + this.customAttributes + "}";
    }
}
