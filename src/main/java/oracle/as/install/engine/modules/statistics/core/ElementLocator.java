package oracle.as.install.engine.modules.statistics.core;

/**
 * Interface used to get a set of IDs and their associated elements.
 */
public interface ElementLocator
{
    /**
     * Load all the potentially available elements on this machine.
     * Common elements are not identified here, only unique elements
     * are identified.
     * @return All available elements for execution on this machine.
     */
    public Element[] loadElements();
}
