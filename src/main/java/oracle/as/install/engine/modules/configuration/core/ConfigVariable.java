/*
 * Contract exposing a variable's identifier, its string value and whether it is secure.
 */
package oracle.as.install.engine.modules.configuration.core;

public interface ConfigVariable {
    public String getId();

    public boolean isSecure();

    public String getValue();
}
