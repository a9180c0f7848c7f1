package oracle.as.install.engine.modules.statistics.core;

import java.util.Collection;

/**
 * Interface to hold a set of unique IDs and their associated elements.
 */
public interface ElementRegistry
{
    /**
     * Get the state of managed elements.
     * @return a list of managed elements.
     */
    public Collection<Element> getManagedElements();

    /**
     * Get a single element.
     * @param elementID The ID of the element.
     * @return The specific element, null if not known.
     */
    public Element getManagedElement(String elementID);

    /**
     * Gets a subset of elements.
     * @param setElementID The IDs of the elements to be fetched.
     * @return A set of elements managed by this manager.
     */
    public Element[] getManagedElementSet(String[] setElementID);

    /**
     * Loads Element for this manager to manage.
     * @param elements The elements to be managed by this manager.
     */
    public void loadElements(Element[] elements);

    /**
     * Makes known an element for this manager to manage.
     * @param element The element to add the set of managed elements.
     */
    public void addElement(Element element);
}
