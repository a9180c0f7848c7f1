/*
 * Writes a program's uninstall entry into the Windows registry from an AddRemoveEntity, under the
 * fixed Uninstall path of HKEY_LOCAL_MACHINE. The single static method checks the OS, checks its
 * inputs, creates a subkey named after the display name, writes the two required values, and then
 * writes each optional value that is not null. A listener is told before and after each registry
 * step. WindowsRegistryUtils performs the registry calls; it repeats the OS check and rejects
 * blank arguments with its own localized messages. Native failures propagate as
 * OiilNativeException.
 */
package oracle.as.install.engine.modules.util.shortcututil.addremove;

import java.io.File;

import oracle.as.install.engine.modules.presentation.util.GenericResourceUtil;
import oracle.as.install.engine.modules.util.shortcututil.resources.ShortcutUtilResources;
import oracle.sysman.oii.oiil.OiilNativeException;

public class AddRemoveProgramUtilities
{
	/**
	 * Registry value names written under the entry's subkey; each is paired with one
	 * AddRemoveEntity getter in createAddRemoveProgramEntry.
	 */
	private static final String APPLICATION_DIRECTORY = "ApplicationDirectory";
	private static final String DISPLAY_NAME = "DisplayName";
	private static final String DISPLAY_VERSION = "DisplayVersion";
	private static final String HELP_LINK = "HelpLink";
	private static final String PROGRAM_GROUP = "ProgramGroup";
	private static final String PUBLISHER = "Publisher";
	private static final String UNINSTALL_STRING = "UninstallString";
	private static final String URL_INFO_ABOUT = "URLInfoAbout";
	private static final String DISPLAY_ICON = "DisplayIcon";
	
	/**
	 * Root hive and fixed parent path; an entry lives at FIXED_SUBKEY_NAME plus a separator plus
	 * the display name.
	 */
	private static final String KEY_NAME = "HKEY_LOCAL_MACHINE";
	private static final String FIXED_SUBKEY_NAME = "SOFTWARE\\Microsoft\\Windows\\CurrentVersion\\Uninstall";
	/**
	 * Read once when the class loads and compared with the prefix "Windows" on every call.
	 */
	private static String osName = System.getProperty("os.name");

	/**
	 * Validates the entity, then creates the key and writes its values in a fixed order, with
	 * messages sent to the listener around each step; nothing is rolled back if a later step
	 * throws, so a partial entry can remain.
	 */
	public static void createAddRemoveProgramEntry(AddRemoveEntity addRemoveEntity, AddRemoveEntityProgressListener listener) throws OiilNativeException
	{
		// The OS check runs before any validation, so on other systems even a null entity or
		// listener returns without error.
		if(!osName.startsWith("Windows"))
		{
			return;
		}
		
		// create a standard listener for null listner
		if(listener == null)
		{
			// After this the listener is never null, so the steps below call it without further
			// checks.
			listener = new StandardAddRemoveEntityProgressListener();
		}
		
		// check to see if the entity is null
		if(addRemoveEntity == null)
		{
			throw new IllegalArgumentException(GenericResourceUtil.getMessage(ShortcutUtilResources.class.getName(), "ADD_REMOVE_ENTITY_NULL_MESSAGE"));
		}
		
		// check the uninstall string
		if(addRemoveEntity.getUninstallString() == null || addRemoveEntity.getUninstallString().trim().equals(""))
		{
			// trim() means a whitespace-only uninstall string such as "  " is rejected like an
			// empty one.
			throw new IllegalArgumentException(GenericResourceUtil.getMessage(ShortcutUtilResources.class.getName(), "UNINSTALL_STRING_NAME_NULL_MESSAGE"));
		}
		
		// check the display name
		if(addRemoveEntity.getDisplayName() == null || addRemoveEntity.getDisplayName().trim().equals(""))
		{
			throw new IllegalArgumentException(GenericResourceUtil.getMessage(ShortcutUtilResources.class.getName(), "DISPLAY_NAME_NULL_MESSAGE"));
		}
		
		// create the complete sub key name
		String subKey = FIXED_SUBKEY_NAME + File.separator + addRemoveEntity.getDisplayName();
		
		// create the sub key in registry.
		listener.setProgressMessage(GenericResourceUtil.getMessage(ShortcutUtilResources.class.getName(), "UNINSTALL_SUBKEY_CREATION_MESSAGE"));
		// On Windows File.separator is a backslash, so display name "MyApp" gives
		// SOFTWARE\Microsoft\Windows\CurrentVersion\Uninstall\MyApp; the name is not trimmed, so
		// surrounding spaces become part of the key. The key is created before any value is
		// written to it.
		WindowsRegistryUtils.createKey(KEY_NAME, subKey);
		listener.setProgressMessage(GenericResourceUtil.getMessage(ShortcutUtilResources.class.getName(), "UNINSTALL_SUBKEY_SUCCESS_MESSAGE"));
		
		// set uninstall string value.
		listener.setProgressMessage(GenericResourceUtil.getMessage(ShortcutUtilResources.class.getName(), "UNINSTALL_STRING_REGISTER_MESSAGE"));
		// The uninstall string and display name are always written, because both were checked as
		// non-blank above; every value is written with update type 0.
		WindowsRegistryUtils.setStringValue(KEY_NAME, subKey, UNINSTALL_STRING, addRemoveEntity.getUninstallString(), 0);
		listener.setProgressMessage(GenericResourceUtil.getMessage(ShortcutUtilResources.class.getName(), "UNINSTALL_STRING_REGISTER_SUCCESS_MESSAGE"));
		
		// set display name
		listener.setProgressMessage(GenericResourceUtil.getMessage(ShortcutUtilResources.class.getName(), "DISPLAY_NAME_REGISTER_MESSAGE"));
		WindowsRegistryUtils.setStringValue(KEY_NAME, subKey, DISPLAY_NAME, addRemoveEntity.getDisplayName(), 0);
		listener.setProgressMessage(GenericResourceUtil.getMessage(ShortcutUtilResources.class.getName(), "DISPLAY_NAME_REGISTER_SUCCESS_MESSAGE"));
		
		// set application directory
		if(addRemoveEntity.getApplicationDirectory() != null)
		{
			listener.setProgressMessage(GenericResourceUtil.getMessage(ShortcutUtilResources.class.getName(), "APPLICATION_DIRECTORY_REGISTER_MESSAGE"));
			// Each optional value is written only when it is non-null. A non-null but blank value
			// still reaches setStringValue, which throws IllegalArgumentException after the key
			// and earlier values already exist.
			WindowsRegistryUtils.setStringValue(KEY_NAME, subKey, APPLICATION_DIRECTORY, addRemoveEntity.getApplicationDirectory(), 0);
			listener.setProgressMessage(GenericResourceUtil.getMessage(ShortcutUtilResources.class.getName(), "APPLICATION_DIRECTORY_REGISTER_SUCCESS_MESSAGE"));
		}
		
		// set display version 
		if(addRemoveEntity.getDisplayVersion() != null)
		{
			listener.setProgressMessage(GenericResourceUtil.getMessage(ShortcutUtilResources.class.getName(), "DISPLAY_VERSION_REGISTER_MESSAGE"));
			WindowsRegistryUtils.setStringValue(KEY_NAME, subKey, DISPLAY_VERSION, addRemoveEntity.getDisplayVersion(), 0);
			listener.setProgressMessage(GenericResourceUtil.getMessage(ShortcutUtilResources.class.getName(), "DISPLAY_VERSION_REGISTER_SUCCESS_MESSAGE"));
		}
		
		// set help link
		if(addRemoveEntity.getHelpLink() != null)
		{
			listener.setProgressMessage(GenericResourceUtil.getMessage(ShortcutUtilResources.class.getName(), "HELP_LINK_REGISTER_MESSAGE"));
			WindowsRegistryUtils.setStringValue(KEY_NAME, subKey, HELP_LINK, addRemoveEntity.getHelpLink(), 0);
			listener.setProgressMessage(GenericResourceUtil.getMessage(ShortcutUtilResources.class.getName(), "HELP_LINK_REGISTER_MESSAGE"));
		}
		
		// set program group
		if(addRemoveEntity.getProgramGroup() != null)
		{
			listener.setProgressMessage(GenericResourceUtil.getMessage(ShortcutUtilResources.class.getName(), "PROGRAM_GROUP_REGISTER_MESSAGE"));
			WindowsRegistryUtils.setStringValue(KEY_NAME, subKey, PROGRAM_GROUP, addRemoveEntity.getProgramGroup(), 0);
			listener.setProgressMessage(GenericResourceUtil.getMessage(ShortcutUtilResources.class.getName(), "PROGRAM_GROUP_REGISTER_SUCCESS_MESSAGE"));
		}
		
		// set publisher
		if(addRemoveEntity.getPublisher() != null)
		{
			listener.setProgressMessage(GenericResourceUtil.getMessage(ShortcutUtilResources.class.getName(), "PUBLISHER_REGISTER_MESSAGE"));
			WindowsRegistryUtils.setStringValue(KEY_NAME, subKey, PUBLISHER, addRemoveEntity.getPublisher(), 0);
			listener.setProgressMessage(GenericResourceUtil.getMessage(ShortcutUtilResources.class.getName(), "PUBLISHER_REGISTER_SUCCESS_MESSAGE"));
		}
		
		// set url info about
		if(addRemoveEntity.getUrlInfoAbout() != null)
		{
			listener.setProgressMessage(GenericResourceUtil.getMessage(ShortcutUtilResources.class.getName(), "URL_INFO_REGISTER_MESSAGE"));
			WindowsRegistryUtils.setStringValue(KEY_NAME, subKey, URL_INFO_ABOUT, addRemoveEntity.getUrlInfoAbout(), 0);
			listener.setProgressMessage(GenericResourceUtil.getMessage(ShortcutUtilResources.class.getName(), "URL_INFO_REGISTER_SUCCESS_MESSAGE"));
		}

		// set display icon
		if(addRemoveEntity.getDisplayIcon() != null)
		{
			listener.setProgressMessage(GenericResourceUtil.getMessage(ShortcutUtilResources.class.getName(), "DISPLAY_ICON_REGISTER_MESSAGE"));
			// The display icon is the last value written; callers that rely on the order of the
			// progress messages see the same order as the code.
			WindowsRegistryUtils.setStringValue(KEY_NAME, subKey, DISPLAY_ICON, addRemoveEntity.getDisplayIcon(), 0);
			listener.setProgressMessage(GenericResourceUtil.getMessage(ShortcutUtilResources.class.getName(), "DISPLAY_ICON_REGISTER_SUCCESS_MESSAGE"));
		}
	}
}
