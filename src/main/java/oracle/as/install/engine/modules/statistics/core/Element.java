package oracle.as.install.engine.modules.statistics.core;

import java.io.Serializable;

/**
 * The basic element definition.
 */
public interface Element extends Serializable, UniqueIdentifier
{

    /**
     * This is a short title of what the element is.
     * @return The name of the element.
     */
    public String getName();


    /**
     * this is a long description of what the element is and what it does.
     * @return A description of element.
     */
    public String getDescription();
}
