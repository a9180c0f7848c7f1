/*
 * Exposes the named child elements of one data handler node as typed lists: files, repository
 * files and file sets, repository directories, directories, rules, includes, excludes and
 * modifiers, plus permissions nested inside a single file-perms child. Each getter wraps the
 * children of one element name in the requested class, and each setter writes that named list back
 * through the base wrapper. FileGroup has no fields, so everything lives in the shared handler,
 * and a FileGroup and any subclass view over the same handler see the same data.
 */
package com.oracle.cie.gdr.dao.cpd;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.DataHandlerHelper;
import com.oracle.cie.common.dao.IDataHandler;

import java.util.List;

public class FileGroup extends AbstractDataHandlerWrapper
{
   
   public FileGroup(IDataHandler dataHandler)
   {
      super(dataHandler);
   }
   
   public List<File> getFiles()
   {
      return getComplexValueWrappedList("file", File.class);
   }

   public void setFiles(List<File> files)
   {
      setComplexValueWrappedList("file", files);
   }
   /**
    * Adds a new empty file child to the handler and returns the handler it yields, wrapped as a
    * File.
    */
   public File addFile()
   {
      return new File(getDataHandler().addComplexValue("file"));
   }

   /**
    * Attaches the handler of a File the caller already has instead of creating one; a null file
    * throws NullPointerException at getDataHandler.
    */
   public void addFile(File file)
   {    
      getDataHandler().addComplexValue("file", file.getDataHandler());
   }

   public List<RepoFile> getRepoFiles()
   {
      return getComplexValueWrappedList("repo-file", RepoFile.class);
   }

   public void setRepoFiles(List<RepoFile> files)
   {
      setComplexValueWrappedList("repo-file", files);
   }
   
   public List<RepoFileSet> getRepoFileSet()
   {
      return getComplexValueWrappedList("repo-file-set", RepoFileSet.class);
   }

   public void setRepoFileSets(List<RepoFileSet> repoFileSets)
   {
      setComplexValueWrappedList("repo-file-set", repoFileSets);
   }
   
   public List<RepoDirectory> getRepoDirectories()
   {
      return getComplexValueWrappedList("repo-directory", RepoDirectory.class);
   }

   public void setRepoDirectories(List<RepoDirectory> directories)
   {
      setComplexValueWrappedList("repo-directory", directories);
   }
   
   public List<Directory> getDirectories()
   {
      return getComplexValueWrappedList("directory", Directory.class);
   }

   public void setDirectories(List<Directory> directories)
   {
      setComplexValueWrappedList("directory", directories);
   }
   
   public Directory addDirectory()
   {
      return new Directory(getDataHandler().addComplexValue("directory"));
   }

   public void addDirectory(Directory directory)
   {    
      getDataHandler().addComplexValue("directory", directory.getDataHandler());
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
    * Permissions sit one level deeper than the other lists, as the permission children of a single
    * file-perms child; the setter passes true to that lookup where the getter does not.
    */
   public List<Permission> getPermissions()
   {
      return DataHandlerHelper.getWrapperList(getSingleOccuranceComplexValue("file-perms"), "permission", Permission.class);      
   }
   
   public void setPermissions(List<Permission> permissions)
   {
      DataHandlerHelper.setWrapperList(getSingleOccuranceComplexValue("file-perms", true), "permission", permissions);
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
   
   public List<Modifier> getModifiers()
   {
      return getComplexValueWrappedList("modifier", Modifier.class);
   }
   
   public void setModifiers(List<Modifier> modifiers)
   {
      setComplexValueWrappedList("modifier", modifiers);
   }

   /**
    * Passes null to the setters for directories, files and rules only; repository entries,
    * permissions, includes, excludes and modifiers are not touched here.
    */
   public void clear()
   {
       setDirectories(null);
       setFiles(null);
       setRules(null);
   }
}
