// Stand-in for the client's API (the client is served by no registry): only what the script calls.
package org.dreambot.api.script;

public abstract class AbstractScript {
    public void onStart() {
    }

    /** One step of the script; returns how many milliseconds the client waits before the next. */
    public abstract int onLoop();
}
