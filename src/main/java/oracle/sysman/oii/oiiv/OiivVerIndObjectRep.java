package oracle.sysman.oii.oiiv;

import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.BitSet;
import java.util.Iterator;
import java.util.Vector;

import oracle.sysman.oii.oiix.OiixVectorOps;

/**
  * OiivVerIndObjectRep is a class that can create an object's version-independent
  * representation and recreate the object from that representation assuming that
  * the object defines one constructor that can take this object's version-independent
  * representation.
  */
public class OiivVerIndObjectRep implements Serializable
{
	static final long serialVersionUID = 4479850894202773884L;

// Member Variables
// ----------------
	
	// Class Type
	private String m_className;

	// Version Independent Data
	private Vector m_nameValuePairs;
	
	// Debug
	private final static boolean s_debug       = false;
	private final static int     s_debugCategory = 8388608;
	
	{
		m_nameValuePairs = new Vector();
	}
	
// Getters and Setters
// -------------------
	
	public void setClassName(String className) { m_className = className; }
	public String getClassName() { return m_className; }
	
	/**
	 * The first pair added under a name wins; later adds with the same name are ignored, use
	 * setNVPair to replace.
	 */
	public void addNVPair(String name, Object obj)
	{
		if (OiixVectorOps.vectIndexOf(m_nameValuePairs, name) == -1)
			m_nameValuePairs.addElement(new OiivVerIndNameValuePair(name,obj));
	}

	public void setNVPair(String name, Object obj)
	{
		int nvPairPos = -1;

		nvPairPos = OiixVectorOps.vectIndexOf(m_nameValuePairs, name);
		// Replacing removes the old pair and appends the new one, so the pair moves to the end of
		// the vector.
		if (nvPairPos != -1)
		{
			m_nameValuePairs.removeElementAt(nvPairPos);
		}
		m_nameValuePairs.addElement(new OiivVerIndNameValuePair(name,obj));
	}
	
// Public Methods
// --------------
	
	public Object getObjectForName(String name)
	{
		// Returns null both when the name is absent and when it was stored with a null value.
		Object retObj = null;
		int pairPos = -1;
		
		pairPos = OiixVectorOps.vectIndexOf(m_nameValuePairs,name);
		if (-1 != pairPos)
		{
			OiivVerIndNameValuePair nvp = (OiivVerIndNameValuePair)m_nameValuePairs.elementAt(pairPos);
			retObj = nvp.getObject();
		}
		
		return retObj;
	}
	
	/**
	  * Use when value is an Integer, String, not object.
	  */
	public boolean isNamedValueEqualTo(String name,Object obj)
	{
		Object objForName = getObjectForName(name);
		Object checkObj;
		// A nested rep is rebuilt before comparing; if rebuilding throws, the rep itself is
		// compared instead.
		if (objForName instanceof OiivVerIndObjectRep)
			try
			{
				checkObj = ((OiivVerIndObjectRep)objForName).getVerDepVersion();
			}
			catch(Exception e)
			{
				e.printStackTrace();
				checkObj = objForName;
			}
		else checkObj = objForName;
		
		// Throws NullPointerException when obj is null.
		return (obj.equals(checkObj));
	}

	/**
	  * Creates a new version dependent instance of the type of object that
	  * this rep represents.
	  * Note: It is assumed that there exists one constructor that can take a
	  * version independent object rep as a parameter. 
	  * @return A new version-dependent instance of this object.
	  */
	public Object getVerDepVersion()
		throws OiivVerIndConversionException
	{
		// The named class must have a public constructor taking exactly one OiivVerIndObjectRep,
		// which receives this rep.
		try
		{
			/* Use reflection to create a new object. */
			Class objClass = Class.forName(getClassName());
			Class paramList[] = new Class[1];
			paramList[0] = OiivVerIndObjectRep.class;
			Constructor constructor =
				objClass.getConstructor(paramList);
			Object initArgs[] = new Object[1];
			initArgs[0] = this;
			return constructor.newInstance(initArgs);
		}
		catch (ClassNotFoundException cnfe)
		{
			cnfe.printStackTrace();
			throw new OiivVerIndConversionException(cnfe.getMessage());
		}
		catch (InstantiationException ie)
		{
			ie.printStackTrace();
			throw new OiivVerIndConversionException(ie.getMessage());
		}
		catch (IllegalAccessException iae)
		{
			iae.printStackTrace();
			throw new OiivVerIndConversionException(iae.getMessage());
		}
		catch (IllegalArgumentException iare)
		{
			iare.printStackTrace();
			throw new OiivVerIndConversionException(iare.getMessage());
		}
		catch (InvocationTargetException ite)
		{
			ite.printStackTrace();
			// The wrapped exception holds the constructor's own failure, so it is printed as well.
			ite.getTargetException().printStackTrace();
			throw new OiivVerIndConversionException(ite.getMessage());
		}
		catch (NoSuchMethodException nsme)
		{
			nsme.printStackTrace();
			throw new OiivVerIndConversionException(nsme.getMessage());
		}
		catch (SecurityException se)
		{
			se.printStackTrace();
			throw new OiivVerIndConversionException(se.getMessage());
		}
	} // getVerDepVersion

	/**
	  * For debugging purposes.
	  */
	public String toString()
	{
		return "\n[Storing " + m_className + " as " + m_nameValuePairs + "]";
	}
	
// Static Methods
// --------------
	
	/**
	  * Converts Version Dependent vector to Version Independent vector.
	  * At most one level of conversion is done.
	  * @return Version-independent version of input Vector.
	  */
	public static Vector getVerIndepFormOfVect(Vector vdvect)
	{
		Vector retVect = new Vector();
		Object verDepObj;
		Object addElem;

		// A null input yields an empty vector rather than null.
		if (null == vdvect) return retVect;
				
		int numVds = vdvect.size();
				
		for (int i = 0; i < numVds; i++)
		{
			verDepObj = vdvect.elementAt(i);
					
			// Only the top level is converted; elements nested inside the result stay as they are.
			if (verDepObj instanceof OiivVerIndCapable)
			{
				addElem = ((OiivVerIndCapable)verDepObj).getVerIndRep();
			}
			else
				addElem = verDepObj;

			retVect.addElement(addElem);
		}
		
		return retVect;
	}
	
	/**
	  * Converts Version Independent vector to Version Dependent vector.
	  * At most one level of conversion is done.
	  * @return Version-dependent version of input Vector. 
	  */
	public static Vector<Object> getVerDepFormOfVect(Vector<Object> vivect)
	{
		Vector<Object> retVect = new Vector<Object>();
		Object addElem = null;

		Iterator<Object> viObjectIterator = vivect.iterator();
		
		Object objBeingPulledOut = null;

		while (viObjectIterator.hasNext())
		{
			objBeingPulledOut = viObjectIterator.next();
			
			// Unlike getVerIndepFormOfVect, a null vivect throws here.
			if (objBeingPulledOut instanceof OiivVerIndObjectRep) {
				// Keep the version-independent form if conversion fails
				try
				{
					addElem = ((OiivVerIndObjectRep)objBeingPulledOut).getVerDepVersion();
				}
				catch(Exception e)
				{
					e.printStackTrace();
					addElem = objBeingPulledOut;
				}
			}
			else
				addElem = objBeingPulledOut;

			retVect.addElement(addElem);
		}
		
		return retVect;
	} // getVerDepFormOfVect
	
	/**
	  * Merges a version dependent vector into a Version Independent
	  * vector.
	  * <br>For each object in the vector:<br>
	  * <ul>use pk values from viVect to find potential matches in vdVect</ul>
		* <ul>if matches are found, store/retrieve as appropriate</ul>
		* <ul>if none are found, delete it from persistentStore</ul>
	  * @arg vdVect  a completely Version Dependent vector
	  * @arg viVect  a completely Version Independent vector
	  * @arg pKeyName is the primary key field in a set of records
	  */
	public static void mergeVDVectIntoVIVect(Vector vdVect, Vector viVect, String pKeyName)
	{
		String pKeyNames[] = new String[1];
		pKeyNames[0] = pKeyName;
		mergeVDVectIntoVIVect(vdVect, viVect, pKeyNames);
	}

	/**
	  * Merges a version dependent vector into a Version Independent
	  * vector.
	  * <br>For each object in the vector:<br>
	  * <ul>use pk values from viVect to find potential matches in vdVect</ul>
		* <ul>if matches are found, store/retrieve as appropriate</ul>
		* <ul>if none are found, delete it from persistentStore</ul>
	  * @arg vdVect  a completely Version Dependent vector
	  * @arg viVect  a completely Version Independent vector
	  * @arg pKeyNames is a list of fields that defines the primary key for a set of records
	  */
	public static void mergeVDVectIntoVIVect(Vector vdVect, Vector viVect, String pKeyNames[])
	{
		// Three passes: match each stored rep to a current object by key, drop stale reps, append
		// new ones, then reorder to follow vdVect. Every viVect entry must be an
		// OiivVerIndObjectRep or a ClassCastException is thrown.
		int i, numStoredObjs, numCurrentObjs, posInCurrent;
		OiivVerIndObjectRep vIndObj, vIndReplObj;
		OiivVerIndCapable viMatchObj;

		BitSet objsToDelete, objsToNotTransfer;
		numStoredObjs = viVect.size();
		objsToDelete = new BitSet(numStoredObjs);
		BitSet objsToUpdate = new BitSet(numStoredObjs);
		numCurrentObjs = vdVect.size();
		objsToNotTransfer = new BitSet(numCurrentObjs);
		Object matchObj;
		boolean foundMatch;
		String vdObjTypeStr = null;

		if (numStoredObjs > 0)
		{
			vIndObj = (OiivVerIndObjectRep)(viVect.firstElement());
			vdObjTypeStr = vIndObj.getClassName();
		}

		for (i=0; i<numStoredObjs; i++)
		{
			boolean update = false;
			vIndObj = (OiivVerIndObjectRep)(viVect.elementAt(i));
			foundMatch = false;
			
			int numKeys = pKeyNames.length;
			Object pKeys[] = new Object[numKeys];
			for (int k = 0; k < numKeys; k++)
				pKeys[k] = vIndObj.getObjectForName(pKeyNames[k]);
			
			posInCurrent = -1;
			while (foundMatch == false)
			{
				// The first key finds candidates by vectIndexOf; the remaining keys are checked
				// with compareKeyValue. Searching restarts one past the last candidate so every
				// candidate is tried.
				posInCurrent = OiixVectorOps.vectIndexOf(vdVect, pKeys[0], posInCurrent + 1);
				if (posInCurrent == -1) break;
				matchObj = vdVect.elementAt(posInCurrent);
				int k;
				if (matchObj instanceof OiivVerIndCapable)
				{
					viMatchObj = (OiivVerIndCapable)matchObj;
					for (k = 1; k < numKeys; k++)
						if (viMatchObj.compareKeyValue(pKeyNames[k],pKeys[k]) == false) break;
					// Not all keys matched; try the next candidate.
					if (k != numKeys) continue;
					
					foundMatch = true;

					// Objects created in this session are not taken as updates: the stored rep is
					// dropped and the object is appended fresh later.
					update = viMatchObj.wasCreatedInThisSession() == false;
					if (update)
					{
						if (matchObj instanceof OiivVerIndMergeCapable)
						{
							OiivVerIndMergeCapable vimObj = (OiivVerIndMergeCapable)matchObj;
							vIndReplObj = vimObj.mergeVerIndRep(vIndObj);
						}
						else
						{
							vIndReplObj = viMatchObj.getVerIndRep();
						}
						viVect.setElementAt(vIndReplObj, i);
						objsToNotTransfer.set(posInCurrent);
						objsToDelete.clear(i);
					}
				}
				// A candidate that is not OiivVerIndCapable also marks the stored rep for deletion
				// but the loop keeps searching.
				if (update == false)
				{
					objsToDelete.set(i);
				}
			}
			if (foundMatch == false)
			{
				objsToDelete.set(i);
			}

		}

		// Indexes shift left as earlier entries are removed
		int numDeletedObjs = 0;
		// Example: deleting indexes 1 and 3 removes elementAt(1), then elementAt(2), which held
		// the original index 3.
		for (i=0; i<numStoredObjs; i++)
		{
			if (objsToDelete.get(i) == true)
			{
				viVect.removeElementAt(i-numDeletedObjs);
				numDeletedObjs++;
			}
		}
		Object obj, objToAdd;
		// Current objects not taken as updates are appended, so new objects go to the end before
		// reordering.
		for (i=0; i<numCurrentObjs; i++)
		{
			if (objsToNotTransfer.get(i) == false)
			{
				obj = vdVect.elementAt(i);
				objToAdd = null;
				if (obj instanceof OiivVerIndCapable)
				{
					vIndObj = ((OiivVerIndCapable)obj).getVerIndRep();
					objToAdd = vIndObj;
				}
				else
				{
					objToAdd = obj;
				}
				viVect.addElement(objToAdd);
			}
		}

		vIndObj = null;
		vdObjTypeStr = null;
		int nIndSize = viVect.size();
		
		// Reorder viVect so its entries follow the order of vdVect
		Vector temp = new Vector(nIndSize);
		OiivKeeper vObj;
		Object vIndReplObj1;
		for (i=0; i<nIndSize; i++)
		{
			// An object appended as it was has no rep; it only moves when a rep takes its place.
			if (!(viVect.elementAt(i) instanceof OiivVerIndObjectRep)) continue;
			vIndObj = (OiivVerIndObjectRep)(viVect.elementAt(i));
			vdObjTypeStr = vIndObj.getClassName();
			Object pKey;
			pKey = vIndObj.getObjectForName(pKeyNames[0]);

			// Only the first key is used here, so records sharing a first key map to the same
			// position.
			posInCurrent = OiixVectorOps.vectIndexOf(vdVect, pKey);

			if (posInCurrent!=-1) temp.addElement(new OiivKeeper(vIndObj,posInCurrent));
		}
		nIndSize = temp.size();
		for (i=0; i < nIndSize; i++)
		{
			vObj = (OiivKeeper) temp.elementAt(i);
			vIndObj = (OiivVerIndObjectRep) vObj.getObject();
			posInCurrent = vObj.getIndex();
			// posInCurrent is an index into vdVect used directly on viVect; this assumes both
			// vectors line up in size once merging is done.
			vIndReplObj1 = viVect.elementAt(posInCurrent);
			// Looked up again because earlier swaps may have moved the entry.
			int nIndex = viVect.indexOf(vIndObj);
			if (nIndex!=-1)
			{
				viVect.setElementAt(vIndReplObj1, nIndex);
				viVect.setElementAt((Object)vIndObj, posInCurrent);
			}
		}

		return;
	} // mergeVDVectIntoVIVect
	
} // OiivVerIndObjectRep
