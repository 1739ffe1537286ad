// Stand-in for the client's API (the client is served by no registry): only what the script calls.
package org.dreambot.api.script;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ScriptManifest {
    String name();

    double version();

    Category category();
}
