package com.oracle.cie.gdr.deinstallation;

import com.oracle.cie.gdr.ComponentTarget;
import com.oracle.cie.gdr.FileTarget;
import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.dao.cpd.FileMap;
import com.oracle.cie.gdr.dao.dbd.Mapping;
import com.oracle.cie.gdr.dao.dei.DeInstallInfo;
import com.oracle.cie.gdr.dao.dei.DeInstallRefCount;
import com.oracle.cie.gdr.helpers.ComponentHelper;
import com.oracle.cie.gdr.services.ServiceHolder;
import com.oracle.cie.gdr.utils.GdrException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Component target for deinstall that keeps back files still referenced by components that are not
 * being removed.
 */
public class DeInstallerComponentTarget extends ComponentTarget
{
  private List<FileTarget> _fileTargets;
  private DeInstallInfo _deInstallInfo;
  private Map<DeInstallRefCount, Integer> _affectedRefCounts;

  public DeInstallerComponentTarget(Component component, FileMap componentFileMap, ServiceHolder serviceHolder, 
                                    String location, DeInstallInfo deInstallInfo)
  {
    super(component, componentFileMap, serviceHolder, location);
    _deInstallInfo = deInstallInfo;
  }

  public DeInstallerComponentTarget(Component component, FileMap componentFileMap, ServiceHolder serviceHolder, 
                                    Mapping locationMapping, DeInstallInfo deInstallInfo)
  {
    this(component, componentFileMap, serviceHolder, locationMapping.getDirectory(), deInstallInfo);
    setLocationMode(locationMapping.getMode());
  }
  
  /**
   * Determines which of the {@link FileTarget} in the {@link FileMap} for this component are to be
   * removed from this {@link ComponentTarget}; reference counted files that remain referenced are left out.
   * @return A list of the {@link FileTarget} objects identified.  Never
   * null though it may be empty.
   */
  @Override
  public List<FileTarget> getFileTargets() throws GdrException
  {
    if(_fileTargets == null)
    {
      // The result is computed once and cached. Later calls reuse it even if the DeInstallInfo
      // changes.
      _fileTargets = ComponentHelper.getInstance().getFilesForInstallation(this);
      if(! _fileTargets.isEmpty() && _deInstallInfo != null)
      {
        // Need to check if any of these file targets would really be removed (can be a referenced count filter operation)
        List<DeInstallRefCount> refCounts = _deInstallInfo.getRefCounts();
        if(refCounts != null && !refCounts.isEmpty())
        {
          for(FileTarget ft: _fileTargets)
          {
            for(DeInstallRefCount refCount: refCounts)
            {
              if(refCount.getPath().equals(ft.getDest()))
              {
                if(_affectedRefCounts == null)
                  _affectedRefCounts = new HashMap<DeInstallRefCount, Integer>();
                // Counts how many of this component's file targets point at each reference-counted
                // path. For example, two targets on one path give 2.
                int i = 1;
                if(_affectedRefCounts.containsKey(refCount))
                  i += _affectedRefCounts.get(refCount);
                _affectedRefCounts.put(refCount, i);
              }
            }
          }
          
          // Remove the reference counted file targets that will not be deleted
          if(_affectedRefCounts != null && !_affectedRefCounts.isEmpty())
          {
            for(DeInstallRefCount refCount: _affectedRefCounts.keySet())
            {
              Iterator<FileTarget> it = _fileTargets.iterator();
              while(it.hasNext())
              {
                FileTarget ft = it.next();
                if(refCount.getPath().equals(ft.getDest()))
                {
                  
                  // Leaving these files behind since there are references remaining
                  int i = _affectedRefCounts.get(refCount);
                  // The file is kept while references remain after this removal. For example, a
                  // count of 3 minus 1 leaves 2, so the file stays; a count of 1 minus 1 leaves 0,
                  // so it is deleted.
                  if((refCount.getCount() - i) > 0)
                    it.remove();
                }
              }
            }
          }
        }
      }
    }
    // A copy is returned, so callers cannot change the cached list.
    return new ArrayList<FileTarget>(_fileTargets);
  }

  // affected refcounts are returned only when getFileTargets is invoked first. 
  public Map<DeInstallRefCount, Integer> getAffectedRefCounts()
  {
    // This is null until getFileTargets has run, and also when no reference-counted path matched.
    return _affectedRefCounts;
  }
}
