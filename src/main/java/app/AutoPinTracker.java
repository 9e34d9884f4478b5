/*
 * Runs one input through the held processor and collects the pins reported back through onPin.
 * resolve wraps the input with the overridable createService, then execute clears earlier pins and
 * uses the settings path for configurable processors. It resets the processor afterwards.
 */
package app;

import java.util.ArrayList;
import java.util.Map;

public class AutoPinTracker implements PinCallback {
    java.util.List<Pin> pins = new ArrayList<>();
    private InputProcessor source;

    public AutoPinTracker(InputProcessor source) {
        this.source = source;
    }

    public final ProcessResult resolve(InputSource input) {
        return execute(createService(input));
    }

    protected ProcessInput createService(InputSource input) {
        return new ProcessInput(new InputAdapter(input));
    }

    private ProcessResult execute(ProcessInput input) {
        // Pins from an earlier run are dropped here, so the list holds only those reported during
        // this call.
        this.pins.clear();
        ProcessResult result = null;
        try {
            if (this.source instanceof ConfigurableInputProcessor) {
                ConfigurableInputProcessor configurable = (ConfigurableInputProcessor) this.source;
                if (configurable.settings == null) {
                    // A configurable processor with no settings gets a null map set before
                    // processWithSettings runs.
                    configurable.setSettings((Map) null);
                }
                result = configurable.processWithSettings(input);
            } else {
                result = this.source.process(input);
            }
        } catch (Exception e) {
        } catch (Throwable th) {
            // reset runs on both the rethrow path and the normal path; when an Exception is
            // caught, result stays null and null is returned.
            this.source.reset();
            throw th;
        }
        this.source.reset();
        return result;
    }

    @Override // app.PinCallback
    public final void onPin(Pin pin) {
        this.pins.add(pin);
    }
}
