// Stand-in for the software update server the installer's update client talks to: serves log-on, search and download requests from a folder on this machine.
package stubserver.updates;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Serves from a root folder:
 * <ul>
 * <li>{@code users.properties}: the accounts, user=password;</li>
 * <li>{@code metadata/BUG_VERSION.xml} (or {@code metadata/BUG.xml}): the update metadata a search
 * for a bug and version answers with;</li>
 * <li>{@code patches/PLATFORM/pBUG.zip} (or {@code patches/pBUG.zip}) and {@code readme/BUG.txt}:
 * the patch downloads and their readmes;</li>
 * <li>{@code software/NAME/VERSION/}: the staged components the publisher requests list and
 * whose files are downloaded under {@code /software/}.</li>
 * </ul>
 * The GET requests under {@code /Orion/Services/} (login, metadata, readme, download) take HTTP
 * basic authentication. Every other POST is an XML publisher request
 * ({@code <REQUEST METHOD="..."><PARAM VALUE="..."/>...}), answered with
 * {@code <OSPublisher RETURN_CODE="n">}; a logon answers with a session URL under
 * {@code /session/} that the later requests are posted to.
 * <p>
 * Start: {@code java stubserver.updates.UpdateServer FOLDER [PORT]}; it listens on 127.0.0.1
 * (port 7070 by default).
 */
public class UpdateServer
{
    private static final String SERVICES = "/Orion/Services/";
    private static final String SESSION = "/session/";
    private static final String SOFTWARE = "/software/";
    static final String AUTH_CATEGORY = "password";

    private final File _root;
    private final HttpServer _server;
    private final Map<String, String> _sessions = new HashMap<String, String>();

    /**
     * @param port the port on 127.0.0.1, 0 for any free one.
     */
    public UpdateServer(File root, int port) throws IOException
    {
        _root = root.getAbsoluteFile();
        // The real update server is reached over HTTPS. This one speaks plain HTTP only, and only
        // on the loopback address.
        _server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        _server.createContext("/", this::handle);
    }

    public void start()
    {
        _server.start();
    }

    public void stop()
    {
        _server.stop(0);
    }

    /** The server's base URL, http://127.0.0.1:PORT. */
    public String getURL()
    {
        return "http://127.0.0.1:" + _server.getAddress().getPort();
    }

    private void handle(HttpExchange ex) throws IOException
    {
        try
        {
            String sPath = ex.getRequestURI().getPath();
            if ("POST".equals(ex.getRequestMethod()))
                handleRequest(ex, sPath);
            else if (sPath.startsWith(SERVICES))
                handleService(ex, sPath.substring(SERVICES.length()), query(ex.getRequestURI().getRawQuery()));
            else if (sPath.startsWith(SOFTWARE))
                sendFile(ex, safeFile(sPath.substring(1)));
            else
                send(ex, 404, "No such request: " + sPath);
        }
        catch (RuntimeException e)
        {
            send(ex, 500, String.valueOf(e));
        }
        finally
        {
            ex.close();
        }
    }

    // ---- the services: basic authentication ----

    private void handleService(HttpExchange ex, String sService, Map<String, String> params) throws IOException
    {
        if (authenticatedUser(ex.getRequestHeaders().getFirst("Authorization")) == null)
        {
            ex.getResponseHeaders().set("WWW-Authenticate", "Basic realm=\"updates\"");
            send(ex, 401, "Invalid user name or password");
            return;
        }
        String sBug = params.getOrDefault("bug", "");
        if (!sBug.matches("[0-9]+"))
        {
            if (sService.equals("login"))
                send(ex, 200, "OK");
            else
                send(ex, 400, "No bug number given");
            return;
        }
        if (sService.equals("metadata"))
        {
            File f = safeFile("metadata/" + sBug + "_" + params.getOrDefault("version", "") + ".xml");
            sendFile(ex, (f != null && f.isFile()) ? f : safeFile("metadata/" + sBug + ".xml"));
        }
        else if (sService.equals("readme"))
            sendFile(ex, safeFile("readme/" + sBug + ".txt"));
        else if (sService.equals("download"))
        {
            File f = safeFile("patches/" + params.getOrDefault("platform", "") + "/p" + sBug + ".zip");
            sendFile(ex, (f != null && f.isFile()) ? f : safeFile("patches/p" + sBug + ".zip"));
        }
        else
            send(ex, 404, "No such service: " + sService);
    }

    /** The user whose basic credentials match users.properties, else null. */
    private String authenticatedUser(String sAuthorization)
    {
        if (sAuthorization == null || !sAuthorization.startsWith("Basic "))
            return null;
        String sCreds;
        try
        {
            sCreds = new String(Base64.getDecoder().decode(sAuthorization.substring(6).trim()), StandardCharsets.UTF_8);
        }
        catch (IllegalArgumentException e)
        {
            return null;
        }
        int nColon = sCreds.indexOf(':');
        if (nColon < 0)
            return null;
        return checkPassword(sCreds.substring(0, nColon), sCreds.substring(nColon + 1));
    }

    private String checkPassword(String sUser, String sPassword)
    {
        Properties users = new Properties();
        File f = new File(_root, "users.properties");
        if (f.isFile())
        {
            try (InputStream in = new FileInputStream(f))
            {
                users.load(in);
            }
            catch (IOException e)
            {
                return null;
            }
        }
        String sKnown = users.getProperty(sUser);
        return (sUser.length() > 0 && sKnown != null && sKnown.equals(sPassword)) ? sUser : null;
    }

    // ---- the publisher requests: XML ----

    private void handleRequest(HttpExchange ex, String sPath) throws IOException
    {
        String sMethod;
        List<String> params = new ArrayList<String>();
        try
        {
            Element req = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(ex.getRequestBody()).getDocumentElement();
            sMethod = req.getAttribute("METHOD");
            NodeList nodes = req.getElementsByTagName("PARAM");
            for (int i = 0; i < nodes.getLength(); i++)
                params.add(((Element) nodes.item(i)).getAttribute("VALUE"));
        }
        catch (Exception e)
        {
            send(ex, 400, "Unreadable request: " + e.getMessage());
            return;
        }
        String sUser = null;
        String sToken = null;
        if (sPath.startsWith(SESSION))
        {
            sToken = sPath.substring(SESSION.length());
            synchronized (_sessions)
            {
                sUser = _sessions.get(sToken);
            }
            if (sUser == null)
            {
                reply(ex, 2, "<RESULT>Not logged on</RESULT>");
                return;
            }
        }
        if (sMethod.equals("handShake"))
            reply(ex, 0, "<AUTH_CAT NAME=\"" + AUTH_CATEGORY + "\"/>");
        else if (sMethod.equals("logon"))
            logon(ex, params);
        else if (sMethod.equals("getUpgradeNotif"))
            reply(ex, 0, "<RESULT>" + escape(upgradeNotice(params)) + "</RESULT>");
        else if (sUser == null)
            reply(ex, 2, "<RESULT>Not logged on</RESULT>");
        else if (sMethod.equals("logout"))
        {
            synchronized (_sessions)
            {
                _sessions.remove(sToken);
            }
            reply(ex, 0, "<RESULT>" + escape(getURL()) + "</RESULT>");
        }
        else if (sMethod.equals("getPubAreaLoc"))
            reply(ex, 0, "<RESULT>" + escape(getURL() + SOFTWARE) + "</RESULT>");
        else if (sMethod.equals("getAvailSoftware"))
            reply(ex, 0, "<AvailSoft>" + availSoftware(params) + "</AvailSoft>");
        else
            reply(ex, 1, "<RESULT>Unknown method " + escape(sMethod) + "</RESULT>");
    }

    private void logon(HttpExchange ex, List<String> params) throws IOException
    {
        String sCategory = params.size() > 0 ? params.get(0) : "";
        String sUser = params.size() > 1 ? params.get(1) : "";
        String sPassword = params.size() > 2 ? params.get(2) : "";
        if (sCategory.length() > 0 && !sCategory.equals(AUTH_CATEGORY))
        {
            reply(ex, 1, "<RESULT>Unknown authentication category " + escape(sCategory) + "</RESULT>");
            return;
        }
        if (checkPassword(sUser, sPassword) == null)
        {
            reply(ex, 1, "<RESULT>Invalid user name or password</RESULT>");
            return;
        }
        // The token stays valid until a logout removes it or the process ends. Unlike sessions on
        // the real server, it never times out.
        String sToken = UUID.randomUUID().toString();
        synchronized (_sessions)
        {
            _sessions.put(sToken, sUser);
        }
        reply(ex, 0, "<RESULT>" + escape(getURL() + SESSION + sToken) + "</RESULT>");
    }

    /**
     * The components staged under software/, narrowed to the names given after the platform
     * (the first parameter); a platform folder software/PLATFORM/ is used when there is one.
     */
    private String availSoftware(List<String> params)
    {
        File dir = new File(_root, "software");
        String sPrefix = SOFTWARE;
        if (params.size() > 0 && new File(dir, params.get(0)).isDirectory())
        {
            dir = new File(dir, params.get(0));
            sPrefix = SOFTWARE + params.get(0) + "/";
        }
        List<String> names = params.size() > 1 ? params.subList(1, params.size()) : null;
        StringBuilder sb = new StringBuilder();
        for (File comp : listDirs(dir))
        {
            if (names != null && !names.contains(comp.getName()))
                continue;
            for (File ver : listDirs(comp))
                sb.append("<COMP NAME=\"").append(escape(comp.getName())).append("\" VER=\"")
                    .append(escape(ver.getName())).append("\" URL=\"")
                    .append(escape(getURL() + sPrefix + comp.getName() + "/" + ver.getName() + "/"))
                    .append("\"/>");
        }
        return sb.toString();
    }

    /**
     * For the components of a notification (parameters after GUID, e-mail, host and the
     * all-requests flag, each KIND:NAME:VERSION), one line per newer version staged under
     * software/: NAME VERSION URL.
     */
    private String upgradeNotice(List<String> params)
    {
        StringBuilder sb = new StringBuilder();
        for (int i = 4; i < params.size(); i++)
        {
            String[] parts = params.get(i).split(":");
            if (parts.length < 3)
                continue;
            for (File ver : listDirs(new File(new File(_root, "software"), parts[1])))
            {
                if (compareVersions(ver.getName(), parts[2]) > 0)
                    sb.append(parts[1]).append(' ').append(ver.getName()).append(' ')
                        .append(getURL()).append(SOFTWARE).append(parts[1]).append('/').append(ver.getName())
                        .append("/\n");
            }
        }
        return sb.toString();
    }

    static int compareVersions(String a, String b)
    {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++)
        {
            long na = i < pa.length ? number(pa[i]) : 0;
            long nb = i < pb.length ? number(pb[i]) : 0;
            if (na != nb)
                return na < nb ? -1 : 1;
        }
        return 0;
    }

    private static long number(String s)
    {
        try
        {
            return Long.parseLong(s.trim());
        }
        catch (NumberFormatException e)
        {
            return 0;
        }
    }

    private static List<File> listDirs(File dir)
    {
        List<File> dirs = new ArrayList<File>();
        File[] files = dir.listFiles();
        if (files != null)
        {
            java.util.Arrays.sort(files);
            for (File f : files)
                if (f.isDirectory())
                    dirs.add(f);
        }
        return dirs;
    }

    // ---- helpers ----

    /** The file at a relative path inside the root, or null when the path leaves it. */
    private File safeFile(String sRelative)
    {
        File f = new File(_root, sRelative).toPath().normalize().toFile();
        return f.toPath().startsWith(_root.toPath()) ? f : null;
    }

    private void sendFile(HttpExchange ex, File f) throws IOException
    {
        if (f == null || !f.isFile())
        {
            send(ex, 404, "Not found");
            return;
        }
        if ("HEAD".equals(ex.getRequestMethod()))
        {
            ex.getResponseHeaders().set("Content-length", String.valueOf(f.length()));
            ex.sendResponseHeaders(200, -1);
            return;
        }
        ex.sendResponseHeaders(200, f.length());
        try (OutputStream out = ex.getResponseBody())
        {
            Files.copy(f.toPath(), out);
        }
    }

    private static void reply(HttpExchange ex, int nCode, String sBody) throws IOException
    {
        ex.getResponseHeaders().set("Content-Type", "text/xml; charset=UTF-8");
        send(ex, 200, "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<OSPublisher RETURN_CODE=\"" + nCode + "\">"
             + sBody + "</OSPublisher>\n");
    }

    private static void send(HttpExchange ex, int nStatus, String sBody) throws IOException
    {
        byte[] bytes = sBody.getBytes(StandardCharsets.UTF_8);
        if ("HEAD".equals(ex.getRequestMethod()))
        {
            ex.sendResponseHeaders(nStatus, -1);
            return;
        }
        ex.sendResponseHeaders(nStatus, bytes.length);
        try (OutputStream out = ex.getResponseBody())
        {
            out.write(bytes);
        }
    }

    private static Map<String, String> query(String sQuery)
    {
        Map<String, String> params = new HashMap<String, String>();
        if (sQuery == null)
            return params;
        for (String sPair : sQuery.split("&"))
        {
            int nEq = sPair.indexOf('=');
            if (nEq > 0)
                params.put(URLDecoder.decode(sPair.substring(0, nEq), StandardCharsets.UTF_8),
                           URLDecoder.decode(sPair.substring(nEq + 1), StandardCharsets.UTF_8));
        }
        return params;
    }

    private static String escape(String s)
    {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    public static void main(String[] args) throws IOException
    {
        if (args.length < 1)
        {
            System.err.println("Usage: UpdateServer FOLDER [PORT]");
            System.exit(1);
        }
        UpdateServer server = new UpdateServer(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 7070);
        server.start();
        System.out.println("Update server on " + server.getURL() + " serving " + args[0]);
    }
}
