/*
 * Value pairing a library name with a version string. Equality needs both parts to match, and
 * hashCode mixes both using the multiplier 1000003.
 */
package app.holder;

public final class LibraryVersion {

	public final String libraryName;
	public final String version;

	public LibraryVersion(String libraryName, String version) {
		this.libraryName = libraryName;
		// A null version fails here, so equals and hashCode can call version methods directly.
		if (version == null) {
			throw new NullPointerException("Null version");
		}
		this.version = version;
	}

	@Override
	public final boolean equals(Object object) {
		if (object == this) {
			return true;
		}
		if (object instanceof LibraryVersion) {
			LibraryVersion other = (LibraryVersion) object;
			if (libraryName.equals(other.libraryName) && version.equals(other.version)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// Evaluates as ((name hash ^ 1000003) * 1000003) ^ version hash, since * binds tighter
		// than ^; int overflow simply wraps.
		return (libraryName.hashCode() ^ 1000003) * 1000003 ^ version.hashCode();
	}

	@Override
	public final String toString() {
		return "LibraryVersion{libraryName=" + libraryName + ", version=" + version + "}";
	}
}
