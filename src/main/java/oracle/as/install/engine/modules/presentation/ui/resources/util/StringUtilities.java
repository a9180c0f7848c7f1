package oracle.as.install.engine.modules.presentation.ui.resources.util;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.regex.Matcher;

/**
 * This class provides some string utility methods such as 
 * constructing the message from a pattern
 *
 */
public class StringUtilities {

   

    /**
     * One shared formatter, mutated by applyPattern on each call, so concurrent calls can
     * interfere with each other.
     */
    private static MessageFormat msgFormat = new MessageFormat("");
    
    static
    {
        msgFormat.setLocale(Locale.getDefault());
    }
    
    
    /**
     * Replaces literal "{i}" placeholders without regular expressions or quote handling. The
     * replacement width of 3 holds only for single-digit indexes, 0 to 9. A null argument is
     * caught and the unchanged pattern is returned.
     */
    public static String 
    msgFormatNoRegEx(String strPatternMessage, String[] arguments)
    {
	   StringBuffer buffer = new StringBuffer(strPatternMessage);
           int pos = 0;
           try
           {
	       for(int i =0; i< arguments.length; i++) 
	       {
		    pos = 0;
                    // Replacement text is not scanned again, since each search resumes after
                    // the text just inserted.
                    while( (pos = buffer.indexOf("{" +i +"}", pos)) != -1) 
                    {
			buffer = buffer.replace(pos,pos+3, arguments[i]);
			pos += arguments[i].length();
                    }
           	}
           }
           catch(Exception e)
               {
                   e.printStackTrace();
                   return strPatternMessage;
               }
	   return buffer.toString();
    }

	
    public static String msgFormat(String strPatternMessage, String[] arguments)
    {
	try 
	{
	
	   for(int i =0; i< arguments.length; i++) 
    	{
	    // The argument is quoted as a literal regex replacement, so a "$" or "\" in it is kept as is.
	    strPatternMessage = strPatternMessage.replaceAll("\\{" +i +"\\}", Matcher.quoteReplacement(arguments[i]));
	}
	return strPatternMessage;
	} 
            catch(Exception e) 
            {
            	return strPatternMessage;
            }
    }
    public static void main(String[] args) {
		// Prints "ab 200 MB, 300 gh, 200 sdk, 700 tk": every occurrence of an index is replaced.
		System.out.println(msgFormat("ab {0} MB, {1} gh, {0} sdk, {2} tk", new String[] {"200",
																"300", "700"}));
				
	}
    
	/**
	 * Uses full MessageFormat rules, so apostrophes quote text and number arguments are formatted
	 * by locale. Returns null for a null pattern.
	 */
	public static final String msgFormat( String        strPatternMessage,
                                      Object[]  arguments)
	{
	
		if (strPatternMessage != null)
        {
			msgFormat.applyPattern(strPatternMessage);
			return msgFormat.format(arguments);
        }
        
        return null;
		
	}

}
