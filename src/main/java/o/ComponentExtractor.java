/*
 * Maps a Firebase ComponentRegistrar to its components; COMPONENTS simply calls getComponents on
 * it.
 */
package o;

import com.google.firebase.components.ComponentRegistrar;
import java.util.List;

public interface ComponentExtractor {

    ComponentExtractor COMPONENTS = ComponentRegistrar::getComponents;

    List<RegistrarComponent<?>> components(ComponentRegistrar componentRegistrar);
}
