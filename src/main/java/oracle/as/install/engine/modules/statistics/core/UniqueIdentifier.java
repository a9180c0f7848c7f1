package oracle.as.install.engine.modules.statistics.core;

/**
 * Interface with a unique identifier.
 */
public interface UniqueIdentifier
{
    /**
     * A unique identifier of the element. Uniquely identifies the element being managed.
     * @return A unique String identifier
     */
    public String getID();
}
