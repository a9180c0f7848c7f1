/*
 * Keeps objects of one declared class in a Vector, sorted when a Comparator is set and in
 * insertion order otherwise. Sorted sets search and insert through OiixSearch's binary search.
 * Unsorted sets search linearly through OiixVectorOps, using the optional equality comparator, and
 * append a new element only when no matching one is found. setComparator re-sorts the list when
 * the ordering changes. addElement and removeElement check each object against the class loaded
 * from the type name given to the constructor. Mutators, clone, elements and elementsVect
 * synchronize on the instance, while equals, similar, getElementLike and size do not.
 */
package oracle.sysman.oii.oiix;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

import oracle.bali.share.sort.Comparator;
import oracle.bali.share.sort.LexiComparator;

public class OiixSet implements Cloneable, Serializable
{
  /***************/
  /* Constants   */
  /***************/
  public static final int ITEM_NOT_ADDED = -1;
  /**
   * Shares the value -1 with ITEM_NOT_ADDED; search and insert helpers report failure this way.
   */
  public static final int ITEM_NOT_FOUND = -1;

  /************************/
  /* Class Data Members   */
  /************************/
  private Vector         m_oList = null; // Holds the OiixComparable objects.
  private String         m_sElementType; // Type of elements (Java classes.)
  /**
   * Resolved once from m_sElementType in the constructor and used by validateElementType.
   */
  private Class          m_oElementTypeClass; // elements must be instances of
                                              // this.
  private Comparator     m_oComparator; // null - if list is unsorted.
  /**
   * Only the equality-comparator constructor sets this; otherwise it is null and is passed to
   * vectIndexOf as is.
   */
  private OiixEqualityComparator m_oEqualityComparator;


  /***********************/
  /* Constructor(s)      */
  /***********************/
  public OiixSet(String sElemType)
    throws OiixInvalidDataException
  {
    this(sElemType, null, 5, 5);
  }

  public OiixSet(String sElemType, Comparator oComparator)
    throws OiixInvalidDataException
  {
    this(sElemType, oComparator, 5, 5);
  }

  public OiixSet(String sElemType, Comparator oComparator, int startSize, int inc)
    throws OiixInvalidDataException
  {
    m_sElementType = sElemType;
    m_oElementTypeClass = OiixUtilityOps.getClassForName(sElemType);
    m_oComparator = oComparator;
    // The Vector starts with capacity startSize and grows by inc; the shorter constructors use 5
    // and 5.
    m_oList = new Vector(startSize, inc);
  }
  
  public OiixSet(String sElemType, OiixEqualityComparator equalityComparator)
  throws OiixInvalidDataException
  {
     this(sElemType);
     // This constructor always yields an unsorted set, because it chains to a constructor that
     // passes a null comparator.
     m_oEqualityComparator = equalityComparator;
  }


  /**********************/
  /* Public Methods     */
  /**********************/
  public synchronized void setComparator(Comparator oComparator)
  {
    boolean bSorted      = (m_oComparator != null);
    boolean bShouldSort  = (oComparator != null);

    // Re-sorts only when the new comparator is non-null and the list was unsorted or used a
    // comparator that is not equal to it. Setting null keeps the current order and switches
    // searches to linear.
    if (bShouldSort && (!bSorted || !oComparator.equals(m_oComparator)))
    {
      OiixSort.qSort(m_oList, oComparator);  // was unsorted, or sorted differently
    }
    // else was unsorted, need not sort.
    // was sorted in the same way, need not sort.
    m_oComparator = oComparator;  // now sorted in new way
  }


  public synchronized Object clone()
  {
    try
    {
      OiixSet oSet = (OiixSet)super.clone();
      // Vector.clone is shallow, so the copy has its own list but shares the element objects and
      // both comparators.
      oSet.m_oList = (Vector)m_oList.clone();
      return oSet;
    }
    catch (CloneNotSupportedException e)
    {
      throw new InternalError();
    }
  }


  public int size() { return m_oList.size(); }

  public String getElementType() { return m_sElementType; }

  public String toString()
  {
    return m_oList.toString();
  }


  public int hashCode()
  {
    return m_oList.hashCode();
  }


  public boolean equals( Object o )
  {
    if      (o == null)  return false;
    else if (o == this)  return true;

    if (o instanceof OiixSet)
    {
      OiixSet oOtherSet = (OiixSet)o;

      // Compares the element type names as strings, not the resolved classes.
      if (oOtherSet.getElementType().equals(m_sElementType))
      {
        int nListSize = m_oList.size();

        if (nListSize == oOtherSet.size())
        {
          // For each item in this object,
          for (int i = 0; i < nListSize; ++i)
          {
            Object elem       = m_oList.elementAt(i);
            // Finds the counterpart with the other set's own search, so element order does not
            // matter. The match must then also satisfy equals.
            Object otherElem  = oOtherSet.getElementLike(elem);

            if (otherElem != null && otherElem.equals(elem))
            {
              continue;
            }
            else
            {
              return false;
            }
          }
          return true;  // went thru whole loop, without any mismatch.
        } // end if (nListSize == oOtherSet.size())
      }
    }
    return false;
  }


  public boolean similar( Object o )
  {
    if      (o == null)  return false;
    else if (o == this)  return true;

    if (o instanceof OiixSet)
    {
      OiixSet oOtherSet = (OiixSet)o;

      if (oOtherSet.getElementType().equals(m_sElementType))
      {
        int nListSize = m_oList.size();

        if (nListSize == oOtherSet.size())
        {
          // For each item in this object,
          for (int i = 0; i < nListSize; ++i)
          {
            Object elem       = m_oList.elementAt(i);
            Object otherElem  = oOtherSet.getElementLike(elem);

            // Weaker than equals: each element only needs a counterpart found by the other set's
            // search, with no equals check.
            if (otherElem == null)  return false;
          }
          return true;  // went thru whole loop, every item was found.
        } // end if (nListSize == oOtherSet.size())
      }
    }
    return false;
  }


  public Object getElementLike(Object o)
  {
    int index;

    if (m_oComparator != null)
      index = searchSortedElement(o);
    else
      index = searchElement(o);

    // Searches by binary search when sorted and linearly otherwise, returning the stored element
    // rather than the argument.
    return (index == ITEM_NOT_FOUND) ? null : m_oList.elementAt(index);
  }


  // Throws OiixInvalidDataException if this element cannot be added.
  // If not supposed to allow repeats, and if the element already exists, then
  // return the reference to it instead:
  public synchronized Object addElement(Object o)
    throws OiixInvalidDataException
  {
    if (o != null)
    {
      validateElementType(o);
      return addElementInternal(o);
    }
    else
    {
      // Null is rejected with a message from the runtime bundle before any type check.
      throw new OiixInvalidDataException(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_INVALID_DATA_SPECIFIED"));
    }
  }


  public synchronized Object removeElement(Object o)
  {
    Object objToRemove = null;

    int index;
    try
    {
      // An object of the wrong type throws here; the catch below turns that into a null return
      // with nothing removed.
      validateElementType(o);

      if (null != m_oComparator)
      {
        index = searchSortedElement(o);
      }
      else
        index = searchElement(o);

      if (index != ITEM_NOT_FOUND)
      {
        objToRemove = m_oList.elementAt(index);
        m_oList.removeElementAt(index);
      }
    }
    catch (OiixInvalidDataException e)
    {
      index = ITEM_NOT_FOUND;
    }

    return objToRemove;
  }


  public synchronized void removeAllElements()
  {
    m_oList.removeAllElements();
  }

  public synchronized Enumeration elements()
  {
    // Enumerates the live list, not a copy; the lock is held only while the Enumeration is
    // created.
    return m_oList.elements();
  }

  public synchronized Vector elementsVect()
  {
    // A shallow snapshot, so later adds and removes on the set do not change it.
    return (Vector) m_oList.clone();
  }

  public Iterator iterator()
  { if(m_oList==null)
      return new ArrayList().iterator();
    return m_oList.iterator(); 
  }




  /**********************/
  /* Implementation     */
  /**********************/
  private Object addElementInternal(Object o)

    throws OiixInvalidDataException
  {
    int index;

    if (m_oComparator != null)
    {
      index = searchAndInsertElement(o);
    }
    else
    {
      index = insertElement(o);
    }

    // Returns the stored element at the resulting index. On the unsorted path this is the
    // previously stored matching element when one exists.
    return m_oList.elementAt(index);
  }


  private int searchAndInsertElement(Object o)
    throws OiixInvalidDataException
  {
    int index = OiixSearch.bSearchAndInsert(o, m_oList,
                                            m_oComparator,
                                            false);
    // A refused insert becomes an exception whose message is formatted with the object itself as
    // its argument.
    if (index == ITEM_NOT_ADDED)
    {
      Object[] args = { o };

      throw new OiixInvalidDataException(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_ITEM_CANNOT_BE_ADDED", args));
    }

    return index;
  }


  private int insertElement(Object o)

    throws OiixInvalidDataException
  {
    int index = searchElement(o);   // linear search

    if (index == ITEM_NOT_FOUND)
    {
      m_oList.addElement(o);
      // A newly appended element is always last, so its index is size minus one.
      index = m_oList.size() - 1;
    }

    return index;
  }


  private int searchSortedElement(Object o)
  {
    // Valid only while the list is ordered by m_oComparator, which sorted inserts and
    // setComparator maintain.
    return OiixSearch.bSearch(o, m_oList, m_oComparator);
  }

  private int searchElement(Object obj)
  {
    int idx = ITEM_NOT_FOUND;
    idx = OiixVectorOps.vectIndexOf(m_oList, obj, 0, m_oEqualityComparator);
    return idx;
  }


  private void validateElementType(Object oObject)
    throws OiixInvalidDataException
  {

    OiixUtilityOps.validateElementType(oObject, m_oElementTypeClass);
  }


  /************/
  /* Test!    */
  /************/

  public class Test
    implements OiixComparable
  {
    String  m_sKey;       // no nulls!
    String  m_sValue;


    public Test(String sKey, String sValue)
    {
      m_sKey      = sKey;
      m_sValue    = sValue;
    }


    /**
     * Compares both key and value, while compare uses only the key. Two Tests with the same key
     * but different values therefore compare as 0 yet are not equal. Casts o to Test without a
     * type check.
     */
    public boolean equals(Object o)
    {
      if (o == null)
        return false;
      else if (o == this)
        return true;

      Test oOther = (Test)o;

      return oOther.m_sKey.equals(m_sKey) && oOther.m_sValue.equals(m_sValue);
    }


    public int compare(OiixComparable o)
    {
      // A null argument sorts before this element.
      if (o == null)
        return 1;
      else if (o == this)
        return 0;

      Test oOther = (Test)o;
      Comparator oComparator = LexiComparator.getComparator();

      // Orders by key only; the value is ignored.
      return oComparator.compare(m_sKey, oOther.m_sKey);
    }


    public String toString()
    {
      // Renders as "(key: value)", for example "(a: 1)".
      return "(" + m_sKey + ": " + m_sValue + ")";
    }
  }
}
