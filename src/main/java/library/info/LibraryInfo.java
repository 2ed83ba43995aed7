package library.info;

/**
 * Describes library information.
 */
public interface LibraryInfo {

	/**
	 * A human-friendly library name.
	 */
	public String getLibraryName();

	/**
	 * The artifact ID of this library.
	 */
	public String getArtifactId();

	/**
	 * The version of this library.
	 */
	public Integer getVersion();
}
