/*
 * Looks up a variable's string value, optionally scoped to a named page.
 */
package oracle.as.install.engine.modules.silent.config;

public interface RuleDataProvider
{

    public String getValue(String variableName, String pageName);
    public String getValue(String variableName);
}
