/*
 * Wraps a repo-file-set handler that groups RepoFile entries under a shared destination directory,
 * file name mapping, group, type and mode, together with modifier, rule and permission children.
 * Each accessor reads or writes the handler directly. Permissions sit one level deeper, inside a
 * single file-perms child. Equality and hashing use only the destination directory and the file
 * name mapping.
 */
package com.oracle.cie.gdr.dao.cpd;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.DataHandlerHelper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.helpers.ComponentHelper;

import java.util.List;

public class RepoFileSet extends AbstractDataHandlerWrapper
{

  public RepoFileSet(IDataHandler dataHandler)
  {
    super(dataHandler);
  }

  public RepoFileSet()
  {
    super(ComponentHelper.getInstance().create("repo-file-set"));
  }

  public String getDestDir()
  {
    return getStringAttribute("dest-dir");
  }

  public void setDestDir(String dest)
  {
    setAttribute("dest-dir", dest);
  }

  public String getFileNameMapping()
  {
    return getStringAttribute("fileNameMapping");
  }

  public void setFileNameMapping(String fileNameMapping)
  {
    setAttribute("fileNameMapping", fileNameMapping);
  }

  public String getGroup()
  {
    return getStringAttribute("group");
  }

  public void setGroup(String group)
  {
    setAttribute("group", group);
  }

  public String getType()
  {
    String type = getStringAttribute("type");
    
    // A type made only of whitespace comes back as null, the same rule RepoFile.getType applies.
    if (type != null && type.trim().length() < 1)
      type = null;

    return type;
  }

  public void setType(String type)
  {
    setAttribute("type", type);
  }

  public String getMode()
  {
    return getStringAttribute("mode");
  }

  public void setMode(String mode)
  {
    setAttribute("mode", mode);
  }

  public List<RepoFile> getRepoFiles()
  {
    // The contained files come back as RepoFile wrappers. This set's dest-dir is not merged into
    // them here, and RepoFile.createFile prefixes only each file's own dest-dir.
    return getComplexValueWrappedList("repo-file", RepoFile.class);
  }

  public void setRepoFiles(List<RepoFile> files)
  {
    setComplexValueWrappedList("repo-file", files);
  }

  public List<Modifier> getModifiers()
  {
    return getComplexValueWrappedList("modifier", Modifier.class);
  }

  public void setModifiers(List<Modifier> modifiers)
  {
    setComplexValueWrappedList("modifier", modifiers);
  }

  public List<Rule> getRules()
  {
    return getComplexValueWrappedList("rule", Rule.class);
  }

  public void setRules(List<Rule> rules)
  {
    setComplexValueWrappedList("rule", rules);
  }

  public List<Permission> getPermissions()
  {
    // The permission wrappers are read from the single file-perms child, not from this set's
    // handler.
    return DataHandlerHelper.getWrapperList(getSingleOccuranceComplexValue("file-perms"),"permission",Permission.class);
  }

  public void setPermissions(List<Permission> permissions)
  {
    // Unlike the getter, the setter passes true to the file-perms lookup before writing the
    // permission list into that child.
    DataHandlerHelper.setWrapperList(getSingleOccuranceComplexValue("file-perms",true),"permission", permissions);
  }

  @Override
  public boolean equals(Object o)
  {
    if (this == o)
    {
      return true;
    }
    else if (o == null || !RepoFileSet.class.isAssignableFrom(o.getClass()))
    {
      return false;
    }
    else
    {
      RepoFileSet fileSet = (RepoFileSet) o;
      String thisDest = getDestDir();
      String thatDest = fileSet.getDestDir();
      String thisFileNameMapping = getFileNameMapping();
      String thatFileNameMapping = fileSet.getFileNameMapping();

      if (thisDest != null ? !thisDest.equals(thatDest) : thatDest != null)
      {
        return false;
      }
      else if (thisFileNameMapping != null ? !thisFileNameMapping
          .equals(thatFileNameMapping) : thatFileNameMapping != null)
      {
        return false;
      }
      return true;
    }
  }

  @Override
  public int hashCode()
  {
    String dest = getDestDir();
    String fileNameMapping = getFileNameMapping();
    // Combines the two compared fields with the usual multiplier of 31 and counts null as 0, so a
    // set with neither value hashes to 0.
    int result = dest != null ? dest.hashCode() : 0;
    result = 31 * result
        + (fileNameMapping != null ? fileNameMapping.hashCode() : 0);
    return result;
  }

}
