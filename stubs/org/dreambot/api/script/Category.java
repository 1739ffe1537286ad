// Stand-in for the client's API (the client is served by no registry): only what the script calls.
package org.dreambot.api.script;

public enum Category {
    HUNTING
}
