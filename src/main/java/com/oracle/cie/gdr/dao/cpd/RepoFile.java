/*
 * Wraps a repo-file data handler and exposes its string attributes and its modifier and rule
 * children as typed getters and setters. Every accessor goes straight to the handler, so the
 * object caches none of these values. createFile copies the destination, source, mode, OS family,
 * modifiers and rules into a File of this package. Equality and hashing look only at the
 * destination and the destination directory.
 */
package com.oracle.cie.gdr.dao.cpd;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.gdr.helpers.ComponentHelper;
import com.oracle.cie.gdr.services.RepositoryArtifact;

import java.util.List;

public class RepoFile extends AbstractDataHandlerWrapper implements RepositoryArtifact
{

  public RepoFile(IDataHandler dataHandler)
  {
    super(dataHandler);
  }

  public RepoFile()
  {
    // Obtains a new repo-file handler from the shared ComponentHelper instead of taking one from
    // the caller.
    super(ComponentHelper.getInstance().create("repo-file"));
  }

  public String getGroup()
  {
    return getStringAttribute("group");
  }

  public void setGroup(String group)
  {
    setAttribute("group", group);
  }

  public String getArtifact()
  {
    return getStringAttribute("artifact");
  }

  public void setArtifact(String artifact)
  {
    setAttribute("artifact", artifact);
  }

  public String getVersion()
  {
    return getStringAttribute("version");
  }

  public void setVersion(String version)
  {
    setAttribute("version", version);
  }

  public String getBaseVersion()
  {
    return getStringAttribute("baseVersion");
  }

  public void setBaseVersion(String version)
  {
    setAttribute("baseVersion", version);
  }

  public String getClassifier()
  {
    String classifier = getStringAttribute("classifier");

    // A classifier made only of whitespace, such as "   ", is returned as null, so callers need
    // only a null check. getType below follows the same rule.
    if (classifier != null && classifier.trim().length() < 1)
      classifier = null;

    return classifier;
  }

  public void setClassifier(String classifier)
  {
    setAttribute("classifier", classifier);
  }

  /**
   * Get the artifact type, i.e. the extension or suffix of the artifact.
   * A blank value is returned as null.
   * 
   * @return the type suffix of the artifact
   */
  public String getType()
  {
    String type = getStringAttribute("type");

    if (type != null && type.trim().length() < 1)
      type = null;

    return type;
  }

  /**
   * Set the artifact type, i.e. the extension or suffix of the artifact.
   * 
   * @param type
   *          the artifact type/suffix
   */
  public void setType(String type)
  {
    setAttribute("type", type);
  }

  public String getSource()
  {
    return getStringAttribute("source");
  }

  public void setSource(String source)
  {
    setAttribute("source", source);
  }

  public String getDest()
  {
    return getStringAttribute("dest");
  }

  public void setDest(String dest)
  {
    setAttribute("dest", dest);
  }

  public String getOsFamily()
  {
    return getStringAttribute("os-family");
  }

  public void setOsFamily(String osFamily)
  {
    setAttribute("os-family", osFamily);
  }

  public List<Modifier> getModifiers()
  {
    // Modifier and rule children are read as wrapped lists, and the setters write them back under
    // the same child names.
    return getComplexValueWrappedList("modifier", Modifier.class);
  }

  public void setModifiers(List<Modifier> modifiers)
  {
    setComplexValueWrappedList("modifier", modifiers);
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

  public String getDestDir()
  {
    return getStringAttribute("dest-dir");
  }

  public void setDestDir(String destDir)
  {
    setAttribute("dest-dir", destDir);
  }

  /**
   * Creates a common {@link File} representing this {@link RepoFile}. Only the
   * attributes that are set on this {@link RepoFile} are copied to the returned
   * {@link File}; the destination is prefixed with the destination directory
   * when one is given.
   * 
   * @return a {@link File} filled with this {@link RepoFile}'s field data
   */
  public File createFile()
  {
    File file = new File();
    String tmpStr = null;
    List<Modifier> modifiers = null;
    List<Rule> rules = null;

    // Destination
    tmpStr = getDest();
    // Only a set dest is copied. Dest "a.jar" with dest-dir "lib" becomes "lib/a.jar", while a
    // null or empty dest-dir leaves "a.jar" as it is. A dest-dir with no dest is dropped entirely.
    if (tmpStr != null)
    {
      String destDir = getDestDir();
      if (!StringUtil.isNullOrEmpty(destDir, true))
        tmpStr = destDir + "/" + tmpStr;
      file.setDest(tmpStr);
    }

    // Source
    tmpStr = getSource();
    // An unset source, mode or OS family is skipped instead of being written as null onto the new
    // File.
    if (tmpStr != null)
      file.setSource(tmpStr);

    // Mode
    tmpStr = getMode();
    if (tmpStr != null)
      file.setMode(tmpStr);

    // OS Family
    tmpStr = getOsFamily();
    if (tmpStr != null)
      file.setOsFamily(tmpStr);

    // Modifiers
    modifiers = getModifiers();
    // An empty list is treated like an absent one, so the File gets modifiers and rules only when
    // there is at least one entry.
    if (modifiers != null && !modifiers.isEmpty())
      file.setModifiers(modifiers);

    // Rules
    rules = getRules();
    if (rules != null && !rules.isEmpty())
      file.setRules(rules);

    return file;
  }

  @Override
  public boolean equals(Object o)
  {
    // The check uses isAssignableFrom rather than an exact class match, so an instance of any
    // RepoFile subclass may compare equal.
    if (this == o)
    {
      return true;
    }
    else if (o == null || !RepoFile.class.isAssignableFrom(o.getClass()))
    {
      return false;
    }
    else
    {
      RepoFile file = (RepoFile) o;
      String thisDest = getDest();
      String thatDest = file.getDest();
      String thisDestDir = getDestDir();
      String thatDesDir = file.getDestDir();

      // Two files are equal when both dest and dest-dir match, with null matching only null.
      // Group, artifact, version and the other attributes play no part.
      if (thisDest != null ? !thisDest.equals(thatDest) : thatDest != null)
      {
        return false;
      }
      else if (thisDestDir != null ? !thisDestDir.equals(thatDesDir)
          : thatDesDir != null)
      {
        return false;
      }
      return true;
    }
  }

  @Override
  public int hashCode()
  {
    // Hashes only dest. This stays consistent with equals because equal files always share dest.
    // Files that differ only in dest-dir get the same hash but still compare unequal.
    String dest = getDest();
    return dest != null ? dest.hashCode() : 0;
  }

}
