/*
 * Names the kinds of page a list or detail screen can open.
 */
package nl.ellano.tvgidsnl.home.adapter;

public enum PageType {
    MORE_NEWS, MORE_HIGHLIGHTED, MORE_ONDEMAND, MORE_SERIES, MORE_YOU, MORE_MOVIES, ALL_MOVIES, ALL_SERIES, PROGRAM_DETAIL, TEST
}
