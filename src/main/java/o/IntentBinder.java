/*
 * Binder that carries an IntentHandler, whose handle method turns an intent into a TaskHandle of
 * Void.
 */
package o;

import android.content.Intent;
import android.os.Binder;

final class IntentBinder extends Binder
{
    final IntentHandler handler;
    
    IntentBinder(final IntentHandler handler) {
        this.handler = handler;
    }
    
    interface IntentHandler
    {
        TaskHandle<Void> handle(final Intent p0);
    }
}
