package app;

import android.app.Person;

public final class PersonSpec {
    CharSequence name;
    String key;
    String uri;
    androidx.core.graphics.drawable.IconCompat icon;
    boolean isBot;
    boolean isImportant;

    static class PlatformConverter {
        /**
         * Copies the name, icon, uri, key and the bot and important flags. A missing icon is
         * set as null.
         */
        static Person toPerson(PersonSpec spec) {
            android.app.Person.Builder builder = new android.app.Person.Builder().setName(spec.name);
            androidx.core.graphics.drawable.IconCompat compat = spec.icon;
            return builder.setIcon(compat != null ? compat.toIcon() : null).setUri(spec.uri).setKey(spec.key).setBot(spec.isBot).setImportant(spec.isImportant).build();
        }
    }
}
