/*
 * A selection for one library entry, with its own include and exclude selections, that can check
 * those selections against the entries of a jar. validateIncludes opens the given path with
 * JarHelper, reads its entry names and closes it. It then requires each include that is not also
 * listed as an exclude to match at least one entry, and throws an exception when one does not.
 */
package com.oracle.cie.gdr.dao.cpd;

import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.common.util.JarHelper;
import com.oracle.cie.gdr.helpers.ComponentHelper;
import com.oracle.cie.gdr.libraries.LibraryHandlerException;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.IOException;
import java.util.Collection;
import java.util.List;

public class LibraryEntry extends Selection {

   public LibraryEntry(IDataHandler dataHandler)
   {
      super(dataHandler);
   }
   
   /**
    * Creates a fresh entry element through the component helper.
    */
   public LibraryEntry()
   {
      super(ComponentHelper.getInstance().create("entry"));
   }
   
   public List<Selection> getIncludes()
   {
      return getComplexValueWrappedList("include", Selection.class);
   }
   
   public void setIncludes(List<Selection> include)
   {
      setComplexValueWrappedList("include", include);
   }
   
   
   public List<Selection> getExcludes()
   {
      return getComplexValueWrappedList("exclude", Selection.class);
   }
   
   public void setExcludes(List<Selection> exclude)
   {
      setComplexValueWrappedList("exclude", exclude);
   }
   
   public void validateIncludes(String sourcepath) throws GdrException
   {
       boolean includeFound = false;
       
       try
       {
           // The entry names are collected before close, so the matching below works on that
           // collection rather than on the open jar.
           JarHelper jarFile = new JarHelper(sourcepath);
           
           Collection<String> entries = jarFile.getEntries();
           jarFile.close();
           
           // Remove excludes from the list of includes
           List<Selection> includes = getIncludes();
           // removeAll relies on Selection's equals to decide which includes an exclude cancels.
           includes.removeAll(getExcludes());

           // With no includes left, validation passes without an exception.
           if (includes.isEmpty())
               includeFound = true;
           else
           {
               for (Selection include : includes)
               {
                   includeFound = false;
                   
                   Selection subDirInclude = null;
                   
                   for (String jarEntry : entries)
                   {
                       if (include.matches(jarEntry))
                       {
                           includeFound = true;
                           break;
                       }
                       else
                       {
                           if (subDirInclude == null)
                           {
                               subDirInclude = new Selection(include.getDataHandler().copy());
                           
                               if (subDirInclude.getWildcard() != null)
                                   subDirInclude.setWildcard("*/" + subDirInclude.getWildcard());
                               if (subDirInclude.getRegex() != null)
                                   subDirInclude.setRegex(".*/" + subDirInclude.getRegex());
                           }
                       
                           if (subDirInclude.matches(jarEntry))
                           {
                               includeFound = true;
                               break;
                           }
                       }
                   }
                
                   // The first include with no matching entry stops validation with an exception
                   // that names it.
                   if (!includeFound)
                   {
                       LibraryHandlerException ex = new LibraryHandlerException("Unable to locate any file " +
                                                                                "corresponding to library include " +
                                                                                "entry " + include);
                       throw ex;
                   }
               }
           }
       }
       catch (IOException e)
       {
          // Failures opening or reading the jar are rethrown as a GdrException whose message
          // carries the entry and the path.
          IOException ex = new IOException("Invalid or corrupt file library entry " + this + " from " +
                                            sourcepath + " : " + e.getMessage());
          throw new GdrException(ex);
       }
       
       if (!includeFound)
       {
           LibraryHandlerException ex = new LibraryHandlerException("Unable to locate any file in " + sourcepath +
                                                                    " corresponding to library include and exclude " +
                                                                    "elements " + this);
           throw ex;
       }
   }
}
