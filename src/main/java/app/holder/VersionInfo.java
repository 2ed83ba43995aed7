package app.holder;

import j$.util.DesugarCollections;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class VersionInfo {

	public final String libraries;
	public final TaggedHolder registrar;

	/**
	 * Constructs a {@link VersionInfo} object with given {@link LibraryVersion}s.
	 */
	public VersionInfo(Set<LibraryVersion> versions, TaggedHolder registrar) {
		this.libraries = joinLibraries(versions);
		this.registrar = registrar;
	}

	/**
	 * Serializes a collection of library versions into a string in the form
	 * "{@code libraryName1/version1 libraryName2/version2}".
	 */
	public static String joinLibraries(Set<LibraryVersion> libraries) {
		StringBuilder buf = new StringBuilder();
		for (Iterator<LibraryVersion> iter = libraries.iterator(); iter.hasNext(); ) {
			LibraryVersion library = iter.next();
			buf.append(library.libraryName);
			buf.append('/');
			buf.append(library.version);
			if (iter.hasNext()) {
				buf.append(' ');
			}
		}
		return buf.toString();
	}

	/** Returns a description of the libraries in this container/registrar. */
	public final String describe() {
		TaggedHolder holder = registrar;
		Set<LibraryVersion> copy;
		// Takes the monitor of the holder's set while reading it.
		synchronized ((HashSet) holder.versions) {
			copy = DesugarCollections.unmodifiableSet((HashSet) holder.versions);
		}
		// With no registrar versions, only the constructor's libraries are returned, with no
		// trailing space.
		if (copy.isEmpty()) {
			return libraries;
		}
		return libraries + " " + joinLibraries(holder.getVersions());
	}
}
