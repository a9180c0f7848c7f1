/*
 * Read-only contract describing one configuration action: its class or shell command, condition
 * reference, dataset parameters, libraries, platforms, type, weight, progress, description and
 * whether an error fails it.
 */
package oracle.as.install.engine.modules.configuration.core;

import oracle.as.install.engine.modules.configuration.xml.Param;

public interface IAction {

    public String getClazz();

    public String getShellCommand();

    public String getConditionRef();

    public java.util.List<Param> getDatasetRef();

    public boolean isFailOnError();

    public String getID();

    public String getLibraries();

    public String getPlatforms();

    public String getType();

    public int getWeight();

    public int getAbsoluteProgress();

    public String getDescription();
}
