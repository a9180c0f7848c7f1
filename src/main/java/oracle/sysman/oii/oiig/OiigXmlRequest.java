package oracle.sysman.oii.oiig;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Vector;

import oracle.sysman.oii.oiif.oiifb.OiifbProgressControl;

/**
 * A request to the software update server: posted over HTTP as
 * &lt;REQUEST METHOD="name"&gt; with one PARAM per parameter. The reply is read from the
 * returned stream.
 */
public abstract class OiigXmlRequest
{
    /**
     * The method the server is asked to run.
     */
    protected abstract String getMethodName();

    /**
     * The parameters of the request, in order.
     */
    protected Vector<OiigXmlSimpleParamHolder> getParams()
    {
        // A new empty vector on each call; subclasses override this to post parameters.
        return new Vector<OiigXmlSimpleParamHolder>();
    }

    /**
     * The request as XML.
     */
    byte[] toXml() throws IOException
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // UTF-8 here matches both the XML declaration below and the charset in the Content-Type
        // header set by sendRequest.
        PrintWriter pw = new PrintWriter(new OutputStreamWriter(bytes, "UTF-8"));
        pw.println("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
        pw.println("<REQUEST METHOD=\"" + getMethodName() + "\">");
        Vector<OiigXmlSimpleParamHolder> params = getParams();
        for (int i = 0; i < params.size(); i++)
            params.elementAt(i).writeXmlForm(pw);
        pw.println("</REQUEST>");
        // The writer buffers, so without this flush toByteArray could return an incomplete
        // document.
        pw.flush();
        return bytes.toByteArray();
    }

    /**
     * Posts the request to the server at sURL and returns the stream of its reply.
     */
    public InputStream sendRequest(String sURL, OiigRequestStatusListener lsnr, OiifbProgressControl progCtrl)
        throws IOException, OiigSendRequestFailException
    {
        // A cancelled progress control stops the request before any connection is opened.
        if (progCtrl != null && !progCtrl.canContinue())
            throw new OiigSendRequestFailException("Request " + getMethodName() + " cancelled");
        HttpURLConnection http;
        try
        {
            http = (HttpURLConnection) new URL(sURL).openConnection();
            // The method, output flag and header must be set before getOutputStream, which opens
            // the connection.
            http.setRequestMethod("POST");
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "text/xml; charset=UTF-8");
            byte[] body = toXml();
            OutputStream out = http.getOutputStream();
            out.write(body);
            out.close();
        }
        catch (IOException e)
        {
            // Send failures reach the listener before being rethrown; onSendComplete is called
            // only after the whole body was written and closed.
            if (lsnr != null)
                lsnr.onErrorDuringSend(e);
            throw new OiigSendRequestFailException("Could not send " + getMethodName() + " to " + sURL + ": " + e.getMessage());
        }
        if (lsnr != null)
            lsnr.onSendComplete();
        // This waits for the reply. An IOException here propagates as is, and the listener is not
        // told of it.
        int code = http.getResponseCode();
        // Only 200 is accepted; any other status, including other 2xx codes, fails the request.
        if (code != HttpURLConnection.HTTP_OK)
            throw new OiigSendRequestFailException("The server " + sURL + " answered " + code + " to " + getMethodName());
        return http.getInputStream();
    }
}
