package com.oracle.cie.gdr.external;

import com.oracle.cie.gdr.libraries.LibraryException;

import java.io.File;
import java.util.List;
import java.util.Set;

/**
 * An interface that provides an abstraction of a library generator
 * object.
 * <p />
 * This interface is considered public.
 * 
 */
public interface LibraryGenerator
{
  /**
   * Regenerate the install library.
   * @param artifacts The set of artifacts.
   * @param inName The input library name.
   * @return true if the library was regenerated, otherwise false.
   * @throws LibraryException
   */
  public boolean regenerateLibrary(List<File> artifacts, String inName)
                 throws LibraryException;
  
  /**
   * Rollback the block libraries.
   * @param pathToBlockLibraries
   * @return true if the library was rolled back, otherwise false.
   * @throws LibraryException
   */
  public boolean rollbackLibraries(String pathToBlockLibraries)
                 throws LibraryException;
  
  /**
   * Get the log file.
   * @return The log file.
   */
  public String getLogFile();
  
  /**
   * Determine which of the input files would be updated by an invocation of
   * {@link #regenerateLibrary(List, String)}.
   * 
   * @param libraries	
   * @return
   *     A set of files which needs to be updated.
   *     If the libraries passed are linker/ar scripts points to other libraries, those other libraries
   *     are added to the returned set of files with their final resolved path;
   *     e.g. if input is : $ORACLE_HOME/lib/libc.so and that turned out to be a GNU-ld script 
   *     pointing to $ORACLE_HOME/lib/libc.so.1, then the returned set will have two files- 
   *     $ORACLE_HOME/lib/libc.so and $ORACLE_HOME/lib/libc.so.1.
   * @throws LibraryException
   */
  public Set<File> queryLibraries(List<File> libraries)
                    throws LibraryException;
}
