package oracle.sysman.oii.oiig;

import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import oracle.sysman.oii.oiif.oiifb.OiifbProgressControl;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oix.oixx.OixxLoggingInputStream;

/**
 * This class represents the client side of the Software Updates mechanism.
 *
 * This class contains methods for requesting the OSPublisher's server to
 * perform certain tasks, such as logging on or off the OSPublisher,
 * getting software that is available to be downloaded, and such.
 */
public class OiigPubClient {
    private String m_encodedURL;
    private String m_pubURL;

    public static final String OSPUB_REPLY = "OSPublisher";

    /**
     * Constructor
     * @param pubURL the URL that specifies the OSPublisher server.
     * This will be used directly as the logged on URL until a logon
     * replaces it.
     */
    public OiigPubClient(String pubURL) {
        m_pubURL = pubURL;
        // Until logon() succeeds, requests go to the plain publisher URL, and logoff() restores
        // this value.
        m_encodedURL = m_pubURL;
    }//constructor

    /**
     * Accessor for reading the pubURL value
     * @return String which is the URL used as the server to physically
     * get information over HTTP from.
     */
    public String getPubURL() {return m_pubURL;}


    /**
     * Obtains a list of all authentication categories that the supplied OSP site
     * uses.
     *
     * @param pubURL - the URL to the OSP site
     * @return a Vector of strings containing all the authentication
     * categories that the OSP site uses. May be empty if there are
     * not authentication categories used. Will not be null.
     */
    public static Vector getPubURLAuthCats(String pubURL) {
        Vector authCats = new Vector();

        try {
            // Only URLs beginning with "http" (any case) are contacted. Anything else yields an
            // empty Vector without a network call.
            if (pubURL.toLowerCase().startsWith("http")) {
                OiigXmlHandShakeRequest shakeRqs = new OiigXmlHandShakeRequest();

                OiigXmlResultReader reader = new OiigXmlResultReader();
                OiigExtAuthCatXmlHandler hnd = new OiigExtAuthCatXmlHandler();
                reader.addXmlHandler(hnd);

                sendRequestAndGetReply(shakeRqs, reader, pubURL);
                authCats = hnd.getAuthCategories();
            }
        } catch (NoClassDefFoundError ncdf) {    /*internet connection not available!*/
        } catch (OiigRemoteException ncdf) {
        } catch (IOException ioe) {
        }

        return authCats;
    }//getPubURLAuthCats

    /**
     * Logs on the pubURL with the specified username and password.
     * @param category the authentication id which specifies the method
     * of authentication that will be used for httpd
     * @param userName specifies the account name of the user
     * logging in.
     * @param passwd specifies the password for the account.
     * @exception OiigLoginFailedException a login failure occured
     * @exception IOException something went wrong that was not "hard"
     * failure (logon failed).
     */
    public void logon(String category, String userName, String passwd)
        throws IOException, OiigLoginFailedException {
        try {
            OiigXmlLogonRequest logonRqs = new OiigXmlLogonRequest(category, userName, passwd);
            OiigXmlResultReader reader =  new OiigXmlResultReader();
            OiigXmlSimpleResultHandler hnd = new OiigXmlSimpleResultHandler();
            reader.addXmlHandler(hnd);

            // Logon always goes to m_pubURL rather than m_encodedURL, so logging on again starts
            // from the base URL rather than from a previous session's URL.
            sendRequestAndGetReply(logonRqs, reader, m_pubURL);

            // The server's result string becomes the URL for every later instance request, until
            // logoff() resets it.
            m_encodedURL = hnd.getResultString();
        } catch (OiigRemoteException re) {
            // A remote failure during logon is reported as a login failure. IOExceptions pass
            // through unchanged.
            throw new OiigLoginFailedException(re.getMessage());
        }
    }//logon


    /**
     * Logs off the currently logged on connection to the
     * OSPublisher's server.
     */
    public void logoff()
        throws IOException {
        try {
            OiigXmlLogoutRequest outRqs = new OiigXmlLogoutRequest();
            OiigXmlResultReader reader =  new OiigXmlResultReader();
            OiigXmlSimpleResultHandler hnd = new OiigXmlSimpleResultHandler();
            reader.addXmlHandler(hnd);

            // Logoff is sent to the current session URL. A remote error is ignored, and the URL is
            // then left unchanged.
            sendRequestAndGetReply(outRqs, reader);

            // Runs only if the logout request did not fail, and drops back to the unauthenticated
            // URL.
            m_encodedURL = m_pubURL;
        } catch (OiigRemoteException re) {}
    }//logoff

    /**
     * Asks the logged on OSIG server for the URL of the location
     * it has set where data for globals and proxies can be "Published".
     */
    public String getSubsetStgURL()
        throws IOException, OiigRemoteException {
        OiigXmlGetPubAreaLocRequest locReq = new OiigXmlGetPubAreaLocRequest();
        OiigXmlResultReader reader =  new OiigXmlResultReader();
        OiigXmlSimpleResultHandler hnd = new OiigXmlSimpleResultHandler();
        reader.addXmlHandler(hnd);

        sendRequestAndGetReply(locReq, reader);

        return hnd.getResultString();
    }//getSubsetStg

    /**
     * Gets the list of available software components for the OSIG
     * server that is currently logged on.
     *
     * @returns an OiigAvailSoftware object containing information
     * on the components from the OSIG server.
     */
    public OiigAvailSoftware getAvailSoftware()
        throws IOException, OiigRemoteException {
        OiigXmlGetAvailSWRequest availSoftRqs = new OiigXmlGetAvailSWRequest();
        OiigXmlResultReader reader =  new OiigXmlResultReader();

        OiigAvailSoftXmlHandler hnd = new OiigAvailSoftXmlHandler();
        // The handler is registered under the "AvailSoft" key here, whereas the other requests
        // register theirs without a key.
        reader.addXmlHandler("AvailSoft",hnd);

        sendRequestAndGetReply(availSoftRqs, reader);
        return hnd.getAvailSoftware();
    }//getAvailSoftware

    /**
     * Returns a filtered list of available software components for the OSIG
     * server that is currently logged on.  This will filter according to
     * the request.
     *
     * @returns an OiigAvailSoftware object containing information 
     * on the components from the OSIG server. 
     * obtained from executing the specified request.
     */
    public OiigAvailSoftware getAvailSoftwareEx(OiigAvailSoftRequest availReq, OiigAvailSoftXmlHandler hnd)
        throws IOException, OiigRemoteException {
        OiigXmlGetAvailSWRequest availSoftRqs = new OiigXmlGetAvailSWRequest(availReq);
        OiigXmlResultReader reader =  new OiigXmlResultReader();
        reader.addXmlHandler("AvailSoft",hnd);

        sendRequestAndGetReply(availSoftRqs, reader);
        return hnd.getAvailSoftware();
    }//getAvailSoftware

    /**
     * Gets upgrade instructions and links that are relevant to the
     * notification that has been sent as a notification.
     */
    public static String sendUpgradeReq(String pubURL,
                                 OiigNotifRequest notRqs,
                                 OiigRequestStatusListener lsnr,
                                 OiifbProgressControl progCtrl)
        throws IOException, OiigRemoteException {
        OiigXmlGetUpgradeNotifRequest upgRqs = new OiigXmlGetUpgradeNotifRequest(notRqs);
        OiigXmlResultReader reader =  new OiigXmlResultReader();
        OiigXmlSimpleResultHandler hnd = new OiigXmlSimpleResultHandler();
        reader.addXmlHandler(hnd);

        sendRequestAndGetReply(upgRqs, reader, pubURL, lsnr, progCtrl);

        return hnd.getResultString();	    
    }//sendUpgradeReq

    /**
     * Instance requests use m_encodedURL, the session URL set by logon().
     */
    protected void sendRequestAndGetReply(OiigXmlRequest rqs, OiigXmlResultReader reader)
        throws IOException, OiigRemoteException {
        sendRequestAndGetReply(rqs, reader, m_encodedURL);
    }
    private static void sendRequestAndGetReply(OiigXmlRequest rqs, OiigXmlResultReader reader, String pubURL)
        throws IOException, OiigRemoteException {
        sendRequestAndGetReply(rqs, reader, pubURL, null, null);
    }//sendRequestAndGetReply
    private static void sendRequestAndGetReply(OiigXmlRequest rqs,
                                               OiigXmlResultReader reader,
                                               String pubURL,
                                               OiigRequestStatusListener lsnr,
                                               OiifbProgressControl progCtrl)
     throws IOException, OiigRemoteException {
        try {
            // The request is always sent. A null reader only means that the reply is not read.
            InputStream in = rqs.sendRequest(pubURL, lsnr, progCtrl);
            if (null == reader) return;
            // Cancellation is checked after the request has been sent and before the reply is
            // parsed.
            if ( progCtrl!=null && !progCtrl.canContinue()) {
            	throw new OiigException("User cancelled");
            }            
            InputStream logStream = null;
            // When the system property LOGSTREAMS is "true", the reply is copied to a log file as
            // it is read.
            if (Boolean.getBoolean("LOGSTREAMS")) {
            	String filename = OiixPathOps.getNativeForm("/tmp/replies.log");
            	logStream = new OixxLoggingInputStream(filename, "sendRequest of " + rqs.getClass(), in);
            	in = logStream;
            }
            reader.readResult(in);
            if (lsnr!=null) lsnr.onReplyComplete();
            // This is not reached if readResult throws, so the logging stream then stays open.
            if ( logStream!=null )
            	logStream.close();
            // A nonzero return code in the parsed reply is turned into OiigRemoteException. It is
            // thrown after the listener has already been told the reply completed.
            if (reader.getReturnCode() != 0)
                throw new OiigRemoteException();
        } catch (OiigException oie) {
            if (lsnr!=null) lsnr.onErrorDuringReply(oie);
            // Local OiigExceptions, including a user cancel, reach callers as IOException carrying
            // the same message.
            throw new IOException(oie.getMessage());
        } catch (OiigSendRequestFailException srfe) {
            throw new IOException(srfe.getMessage());
        }
    }//sendRequestAndGetReply

}
