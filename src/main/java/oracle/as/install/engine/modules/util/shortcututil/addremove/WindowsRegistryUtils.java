/*
 * Wraps OiixRegistryOps calls that create a registry key, delete a key, and set a string value.
 * Each method does nothing unless the os.name property, read once at class load, starts with
 * "Windows". Each then rejects a null or whitespace-only argument with an IllegalArgumentException
 * carrying a localized message, before any native call is made. Errors from the native layer
 * surface as OiilNativeException.
 */
package oracle.as.install.engine.modules.util.shortcututil.addremove;

import oracle.as.install.engine.modules.presentation.util.GenericResourceUtil;
import oracle.as.install.engine.modules.util.shortcututil.resources.ShortcutUtilResources;
import oracle.sysman.oii.oiil.OiilNativeException;
import oracle.sysman.oii.oiix.OiixRegistryOps;

public class WindowsRegistryUtils
{
	private static String osName = System.getProperty("os.name");
	
	/**
	 * Creates subKey under the root key named by key, for example HKEY_LOCAL_MACHINE; both names
	 * must be non-blank.
	 */
	public static void createKey(String key,String subKey) throws OiilNativeException
	{
		if(!osName.startsWith("Windows"))
		{
			return;
		}

		// check the key
		if(key == null || key.trim().equals(""))
		{
			throw new IllegalArgumentException(GenericResourceUtil.getMessage(ShortcutUtilResources.class.getName(), "KEY_NAME_NULL_MESSAGE"));
		}
		
		// check the sub key
		if(subKey == null || subKey.trim().equals(""))
		{
			throw new IllegalArgumentException(GenericResourceUtil.getMessage(ShortcutUtilResources.class.getName(), "SUB_KEY_NAME_NULL_MESSAGE"));
		}
		
		String serviceName = "";
		
		OiixRegistryOps.RegCreateKey(key, subKey, serviceName);
	}
	
	/**
	 * Deletes subKey under key, with the same argument checks as createKey.
	 */
	public static void removeKey(String key,String subKey) throws OiilNativeException
	{
		if(!osName.startsWith("Windows"))
		{
			return;
		}

		// check the key
		if(key == null || key.trim().equals(""))
		{
			throw new IllegalArgumentException(GenericResourceUtil.getMessage(ShortcutUtilResources.class.getName(), "KEY_NAME_NULL_MESSAGE"));
		}
		
		// check the sub key
		if(subKey == null || subKey.trim().equals(""))
		{
			throw new IllegalArgumentException(GenericResourceUtil.getMessage(ShortcutUtilResources.class.getName(), "SUB_KEY_NAME_NULL_MESSAGE"));
		}
		
		String serviceName = "";
		
		OiixRegistryOps.RegDeleteKey(key,subKey,serviceName);
	}

	/**
	 * value is the name of the registry value and data is its contents; both are checked like the
	 * key names, and updateType is passed to the native call unchanged.
	 */
	public static void setStringValue(String key,String subKey,String value, String data, int updateType) throws OiilNativeException
	{
		if(!osName.startsWith("Windows"))
		{
			return;
		}

		// check the key
		if(key == null || key.trim().equals(""))
		{
			throw new IllegalArgumentException(GenericResourceUtil.getMessage(ShortcutUtilResources.class.getName(), "KEY_NAME_NULL_MESSAGE"));
		}
		
		// check the sub key
		if(subKey == null || subKey.trim().equals(""))
		{
			throw new IllegalArgumentException(GenericResourceUtil.getMessage(ShortcutUtilResources.class.getName(), "SUB_KEY_NAME_NULL_MESSAGE"));
		}

		// check the value
		if(value == null || value.trim().equals(""))
		{
			throw new IllegalArgumentException(GenericResourceUtil.getMessage(ShortcutUtilResources.class.getName(), "VALUE_NULL_MESSAGE"));
		}
		
		// check the data
		if(data == null || data.trim().equals(""))
		{
			// An empty data string is rejected here, so callers cannot store an empty value
			// through this method.
			throw new IllegalArgumentException(GenericResourceUtil.getMessage(ShortcutUtilResources.class.getName(), "DATA_NULL_MESSAGE"));
		}
		
		String serviceName = "";
		
		OiixRegistryOps.RegSetValue(key, subKey, value, data, serviceName, updateType);
	
	}



}
