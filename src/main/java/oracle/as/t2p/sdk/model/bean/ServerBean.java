/*
 * Plain holder of one server's settings with no logic: each field has its own getter and setter,
 * and nothing is validated, derived or copied.
 */
package oracle.as.t2p.sdk.model.bean;

/**
 * Settings of one server of a domain, as read by the server configuration introspector. Ports
 * that are not enabled stay 0 (plain port) or null.
 */
public class ServerBean {

	private String serverName;
	private String listenAddress;
	/**
	 * Primitive, so a listen port that was never set reads as 0 rather than null, unlike the boxed
	 * ports below.
	 */
	private int listenPort;
	/**
	 * Boxed so that null can stand for a port that is not set; callers must check for null before
	 * unboxing, or a NullPointerException follows.
	 */
	private Integer sslPort;
	private Integer administrationPort;
	/**
	 * Keystore locations are kept exactly as given; nothing here checks that the files exist or
	 * resolves relative paths.
	 */
	private String customIdentityKeyStoreFileLoc;
	private String customTrustKeyStoreFileLoc;
	/**
	 * Stored as free text; it is not checked against any set of known keystore types.
	 */
	private String keyStoreType;
	private String customIdentityAlias;
	/**
	 * Front-end host and port are independent fields, so either can be null while the other is
	 * set.
	 */
	private String frontendHost;
	private Integer frontendHttpPort;
	private String defaultFileStoreDirectory;

	public String getServerName() {
		return serverName;
	}
	public void setServerName(String serverName) {
		this.serverName = serverName;
	}
	public String getListenAddress() {
		return listenAddress;
	}
	public void setListenAddress(String listenAddress) {
		this.listenAddress = listenAddress;
	}
	public int getListenPort() {
		return listenPort;
	}
	/**
	 * Accepts any int, including negatives or values above 65535; no port range check is made.
	 */
	public void setListenPort(int listenPort) {
		this.listenPort = listenPort;
	}
	public Integer getSslPort() {
		return sslPort;
	}
	public void setSslPort(Integer sslPort) {
		this.sslPort = sslPort;
	}
	public Integer getAdministrationPort() {
		return administrationPort;
	}
	public void setAdministrationPort(Integer administrationPort) {
		this.administrationPort = administrationPort;
	}
	public String getCustomIdentityKeyStoreFileLoc() {
		return customIdentityKeyStoreFileLoc;
	}
	public void setCustomIdentityKeyStoreFileLoc(String customIdentityKeyStoreFileLoc) {
		this.customIdentityKeyStoreFileLoc = customIdentityKeyStoreFileLoc;
	}
	public String getCustomTrustKeyStoreFileLoc() {
		return customTrustKeyStoreFileLoc;
	}
	public void setCustomTrustKeyStoreFileLoc(String customTrustKeyStoreFileLoc) {
		this.customTrustKeyStoreFileLoc = customTrustKeyStoreFileLoc;
	}
	public String getKeyStoreType() {
		return keyStoreType;
	}
	public void setKeyStoreType(String keyStoreType) {
		this.keyStoreType = keyStoreType;
	}
	public String getCustomIdentityAlias() {
		return customIdentityAlias;
	}
	public void setCustomIdentityAlias(String customIdentityAlias) {
		this.customIdentityAlias = customIdentityAlias;
	}
	public String getFrontendHost() {
		return frontendHost;
	}
	public void setFrontendHost(String frontendHost) {
		this.frontendHost = frontendHost;
	}
	public Integer getFrontendHttpPort() {
		return frontendHttpPort;
	}
	public void setFrontendHttpPort(Integer frontendHttpPort) {
		this.frontendHttpPort = frontendHttpPort;
	}
	public String getDefaultFileStoreDirectory() {
		return defaultFileStoreDirectory;
	}
	public void setDefaultFileStoreDirectory(String defaultFileStoreDirectory) {
		this.defaultFileStoreDirectory = defaultFileStoreDirectory;
	}
}
