package oracle.sysman.oii.oiix;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Questions asked on the console when there is no graphical interface.
 */
public class OiixInteractiveOps
{
    private static BufferedReader s_reader = null;

    /**
     * Shows the prompt and returns the line the user types, or null when the input has ended.
     */
    public static synchronized String fetchUserInput(String sPrompt)
    {
        System.out.print(sPrompt);
        System.out.flush();
        try
        {
            if (s_reader == null)
                s_reader = new BufferedReader(new InputStreamReader(System.in));
            return s_reader.readLine();
        }
        catch (IOException e)
        {
            return null;
        }
    }
}
