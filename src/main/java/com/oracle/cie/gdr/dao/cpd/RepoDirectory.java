/*
 * Pairs repository artifact coordinates (group, artifact, version, base version, classifier and
 * type) with directory settings. Those settings are source, dest, mode, the recurse, deinstall,
 * include-empty-dirs and preserve-symlinks flags, and the rule, permission, modifier, include and
 * exclude lists. createDirectory turns the settings into a plain Directory. Equality and hash code
 * depend only on dest, so two entries with the same dest count as one in sets and maps.
 */
package com.oracle.cie.gdr.dao.cpd;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.DataHandlerHelper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.helpers.ComponentHelper;
import com.oracle.cie.gdr.services.RepositoryArtifact;

import java.util.List;

public class RepoDirectory extends AbstractDataHandlerWrapper implements RepositoryArtifact {
    
    public RepoDirectory(IDataHandler dataHandler)
    {
        super(dataHandler);
    }
    
    public RepoDirectory()
    {
        this(ComponentHelper.getInstance().create("repo-directory"));
    }
    
    public String getSource() {
        return getStringAttribute("source");
    }

    public void setSource(String source) {
        setAttribute("source", source);
    }

    public String getDest() {
        return getStringAttribute("dest");
    }

    public void setDest(String dest) {
        setAttribute("dest", dest);
    }

    public boolean isDeinstall() {
        return getBooleanAttribute("deinstall");
    }

    public void setDeinstall(boolean uninstall) {
        setAttribute("deinstall", uninstall);
    }
    
    /**
     * Reads the attribute named recurse, not recursive.
     */
    public boolean isRecursive()
   {
      return getBooleanAttribute("recurse");
   }
   
   public void setRecursive(boolean recursive)
   {
      setAttribute("recurse", recursive);
   }
   
   public boolean isIncludeEmptyDirs()
   {
      return getBooleanAttribute("include-empty-dirs");
   }
   
   public void setIncludeEmptyDirs(boolean include)
   {
      setAttribute("include-empty-dirs", include);
   }
   
   public boolean isPreserveSymlinks()
   {
      return getBooleanAttribute("preserve-symlinks");
   }
   
   public void setPreserveSymlinks(boolean preserveSymlinks)
   {
      setAttribute("preserve-symlinks", preserveSymlinks);
   }
   
   public String getMode()
   {
      return getStringAttribute("mode");
   }
   
   public void setMode(String mode)
   {
      setAttribute("mode", mode);
   }

    public List<Rule> getRules()
    {
        return getComplexValueWrappedList("rule", Rule.class);
    }
    
    public void setRules(List<Rule> rules)
    {
        setComplexValueWrappedList("rule", rules);
    }

   /**
    * As in FileGroup, permissions are the permission children of a single file-perms child rather
    * than direct children.
    */
   public List<Permission> getPermissions()
   {
      return DataHandlerHelper.getWrapperList(getSingleOccuranceComplexValue("file-perms"), "permission", Permission.class);      
   }
   
   public void setPermissions(List<Permission> permissions)
   {
      DataHandlerHelper.setWrapperList(getSingleOccuranceComplexValue("file-perms", true), "permission", permissions);
   }

   public List<Modifier> getModifiers()
   {
      return getComplexValueWrappedList("modifier", Modifier.class);
   }
   
   public void setModifiers(List<Modifier> modifiers)
   {
      setComplexValueWrappedList("modifier", modifiers);
   }
   
   public List<IncludeExclude> getIncludes()
   {
      return getComplexValueWrappedList("include", IncludeExclude.class);
   }
   
   public void setIncludes(List<IncludeExclude> includes)
   {
      setComplexValueWrappedList("include", includes);
   }

   public List<IncludeExclude> getExcludes()
   {
      return getComplexValueWrappedList("exclude", IncludeExclude.class);
   }
   
   public void setExcludes(List<IncludeExclude> excludes)
   {
      setComplexValueWrappedList("exclude", excludes);
   }

    /**
     * The group, artifact, version, base version, classifier and type accessors implement
     * RepositoryArtifact, each backed by its own attribute.
     */
    @Override
    public String getGroup() {
        return getStringAttribute("group");
    }

    @Override
    public void setGroup(String group) {
        setAttribute("group", group);
    }

    @Override
    public String getArtifact() {
        return getStringAttribute("artifact");
    }

    @Override
    public void setArtifact(String artifact) {
        setAttribute("artifact", artifact);
    }
    
    @Override
    public String getVersion() {
        return getStringAttribute("version");
    }

    @Override
    public void setVersion(String version) {
        setAttribute("version", version);
    }

   /**
    * Stored under the camel-case attribute baseVersion, unlike the hyphenated attribute names
    * elsewhere.
    */
   @Override
   public String getBaseVersion()
   {
      return getStringAttribute("baseVersion");
   }

   @Override
   public void setBaseVersion(String version)
   {
      setAttribute("baseVersion", version);
   } 

    /**
     * A classifier that is empty or only whitespace is returned as null, so callers need to test
     * only for null. For example, "  " gives null, while " src " is returned untrimmed.
     */
    @Override
    public String getClassifier() {
        String classifier = getStringAttribute("classifier");
        if ((classifier != null) && (classifier.trim().length() < 1)) {
        	classifier = null;
        }
        return classifier;
    }

    @Override
    public void setClassifier(String classifier) {
        setAttribute("classifier", classifier);
    }

    /**
     * Same blank-to-null rule as getClassifier.
     */
    @Override
    public String getType() {
        String type = getStringAttribute("type");
        if ((type != null) && (type.trim().length() < 1)) {
        	type = null;
        }
        return type;
    }

    @Override
    public void setType(String type) {
        setAttribute("type", type);
    } 

   /**
    * Builds a new Directory from this entry's directory settings; the artifact coordinates are not
    * copied.
    */
   public Directory createDirectory()
   {
      Directory directory = new Directory();

      // Each string attribute is copied only when set, so the new Directory keeps its own value
      // for any that are null here.
      String tmpStr = getDest();
      if (tmpStr != null)
         directory.setDest(tmpStr);

      tmpStr = getSource();
      if (tmpStr != null)
         directory.setSource(tmpStr);

      tmpStr = getMode();
      if (tmpStr != null)
         directory.setMode(tmpStr);

      // Each boolean is written only when it differs from what the new Directory already reports.
      // For example, a recurse of false where the Directory also reads false writes nothing.
      boolean b = isDeinstall();
      if (b != directory.isDeinstall())
         directory.setDeinstall(b);

      b = isIncludeEmptyDirs();
      if (b != directory.isIncludeEmptyDirs())
         directory.setIncludeEmptyDirs(b);

      b = isPreserveSymlinks();
      if (b != directory.isPreserveSymlinks())
         directory.setPreserveSymlinks(b);

      b = isRecursive();
      if (b != directory.isRecursive())
         directory.setRecursive(b);

      // Complex value copies

      List<Modifier> modifiers = getModifiers();
      // Each list is set only when non-empty, so an empty list here leaves the Directory's list as
      // it was.
      if ((modifiers != null) && (!modifiers.isEmpty()))
         directory.setModifiers(modifiers);

      List<Permission> permissions = getPermissions();
      if ((permissions != null) && (!permissions.isEmpty()))
         directory.setPermissions(permissions);

      List<Rule> rules = getRules();
      if ((rules != null) && (!rules.isEmpty()))
         directory.setRules(rules);

      List<IncludeExclude> includes = getIncludes();
      if ((includes != null) && (!includes.isEmpty()))
         directory.setIncludes(includes);

      List<IncludeExclude> excludes = getExcludes();
      if ((excludes != null) && (!excludes.isEmpty()))
         directory.setExcludes(excludes);

      return directory;
   }

   /**
    * Objects of a different runtime class, subclasses included, never match. Otherwise two entries
    * are equal when their dest values are equal, with two null dests counting as equal. Source,
    * artifact coordinates and every other field are ignored.
    */
   @Override
   public boolean equals(Object o)
   {
      if (this == o)
         return true;
      else if ((o == null) || (getClass() != o.getClass()))
         return false;

      RepoDirectory directory = (RepoDirectory)o;

      String thisDest = getDest();
      String theirDest = directory.getDest();
      return (thisDest != null) ? thisDest.equals(theirDest) : (theirDest == null);
   }

   /**
    * Agrees with equals: the hash of dest, or 0 when dest is null.
    */
   @Override
   public int hashCode()
   {
      String dest = getDest();
      return (dest != null) ? dest.hashCode() : 0;
   }
}
