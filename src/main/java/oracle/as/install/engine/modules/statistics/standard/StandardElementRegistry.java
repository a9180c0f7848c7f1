/*
 * Keeps statistics elements in a HashMap keyed by each element's ID, behind a lazily created
 * process-wide singleton. Elements arrive in bulk through loadElements or singly through
 * addElement. A later element with the same ID replaces the earlier one. dispose clears only the
 * static reference, so the next getInstance builds an empty registry while holders of the old one
 * keep its contents.
 */
package oracle.as.install.engine.modules.statistics.standard;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.as.install.engine.modules.statistics.core.Element;
import oracle.as.install.engine.modules.statistics.core.ElementRegistry;
import oracle.as.install.engine.util.IDisposable;

/**
 * Implementation of ElementRegistry interface
 */
public final class StandardElementRegistry implements ElementRegistry,
                                                      IDisposable
{
  /**
   * Registry indexed by ID
   */
  private Map<String, Element> m_elements = new HashMap<String, Element>(20);

  private static StandardElementRegistry elementRegistry;
  /**
   * Sole constructor.
   */
  private StandardElementRegistry()
  {
  }

  public static StandardElementRegistry getInstance()
  {
    if (elementRegistry == null)
    {
        elementRegistry = new StandardElementRegistry();
    }

    return elementRegistry;
  }
  /**
   * @inheritDoc
   */
  public Collection<Element> getManagedElements()
  {
    // HashMap.values() is a live view, so elements added afterwards appear in a collection the
    // caller already holds.
    return m_elements.values();
  }

  /**
   * @inheritDoc
   */
  public Element getManagedElement(String elementID)
  {
    // Returns null for an ID that was never registered.
    return m_elements.get(elementID);
  }

  /**
   * @inheritDoc
   */
  public void loadElements(Element[] elements)
  {
    // A null array is ignored; a null entry inside the array would fail at getID.
    if (elements == null)
    {
      return;
    }

    for (int i = 0; i < elements.length; i++)
    {
      m_elements.put(elements[i].getID(), elements[i]);
    }
  }

  /**
   * @inheritDoc
   */
  public Element[] getManagedElementSet(String[] elementID)
  {
    // The result has the same length and order as the requested IDs, with null wherever an ID is
    // unknown.
    List elementList = new ArrayList(elementID.length);
    for (int i = 0; i < elementID.length; i++)
    {
      elementList.add(m_elements.get(elementID[i]));
    }
    return (Element[]) elementList.toArray(new Element[elementID.length]);
  }
  
  public void addElement(Element element)
  {
    m_elements.put(element.getID(), element);
  }
  
  public void dispose()
  {
    elementRegistry = null;
  }
}
