/*
 * Reads Firebase's default data-collection setting through reflection, so the FirebaseApp class is
 * needed only at run time. create loads the class with the context's class loader, fetches the
 * default instance and resolves isDataCollectionDefaultEnabled; any failure is reported to
 * ErrorTracker and yields null.
 */
package o;

import android.content.Context;

import java.lang.reflect.Method;

final class FirebaseDataCollectionChecker implements DataCollectionSetting {
    private final Object instance;
    private final Method dataCollectionMethod;

    public static DataCollectionSetting create(Context context) {
        try {
            Class<?> firebaseAppClass = context.getClassLoader().loadClass("com.google.firebase.FirebaseApp");
            Method method = firebaseAppClass.getDeclaredMethod("getInstance");
            // getInstance is static, so it is invoked with a null receiver.
            Object instance = method.invoke((Object) null);
            return new FirebaseDataCollectionChecker(firebaseAppClass, instance);
        } catch (ClassNotFoundException cfe) {
            ErrorTracker.onError();
        } catch (NoSuchMethodException nsme) {
            ErrorTracker.onError();
            nsme.getMessage();
        } catch (Exception e) {
            ErrorTracker.onError();
        }
        return null;
    }

    private FirebaseDataCollectionChecker(Class<?> firebaseAppClass, Object instance) throws NoSuchMethodException {
        this.instance = instance;
        dataCollectionMethod = firebaseAppClass.getDeclaredMethod("isDataCollectionDefaultEnabled");
    }

    @Override
    public final boolean isDataCollectionEnabled() {
        try {
            // Any invocation or unboxing failure is reported and read as false.
            return (boolean) dataCollectionMethod.invoke(instance);
        } catch (Exception e) {
            ErrorTracker.onError();
        }
        return false;
    }
}
