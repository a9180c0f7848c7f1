/*
 * Drains a process output stream on its own thread until end of stream, echoing each byte to
 * standard output as a char when the flag is set and discarding it otherwise.
 */
package oracle.as.install.engine.standalone.jws;

import java.io.InputStream;

public class InputStreamCleaner implements Runnable
{

    public InputStreamCleaner(InputStream genericStream, boolean bFlag)
    {
        in = genericStream;
        bShow = bFlag;
    }

    public void run()
    {
        try
        {
            int ch;
            if(bShow)
            {
                while((ch = in.read()) != -1) 
                    System.out.print((char)ch); 
            } 
            else 
            { 
                while((ch = in.read()) != -1); 
            } 

        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    InputStream in;
    boolean bShow = false;
}
