/*
 * Size source whose getSize takes a Kotlin Continuation and returns an untyped result.
 */
package ui.dimension;

import kotlin.coroutines.Continuation;

public interface SizeProvider {
	Object getSize(Continuation continuation);
}
