package oracle.as.install.engine.modules.silent.config;

import java.util.Enumeration;

/**
 * This interface defines basic functionality of an application context.
 * The application context logically represents all the attributes
 * that are part of an instance of application.
 */

public interface IInstallEngineContext
{

    /**
     * Names that getAttribute accepts; getAttribute returns null for an unknown name.
     */
    public Enumeration getAttributeNames();

    public Object getAttribute(String attributeName);

}
