/*
 * Abstract supertype with no members that the cell model classes extend.
 */
package nl.ellano.tvgidsnl.gids.adapter.model;

public abstract class BaseCellModel {
}
