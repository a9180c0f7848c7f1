package oracle.sysman.oii.oiis;

import java.io.Serializable;
import java.util.Vector;

import oracle.sysman.oii.oiiv.OiivVerIndCapable;
import oracle.sysman.oii.oiiv.OiivVerIndObjectRep;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixVectorOps;

/**
 * This object holds the size information of a component. This is mutable so that once the size
 * of the component is calculated, the same can be set in this object and cached for the session. 
 */
public class OiisSize implements Serializable, OiivVerIndCapable
{
    static final long serialVersionUID = 2189931964588965701L;

    /**
     * Flag indicating whether to print debug traces from here
     */
    private static final boolean s_debug      = false;

    /**
     * Debug category for debug traces from this module
     */
    private static final int     s_debugCategory = 2097152;

    /**
     * The language index mapping, used when the size is computed from separable entries.
     * It is transient and is set right after object creation.
     */
    private transient OiisLangIndexMapping m_langIndMap;

    /**
     * length of the vector
     */
    private int m_nSize;

    /**
     * vector to store sizes for various platform and dependency mode. Multiple sizes will be
     * there only length is in separable format.
     */
    private Vector  m_vSize;

    /**
	 * Flag to indicate if the object was created in this session
     */
	private boolean m_bWasCreated;

    /**
     * Static string constant for sizes
     */
    private static final String S_SIZES = "sizes";

    /**
     * Constructor. Normally, the constructor is called when a new component is prepared on
     * the fly and no information is coming from any version independent representation. However,
     * when the same is read back, the version independent ctor should be used.
     */
    public OiisSize()
    {
        // An empty vector means that getSize returns 0 for every platform and mode until sizes are
        // set.
        m_vSize = new Vector();
        m_bWasCreated = true;
    }
    
    /**
     * Constructor for creating an object from a version independent representation of the 
     * object.
     * @param vIndObj Version independent object representation.
     */
    public OiisSize(OiivVerIndObjectRep vIndObj)
    {
	    /* get the vector of vector */
	    Vector verIndSize  = (Vector) vIndObj.getObjectForName(S_SIZES);
	    // The stored form is turned back into the version dependent vector. The flag is cleared so
	    // that callers can tell recovered objects apart from new ones.
	    m_vSize = OiivVerIndObjectRep.getVerDepFormOfVect(verIndSize);
		m_bWasCreated = false;
    }

	/**
	 * Method to return a version independent representation of the object. This is implemented
	 * as part of the interface implementation.
	 * @return a version independent representation of the object
	 */
	public OiivVerIndObjectRep getVerIndRep()
	{
		OiivVerIndObjectRep retRep = new OiivVerIndObjectRep();

        /* set the class name */
		retRep.setClassName(this.getClass().getName());

		/* prepare a version independent vector*/
        Vector verIndSize = OiivVerIndObjectRep.getVerIndepFormOfVect(m_vSize);

		/* add this vector to the representation */
		retRep.addNVPair(S_SIZES,verIndSize);

		return retRep;
	}

	/**
	 * Method to indicate if the object implementing this interface
	 * was created in the current session.
	 * @return true If the object was created in the current session
	 * @return false If the object was not created in the current session but reconstructed 
	 * from version independent form during recover.
	 */
	public boolean wasCreatedInThisSession()
	{
	    return m_bWasCreated;
	}

	/**
	 * Method to check if for the given key, the value stored in this object is
	 * same. 
	 * @param key key to be compared. This object accepts it only as S_SIZES which is "sizes".
	 *            For other values of key, value is not compared (and false is returned)
	 * @param value value to be compared. This is in version independent form and hence will 
	 *              be reconstrcuted into original form and compared.
	 * @return true, if this version independent value matches to the one contained in the
	 *              this object. 
	 */
	public boolean compareKeyValue(String key,Object value)
	{
	    // Only the "sizes" key is compared. Any other key returns false without looking at the
	    // value.
	    if(key.equals(S_SIZES))
	    {
	        /* get the vector in version dependent format */
		    Vector vdSizes = OiivVerIndObjectRep.getVerDepFormOfVect((Vector)value);

	        /* compare */
	        return OiixVectorOps.vectorsEqual(m_vSize,vdSizes);
	    }

	    return false;
	}

    /**
	 * Method to set the language index mapping. This should be set immediately after object creation
	 * so that the object is in consistent state after creation.
     * @param langIndMap new langIndMap to be set.
     */
    public void setLangIndexMapping(OiisLangIndexMapping langIndMap)
    {
        m_langIndMap = langIndMap;
    }

    /**
     * This routine allows the caller to add a non-separable size for the JAR
     * @param nPlat Platform identifier using "Plat Index Mapping"
     * @param sDepMode Dep mode. "FWREQ" etc
     * @param nSize The size to be set
     */
    public void setSize(Integer nPlat,String sDepMode,Long nSize)
    {
       /* temporarily initialize a single size */
       OiisSingleSize oTempSize = new OiisSingleSize(nPlat,null,sDepMode,new Long(0));
 
       /* check if this platform/dep mode is alrady present in the vector */
       int nIndex = OiixVectorOps.vectIndexOf(m_vSize,oTempSize);
       // Any change marks the object as created in this session, even if it was rebuilt from a
       // version independent form.
       m_bWasCreated = true;

       if(nIndex != -1)
       {
            /* present -- get this vector element */
            OiisSingleSize oSize = (OiisSingleSize) m_vSize.elementAt(nIndex);

            /* set the single size */
            oSize.setSize(nSize);
       }
       else {
           /* not present -- so construct */
           OiisSingleSize oSize = new OiisSingleSize(nPlat,null,sDepMode,nSize);
           m_vSize.addElement(oSize);
       } 
    }

    /**
     * This routine updates the size entries for the plat/mode with the given array of sizes.
     * If no entry exists yet for the plat/mode, a new one is added.
     * @param nPlat Platform identifier using "Plat Index Mapping"
     * @param sDepMode Dep mode. "FWREQ" etc
     * @param alSizes The size to be set
     */
    public void updateSize(Integer nPlat,String sDepMode,long[] alSizes)
    {
       /* temporarily initialize a single size */
       OiisSingleSize oTempSize = new OiisSingleSize(nPlat,sDepMode,null);
 
       /* check if this platform/dep mode is alrady present in the vector */
       int nIndex = OiixVectorOps.vectIndexOf(m_vSize,oTempSize);
       m_bWasCreated = true;

       if(nIndex != -1)
       {
            /* present -- get this vector element */
            OiisSingleSize oSize = (OiisSingleSize) m_vSize.elementAt(nIndex);

            /* set the single size */
            oSize.updateSize(alSizes);
       }
       else {
           /* not present -- so construct */
           OiisSingleSize oSize = new OiisSingleSize(nPlat,sDepMode,alSizes);
           m_vSize.addElement(oSize);
       } 

    }

	/**
	 * This routine allows the caller to set the size for a particualr JAR
	 * @param nPlat Platform identifier
	 * @param sDepMode Dep mode. "FWREQ" etc
	 * @param lSz The size
	 */
	public void updateLargestFileGroupJarSize(Integer nPlat,String sDepMode,long lSz)
	{
	   /* temporarily initialize a single size */
	   OiisSingleSize oTempSize = new OiisSingleSize(nPlat,sDepMode,null);

	   /* check if this platform/dep mode is alrady present in the vector */
	   int nIndex = OiixVectorOps.vectIndexOf(m_vSize,oTempSize);
	   m_bWasCreated = true;

	   if(nIndex != -1)
	   {
			/* present -- get this vector element */
			OiisSingleSize oSize = (OiisSingleSize) m_vSize.elementAt(nIndex);

			/* set the largest file group jar size*/
			oSize.updateLargestFileGroupJarSize(lSz);
	   }
	   else {
		   /* not present -- so construct */
			oTempSize.updateLargestFileGroupJarSize(lSz);
		   m_vSize.addElement(oTempSize);
	   } 
	}

    /**
     * This routine allows the caller to get the size for a particular JAR. 
     * This size is the updated size (based on the information calculated in this session).
     * Only the selected languages are included in the size.
     * @param nPlat Platform-id
     * @param sDepMode Dep mode. Plus "PCENTRIC" etc
     * @see OiisPlatIndexMapping
     * @return The size set earlier, or 0 if no entry is found.
     */
    public Long getSize(Integer nPlat,String sDepMode)
    {
        /* initialize the vector element which we need to search */
        OiisSingleSize oTempSize = new OiisSingleSize(nPlat,null,sDepMode,new Long(0));

        /* get the index of this element */
        int nIndex = OiixVectorOps.vectIndexOf(m_vSize,oTempSize);

        /* found ? */
        if(nIndex != -1)
        {
            OiisSingleSize oSize = (OiisSingleSize) m_vSize.elementAt(nIndex);

            /* get the arrya of sizes for that element */
            long[] alSizes = oSize.getSizes();

            // A null sizes array marks a non-separable entry, so its single stored size is
            // returned as it is and no language mapping is needed.
            if(alSizes == null)
                return (oSize.getSize());

            /* get the list of index of the relevant lang set */
            long lSize = 0;

            /* get the relevant language set list */
            int[] alCurLangSetIndex = m_langIndMap.getRelevantLangSetList(); 

            for(int i=0;i<alCurLangSetIndex.length;i++)
            {
                // Entries in the relevant language set list that are past the end of alSizes are
                // skipped, not treated as errors. For example, indexes {0,3} against a 3-entry
                // array add only alSizes[0].
                if(alCurLangSetIndex[i] < alSizes.length) /* sanity check */
                    lSize += alSizes[alCurLangSetIndex[i]];
            }

            /* get the size of the last element */
            lSize += alSizes[alSizes.length-1];

            /* return */
            return (new Long(lSize));
        }
        else {
            return (new Long(0));
        }
    }

    /**
     * Same as the earlier getSize() method. But in addition to the dep mode, this also
     * takes a vector of languages. 
     * @param nPlat Platform-id
     * @param sDepMode Dep mode. Plus "PCENTRIC" etc
     * @param langs Language set. Only these languages will be used to return the size.
     * @return  The size set earlier, or 0 if no entry is found.
     */
    public Long getSize(Integer nPlat,String sDepMode,Vector langs)
    {
        /* initialize the vector element which we need to search */
        OiisSingleSize oTempSize = new OiisSingleSize(nPlat,null,sDepMode,new Long(0));

        /* get the index of this element */
        int nIndex = OiixVectorOps.vectIndexOf(m_vSize,oTempSize);

        /* found ? */
        if(nIndex != -1)
        {
            OiisSingleSize oSize = (OiisSingleSize) m_vSize.elementAt(nIndex);

            /* get the arrya of sizes for that element */
            long[] alSizes = oSize.getSizes();

            if(alSizes == null)
                return (oSize.getSize());

            /* get the list of index of the relevant lang set */
            long lSize = 0;

            /* get the relevant language set list */
            int[] alCurLangSetIndex = m_langIndMap.getRelevantLangSetList(langs,false); 

            for(int i=0;i<alCurLangSetIndex.length;i++)
            {
                // Entries in the relevant language set list that are past the end of alSizes are
                // skipped, as in the other getSize.
                if(alCurLangSetIndex[i] < alSizes.length) /* sanity check */
                    lSize += alSizes[alCurLangSetIndex[i]];
            }

            /* get the size of the last element */
            lSize += alSizes[alSizes.length-1];

            /* return */
            return (new Long(lSize));
        }
        else {
            return (new Long(0));
        }
    }


    /**
     * Returns a string representation of this object. This calls the OiixVectorOps.objToString
     * to convert the vector into a string.
     * @return String representation of this object
     */
    public String toString()
    {
        return (OiixVectorOps.objToString(m_vSize));
    }

    /**
     * This method leaves behind only the current platform entries and deletes all other entries
     * to take away extra memory.
     */
    public void optimize()
    {
        /* keep only the entries of the current platform */
        int nCnt = m_vSize.size();
        Vector vSize = new Vector(nCnt);

        for(int n=0;n<nCnt;n++)
        {
            OiisSingleSize oss = (OiisSingleSize) m_vSize.elementAt(n);

            // Only entries whose platform equals the current platform are kept. Sizes for every
            // other platform are lost and cannot be asked for again.
            if(oss.getPlatform().intValue() == OiixPlatform.getCurrentPlatform())
                vSize.addElement(oss);
        }

        /* replace with the optimized vector */
        m_vSize = vSize;
    }

    /**
     * Getter method to get access to the elements in the vector. 
     * @return Vector of oracle.sysman.oii.oiis.OiisSingleSize
     */
    public Vector getSingleSizes()
    {
        // The live vector is returned, so changes made by the caller change this object directly.
        return m_vSize;
    }

}
