/*
 * Contract for any object that exposes a string identifier.
 */
package oracle.as.install.engine.modules.configuration.data;

public interface Identifier {
    public String getId();
}
