/*
 * Holds one checkpoint as a node of a tree. The constructor fixes its level, name and description,
 * the state starts at 1 and only the setter changes it, and properties and children go into
 * vectors made on the first add.
 */
package oracle.sysman.oic.oics;

import java.util.List;
import java.util.Vector;

/**
 * A checkpoint: a name, a description, a level, a state, its properties and its child
 * checkpoints.
 */
public class OicsCheckPoint implements OicsICheckPoint
{
  private String m_name  = null;
  private String m_desc  = null;
  private int    m_level = 1;
  /**
   * Starts as 1 (START in the interface's codes); the reader overwrites it from the STATE
   * attribute.
   */
  private int    m_state = 1;
  /**
   * Both stay null until the first add, so the list getters return null for a checkpoint with no
   * properties or children, and otherwise hand out these vectors themselves.
   */
  private Vector m_properties = null;
  private Vector m_children   = null;

  public OicsCheckPoint(int level, String name, String desc)
  {
    m_level = level;
    m_name = name;
    m_desc = desc;
  }

  public String getCheckPointName()
  {
    return m_name;
  }

  public String getCheckPointDesc()
  {
    return m_desc;
  }

  public int getCheckPointLevel()
  {
    return m_level;
  }

  public int getCheckPointState()
  {
    return m_state;
  }

  public void setCheckPointState(int state)
  {
    m_state = state;
  }

  /**
   * A property with the name of one already held replaces it in place.
   */
  public void addCheckPointProperty(OicsICheckPointProperty property)
  {
    if (m_properties == null)
    {
      m_properties = new Vector();
    }
    for (int i = 0; i < m_properties.size(); i++)
    {
      OicsICheckPointProperty prop = (OicsICheckPointProperty) m_properties.get(i);
      // A held property with a null name never matches, and neither does a new property with a
      // null name, so that one is always appended.
      if (prop.getName() != null && prop.getName().equals(property.getName()))
      {
        m_properties.set(i, property);
        return;
      }
    }
    m_properties.add(property);
  }

  public OicsICheckPointProperty getCheckPointProperty(String name)
  {
    if (m_properties != null)
    {
      for (int i = 0; i < m_properties.size(); i++)
      {
        OicsICheckPointProperty prop = (OicsICheckPointProperty) m_properties.get(i);
        if (prop.getName() != null && prop.getName().equals(name))
        {
          return prop;
        }
      }
    }
    return null;
  }

  public List getAllCheckPointProperties()
  {
    return m_properties;
  }

  public List getChildCheckPoints()
  {
    return m_children;
  }

  public void addChildCheckPoint(OicsICheckPoint child)
  {
    if (m_children == null)
    {
      m_children = new Vector();
    }
    m_children.add(child);
  }
}
