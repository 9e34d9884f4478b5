/*
 * Collects the elements of a serial descriptor under construction. Each call to element appends a
 * name, a descriptor, an annotation list and an optional flag to four parallel lists, and rejects
 * a name that is already registered. The class also keeps a static, counter-driven cache of the
 * current thread's priority.
 */
package core;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public final class ClassDescriptorBuilder
{
    public static int cachedPriority;
    public static int callCount;
    /**
     * The four element lists are parallel: index i in each describes the same element, so element
     * must append to all of them together.
     */
    final java.util.List<String> elementNames;
    final java.util.List<Boolean> elementOptionality;
    final java.util.List<SerialDescriptor> elementDescriptors;
    final java.util.List<java.util.List<Annotation>> elementAnnotations;
    public java.util.List<? extends Annotation> annotations;
    private final String serialName;
    /**
     * Holds every name registered so far and is used only for the duplicate check in element.
     */
    private final Set<String> uniqueNames;
    
    public ClassDescriptorBuilder(final String serialName) {
        this.serialName = serialName;
        // Class-level annotations start as the shared empty list instance until a caller assigns a
        // real list.
        this.annotations = (java.util.List) EmptyList.INSTANCE;
        this.elementNames = new ArrayList<String>();
        this.uniqueNames = new HashSet<String>();
        this.elementDescriptors = new ArrayList<SerialDescriptor>();
        this.elementAnnotations = new ArrayList<java.util.List<Annotation>>();
        this.elementOptionality = new ArrayList<Boolean>();
    }
    
    public final void element(final String name, final SerialDescriptor descriptor, final java.util.List<? extends Annotation> annotations, final boolean optional) {
        // Set.add returns false for a name already present, so a duplicate throws before any list
        // is touched and the parallel lists stay aligned.
        if (!this.uniqueNames.add(name)) {
            throw new IllegalArgumentException(new StringBuilder("Element with name '").append(name).append("' is already registered in ").append(this.serialName).toString().toString());
        }
        this.elementNames.add(name);
        this.elementDescriptors.add(descriptor);
        ((Collection) this.elementAnnotations).add(annotations);
        // every element is recorded with the optionality passed in
        this.elementOptionality.add(optional);
    }
    
    // refreshes the cached thread priority once every 9437027 calls
    public static int threadPriority() {
        final int count = ClassDescriptorBuilder.callCount;
        // The remainder is taken before the counter is incremented, so call 0 reads the priority
        // and calls 1 through 9437026 return the cached value.
        final int remainder = count % 9437027;
        ClassDescriptorBuilder.callCount = count + 1;
        if (remainder != 0) {
            return ClassDescriptorBuilder.cachedPriority;
        }
        return ClassDescriptorBuilder.cachedPriority = Thread.currentThread().getPriority();
    }
}
