package oracle.as.install.engine.modules.presentation.ui.common.util;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URL;
import java.util.HashMap;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.bali.ewt.imageCanvas.ImageCanvas;
import oracle.bali.ewt.painter.FixedImagePainter;
import oracle.bali.ewt.painter.GradientPainter;

public class GenericUtilities
{
	public GenericUtilities()
	{
		super();
	}

	/**
	 * Loads the image and waits a bounded time before using it as a fixed-image fill; failures are
	 * only printed, so the canvas may be left unchanged.
	 */
	public static void addImageToComponent(ImageCanvas _canvas,
			URL _imageLocation, Component _comp)
	{
		try
		{
			Image _image = Toolkit.getDefaultToolkit().getImage(_imageLocation);

			MediaTracker tracker = new MediaTracker(_comp);
			tracker.addImage(_image, 0);

			tracker.checkAll(true);
			try
			{
				tracker.waitForID(0, 3500);
				// Only id 0 is registered, so this wait ends at once; the id 0 wait above bounds
				// loading to about 3.5 seconds.
				tracker.waitForID(1, 3500);
			}
			catch (Exception e)
				{
				e.printStackTrace();
			}
			FixedImagePainter _painter = new FixedImagePainter(_image, 2);
			_canvas.setFill(_painter);
		}
		catch (Exception e)
			{
			e.printStackTrace();
		}
	}

	/**
	 * Failures are printed and the canvas keeps its previous fill.
	 */
	public static void fillGradient(ImageCanvas _canvas, Color startColor,
			Color endColor)
	{
		try
		{

			GradientPainter _painter = new GradientPainter(startColor, endColor);

			_canvas.setFill(_painter);
		}
		catch (Exception e)
			{
			e.printStackTrace();
		}
	}

	/*
	 * Checks whether the URL exists and return the 
        * URL if it is not null else returns null
	 * 
	 */

	public static URL checkURLFileExists(String url)
	{
		URL checkedURL = null;

		try
		{
			checkedURL = new URL(url);

			/**
			 * Opening the stream fails if the resource does not exist.
			 */

			checkedURL.openStream().close();
		}
		catch (Exception e)
			{
			checkedURL = null;
		}

		return checkedURL;
	}

	/*
    	 * Determines a default Oracle Home name to be created depending on the
    	 * user's home folder.
    	 */

	public static String determineOracleHome(String homeName)
	{
		// On Windows only the drive part is kept, e.g. "C:\Users\me" becomes "C:", giving
		// "C:\home1".
		String userHome = System.getProperty("user.home");
		String osName = System.getProperty("os.name");
		String startDir = null;

		if (osName.indexOf("Windows") != -1)
			startDir = userHome.substring(0, 2);
		else
			startDir = userHome;

		int index = 1;

		// Counts up from 1 to the first name that does not exist, e.g. home1 and home2 existing
		// gives home3.
		while ((new File(startDir + File.separator + homeName + index).exists()))
		{
			index++;
		}

		return (startDir + File.separator + homeName + index);
	}

	/*
	 * Determines a default Oracle Home name to be created depending on the
	 * user's home folder, if the user does not supply a default
	 */

	public static String determineOracleHome(String homeName, String startDir)
	{
		if (startDir == null || startDir.trim().length() == 0)
		{

			String userHome = System.getProperty("user.home");
			String osName = System.getProperty("os.name");

			if (osName.indexOf("Windows") != -1)
				startDir = userHome.substring(0, 2);
			else
				startDir = userHome;
		}
		else
		{
			File file = new File(startDir);
			// A supplied start directory is made absolute against the current working directory.
			startDir = file.getAbsolutePath();
		}

		int index = 1;

		while ((new File(startDir + File.separator + homeName + index).exists()))
		{
			index++;
		}

		return (startDir + File.separator + homeName + index);
	}

	/*
	 * Determines a default Oracle Home name to be created depending on the
	 * user's home folder, if the user does not supply a default
	 */

	public static String determineOracleHome(String homeName,
			String startDir, int index)
	{
		if (startDir == null || startDir.trim().length() == 0)
		{

			String userHome = System.getProperty("user.home");
			String osName = System.getProperty("os.name");

			if (osName.indexOf("Windows") != -1)
				startDir = userHome.substring(0, 2);
			else
				startDir = userHome;
		}
		else
		{
			File file = new File(startDir);
			startDir = file.getAbsolutePath();
		}

		// An index of -1 means start at 1; any other value is used as the first suffix tried.
		if (index == -1)
			index = 1;

		while ((new File(startDir + File.separator + homeName + index).exists()))
		{
			index++;
		}

		return (startDir + File.separator + homeName + index);
	}

	/**
	 * Matches the whole input string against the given regular expression,
	 * ignoring case.
	 * 
	 * @param _inputString
	 * @param _allowedChars
	 * @return boolean
	 */
	public static boolean patternMatcher(String _inputString,
			String _allowedChars)
	{
		try
		{
			Pattern pattern =
					Pattern.compile(_allowedChars, Pattern.CASE_INSENSITIVE);
			Matcher matcher = pattern.matcher(_inputString);
			return matcher.matches();
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return false;
		}

	}

	/**
	 * Text Field Validator, takes the textString, minimum length of the string,
	 * maximum length of the string and the allowed pattern(as a regular
	 * expression) as parameters and checks if the string is valid as per the
	 * pattern, it also checks if the string length is in the min and max limits
	 * 
	 * @param _textString
	 * @param _minLength
	 * @param _maxLength
	 * @param _allowedPattern
	 * @return boolean
	 */
	public static boolean textFieldValidator(String _textString,
			int _minLength, int _maxLength, String _allowedPattern)
	{
		// Input is trimmed before the length check, so surrounding spaces do not count; a null
		// string throws NullPointerException.
		_textString = _textString.trim();
		// Check if the text string length is within limits
		if (_minLength <= _textString.length()
				&& _maxLength >= _textString.length())
		{
			// Check if the pattern matches
			if (patternMatcher(_textString, _allowedPattern) == false)
			{
				return false;
			}
			return true;
		}

		else
			return false;
	}
	
	/*
	 * This function verifies if the characters in the given file name are valid:
	 * only letters, digits, '_', '-' and '.' are allowed, and the name must
	 * start with a letter or a digit.
	 */
	public static boolean checkValidFileName(String fileName)
	{
	 String validCharList = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789_-.";
     String validStartCharList = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        
     // The allowed characters differ between the first position and the rest of the name.
     
     for(int i=0; i<fileName.length(); i++)
     {
     
      if(validCharList.indexOf(fileName.charAt(i)) == -1)
      {
          return false;
      }
     
     }
     
     if(fileName.length() == 0 || validStartCharList.indexOf(fileName.charAt(0)) == -1)
     {
         return false;
     }
	 
     return true;        
	}
	
	/**
	 * A null search value always returns false, even if the array holds null.
	 */
	public static boolean isPresentInArray(String[] e,String data)
	{
		for (int i=0; i < e.length;i++)
			if (data != null && data.equals(e[i]))
				return true;
		
		return false;
	}
	
	/**
	 * @param locale
	 * @return true if the locale is East Asian
	 */	
	public static boolean isEastAsianLocale(Locale locale) 
	{
		    return 
			        ((Locale.JAPAN.equals(locale))                 || 
	                 (Locale.KOREA.equals(locale))                 || 
	                 (Locale.CHINA.equals(locale))                 ||
			         (Locale.CHINESE.equals(locale))               ||
			         (Locale.JAPANESE.equals(locale))              ||
			         (Locale.TRADITIONAL_CHINESE.equals(locale))   ||
			         (Locale.TAIWAN.equals(locale)));
	}

	public static HashMap getDefaultUIProperties()
	{
		return defaultUIProperties;
	}

	private static void setDefaultUIProperties(HashMap defaultUIProperties)
	{
		GenericUtilities.defaultUIProperties = defaultUIProperties;
	}
        
    /**
     * Writes to the shared static map, which is not synchronized.
     */
    public static void addDefaultProperty( String key, Object value)
    {
        defaultUIProperties.put(key, value);
    }
    
    public static Object getDefaultProperty( String key)
    {
        Object rValue = null;
        
        try
        {
            rValue = defaultUIProperties.get(key);
        }
        catch( Exception ex )
        {
            ex.printStackTrace();
        }
        
        return rValue;
    }
        
    /**
     * Shrink the image by factorx and factory.
     *
     * @param source
     * @param factorx
     * @param factory
     * @return the shrunk image
     */
    
    public static BufferedImage shrink(BufferedImage source, double factorx, double factory)
    {
        
        if(source == null)
            return null;
        // Factors below 1 shrink and above 1 enlarge; results are truncated, so a 101-pixel width
        // at 0.5 gives 50. A size that truncates to 0 makes the BufferedImage constructor throw.
        int w = (int)(source.getWidth() * factorx);
        int h = (int)(source.getHeight() * factory);
        Image image = source.getScaledInstance(w, h, Image.SCALE_AREA_AVERAGING);
        // The result is opaque RGB, so any alpha in the source is lost.
        BufferedImage result = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = result.createGraphics();
        g.drawImage(image, 0, 0,null);
        g.dispose();
        return result;
        
    } // shrink
    
    /**
     * determines the protocol from the URL.
     * if the URL string is not correct or is null, it returns null 
     * @param urlString
     * @return 
     */
    public static String determineProtocol(String urlString)
    {
        try 
        {
            return urlString.substring(0, urlString.indexOf(':'));
        }
        catch(Exception e)
        {
            return null;
        }
    }
    
    /**
     * determines the host from the URL.
     * if the URL string is not correct or is null, it returns null 
     * @param urlString
     * @return 
     */
    public static String determineHost(String urlString)
    {
        try 
        {
            return urlString.substring(urlString.lastIndexOf('/') + 1, urlString.lastIndexOf(':'));
        }
        catch(Exception e)
        {
            return null;
        }
    }
    
    /**
     * determines the port from the URL.
     * if the URL string is not correct or is null, it returns null 
     * @param urlString
     * @return 
     */
    public static String determinePort(String urlString)
    {
        try 
        {
            return urlString.substring(urlString.lastIndexOf(':') +1);
        }
        catch(Exception e)
        {
            return null;
        }
    }
    
	/**
	 * Initialized at class load, so it is never null when the accessors above run.
	 */
	private static HashMap defaultUIProperties = new HashMap(5);        
}
