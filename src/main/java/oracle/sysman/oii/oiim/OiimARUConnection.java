/*
 * Talks to the update server over HTTP. getAruConnection builds one connection per session from
 * the credentials and proxy of OiiiPlaceHolderAuthenticate, checks it against the login path and
 * caches it until resetAruConnection. The metadata and download entry points fall back to a
 * connection without credentials when that login fails, while the readme fetch passes the failure
 * on. Every request goes through open, which builds the URL from the server setting read at that
 * moment and adds the credentials header and timeouts. downloadUpdates and downloadOneOff
 * download, then unzip, on a daemon thread that reports through the progress holder.
 */
package oracle.sysman.oii.oiim;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Properties;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import oracle.sysman.oii.oiii.OiiiApplyUpdates;
import oracle.sysman.oii.oiii.OiiiPatchMetadata;
import oracle.sysman.oii.oiii.OiiiPlaceHolderAuthenticate;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;

/**
 * The connection to the update server: logs in with the credentials of the session's
 * OiiiPlaceHolderAuthenticate (HTTP basic authentication, through its proxy if any), fetches
 * update metadata and readmes, and downloads patches in the background. The server is the one
 * the setting oracle.installer.updatesServer names (default http://localhost:7070); the server
 * a caller names is used only for its path.
 */
public class OiimARUConnection
{
    /**
     * Read at each call of getServer, so changing it takes effect for the next request.
     */
    private static final String SERVER_PROP = "oracle.installer.updatesServer";
    private static final String DEFAULT_SERVER = "http://localhost:7070";

    /**
     * Shared by all the static entry points and guarded by the class lock, since both
     * getAruConnection and resetAruConnection are synchronized. It is set only after a login check
     * passes.
     */
    private static OiimARUConnection s_connection = null;

    /**
     * Stays null when no user name is given, and then requests carry no Authorization header.
     */
    private String m_sAuthHeader;
    private Proxy m_proxy = Proxy.NO_PROXY;

    private OiimARUConnection(String sUser, String sPassword, Properties proxyProps)
    {
        if (sUser != null && sUser.length() > 0)
        {
            // A missing password becomes empty: user "u" with a null password encodes "u:".
            String sCreds = sUser + ":" + ((sPassword == null) ? "" : sPassword);
            m_sAuthHeader = "Basic " + Base64.getEncoder().encodeToString(sCreds.getBytes());
        }
        // A proxy is used only when proxy.host is non-empty. The port comes from proxy.port and
        // falls back to 80 when it is absent or not a number: "8080 " trims to 8080, while "abc"
        // gives 80.
        if (proxyProps != null && proxyProps.getProperty("proxy.host") != null
            && proxyProps.getProperty("proxy.host").length() > 0)
        {
            int nPort = 80;
            try
            {
                nPort = Integer.parseInt(proxyProps.getProperty("proxy.port", "80").trim());
            }
            catch (NumberFormatException e)
            {
                nPort = 80;
            }
            m_proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(proxyProps.getProperty("proxy.host"), nPort));
        }
    }

    static String getServer()
    {
        String sServer = System.getProperty(SERVER_PROP, DEFAULT_SERVER);
        return sServer.endsWith("/") ? sServer.substring(0, sServer.length() - 1) : sServer;
    }

    public static synchronized void resetAruConnection()
    {
        // The next getAruConnection then logs in again and picks up any changed credentials.
        s_connection = null;
    }

    /** Error codes of a failed login, as the update screens read them. */
    public static final int ACCESS_DENIED = 0;
    public static final int INVALID_URL = 1;
    public static final int NO_PROXY_SET = 2;
    public static final int UNKNOWN_HOST = 3;
    public static final int MALFORMED_URL = 4;

    /**
     * The session's connection, logging in first. A failed login throws with one of the error
     * codes above.
     */
    public static synchronized OiimARUConnection getAruConnection() throws OiimARUAuthException
    {
        if (s_connection != null)
            return s_connection;
        OiiiPlaceHolderAuthenticate auth = OiiiPlaceHolderAuthenticate.getAuthObject(null);
        OiimARUConnection conn = new OiimARUConnection(auth.getUserName(), auth.getPassword(), auth.getProxyProperties());
        try
        {
            // Only the status code of the login request is read, and the connection is released at
            // once.
            HttpURLConnection http = conn.open("/Orion/Services/login");
            int code = http.getResponseCode();
            http.disconnect();
            // 401 or 403 gives ACCESS_DENIED, and any other status of 400 or above gives
            // INVALID_URL. Lower statuses count as a successful login.
            if (code == HttpURLConnection.HTTP_UNAUTHORIZED || code == HttpURLConnection.HTTP_FORBIDDEN)
                throw new OiimARUAuthException("The update server refused the login", ACCESS_DENIED);
            if (code >= 400)
                throw new OiimARUAuthException("The update server answered " + code, INVALID_URL);
        }
        catch (java.net.UnknownHostException e)
        {
            // UnknownHostException and MalformedURLException are both IOExceptions, so their
            // catches must come before the general one. That one maps every other I/O failure,
            // such as a refused connection or a timeout, to NO_PROXY_SET.
            throw new OiimARUAuthException("Unknown host of the update server " + getServer() + ": " + e.getMessage(), UNKNOWN_HOST);
        }
        catch (java.net.MalformedURLException e)
        {
            throw new OiimARUAuthException("Malformed update server URL " + getServer() + ": " + e.getMessage(), MALFORMED_URL);
        }
        catch (IOException e)
        {
            throw new OiimARUAuthException("Could not reach the update server " + getServer() + ": " + e.getMessage(), NO_PROXY_SET);
        }
        // Cached only after the check passes, so a failed login is tried again on the next call.
        s_connection = conn;
        return conn;
    }

    private HttpURLConnection open(String sPath) throws IOException
    {
        // When there is no proxy, Proxy.NO_PROXY makes a direct connection, ignoring the JVM's
        // proxy settings.
        HttpURLConnection http = (HttpURLConnection) new URL(getServer() + sPath).openConnection(m_proxy);
        if (m_sAuthHeader != null)
            http.setRequestProperty("Authorization", m_sAuthHeader);
        // Connecting may take 30 seconds and each read 60 seconds; beyond that the request fails
        // with an IOException.
        http.setConnectTimeout(30000);
        http.setReadTimeout(60000);
        return http;
    }

    /**
     * The proxy host and port of the JVM settings (https first, then http), or an empty array.
     */
    public static String[] getDefaultHostAndPort()
    {
        // https settings win over http settings. With a host but no port the port is "80", and
        // with neither setting the result is an empty array, not null.
        String[] prefixes = { "https.", "http." };
        for (int i = 0; i < prefixes.length; i++)
        {
            String sHost = System.getProperty(prefixes[i] + "proxyHost");
            if (sHost != null && sHost.length() > 0)
                return new String[] { sHost, System.getProperty(prefixes[i] + "proxyPort", "80") };
        }
        return new String[0];
    }

    private static OiimARUConnection connectionOrAnonymous()
    {
        try
        {
            return getAruConnection();
        }
        catch (OiimARUAuthException e)
        {
            OiiolTextLogger.appendText(e.getMessage());
            // This fallback is not cached, so each caller tries the login again first.
            return new OiimARUConnection(null, null, null);
        }
    }

    /**
     * Downloads the update metadata of the bug and version into destDir; returns the file, or
     * null when the download fails.
     */
    public static String getMetaDataXML(String sURL, int nBugNo, String sVersion, String sDestDir)
    {
        // Only the version is URL-encoded. The file goes to metadata_<bug>.xml in sDestDir, and an
        // existing file of that name is overwritten.
        String sPath = "/Orion/Services/metadata?bug=" + nBugNo + "&version=" + encode(sVersion);
        File dest = new File(sDestDir, "metadata_" + nBugNo + ".xml");
        try
        {
            // download throws on any status other than 200, so such a status also ends in null.
            connectionOrAnonymous().download(sPath, dest, null);
            return dest.getPath();
        }
        catch (IOException e)
        {
            OiiolTextLogger.appendText("Could not download the update metadata from " + getServer() + ": " + e.getMessage());
            return null;
        }
    }

    /**
     * The readme text of the patch, or null when it cannot be fetched; throws when the update
     * server refuses the login.
     */
    public static String getReadMeContents(OiiiPatchMetadata metadata) throws OiimARUAuthException
    {
        OiimARUConnection conn = getAruConnection();
        try
        {
            HttpURLConnection http = conn.open("/Orion/Services/readme?bug=" + metadata.getPatchBugNumber());
            // Any status other than 200 returns null without reading the body.
            if (http.getResponseCode() != HttpURLConnection.HTTP_OK)
                return null;
            InputStream in = http.getInputStream();
            try
            {
                return new String(in.readAllBytes(), "UTF-8");
            }
            finally
            {
                in.close();
            }
        }
        catch (IOException e)
        {
            OiiolTextLogger.appendText("Could not fetch the readme of " + metadata.getPatchBugNumber() + ": " + e.getMessage());
            return null;
        }
    }

    private void download(String sPath, File dest, OiimDownloadProgressStatusHolder holder) throws IOException
    {
        HttpURLConnection http = open(sPath);
        int code = http.getResponseCode();
        // The status is checked before the file is opened, so a failed request leaves an existing
        // file at dest untouched.
        if (code != HttpURLConnection.HTTP_OK)
            throw new IOException("The update server answered " + code + " for " + sPath);
        File dir = dest.getAbsoluteFile().getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs())
            throw new IOException("Could not create " + dir.getPath());
        InputStream in = http.getInputStream();
        OutputStream out = new FileOutputStream(dest);
        try
        {
            byte[] buf = new byte[64 * 1024];
            int n;
            // Each chunk is added to the holder as it is written, so progress is counted in bytes
            // received.
            while ((n = in.read(buf)) > 0)
            {
                out.write(buf, 0, n);
                if (holder != null)
                    holder.addBytesDownloaded(n);
            }
        }
        finally
        {
            out.close();
            in.close();
        }
    }

    private static String encode(String s)
    {
        try
        {
            // A null value is encoded as "".
            return URLEncoder.encode((s == null) ? "" : s, "UTF-8");
        }
        catch (IOException e)
        {
            return "";
        }
    }

    /**
     * Downloads the patches (OiiiPatchMetadata) into sDir in a background thread, one
     * p&lt;bug&gt;.zip each, recording the file in each patch's download location, and extracts
     * each into LatestUpdates/Shiphome/&lt;bug&gt; (install updates) or LatestUpdates/OneOffs/&lt;bug&gt;
     * (one-offs) under sDir, where the installer looks for them.
     */
    public static void downloadUpdates(ArrayList patches, OiimDownloadProgressStatusHolder holder, String sDir)
    {
        // The two entry points differ only in the folder under LatestUpdates: Shiphome here,
        // OneOffs for downloadOneOff.
        downloadAll(patches, holder, sDir, "Shiphome");
    }

    public static void downloadOneOff(ArrayList patches, OiimDownloadProgressStatusHolder holder, String sDir)
    {
        downloadAll(patches, holder, sDir, "OneOffs");
    }

    private static void extract(File zip, File destDir) throws IOException
    {
        // The trailing separator stops a sibling folder that shares the prefix, such as "123"
        // beside "12", from passing the check below.
        String sRoot = destDir.getCanonicalPath() + File.separator;
        ZipInputStream zin = new ZipInputStream(new FileInputStream(zip));
        try
        {
            ZipEntry entry;
            while ((entry = zin.getNextEntry()) != null)
            {
                File f = new File(destDir, entry.getName());
                // An entry that resolves outside destDir, through ".." or an absolute name, ends
                // the whole extract with an IOException, and that fails the download thread.
                if (!f.getCanonicalPath().startsWith(sRoot))
                    throw new IOException("Entry outside the patch folder: " + entry.getName());
                if (entry.isDirectory())
                {
                    f.mkdirs();
                    continue;
                }
                // Parent folders are created for each file because an archive need not list its
                // directory entries first, or at all.
                f.getParentFile().mkdirs();
                OutputStream out = new FileOutputStream(f);
                try
                {
                    zin.transferTo(out);
                }
                finally
                {
                    out.close();
                }
            }
        }
        finally
        {
            zin.close();
        }
    }

    private static void downloadAll(final ArrayList patches, final OiimDownloadProgressStatusHolder holder, final String sDir,
                                    final String sType)
    {
        // The login happens on the caller's thread before the download thread starts; a refused
        // login falls back to a connection without credentials.
        final OiimARUConnection conn = connectionOrAnonymous();
        // IN_PROGRESS is set before the thread starts, so a caller polling the holder never sees a
        // stale status.
        holder.setStatus(OiimDownloadProgressStatusHolder.IN_PROGRESS);
        Thread t = new Thread("update download")
        {
            public void run()
            {
                try
                {
                    // A null list skips the loop and goes straight to DONE.
                    for (int i = 0; patches != null && i < patches.size(); i++)
                    {
                        OiiiPatchMetadata pm = (OiiiPatchMetadata) patches.get(i);
                        String sPath = "/Orion/Services/download?bug=" + pm.getPatchBugNumber() + "&platform="
                            + pm.getApplicablePlatform();
                        // A HEAD request to the same path learns the size. It is added to the
                        // total only when the server reports a positive length, so the total can
                        // fall short of the bytes actually received.
                        HttpURLConnection head = conn.open(sPath);
                        head.setRequestMethod("HEAD");
                        if (head.getContentLengthLong() > 0)
                            holder.addTotalSize(head.getContentLengthLong());
                        head.disconnect();
                        File dest = new File(sDir, "p" + pm.getPatchBugNumber() + ".zip");
                        conn.download(sPath, dest, holder);
                        // The zip path is recorded before extracting, so the patch keeps it even
                        // when the extract fails.
                        pm.setDownloadLocation(dest.getPath());
                        extract(dest, new File(OiiiApplyUpdates.getLatestUpdatesLoc(sDir, sType), String.valueOf(pm.getPatchBugNumber())));
                        // FILE_DONE follows each patch and DONE follows the last one. The first
                        // IOException skips the remaining patches and leaves FAILED.
                        holder.setStatus(OiimDownloadProgressStatusHolder.FILE_DONE);
                    }
                    holder.setStatus(OiimDownloadProgressStatusHolder.DONE);
                }
                catch (IOException e)
                {
                    OiiolTextLogger.appendText("Download of the updates failed: " + e.getMessage());
                    holder.setStatus(OiimDownloadProgressStatusHolder.FAILED);
                }
            }
        };
        // As a daemon the thread does not keep the JVM alive, so a download still running when the
        // installer exits is cut off.
        t.setDaemon(true);
        t.start();
    }
}
