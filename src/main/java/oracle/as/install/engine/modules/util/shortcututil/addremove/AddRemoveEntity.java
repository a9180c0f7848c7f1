/*
 * Holds the values of one Add/Remove Programs entry as nine separate string properties. Each has
 * its own getter and setter, with no checks and no defaults. Every value is null until its setter
 * is called, so a reader must treat null as not set.
 */
package oracle.as.install.engine.modules.util.shortcututil.addremove;

/**
 * The values of an entry in the Windows Add/Remove Programs list; the uninstall string and the
 * display name are required, the others are written only when set.
 */
public class AddRemoveEntity
{
	/**
	 * Required entry value. Nothing here enforces that, so it stays null if setUninstallString is
	 * never called.
	 */
	private String uninstallString;
	/**
	 * Required as well, and likewise null until set.
	 */
	private String displayName;
	private String applicationDirectory;
	private String displayVersion;
	private String helpLink;
	private String programGroup;
	private String publisher;
	private String urlInfoAbout;
	private String displayIcon;

	public String getUninstallString()
	{
		return uninstallString;
	}

	/**
	 * Stores the argument as given, null or empty included. A later call replaces the earlier
	 * value.
	 */
	public void setUninstallString(String uninstallString)
	{
		this.uninstallString = uninstallString;
	}

	public String getDisplayName()
	{
		return displayName;
	}

	public void setDisplayName(String displayName)
	{
		this.displayName = displayName;
	}

	public String getApplicationDirectory()
	{
		return applicationDirectory;
	}

	public void setApplicationDirectory(String applicationDirectory)
	{
		this.applicationDirectory = applicationDirectory;
	}

	public String getDisplayVersion()
	{
		return displayVersion;
	}

	public void setDisplayVersion(String displayVersion)
	{
		this.displayVersion = displayVersion;
	}

	public String getHelpLink()
	{
		return helpLink;
	}

	public void setHelpLink(String helpLink)
	{
		this.helpLink = helpLink;
	}

	public String getProgramGroup()
	{
		return programGroup;
	}

	public void setProgramGroup(String programGroup)
	{
		this.programGroup = programGroup;
	}

	public String getPublisher()
	{
		return publisher;
	}

	public void setPublisher(String publisher)
	{
		this.publisher = publisher;
	}

	public String getUrlInfoAbout()
	{
		return urlInfoAbout;
	}

	public void setUrlInfoAbout(String urlInfoAbout)
	{
		this.urlInfoAbout = urlInfoAbout;
	}

	public String getDisplayIcon()
	{
		return displayIcon;
	}

	public void setDisplayIcon(String displayIcon)
	{
		this.displayIcon = displayIcon;
	}

}
