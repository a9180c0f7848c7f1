package oracle.sysman.oii.oiii;

import com.oracle.cie.gdr.SourceAccess;

import java.io.File;
import java.io.IOException;

import javax.net.ssl.SSLHandshakeException;

import oracle.sysman.oii.oiio.oiiof.OiiofFileLoaderFactory;
import oracle.sysman.oii.oiit.OiitTargetLockNotAvailableException;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixProgressListener;

public class OiiNextGenSourceAccess extends OiiiSourceAccess {
	private SourceAccess _sourceAccess;

	// additional parameter - source access
	public OiiNextGenSourceAccess(String sourceInvLoc, String tempLoc, boolean bRetainPerm, OiixProgressListener l, boolean bKeepJarsOpen, boolean bLockSource, boolean bSecure, SourceAccess sourceAccess) throws IOException, OiitTargetLockNotAvailableException {
		this(sourceInvLoc, tempLoc, bRetainPerm, l, bKeepJarsOpen, bLockSource, bSecure, sourceAccess, null);
	}

	// additional parameter - source access, stage invloader
	public OiiNextGenSourceAccess(String sourceInvLoc, String tempLoc, boolean bRetainPerm, OiixProgressListener l, boolean bKeepJarsOpen, boolean bLockSource, boolean bSecure, SourceAccess sourceAccess, OiiiStageInvLoader stageInvLoader) throws IOException, OiitTargetLockNotAvailableException {
		super(sourceInvLoc, tempLoc, bRetainPerm, l, bKeepJarsOpen, bLockSource, bSecure);

		_sourceAccess = sourceAccess;
		if (_sourceAccess != null) {
			// With a SourceAccess, the staging location is its metadata home directory, replacing
			// whatever the superclass set.
			m_stgLoc = _sourceAccess.getMetaDataHomeDir().getAbsolutePath();
		}
		// This may be null, in which case loadStageInventory creates the loader on first use.
		m_stgLoader = stageInvLoader;
	}

	public static boolean stgAreaExists(String path) {
		path = OiixPathOps.getStandardForm(path);
		// A stage area is an existing .xml file under a "distributions" path
		if (path.indexOf("distributions") != -1 && path.endsWith(".xml")) {
			return (OiiofFileLoaderFactory.pathExists(path));
		} else
			return false;
	}

	// Returns the canonical path if the trimmed path exists, otherwise the trimmed path
	public static String getCanonicalForm(String path) {
		String retVal = path.trim();
		try {
			File f = new File(retVal);
			if (f.exists()) {
				retVal = OiixPathOps.getFileCanonicalPath(retVal);
			}
		} catch (Exception e) {
		}

		return retVal;
	}

	// Returns the unexpanded canonical path if the trimmed path exists, otherwise the trimmed path
	public static String getAbsoluteForm(String path) {
		String retVal = path.trim();
		try {
			File f = new File(retVal);
			if (f.exists()) {
				retVal = OiixPathOps.getUnexpandedCanonicalPath(retVal);
			}
		} catch (Exception e) {
		}

		return retVal;
	}

	protected OiiiStageInventory loadStageInventory(String invPath, OiixProgressListener l) throws IOException {

		try {
			if (m_stgLoader == null) {
				// The loader is created lazily and then kept, so later calls reuse the same
				// loader.
				m_stgLoader = new OiiiStageInvLoader(m_stgLoc, l, this, _sourceAccess);
			}
			return m_stgLoader.getStageInventory();
		} catch (Exception e) {
			if (e instanceof SSLHandshakeException) {
				// SSL handshake failures keep their own exception type
				throw new SSLHandshakeException(e.getMessage());
			}

			//All other exceptions
			throw new IOException(e.getMessage());
		}
	}

	public void fetchSHInfoProps() {
	}

	public String fetchFastCopyXML() {
		return null;
	}

}
