/*
 * Captures a pins holder, a name and card layout data, then runs an asynchronous chain when write
 * is called. It reads from the holder's certificate store with "*" and an empty Bundle, then runs
 * a clearKnownCertificates step. Finally it passes the result, together with the name and layout
 * data, to handleResult on the holder's executor.
 */
package o;

import android.os.Bundle;

public final class clearCardLayoutDataForIdentity implements numberOfIdentities.ResultSupplier {
    private getHashedPins hashedPins;
    private String name;
    private setCardLayoutDataForIdentity.CardLayoutData cardLayoutData;

    @Override
    public final AsyncResult write() {
        getHashedPins pins = this.hashedPins;
        String itemName = this.name;
        setCardLayoutDataForIdentity.CardLayoutData layoutData = this.cardLayoutData;
        deleteAllCertificatesForIdentity store = pins.certificateStore;
        // Runnable::run executes the clearKnownCertificates step directly on the thread that
        // completes the read.
        return store.read(getAllKeyIDsAndCertData.read(store.write), "*", new Bundle()).write(Runnable::run, new clearKnownCertificates(store)).read(pins.write, (AsyncFunction<String, Object>) (result) -> {
            return pins.handleResult(itemName, layoutData, result);
        });
    }

    public clearCardLayoutDataForIdentity(getHashedPins hashedPins, String name, setCardLayoutDataForIdentity.CardLayoutData cardLayoutData) {
        this.hashedPins = hashedPins;
        this.name = name;
        this.cardLayoutData = cardLayoutData;
    }
}
