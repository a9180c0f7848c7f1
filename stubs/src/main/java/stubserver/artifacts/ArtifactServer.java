// Stand-in for the artifact repository server the REST handler talks to: serves its endpoints from a folder on this machine.
package stubserver.artifacts;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * Serves, under "/artifactory/", the repositories that are the sub-folders of a root folder (all
 * of them local repositories): the repository list, storage, folder and item property
 * information, upload, download and delete, copy and move, builds and their promotion, checksum,
 * version and property searches, and the system version. Item properties are kept under
 * ".properties/" and build records as JSON under ".builds/NAME/NUMBER.json" in the root folder.
 * With a user and password set, every request that writes must carry them as basic
 * authentication; reads (GET, HEAD) may come without credentials, as the handler fetches the system
 * version and archive downloads, and wrong credentials are always refused.
 * <p>
 * Start: {@code java stubserver.artifacts.ArtifactServer FOLDER [PORT [USER PASSWORD]]}; it
 * listens on 127.0.0.1 (port 8081 by default).
 */
public class ArtifactServer
{
    private static final String CONTEXT = "/artifactory/";
    private static final String MEDIA = "application/vnd.org.jfrog.artifactory.";
    private static final ObjectMapper _mapper = new ObjectMapper();

    private final File _root;
    private final String _authorization;
    private final HttpServer _server;

    /**
     * @param port the port on 127.0.0.1, 0 for any free one.
     * @param username with password, the credentials every request must carry; null for none.
     */
    public ArtifactServer(File root, int port, String username, String password) throws IOException
    {
        _root = root.getAbsoluteFile();
        _authorization = (username == null) ? null : "Basic " + Base64.getEncoder().encodeToString(
            (username + ":" + password).getBytes(StandardCharsets.UTF_8));
        _server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        _server.createContext(CONTEXT, this::handle);
    }

    public static void main(String[] args) throws IOException
    {
        if (args.length < 1)
        {
            System.err.println("usage: ArtifactServer FOLDER [PORT [USER PASSWORD]]");
            System.exit(2);
        }
        ArtifactServer server = new ArtifactServer(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 8081,
                                                   args.length > 3 ? args[2] : null, args.length > 3 ? args[3] : null);
        server.start();
        System.out.println("Serving " + args[0] + " at " + server.getBaseURL() + CONTEXT);
    }

    public void start()
    {
        _server.start();
    }

    public void stop()
    {
        _server.stop(0);
    }

    public int getPort()
    {
        return _server.getAddress().getPort();
    }

    /**
     * @return "http://127.0.0.1:PORT", the base URL the REST handler takes.
     */
    public String getBaseURL()
    {
        return "http://127.0.0.1:" + getPort();
    }

    private void handle(HttpExchange ex) throws IOException
    {
        try
        {
            String given = ex.getRequestHeaders().getFirst("Authorization");
            boolean read = ex.getRequestMethod().equals("GET") || ex.getRequestMethod().equals("HEAD");
            if (_authorization != null && !_authorization.equals(given) && (given != null || !read))
            {
                send(ex, 401, "text/plain", "Unauthorized");
                return;
            }
            String path = URLDecoder.decode(ex.getRequestURI().getRawPath(), StandardCharsets.UTF_8)
                                    .substring(CONTEXT.length());
            Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
            String method = ex.getRequestMethod();
            if (path.startsWith("api/"))
            {
                handleApi(ex, method, path.substring(4), query);
            }
            else
            {
                handleItem(ex, method, path);
            }
        }
        catch (RuntimeException | IOException e)
        {
            send(ex, 500, "text/plain", String.valueOf(e));
        }
        finally
        {
            ex.close();
        }
    }

    private void handleApi(HttpExchange ex, String method, String api, Map<String, String> query) throws IOException
    {
        String base = getBaseURL() + CONTEXT;
        if (api.equals("repositories"))
        {
            List<Map<String, String>> list = new ArrayList<Map<String, String>>();
            String type = query.get("type");
            // Any other type, such as remote or virtual, gives an empty list, because the root's
            // folders are the only repositories here; the real server also lists its remote and
            // virtual ones.
            if (type == null || type.equalsIgnoreCase("local"))
            {
                for (String repo : listRepositories())
                {
                    list.add(map("key", repo, "type", "LOCAL", "url", base + repo));
                }
            }
            sendJson(ex, 200, MEDIA + "repositories.RepositoryDetailsList+json", list);
        }
        else if (api.equals("system/version"))
        {
            // The version, revision and empty add-on list are fixed here, where the real server
            // reports its own.
            sendJson(ex, 200, "application/json", map("version", "1.0", "revision", "1", "addons", new ArrayList<String>()));
        }
        else if (api.startsWith("storage/"))
        {
            handleStorage(ex, method, api.substring(8), query);
        }
        else if (api.startsWith("copy/") || api.startsWith("move/"))
        {
            // Copy and move are served for any HTTP method, where the real API takes POST; only
            // "to" and "dry" are read from the query, so parameters such as failFast and
            // suppressLayouts have no effect.
            boolean move = api.startsWith("move/");
            File source = item(api.substring(5));
            File target = item(query.getOrDefault("to", ""));
            if (source == null || !source.exists() || target == null)
            {
                sendJson(ex, 404, MEDIA + "storage.CopyOrMoveResult+json",
                         map("messages", Arrays.asList(map("level", "ERROR", "message", "Could not find " + api.substring(5)))));
                return;
            }
            if (!"1".equals(query.get("dry")))
            {
                copy(source, target, move);
            }
            sendJson(ex, 200, MEDIA + "storage.CopyOrMoveResult+json",
                     map("messages", Arrays.asList(map("level", "INFO", "message", (move ? "moving " : "copying ") +
                                                       api.substring(5) + " to " + query.get("to") + " completed successfully"))));
        }
        else if (api.startsWith("build"))
        {
            handleBuild(ex, method, api.substring(5), query);
        }
        else if (api.equals("search/checksum"))
        {
            List<Map<String, String>> results = new ArrayList<Map<String, String>>();
            for (String repo : searchRepositories(query))
            {
                for (File f : listFiles(new File(_root, repo)))
                {
                    // Only md5 and sha1 are compared, so a query that gives only sha256, which the
                    // real search also takes, matches nothing here.
                    if (digest(f, "MD5").equalsIgnoreCase(query.getOrDefault("md5", "")) ||
                        digest(f, "SHA-1").equalsIgnoreCase(query.getOrDefault("sha1", "")))
                    {
                        results.add(map("uri", base + "api/storage/" + itemPath(f)));
                    }
                }
            }
            sendJson(ex, 200, MEDIA + "search.ChecksumSearchResult+json", map("results", results));
        }
        else if (api.equals("search/versions"))
        {
            List<Map<String, Object>> results = new ArrayList<Map<String, Object>>();
            for (String repo : searchRepositories(query))
            {
                // The v and remote parameters of the real version search are ignored: every
                // sub-folder of the artifact's folder in each searched repository is a result.
                File dir = new File(new File(_root, repo), query.getOrDefault("g", "").replace('.', '/') + "/" + query.get("a"));
                String[] versions = dir.list();
                for (String v : versions == null ? new String[0] : versions)
                {
                    if (new File(dir, v).isDirectory())
                    {
                        results.add(map("version", v, "integration", v.endsWith("SNAPSHOT")));
                    }
                }
            }
            sendJson(ex, 200, MEDIA + "search.ArtifactVersionSearchResult+json", map("results", results));
        }
        else if (api.equals("search/prop"))
        {
            List<Map<String, Object>> results = new ArrayList<Map<String, Object>>();
            for (String repo : searchRepositories(query))
            {
                for (File f : listFiles(new File(_root, repo)))
                {
                    Properties props = readProperties(f);
                    boolean match = true;
                    for (Map.Entry<String, String> q : query.entrySet())
                    {
                        // Each query parameter but repos must equal one of the comma-split values
                        // of that property; a comma list in the query, which the real search takes
                        // as alternatives, is compared here as one literal value.
                        if (!q.getKey().equals("repos") &&
                            !Arrays.asList(props.getProperty(q.getKey(), "").split(",")).contains(q.getValue()))
                        {
                            match = false;
                        }
                    }
                    if (match)
                    {
                        // Properties go into every result here, where the real search adds them
                        // only when the X-Result-Detail header asks for them.
                        results.add(map("uri", base + "api/storage/" + itemPath(f), "properties", toJson(props)));
                    }
                }
            }
            sendJson(ex, 200, MEDIA + "search.MetadataSearchResult+json", map("results", results));
        }
        else
        {
            send(ex, 404, "text/plain", "Unknown API " + api);
        }
    }

    private void handleStorage(HttpExchange ex, String method, String itemPath, Map<String, String> query) throws IOException
    {
        File f = item(itemPath);
        if (f == null || !f.exists())
        {
            send(ex, 404, "text/plain", "Unable to find item " + itemPath);
            return;
        }
        String base = getBaseURL() + CONTEXT;
        String uri = base + "api/storage/" + itemPath(f);
        if (query.containsKey("properties"))
        {
            Properties props = readProperties(f);
            if (method.equals("PUT"))
            {
                // Only this item gets the properties: the recursive parameter, by which the real
                // API by default also sets them on a folder's descendants, is ignored.
                for (String nameValue : query.get("properties").split("\\|"))
                {
                    int i = nameValue.indexOf('=');
                    if (i > 0)
                    {
                        props.setProperty(nameValue.substring(0, i), nameValue.substring(i + 1));
                    }
                }
                writeProperties(f, props);
                send(ex, 204, null, null);
            }
            else if (method.equals("DELETE"))
            {
                for (String name : query.get("properties").split(","))
                {
                    props.remove(name);
                }
                writeProperties(f, props);
                send(ex, 204, null, null);
            }
            else
            {
                // Every property is returned even when the query names some, where the real API
                // returns only the named ones.
                sendJson(ex, 200, MEDIA + "storage.ItemProperties+json", map("uri", uri, "properties", toJson(props)));
            }
        }
        else if (f.isDirectory())
        {
            List<Map<String, Object>> children = new ArrayList<Map<String, Object>>();
            String[] names = f.list();
            Arrays.sort(names);
            for (String name : names)
            {
                children.add(map("uri", "/" + name, "folder", new File(f, name).isDirectory()));
            }
            String path = itemPath(f);
            sendJson(ex, 200, MEDIA + "storage.FolderInfo+json",
                     map("uri", uri, "repo", path.split("/")[0], "path", path.contains("/") ? path.substring(path.indexOf('/')) : "/",
                         "children", children));
        }
        else
        {
            sendJson(ex, 200, MEDIA + "storage.FileInfo+json", fileInfo(f));
        }
    }

    private void handleItem(HttpExchange ex, String method, String itemPath) throws IOException
    {
        File f = item(itemPath);
        if (f == null)
        {
            send(ex, 404, "text/plain", "Unknown repository in " + itemPath);
        }
        else if (method.equals("PUT"))
        {
            // Matrix parameters (";name=value"), which the real server reads as properties on
            // deploy, stay here in the file name.
            File tmp = new File(f.getPath() + ".uploading");
            f.getParentFile().mkdirs();
            try (InputStream is = ex.getRequestBody(); OutputStream os = new FileOutputStream(tmp))
            {
                is.transferTo(os);
            }
            // Only the MD5 and SHA-1 headers are checked; X-Checksum-Sha256 and the real server's
            // X-Checksum-Deploy, which deploys by checksum without a body, are ignored, so the
            // request body is stored as sent.
            String md5 = ex.getRequestHeaders().getFirst("X-Checksum-Md5");
            String sha1 = ex.getRequestHeaders().getFirst("X-Checksum-Sha1");
            if ((md5 != null && !md5.equalsIgnoreCase(digest(tmp, "MD5"))) ||
                (sha1 != null && !sha1.equalsIgnoreCase(digest(tmp, "SHA-1"))))
            {
                tmp.delete();
                send(ex, 409, "text/plain", "Checksum mismatch for " + itemPath);
                return;
            }
            Files.move(tmp.toPath(), f.toPath(), StandardCopyOption.REPLACE_EXISTING);
            sendJson(ex, 201, MEDIA + "storage.ItemCreated+json", fileInfo(f));
        }
        else if (!f.exists())
        {
            send(ex, 404, "text/plain", "Could not find resource " + itemPath);
        }
        else if (method.equals("DELETE"))
        {
            delete(f);
            send(ex, 204, null, null);
        }
        else if (f.isFile() && (method.equals("GET") || method.equals("HEAD")))
        {
            ex.getResponseHeaders().set("X-Checksum-Md5", digest(f, "MD5"));
            ex.getResponseHeaders().set("X-Checksum-Sha1", digest(f, "SHA-1"));
            ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
            if (method.equals("HEAD"))
            {
                ex.getResponseHeaders().set("Content-Length", String.valueOf(f.length()));
                ex.sendResponseHeaders(200, -1);
            }
            else
            {
                ex.sendResponseHeaders(200, f.length() == 0 ? -1 : f.length());
                try (InputStream is = new FileInputStream(f))
                {
                    is.transferTo(ex.getResponseBody());
                }
            }
        }
        else
        {
            send(ex, 405, "text/plain", method + " is not allowed on " + itemPath);
        }
    }

    /**
     * Build records: GET "build" lists the names, "build/NAME" the numbers, "build/NAME/NUMBER" one
     * record; PUT "build" stores a record; DELETE "build/NAME?buildNumbers=N,..[&artifacts=1]"
     * removes records; POST "build/promote/NAME/NUMBER" promotes the record's artifacts.
     */
    private void handleBuild(HttpExchange ex, String method, String rest, Map<String, String> query) throws IOException
    {
        String base = getBaseURL() + CONTEXT + "api/build";
        File builds = new File(_root, ".builds");
        String[] parts = rest.startsWith("/") ? rest.substring(1).split("/") : new String[0];
        if (method.equals("PUT") && parts.length == 0)
        {
            Map<String, Object> info = _mapper.readValue(ex.getRequestBody(), Map.class);
            File f = new File(builds, info.get("name") + "/" + info.get("number") + ".json");
            f.getParentFile().mkdirs();
            _mapper.writeValue(f, info);
            send(ex, 204, null, null);
        }
        else if (parts.length == 0)
        {
            List<Map<String, String>> list = new ArrayList<Map<String, String>>();
            String[] names = builds.list();
            for (String name : names == null ? new String[0] : names)
            {
                // Entries carry only uri; the real list also gives each build's lastStarted time.
                list.add(map("uri", "/" + name));
            }
            sendJson(ex, 200, MEDIA + "build.Builds+json", map("uri", base, "builds", list));
        }
        else if (parts[0].equals("promote") && parts.length == 3 && method.equals("POST"))
        {
            promote(ex, new File(builds, parts[1] + "/" + parts[2] + ".json"));
        }
        else if (!new File(builds, parts[0]).isDirectory())
        {
            send(ex, 404, "text/plain", "No build was found for build name: " + parts[0]);
        }
        else if (method.equals("DELETE"))
        {
            String numbers = query.get("buildNumbers");
            for (File f : new File(builds, parts[0]).listFiles())
            {
                String number = f.getName().substring(0, f.getName().length() - 5);
                if (numbers == null || Arrays.asList(numbers.split(",")).contains(number))
                {
                    Map<String, Object> info = _mapper.readValue(f, Map.class);
                    if ("1".equals(query.get("artifacts")))
                    {
                        for (File artifact : buildArtifacts(info, null))
                        {
                            delete(artifact);
                        }
                    }
                    f.delete();
                }
            }
            send(ex, 204, null, null);
        }
        else if (parts.length == 1)
        {
            List<Map<String, String>> list = new ArrayList<Map<String, String>>();
            for (String file : new File(builds, parts[0]).list())
            {
                // Entries carry only uri, without the started time that the real list gives for
                // each run.
                list.add(map("uri", "/" + file.substring(0, file.length() - 5)));
            }
            sendJson(ex, 200, MEDIA + "build.BuildRuns+json", map("uri", base + "/" + parts[0], "buildsNumbers", list));
        }
        else
        {
            File f = new File(builds, parts[0] + "/" + parts[1] + ".json");
            if (!f.isFile())
            {
                send(ex, 404, "text/plain", "No build was found for build " + parts[0] + "/" + parts[1]);
                return;
            }
            sendJson(ex, 200, MEDIA + "build.BuildInfo+json",
                     map("uri", base + "/" + parts[0] + "/" + parts[1], "buildInfo", _mapper.readValue(f, Map.class)));
        }
    }

    /**
     * Copies or moves each artifact of the build record (found by checksum) to the target
     * repository at the same path, sets the request's properties on it and adds the status to
     * the record; a dry run only checks that every artifact is found.
     */
    private void promote(HttpExchange ex, File record) throws IOException
    {
        String media = MEDIA + "build.PromotionResult+json";
        if (!record.isFile())
        {
            sendJson(ex, 404, media, map("messages", Arrays.asList(map("level", "ERROR", "message", "Build not found"))));
            return;
        }
        Map<String, Object> request = _mapper.readValue(ex.getRequestBody(), Map.class);
        Map<String, Object> info = _mapper.readValue(record, Map.class);
        String target = (String) request.get("targetRepo");
        if (target != null && !new File(_root, target).isDirectory())
        {
            sendJson(ex, 400, media, map("messages", Arrays.asList(map("level", "ERROR", "message", "Cannot find target repository " + target))));
            return;
        }
        List<String> missing = new ArrayList<String>();
        List<File> artifacts = buildArtifacts(info, missing);
        if (!missing.isEmpty())
        {
            sendJson(ex, 400, media, map("messages", Arrays.asList(map("level", "ERROR", "message", "Could not find artifacts " + missing))));
            return;
        }
        List<Map<String, String>> messages = new ArrayList<Map<String, String>>();
        boolean dryRun = Boolean.TRUE.equals(request.get("dryRun"));
        for (File artifact : artifacts)
        {
            File promoted = artifact;
            if (target != null)
            {
                String path = itemPath(artifact);
                promoted = item(target + path.substring(path.indexOf('/')));
                if (!dryRun)
                {
                    // Artifacts are moved unless copy is true, as in the real API, but sourceRepo,
                    // scopes, dependencies and failFast are not read: each artifact is looked up
                    // by checksum in every repository.
                    copy(artifact, promoted, !Boolean.TRUE.equals(request.get("copy")));
                }
                messages.add(map("level", "INFO", "message", (dryRun ? "Would promote " : "Promoted ") + path + " to " + target));
            }
            Map<String, List<String>> props = (Map<String, List<String>>) request.get("properties");
            if (props != null && !dryRun)
            {
                Properties p = readProperties(promoted);
                for (Map.Entry<String, List<String>> e : props.entrySet())
                {
                    p.setProperty(e.getKey(), String.join(",", e.getValue()));
                }
                writeProperties(promoted, p);
            }
        }
        if (!dryRun && request.get("status") != null)
        {
            List<Object> statuses = (List<Object>) info.computeIfAbsent("statuses", k -> new ArrayList<Object>());
            // The timestamp is epoch milliseconds as text rather than the formatted date the real
            // server records, and the request's ciUser is not kept.
            statuses.add(map("status", request.get("status"), "comment", request.get("comment"), "repository", target,
                             "timestamp", String.valueOf(System.currentTimeMillis())));
            _mapper.writeValue(record, info);
        }
        sendJson(ex, 200, media, map("messages", messages));
    }

    /**
     * The files of a build record's "modules" / "artifacts", found in the repositories by their
     * "sha1" or "md5"; the ones not found are added to missing when it is given.
     */
    private List<File> buildArtifacts(Map<String, Object> info, List<String> missing) throws IOException
    {
        List<File> files = new ArrayList<File>();
        List<Map<String, Object>> modules = (List<Map<String, Object>>) info.get("modules");
        for (Map<String, Object> module : modules == null ? new ArrayList<Map<String, Object>>() : modules)
        {
            List<Map<String, String>> artifacts = (List<Map<String, String>>) module.get("artifacts");
            for (Map<String, String> artifact : artifacts == null ? new ArrayList<Map<String, String>>() : artifacts)
            {
                File found = null;
                for (String repo : listRepositories())
                {
                    for (File f : listFiles(new File(_root, repo)))
                    {
                        if (found == null && (digest(f, "SHA-1").equalsIgnoreCase(String.valueOf(artifact.get("sha1"))) ||
                                              digest(f, "MD5").equalsIgnoreCase(String.valueOf(artifact.get("md5")))))
                        {
                            found = f;
                        }
                    }
                }
                if (found != null)
                {
                    files.add(found);
                }
                else if (missing != null)
                {
                    missing.add(artifact.get("name"));
                }
            }
        }
        return files;
    }

    private Map<String, Object> fileInfo(File f) throws IOException
    {
        String path = itemPath(f);
        String base = getBaseURL() + CONTEXT;
        // Unlike the real file info, this has no created, lastModified or mimeType fields and no
        // sha256 checksum.
        return map("repo", path.substring(0, path.indexOf('/')), "path", path.substring(path.indexOf('/')),
                   "uri", base + "api/storage/" + path, "downloadUri", base + path, "size", String.valueOf(f.length()),
                   "checksums", map("md5", digest(f, "MD5"), "sha1", digest(f, "SHA-1")));
    }

    /**
     * @return the file of "REPO/PATH", or null when the repository is not one of the root's.
     */
    private File item(String itemPath)
    {
        if (itemPath.startsWith("/"))
        {
            itemPath = itemPath.substring(1);
        }
        String repo = itemPath.contains("/") ? itemPath.substring(0, itemPath.indexOf('/')) : itemPath;
        if (!listRepositories().contains(repo) || itemPath.contains(".."))
        {
            return null;
        }
        return new File(_root, itemPath);
    }

    private String itemPath(File f)
    {
        return _root.toPath().relativize(f.toPath()).toString().replace(File.separatorChar, '/');
    }

    private List<String> listRepositories()
    {
        List<String> repos = new ArrayList<String>();
        File[] dirs = _root.listFiles(f -> f.isDirectory() && !f.getName().startsWith("."));
        for (File dir : dirs == null ? new File[0] : dirs)
        {
            repos.add(dir.getName());
        }
        repos.sort(null);
        return repos;
    }

    private List<String> searchRepositories(Map<String, String> query)
    {
        String repos = query.get("repos");
        return repos == null ? listRepositories() : Arrays.asList(repos.split(","));
    }

    private static List<File> listFiles(File dir)
    {
        List<File> files = new ArrayList<File>();
        File[] children = dir.listFiles();
        for (File f : children == null ? new File[0] : children)
        {
            if (f.isDirectory())
            {
                files.addAll(listFiles(f));
            }
            else
            {
                files.add(f);
            }
        }
        return files;
    }

    private void copy(File source, File target, boolean move) throws IOException
    {
        if (source.isDirectory())
        {
            for (File child : source.listFiles())
            {
                copy(child, new File(target, child.getName()), move);
            }
        }
        else
        {
            target.getParentFile().mkdirs();
            Files.copy(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            Properties props = readProperties(source);
            if (!props.isEmpty())
            {
                writeProperties(target, props);
            }
        }
        if (move)
        {
            delete(source);
        }
    }

    private void delete(File f)
    {
        File[] children = f.listFiles();
        for (File child : children == null ? new File[0] : children)
        {
            delete(child);
        }
        f.delete();
        new File(_root, ".properties/" + itemPath(f)).delete();
    }

    private Properties readProperties(File item) throws IOException
    {
        Properties props = new Properties();
        File f = new File(_root, ".properties/" + itemPath(item));
        if (f.isFile())
        {
            try (InputStream is = new FileInputStream(f))
            {
                props.load(is);
            }
        }
        return props;
    }

    private void writeProperties(File item, Properties props) throws IOException
    {
        File f = new File(_root, ".properties/" + itemPath(item));
        f.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(f))
        {
            props.store(os, null);
        }
    }

    /**
     * Values holding commas are several values.
     */
    private static Map<String, List<String>> toJson(Properties props)
    {
        Map<String, List<String>> json = new LinkedHashMap<String, List<String>>();
        for (String name : props.stringPropertyNames())
        {
            json.put(name, Arrays.asList(props.getProperty(name).split(",")));
        }
        return json;
    }

    private static String digest(File f, String algorithm) throws IOException
    {
        try (InputStream is = new FileInputStream(f))
        {
            MessageDigest md = MessageDigest.getInstance(algorithm);
            byte[] buf = new byte[8192];
            for (int n; (n = is.read(buf)) > 0; )
            {
                md.update(buf, 0, n);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : md.digest())
            {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        }
        catch (NoSuchAlgorithmException e)
        {
            throw new IOException(e);
        }
    }

    /**
     * Splits a raw query into names and decoded values; a name without "=" gets "".
     */
    private static Map<String, String> parseQuery(String rawQuery)
    {
        Map<String, String> query = new LinkedHashMap<String, String>();
        for (String param : rawQuery == null ? new String[0] : rawQuery.split("&"))
        {
            int i = param.indexOf('=');
            String name = URLDecoder.decode(i < 0 ? param : param.substring(0, i), StandardCharsets.UTF_8);
            query.put(name, i < 0 ? "" : URLDecoder.decode(param.substring(i + 1), StandardCharsets.UTF_8));
        }
        return query;
    }

    private static <V> Map<String, V> map(Object... namesAndValues)
    {
        Map<String, V> m = new LinkedHashMap<String, V>();
        for (int i = 0; i < namesAndValues.length; i += 2)
        {
            m.put((String) namesAndValues[i], (V) namesAndValues[i + 1]);
        }
        return m;
    }

    private static void sendJson(HttpExchange ex, int status, String mediaType, Object body) throws IOException
    {
        send(ex, status, mediaType, _mapper.writeValueAsString(body));
    }

    private static void send(HttpExchange ex, int status, String mediaType, String body) throws IOException
    {
        if (mediaType != null)
        {
            ex.getResponseHeaders().set("Content-Type", mediaType);
        }
        byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0)
        {
            ex.getResponseBody().write(bytes);
        }
    }
}
