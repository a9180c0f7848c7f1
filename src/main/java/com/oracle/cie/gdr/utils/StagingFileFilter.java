package com.oracle.cie.gdr.utils;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.gdr.dao.cpd.IncludeExclude;
import com.oracle.cie.gdr.dao.cpd.Selection;
import com.oracle.cie.gdr.services.PlatformService;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.List;

/**
 * Filter used for including and excluding files not meant to
 * be stored in the global repository.
 */
public class StagingFileFilter implements FileFilter
{

	private List<IncludeExclude> _includes = null;
	private List<IncludeExclude> _excludes = null;

	
	/**
	 * The parent's rules come first, then this filter's own rules. Both are copied into new lists,
	 * so the parent is never modified.
	 */
	public StagingFileFilter(
			StagingFileFilter parentFilter,
			List<IncludeExclude> includes,
			List<IncludeExclude> excludes)
	{
		if (parentFilter != null) {
			_includes = new ArrayList<IncludeExclude>(parentFilter.getIncludes());
			_excludes = new ArrayList<IncludeExclude>(parentFilter.getExcludes());
		} else {
			_includes = new ArrayList<IncludeExclude>();
			_excludes = new ArrayList<IncludeExclude>();
		}

		if (includes != null) {
			_includes.addAll(includes);
		}
		if (excludes != null) {
			_excludes.addAll(excludes);
		}
	}

	
	public List<IncludeExclude> getExcludes() {
		return _excludes;
	}

	public List<IncludeExclude> getIncludes() {
		return _includes;
	}

	
	@Override
	public boolean accept(File file)
	{
		List<IncludeExclude> includes = getIncludes();
		List<IncludeExclude> excludes = getExcludes();
		return accept(file, includes, excludes);
	}

	/**
	 * 
	 * @param file - accepted file 
	 * @param includes - list of includes
	 * @param excludes - list of excludes
	 * @return whether the file passes the includes and excludes
	 */
	static public boolean accept(File file, List<? extends Selection> includes, List<? extends Selection> excludes) {
		boolean emptyIncludes = 	(includes == null || includes.isEmpty());
		boolean emptyExcludes = 	(excludes == null || excludes.isEmpty());

		// simple case, no own includes / excludes
		if (emptyIncludes && emptyExcludes) {
			return true;
		}

		boolean included = true;
		boolean isDir = file.isDirectory();
		String name = file.getName();

		// has includes, file must match at least one to be included
		if (! emptyIncludes) {
			// With includes present, files start out rejected and directories accepted. A
			// directory is rejected only when a directory-matching include fails, unless a later
			// include matches.
			included = isDir;
			for (Selection include : includes) {
				if (isDir && !include.isMatchDirs()) {
					continue;
				}
				// Once switched to the full '/'-separated path, name stays the path for every
				// later include and exclude.
				if (include.isMatchPath()) {
					// for path comparisons, need to strip off any OS-specific
					// file separator and replace with the standard '/'.
					name = file.getPath().replace("\\", "/");
				}
				if (include.matches(name)) {
					included = true;
					break;
				}
				else if (isDir) {
					included = false;
				}
			}
		}

		// don't bother testing any excludes if it doesn't match any includes
		if (! included || emptyExcludes)
			return included;

		// has excludes, see if it matches any
		for (Selection exclude : excludes) {
			// If it's a folder, but the exclude is not meant to match folders, ignore it
			if (isDir && !exclude.isMatchDirs()) {
				continue;
			}
			if (exclude.isMatchPath()) {
				name = file.getPath().replace("\\", "/");
			}

			// Excludes carrying an OS family never reject a file here. They only affect
			// getOsFamily.
			boolean osFamilySet = ((exclude instanceof IncludeExclude) && !StringUtil.isNullOrEmpty(((IncludeExclude)exclude).getOsFamily()));

			if (exclude.matches(name) && !osFamilySet) {
				included = false;
				break;
			}
		}

		return included;
	
}

	
	/**
	 * Determines if this filter is completely unfiltered and all files are allowed through.
	 * 
	 * @return true if there are no includes and no excludes
	 */
	public boolean isEmpty()
	{
		return (getIncludes().isEmpty() && getExcludes().isEmpty());
	}
	
	/**
	 * Determines the Operating System family (either Windows or UNIX) that the 
	 * given file and its sub-tree can be used on.
	 * 
	 * @param file
	 * @return
	 * 		The matched OS family or NULL if the file and its 
	 * 		sub-tree is not restricted to a specific OS family and
	 * 		therefore can be used on any Operating System.
	 */
	public String getOsFamily(File file) {
		String name = file.getName();
		
		// An empty name, such as a file system root, has no family.
		if(name.equals("")){
			return null;
		}

		List<IncludeExclude> includes = this.getIncludes();
		List<IncludeExclude> excludes = this.getExcludes();
		
		if ((includes == null || includes.isEmpty()) &&
				(excludes == null || excludes.isEmpty())) {
			return null;
		}
		
		String osFamily = null;


		if (includes != null && ! includes.isEmpty()) {

			for (IncludeExclude include : includes) {

				// Matching here uses the file name only, never the path. The first matching
				// include that has a family wins.
				if ((! StringUtil.isNullOrEmpty(include.getOsFamily())) && include.matches(name)) {
					osFamily = include.getOsFamily();
					break;
				}
			}
		}

		if (excludes != null && ! excludes.isEmpty()) {

			for (IncludeExclude exclude : excludes) {

				if ((! StringUtil.isNullOrEmpty(exclude.getOsFamily())) && exclude.matches(name)) {

					// A matching exclude overrides any include result. Excluding windows gives
					// unix, and any other family gives windows. A family outside the enum makes
					// valueOf throw IllegalArgumentException.
					osFamily = exclude.getOsFamily();
					
					// an exclude for one family means the file belongs to the other
					if (PlatformService.OsFamily.windows == PlatformService.OsFamily.valueOf(osFamily)) {
						osFamily = PlatformService.OsFamily.unix.name();
					} else {
						osFamily = PlatformService.OsFamily.windows.name();
					}
					
					break;
				}
			}
		}

		return osFamily;		
	}

}
